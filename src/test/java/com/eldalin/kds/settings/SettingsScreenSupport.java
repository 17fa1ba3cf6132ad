package com.eldalin.kds.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.sync.CloudSyncTest;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the settings tests: the cloud stand-in loaded and synced down, the screen or a page opened, waiting. */
final class SettingsScreenSupport {

    private SettingsScreenSupport() {
    }

    /** Loads the sample shop into the cloud stand-in and syncs it into an empty local database. */
    static CloudServer cloudAndSync() throws Exception {
        // ButterKnife's click debouncing is a static flag that a test ending right after a click
        // leaves off; the next test must start with clicks enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        CloudServer cloud = cloud();
        // The pickers list only dishes of sub-types (parentId set) and only printers that are not
        // print servers (printerDeviceType 1); the sample shop has neither.
        cloud.putRows(com.google.gson.JsonParser.parseString("{\"dishType\":[{\"id\":1,\"parentId\":100},"
                + "{\"id\":2,\"parentId\":100}],\"printerDevice\":[{\"id\":1,\"printerDeviceType\":2}]}").getAsJsonObject());
        sync("init");
        return cloud;
    }

    /** The cloud stand-in with the sample shop, an empty database and the shop info of the start flow. */
    static CloudServer cloud() throws Exception {
        CloudServer cloud = CloudServer.shared();
        cloud.load(CloudServer.sampleShop());
        CloudSyncTest.emptyDevice();
        return cloud;
    }

    /** Runs the app's pull sync and waits for it. */
    static void sync(String tag) throws Exception {
        Throwable error = CloudSyncTest.pull(tag);
        if (error != null) {
            throw new AssertionError(error);
        }
    }

    /** Opens the settings screen on the page of the given menu id (the home screen's deep link). */
    static SettingsMainActivity open(int menuId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsMainActivity.class);
        intent.putExtra("settingtag", menuId);
        SettingsMainActivity activity = Robolectric.buildActivity(SettingsMainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets background work and the main looper run until the condition holds (fails after 10 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The fragment shown in the page frame (the last one added there that is not hidden). */
    static Fragment page(SettingsMainActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.layout_settings_main_right && !f.isHidden() && f.isAdded()) {
                shown = f;
            }
        }
        return shown;
    }

    /** A tap; the looper then runs, which also lets ButterKnife take the next tap. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list.getAdapter().getItemCount();
    }

    /** Clicks the positive button of the dialog shown last. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_common_dialog_positive).performClick();
        idle();
    }
}
