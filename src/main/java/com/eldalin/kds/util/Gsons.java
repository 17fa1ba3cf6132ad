/*
 * Builds the project's Gson configuration in one place. createBuilder returns a fresh GsonBuilder
 * with custom handling for Long, BigDecimal and the 52 entity types from the enums package, each
 * paired with its converter from the convert package. The Long and BigDecimal adapters live in
 * static fields, so every builder shares the same two instances, while the entity converters are
 * constructed anew on each call. Static fields are initialized when the class loads, before
 * createBuilder can run, even though they are declared after it.
 */
package com.eldalin.kds.util;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.eldalin.kds.db.entity.convert.ActionTypeConvert;
import com.eldalin.kds.db.entity.convert.AreaSwitchConvert;
import com.eldalin.kds.db.entity.convert.AutoPassDishSwitchConvert;
import com.eldalin.kds.db.entity.convert.BoolConvert;
import com.eldalin.kds.db.entity.convert.BusinessTypeConvert;
import com.eldalin.kds.db.entity.convert.ClearStatusConvert;
import com.eldalin.kds.db.entity.convert.ConfigTypeConvert;
import com.eldalin.kds.db.entity.convert.ConnectionTypeConvert;
import com.eldalin.kds.db.entity.convert.DeliveryPlatformConvert;
import com.eldalin.kds.db.entity.convert.DeliveryStatusConvert;
import com.eldalin.kds.db.entity.convert.DeliveryTypeConvert;
import com.eldalin.kds.db.entity.convert.DeviceTypeConvert;
import com.eldalin.kds.db.entity.convert.DishMakeStatusConvert;
import com.eldalin.kds.db.entity.convert.DishTypeConvert;
import com.eldalin.kds.db.entity.convert.DomainTypeConvert;
import com.eldalin.kds.db.entity.convert.FixTypeConvert;
import com.eldalin.kds.db.entity.convert.GuestPrintedConvert;
import com.eldalin.kds.db.entity.convert.HealthStatusConvert;
import com.eldalin.kds.db.entity.convert.InvalidTypeConvert;
import com.eldalin.kds.db.entity.convert.IsPackConvert;
import com.eldalin.kds.db.entity.convert.IssueStatusConvert;
import com.eldalin.kds.db.entity.convert.LoadingStatusConvert;
import com.eldalin.kds.db.entity.convert.MakeStatusConvert;
import com.eldalin.kds.db.entity.convert.NetDishSwitchConvert;
import com.eldalin.kds.db.entity.convert.OnlineStatusConvert;
import com.eldalin.kds.db.entity.convert.OpenRingConvert;
import com.eldalin.kds.db.entity.convert.OperateTypeConvert;
import com.eldalin.kds.db.entity.convert.PaperSizeConvert;
import com.eldalin.kds.db.entity.convert.PassLevelConvert;
import com.eldalin.kds.db.entity.convert.PassStatusConvert;
import com.eldalin.kds.db.entity.convert.PlatformTypeConvert;
import com.eldalin.kds.db.entity.convert.PrintOperationOpTypeConvert;
import com.eldalin.kds.db.entity.convert.PrintStatusConvert;
import com.eldalin.kds.db.entity.convert.PrinterDeviceModelConvert;
import com.eldalin.kds.db.entity.convert.PrinterDeviceTypeConvert;
import com.eldalin.kds.db.entity.convert.PrinterKindConvert;
import com.eldalin.kds.db.entity.convert.PropertyKindConvert;
import com.eldalin.kds.db.entity.convert.SaleTypeConvert;
import com.eldalin.kds.db.entity.convert.ServingStatusConvert;
import com.eldalin.kds.db.entity.convert.SexConvert;
import com.eldalin.kds.db.entity.convert.SourceChildConvert;
import com.eldalin.kds.db.entity.convert.SourceIdConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.convert.TableStatusConvert;
import com.eldalin.kds.db.entity.convert.TradePayFormConvert;
import com.eldalin.kds.db.entity.convert.TradePayStatusConvert;
import com.eldalin.kds.db.entity.convert.TradePrintStatusConvert;
import com.eldalin.kds.db.entity.convert.TradeServingStatusConvert;
import com.eldalin.kds.db.entity.convert.TradeStatusConvert;
import com.eldalin.kds.db.entity.convert.TradeTypeConvert;
import com.eldalin.kds.db.entity.convert.TvSwitchConvert;
import com.eldalin.kds.db.entity.convert.WmTypeConvert;
import com.eldalin.kds.db.entity.enums.ActionType;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.AutoPassDishSwitch;
import com.eldalin.kds.db.entity.enums.Bool;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.ConnectionType;
import com.eldalin.kds.db.entity.enums.DeliveryPlatform;
import com.eldalin.kds.db.entity.enums.DeliveryStatus;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.DishMakeStatus;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.DomainType;
import com.eldalin.kds.db.entity.enums.FixType;
import com.eldalin.kds.db.entity.enums.GuestPrinted;
import com.eldalin.kds.db.entity.enums.HealthStatus;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.db.entity.enums.IsPack;
import com.eldalin.kds.db.entity.enums.IssueStatus;
import com.eldalin.kds.db.entity.enums.LoadingStatus;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.db.entity.enums.OpenRing;
import com.eldalin.kds.db.entity.enums.OperateType;
import com.eldalin.kds.db.entity.enums.PaperSize;
import com.eldalin.kds.db.entity.enums.PassLevel;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.PrintOperationOpType;
import com.eldalin.kds.db.entity.enums.PrintStatus;
import com.eldalin.kds.db.entity.enums.PrinterDeviceModel;
import com.eldalin.kds.db.entity.enums.PrinterDeviceType;
import com.eldalin.kds.db.entity.enums.PrinterKind;
import com.eldalin.kds.db.entity.enums.PropertyKind;
import com.eldalin.kds.db.entity.enums.SaleType;
import com.eldalin.kds.db.entity.enums.ServingStatus;
import com.eldalin.kds.db.entity.enums.Sex;
import com.eldalin.kds.db.entity.enums.SourceChild;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TableStatus;
import com.eldalin.kds.db.entity.enums.TradePayForm;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.db.entity.enums.TradePrintStatus;
import com.eldalin.kds.db.entity.enums.TradeServingStatus;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.db.entity.enums.TradeType;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.db.entity.enums.WmType;

