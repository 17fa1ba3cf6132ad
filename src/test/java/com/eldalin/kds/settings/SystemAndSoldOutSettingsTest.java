package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.show;
import static com.eldalin.kds.settings.SettingsScreenSupport.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.settings.callback.DishView;
import com.eldalin.kds.settings.callback.IndexView;
import com.eldalin.kds.settings.fragment.impl.OutStoreSettingsFragment;
import com.eldalin.kds.settings.fragment.impl.SystemManageFragment;
import com.eldalin.kds.settings.presenter.impl.OutStoreSettingsPresenterImpl;
import com.eldalin.kds.settings.presenter.impl.SystemManagePresenterImpl;
import com.eldalin.kds.settings.view.OutStoreCountSelectDlg;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** System settings (clear today, upload logs) and sold-out (all, by quantity with the number pad). */
@RunWith(RobolectricTestRunner.class)
public class SystemAndSoldOutSettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<String> messages = new CopyOnWriteArrayList<>();
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = SettingsScreenSupport.cloud();
    }

    @Test
    public void clearTodayMovesTheStartTimeAndCountsTheClears() {
        long before = System.currentTimeMillis();
        View page = show(new SystemManageFragment()).getView();
        click(page.findViewById(R.id.btn_clean));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_common_dialog_positive));
        assertTrue(SharedPreferenceUtil.getInstance().getLong("DishStartTime", 0L) >= before);
        assertEquals(1L, SharedPreferenceUtil.getInstance().getLong(SettingsKey.cleanDataTimesKey, 0L).longValue());
    }

    @Test
    public void uploadLogsAsksForATokenThenUploads() throws Exception {
        List<Integer> toasts = new CopyOnWriteArrayList<>();
        new SystemManagePresenterImpl((IndexView) toasts::add).showProgress();
        await(() -> toasts.size() == 2);
        assertEquals(R.string.toast_upload_log_ok, toasts.get(1).intValue());
    }

    @Test
    public void soldOutAllAndByQuantityGoThroughTheCloud() throws Exception {
        // The page lists the dish types that sit under a parent type and have dishes.
        cloud.putRows(JsonParser.parseString("{\"dishType\":[{\"id\":1,\"parentId\":9},{\"id\":2,\"parentId\":9}]}")
                .getAsJsonObject());
        sync("manual");
        OutStoreSettingsFragment page = show(new OutStoreSettingsFragment());
        RecyclerView types = page.getView().findViewById(R.id.recycler_dish_type_list);
        await(() -> types.getAdapter().getItemCount() == 2);

        OutStoreSettingsPresenterImpl presenter = new OutStoreSettingsPresenterImpl(new Messages(), app);
        presenter.updateClearStatus(11, ClearStatus.CLEAR);
        await(() -> messages.size() == 1);
        assertEquals(2, cloud.row("dish", 11).get("clearStatus").getAsInt());
        assertEquals(1L, SharedPreferenceUtil.getInstance().getLong(SettingsKey.outStoreAllTimesKey, 0L).longValue());

        OutStoreCountSelectDlg pad = new OutStoreCountSelectDlg(count -> presenter.setAmount("sku-beef-noodles", count), 20);
        pad.show(page.getParentFragmentManager(), "pad");
        shadowOf(Looper.getMainLooper()).idle();
        View keys = pad.getView();
        EditText count = keys.findViewById(R.id.edPartCount);
        click(keys.findViewById(R.id.peopleNumThree));
        click(keys.findViewById(R.id.peopleNumOne));
        assertEquals("3", count.getText().toString());
        click(keys.findViewById(R.id.peopleNumBack));
        click(keys.findViewById(R.id.peopleNumOne));
        click(keys.findViewById(R.id.peopleNumTwo));
        click(keys.findViewById(R.id.btnSurePass));
        await(() -> cloud.row("dish", 11).get("residueTotal").getAsDouble() == 12.0);
        await(() -> SharedPreferenceUtil.getInstance().getLong(SettingsKey.modifyQuantityTimesKey, 0L) == 1L);
    }

    private class Messages implements DishView {
        @Override
        public void showMessage(String msg) {
            messages.add(msg);
        }

        @Override
        public void showDishes(List<Dish> dishes) {
        }

        @Override
        public void showDishTypes(List<DishType> dishTypes) {
        }

        @Override
        public void onRefreshDone() {
        }

        @Override
        public void onDishLoadFinished() {
        }
    }
}
