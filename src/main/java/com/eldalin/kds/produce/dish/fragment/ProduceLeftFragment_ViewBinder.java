/*
 * Implements ButterKnife's ViewBinder for ProduceLeftFragment. bind() casts the untyped target and
 * delegates to createUnbinder(), which builds a ProduceLeftFragmentViewBinder from the same
 * target, finder and source. That object is returned as the Unbinder the caller keeps.
 */
package com.eldalin.kds.produce.dish.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class ProduceLeftFragment_ViewBinder implements ViewBinder {
  private static transient boolean[] $jacocoData;

  public ProduceLeftFragment_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  @Override // butterknife.internal.ViewBinder
  public Unbinder bind(Finder finder, Object target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    // The cast throws ClassCastException when target is not a ProduceLeftFragment.
    Unbinder createUnbinder = createUnbinder(finder, (ProduceLeftFragment) target, source);
    $jacocoInit[2] = true;
    return createUnbinder;
  }

  public Unbinder createUnbinder(Finder finder, ProduceLeftFragment target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    ProduceLeftFragmentViewBinder viewBinder = new ProduceLeftFragmentViewBinder<>(target, finder, source);
    $jacocoInit[1] = true;
    return viewBinder;
  }

  /**
   * Fetches the three-entry probe array once and caches it in the static field.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(2919911271095945682L, "com/eldalin/kds/produce/dish/fragment/ProduceLeftFragment_ViewBinder", 3);
    $jacocoData = probes;
    return probes;
  }
}
