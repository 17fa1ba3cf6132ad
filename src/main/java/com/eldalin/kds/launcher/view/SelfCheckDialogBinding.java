/*
 * Binds a SelfCheckDialog to its layout. Eight views are fetched as typed fields, including a
 * RecyclerView and two RelativeLayouts. Two more views, iv_close and iv_close2, are bound only as
 * click sources, and both of their listeners call the dialog's onClick. unbind nulls the eight
 * fields, removes both listeners and releases the target, and can run only once.
 */
package com.eldalin.kds.launcher.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SelfCheckDialogBinding<T extends SelfCheckDialog> implements Unbinder {
  /**
   * Shared by all instances; indices 0 to 17 correspond to the 18 slots requested in initProbes.
   */
  private static transient boolean[] probes;

  protected T target;

  /**
   * firstView and secondView have no matching dialog fields and are kept only so unbind can detach
   * their listeners.
   */
  private View firstView;

  private View secondView;

  public SelfCheckDialogBinding(final T target, Finder finder, Object source) {
    boolean[] hits = initProbes();
    this.target = target;
    hits[0] = true;
    target.mTopProView = finder.findRequiredViewAsType(source, R.id.iv_top_pro, "field 'mTopProView'", ImageView.class);
    hits[1] = true;
    target.mCheckingListView = finder.findRequiredViewAsType(source, R.id.checking_list, "field 'mCheckingListView'", RecyclerView.class);
    hits[2] = true;
    target.mTVCheckStep = finder.findRequiredViewAsType(source, R.id.tv_check_step, "field 'mTVCheckStep'", TextView.class);
    hits[3] = true;
    target.mTVErrorCnt = finder.findRequiredViewAsType(source, R.id.tv_error_cnt, "field 'mTVErrorCnt'", TextView.class);
    hits[4] = true;
    target.rlChecking = finder.findRequiredViewAsType(source, R.id.rl_checking, "field 'rlChecking'", RelativeLayout.class);
    hits[5] = true;
    target.rlCheckFinished = finder.findRequiredViewAsType(source, R.id.rl_check_finished, "field 'rlCheckFinished'", RelativeLayout.class);
    hits[6] = true;
    target.mTVErrorCntFinished = finder.findRequiredViewAsType(source, R.id.tv_finished_status, "field 'mTVErrorCntFinished'", TextView.class);
    hits[7] = true;
    target.mTVrevise = finder.findRequiredViewAsType(source, R.id.tv_revise, "field 'mTVrevise'", TextView.class);
    hits[8] = true;
    // The description names only the method, since this view is not stored on the dialog.
    View first = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    this.firstView = first;
    hits[9] = true;
    first.setOnClickListener(new FirstClickListener(this, target));
    hits[10] = true;
    View second = finder.findRequiredView(source, R.id.iv_close2, "method 'onClick'");
    this.secondView = second;
    hits[11] = true;
    // Both listeners forward to the same onClick, so the dialog tells the two views apart by the
    // View argument.
    second.setOnClickListener(new SecondClickListener(this, target));
    hits[12] = true;
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    boolean[] hits = initProbes();
    T t = this.target;
    hits[13] = true;
    // A null target shows bindings were already cleared, so a repeated unbind throws
    // IllegalStateException.
    if (t == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      hits[14] = true;
      throw illegalStateException;
    }
    t.mTopProView = null;
    t.mCheckingListView = null;
    t.mTVCheckStep = null;
    t.mTVErrorCnt = null;
    t.rlChecking = null;
    t.rlCheckFinished = null;
    t.mTVErrorCntFinished = null;
    t.mTVrevise = null;
    hits[15] = true;
    this.firstView.setOnClickListener(null);
    this.firstView = null;
    hits[16] = true;
    // target is nulled only after both listeners are detached, so the null check above reflects a
    // finished unbind.
    this.secondView.setOnClickListener(null);
    this.secondView = null;
    this.target = null;
    hits[17] = true;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo agent.
  private static boolean[] initProbes() {
    boolean[] cached = probes;
    if (cached == null) {
      cached = Offline.getProbes(-4162959645873619364L, "com/eldalin/kds/launcher/view/SelfCheckDialog_ViewBinding",
          18);
      probes = cached;
    }
    return cached;
  }
}
