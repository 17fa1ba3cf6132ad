/*
 * Forwards debounced clicks on the pass list footer's delete button to the footer's click method,
 * marking two coverage probes.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PassKDSListFooterDelClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  /**
   * Footer that owns click; the same instance also backs the previous-page and next-page
   * listeners.
   */
  final PassKDSListFooter target;

  PassKDSListFooterDelClickListener(PassKDSListFooterViewBinding outer, PassKDSListFooter target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    target.click(view);
    $jacocoInit[1] = true;
  }

  /**
   * Loads the two-slot probe array once and then returns the cached one; slot 0 marks construction
   * and slot 1 marks a click.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = PassKDSListFooterDelClickListener.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-480365604569494458L, "com/eldalin/kds/settings/view/PassKDSListFooter_ViewBinding$3", 2);
      PassKDSListFooterDelClickListener.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
