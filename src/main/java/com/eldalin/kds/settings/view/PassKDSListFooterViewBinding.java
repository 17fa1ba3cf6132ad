/*
 * Binds the pass list footer's page area and three buttons into the footer's fields, routes each
 * button's debounced clicks to the footer's click method, and reverses this in unbind. Button
 * views are also held privately so their listeners can be removed after the footer's fields are
 * nulled. Clearing target at the end makes a second unbind throw.
 */
package com.eldalin.kds.settings.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PassKDSListFooterViewBinding<T extends PassKDSListFooter> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  private View prePageView;

  private View nextPageView;

  private View delView;

  public PassKDSListFooterViewBinding(T target, Finder finder,
      Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // pageView is looked up without a cast or a listener, so it stays a plain View.
    target.pageView = finder.findRequiredView(source, R.id.pass_page_layout, "field 'pageView'");
    $jacocoInit[1] = true;
    // Throws if btn_pre_page is missing from source; the description names both the field and the
    // click method it feeds.
    View view = finder.findRequiredView(source, R.id.btn_pre_page, "field 'mPrePageBtn' and method 'click'");
    $jacocoInit[2] = true;
    target.mPrePageBtn = finder.castView(view, R.id.btn_pre_page, "field 'mPrePageBtn'", Button.class);
    prePageView = view;
    $jacocoInit[3] = true;
    view.setOnClickListener(new PassKDSListFooterPrePageClickListener(this,target));
    $jacocoInit[4] = true;
    view = finder.findRequiredView(source, R.id.btn_next_page, "field 'mNextPageBtn' and method 'click'");
    $jacocoInit[5] = true;
    target.mNextPageBtn = finder.castView(view, R.id.btn_next_page, "field 'mNextPageBtn'", Button.class);
    nextPageView = view;
    $jacocoInit[6] = true;
    view.setOnClickListener(new PassKDSListFooterNextPageClickListener(this,target));
    $jacocoInit[7] = true;
    view = finder.findRequiredView(source, R.id.btn_del_pass, "field 'mDelBtn' and method 'click'");
    $jacocoInit[8] = true;
    target.mDelBtn = finder.castView(view, R.id.btn_del_pass, "field 'mDelBtn'", Button.class);
    delView = view;
    $jacocoInit[9] = true;
    view.setOnClickListener(new PassKDSListFooterDelClickListener(this,target));
    $jacocoInit[10] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[11] = true;
    // A null target means unbind has already run.
    if (target == null) {
      $jacocoInit[12] = true;
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.pageView = null;
    target.mPrePageBtn = null;
    target.mNextPageBtn = null;
    target.mDelBtn = null;
    $jacocoInit[13] = true;

    // The private copies are needed here because mPrePageBtn and the other button fields were
    // nulled above.
    prePageView.setOnClickListener(null);
    prePageView = null;
    $jacocoInit[14] = true;
    nextPageView.setOnClickListener(null);
    nextPageView = null;
    $jacocoInit[15] = true;
    delView.setOnClickListener(null);
    delView = null;

    this.target = null;
    $jacocoInit[16] = true;
  }

  /**
   * Probe array of 17 slots: the constructor sets indices 0 to 10 and unbind sets 11 to 16.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PassKDSListFooterViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-6136965277619575742L, "com/eldalin/kds/settings/view/PassKDSListFooter_ViewBinding", 17);
      PassKDSListFooterViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
