/*
 * Implements ButterKnife's ViewBinder for ProduceRightDishFragment. bind() casts the untyped
 * target and delegates to createUnbinder(), which builds a ProduceRightDishFragmentViewBinder from
 * the same target, finder and source. That object is returned as the Unbinder the caller keeps.
 */
package com.eldalin.kds.produce.dish.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class ProduceRightDishFragment_ViewBinder implements ViewBinder {
  private static transient boolean[] $jacocoData;

  public ProduceRightDishFragment_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  @Override // butterknife.internal.ViewBinder
  public Unbinder bind(Finder finder, Object target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    // The cast throws ClassCastException when target is not a ProduceRightDishFragment.
    Unbinder createUnbinder = createUnbinder(finder, (ProduceRightDishFragment) target, source);
    $jacocoInit[2] = true;
    return createUnbinder;
  }

  public Unbinder createUnbinder(Finder finder, ProduceRightDishFragment target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    ProduceRightDishFragmentViewBinder viewBinder = new ProduceRightDishFragmentViewBinder<>(target, finder, source);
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
    boolean[] probes = Offline.getProbes(-1652844830010658547L, "com/eldalin/kds/produce/dish/fragment/ProduceRightDishFragment_ViewBinder", 3);
    $jacocoData = probes;
    return probes;
  }
}
