package com.eldalin.kds.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cloud.CloudServer;

import com.eldalin.kds.base.cache.AheadOfDeliveryTimeCache;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.KdsMakeStatus;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.sync.CloudSyncTest;
import com.eldalin.kds.sync.SyncUtil;
import com.eldalin.kds.util.helper.ProduceRequestHelper;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.assembler.tradeitemvo.TradeItemVoAssembler;
import com.eldalin.kds.vo.trade.Callback;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A make request from the kitchen screen's helper changes the stand-in's state and the local rows. */
@RunWith(RobolectricTestRunner.class)
public class MakeRequestTest {

    @Test
    public void completingADishUpdatesServerAndLocalMakeStatus() throws Exception {
        CloudServer cloud = CloudServer.shared();
        cloud.load(CloudServer.sampleShop());
        CloudSyncTest.emptyDevice();
        SyncUtil.getInstance().checkConsumer(); // as the main screen does (a push connect stops it)
        assertEquals(null, CloudSyncTest.pull("init"));

        // The main screen loads the delivery-time config before it shows the dishes of its window.
        AheadOfDeliveryTimeCache.getInstance().refresh();
        for (int i = 0; i < 200 && AheadOfDeliveryTimeCache.getInstance().getConfigInfo() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        CompletableFuture<List<TradeItemVo>> loaded = new CompletableFuture<>();
        new TradeItemVoAssembler(PlatformType.PASS).load(new Callback<List<TradeItemVo>>() {
            @Override
            public void onFailure() {
                loaded.completeExceptionally(new AssertionError("load failed"));
            }

            @Override
            public void onSuccess(List<TradeItemVo> vos) {
                loaded.complete(vos);
            }
        }, Schedulers.trampoline(), Schedulers.trampoline());
        List<TradeItemVo> vos = loaded.get(5, TimeUnit.SECONDS);
        assertEquals(2, vos.size());
        TradeItemVo beef = vos.stream().filter(v -> v.getTradeItemId() == 2001L).findFirst().get();

        Window window = DBHelper.getInstance().loadEntity(Window.class, 1L);
        CompletableFuture<List<TradeItem>> done = new CompletableFuture<>();
        ProduceRequestHelper.sendMakeStatus(List.of(beef), MakeStatus.COMPLETED, new ResultCallback<List<TradeItem>>() {
            @Override
            public void onSuccess(List<TradeItem> items) {
                done.complete(items);
            }

            @Override
            public void onFailure(int status, String message) {
                done.completeExceptionally(new AssertionError(status + " " + message));
            }

            @Override
            public void onError(Throwable throwable) {
                done.completeExceptionally(throwable);
            }
        }, window);
        for (int i = 0; i < 200 && !done.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        done.get(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, cloud.row("kdsMakeStatus", 1).get("makeStatus").getAsInt());
        assertTrue(cloud.row("kdsMakeStatus", 1).has("makeEndTime"));
        DBHelper.getInstance().getDaoSession().clear();
        assertEquals(MakeStatus.COMPLETED, DBHelper.getInstance().loadEntity(KdsMakeStatus.class, 1L).getMakeStatus());
        assertEquals(0, cloud.row("kdsMakeStatus", 2).get("makeStatus").getAsInt());
    }
}
