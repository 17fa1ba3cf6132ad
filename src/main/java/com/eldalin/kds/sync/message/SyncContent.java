/*
 * Gathers one SyncItem batch per synchronized entity type (orders, order items, devices, windows,
 * tables, dishes, printers, KDS statuses and more) into a single message body. Each slot is a
 * nullable field that is set and read through plain accessors, and a null slot means that type
 * carries nothing in this message. The static isEmpty check walks every declared field by
 * reflection, so it picks up a new field without being edited. toString, by contrast, names each
 * field by hand. No accessor copies or checks what it stores.
 */
package com.eldalin.kds.sync.message;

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

import java.lang.reflect.Field;

/**
 * Instances are mutable and not synchronized. Setters keep the reference they are given, so a
 * caller that later changes a SyncItem it passed in also changes this content. Any field added
 * here counts toward isEmpty, even one without accessors, but it must be added to toString by hand
 * to be printed.
 */
public class SyncContent {
    //订单
    private SyncItem<Trade> trade;
    //订单项
    private SyncItem<TradeItem> tradeItem;
    //订单项属性
    private SyncItem<TradeItemProperty> tradeItemProperty;
    //订单桌台关系
    private SyncItem<TradeTable> tradeTable;
    //订单项操作日志
    private SyncItem<TradeItemOperation> tradeItemOperation;
    private SyncItem<TradeItemExtraDinner> tradeItemExtraDinner;


    //设备
    private SyncItem<Device> device;
    //档口
    private SyncItem<Window> window;
    //档口设备关联
    private SyncItem<WindowDevice> windowDevice;
    //档口出品
    private SyncItem<WindowDish> windowDish;
    private SyncItem<WindowTable> windowTable;
    //桌台
    private SyncItem<Tables> tables;
    //桌台类型
    private SyncItem<TableType> tableType;
    //打印机
    private SyncItem<PrinterDevice> printerDevice;
    private SyncItem<WindowPrinterDevice> windowPrinterDevice;

    private SyncItem<Config> config;
    private SyncItem<DishType> dishType;
    private SyncItem<TableArea> tableArea;
    private SyncItem<TradeExtra> tradeExtra;
    private SyncItem<TradeItemPart> tradeItemPart;
    private SyncItem<KdsMakePart> kdsMakePart;

    private SyncItem<Dish> dish;

    private SyncItem<DishStrategy> dishStrategy;
    private SyncItem<DishStrategyOvertime> dishStrategyOvertime;

    private SyncItem<KdsMakeStatus> kdsMakeStatus;
    private SyncItem<KdsPassStatus> kdsPassStatus;
    private SyncItem<KdsTvAddress> kdsTvAddress;

    private SyncItem<KdsTakeAway> kdsTakeAway;

    public SyncItem<Dish> getDish() {
        return dish;
    }

    public void setDish(SyncItem<Dish> dish) {
        this.dish = dish;
    }

    public SyncItem<Trade> getTrade() {
        return trade;
    }

    public void setTrade(SyncItem<Trade> trade) {
        this.trade = trade;
    }

    public SyncItem<TradeItem> getTradeItem() {
        return tradeItem;
    }

    public void setTradeItem(SyncItem<TradeItem> tradeItem) {
        this.tradeItem = tradeItem;
    }

    public SyncItem<TradeItemProperty> getTradeItemProperty() {
        return tradeItemProperty;
    }

    public void setTradeItemProperty(SyncItem<TradeItemProperty> tradeItemProperty) {
        this.tradeItemProperty = tradeItemProperty;
    }

    public SyncItem<TradeTable> getTradeTable() {
        return tradeTable;
    }

    public void setTradeTable(SyncItem<TradeTable> tradeTable) {
        this.tradeTable = tradeTable;
    }

    public SyncItem<Device> getDevice() {
        return device;
    }

    public void setDevice(SyncItem<Device> device) {
        this.device = device;
    }

    public SyncItem<Window> getWindow() {
        return window;
    }

    public void setWindow(SyncItem<Window> window) {
        this.window = window;
    }

    public SyncItem<WindowDevice> getWindowDevice() {
        return windowDevice;
    }

    public void setWindowDevice(SyncItem<WindowDevice> windowDevice) {
        this.windowDevice = windowDevice;
    }

