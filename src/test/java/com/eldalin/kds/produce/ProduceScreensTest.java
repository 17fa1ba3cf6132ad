package com.eldalin.kds.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeCache;
import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.produce.activity.ProduceMainActivity;
import com.eldalin.kds.produce.activity.ProduceOrderFlatActivity;
import com.eldalin.kds.produce.dish.ProduceDishMainActivity;
import com.eldalin.kds.sync.SyncUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs of issue 6 against the cloud stand-in (stubs/cloud): its sample shop (window "Hot kitchen" on
 * this device, order 1001 with Beef noodles x1 and Vegetable noodles x2, both waiting) is synced into
 * the database, then each produce screen is opened as the home screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ProduceScreensTest {

    static CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = CloudServer.shared();
        cloud.load(CloudServer.sampleShop());
        DBHelper.getInstance().clearAllTables();
        DBHelper.getInstance().getDaoSession().clear();
        MainApplication.getInstance().setShopInfo(HttpManager.getInstance().getErpApiService()
                .getShopInfo(ServerAddressUtil.getInstance().getPrinterSyncUrl()).blockingFirst());
        CompletableFuture<Throwable> done = new CompletableFuture<>();
        SyncUtil.getInstance().requestSync(new SyncUtil.SyncListener() {
            @Override
            public void onSuccess() {
                done.complete(null);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                done.complete(throwable);
            }
        }, "init");
        assertEquals(null, done.get(20, TimeUnit.SECONDS));
        // Loaded by the home screen before it opens a produce screen.
        AheadOfDeliveryTimeCache.getInstance().refresh();
        await(() -> AheadOfDeliveryTimeCache.getInstance().getConfigInfo() != null);
    }

    /** Lets the main looper and the background loads run until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void dishModeShowsTheWaitingDishesAndTheFirstDishItems() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 1);
        ProduceMainActivity activity = Robolectric.buildActivity(ProduceMainActivity.class).setup().get();

        await(() -> rows(activity, R.id.recyler_produce_left_list) == 2);
        // The first dish is selected by itself, so its trade item is listed on the right.
        await(() -> rows(activity, R.id.rec_view) == 1);
    }
}
