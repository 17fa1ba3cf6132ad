/*
 * Serves as the ButterKnife ViewBinder for CdsSettingFragment. bind receives an untyped target,
 * casts it and hands it to bindTarget, which builds the CdsSettingFragmentBinding returned as the
 * Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class CdsSettingFragment_ViewBinder implements ViewBinder {
  /**
   * Probe flags, null until $jacocoInit first runs; index 0 marks the constructor, 1 bindTarget
   * and 2 bind.
   */
  private static transient boolean[] $jacocoData;

  // Lazily fetches the coverage probe array for this class
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoInit = CdsSettingFragment_ViewBinder.$jacocoData;
    if ($jacocoInit == null) {
      $jacocoInit = Offline.getProbes(-1705351872423216991L,
          "com/eldalin/kds/settings/fragment/impl/CdsSettingFragment_ViewBinder", 3);
      CdsSettingFragment_ViewBinder.$jacocoData = $jacocoInit;
    }
    return $jacocoInit;
  }

  public CdsSettingFragment_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  /**
   * Throws ClassCastException if obj is not a CdsSettingFragment; obj2 is passed through unchanged
   * as the view source.
   */
  @Override
  public Unbinder bind(Finder finder, Object obj, Object obj2) {
    boolean[] $jacocoInit = $jacocoInit();
    Unbinder bindTarget = bindTarget(finder, (CdsSettingFragment) obj, obj2);
    $jacocoInit[2] = true;
    return bindTarget;
  }

  /**
   * The binding receives the fragment, finder and source, and is returned so the caller can unbind
   * later.
   */
  public Unbinder bindTarget(Finder finder, CdsSettingFragment cdsSettingFragment, Object obj) {
    boolean[] $jacocoInit = $jacocoInit();
    CdsSettingFragmentBinding cdsSettingFragmentBinding = new CdsSettingFragmentBinding<>(cdsSettingFragment, finder, obj);
    $jacocoInit[1] = true;
    return cdsSettingFragmentBinding;
  }
}
