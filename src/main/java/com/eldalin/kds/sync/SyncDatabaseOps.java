/*
 * Exchanges table data between the local greenDAO database and the sync protocol.
 * collectSyncContent reads each table's SyncMark (its last sync marker and last id) into a
 * SyncContent request, filling only the requested modules. saveResponse writes a response back one
 * table at a time, each in its own transaction together with that table's SyncMark. An initial
 * sync just stores everything and posts the SyncContent on EventBus. An incremental sync first
 * decides from the incoming trades, before anything is saved, whether to post a SyncTradeEvent.
 */
package com.eldalin.kds.sync;

import app.log.Logger;

import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyOvertime;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.KdsMakeStatus;
import com.eldalin.kds.db.entity.KdsPassStatus;
import com.eldalin.kds.db.entity.KdsTakeAway;
import com.eldalin.kds.db.entity.KdsTvAddress;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.SyncMark;
import com.eldalin.kds.db.entity.TableArea;
import com.eldalin.kds.db.entity.TableType;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeExtra;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemExtraDinner;
import com.eldalin.kds.db.entity.TradeItemOperation;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.TradeItemProperty;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.base.IEntity;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.db.entity.enums.TradeType;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.sync.message.SyncContent;
import com.eldalin.kds.sync.message.SyncItem;
import com.eldalin.kds.sync.message.SyncResponse;
import com.eldalin.kds.sync.message.SyncTradeEvent;
import com.eldalin.kds.util.Beans;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

/**
 * 同步模块相对于db的操作
 */
public class SyncDatabaseOps {

    private static final String TAG = "SyncDatabaseOps";

    /**
     * Eagerly created single instance; the constructor is private and getInstance is
     * package-private, so only classes in this package can reach it.
     */
    private static final SyncDatabaseOps instance = new SyncDatabaseOps();

    private SyncDatabaseOps() {
    }

    static SyncDatabaseOps getInstance() {
        return instance;
    }

    /**
     * 遍历db下的各个表
     * 收集当前需要同步的数据
     * @param modules 指定需要收集数据的模块, 为空的时候表示收集所有
     */
    SyncContent collectSyncContent(Set<String> modules) {
        // Each SyncMark's uuid is a table name (see updateSyncMark), so this map lets
        // buildSyncItem find a table's marker by name.
        SyncContent syncContent = new SyncContent();
        Map<String, SyncMark> syncMarkMap = new HashMap<>();
        for (SyncMark mark : DBHelper.getInstance().loadAll(SyncMark.class)) {
            syncMarkMap.put(mark.getUuid(), mark);
        }
        // modules must be non-null, since size() is called on it before any other check.
        Logger.systemObject(TAG, "modules: " + modules.size());
        try {
            // An empty set means every setter of SyncContent is filled; otherwise only the named
            // modules are filled and the other fields keep their defaults.
            if (modules.isEmpty()) {
                Method[] setMethods = SyncUtil.listSetMethods();
                for (Method setMethod : setMethods) {
                    // The element type is derived from the setter name, so each setter must map to
                    // an entity class or the invoke below fails.
                    Class<IEntity<?>> elementType = SyncUtil.findElementTypeByMethod(setMethod.getName());
                    setMethod.invoke(syncContent, buildSyncItem(elementType, syncMarkMap, modules));
                }
            } else {
                for (String module : modules) {
                    Method setMethod = SyncUtil.findSetMethod(module);
                    Class<IEntity<?>> elementType = SyncUtil.findElementTypeByName(module);
                    setMethod.invoke(syncContent, buildSyncItem(elementType, syncMarkMap, modules));
                }
            }
        } catch (Exception e) {
            // Any reflection or lookup failure is logged and swallowed, so callers may get a
            // partly filled SyncContent rather than an exception.
            Logger.systemObject(TAG, e);
        }
        return syncContent;
    }

