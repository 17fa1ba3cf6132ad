/*
 * Forwards debounced clicks on the out-store-all layout to the dialog fragment's shared onClick
 * handler, and records two coverage probes as it runs.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class OutStoreAllClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  /**
   * Fragment that receives each accepted click; it is set once in the constructor.
   */
  final OutStoreDialogFragment target;

  OutStoreAllClickListener(OutStoreDialogFragmentViewBinding outer, OutStoreDialogFragment target) {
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
   * On the first call, fetches the two-slot probe array and caches it in the static field; later
   * calls reuse the cached array.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = OutStoreAllClickListener.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(5035246029015827074L, "com/eldalin/kds/settings/view/OutStoreDialogFragment_ViewBinding$3", 2);
      OutStoreAllClickListener.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
