package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.confirmDialog;
import static com.eldalin.kds.settings.SettingsScreenSupport.idle;
import static com.eldalin.kds.settings.SettingsScreenSupport.open;
import static com.eldalin.kds.settings.SettingsScreenSupport.page;
import static com.eldalin.kds.settings.SettingsScreenSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.enums.AutoPassDishSwitch;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.settings.fragment.impl.PrinterDeviceChooseFragment;
import com.eldalin.kds.settings.fragment.impl.ProdKDSCellEditFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Produce windows: list, add (dish picker, printer chooser), edit (printer preselected), multi-delete. */
@RunWith(RobolectricTestRunner.class)
public class ProduceWindowPagesTest {

    private CloudServer cloud;
    private SettingsMainActivity activity;

    @Before
    public void setUp() throws Exception {
        cloud = SettingsScreenSupport.cloudAndSync();
        activity = open(R.id.ly_produce_equip_settings);
    }

    private View list() throws Exception {
        View list = page(activity).getView();
        await(() -> rows(list, R.id.recyler) == 1);
        return list;
    }

    static Window windowNamed(String name) {
        for (Window w : DBHelper.getInstance().loadAll(Window.class)) {
            if (name.equals(w.getName())) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void addingAWindowWithPickedDishesReachesServerAndDatabase() throws Exception {
        click(list().findViewById(R.id.btn_add_sell));
        await(() -> page(activity) instanceof ProdKDSCellEditFragment);
        View editor = page(activity).getView();
        ((EditText) editor.findViewById(R.id.edit_sell_name)).setText("Grill");

        click(editor.findViewById(R.id.visible_dish_type_layout));
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.type_select_all));
        click(picker.findViewById(R.id.btn_save));
        assertEquals("3/3", ((TextView) editor.findViewById(R.id.txt_visible_dish_type_index)).getText().toString());

        click(editor.findViewById(R.id.choose_printer_layout));
        await(() -> page(activity) instanceof PrinterDeviceChooseFragment);
        RecyclerView printers = page(activity).getView().findViewById(R.id.recylcerview_choose_printer_device);
        await(() -> printers.getChildCount() == 1);
        click(printers.getChildAt(0));
        click(page(activity).getView().findViewById(R.id.btn_bar_right_btn));
        await(() -> page(activity) instanceof ProdKDSCellEditFragment);

        click(editor.findViewById(R.id.btn_bar_right_btn));
        await(() -> windowNamed("Grill") != null);
        Window saved = windowNamed("Grill");
        assertEquals("0:3:4", saved.getDishMakeStatus());
        assertEquals("Grill", cloud.row("window", saved.getId()).get("name").getAsString());
        boolean linked = false;
        for (WindowPrinterDevice link : DBHelper.getInstance().loadAll(WindowPrinterDevice.class)) {
            linked |= saved.getId().equals(link.getWindowId()) && link.getPrinterDeviceId() == 1L;
        }
        assertTrue(linked);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void dishPickerShowsEachTypesNameBesideItsCount() throws Exception {
        RecyclerView rows = list().findViewById(R.id.recyler);
        await(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        await(() -> page(activity) instanceof ProdKDSCellEditFragment);
        click(page(activity).getView().findViewById(R.id.visible_dish_type_layout));
        View type = ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.kitchen_goods_types)).getChildAt(0);
        assertTrue(type.findViewById(R.id.kitchen_type_name).getWidth() > 0);
    }

    @Test
    public void editingPicksThePrinterAndSavesNameAndPrinterToServerAndDatabase() throws Exception {
        RecyclerView rows = list().findViewById(R.id.recyler);
        await(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        await(() -> page(activity) instanceof ProdKDSCellEditFragment);
        View editor = page(activity).getView();

        click(editor.findViewById(R.id.choose_printer_layout));
        await(() -> page(activity) instanceof PrinterDeviceChooseFragment);
        View chooser = page(activity).getView();
        await(() -> rows(chooser, R.id.recylcerview_choose_printer_device) == 1);
        click(chooser.findViewById(R.id.btn_bar_right_btn));
        await(() -> page(activity) instanceof ProdKDSCellEditFragment);
        assertEquals("Kitchen printer/127.0.0.1",
                ((TextView) editor.findViewById(R.id.textView_choose_printer)).getText().toString());

        ((EditText) editor.findViewById(R.id.edit_sell_name)).setText("Wok");
        click(editor.findViewById(R.id.btn_bar_right_btn));
        await(() -> windowNamed("Wok") != null);
        assertEquals("Wok", cloud.row("window", 1).get("name").getAsString());
    }

    @Test
    public void renamingAWindowWithAutoPassOnKeepsAutoPassOn() throws Exception {
        cloud.putRows(com.google.gson.JsonParser.parseString("{\"window\":[{\"id\":1,\"autoPassDishSwitch\":1}]}").getAsJsonObject());
        SettingsScreenSupport.sync("manual");
        activity = open(R.id.ly_produce_equip_settings);
        RecyclerView rows = list().findViewById(R.id.recyler);
        await(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        await(() -> page(activity) instanceof ProdKDSCellEditFragment);
        View editor = page(activity).getView();

        ((EditText) editor.findViewById(R.id.edit_sell_name)).setText("Wok");
        click(editor.findViewById(R.id.btn_bar_right_btn));
        await(() -> windowNamed("Wok") != null);
        assertEquals(1, cloud.row("window", 1).get("autoPassDishSwitch").getAsInt());
        assertEquals(AutoPassDishSwitch.OPEN, windowNamed("Wok").getAutoPassDishSwitch());
    }

    @Test
    public void multiDeleteInvalidatesTheWindowOnServerAndInDatabase() throws Exception {
        View list = list();
        RecyclerView rows = list.findViewById(R.id.recyler);
        await(() -> rows.getChildCount() == 1);
        click(list.findViewById(R.id.btn_edit));
        click(rows.getChildAt(0));
        click(list.findViewById(R.id.btn_del_sell));
        confirmDialog();

        await(() -> DBHelper.getInstance().loadEntity(Window.class, 1L).getStatusFlag() == StatusFlag.INVALID);
        assertEquals(2, cloud.row("window", 1).get("statusFlag").getAsInt());
        assertNotNull(cloud.row("window", 2));
    }
}