    /**
     * 收集数据, 收集某个具体的实体(syncItem)里面的数据
     * @param elementType 实体类型
     */
    private <T extends IEntity<?>> SyncItem<T> buildSyncItem(Class<T> elementType, Map<String, SyncMark> syncMarkMap, Set<String> modules) {
        // For example, TradeItem becomes "tradeItem"; this is the form module names are compared
        // in.
        String elementName = Beans.decapitalize(elementType.getSimpleName());
        // With a non-empty filter, a type not named in it yields null, which leaves that
        // SyncContent field null.
        if (modules != null && !modules.isEmpty()) {
            if (!modules.contains(elementName)) {
                return null;
            }
        }
        SyncItem<T> syncItem = new SyncItem<T>();
        // The marker is keyed by the table name, not by elementName, matching the uuid written in
        // updateSyncMark.
        SyncMark mark = syncMarkMap.get(DBHelper.getInstance().getTableName(elementType));
        Long lastSyncMark;
        Long lastId;
        // A table never synced before asks from marker 0 and id 0, which requests its data from
        // the start.
        if (mark == null) {
            lastSyncMark = 0L;
            lastId = 0L;
        } else {
            lastSyncMark = mark.getLastSyncMarker();
            lastId = mark.getLastId();
        }
        syncItem.setLastSyncMarker(lastSyncMark);
        syncItem.setLastId(lastId);
        return syncItem;
    }

    /**
     * True only for a non-null item whose data list is non-empty; the save methods skip everything
     * else, so an empty table in a response leaves its SyncMark unchanged.
     */
    private boolean hasSyncData(SyncItem<?> syncItem) {
        return syncItem != null && syncItem.getDatas() != null && !syncItem.getDatas().isEmpty();
    }

    /**
     * 保存同步回来的数据, 某些实体在同步回来后可能需要额外的处理, 例如:交易有变化时, 需要进行通知;
     * @param syncResponse 同步响应, 包含了各个表所需要同步的数据
     * @param initRequest 是否为初始化同步请求
     */
    public void saveResponse(SyncResponse syncResponse, boolean initRequest) throws Exception {
        // A response without content changes nothing and posts no event.
        SyncContent syncContent = syncResponse.getContent();
        if (syncContent == null) {
            return;
        }
        DBHelper dbHelper = DBHelper.getInstance();
        try {
            if (initRequest) {
                /*如果是初始化同步, 则简单的保存时间戳和数据即可, 不需做业务处理*/
                saveInitialContent(dbHelper, syncContent);
            } else {
                /*如果不是初始化同步, 则需要根据各个实体的情况, 做不同的特殊处理*/
                saveIncrementalContent(dbHelper, syncContent);
            }
        } catch (Exception e) {
            Logger.systemObject(TAG, "Save to db error!");
            Logger.systemObject(TAG, e);
            // The exception is rethrown after logging, so the caller sees a failure from the
            // incremental pre-checks or other errors that escape the per-table saves.
            throw e;
        }
    }

    /**
     * 初始化同步逻辑
     *
     * 直接保存各表数据并更新同步成功标识；
     */
    private void saveInitialContent(DBHelper dbHelper, SyncContent syncContent) throws Exception {
        // Each call is its own transaction; a failing table is logged and skipped, and the later
        // tables are still saved.
        saveInitialItem(dbHelper, Trade.class, syncContent.getTrade());
        saveInitialItem(dbHelper, TradeItem.class, syncContent.getTradeItem());
        saveInitialItem(dbHelper, TradeItemProperty.class, syncContent.getTradeItemProperty());
        saveInitialItem(dbHelper, TradeItemOperation.class, syncContent.getTradeItemOperation());
        saveInitialItem(dbHelper, TradeTable.class, syncContent.getTradeTable());
        saveInitialItem(dbHelper, Device.class, syncContent.getDevice());
        saveInitialItem(dbHelper, Window.class, syncContent.getWindow());
        saveInitialItem(dbHelper, WindowDevice.class, syncContent.getWindowDevice());
        saveInitialItem(dbHelper, WindowDish.class, syncContent.getWindowDish());
        saveInitialItem(dbHelper, WindowTable.class, syncContent.getWindowTable());
        saveInitialItem(dbHelper, Tables.class, syncContent.getTables());
        saveInitialItem(dbHelper, TableType.class, syncContent.getTableType());
        saveInitialItem(dbHelper, Config.class, syncContent.getConfig());
        saveInitialItem(dbHelper, DishType.class, syncContent.getDishType());
        saveInitialItem(dbHelper, TableArea.class, syncContent.getTableArea());
        saveInitialItem(dbHelper, Dish.class, syncContent.getDish());
        saveInitialItem(dbHelper, TradeExtra.class, syncContent.getTradeExtra());
        saveInitialItem(dbHelper, TradeItemPart.class, syncContent.getTradeItemPart());
        saveInitialItem(dbHelper, DishStrategy.class, syncContent.getDishStrategy());
        saveInitialItem(dbHelper, DishStrategyOvertime.class, syncContent.getDishStrategyOvertime());
        saveInitialItem(dbHelper, KdsMakeStatus.class, syncContent.getKdsMakeStatusSyncItem());
        saveInitialItem(dbHelper, KdsPassStatus.class, syncContent.getKdsPassStatusSyncItem());
        saveInitialItem(dbHelper, PrinterDevice.class, syncContent.getPrinterDeviceItem());
        saveInitialItem(dbHelper, WindowPrinterDevice.class, syncContent.getWindowPrinterDeviceItem());
        saveInitialItem(dbHelper, TradeItemExtraDinner.class, syncContent.getTradeItemExtraDinnerItem());
        saveInitialItem(dbHelper, KdsTvAddress.class, syncContent.getKdsTvAddressItem());
        saveInitialItem(dbHelper, KdsMakePart.class, syncContent.getKdsMakePartItem());
        saveInitialItem(dbHelper, KdsTakeAway.class, syncContent.getKdsTakeAwayItem());

        // Changes are flushed before the content is posted, so subscribers reacting to the
        // SyncContent event read the saved rows.
        DBHelper.getInstance().flushChanges();
        // 手动触发 syncContent 的事件
        EventBus.getDefault().post(syncContent);
    }

