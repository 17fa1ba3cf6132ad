/*
 * Binds an InitErrorDialog to its layout. The constructor fills two text fields, then binds the
 * tv_see_detail and btn_go_main views both as fields and as click sources, and btn_retry only as a
 * click source. All three listeners end in the dialog's onViewClicked. unbind clears the fields,
 * detaches each listener and nulls the target, and may run only once.
 */
package com.eldalin.kds.launcher.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InitErrorDialogBinding<T extends InitErrorDialog> implements Unbinder {
  /**
   * Shared coverage slots, indexed 0 to 16 to match the 17 requested in initProbes.
   */
  private static transient boolean[] probes;

  protected T target;

  private View goMainView;

  private View errorView;

  /**
   * The three stored views exist so unbind can clear their listeners; each is nulled there.
   */
  private View seeDetailView;

  public InitErrorDialogBinding(final T target, Finder finder, Object source) {
    boolean[] hits = initProbes();
    this.target = target;
    hits[0] = true;
    target.mTvErrorTitle = finder.findRequiredViewAsType(source, R.id.tv_error_title, "field 'mTvErrorTitle'", TextView.class);
    hits[1] = true;
    target.mTvErrorDetail = finder.findRequiredViewAsType(source, R.id.tv_error_detail, "field 'mTvErrorDetail'", TextView.class);
    hits[2] = true;
    View seeDetail = finder.findRequiredView(source, R.id.tv_see_detail, "field 'mTvSeeDetail' and method 'onViewClicked'");
    hits[3] = true;
    target.mTvSeeDetail = finder.castView(seeDetail, R.id.tv_see_detail, "field 'mTvSeeDetail'", TextView.class);
    this.seeDetailView = seeDetail;
    hits[4] = true;
    seeDetail.setOnClickListener(new SeeDetailClickListener(this, target));
    hits[5] = true;
    View goMain = finder.findRequiredView(source, R.id.btn_go_main, "field 'mBtnShowGoMain' and method 'onViewClicked'");
    hits[6] = true;
    target.mBtnShowGoMain = finder.castView(goMain, R.id.btn_go_main, "field 'mBtnShowGoMain'", Button.class);
    this.goMainView = goMain;
    hits[7] = true;
    goMain.setOnClickListener(new GoMainClickListener(this, target));
    hits[8] = true;
    // btn_retry gets no field on the dialog, so errorView is the only reference kept for unbinding
    // it.
    View errorClick = finder.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    this.errorView = errorClick;
    hits[9] = true;
    errorClick.setOnClickListener(new ErrorClickListener(this, target));
    hits[10] = true;
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    boolean[] hits = initProbes();
    T t = this.target;
    hits[11] = true;
    // A null target marks bindings already cleared, so calling unbind twice throws
    // IllegalStateException.
    if (t == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      hits[12] = true;
      throw illegalStateException;
    }
    // Fields are nulled before listeners are removed, and target is nulled last, which is what
    // makes a repeated call fail.
    t.mTvErrorTitle = null;
    t.mTvErrorDetail = null;
    t.mTvSeeDetail = null;
    t.mBtnShowGoMain = null;
    hits[13] = true;
    this.seeDetailView.setOnClickListener(null);
    this.seeDetailView = null;
    hits[14] = true;
    this.goMainView.setOnClickListener(null);
    this.goMainView = null;
    hits[15] = true;
    this.errorView.setOnClickListener(null);
    this.errorView = null;
    this.target = null;
    hits[16] = true;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo agent.
  private static boolean[] initProbes() {
    boolean[] cached = probes;
    if (cached == null) {
      cached = Offline.getProbes(7406757058084146726L, "com/eldalin/kds/launcher/view/InitErrorDialog_ViewBinding",
          17);
      probes = cached;
    }
    return cached;
  }
}
