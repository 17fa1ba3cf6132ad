/*
 * ButterKnife view binder for PickUpNumDialog, built the same way as the popup's binder. bind
 * casts the target and hands off to bindTarget, which returns a new PickUpNumDialogBinding over
 * the target, finder and source, as the Unbinder. JaCoCo probes in a 3-slot array record which
 * methods ran.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class PickUpNumDialog_ViewBinder implements ViewBinder {
  private static transient boolean[] $jacocoData;

  public PickUpNumDialog_ViewBinder() {
    boolean[] probes = PickUpNumDialog_ViewBinder.$jacocoInit();
    probes[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    boolean[] probes = PickUpNumDialog_ViewBinder.$jacocoInit();
    // The cast throws ClassCastException if the target is not a PickUpNumDialog.
    Unbinder unbinder = this.bindTarget(finder, (PickUpNumDialog) target, source);
    probes[2] = true;
    return unbinder;
  }

  public Unbinder bindTarget(Finder finder, PickUpNumDialog target, Object source) {
    boolean[] probes = PickUpNumDialog_ViewBinder.$jacocoInit();
    PickUpNumDialogBinding<PickUpNumDialog> pickUpNumDialogBinding = new PickUpNumDialogBinding<>(target, finder, source);
    probes[1] = true;
    return pickUpNumDialogBinding;
  }

  /**
   * Fetched from JaCoCo's offline agent on the first call only, then returned from the static
   * cache.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) return probes;
    probes = Offline.getProbes(-7288315668456676375L, "com/eldalin/kds/pass/widget/PickUpNumDialog_ViewBinder", 3);
    $jacocoData = probes;
    return probes;
  }
}
