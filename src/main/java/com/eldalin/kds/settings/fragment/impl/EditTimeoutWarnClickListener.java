/*
 * Connects the view found as R.id.edit_timeout_warn_tv to GoodsTimeSettingFragment.onClick. The
 * debouncing base class decides whether a click reaches doClick, and two static coverage probes
 * note construction and each completed forward.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class EditTimeoutWarnClickListener
  extends DebouncingOnClickListener
{
  private static transient boolean[] $jacocoData;
  /**
   * Holds the fragment for the life of the listener. It is released only when unbind calls
   * setOnClickListener(null) on the view.
   */
  final GoodsTimeSettingFragment target;
  
  EditTimeoutWarnClickListener(GoodsTimeSettingFragmentViewBinding binding, GoodsTimeSettingFragment fragment)
  {
    this.target = fragment;
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  @Override
  public void doClick(View view)
  {
    boolean[] probes = $jacocoInit();
    this.target.onClick(view);
    // Reached only if target.onClick returns normally.
    probes[1] = true;
  }
  
  // Coverage probes of the offline JaCoCo instrumentation
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-4482444201816659905L, "com/eldalin/kds/settings/fragment/impl/GoodsTimeSettingFragment_ViewBinding$2", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
