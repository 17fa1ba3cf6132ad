package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.idle;
import static com.eldalin.kds.settings.SettingsScreenSupport.open;
import static com.eldalin.kds.settings.SettingsScreenSupport.page;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.settings.event.KDSDeviceEvent;
import com.eldalin.kds.settings.fragment.impl.AllKDSEditFragment;
import com.eldalin.kds.settings.fragment.impl.AllKDSListFragment;
import com.eldalin.kds.settings.fragment.impl.PassKDSListFragment;
import com.eldalin.kds.settings.fragment.impl.ProdKDSCellListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu, the home screen's deep link and the overlays of the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsNavigationTest {

    @Before
    public void setUp() throws Exception {
        SettingsScreenSupport.cloudAndSync();
    }

    @Test
    public void deepLinkAndMenuOpenPagesAndAMenuClickClosesTheOpenEditor() throws Exception {
        SettingsMainActivity activity = open(R.id.ly_pass_dish_equip_settings);
        assertTrue(page(activity) instanceof PassKDSListFragment);

        click(activity.findViewById(R.id.ly_kds_equip_settings));
        assertTrue(page(activity) instanceof AllKDSListFragment);

        EventBus.getDefault().post(new KDSDeviceEvent(0, DBHelper.getInstance().loadEntity(Device.class, 1L)));
        await(() -> page(activity) instanceof AllKDSEditFragment);

        click(activity.findViewById(R.id.ly_produce_equip_settings));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AllKDSEditFragment"));
        assertTrue(page(activity) instanceof ProdKDSCellListFragment);
    }
}
