package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.ProduceWindowPagesTest.windowNamed;
import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.confirmDialog;
import static com.eldalin.kds.settings.SettingsScreenSupport.idle;
import static com.eldalin.kds.settings.SettingsScreenSupport.open;
import static com.eldalin.kds.settings.SettingsScreenSupport.page;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.settings.fragment.impl.PassKDSEditFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pass windows: pass mode switch, list (header + rows + footer), edit and multi-delete. */
@RunWith(RobolectricTestRunner.class)
public class PassWindowPagesTest {

    private CloudServer cloud;
    private SettingsMainActivity activity;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        cloud = SettingsScreenSupport.cloudAndSync();
        activity = open(R.id.ly_pass_dish_equip_settings);
        rows = page(activity).getView().findViewById(R.id.recyler);
        // header, the one pass window, footer
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);
    }

    @Test
    public void editorLoadsTheWindowAndSavesItToServerAndDatabase() throws Exception {
        click(rows.getChildAt(1));
        await(() -> page(activity) instanceof PassKDSEditFragment);
        View editor = page(activity).getView();
        EditText name = editor.findViewById(R.id.edit_pass_name);
        assertEquals("Pass", name.getText().toString());
        assertEquals("Pass", cloud.row("window", 2).get("name").getAsString());

        name.setText("Pass2");
        click(editor.findViewById(R.id.btn_bar_right_btn));
        await(() -> windowNamed("Pass2") != null);
        assertEquals("Pass2", cloud.row("window", 2).get("name").getAsString());
    }

    @Test
    public void multiDeleteInvalidatesTheWindowOnServerAndInDatabase() throws Exception {
        click(rows.getChildAt(0).findViewById(R.id.btn_edit));
        click(rows.getChildAt(1));
        click(rows.getChildAt(2).findViewById(R.id.btn_del_pass));
        confirmDialog();

        await(() -> DBHelper.getInstance().loadEntity(Window.class, 2L).getStatusFlag() == StatusFlag.INVALID);
        assertEquals(2, cloud.row("window", 2).get("statusFlag").getAsInt());
    }

    @Test
    public void switchingToDiningAreaModeSavesTheConfigOnTheServer() throws Exception {
        click(rows.getChildAt(0).findViewById(R.id.ll_dining_area_mode));
        confirmDialog();
        await(() -> "2".equals(passMode()));

        // The page shows the mode just saved (the push that brings it to the database is not here).
        Thread.sleep(500);
        idle();
        View header = rows.getChildAt(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.iv_dining_area_mode_using).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.iv_common_pass_mode_using).getVisibility());
    }

    /** The server's SHOP_PASS_MODE (config type 4) value, or null. */
    private String passMode() {
        for (long id = 1; id < 10; id++) {
            com.google.gson.JsonObject row = cloud.row("config", id);
            if (row != null && row.get("configType").getAsInt() == 4) {
                return row.get("configValue").getAsString();
            }
        }
        return null;
    }
}
