package com.eldalin.kds.vo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.eldalin.kds.base.cache.AheadOfDeliveryTimeAlarm;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeCache;
import com.eldalin.kds.db.WindowRepositoryTest;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.db.entity.enums.IssueStatus;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.SaleType;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.db.entity.enums.TradeType;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.util.ValueEnums;
import com.eldalin.kds.filter.FilterFactory;
import com.eldalin.kds.vo.assembler.tradeitemvo.TradeItemVoAssembler;
import com.eldalin.kds.vo.assembler.tradevo.TradeVoAssembler;
import com.eldalin.kds.vo.trade.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job: the pass screen's dish list for this device's window. Only items of the window's dishes are
 * shown, unpaid snack (HERE) orders are held back, and the screen's own filters apply.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeItemVoAssemblerTest {

    static Trade trade(long id, BusinessType business, TradePayStatus pay) {
        Trade trade = new Trade();
        trade.setId(id);
        trade.setStatusFlag(StatusFlag.VALID);
        trade.setServerUpdateTime(System.currentTimeMillis());
        trade.setServerCreateTime(System.currentTimeMillis());
        trade.setClientCreateTime(System.currentTimeMillis());
        trade.setBusinessType(business);
        trade.setDeliveryType(DeliveryType.HERE);
        // A status the server sends for an accepted order (none of the excluded ones).
        trade.setTradeStatus(ValueEnums.fromValue(TradeStatus.class, 9));
        trade.setTradeType(TradeType.SELL);
        trade.setSource(SourceId.POS);
        trade.setTradePayStatus(pay);
        trade.setTradeNo("T" + id);
        trade.setSerialNumber("" + id);
        trade.setSkuKindCount(1);
        trade.setBrandId(1L);
        trade.setShopId(2L);
        trade.setPassStatus(PassStatus.UNPASS);
        return trade;
    }

    static TradeItem item(long id, long tradeId, String sku) {
        TradeItem item = new TradeItem();
        item.setId(id);
        item.setUuid("ti-" + id);
        item.setTradeId(tradeId);
        item.setStatusFlag(StatusFlag.VALID);
        item.setServerCreateTime(System.currentTimeMillis());
        item.setServerUpdateTime(System.currentTimeMillis());
        item.setClientCreateTime(System.currentTimeMillis());
        item.setIssueStatus(ValueEnums.fromValue(IssueStatus.class, 0));
        item.setInvalidType(InvalidType.NULL);
        item.setType(DishType.SINGLE);
        item.setQuantity(1.0);
        item.setReturnQuantity(0.0);
        item.setSkuUuid(sku);
        item.setSkuName(sku);
        item.setDishTypeId(7L);
        item.setShopId(2L);
        item.setSaleType(ValueEnums.fromValue(SaleType.class, 0));
        return item;
    }

    public static void bindWifiMac(String mac) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(mac);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Group order 71 with sku-1 (61, 64) and sku-2 (62); unpaid snack order 72 with sku-1 (63). */
    public static void saveTrades() {
        DBHelper db = DBHelper.getInstance();
        db.saveList(Trade.class, Arrays.asList(trade(71, BusinessType.GROUP, null),
                trade(72, BusinessType.SNACK, ValueEnums.fromValue(TradePayStatus.class, 0))));
        db.saveList(TradeItem.class, Arrays.asList(item(61, 71, "sku-1"), item(62, 71, "sku-2"),
                item(63, 72, "sku-1"), item(64, 71, "sku-1")));
    }

    public static List<Long> ids(List<TradeItemVo> vos) {
        List<Long> ids = new ArrayList<>();
        for (TradeItemVo vo : vos) {
            ids.add(vo.getTradeItemId());
        }
        Collections.sort(ids);
        return ids;
    }

    /** The assemblers read the delivery-time setting (loaded off the main thread) for every order. */
    static void loadDeliveryTimeConfig() throws InterruptedException {
        AheadOfDeliveryTimeCache.getInstance().refresh();
        for (int i = 0; i < 500 && AheadOfDeliveryTimeCache.getInstance().getConfigInfo() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsTheWindowsDishesThroughItsFilters() throws Exception {
        bindWifiMac(WindowRepositoryTest.MAC);
        WindowRepositoryTest.saveWindowWithDeviceAndDish();
        saveTrades();
        loadDeliveryTimeConfig();

        TradeItemVoAssembler assembler = new TradeItemVoAssembler(PlatformType.PASS);
        assembler.addFilter(vo -> vo.getTradeItemId() != 64L);
        List<Long> shown = new ArrayList<>();
        assembler.load(new Callback<List<TradeItemVo>>() {
            @Override
            public void onFailure() {
                throw new AssertionError("load failed");
            }

            @Override
            public void onSuccess(List<TradeItemVo> vos) {
                shown.addAll(ids(vos));
            }
        }, null, null);

        // 62 is another window's dish, 63 an unpaid snack order, 64 refused by the screen's filter.
        assertEquals(Arrays.asList(61L), shown);
    }

    /** A dish cancelled down to zero portions, with no related item, is left out; the rest still load. */
    @Test
    public void aZeroQuantityItemWithoutRelatedItemIsLeftOut() throws Exception {
        bindWifiMac(WindowRepositoryTest.MAC);
        WindowRepositoryTest.saveWindowWithDeviceAndDish();
        saveTrades();
        TradeItem zero = item(65, 71, "sku-1");
        zero.setQuantity(0.0);
        DBHelper.getInstance().saveList(TradeItem.class, Collections.singletonList(zero));
        loadDeliveryTimeConfig();

        List<Long> shown = new ArrayList<>();
        new TradeItemVoAssembler(PlatformType.PASS).load(new Callback<List<TradeItemVo>>() {
            @Override
            public void onFailure() {
                throw new AssertionError("load failed");
            }

            @Override
            public void onSuccess(List<TradeItemVo> vos) {
                shown.addAll(ids(vos));
            }
        }, null, null);

        assertEquals(Arrays.asList(61L, 64L), shown);
    }

    /** The order list of the same window, then the produce screen's "uncomplete" filter (code 3). */
    @Test
    public void ordersOfTheWindowPassTheFilterCodes() throws Exception {
        bindWifiMac(WindowRepositoryTest.MAC);
        WindowRepositoryTest.saveWindowWithDeviceAndDish();
        saveTrades();
        loadDeliveryTimeConfig();

        List<TradeVo> trades = new ArrayList<>();
        new TradeVoAssembler(PlatformType.PASS).fetchTrades(new Callback<List<TradeVo>>() {
            @Override
            public void onFailure() {
                throw new AssertionError("fetch failed");
            }

            @Override
            public void onSuccess(List<TradeVo> vos) {
                trades.addAll(vos);
            }
        }, null, null);

        // order 72 is an unpaid snack order; order 71 shows only this window's dishes 61 and 64
        assertEquals(1, trades.size());
        assertEquals(Arrays.asList(61L, 64L), ids(trades.get(0).getTradeItemVos()));
        assertEquals(1, FilterFactory.create(3).filterTrades(trades).size());
        assertEquals(0, FilterFactory.create(2).filterTrades(trades).size());
    }

    /** Two delivery items held back until different times: the screens are told once when the first is due, not again and again. */
    @Test
    public void theDeliveryAlarmFiresOnceAndMovesOnToTheNextTime() throws Exception {
        AheadOfDeliveryTimeAlarm alarm = AheadOfDeliveryTimeAlarm.getInstance();
        alarm.reset();
        long now = System.currentTimeMillis();
        alarm.addTimestamp(now + 300);
        alarm.addTimestamp(now + 60 * 60 * 1000);
        alarm.updateAlarm();
        AtomicInteger alarms = new AtomicInteger();
        AheadOfDeliveryTimeAlarm.AlarmListener listener = alarms::incrementAndGet;
        alarm.addObserver(listener);
        try {
            while (System.currentTimeMillis() < now + 1500) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, alarms.get());
        } finally {
            alarm.removeObserver(listener);
            alarm.reset();
        }
    }
}
