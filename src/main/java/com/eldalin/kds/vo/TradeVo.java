/*
 * Builds a display snapshot of one order for a kitchen screen from a Trade, an optional TradeExtra
 * and a list of TradeTable rows, plus the item views in tradeItemVos. Callers set the inputs
 * through the setters and then call init(), or the static init over a collection, which copies and
 * defaults each value into flat fields that the getters return. Missing sources become 0, empty
 * strings or __UNKNOWN__ enum values instead of null, with a few exceptions noted below. init
 * depends on its own call order, and setOvertime must come before it because the timeout flag is
 * computed inside init. The dish-count and has* methods scan tradeItemVos again on every call
 * rather than reading cached results.
 */
package com.eldalin.kds.vo;

import com.eldalin.kds.db.entity.TableArea;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeExtra;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.db.entity.enums.TradeType;

import io.netty.util.internal.StringUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 展示视图实体类
 */
public class TradeVo implements Serializable {

    /**
     * Calls init() on each element in iteration order and returns the same collection, so it can
     * be chained; an empty collection comes back untouched, and a null element throws
     * NullPointerException.
     */
    public static <T extends TradeVo> Collection<T> init(Collection<T> vos) {
        for (Iterator<T> iterator = vos.iterator(); iterator.hasNext(); ) {
            T vo = iterator.next();
            vo.init();
        }
        return vos;
    }

    /**
     * Order matters: initDeliveryType must run before initIsTakeOut and initIsDinnerEat, which
     * read the deliveryType it sets. makeTime is taken from the current clock, so calling init
     * again later gives a larger elapsed time. Fields whose init step can return early keep any
     * earlier value, such as peopleCount.
     */
    public void init() {
        initTradeId();
        initTableNumber();
        initTableCount();
        initPlateNumber();
        initSerialNumber();
        initPeopleCount();
        initReturnTradeReason();
        initReturnInvalidReason();
        initTradeMemo();
        initTableName();
        initAreaName();
        initServerUpdateTime();
        initServerCreateTime();
        initSource();
        initExpectTime();
        initThirdSerialNumber();
        initTradeType();
        initTradeStatus();
        initIfTimeout();
        initIfInvalid();
        initDeliveryType();
        initIsTakeOut();
        initTradeNo();
        initRelateTradeId();
        initTakeOutAddress();
        initBusinessType();
        initPayStatus();
        initTradeBusinessType();
        initIsDinnerEat();
    }

    // 根据配送类型判断是否为正餐
    private void initIsDinnerEat() {
        // DinnerEatType holds HERE, CARRY, BUFFET_TRADITION, BUFFET_DINNER and TAKE, so TAKE
        // counts here and also as takeout; a missing delivery type is __UNKNOWN__ and yields
        // false.
        isDinnerEat = DinnerEatType.contains(getDeliveryType());
    }

    /**
     * 订单业务类型,如果trade.getBusinessType()返回null,
     * 默认为快餐
     */
    private void initTradeBusinessType() {
        businessType = (trade.getBusinessType() == null ? BusinessType.SNACK
                : trade.getBusinessType());
    }

    /**
     * trade 支付状态
     */
    private void initPayStatus() {
        payStatus = trade.getTradePayStatus();
    }

    private void initTakeOutAddress() {
        // An empty string rather than null is stored, both when tradeExtra is absent and when it
        // has no address.
        if (tradeExtra == null) {
            takeOutAddress = "";
        } else {
            takeOutAddress = (tradeExtra.getDeliveryAddress() != null ? tradeExtra
                    .getDeliveryAddress() : "");
        }
    }

    private void initRelateTradeId() {
        // getRelateTradeId is text, parsed with Long.valueOf: a missing trade or id becomes "0",
        // which gives 0L, and non-numeric text throws NumberFormatException.
        relateTradeId = Long.valueOf(
                trade == null ? "0" : (trade.getRelateTradeId() != null ? trade.getRelateTradeId() : "0")
        );
    }


    private void initServerCreateTime() {
        // A missing trade or a missing creation time both give 0L.
        serverCreateTime = trade == null ? 0L : (trade.getServerCreateTime() != null ? trade
                .getServerCreateTime() : 0L);
    }