    public SyncItem<WindowDish> getWindowDish() {
        return windowDish;
    }

    public void setWindowDish(SyncItem<WindowDish> windowDish) {
        this.windowDish = windowDish;
    }

    /**
     * This setter sits apart from its getter further down, but both read and write the same
     * dishType field.
     */
    public void setDishType(SyncItem<DishType> dishType) {
        this.dishType = dishType;
    }

    public SyncItem<WindowTable> getWindowTable() {
        return windowTable;
    }

    public void setWindowTable(SyncItem<WindowTable> windowTable) {
        this.windowTable = windowTable;
    }


    public SyncItem<Tables> getTables() {
        return tables;
    }

    public void setTables(SyncItem<Tables> tables) {
        this.tables = tables;
    }


    public SyncItem<TableType> getTableType() {
        return tableType;
    }

    public void setTableType(SyncItem<TableType> tableType) {
        this.tableType = tableType;
    }

    public SyncItem<TradeItemOperation> getTradeItemOperation() {
        return tradeItemOperation;
    }

    public void setTradeItemOperation(SyncItem<TradeItemOperation> tradeItemOperation) {
        this.tradeItemOperation = tradeItemOperation;
    }

    public SyncItem<Config> getConfig() {
        return config;
    }

    public void setConfig(SyncItem<Config> config) {
        this.config = config;
    }

    public SyncItem<DishType> getDishType() {
        return dishType;
    }

    public SyncItem<TableArea> getTableArea() {
        return tableArea;
    }

    public void setTableArea(SyncItem<TableArea> tableArea) {
        this.tableArea = tableArea;
    }


    public SyncItem<TradeExtra> getTradeExtra() {
        return tradeExtra;
    }

    public void setTradeExtra(SyncItem<TradeExtra> tradeExtra) {
        this.tradeExtra = tradeExtra;
    }

    public SyncItem<TradeItemPart> getTradeItemPart() {
        return tradeItemPart;
    }

    public void setTradeItemPart(SyncItem<TradeItemPart> tradeItemPart) {
        this.tradeItemPart = tradeItemPart;
    }

    public SyncItem<DishStrategy> getDishStrategy() {
        return dishStrategy;
    }

    public void setDishStrategy(SyncItem<DishStrategy> dishStrategy) {
        this.dishStrategy = dishStrategy;
    }

    public SyncItem<DishStrategyOvertime> getDishStrategyOvertime() {
        return dishStrategyOvertime;
    }

    public void setDishStrategyOvertime(SyncItem<DishStrategyOvertime> dishStrategyOvertime) {
        this.dishStrategyOvertime = dishStrategyOvertime;
    }

    /**
     * Unlike most accessors here, this pair carries a SyncItem suffix. Under JavaBeans naming it
     * exposes a property called kdsMakeStatusSyncItem, while the field is kdsMakeStatus. A mapper
     * that works through accessors and one that works through fields would use different keys for
     * the same data.
     */
    public SyncItem<KdsMakeStatus> getKdsMakeStatusSyncItem() {
        return kdsMakeStatus;
    }

    public void setKdsMakeStatusSyncItem(SyncItem<KdsMakeStatus> kdsMakeStatusSyncItem) {
        this.kdsMakeStatus = kdsMakeStatusSyncItem;
    }

    /**
     * Same suffix mismatch as above: the property is kdsPassStatusSyncItem, while the field is
     * kdsPassStatus.
     */
    public SyncItem<KdsPassStatus> getKdsPassStatusSyncItem() {
        return kdsPassStatus;
    }

    public void setKdsPassStatusSyncItem(SyncItem<KdsPassStatus> kdsPassStatusSyncItem) {
        this.kdsPassStatus = kdsPassStatusSyncItem;
    }

    /**
     * The printerDevice field is reached as a printerDeviceItem property. The same Item-suffix
     * mismatch holds for the windowPrinterDevice, tradeItemExtraDinner, kdsTvAddress, kdsMakePart
     * and kdsTakeAway pairs below.
     */
    public SyncItem<PrinterDevice> getPrinterDeviceItem() {
        return printerDevice;
    }

    public void setPrinterDeviceItem(SyncItem<PrinterDevice> printerDeviceItem) {
        this.printerDevice = printerDeviceItem;
    }