import java.math.BigDecimal;

/**
 * GSon工具类，创建对BigDecimal,Long的TypeAdapter
 */
public abstract class Gsons {

    /**
     * Each call makes a new builder carrying all registrations, so options one caller adds to it
     * do not reach other callers; nothing is built until create() is called on it.
     */
    public static GsonBuilder createBuilder() {
        // No naming or null settings are changed here, so Gson's defaults apply, for example null
        // fields are left out when serializing.
        GsonBuilder builder = new GsonBuilder();
        // Registration matches the exact type only: boxed Long fields go through LongTypeAdapter,
        // which also accepts numeric strings and date strings, while primitive long fields are a
        // different type and keep Gson's built-in handling.
        builder.registerTypeAdapter(Long.class, longAdapter);
        // BigDecimal values read through BigDecimalTypeAdapter, so a blank string becomes null
        // instead of failing and a malformed number surfaces as JsonSyntaxException.
        builder.registerTypeAdapter(BigDecimal.class, bigDecimalAdapter);
        // enum
        builder.registerTypeAdapter(ActionType.class, new ActionTypeConvert());
        // Every entity type is registered by its exact class with a converter instance of its own;
        // a type from the enums package left out of this method falls back to Gson's default enum
        // handling by constant name, so a newly added type needs its own line here to use its
        // converter.
        builder.registerTypeAdapter(Bool.class, new BoolConvert());
        builder.registerTypeAdapter(BusinessType.class, new BusinessTypeConvert());
        builder.registerTypeAdapter(DeliveryPlatform.class, new DeliveryPlatformConvert());
        builder.registerTypeAdapter(DeliveryStatus.class, new DeliveryStatusConvert());
        builder.registerTypeAdapter(DeliveryType.class, new DeliveryTypeConvert());
        builder.registerTypeAdapter(DishType.class, new DishTypeConvert());
        builder.registerTypeAdapter(DomainType.class, new DomainTypeConvert());
        builder.registerTypeAdapter(FixType.class, new FixTypeConvert());
        builder.registerTypeAdapter(GuestPrinted.class, new GuestPrintedConvert());
        builder.registerTypeAdapter(InvalidType.class, new InvalidTypeConvert());
        builder.registerTypeAdapter(IssueStatus.class, new IssueStatusConvert());
        builder.registerTypeAdapter(SaleType.class, new SaleTypeConvert());
        builder.registerTypeAdapter(ServingStatus.class, new ServingStatusConvert());
        builder.registerTypeAdapter(Sex.class, new SexConvert());
        builder.registerTypeAdapter(SourceChild.class, new SourceChildConvert());
        builder.registerTypeAdapter(SourceId.class, new SourceIdConvert());
        builder.registerTypeAdapter(StatusFlag.class, new StatusFlagConvert());
        builder.registerTypeAdapter(TradePayForm.class, new TradePayFormConvert());
        builder.registerTypeAdapter(TradePayStatus.class, new TradePayStatusConvert());
        builder.registerTypeAdapter(TradePrintStatus.class, new TradePrintStatusConvert());
        builder.registerTypeAdapter(TradeServingStatus.class, new TradeServingStatusConvert());
        builder.registerTypeAdapter(TradeStatus.class, new TradeStatusConvert());
        builder.registerTypeAdapter(TradeType.class, new TradeTypeConvert());
        builder.registerTypeAdapter(PropertyKind.class, new PropertyKindConvert());
        builder.registerTypeAdapter(ClearStatus.class, new ClearStatusConvert());
        //tableStatus
        builder.registerTypeAdapter(WmType.class, new WmTypeConvert());
        builder.registerTypeAdapter(TableStatus.class, new TableStatusConvert());
        builder.registerTypeAdapter(OperateType.class, new OperateTypeConvert());
        // Kitchen
        builder.registerTypeAdapter(MakeStatus.class, new MakeStatusConvert());
        builder.registerTypeAdapter(PrintOperationOpType.class, new PrintOperationOpTypeConvert());
        builder.registerTypeAdapter(PrintStatus.class, new PrintStatusConvert());
        builder.registerTypeAdapter(DeviceType.class, new DeviceTypeConvert());
        builder.registerTypeAdapter(PlatformType.class, new PlatformTypeConvert());
        builder.registerTypeAdapter(PassLevel.class, new PassLevelConvert());
        // Each type appears once in this method, so the order of these registrations does not
        // decide which converter handles a type.
        builder.registerTypeAdapter(OnlineStatus.class,new OnlineStatusConvert());

        // dish
        builder.registerTypeAdapter(DishMakeStatus.class,new DishMakeStatusConvert());
        // config
        builder.registerTypeAdapter(ConfigType.class,new ConfigTypeConvert());
        builder.registerTypeAdapter(IsPack.class, new IsPackConvert());
        builder.registerTypeAdapter(PassStatus.class, new PassStatusConvert());
        builder.registerTypeAdapter(LoadingStatus.class, new LoadingStatusConvert());

        // 打印机相关
        builder.registerTypeAdapter(ConnectionType.class, new ConnectionTypeConvert());
        builder.registerTypeAdapter(HealthStatus.class, new HealthStatusConvert());
        builder.registerTypeAdapter(PrinterDeviceModel.class, new PrinterDeviceModelConvert());
        builder.registerTypeAdapter(PrinterDeviceType.class, new PrinterDeviceTypeConvert());
        builder.registerTypeAdapter(PrinterKind.class, new PrinterKindConvert());
        builder.registerTypeAdapter(OpenRing.class, new OpenRingConvert());
        builder.registerTypeAdapter(PaperSize.class, new PaperSizeConvert());

        //区域相关
        builder.registerTypeAdapter(AreaSwitch.class, new AreaSwitchConvert());
        builder.registerTypeAdapter(NetDishSwitch.class, new NetDishSwitchConvert());
        builder.registerTypeAdapter(TvSwitch.class, new TvSwitchConvert());
        builder.registerTypeAdapter(AutoPassDishSwitch.class, new AutoPassDishSwitchConvert());
        // Returned unbuilt; registering one of these types again on it adds a later registration,
        // which Gson gives priority over the one made here, and each create() yields a Gson with
        // every registration above.
        return builder;
    }

    /**
     * One instance serves every builder and every Gson made from them, which works because read
     * and write keep no state between calls; the field is not final, so reassigning it affects
     * only builders created afterward.
     */
    private static TypeAdapter<BigDecimal> bigDecimalAdapter = new BigDecimalTypeAdapter();

    /**
     * Shared the same way; LongTypeAdapter builds its date formatter inside each read call, so
     * concurrent reads do not share parsing state.
     */
    private static TypeAdapter<Long> longAdapter = new LongTypeAdapter();
}