    private void initTradeNo() {
        // Only a missing trade gives the empty string; a trade whose number is null leaves tradeNo
        // null.
        tradeNo = (trade != null ? trade.getTradeNo() : "");
    }

    private void initIsTakeOut() {
        // SEND and TAKE are the takeout types; deliveryType is never null after initDeliveryType,
        // so the null check only matters when this runs alone.
        boolean isTakeOut = false;
        if (deliveryType != null) {
            if (deliveryType == DeliveryType.SEND || deliveryType == DeliveryType.TAKE) {
                isTakeOut = true;
            }
        }
        this.isTakeout = isTakeOut;

    }

    private void initDeliveryType() {
        // Falls back to __UNKNOWN__, which lets later lookups such as DinnerEatType.contains run
        // without a null check.
        deliveryType = trade == null ? DeliveryType.__UNKNOWN__ : (trade.getDeliveryType() != null ? trade
                .getDeliveryType() : DeliveryType.__UNKNOWN__);
    }

    private void initReturnInvalidReason() {
        // Filled only for INVALID status; a RETURNED order's reason goes to returnTradeReason
        // instead, so at most one of the two reason strings is non-empty.
        StringBuilder returnInvalidTradeStringBuilder = new StringBuilder();
        if (trade != null
                && trade.getTradeStatus() != null
                && trade.getTradeStatus().equals(TradeStatus.INVALID)
                && !StringUtil.isNullOrEmpty(trade.getReasonContent())) {
            returnInvalidTradeStringBuilder.append(trade.getReasonContent());
        }
        returnInvalidReason = returnInvalidTradeStringBuilder.toString();
    }

    private void initIfInvalid() {
        // Both INVALID and RETURNED count as invalid; a missing trade, a missing status or any
        // other status gives false.
        boolean ifInvalid = true;
        if (trade == null) {
            ifInvalid = false;
        } else {
            //防止NPE
            if (trade.getTradeStatus() == null) {
                ifInvalid = false;
            } else {
                if (trade.getTradeStatus().equals(TradeStatus.INVALID)) {
                    ifInvalid = true;
                } else {
                    if (trade.getTradeStatus().equals(TradeStatus.RETURNED)) {
                        ifInvalid = true;
                    } else {
                        ifInvalid = false;
                    }
                }
            }
        }
        isInvalid = ifInvalid;
    }

    /**
     * Public so a caller can refresh the timer without running all of init. It recomputes makeTime
     * and makeTimeStr, then compares makeTime with overtime in milliseconds. Example: overtime
     * 600000 (10 min) and an order created 11 minutes ago gives makeTime 660000 > 600000, so
     * isTimeout is true. With the default overtime (Integer.MAX_VALUE ms, about 24.8 days) the
     * flag stays false in practice.
     */
    public void initIfTimeout() {
        initMakeTime();
        initMakeTimeString();
        isTimeout = makeTime > overtime ? true : false;
    }

