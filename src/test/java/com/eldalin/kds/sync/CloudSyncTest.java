package com.eldalin.kds.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import cloud.CloudServer;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.db.entity.SyncMark;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.launcher.event.DeviceDeleteEvent;
import com.eldalin.kds.sync.message.SyncContent;
import com.eldalin.kds.sync.message.SyncTradeEvent;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pull sync and push against the cloud stand-in (stubs/cloud), started by the test. */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest {

    private CloudServer cloud;
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        cloud = CloudServer.shared();
        cloud.load(CloudServer.sampleShop());
        emptyDevice();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SyncTradeEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(DeviceDeleteEvent event) {
        events.add(event);
    }

    static Throwable sync(String tag) throws Exception {
        SyncUtil.getInstance().checkConsumer(); // as the main screen does (a push connect stops it)
        return pull(tag);
    }

    /** Runs SyncUtil.requestSync and waits for its listener: null on success, else the error. */
    /**
     * An empty database on this device, and the start flow's shop step: the ERP answers the shop this
     * device (MAC) belongs to.
     */
    public static void emptyDevice() {
        DBHelper.getInstance().clearAllTables();
        DBHelper.getInstance().getDaoSession().clear();
        MainApplication.getInstance().setShopInfo(HttpManager.getInstance().getErpApiService()
                .getShopInfo(ServerAddressUtil.getInstance().getPrinterSyncUrl()).blockingFirst());
    }

    public static Throwable pull(String tag) throws Exception {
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
        }, tag);
        return done.get(20, TimeUnit.SECONDS);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static JsonObject newOrder(long tradeId) {
        return JsonParser.parseString("{\"trade\":[{\"id\":" + tradeId + ",\"businessType\":2,\"deliveryType\":1,"
                + "\"tradeNo\":\"T" + tradeId + "\",\"tradeStatus\":9,\"tradeType\":1,\"tradePayStatus\":1,\"source\":1,"
                + "\"passStatus\":2,\"skuKindCount\":1}],"
                + "\"tradeItem\":[{\"id\":" + (tradeId * 10) + ",\"uuid\":\"ti-" + tradeId + "\",\"tradeId\":" + tradeId + ",\"skuName\":\"Tea\","
                + "\"skuUuid\":\"sku-tea\",\"quantity\":1,\"type\":0,\"saleType\":0,\"issueStatus\":0,\"invalidType\":0}]}").getAsJsonObject();
    }

    @Test
    public void syncBringsNewOrderIntoTheDatabase() throws Exception {
        assertNull(sync("init"));
        assertNotNull(DBHelper.getInstance().loadEntity(Trade.class, 1001L));
        assertFalse(SharedPreferenceUtil.getInstance().getBoolean("sync_need_init", true));

        cloud.putRows(newOrder(1003));
        assertNull(sync("manual"));

        assertNotNull(DBHelper.getInstance().loadEntity(Trade.class, 1003L));
        assertNotNull(DBHelper.getInstance().loadEntity(TradeItem.class, 10030L));
        SyncTradeEvent event = (SyncTradeEvent) events.get(0);
        assertEquals(List.of(1003L), event.getDatas());
    }

    @Test
    public void pushTriggersSyncUploadsLogsAndDeviceDeleteDisconnects() throws Exception {
        assertNull(sync("init"));
        String mac = SystemUtil.getInstance().getMacAddress();
        SyncUtil.getInstance().connectPush();
        // connectPush stops the consumer; the main screen's onResume starts a new one.
        await(() -> {
            SyncUtil.getInstance().checkConsumer();
            return cloud.push().clients().stream().anyMatch(c -> mac.equals(c.deviceId()));
        });

        cloud.putRows(newOrder(1004));
        await(() -> {
            SyncUtil.getInstance().checkConsumer();
            return DBHelper.getInstance().loadEntity(Trade.class, 1004L) != null;
        });

        // /kds/log: a log-upload token, then the day's logs go up to the cloud's log store.
        cloud.push().send(mac, "/kds/log", "{\"shopId\":\"810000001\",\"date\":\"2026-01-02\"}".getBytes());
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return cloud.reports().stream().anyMatch(r -> r.has("log") && "2026-01-02".equals(r.get("log").getAsString()));
        });

        cloud.push().send(mac, "/device/delete", "{\"id\":1}".getBytes());
        await(() -> events.stream().anyMatch(e -> e instanceof DeviceDeleteEvent));
        await(() -> !SyncUtil.getInstance().isPushConnected());
    }

    @Test
    public void syncMarksAskOnlyForNewerRows() throws Exception {
        assertNull(sync("init"));
        JsonObject serverTrade = cloud.row("trade", 1001);
        SyncMark mark = DBHelper.getInstance().loadEntity(SyncMark.class, "trade");
        assertEquals(serverTrade.get("serverUpdateTime").getAsLong(), (long) mark.getLastSyncMarker());
        assertEquals(1001L, (long) mark.getLastId());

        HashSet<String> modules = new HashSet<>(List.of("trade", "dish"));
        SyncContent content = SyncDatabaseOps.getInstance().collectSyncContent(modules);
        assertEquals(mark.getLastSyncMarker(), content.getTrade().getLastSyncMarker());
        assertNotNull(content.getDish());
        assertNull(content.getWindowDish());
        assertNull(content.getTradeItem());
    }

    /** A push for the trade module alone (no trade-item block in the reply) still saves a changed, known trade. */
    @Test
    public void tradeOnlySyncOfAKnownTradeIsSaved() throws Exception {
        assertNull(sync("init"));
        cloud.putRows(JsonParser.parseString("{\"trade\":[{\"id\":1001,\"tradePeopleCount\":3}]}").getAsJsonObject());

        CompletableFuture<Throwable> done = new CompletableFuture<>();
        SyncUtil.getInstance().enqueueSync(true, new HashSet<>(List.of("trade")), new SyncUtil.SyncListener() {
            @Override
            public void onSuccess() {
                done.complete(null);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                done.complete(throwable);
            }
        }, "push");

        assertNull(done.get(20, TimeUnit.SECONDS));
        assertEquals(3, (int) DBHelper.getInstance().loadEntity(Trade.class, 1001L).getTradePeopleCount());
    }

    @Test
    public void longSyncContinuesPageByPage() throws Exception {
        JsonObject shop = JsonParser.parseString(CloudServer.sampleShop()).getAsJsonObject();
        shop.getAsJsonObject("shop").addProperty("syncPageSize", 3);
        cloud.load(shop.toString());

        assertNull(sync("init"));

        assertEquals(3, DBHelper.getInstance().loadAll(com.eldalin.kds.db.entity.Dish.class).size());
        assertEquals(2, DBHelper.getInstance().loadAll(TradeItem.class).size());
        assertFalse(SharedPreferenceUtil.getInstance().getBoolean("sync_need_init", true));
    }

    @Test
    public void refusedSyncReportsErrorAndSavesNothing() throws Exception {
        JsonObject shop = JsonParser.parseString(CloudServer.sampleShop()).getAsJsonObject();
        shop.getAsJsonObject("shop").addProperty("shopId", 999);
        cloud.load(shop.toString());

        Throwable error = sync("init");

        assertNotNull(error);
        assertTrue(DBHelper.getInstance().loadAll(Trade.class).isEmpty());
        assertTrue(SharedPreferenceUtil.getInstance().getBoolean("sync_need_init", true));
    }
}
