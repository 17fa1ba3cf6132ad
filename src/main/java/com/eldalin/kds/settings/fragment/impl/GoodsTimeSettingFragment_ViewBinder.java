/*
 * Serves as the ButterKnife ViewBinder for GoodsTimeSettingFragment. bind casts the untyped target
 * and delegates to bindTarget, which builds the GoodsTimeSettingFragmentViewBinding returned as
 * the Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class GoodsTimeSettingFragment_ViewBinder implements ViewBinder {
  /**
   * Probe flags, null until $jacocoInit first runs; index 0 marks the constructor, 1 bindTarget
   * and 2 bind.
   */
  private static transient boolean[] $jacocoData;

  // Lazily fetches the coverage probe array for this class
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoInit = GoodsTimeSettingFragment_ViewBinder.$jacocoData;
    if ($jacocoInit == null) {
      $jacocoInit = Offline.getProbes(-6393829470732670350L,
          "com/eldalin/kds/settings/fragment/impl/GoodsTimeSettingFragment_ViewBinder", 3);
      GoodsTimeSettingFragment_ViewBinder.$jacocoData = $jacocoInit;
    }
    return $jacocoInit;
  }

  public GoodsTimeSettingFragment_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  /**
   * Throws ClassCastException if obj is not a GoodsTimeSettingFragment; obj2 is passed through
   * unchanged as the view source.
   */
  @Override
  public Unbinder bind(Finder finder, Object obj, Object obj2) {
    boolean[] $jacocoInit = $jacocoInit();
    Unbinder bindTarget = bindTarget(finder, (GoodsTimeSettingFragment) obj, obj2);
    $jacocoInit[2] = true;
    return bindTarget;
  }

  public Unbinder bindTarget(Finder finder, GoodsTimeSettingFragment goodsTimeSettingFragment, Object obj) {
    boolean[] $jacocoInit = $jacocoInit();
    GoodsTimeSettingFragmentViewBinding goodsTimeSettingFragmentViewBinding = new GoodsTimeSettingFragmentViewBinding<>(goodsTimeSettingFragment, finder, obj);
    $jacocoInit[1] = true;
    return goodsTimeSettingFragmentViewBinding;
  }
}
