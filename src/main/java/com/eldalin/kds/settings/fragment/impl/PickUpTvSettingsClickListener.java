/*
 * Passes clicks on the view found as R.id.ly_pick_up_tv_settings to ManageListFragment.onClick
 * through the debounced doClick hook. The binding creates it during construction and detaches it
 * in unbind, and two static probes track use.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PickUpTvSettingsClickListener
  extends DebouncingOnClickListener
{
  private static transient boolean[] $jacocoData;
  final ManageListFragment target;
  
  PickUpTvSettingsClickListener(ManageListFragmentViewBinding binding, ManageListFragment fragment)
  {
    this.target = fragment;
    // The target is assigned before the probe array is fetched, so probe 0 marks a constructor
    // that has already stored its fragment.
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  @Override
  public void doClick(View view)
  {
    boolean[] probes = $jacocoInit();
    this.target.onClick(view);
    probes[1] = true;
  }
  
  // Coverage probes of the offline JaCoCo instrumentation
  private static boolean[] $jacocoInit()
  {
    // Reads the cached array first; the agent is asked for probes only while this field is still
    // null.
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-3203597626504955396L, "com/eldalin/kds/settings/fragment/impl/ManageListFragment_ViewBinding$5", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