    /**
     * 增量同步的处理
     *
     * 检查本次同步中有变化的销售交易, 若这些交易或本次同步的有效交易项在本地尚不存在, 则保存数据后发送 SyncTradeEvent
     */
    private void saveIncrementalContent(DBHelper dbHelper, SyncContent syncContent) throws Exception {
        // Stays null unless changed trades or valid trade items are missing locally; it is only
        // posted after all tables are saved.
        SyncTradeEvent syncTradeEvent = null;
        // With no trades in this response, no trade event is built, but the other tables are still
        // saved below.
        if (syncContent.getTrade() == null || syncContent.getTrade().getDatas().isEmpty()) {
            // do nothing
        } else {
            /*获取上次本地交易同步的时间*/
            SyncMark syncMark = dbHelper.loadEntity(SyncMark.class, "trade");
            if (syncMark == null) {
                // do nothing
            } else {
                // The trade table's previous marker. For example, with lastSyncMark = 1000, a paid
                // SELL snack trade that is carried out, with paySuccessTime 1200, is collected,
                // while a trade on the general path with serverUpdateTime 900 is not.
                long lastSyncMark = syncMark.getLastSyncMarker();
                List<Long> changeTradeIds = new ArrayList<>();
                for (int i = 0; i < syncContent.getTrade().getDatas().size(); i ++) {
                    Trade trade = syncContent.getTrade().getDatas().get(i);

                    // Trades for the one hard-coded shop id, and snack trades of type CARRY or
                    // HERE, count as changed only when they are paid SELL trades whose
                    // paySuccessTime is after the marker; all other trades use serverUpdateTime
                    // instead.
                    if (trade.getShopId().equals(810015702L) || (trade.getBusinessType().equals(BusinessType.SNACK) &&
                            (trade.getDeliveryType().equals(DeliveryType.CARRY) || trade.getDeliveryType().equals(DeliveryType.HERE)))) {
                        /*根据支付成功时间判断*/
                        if(trade.getTradeType().equals(TradeType.SELL)){
                            if(trade.getTradePayStatus().equals(TradePayStatus.PAID)){
                                if(trade.getPaySuccessTime() != null && trade.getPaySuccessTime() > lastSyncMark){
                                    changeTradeIds.add(trade.getId());
                                }
                            }
                        }
                    }else{
                        /*根据serverUpdateTime判断*/
                        if(trade.getServerUpdateTime() > lastSyncMark){
                            // On the serverUpdateTime path only SELL trades are collected,
                            // whatever their pay status.
                            if(trade.getTradeType().equals(TradeType.SELL)){
                                changeTradeIds.add(trade.getId());
                            }
                        }
                    }
                }

                // This check runs before any save, so existsAll still sees the database as it was
                // before this response.
                if (changeTradeIds.isEmpty()) {
                    // do nothing
                } else {
                    // The event carries the old marker and the ids of all changed trades, not only
                    // the missing ones.
                    if(!dbHelper.existsAll(Trade.class , changeTradeIds)){
                        syncTradeEvent = new SyncTradeEvent(syncMark.getLastSyncMarker(), changeTradeIds);
                    }
                }

                /*交易在本地不存在时已需通知, 无需再检查交易项*/
                if (syncTradeEvent == null) {
                    // Trade items are checked only when the trades alone did not trigger the
                    // event.
                    List<Long> changeTradeItemIds = new ArrayList<>();
                    // Only items whose isValid() returns true are collected; a missing trade-item
                    // list is treated like an empty one.
                    List<TradeItem> tradeItems = syncContent.getTradeItem() == null ? null : syncContent.getTradeItem().getDatas();
                    if (tradeItems == null) {
                        // do nothing
                    } else {
                        if (tradeItems.isEmpty()) {
                            // do nothing
                        } else {
                            for (TradeItem tradeItem : tradeItems) {
                                if (!tradeItem.isValid()) {
                                    // do nothing
                                } else {
                                    changeTradeItemIds.add(tradeItem.getId());
                                }
                            }
                        }
                    }


                    // Item changes matter only alongside changed trades; valid new items with no
                    // changed trade raise no event.
                    if (changeTradeIds.isEmpty()) {
                        // do nothing
                    } else {
                        if(changeTradeItemIds.isEmpty()){
                            // do nothing
                        }else {
                            // When items are missing, the event still lists trade ids rather than
                            // item ids.
                            if(!dbHelper.existsAll(TradeItem.class ,changeTradeItemIds)){
                                syncTradeEvent = new SyncTradeEvent(syncMark.getLastSyncMarker(), changeTradeIds);
                            }
                        }
                    }
                }

            }
        }

        // Trade is saved near the end of this order, after its items and related tables, unlike
        // the initial sync, which saves it first.
        saveIncrementalItem(dbHelper, TradeItem.class, syncContent.getTradeItem());
        saveIncrementalItem(dbHelper, TradeItemProperty.class, syncContent.getTradeItemProperty());
        saveIncrementalItem(dbHelper, TradeItemOperation.class, syncContent.getTradeItemOperation());
        saveIncrementalItem(dbHelper, TradeTable.class, syncContent.getTradeTable());
        saveIncrementalItem(dbHelper, Device.class, syncContent.getDevice());
        saveIncrementalItem(dbHelper, Window.class, syncContent.getWindow());
        saveIncrementalItem(dbHelper, WindowDevice.class, syncContent.getWindowDevice());
        saveIncrementalItem(dbHelper, WindowDish.class, syncContent.getWindowDish());
        saveIncrementalItem(dbHelper, WindowTable.class, syncContent.getWindowTable());
        saveIncrementalItem(dbHelper, Tables.class, syncContent.getTables());
        saveIncrementalItem(dbHelper, TableType.class, syncContent.getTableType());
        saveIncrementalItem(dbHelper, Config.class, syncContent.getConfig());
        saveIncrementalItem(dbHelper, DishType.class, syncContent.getDishType());
        saveIncrementalItem(dbHelper, TableArea.class, syncContent.getTableArea());
        saveIncrementalItem(dbHelper, Dish.class, syncContent.getDish());
        saveIncrementalItem(dbHelper, TradeExtra.class, syncContent.getTradeExtra());
        saveIncrementalItem(dbHelper, TradeItemPart.class, syncContent.getTradeItemPart());
        saveIncrementalItem(dbHelper, DishStrategy.class, syncContent.getDishStrategy());
        saveIncrementalItem(dbHelper, DishStrategyOvertime.class, syncContent.getDishStrategyOvertime());
        saveIncrementalItem(dbHelper, KdsMakeStatus.class, syncContent.getKdsMakeStatusSyncItem());
        saveIncrementalItem(dbHelper, KdsPassStatus.class, syncContent.getKdsPassStatusSyncItem());
        saveIncrementalItem(dbHelper, PrinterDevice.class, syncContent.getPrinterDeviceItem());
        saveIncrementalItem(dbHelper, WindowPrinterDevice.class, syncContent.getWindowPrinterDeviceItem());
        saveIncrementalItem(dbHelper, TradeItemExtraDinner.class, syncContent.getTradeItemExtraDinnerItem());
        // Saving trades here also moves the "trade" SyncMark forward, which the next incremental
        // sync compares against.
        saveIncrementalItem(dbHelper, Trade.class, syncContent.getTrade());
        saveIncrementalItem(dbHelper, KdsTvAddress.class, syncContent.getKdsTvAddressItem());
        saveIncrementalItem(dbHelper, KdsMakePart.class, syncContent.getKdsMakePartItem());
        saveIncrementalItem(dbHelper, KdsTakeAway.class, syncContent.getKdsTakeAwayItem());

        // The flush comes before the event is posted, so subscribers to SyncTradeEvent can load
        // the newly saved trades and items.
        DBHelper.getInstance().flushChanges();

        // At most one SyncTradeEvent is posted per response.
        if (syncTradeEvent == null) {
            // do nothing
        } else {
            EventBus.getDefault().post(syncTradeEvent);
        }
    }

