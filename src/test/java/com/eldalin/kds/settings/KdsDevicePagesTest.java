package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.confirmDialog;
import static com.eldalin.kds.settings.SettingsScreenSupport.idle;
import static com.eldalin.kds.settings.SettingsScreenSupport.open;
import static com.eldalin.kds.settings.SettingsScreenSupport.page;
import static com.eldalin.kds.settings.SettingsScreenSupport.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.settings.event.KDSDeviceEvent;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** KDS devices: the list (this device first), clearing a device, editing name, type and display mode. */
@RunWith(RobolectricTestRunner.class)
public class KdsDevicePagesTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = SettingsScreenSupport.cloudAndSync();
    }

    private View openEditor(long deviceId) throws Exception {
        SettingsMainActivity activity = open(R.id.ly_kds_equip_settings);
        EventBus.getDefault().post(new KDSDeviceEvent(0, DBHelper.getInstance().loadEntity(Device.class, deviceId)));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("AllKDSEditFragment") != null);
        return page(activity).getView();
    }

    @Test
    public void listPutsThisDeviceFirstAndClearingADeviceReachesTheServer() throws Exception {
        String mac = SystemUtil.getInstance().getMacAddress();
        cloud.putRows(JsonParser.parseString("{\"device\":[{\"id\":1,\"macAddress\":\"0a:00:00:00:00:01\"},"
                + "{\"id\":2,\"macAddress\":\"" + mac + "\"}]}").getAsJsonObject());
        SettingsScreenSupport.sync("manual");

        View list = page(open(R.id.ly_kds_equip_settings)).getView();
        await(() -> rows(list, R.id.recyler_settings_right_list) == 2);
        RecyclerView grid = list.findViewById(R.id.recyler_settings_right_list);
        await(() -> grid.getChildCount() == 2);
        assertEquals(mac, ((TextView) grid.getChildAt(0).findViewById(R.id.txt_mac_address)).getText().toString());

        EventBus.getDefault().post(new KDSDeviceEvent(1, DBHelper.getInstance().loadEntity(Device.class, 1L)));
        idle();
        confirmDialog();
        // 2 = StatusFlag.INVALID on the wire
        await(() -> cloud.row("device", 1).get("statusFlag").getAsInt() == 2);
    }

    @Test
    public void editorRefusesANameOutsideTheRuleAndSavesAGoodOne() throws Exception {
        View editor = openEditor(1L);
        EditText name = editor.findViewById(R.id.edit_kds_name);

        name.setText("Hot-kitchen");
        click(editor.findViewById(R.id.btn_bar_right_btn));
        Thread.sleep(300);
        idle();
        assertEquals("Hot kitchen KDS", cloud.row("device", 1).get("deviceName").getAsString());

        name.setText("Grill2");
        click(editor.findViewById(R.id.btn_bar_right_btn));
        await(() -> "Grill2".equals(cloud.row("device", 1).get("deviceName").getAsString()));
    }

    @Test
    public void displayModeChoicesAreSavedForThisDevice() throws Exception {
        View editor = openEditor(1L);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_show_type).getVisibility());

        click(editor.findViewById(R.id.layout_show_type_order));
        assertEquals(2, SharedPreferenceUtil.getInstance().getInt("produce_show_type", 0));
        click(editor.findViewById(R.id.checkBox_pass_kds));
        click(editor.findViewById(R.id.layout_show_type_dish_type));
        assertEquals(3, SharedPreferenceUtil.getInstance().getInt("pass_show_type", 0));
    }
}
