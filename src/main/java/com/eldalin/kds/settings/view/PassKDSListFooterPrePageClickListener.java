/*
 * Routes debounced clicks on the footer's previous-page button to the footer's click method,
 * marking coverage probes on construction and on each click.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PassKDSListFooterPrePageClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  final PassKDSListFooter target;

  PassKDSListFooterPrePageClickListener(PassKDSListFooterViewBinding outer, PassKDSListFooter target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
  }

  /**
   * Called only for clicks the base class accepts; the view is passed on so that click receives
   * the exact button that fired.
   */
  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    target.click(view);
    $jacocoInit[1] = true;
  }

  /**
   * Loads the two-slot probe array the first time it is needed, then returns the cached array on
   * every later call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PassKDSListFooterPrePageClickListener.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(3306574721485024983L, "com/eldalin/kds/settings/view/PassKDSListFooter_ViewBinding$1", 2);
      PassKDSListFooterPrePageClickListener.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