    private void initMakeTimeString() {
        // makeTime is a Long; the cast unboxes it to the primitive that formatMakeTime expects.
        makeTimeStr = formatMakeTime((long) makeTime);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and drops the remainder. Example:
     * 3725000 ms gives hour 1, then (3725000 - 3600000) / 60000 = 2 minutes, then 5 seconds, so
     * "01:02:05". Hours do not wrap at 24, so 90000000 ms gives "25:00:00". A negative span keeps
     * its sign, so -5000 gives "00:00:-5".
     */
    private String formatMakeTime(long makeTime) {
        long oneSecond = 1000;
        long oneMinute = oneSecond * 60;
        long oneHour = oneMinute * 60;

        long hour = makeTime / oneHour;
        long minute = (makeTime - (hour * oneHour)) / oneMinute;
        long second = (makeTime - (hour * oneHour) - (minute * oneMinute)) / oneSecond;
        String str = String.format("%02d:%02d:%02d", hour, minute, second);
        return str;
    }

    /**
     * Elapsed time since server creation, measured against this machine's clock; 0 when there is
     * no trade or no creation time.
     */
    private void initMakeTime() {
        //防止NPE
        makeTime = trade == null ? 0L : (trade.getServerCreateTime() != null ? System
                .currentTimeMillis() - trade.getServerCreateTime() : 0L);
    }

    //订单状态
    private void initTradeStatus() {
        // A missing trade or status gives __UNKNOWN__, so tradeStatus is never null after init.
        tradeStatus = trade == null ? TradeStatus.__UNKNOWN__ : (trade.getTradeStatus() != null ? trade
                .getTradeStatus() : TradeStatus.__UNKNOWN__);

    }

    //订单类型
    private void initTradeType() {
        // SELL is mapped to __UNKNOWN__ and every other type is kept as is. A null trade type
        // passes the != SELL test, so tradeType can end up null.
        tradeType = trade == null ? TradeType.__UNKNOWN__ : (trade.getTradeType() != TradeType.SELL ? trade
                .getTradeType() : TradeType.__UNKNOWN__);
    }

    //第三方流水号
    private void initThirdSerialNumber() {
        // Empty string when there is no extra record or no third-party serial number.
        thirdSerialNumber = (tradeExtra == null ? "" : (tradeExtra.getThirdSerialNo() != null ? tradeExtra
                .getThirdSerialNo() : ""));
    }

    //订单预期时间
    private void initExpectTime() {
        // 0L when the expected time is unavailable.
        expectTime = tradeExtra == null ? 0L : (tradeExtra.getExpectTime() != null ? tradeExtra
                .getExpectTime() : 0L);
    }

    //订单来源
    private void initSource() {
        // Missing source becomes __UNKNOWN__.
        source = trade == null ? SourceId.__UNKNOWN__ : (trade.getSource() != null ? trade.getSource()
                : SourceId.__UNKNOWN__);

    }

    //数据更新时间
    private void initServerUpdateTime() {
        // 0L when there is no trade or no update time.
        serverUpdateTime = trade == null ? 0L : (trade.getServerUpdateTime() != null ? trade
                .getServerUpdateTime() : 0L);
    }

    //区域名称
    private void initAreaName() {
        // Only the first table row is read. The area name is cut to at most 12 GBK bytes by
        // getWordLength, while tableName in initTableName is left at full length.
        StringBuilder tableNumberStringBuilder = new StringBuilder();
        if (tradeTable != null
                && !tradeTable.isEmpty()
                && !StringUtil.isNullOrEmpty(tradeTable.get(0).getAreaName())) {
            String areaName = tradeTable.get(0).getAreaName();
            areaName = getWordLength(areaName);
            tableNumberStringBuilder.append(areaName);
        }

        areaName = tableNumberStringBuilder.toString();
    }

    //桌台名称
    private void initTableName() {
        // First table row only, untruncated; empty string when the list is null or empty or the
        // name is blank.
        StringBuilder tableNameStringBuilder = new StringBuilder();
        if (tradeTable != null
                && !tradeTable.isEmpty()
                && !StringUtil.isNullOrEmpty(tradeTable.get(0).getTableName())) {
            String tableName = tradeTable.get(0).getTableName();
            tableNameStringBuilder.append(tableName);
        }
        tableName = tableNameStringBuilder.toString();
    }

    //订单备注
    private void initTradeMemo() {
        StringBuilder memoStringBuilder = new StringBuilder();
        // A null or empty memo and a missing trade both give the empty string.
        if (trade != null && !StringUtil.isNullOrEmpty(trade.getTradeMemo())) {
            memoStringBuilder.append(trade.getTradeMemo());
        }
        tradeMemo = memoStringBuilder.toString();
    }

    //退菜理由
    private void initReturnTradeReason() {
        // Filled only when the status is RETURNED; the INVALID reason is handled separately in
        // initReturnInvalidReason.
        StringBuilder returnTradeStringBuilder = new StringBuilder();
        if (trade != null
                && trade.getTradeStatus() != null
                && trade.getTradeStatus().equals(TradeStatus.RETURNED)
                && !StringUtil.isNullOrEmpty(trade.getReasonContent())) {
            returnTradeStringBuilder.append(trade.getReasonContent());
        }
        returnTradeReason = returnTradeStringBuilder.toString();
    }


    //用餐人数
    private void initPeopleCount() {
        // Returns early without resetting, so peopleCount keeps its previous value (0 on a fresh
        // object) when the trade or its count is missing.
        if (trade == null) {
            return;
        } else if (trade.getTradePeopleCount() == null) {
            return;
        } else {
            peopleCount = trade.getTradePeopleCount();
        }
    }

    //桌台
    private void initTableNumber() {
        // Builds "table-area" from the first row, with the area cut by getWordLength. Example:
        // table "A1" and area "Hall" give "A1-Hall". A blank area gives just "A1". A blank table
        // name gives an empty result even when an area exists.
        StringBuilder tableNumberStringBuilder = new StringBuilder();
        String tableName;
        String areaName;
        if (tradeTable != null
                && !tradeTable.isEmpty()
                && !StringUtil.isNullOrEmpty(tradeTable.get(0).getTableName())) {
            tableName = tradeTable.get(0).getTableName();
            areaName = tradeTable.get(0).getAreaName();
            boolean isAreaNameNotNull = false;
            isAreaNameNotNull = !StringUtil.isNullOrEmpty(areaName);
            if (isAreaNameNotNull) {
                areaName = getWordLength(areaName);
                tableName = tableName + "-" + areaName;
            }

            tableNumberStringBuilder.append(tableName);
        }

        tableNumber = tableNumberStringBuilder.toString();
    }

    /**
     * 桌台总数
     */
    private void initTableCount() {
        // A null list counts as 1 table, but an empty list gives 0.
        tableCount = tradeTable != null ? tradeTable.size() : 1;
    }

    //序列号
    private void initSerialNumber() {
        StringBuilder serialNumberStringBuilder = new StringBuilder();
        // Empty string when the trade or its serial number is missing.
        if (trade != null && !StringUtil.isNullOrEmpty(trade.getSerialNumber())) {
            serialNumberStringBuilder.append(trade.getSerialNumber());
        }
        serialNumber = serialNumberStringBuilder.toString();
    }

    //号码牌编号
    private void initPlateNumber() {
        StringBuilder plateNumberBuilder = new StringBuilder();
        // Empty string when tradeExtra or its plate number is missing.
        if (tradeExtra != null && !StringUtil.isNullOrEmpty(tradeExtra.getNumberPlate())) {
            plateNumberBuilder.append(tradeExtra.getNumberPlate());
        }
        plateNumber = plateNumberBuilder.toString();
    }

    //订单Id
    private void initTradeId() {
        // 0L when there is no trade or the trade has no id.
        tradeId = trade == null ? 0L : (trade.getId() != null ? trade.getId() : 0L);
    }

    /**
     * Both flags are cleared first so a repeated init drops stale values. GROUP sets only isGroup,
     * BUFFET sets only isBuffet, and any other or missing type leaves both false. Unlike
     * initTradeBusinessType, no SNACK default is applied here.
     */
    private void initBusinessType() {
        isGroup = false;
        isBuffet = false;
        if (trade.getBusinessType() == null) {
            return;
        }
        if (trade.getBusinessType().equals(BusinessType.GROUP)) {
            isGroup = true;
            return;
        }
        if (!(trade.getBusinessType().equals(BusinessType.BUFFET))) {
            return;
        }
        isBuffet = true;
    }

    // 按 GBK 编码截取最多 12 个字节，前 12 个字节中负字节数为奇数时少取一个字节
    private String getWordLength(String name) {
        String wordName = "";
        try {
            int repeatCount = 0;
            int length = 12;
            byte[] nameByte = name.getBytes("GBK");
            // Names of 12 GBK bytes or fewer are returned unchanged.
            if (nameByte.length <= length)
                return name;
            // Counts negative bytes in the first 12. An odd count is taken to mean that the
            // twelfth byte begins a two-byte character, so only 11 bytes are decoded. Example: "a"
            // followed by six two-byte characters whose bytes are all negative is 13 bytes. The
            // first 12 hold 11 negative bytes, so 11 bytes are kept: "a" plus five characters.
            for (int i = 0; i < length; i++) {
                if (nameByte[i] < 0) {
                    repeatCount++;
                }
            }
            if (repeatCount % 2 != 0) {
                wordName = new String(nameByte, 0, length - 1, "GBK") + "";
                return wordName;
            }
            wordName = new String(nameByte, 0, length, "GBK") + "";
        } catch (UnsupportedEncodingException e) {
            // If the runtime has no GBK charset, the name becomes empty, which blanks the area
            // part of tableNumber and areaName.
            return "";
        }
        return wordName;
    }

    public List<TradeItemVo> getTradeItemVos() {
        return tradeItemVos;
    }

    public void setTradeItemVos(List<TradeItemVo> tradeItemVos) {
        this.tradeItemVos = tradeItemVos;
    }

    /**
     * Starts as an empty list; setTradeItemVos may replace it with null, which the has*,
     * getDishesCount and getRemindDishCount methods check for.
     */
    private List<TradeItemVo> tradeItemVos = new ArrayList<TradeItemVo>();

    public void setTrade(Trade trade) {
        this.trade = trade;
    }

    /**
     * Starts as an empty Trade, so isNull() stays false and the init steps read an entity with
     * null fields until setTrade is called.
     */
    private Trade trade = new Trade();

    public Trade getTrade() {
        return trade;
    }

    public void setPassTime(long passTime) {
        // Stored as given; init does not derive or change it.
        this.passTime = passTime;
    }

    public void setTableArea(TableArea tableArea) {
        this.tableArea = tableArea;
    }

    public void setTradeTable(List<TradeTable> tradeTable) {
        this.tradeTable = tradeTable;
    }

    public void setTradeExtra(TradeExtra tradeExtra) {
        this.tradeExtra = tradeExtra;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public String getReturnTradeReason() {
        return returnTradeReason;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }

    public String getTableName() {
        return tableName;
    }

    public String getAreaName() {
        return areaName;
    }

    public Long getServerUpdateTime() {
        return serverUpdateTime;
    }

    public SourceId getSource() {
        return source;
    }

    public Long getExpectTime() {
        return expectTime;
    }

    public String getThirdSerialNumber() {
        return thirdSerialNumber;
    }

    public TradeType getTradeType() {
        return tradeType;
    }

    public TradeStatus getTradeStatus() {
        return tradeStatus;
    }

    public String getMakeTimeStr() {
        return makeTimeStr;
    }

    public Long getMakeTime() {
        return makeTime;
    }

    public boolean isTimeout() {
        return isTimeout;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public String getReturnInvalidReason() {
        return returnInvalidReason;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public boolean isTakeout() {
        return isTakeout;
    }

    /**
     * Threshold in milliseconds compared with makeTime; it takes effect only on the next init or
     * initIfTimeout. A null value would fail the unboxing comparison there.
     */
    public void setOvertime(Long overtime) {
        this.overtime = overtime;
    }

    public Long getOvertime() {
        return overtime;
    }

    /**
     * True only after setTrade(null), because the field starts with a new Trade.
     */
    public boolean isNull() {
        return trade == null;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public long getServerCreateTime() {
        return serverCreateTime;
    }

    public long getPassTime() {
        return passTime;
    }

    public Long getRelateTradeId() {
        return relateTradeId;
    }

    public String getTakeOutAddress() {
        return takeOutAddress;
    }

    public int getTableCount() {
        return tableCount;
    }

    public List<TradeTable> getTradeTables() {
        // Returns the list reference held by the field, so changes made through it are seen by a
        // later init.
        return tradeTable;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isBuffet() {
        return isBuffet;
    }


    private Long tradeId;
    private String plateNumber;
    private String serialNumber;
    private String tableNumber;
    private int peopleCount;
    private String returnTradeReason;
    private String tradeMemo;
    private String tableName;
    private String areaName;
    private Long serverUpdateTime;
    private SourceId source;
    private Long expectTime;
    private String thirdSerialNumber;
    private TradeType tradeType;
    private TradeStatus tradeStatus;
    private String makeTimeStr;
    /**
     * Starts at 0 so getMakeTime returns 0 instead of null before init.
     */
    private Long makeTime = 0L;
    private boolean isTimeout;
    private boolean isInvalid;
    private String returnInvalidReason;
    private DeliveryType deliveryType;
    private boolean isTakeout;
    /**
     * Adding 0L widens the int to long before boxing, giving 2147483647 ms as the default limit.
     */
    private Long overtime = Integer.MAX_VALUE + 0L;
    private String tradeNo;
    private long serverCreateTime;
    private long passTime;
    private TableArea tableArea;
    private List<TradeTable> tradeTable;
    private TradeExtra tradeExtra;
    /**
     * trade 关联的订单id
     */
    Long relateTradeId;
    /**
     * 外卖订单地址
     */
    private String takeOutAddress;
    /**
     * 0 until init, then the table list size, or 1 when the list is null.
     */
    private int tableCount;
    /**
     * 是否是团餐
     */
    private boolean isGroup;
    /**
     * 是否为自助餐
     */
    private boolean isBuffet;
    /**
     * 总菜品数
     */
    private double dishesCount;
    /**
     * 完成菜品数目（不包括套餐，团餐，自助餐的shell）
     */
    private double completedDishesCountWithoutShell;
    /**
     * 已完成菜品总数，不计invalid
     */
    private double completedDishesCount;
    /**
     * 订单是否是全部完成
     */
    private boolean allDishesCompleted;
    /**
     * 菜品总数（不计套餐，团餐，自助餐的shell）
     */
    private double dishesCountWithoutShell;
    /**
     * 订单的支付状态
     */
    private TradePayStatus payStatus;
    /**
     * trade 业务类型
     */
    private BusinessType businessType;

    /**
     * 配送类型属于这些值时，订单就是正餐
     */
    private List<DeliveryType> DinnerEatType = Arrays.asList(
            DeliveryType.HERE,
            DeliveryType.CARRY,
            DeliveryType.BUFFET_TRADITION,
            DeliveryType.BUFFET_DINNER,
            DeliveryType.TAKE
    );

    /**
     * 改订单是否是正餐性质堂食
     */
    private boolean isDinnerEat;

    /**
     * 是否包含加菜（不计退菜）
     */
    public boolean hasAddedDish() {
        // Invalid items are skipped before the add-dish check, so an added dish that was later
        // returned does not count.
        if (tradeItemVos == null) return false;

        for (TradeItemVo vo : tradeItemVos) {
            if (vo.isInvalid()) continue;
            if (vo.isAddDish()) return true;
        }

        return false;
    }

    /**
     * 是否包含催单
     */
    public boolean hasRemindDish() {
        // Unlike hasAddedDish, invalid items are not skipped, so a returned item that was reminded
        // still counts.
        if (tradeItemVos == null) return false;
        for (TradeItemVo vo : tradeItemVos) {
            if (vo.isRemind()) return true;
        }
        return false;
    }

    /**
     * 是否包含揭单
     */
    public boolean hasWakeUp() {
        // True at the first item flagged as woken up; a null or empty list gives false.
        if (tradeItemVos == null) return false;
        for (TradeItemVo vo : tradeItemVos) {
            if (vo.isWakeUp()) return true;
        }
        return false;
    }

    /**
     * 是否包含超时制作菜品
     */
    public boolean hasTimeoutDish() {
        // Reads each item's own timeout flag, not this order's isTimeout.
        if (tradeItemVos == null) return false;

        for (TradeItemVo vo : tradeItemVos) {
            if (vo.isTimeout()) return true;
        }
        return false;
    }

    /**
     * 是否包含被退菜
     */
    public boolean hasInvalidDish() {
        // True if any item is invalid, regardless of its make status.
        if (tradeItemVos == null) return false;

        for (TradeItemVo vo : tradeItemVos) {
            if (vo.isInvalid()) return true;
        }
        return false;
    }

    /**
     * 获取该订单菜品的总数,不计套餐，团餐，自助餐的shell
     */
    public double getDishesCountWithoutShell() {
        // Resets the cached field on each call and sums quantities as doubles. Combo, group and
        // buffet shell rows are skipped, so only the real dishes count.
        dishesCountWithoutShell = 0;
        if (tradeItemVos != null) {
            for (TradeItemVo tradeItem : tradeItemVos) {
                if (tradeItem.isComboShell()) continue;
                if (tradeItem.isGroupShell()) continue;
                if (tradeItem.isBuffetShell()) continue;
                dishesCountWithoutShell += tradeItem.getQuantity();
            }
        }
        return dishesCountWithoutShell;
    }

    /**
     * 获取该订单已完成的菜品数目（不包括套餐，团餐，自助餐的shell）
     */
    public double getCompletedDishesCountWithoutShell() {
        // COMPLETED and INVALID both count as finished, and shells are skipped only in that
        // branch. Every other item adds its partially made quantity, without the shell check.
        // Example: a COMPLETED item of quantity 2 adds 2, and a PRODUCING item of quantity 3 with
        // 1 partly made adds 1, for a total of 3.
        completedDishesCountWithoutShell = 0;
        for (TradeItemVo vo : tradeItemVos) {
            if (vo.getMakeStatus().equals(MakeStatus.COMPLETED)
                    || vo.getMakeStatus().equals(MakeStatus.INVALID)) {
                if (vo.isComboShell()) continue;
                if (vo.isGroupShell()) continue;
                if (vo.isBuffetShell()) continue;
                completedDishesCountWithoutShell += vo.getQuantity();
            } else {
                // 此处处理部分制作完成菜品，计数
                if (vo.getQuantityOfPartialMade() > 0) {
                    completedDishesCountWithoutShell += vo.getQuantityOfPartialMade();
                }
            }
        }
        return completedDishesCountWithoutShell;
    }

    /**
     * 获取制作中的数量
     */
    public double getProducingDisheCountWitchoutShell() {
        // Same shape as the completed count: PRODUCING non-shell items add their full quantity,
        // and every item in any other status, completed ones included, adds its partially made
        // quantity when that is above 0.
        double producingDisheCount = 0;
        for (TradeItemVo vo : tradeItemVos) {
            if (vo.getMakeStatus().equals(MakeStatus.PRODUCING)) {
                if (vo.isComboShell()) continue;
                if (vo.isGroupShell()) continue;
                if (vo.isBuffetShell()) continue;
                producingDisheCount += vo.getQuantity();
            } else {
                // 此处处理部分制作完成菜品，计数
                if (vo.getQuantityOfPartialMade() > 0) {
                    producingDisheCount += vo.getQuantityOfPartialMade();
                }
            }
        }
        return producingDisheCount;
    }

    /**
     * 获取备餐中的数量
     */
    public double getPreparationDisheCountWitchoutShell() {
        // PREPARATION non-shell items add their full quantity; items in any other status add their
        // partially made quantity when positive.
        double preparationDisheCount = 0;
        for (TradeItemVo vo : tradeItemVos) {
            if (vo.getMakeStatus().equals(MakeStatus.PREPARATION)) {
                if (vo.isComboShell()) continue;
                if (vo.isGroupShell()) continue;
                if (vo.isBuffetShell()) continue;
                preparationDisheCount += vo.getQuantity();
            } else {
                // 此处处理部分制作完成菜品，计数
                if (vo.getQuantityOfPartialMade() > 0) {
                    preparationDisheCount += vo.getQuantityOfPartialMade();
                }
            }
        }
        return preparationDisheCount;
    }

    /**
     * 获取待制作的数量
     */
    public double getWaitingDisheCountWitchoutShell() {
        // WAIT non-shell items add their full quantity; items in any other status add their
        // partially made quantity when positive.
        double waitingDisheCount = 0;
        for (TradeItemVo vo : tradeItemVos) {
            if (vo.getMakeStatus().equals(MakeStatus.WAIT)) {
                if (vo.isComboShell()) continue;
                if (vo.isGroupShell()) continue;
                if (vo.isBuffetShell()) continue;
                waitingDisheCount += vo.getQuantity();
            } else {
                // 此处处理部分制作完成菜品，计数
                if (vo.getQuantityOfPartialMade() > 0) {
                    waitingDisheCount += vo.getQuantityOfPartialMade();
                }
            }
        }
        return waitingDisheCount;
    }


    /**
     * 获取该订单中完成的菜品的数目（不包含退菜）
     */
    public double getCompletedDishesCount() {
        // Counts items, not quantities: each COMPLETED row adds 1 whatever its quantity, and
        // shells and INVALID rows in other statuses are not separately handled.
        completedDishesCount = 0;
        if (tradeItemVos != null) {
            for (TradeItemVo tradeItem : tradeItemVos) {
                if (!tradeItem.getMakeStatus().equals(MakeStatus.COMPLETED)) continue;
                completedDishesCount += 1;
            }
        }
        return completedDishesCount;
    }

    /**
     * 获取该订单是否是完成的状态
     */
    public boolean isAllDishesCompleted() {
        // Starts true, so a null or empty list reports complete. An item is skipped only when it
        // is flagged invalid and its status is also INVALID; any other non-COMPLETED item makes
        // the result false and ends the scan.
        allDishesCompleted = true;
        if (tradeItemVos != null) {
            for (TradeItemVo tradeItem : tradeItemVos) {
                if (tradeItem.isInvalid()) {
                    // 跳过已退的菜品
                    if (tradeItem.getMakeStatus().equals(MakeStatus.INVALID)) {
                        continue;
                    }
                }
                if (!tradeItem.getMakeStatus().equals(MakeStatus.COMPLETED)) {
                    allDishesCompleted = false;
                    break;
                }
            }
        }
        return allDishesCompleted;
    }

    /**
     * 获取菜品的总数
     */
    public double getDishesCount() {
        // Sums every item's quantity, including shells and invalid items, unlike
        // getDishesCountWithoutShell.
        dishesCount = 0;
        if (tradeItemVos != null) {
            for (TradeItemVo tradeItem : tradeItemVos) {
                dishesCount += tradeItem.getQuantity();
            }
        }
        return dishesCount;
    }

    public TradePayStatus getPayStatus() {
        return payStatus;
    }

    public BusinessType getBusinessType() {
        return businessType;
    }

    public boolean isDinnerEat() {
        return isDinnerEat;
    }

    // 是否有包装，只看第一个菜品
    public boolean hasPack() {
        // Only the first item's pack id is checked; a null or empty list gives false.
        if (tradeItemVos != null && !tradeItemVos.isEmpty()) {
            return tradeItemVos.get(0).getPackId() != null;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Item details come from each TradeItemVo's own toString via the list's toString.
        return "订单号:" + getTradeId() + " " +
                "菜品信息:" + tradeItemVos.toString();
    }

    public String toStringLog() {
        // tableName is set by initTableName, so it reads null until init has run.
        return "订单号:" + getTradeId() + "," +
                "桌台" + tableName + "/" + tradeId + "," +
                "菜品信息:" + tradeItemVos.toString();
    }

    /**
     * 获取未进行催单计算的订单催单菜品的个数.
     */
    public int getRemindDishCount() {
        // Counts items that are reminded and not yet marked passed; items already passed are
        // skipped.
        if (tradeItemVos == null) {
            return 0;
        } else if (tradeItemVos.isEmpty()) {
            return 0;
        }
        int remindCount = 0;
        for (TradeItemVo item : tradeItemVos) {
            if (!item.isRemind()) continue;
            if (item.isPassed()) continue;
            remindCount++;
        }
        return remindCount;
    }

    /**
     * 判断是否有加数提醒
     */
    public boolean hasRiseUpDishCount() {
        // Returns true at the first item flagged by isRiseDish; a null or empty list gives false.
        if (tradeItemVos == null) {
            return false;
        } else if (tradeItemVos.isEmpty()) {
            return false;
        }

        for (TradeItemVo item : tradeItemVos) {
            if (!item.isRiseDish()) continue;
            return true;
        }
        return false;
    }
}