    /**
     * 初始化同步时保存数据
     */
    private <T extends IEntity<?>> void saveInitialItem(final DBHelper dbHelper, final Class<T> elementType, final SyncItem<T> syncItem) throws Exception {
        // Skipping empty items also skips the marker update, so that table's previous SyncMark
        // stays in place.
        if (!hasSyncData(syncItem)) {
            return;
        }
        // Saving the rows and updating the marker run in the same job, so the marker moves only
        // together with the data it covers.
        Callable<Void> job = () -> {
            Logger.systemObject(TAG, "init..." + elementType.getSimpleName() + ", size = " + syncItem.getDatas().size());
            dbHelper.saveList(elementType, syncItem.getDatas());
            String tableName = dbHelper.getTableName(elementType);
            updateSyncMark(dbHelper, tableName, syncItem.getLastSyncMarker(), syncItem.getLastId());
            return null;
        };
        try {
            // Whatever this job throws is caught right below, so the throws clause never fires
            // from here and saving goes on with the next table.
            dbHelper.runInTransaction(job);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors go both to standard error and to the app's error log, with the stack trace.
            Logger.error(TAG, "Save to db error!"); Logger.errorThrowable(TAG, e);
        }
    }

    /**
     * 增量同步时保存数据
     */
    private <T extends IEntity<?>> void saveIncrementalItem(final DBHelper dbHelper, final Class<T> elementType, final SyncItem<T> syncItem) {
        // Same steps as saveInitialItem; a table that fails keeps its old marker, so its data is
        // requested again on the next sync.
        if (!hasSyncData(syncItem)) {
            return;
        }
        Callable<Void> job = () -> {
            Logger.systemObject(TAG, "sync..." + elementType.getSimpleName() + ", size = " + syncItem.getDatas().size());
            dbHelper.saveList(elementType, syncItem.getDatas());
            String tableName = dbHelper.getTableName(elementType);
            updateSyncMark(dbHelper, tableName, syncItem.getLastSyncMarker(), syncItem.getLastId());
            return null;
        };
        try {
            dbHelper.runInTransaction(job);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "Save to db error!"); Logger.errorThrowable(TAG, e);
        }
    }

    /**
     * 更新一条SyncMark对象, 不存在时新建
     */
    private void updateSyncMark(DBHelper dbHelper, String tableName, Long lastSyncMarker, Long lastId) throws Exception {
        // SyncMark rows are keyed by table name, the same key collectSyncContent and
        // saveIncrementalContent ("trade") use.
        SyncMark syncMark = dbHelper.loadEntity(SyncMark.class,tableName);
        // The first sync of a table creates its row with a create time and VALID status; later
        // syncs only change the marker, the id and the update time.
        if(syncMark == null){
            Logger.systemObject(TAG, tableName + "的syncmarker为空！"+lastSyncMarker +lastId);
            syncMark = new SyncMark();
            syncMark.setUuid(tableName);
            syncMark.setClientCreateTime(System.currentTimeMillis());
            syncMark.setStatusFlag(StatusFlag.VALID);
            syncMark.setLastSyncMarker(lastSyncMarker);
            syncMark.setLastId(lastId);
            // insertInTx writes the new row directly through the DAO rather than through
            // dbHelper.saveList.
            dbHelper.getDaoSession().getSyncMarkDao().insertInTx(syncMark);
            return;
        }

        // Replaces the stored marker and id with the response values whether they are higher or
        // lower.
        Logger.systemObject(TAG,tableName+"的syncmarker为" + lastSyncMarker + ":" + lastId);
        syncMark.setLastSyncMarker(lastSyncMarker);
        syncMark.setLastId(lastId);
        syncMark.setClientUpdateTime(System.currentTimeMillis());
        dbHelper.getDaoSession().getSyncMarkDao().updateInTx(syncMark);
    }
}
