/*
 * ButterKnife view binder for PassOrderMenuPopupWindow. bind casts the target and delegates to
 * bindTarget, which returns a new PassOrderMenuPopupWindowBinding built from the target, finder
 * and source, as the Unbinder. Each method also marks a JaCoCo coverage probe in a boolean array
 * that $jacocoInit fetches lazily.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class PassOrderMenuPopupWindow_ViewBinder implements ViewBinder {
  private static transient boolean[] $jacocoData;

  public PassOrderMenuPopupWindow_ViewBinder() {
    boolean[] probes = PassOrderMenuPopupWindow_ViewBinder.$jacocoInit();
    probes[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    boolean[] probes = PassOrderMenuPopupWindow_ViewBinder.$jacocoInit();
    // The cast throws ClassCastException for any other target type.
    Unbinder unbinder = this.bindTarget(finder, (PassOrderMenuPopupWindow) target, source);
    probes[2] = true;
    return unbinder;
  }

  public Unbinder bindTarget(Finder finder, PassOrderMenuPopupWindow target, Object source) {
    boolean[] probes = PassOrderMenuPopupWindow_ViewBinder.$jacocoInit();
    PassOrderMenuPopupWindowBinding<PassOrderMenuPopupWindow> passOrderMenuPopupWindowBinding = new PassOrderMenuPopupWindowBinding<>(target, finder, source);
    probes[1] = true;
    return passOrderMenuPopupWindowBinding;
  }

  /**
   * On the first call, fetches the 3-slot probe array from JaCoCo's offline agent and caches it in
   * the static field; later calls return the cached array.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) return probes;
    probes = Offline.getProbes(3809333001889727344L, "com/eldalin/kds/pass/widget/PassOrderMenuPopupWindow_ViewBinder", 3);
    $jacocoData = probes;
    return probes;
  }
}
