/*
 * Butter Knife ViewBinder for CountSpliterDialog. bind casts the untyped target and delegates to
 * bindTarget, which creates a CountSpliterDialogViewBinding over source. That binding is returned
 * as the Unbinder the caller keeps in order to release the views later.
 */
package com.eldalin.kds.produce.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class CountSpliterDialog_ViewBinder implements ViewBinder {
  private static /* synthetic */ boolean[] $jacocoData;

  @Override
  public Unbinder bind(Finder finder, Object obj, Object obj2) {
    boolean[] $jacocoInit = $jacocoInit();
    // The cast throws ClassCastException if obj is not a CountSpliterDialog.
    Unbinder bindTarget = bindTarget(finder, (CountSpliterDialog) obj, obj2);
    $jacocoInit[2] = true;
    return bindTarget;
  }

  public CountSpliterDialog_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  public Unbinder bindTarget(Finder finder, CountSpliterDialog target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    // The binding's constructor performs the view lookups on the dialog at once; the returned
    // object is used only for unbinding.
    CountSpliterDialogViewBinding countSpliterDialogViewBinding = new CountSpliterDialogViewBinding<>(target, finder, source);
    $jacocoInit[1] = true;
    return countSpliterDialogViewBinding;
  }

  /**
   * Lazily fetches the 3-entry probe array and caches it in the static field.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(4111599954062322400L, "com/eldalin/kds/produce/view/CountSpliterDialog_ViewBinder", 3);
    $jacocoData = probes;
    return probes;
  }
}
