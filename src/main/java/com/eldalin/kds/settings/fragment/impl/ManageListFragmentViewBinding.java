/*
 * Binds eight clickable settings entries and a title text view of a ManageListFragment layout into
 * the fragment's fields, giving each entry a debounced listener that calls the fragment's onClick.
 * The class implements Unbinder directly and owns the target reference. unbind clears the
 * fragment's fields, detaches every stored listener, and finally drops the target, so a second
 * unbind call finds the target null and throws.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ManageListFragmentViewBinding<T extends ManageListFragment>
  implements Unbinder
{
  private static transient boolean[] $jacocoData;
  private View businessSettingsView;
  private View callSettingView;
  private View kdsSettingsView;
  private View outStoreSettingView;
  private View passDishSettingsView;
  private View pickUpTvSettingsView;
  private View produceSettingsView;
  /**
   * Set in the constructor and cleared at the end of unbind. A null value marks the binding as
   * already released.
   */
  protected T target;
  private View systemManageView;
  
  public ManageListFragmentViewBinding(T target, Finder finder, Object source)
  {
    boolean[] probes = $jacocoInit();
    // Stored before any lookup, so the target is recorded even if a later required view is missing
    // and the constructor throws.
    this.target = target;
    probes[0] = true;
    // findRequiredView throws when the id is not found in source. The quoted text names the field
    // and method in that error message.
    View view = finder.findRequiredView(source, R.id.ly_kds_equip_settings, "field 'mKDSSettings' and method 'onClick'");
    probes[1] = true;
    // castView checks that the found view is a LinearLayout before it is assigned, so a
    // widget-type mismatch fails here at bind time.
    target.mKDSSettings = finder.castView(view, R.id.ly_kds_equip_settings, "field 'mKDSSettings'", LinearLayout.class);
    this.kdsSettingsView = view;
    probes[2] = true;
    // Each listener holds the fragment, not the binding. All eight lead to the same
    // target.onClick, which receives the clicked view.
    view.setOnClickListener(new KdsSettingsClickListener(this, target));
    probes[3] = true;
    view = finder.findRequiredView(source, R.id.ly_produce_equip_settings, "field 'mProduceSettings' and method 'onClick'");
    probes[4] = true;
    target.mProduceSettings = finder.castView(view, R.id.ly_produce_equip_settings, "field 'mProduceSettings'", LinearLayout.class);
    this.produceSettingsView = view;
    probes[5] = true;
    view.setOnClickListener(new ProduceSettingsClickListener(this, target));
    probes[6] = true;
    view = finder.findRequiredView(source, R.id.ly_pass_dish_equip_settings, "field 'mPassDishSettings' and method 'onClick'");
    probes[7] = true;
    target.mPassDishSettings = finder.castView(view, R.id.ly_pass_dish_equip_settings, "field 'mPassDishSettings'", LinearLayout.class);
    this.passDishSettingsView = view;
    probes[8] = true;
    view.setOnClickListener(new PassDishSettingsClickListener(this, target));
    probes[9] = true;
    view = finder.findRequiredView(source, R.id.ly_business_settings, "field 'mBusinessSettings' and method 'onClick'");
    probes[10] = true;
    target.mBusinessSettings = finder.castView(view, R.id.ly_business_settings, "field 'mBusinessSettings'", LinearLayout.class);
    this.businessSettingsView = view;
    probes[11] = true;
    view.setOnClickListener(new BusinessSettingsClickListener(this, target));
    probes[12] = true;
    view = finder.findRequiredView(source, R.id.ly_pick_up_tv_settings, "field 'mPickUpTvSettings' and method 'onClick'");
    probes[13] = true;
    target.mPickUpTvSettings = finder.castView(view, R.id.ly_pick_up_tv_settings, "field 'mPickUpTvSettings'", LinearLayout.class);
    this.pickUpTvSettingsView = view;
    probes[14] = true;
    view.setOnClickListener(new PickUpTvSettingsClickListener(this, target));
    probes[15] = true;
    view = finder.findRequiredView(source, R.id.ly_system_manage, "field 'mSystemManage' and method 'onClick'");
    probes[16] = true;
    target.mSystemManage = finder.castView(view, R.id.ly_system_manage, "field 'mSystemManage'", LinearLayout.class);
    this.systemManageView = view;
    probes[17] = true;
    view.setOnClickListener(new SystemManageClickListener(this, target));
    probes[18] = true;
    view = finder.findRequiredView(source, R.id.ly_call_settings, "field 'mCallSetting' and method 'onClick'");
    probes[19] = true;
    target.mCallSetting = finder.castView(view, R.id.ly_call_settings, "field 'mCallSetting'", LinearLayout.class);
    this.callSettingView = view;
    probes[20] = true;
    view.setOnClickListener(new CallSettingClickListener(this, target));
    probes[21] = true;
    // The title is display-only, so it is found and cast in one call and no View reference is kept
    // for unbind.
    target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
    probes[22] = true;
    view = finder.findRequiredView(source, R.id.ly_out_store_settings, "field 'mOutStoreSetting' and method 'onClick'");
    probes[23] = true;
    target.mOutStoreSetting = finder.castView(view, R.id.ly_out_store_settings, "field 'mOutStoreSetting'", LinearLayout.class);
    this.outStoreSettingView = view;
    probes[24] = true;
    view.setOnClickListener(new OutStoreSettingClickListener(this, target));
    probes[25] = true;
  }
  
  @Override
  public void unbind()
  {
    boolean[] probes = $jacocoInit();
    ManageListFragment fragment = (ManageListFragment)this.target;
    probes[26] = true;
    // target is nulled at the end of a successful unbind. This guard therefore turns a second call
    // into an IllegalStateException before any field is touched.
    if (fragment == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      probes[27] = true;
      throw exception;
    }
    // Clearing these fields means the fragment no longer reaches the old views through them once
    // the binding is released.
    fragment.mKDSSettings = null;
    fragment.mProduceSettings = null;
    fragment.mPassDishSettings = null;
    fragment.mBusinessSettings = null;
    fragment.mPickUpTvSettings = null;
    fragment.mSystemManage = null;
    fragment.mCallSetting = null;
    fragment.mTitleTxt = null;
    fragment.mOutStoreSetting = null;
    probes[28] = true;
    // Listeners are removed in the same order they were bound, and each stored reference is nulled
    // right after its listener is detached.
    this.kdsSettingsView.setOnClickListener(null);
    this.kdsSettingsView = null;
    probes[29] = true;
    this.produceSettingsView.setOnClickListener(null);
    this.produceSettingsView = null;
    probes[30] = true;
    this.passDishSettingsView.setOnClickListener(null);
    this.passDishSettingsView = null;
    probes[31] = true;
    this.businessSettingsView.setOnClickListener(null);
    this.businessSettingsView = null;
    probes[32] = true;
    this.pickUpTvSettingsView.setOnClickListener(null);
    this.pickUpTvSettingsView = null;
    probes[33] = true;
    this.systemManageView.setOnClickListener(null);
    this.systemManageView = null;
    probes[34] = true;
    this.callSettingView.setOnClickListener(null);
    this.callSettingView = null;
    probes[35] = true;
    this.outStoreSettingView.setOnClickListener(null);
    this.outStoreSettingView = null;
    // Cleared last, so the already-cleared guard only trips after every step above has completed.
    this.target = null;
    probes[36] = true;
  }
  
  // Coverage probes of the offline JaCoCo instrumentation
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Requests 37 probes, indices 0 to 36. Index 27 is reached only on the already-cleared path
      // of unbind.
      probes = Offline.getProbes(2801046719651430764L, "com/eldalin/kds/settings/fragment/impl/ManageListFragment_ViewBinding", 37);
      $jacocoData = probes;
    }
    return probes;
  }
}
