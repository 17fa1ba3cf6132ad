package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.open;
import static com.eldalin.kds.settings.SettingsScreenSupport.page;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.settings.fragment.impl.AddTvDeviceFragment;
import com.eldalin.kds.settings.fragment.impl.CallSettingFragment;
import com.eldalin.kds.settings.fragment.impl.CdsSettingFragment;
import com.eldalin.kds.settings.fragment.impl.GoodsTimeSettingFragment;
import com.eldalin.kds.settings.fragment.impl.OperationFragment;
import com.eldalin.kds.settings.fragment.impl.OutStoreSettingsFragment;
import com.eldalin.kds.settings.fragment.impl.PickUpTvSettingFragment;
import com.eldalin.kds.settings.fragment.impl.SystemManageFragment;
import com.eldalin.kds.settings.fragment.impl.TimeoutWarnContentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The business, pick-up display, system, call and sold-out pages open from the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuPagesTest {

    @Before
    public void setUp() throws Exception {
        SettingsScreenSupport.cloudAndSync();
    }

    @Test
    public void menuOpensThePagesAndAMenuClickClosesTheirOverlays() throws Exception {
        SettingsMainActivity activity = open(R.id.ly_kds_equip_settings);
        click(activity.findViewById(R.id.ly_business_settings));
        assertTrue(page(activity) instanceof OperationFragment);
        click(page(activity).getView().findViewById(R.id.goods_time_configure_rl));
        await(() -> page(activity) instanceof GoodsTimeSettingFragment);
        click(page(activity).getView().findViewById(R.id.add_timeout_warn_tv));
        await(() -> page(activity) instanceof TimeoutWarnContentFragment);

        click(activity.findViewById(R.id.ly_pick_up_tv_settings));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TimeoutWarnContentFragment"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GoodsTimeSettingFragment"));
        assertTrue(page(activity) instanceof CdsSettingFragment);
        click(page(activity).getView().findViewById(R.id.layout_cds_pick_up_tv_setting));
        await(() -> page(activity) instanceof PickUpTvSettingFragment);
        click(page(activity).getView().findViewById(R.id.button));
        await(() -> page(activity) instanceof AddTvDeviceFragment);

        click(activity.findViewById(R.id.ly_system_manage));
        assertTrue(page(activity) instanceof SystemManageFragment);
        click(activity.findViewById(R.id.ly_call_settings));
        assertTrue(page(activity) instanceof CallSettingFragment);
        click(activity.findViewById(R.id.ly_out_store_settings));
        assertTrue(page(activity) instanceof OutStoreSettingsFragment);
    }
}
