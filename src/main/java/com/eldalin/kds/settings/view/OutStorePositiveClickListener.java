/*
 * Sends debounced clicks on the positive button to the dialog fragment's onClick, and records
 * construction and clicks through two coverage probes.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class OutStorePositiveClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  /**
   * Set once; the binding drops this listener by clearing the view's click listener in unbind.
   */
  final OutStoreDialogFragment target;

  OutStorePositiveClickListener(OutStoreDialogFragmentViewBinding outer, OutStoreDialogFragment target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    target.onClick(view);
    $jacocoInit[1] = true;
  }

  /**
   * The two-slot probe array is loaded on the first call and cached in the static field, so the
   * constructor and doClick share it.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = OutStorePositiveClickListener.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(4984313638024288346L, "com/eldalin/kds/settings/view/OutStoreDialogFragment_ViewBinding$2", 2);
      OutStorePositiveClickListener.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
