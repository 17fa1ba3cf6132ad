/*
 * Serves as the ButterKnife ViewBinder for CdsShowWindowNameSettingFragment. bind casts the
 * untyped target and delegates to bindTarget, which builds the
 * CdsShowWindowNameSettingFragmentBinding returned as the Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class CdsShowWindowNameSettingFragment_ViewBinder implements ViewBinder {
  /**
   * Probe flags, null until $jacocoInit first runs; index 0 marks the constructor, 1 bindTarget
   * and 2 bind.
   */
  private static transient boolean[] $jacocoData;

  // Lazily fetches the coverage probe array for this class
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoInit = CdsShowWindowNameSettingFragment_ViewBinder.$jacocoData;
    if ($jacocoInit == null) {
      $jacocoInit = Offline.getProbes(9183257061843514160L,
          "com/eldalin/kds/settings/fragment/impl/CdsShowWindowNameSettingFragment_ViewBinder", 3);
      CdsShowWindowNameSettingFragment_ViewBinder.$jacocoData = $jacocoInit;
    }
    return $jacocoInit;
  }

  public CdsShowWindowNameSettingFragment_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  /**
   * Throws ClassCastException if obj is not a CdsShowWindowNameSettingFragment; obj2 is passed
   * through unchanged as the view source.
   */
  @Override
  public Unbinder bind(Finder finder, Object obj, Object obj2) {
    boolean[] $jacocoInit = $jacocoInit();
    Unbinder bindTarget = bindTarget(finder, (CdsShowWindowNameSettingFragment) obj, obj2);
    $jacocoInit[2] = true;
    return bindTarget;
  }

  /**
   * Called directly or through bind; the binding gets the fragment, finder and source and is
   * returned so the caller can later unbind the views.
   */
  public Unbinder bindTarget(Finder finder, CdsShowWindowNameSettingFragment cdsShowWindowNameSettingFragment, Object obj) {
    boolean[] $jacocoInit = $jacocoInit();
    CdsShowWindowNameSettingFragmentBinding cdsShowWindowNameSettingFragmentBinding = new CdsShowWindowNameSettingFragmentBinding<>(cdsShowWindowNameSettingFragment, finder, obj);
    $jacocoInit[1] = true;
    return cdsShowWindowNameSettingFragmentBinding;
  }
}
