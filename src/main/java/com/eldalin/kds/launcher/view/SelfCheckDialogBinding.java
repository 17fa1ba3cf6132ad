package com.eldalin.kds.launcher.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds eight display views and two click targets. Both click targets feed the target's one
 * onClick method.
 */
public class SelfCheckDialogBinding<T extends SelfCheckDialog> implements Unbinder {
  private static transient boolean[] probes;

  protected T target;

  private View firstView;

  private View secondView;

  public SelfCheckDialogBinding(final T target, Finder finder, Object source) {
    boolean[] hits = initProbes();
    this.target = target;
    hits[0] = true;
    target.mTopProView = finder.findRequiredViewAsType(source, 2131165572, "field 'mTopProView'", ImageView.class);
    hits[1] = true;
    target.mCheckingListView = finder.findRequiredViewAsType(source, 2131165391, "field 'mCheckingListView'", RecyclerView.class);
    hits[2] = true;
    target.mTVCheckStep = finder.findRequiredViewAsType(source, 2131166206, "field 'mTVCheckStep'", TextView.class);
    hits[3] = true;
    target.mTVErrorCnt = finder.findRequiredViewAsType(source, 2131166215, "field 'mTVErrorCnt'", TextView.class);
    hits[4] = true;
    target.rlChecking = finder.findRequiredViewAsType(source, 2131165958, "field 'rlChecking'", RelativeLayout.class);
    hits[5] = true;
    target.rlCheckFinished = finder.findRequiredViewAsType(source, 2131165957, "field 'rlCheckFinished'", RelativeLayout.class);
    hits[6] = true;
    target.mTVErrorCntFinished = finder.findRequiredViewAsType(source, 2131166218, "field 'mTVErrorCntFinished'", TextView.class);
    hits[7] = true;
    target.mTVrevise = finder.findRequiredViewAsType(source, 2131166235, "field 'mTVrevise'", TextView.class);
    hits[8] = true;
    // These two views get a handler but no target field, so firstView and secondView are the only
    // references unbind can use.
    View first = finder.findRequiredView(source, 2131165559, "method 'onClick'");
    this.firstView = first;
    hits[9] = true;
    first.setOnClickListener(new FirstClickListener(this, target));
    hits[10] = true;
    View second = finder.findRequiredView(source, 2131165560, "method 'onClick'");
    this.secondView = second;
    hits[11] = true;
    second.setOnClickListener(new SecondClickListener(this, target));
    hits[12] = true;
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    boolean[] hits = initProbes();
    T t = this.target;
    hits[13] = true;
    // Throws if the binding is already unbound, since target is nulled last.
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
    // The listeners are detached before the references are dropped, so the views stop holding the
    // dialog.
    this.firstView.setOnClickListener(null);
    this.firstView = null;
    hits[16] = true;
    this.secondView.setOnClickListener(null);
    this.secondView = null;
    this.target = null;
    hits[17] = true;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo agent.
  private static boolean[] initProbes() {
    boolean[] cached = probes;
    if (cached == null) {
      // Its 18 probes match hits[0] through hits[17].
      cached = Offline.getProbes(-4162959645873619364L, "com/eldalin/kds/launcher/view/SelfCheckDialog_ViewBinding",
          18);
      probes = cached;
    }
    return cached;
  }
}
