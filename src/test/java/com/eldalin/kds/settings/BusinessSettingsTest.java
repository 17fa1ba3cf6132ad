package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.confirmDialog;
import static com.eldalin.kds.settings.SettingsScreenSupport.idle;
import static com.eldalin.kds.settings.SettingsScreenSupport.open;
import static com.eldalin.kds.settings.SettingsScreenSupport.page;
import static com.eldalin.kds.settings.SettingsScreenSupport.rows;
import static com.eldalin.kds.settings.SettingsScreenSupport.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.provider.DishStrategyProvider;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.settings.fragment.impl.GoodsTimeSettingFragment;
import com.eldalin.kds.settings.fragment.impl.OperationFragment;
import com.eldalin.kds.settings.fragment.impl.TakeoutShowTimeSettingFragment;
import com.eldalin.kds.settings.fragment.impl.TimeSettingFragment;
import com.eldalin.kds.settings.fragment.impl.TimeoutWarnContentFragment;
import com.eldalin.kds.settings.model.impl.GoodsTimeSettingModelImpl;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Business settings: whole-order timeout, item timeout switch and dish strategies, takeout show time. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private CloudServer cloud;
    private SettingsMainActivity activity;

    @Before
    public void setUp() throws Exception {
        cloud = SettingsScreenSupport.cloudAndSync();
        activity = open(R.id.ly_kds_equip_settings);
        click(activity.findViewById(R.id.ly_business_settings));
    }

    /** Clicks the shown page's view that leads to a sub-page and waits for that page. */
    private View subPage(int viewId, Class<?> type) throws Exception {
        click(page(activity).getView().findViewById(viewId));
        await(() -> type.isInstance(page(activity)));
        return page(activity).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void wholeOrderTimeoutStaysWithinOneToThirtyAndIsSavedThenSynced() throws Exception {
        View page = subPage(R.id.time_configure_layout, TimeSettingFragment.class);
        String min = app.getString(R.string.minute);
        assertEquals("30" + min, text(page, R.id.whole_time_textView));
        click(page.findViewById(R.id.whole_plus_imageView));
        assertEquals("30" + min, text(page, R.id.whole_time_textView));
        for (int i = 0; i < 40; i++) {
            click(page.findViewById(R.id.whole_minus_imageView));
        }
        assertEquals("1" + min, text(page, R.id.whole_time_textView));
        for (int i = 1; i < 20; i++) {
            click(page.findViewById(R.id.whole_plus_imageView));
        }

        click(page.findViewById(R.id.btn_bar_right_btn));
        await(() -> "1:20".equals(cloud.row("config", 1).get("configValue").getAsString()));
        await(() -> page(activity) instanceof OperationFragment);
        sync("manual");
        assertEquals(20, new ConfigProvider().findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT).getTimeValue().intValue());
    }

    @Test
    public void dishTimeoutIsSavedRefusedTwiceDeletedInBatchAndSwitchedOff() throws Exception {
        View list = subPage(R.id.goods_time_configure_rl, GoodsTimeSettingFragment.class);
        View editor = addStrategy(12);
        click(editor.findViewById(R.id.root_layout));
        GridView dishes = ShadowDialog.getLatestDialog().findViewById(R.id.goods_view);
        dishes.performItemClick(dishes.getChildAt(0), 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save));
        click(editor.findViewById(R.id.save_btn));
        await(() -> page(activity) instanceof GoodsTimeSettingFragment && rows(list, R.id.timeout_warn_list_rv) == 1);
        DishStrategyProvider local = new DishStrategyProvider();
        DishStrategy saved = local.findAllStrategies().get(0);
        assertEquals(12L, saved.getOvertime().longValue());
        assertEquals("sku-beef-noodles", local.findOvertimesByStrategyId(saved.getId()).get(0).getDishUuid());
        assertEquals(12, cloud.row("dishStrategy", saved.getId()).get("overtime").getAsInt());

        editor = addStrategy(12);
        click(editor.findViewById(R.id.save_btn));
        assertEquals(app.getString(R.string.settings_goods_time_exists), ShadowToast.getTextOfLatestToast());
        click(editor.findViewById(R.id.back_btn));
        confirmDialog();
        await(() -> page(activity) instanceof GoodsTimeSettingFragment);

        click(list.findViewById(R.id.edit_timeout_warn_tv));
        click(((RecyclerView) list.findViewById(R.id.timeout_warn_list_rv)).getChildAt(0));
        click(list.findViewById(R.id.delete_timeout_warn_bt));
        await(() -> local.findAllStrategies().isEmpty()
                && list.findViewById(R.id.empty_timeout_warn_hint_tv).getVisibility() == View.VISIBLE);
        assertEquals(2, cloud.row("dishStrategy", saved.getId()).get("statusFlag").getAsInt());

        click(list.findViewById(R.id.goods_timeout_warn_cb));
        await(() -> "2".equals(cloud.row("config", 2).get("configValue").getAsString())
                && list.findViewById(R.id.timeout_list_ll).getVisibility() == View.GONE);
        sync("manual");
        assertFalse(new GoodsTimeSettingModelImpl().loadConfig().isEnable());
    }

    /** Opens the add page of the dish timeouts and sets the time to the given minutes. */
    private View addStrategy(int minutes) throws Exception {
        View editor = subPage(R.id.add_timeout_warn_tv, TimeoutWarnContentFragment.class);
        click(editor.findViewById(R.id.tv_not_setting));
        for (int i = 1; i < minutes; i++) {
            click(editor.findViewById(R.id.iv_plus));
        }
        return editor;
    }

    @Test
    public void takeoutShowTimeRefusesZeroAndSavesTheChosenTime() throws Exception {
        View page = subPage(R.id.layout_take_out_show_time, TakeoutShowTimeSettingFragment.class);
        click(page.findViewById(R.id.layout_take_out_show_time_select_diy));
        ((EditText) page.findViewById(R.id.edit_take_out_show_time_select_diy)).setText("0");
        idle();
        click(page.findViewById(R.id.btn_bar_right_btn));
        assertEquals(app.getString(R.string.warm_not_set_value_can_not_be_zero), ShadowToast.getTextOfLatestToast());
        assertTrue(page(activity) instanceof TakeoutShowTimeSettingFragment);

        click(page.findViewById(R.id.layout_take_out_show_time_select_2));
        click(page.findViewById(R.id.btn_bar_right_btn));
        await(() -> "1:60".equals(cloud.row("config", 3).get("configValue").getAsString()));
        await(() -> page(activity) instanceof OperationFragment);
        sync("manual");
        assertEquals(60, new ConfigProvider().findConfigInfo(ConfigType.AHEAD_OF_DELIVERY_TIME).getTimeValue().intValue());
        View shown = page(activity).getView();
        await(() -> ("60" + app.getString(R.string.min)).equals(text(shown, R.id.text_take_out_show_time)));
    }

    // The user closes a settings screen on the order-time page; a config synced in later reloads the open page only and the closed one is let go.
    @Test
    public void closedOrderTimePageIsLeftAloneByALaterConfigSync() throws Exception {
        Intent intent = new Intent(app, SettingsMainActivity.class).putExtra("settingtag", R.id.ly_kds_equip_settings);
        ActivityController<SettingsMainActivity> screen = Robolectric.buildActivity(SettingsMainActivity.class, intent).setup();
        click(screen.get().findViewById(R.id.ly_business_settings));
        WeakReference<Fragment> closed = new WeakReference<>(page(screen.get()));
        assertTrue(closed.get() instanceof OperationFragment);
        screen.pause().stop().destroy();
        screen = null;
        idle();

        cloud.putRows(com.google.gson.JsonParser.parseString("{\"config\":[{\"id\":3,\"configValue\":\"2:30\"}]}").getAsJsonObject());
        sync("manual");
        View open = page(activity).getView();
        await(() -> app.getString(R.string.ns_off).equals(text(open, R.id.text_take_out_show_time)));
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            idle();
        }
        assertNull("the closed order-time page is still held by its config reloads", closed.get());
    }
}
