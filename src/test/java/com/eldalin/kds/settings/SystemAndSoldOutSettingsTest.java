package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.confirmDialog;
import static com.eldalin.kds.settings.SettingsScreenSupport.open;
import static com.eldalin.kds.settings.SettingsScreenSupport.page;
import static com.eldalin.kds.settings.SettingsScreenSupport.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** System page (clear today, upload logs) and sold-out page (all, by quantity with the number pad). */
@RunWith(RobolectricTestRunner.class)
public class SystemAndSoldOutSettingsTest {

    private CloudServer cloud;
    private SettingsMainActivity activity;

    @Before
    public void setUp() throws Exception {
        cloud = SettingsScreenSupport.cloudAndSync();
        activity = open(R.id.ly_kds_equip_settings);
    }

    @Test
    public void systemPageClearsTodayAndUploadsTheLogs() throws Exception {
        long before = System.currentTimeMillis();
        click(activity.findViewById(R.id.ly_system_manage));
        View page = page(activity).getView();
        click(page.findViewById(R.id.btn_clean));
        confirmDialog();
        assertTrue(SharedPreferenceUtil.getInstance().getLong("DishStartTime", 0L) >= before);
        assertEquals(1, times(SettingsKey.cleanDataTimesKey));

        click(page.findViewById(R.id.btn_upload_log));
        await(() -> "Logs uploaded".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cloud.reports().stream().anyMatch(r -> r.has("log")));
    }

    @Test
    public void soldOutAllAndByQuantityGoThroughTheCloud() throws Exception {
        click(activity.findViewById(R.id.ly_out_store_settings));
        RecyclerView dishes = page(activity).getView().findViewById(R.id.recycler_dish_list);
        await(() -> dishes.getChildCount() == 2);

        click(dishes.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        await(() -> times(SettingsKey.outStoreAllTimesKey) == 1);
        assertEquals(2, cloud.row("dish", 11).get("clearStatus").getAsInt());

        click(dishes.getChildAt(1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_out_store_by_quantity));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        View keys = activity.getSupportFragmentManager().findFragmentByTag("OutStoreSettingsFragment").getView();
        TextView count = keys.findViewById(R.id.edPartCount);
        click(keys.findViewById(R.id.peopleNumZero)); // a leading zero is refused
        assertFalse(keys.findViewById(R.id.btnSurePass).isEnabled());
        click(keys.findViewById(R.id.peopleNumOne));
        click(keys.findViewById(R.id.peopleNumThree));
        click(keys.findViewById(R.id.peopleNumBack));
        click(keys.findViewById(R.id.peopleNumTwo));
        assertEquals("12", count.getText().toString());
        click(keys.findViewById(R.id.btnSurePass));
        await(() -> times(SettingsKey.modifyQuantityTimesKey) == 1);
        assertEquals(12.0, cloud.row("dish", 12).get("residueTotal").getAsDouble(), 0);

        sync("manual");
        await(() -> dishes.getChildAt(0).findViewById(R.id.image_tag).getVisibility() == View.VISIBLE
                && "Left: 12".equals(((TextView) dishes.getChildAt(1).findViewById(R.id.text_can_be_sold)).getText().toString()));
    }

    private static long times(String key) {
        return SharedPreferenceUtil.getInstance().getLong(key, 0L);
    }
}
