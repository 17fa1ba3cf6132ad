package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.show;
import static com.eldalin.kds.settings.SettingsScreenSupport.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyOvertime;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.provider.DishStrategyProvider;
import com.eldalin.kds.settings.callback.ConfigSettingView;
import com.eldalin.kds.settings.callback.GoodsTimeoutView;
import com.eldalin.kds.settings.callback.ListView2;
import com.eldalin.kds.settings.fragment.impl.OperationFragment;
import com.eldalin.kds.settings.fragment.impl.TimeSettingFragment;
import com.eldalin.kds.settings.model.impl.GoodsTimeSettingModelImpl;
import com.eldalin.kds.settings.presenter.impl.GoodsTimeSettingPresenterImpl;
import com.eldalin.kds.settings.presenter.impl.SaveGoodsTimeSettingPresenterImpl;
import com.eldalin.kds.settings.presenter.impl.TakeoutShowTimeSettingPresenterImpl;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Business settings: whole-order timeout, item timeout switch and dish strategies, takeout show time. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = SettingsScreenSupport.cloud();
        sync("manual");
    }

    @Test
    public void wholeOrderTimeoutStaysWithinOneToThirtyAndIsSavedThenSynced() throws Exception {
        View page = show(new TimeSettingFragment()).getView();
        TextView time = page.findViewById(R.id.whole_time_textView);
        String min = app.getString(R.string.minute);
        assertEquals("30" + min, time.getText().toString());
        page.findViewById(R.id.whole_plus_imageView).performClick();
        assertEquals("30" + min, time.getText().toString());
        for (int i = 0; i < 40; i++) {
            page.findViewById(R.id.whole_minus_imageView).performClick();
        }
        assertEquals("1" + min, time.getText().toString());
        for (int i = 1; i < 20; i++) {
            page.findViewById(R.id.whole_plus_imageView).performClick();
        }

        page.findViewById(R.id.btn_bar_right_btn).performClick();

        await(() -> "1:20".equals(cloud.row("config", 1).get("configValue").getAsString()));
        sync("manual");
        assertEquals(20, new ConfigProvider().findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT).getTimeValue().intValue());
    }

    @Test
    public void dishStrategyIsSavedRefusedTwiceAndDeletedInBatch() throws Exception {
        Recorder saveView = new Recorder();
        SaveGoodsTimeSettingPresenterImpl save = new SaveGoodsTimeSettingPresenterImpl(saveView);
        save.saveGoodsTimeout(strategy(12, "sku-beef-noodles"));
        await(() -> saveView.calls.contains("error:0"));
        DishStrategyProvider local = new DishStrategyProvider();
        DishStrategy saved = local.findAllStrategies().get(0);
        assertEquals(12L, saved.getOvertime().longValue());
        assertEquals("sku-beef-noodles", local.findOvertimesByStrategyId(saved.getId()).get(0).getDishUuid());
        assertEquals(12, cloud.row("dishStrategy", saved.getId()).get("overtime").getAsInt());

        save.saveGoodsTimeout(strategy(12, "sku-beef-noodles"));
        assertTrue(saveView.calls.contains("overtimeInvalid"));

        Recorder listView = new Recorder();
        GoodsTimeSettingPresenterImpl list = new GoodsTimeSettingPresenterImpl(listView);
        list.showLoading();
        list.showGoodsTimeouts(listView.timeouts);
        await(() -> listView.calls.contains("warning:0"));
        assertTrue(local.findAllStrategies().isEmpty());
        assertEquals(2, cloud.row("dishStrategy", saved.getId()).get("statusFlag").getAsInt());
        list.clearGoods();
    }

    @Test
    public void itemTimeoutSwitchIsSavedThenSynced() throws Exception {
        Recorder view = new Recorder();
        GoodsTimeSettingPresenterImpl presenter = new GoodsTimeSettingPresenterImpl(view);
        Config config = new GoodsTimeSettingModelImpl().loadConfig().getConfig();
        config.setConfigValue("2");
        presenter.showConfig(config);
        await(() -> view.calls.contains("error:0"));
        assertEquals("2", cloud.row("config", 2).get("configValue").getAsString());
        sync("manual");
        assertFalse(new GoodsTimeSettingModelImpl().loadConfig().isEnable());
        presenter.clearGoods();
    }

    @Test
    public void takeoutShowTimeRefusesZeroAndSavesBetweenLoadingStartAndEnd() throws Exception {
        Recorder view = new Recorder();
        TakeoutShowTimeSettingPresenterImpl presenter = new TakeoutShowTimeSettingPresenterImpl(app, view);
        presenter.clearConfig();
        await(() -> view.config != null);
        view.config.setEnable(true);
        view.config.setTimeValue(0);
        presenter.showConfig(view.config);
        assertEquals(Arrays.asList("message:" + app.getString(R.string.warm_not_set_value_can_not_be_zero)), view.calls);

        view.calls.clear();
        view.config.setTimeValue(60);
        presenter.showConfig(view.config);
        await(() -> view.calls.contains("done"));
        assertEquals(Arrays.asList("started", "finished", "message:" + app.getString(R.string.toast_settings_success), "done"),
                view.calls);
        sync("manual");
        assertEquals(60, new ConfigProvider().findConfigInfo(ConfigType.AHEAD_OF_DELIVERY_TIME).getTimeValue().intValue());

        TextView shown = show(new OperationFragment()).getView().findViewById(R.id.text_take_out_show_time);
        await(() -> ("60" + app.getString(R.string.min)).equals(shown.getText().toString()));
    }

    private static GoodsTimeoutBeanVo strategy(long minutes, String dishUuid) {
        GoodsTimeoutBeanVo bean = new GoodsTimeoutBeanVo();
        bean.init();
        bean.getDishStrategy().setOvertime(minutes);
        DishStrategyOvertime dish = new DishStrategyOvertime();
        dish.setDishUuid(dishUuid);
        bean.getDishStrategyOvertimeList().add(dish);
        return bean;
    }

    /** Records what the presenters tell the pages. */
    static class Recorder implements ListView2, GoodsTimeoutView, ConfigSettingView {
        final List<String> calls = new ArrayList<>();
        List<GoodsTimeoutBeanVo> timeouts;
        ConfigInfo config;

        @Override
        public void showError(int errorCode, String errorMsg) {
            calls.add("error:" + errorCode);
        }

        @Override
        public void showWarning(int code, String msg) {
            calls.add("warning:" + code);
        }

        @Override
        public void showOvertimeInvalid() {
            calls.add("overtimeInvalid");
        }

        @Override
        public void showGoodsTimeout(List<GoodsTimeoutBeanVo> list, List<Dish> dishes) {
            timeouts = list;
        }

        @Override
        public void showConfig(ConfigInfo info) {
            config = info;
        }

        @Override
        public void showMessage(String message) {
            calls.add("message:" + message);
        }

        @Override
        public void onLoadStarted() {
            calls.add("started");
        }

        @Override
        public void onLoadFinished() {
            calls.add("finished");
        }

        @Override
        public void onRefreshDone() {
            calls.add("done");
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void onSaveSuccess() {
        }
    }
}