    public SyncItem<WindowPrinterDevice> getWindowPrinterDeviceItem() {
        return windowPrinterDevice;
    }

    public void setWindowPrinterDeviceItem(SyncItem<WindowPrinterDevice> windowPrinterDeviceItem) {
        this.windowPrinterDevice = windowPrinterDeviceItem;
    }

    public SyncItem<TradeItemExtraDinner> getTradeItemExtraDinnerItem() {
        return tradeItemExtraDinner;
    }

    public void setTradeItemExtraDinnerItem(SyncItem<TradeItemExtraDinner> tradeItemExtraDinnerItem) {
        this.tradeItemExtraDinner = tradeItemExtraDinnerItem;
    }

    public SyncItem<KdsTvAddress> getKdsTvAddressItem() {
        return kdsTvAddress;
    }

    public void setKdsTvAddressItem(SyncItem<KdsTvAddress> kdsTvAddress) {
        this.kdsTvAddress = kdsTvAddress;
    }

    public SyncItem<KdsMakePart> getKdsMakePartItem() {
        return kdsMakePart;
    }

    public void setKdsMakePartItem(SyncItem<KdsMakePart> kdsMakePartItem) {
        this.kdsMakePart = kdsMakePartItem;
    }

    public SyncItem<KdsTakeAway> getKdsTakeAwayItem() {
        return kdsTakeAway;
    }

    public void setKdsTakeAwayItem(SyncItem<KdsTakeAway> kdsTakeAwayItem) {
        this.kdsTakeAway = kdsTakeAwayItem;
    }

    /**
     * Returns true if the content is null or none of its declared fields is set.
     */
    public static boolean isEmpty(SyncContent syncContent) {
        // A null content counts as empty, so callers can pass a message that may be missing
        // straight in without checking it first.
        if (syncContent == null) {
            return true;
        }
        // Starts as true and flips on the first non-null field found. If reading every field
        // throws, the result stays true.
        boolean empty = true;
        // getDeclaredFields returns this class's own fields, private ones included, in no
        // guaranteed order. The order cannot change the result, because any single non-null field
        // decides it. Reading private fields works here because the reflective call is made from
        // inside the same class.
        for (Field field : SyncContent.class.getDeclaredFields()) {
            try {
                // Only the SyncItem reference is tested, not what it holds. For example, content
                // whose only set field is dish, holding an empty datas list, makes isEmpty return
                // false.
                if (field.get(syncContent) != null) {
                    empty = false;
                    break;
                }
            } catch (Exception e) {
                // unreadable fields are skipped
            }
        }
        return empty;
    }


    @Override
    public String toString() {
        // Fields appear here in a hand-written order that differs from their declaration. SyncItem
        // does not override toString, so each non-null slot prints as its class name and hash code
        // rather than its rows, and each null slot prints as null.
        return "SyncContent{" +
                "trade=" + trade +
                ", tradeItem=" + tradeItem +
                ", tradeItemProperty=" + tradeItemProperty +
                ", tradeTable=" + tradeTable +
                ", tradeItemOperation=" + tradeItemOperation +
                ", device=" + device +
                ", window=" + window +
                ", windowDevice=" + windowDevice +
                ", windowTable=" + windowTable +
                ", tables=" + tables +
                ", tableType=" + tableType +
                ", config=" + config +
                ", dishType=" + dishType +
                ", tableArea=" + tableArea +
                ", windowDish=" + windowDish +
                ", dish=" + dish +
                ", tradeExtra=" + tradeExtra +
                ", tradeItemPart=" + tradeItemPart +
                ", dishStrategy=" + dishStrategy +
                ", dishStrategyOvertime=" + dishStrategyOvertime +
                ", kdsMakeStatus=" + kdsMakeStatus +
                ", kdsPassStatus=" + kdsPassStatus +
                ", printerDevice=" + printerDevice +
                ", windowPrinterDevice=" + windowPrinterDevice +
                ", tradeItemExtraDinner=" + tradeItemExtraDinner +
                ", kdsTvAddress=" + kdsTvAddress +
                ", kdsMakePart=" + kdsMakePart +
                ", kdsTakeAway=" + kdsTakeAway +
                '}';
    }
}
