package com.eldalin.kds.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cloud.CloudServer;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.sync.SyncUtil;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Shared set-up of the settings tests: the cloud stand-in, the shop, a host activity, waiting. */
final class SettingsTestSupport {

    private SettingsTestSupport() {
    }

    /** The cloud stand-in with the sample shop, an empty database and the shop info of the start flow. */
    static CloudServer cloud() throws Exception {
        CloudServer cloud = CloudServer.shared();
        cloud.load(CloudServer.sampleShop());
        DBHelper.getInstance().clearAllTables();
        DBHelper.getInstance().getDaoSession().clear();
        MainApplication.getInstance().setShopInfo(HttpManager.getInstance().getErpApiService()
                .getShopInfo(ServerAddressUtil.getInstance().getPrinterSyncUrl()).blockingFirst());
        return cloud;
    }

    /** Runs the main looper (where the Rx results arrive) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Pulls the cloud's changes into the local database. */
    static void sync() throws InterruptedException {
        AtomicReference<Object> done = new AtomicReference<>();
        SyncUtil.getInstance().requestSync(new SyncUtil.SyncListener() {
            @Override
            public void onSuccess() {
                done.set(Boolean.TRUE);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                done.set(throwable);
            }
        }, "manual");
        await(() -> done.get() != null);
        assertTrue(String.valueOf(done.get()), Boolean.TRUE.equals(done.get()));
    }

    /** Taps a view, then lets the frame end (ButterKnife drops a second tap in the same frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the fragment in the page frame of a bare activity, as the settings screen shows its pages. */
    static <T extends Fragment> T show(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.layout_settings_main_right);
        activity.setContentView(frame);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.layout_settings_main_right, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
