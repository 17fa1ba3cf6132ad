/*
 * Builds a derived view of one order line from a raw TradeItem and the records attached to it.
 * Those records are pass and make status, operation events, parts, properties, seasoning lines and
 * parent and related lines. Callers set the raw inputs through setters (and optionally
 * setTradeVo), then call init(), which fills quantities, statuses, memos, timing and flags in a
 * fixed order because later steps read fields that earlier steps write. The static init(List) runs
 * init on every view, then links each view to its children and related view, and re-runs init on
 * parents so their pass state reflects their children. Order-level values such as table, source
 * and trade status are delegated to the held TradeVo.
 */
package com.eldalin.kds.vo;

import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.KdsMakeStatus;
import com.eldalin.kds.db.entity.KdsPassStatus;
import com.eldalin.kds.db.entity.KdsTakeAway;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemExtraDinner;
import com.eldalin.kds.db.entity.TradeItemOperation;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.TradeItemProperty;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.db.entity.enums.IsPack;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.PassLevel;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PrintOperationOpType;
import com.eldalin.kds.db.entity.enums.PropertyKind;
import com.eldalin.kds.db.entity.enums.SaleType;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.db.entity.enums.TradeType;

import io.netty.util.internal.StringUtil;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Each instance mixes raw inputs, set before init, with derived fields written by init; getters
 * for derived fields return defaults or stale values until init has run after the latest setter
 * call.
 */
public class TradeItemVo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Millisecond units used by formatMakeTime and the timeout check: MINUTE is 60,000 and HOUR is
	 * 3,600,000.
	 */
	private static final int SECOND = 1000;
	private static final int MINUTE = SECOND * 60;
	private static final int HOUR = MINUTE * 60;
	/** 单品主键 */
	private Long id;
	/**
	 * Raw order line read by nearly every init step; it must be set before init() because several
	 * steps (initItemQuantity, initCombo, initIfInvalid, initTradeItemMemo) dereference it without
	 * a null check.
	 */
	TradeItem tradeItem;
	/** 明细 **/
	private List<TradeItemProperty> tradeItemPropertyList;
	/**
	 * Operation records scanned by initIfRemind, initMakeTime and getMaxServerUpdateTime for
	 * remind, wake-up and rise-dish events and for the latest update time.
	 */
	private List<TradeItemOperation> tradeItemOperationList;
	/**
	 * Make-part records whose quantities initMakePartAmount sums into quantityOfPartialMade.
	 */
	private List<KdsMakePart> kdsMakePartList;
	/**
	 * Pass-part records whose quantities initPassedAmount sums into quantityOfPartialPassed.
	 */
	private List<TradeItemPart> tradeItemPartList;
	/** 加料明细 **/
	List<TradeItem> additionalSeasoningDetials;
	/**
	 * Filled by initFoodSize with the STANDARD entries of tradeItemPropertyList; initCookMethod
	 * likewise fills cookMethodDetails with the PROPERTY entries.
	 */
	private List<TradeItemProperty> foodSizeDetials;
	private List<TradeItemProperty> cookMethodDetails;
	/** 关联的无效单品 **/
	private TradeItem relateTradeItem;
	/**
	 * Raw parent line; it drives isPack, packageMemo, returnDishReason, isGroup and
	 * parentTradeItemId, and findChildItemVo matches children by its id.
	 */
	private TradeItem parentTradeItem;
	/**
	 * Assigned on a child by findChildItemVo, not by setParentTradeItemVo; initIfRemind and
	 * initIsGroup read it, so a child's init only sees the parent view after that linking.
	 */
	private TradeItemVo parentTradeItemVo;
	/**
	 * Assigned by findRelatedTradeItemVo and left unchanged when no view matches.
	 */
	private TradeItemVo relateTradeItemVo;
	
	/**
	 * Null until findChildItemVo runs; afterwards a possibly empty list of views whose parent line
	 * id equals this line's id.
	 */
	private List<TradeItemVo> childTradeItemVos;
	/**
	 * Set by initCombo from the line's own type; at most one of the three shell flags is true at a
	 * time.
	 */
	private boolean isGroupShell;
	private boolean isBuffetShell;
	private boolean isComboShell;
	/**
	 * Set by initIsGroup from the parent or grandparent line's type, and used by getTableCount.
	 */
	private boolean isGroup;
	private KdsMakeStatus kdsMakeStatus;
	private KdsPassStatus kdsPassStatus;
	private KdsTakeAway kdsTakeAway;
	private TradeItemExtraDinner tradeItemExtraDinner;
	/**
	 * Starts empty; this class never adds to it, so callers fill it through getSameTradeItems.
	 */
	private LinkedList<TradeItemVo> sameTradeItems = new LinkedList<>();
	/**
	 * Derived by initPassStatus; it is UNPASS when there is no pass record or the record has no
	 * status.
	 */
	private PassStatus passStatus;
	private MakeStatus makeStatus;
	private TradeStatus tradeStatus;
	/**
	 * True when the line's net quantity (quantity plus returnQuantity) is not zero; set by
	 * initIsPartReturn.
	 */
	private boolean isPartReturn;
	/** 总数量-已制作数量 */
	private Double quantityOfRemainedMade;
	/** 总数量-已传菜数量 */
	private Double quantityOfRemainedPassed;
	/** 厨打单品状态 */
	private StatusFlag statusFlag;
	/** 作废类型**/
	private InvalidType invalidType;
	/** 品项编号 */
	private String dishNameIndex;
	/** 退菜理由 */
	private String returnDishReason;
	/** 品项单位 */
	private String unitName;
	/** 单品备注 */
	private String tradeItemMemo;
	/** 是否催菜 */
	private boolean isRemind;
	/** 包菜备注 */
	private String packageMemo;
	/** 最大的服务端更新时间 */
	private Long serverUpdateTime;
	/** 多少份已传菜 */
	private int quantityOfPartialPassed;
	/** 是否超时 */
	private boolean isTimeout;
	/** 是否打包 */
	private boolean isPack;
	/** 加料 */
	private String additionalSeasoning;
	public boolean isLoading;

	/** 规格 */
	private String foodSize;
	/** 做法 */
	private String cookMethod;
	/** 是否称重的*/
	private boolean isWeighing;
	/** 座位号 */
	private String seatNumber;
	/** 是否是虚拟菜 */
	private boolean isVirtualDish;
	/** 催菜次数*/
	private int remindTimes;
	/** 已制作份数*/
	private int quantityOfPartialMade;
	/** 是否作废 */
	private boolean isInvalid;
	/** 返回退菜的总份数 */
	private Double returnQuantity;
	/** 单品数量 */
	private Double quantity;
	/** 品项名称*/
	private String tradeItemName;
	/** 品项批次 */
	private String batchNumber;
	/** 品项分类 */
	private DishType dishType;
	/** 关联单品的id */
	private Long relateTradeItemId;
	/** 是否唤起 */
	private boolean isWakeUp;
	/** 是否取消唤起 */
	private boolean isCancelWakeUp;
	/** 是否起菜 */
	private boolean isRiseDish;
	/** 是否取消起菜 */
	private boolean isCancelRiseDish;
	/** 是否传菜过 */
	private boolean isPassed;
	/** 品项品牌分类 */
	private String brandType;
	/** 传菜时间 */
	private Long passedTime;
	/** 父单品的id */
	private Long parentTradeItemId;
	/** 品项分类的id */
	private Long dishTypeId;
	
	/** 制作耗时(单位：毫秒) */
	private Long makeTime = 0L;
	/**超时时间(单位：分钟)*/
	private Long overtime = Integer.MAX_VALUE + 0L;
		
	/**
	 * makeTime formatted as HH:mm:ss, written by initMakeTimeString whenever initIfTimeout runs.
	 */
	private String makeTimeStr;

	/**
	 * Order-level view that many getters delegate to; the constructor creates a default one so
	 * those getters have a target before setTradeVo is called.
	 */
	private TradeVo tradeVo;

	public List<TradeItem> getAdditionalSeasoningDetials() {
		return additionalSeasoningDetials;
	}

	public Double getQuantity() {
		return quantity;
	}
	
	public List<TradeItemVo> getChildTradeItemVos(){
		return childTradeItemVos;
	}
	
	public boolean isInvalid() {
		return isInvalid;
	}

	public boolean isWakeUp() {
		return isWakeUp;
	}

	public boolean isCancelWakeUp() {
		return isCancelWakeUp;
	}

	public boolean isRiseDish() {
		return isRiseDish;
	}

	public boolean isCancelRiseDish() {
		return isCancelRiseDish;
	}

	public boolean isTakeout() {
		// True when the whole order is takeout or this line is packed, where packed also covers a
		// packed parent through initIsPack.
		return tradeVo.isTakeout() ? true : isPack() ? true : false;
	}

	public boolean isWeighing() {
		return isWeighing;
	}

	public boolean isRemind() {
		return isRemind;
	}

	public List<TradeItemPart> getTradeItemPartList() {
		return tradeItemPartList;
	}

	public boolean isTimeout() {
		return isTimeout;
	}

	public String getCookMethod() {
		return cookMethod;
	}
	
	public List<TradeItemProperty> getCookMethodDetails(){
		return cookMethodDetails;
	}
	
	public String getAdditionalSeasoning() {
		return additionalSeasoning;
	}

	public String getTableNumber() {
		return tradeVo.getTableNumber();
	}

	public int getTableCount() {
		// Lines outside a group report 1 table; group lines report the order's table count.
		return isGroup() ? tradeVo.getTableCount() : 1;
	}

	public List<TradeTable> getTradeTables() {
		return tradeVo.getTradeTables();
	}

	public String getPlateNumber() {
		return tradeVo.getPlateNumber();
	}

	public String getSerialNumber() {
		return tradeVo.getSerialNumber();
	}
	
	public int getPeopleCount() {
		return tradeVo.getPeopleCount();
	}

	public String getBrandType() {
		return brandType;
	}

	public boolean isVirtualDish() {
		return isVirtualDish;
	}

	public int getQuantityOfPartialPassed() {
		return quantityOfPartialPassed;
	}

	public int getQuantityOfPartialMade() {
		return quantityOfPartialMade;
	}

	public Long getPassedTime() {
		return passedTime;
	}

	public Double getQuantityOfRemainedPassed() {
		return quantityOfRemainedPassed;
	}

	public Double getQuantityOfRemainedMade() {
		return quantityOfRemainedMade;
	}

	public DeliveryType getDeliveryType() {
		return tradeVo.getDeliveryType();
	}

	public MakeStatus getMakeStatus() {
		return makeStatus;
	}

	public int getRemindTimes() {
		return remindTimes;
	}

	public String getReturnDishReason() {
		return returnDishReason;
	}
	
	public String getReturnTradeReason(){
		return tradeVo.getReturnTradeReason();
	}
	
	public String getReturnInvalidReason(){
		return tradeVo.getReturnInvalidReason();
	}

	public String getTradeItemMemo() {
		return tradeItemMemo;
	}

	public String getPackageMemo() {
		return packageMemo;
	}

	public String getTradeMemo() {
		return tradeVo.getTradeMemo();
	}

	public Long getTradeItemId() {
		return id;
	}

	public String getTradeItemDishUuid() {
		return tradeItem.getSkuUuid();
	}

	public Long getParentTradeItemId() {
		return parentTradeItemId;
	}
	public Long getRelateTradeItemId() {
		return relateTradeItemId;
	}

	public String getTradeItemName() {
		return tradeItemName;
	}

	public String getTableName() {
		return tradeVo.getTableName();
	}

	public String getAreaName() {
		return tradeVo.getAreaName();
	}

	public String getBatchNumber() {
		return batchNumber;
	}

	public boolean isPack() {
		return isPack;
	}

	public Long getTradeId() {
		return tradeItem.getTradeId();
	}

	public DishType getDishType() {
		return dishType;
	}

	public TradeItemVo getRelateTradeItemVo() {
		return relateTradeItemVo;
	}
	
	public TradeItemVo getParentTradeItemVo(){
		return parentTradeItemVo;
	}

	public String getUnitName() {
		return unitName;
	}

	public Long getServerUpdateTime() {
		return serverUpdateTime;
	}

	public Long getServerCreateTime() {
		return tradeItem.getServerCreateTime();
	}

	public Long getDishTypeId() {
		return dishTypeId;
	}

	public SourceId getSource() {
		return tradeVo.getSource();
	}
	public String getThirdSerialNumber(){
		return tradeVo.getThirdSerialNumber();
	}
	public List<TradeItemProperty> getFoodSizeDetials() {
		return foodSizeDetials;
	}
	
	public Long getExpectTime(){
		return tradeVo.getExpectTime();
	}

	public String getFoodSize() {
		return foodSize;
	}

	public void modifyPassStatusOnlyForDisplayNotInOriginalData(PassStatus passStatus) {
		// Only changes isPassed: PASS gives true and any other status gives false. The passStatus
		// field and kdsPassStatus keep their loaded values, and a null argument throws
		// NullPointerException.
		this.isPassed = passStatus.equals(PassStatus.PASS) ? true : false;
	}
	public void modifyMakeStatusOnlyForDisplayNotInOriginalData(MakeStatus makeStatus) {
		// Overwrites the derived makeStatus without touching kdsMakeStatus, so a later init()
		// restores the value read from kdsMakeStatus.
		this.makeStatus = makeStatus;
	}

	public Double getReturnQuantity() {
		return returnQuantity;
	}

	public TradeType getTradeType() {
		return tradeVo.getTradeType();
	}

	public TradeStatus getTradeStatus() {
		return tradeVo.getTradeStatus();
	}

	public String getMakeTimeStr() {
		return makeTimeStr;
	}

	/**
	 * Limit in minutes; isTimeout is computed in initIfTimeout, so the new value takes effect only
	 * on the next initIfTimeout or init call.
	 */
	public void setOvertime(Long overtime) {
		this.overtime = overtime;
	}

	public Long getOvertime() {
		return overtime;
	}

	public void setParentTradeItemId(Long parentTradeItemId) {
		this.parentTradeItemId = parentTradeItemId;
	}

	public void setTradeVo(TradeVo tradeVo) {
		this.tradeVo = tradeVo;
	}

	public TradeVo getTradeVo() {
		return tradeVo;
	}
	
	public boolean isGroupShell(){
		return isGroupShell;
	}
	
	public boolean isBuffetShell(){
		return isBuffetShell;
	}
	
	public boolean isComboShell(){
		return isComboShell;
	}
	
	public boolean isGroup(){
		return isGroup;
	}
	
	public boolean isBuffet(){
		return tradeVo.isBuffet();
	}
	
	public InvalidType getInvalidType() {
		return invalidType;
	}
	public StatusFlag getStatusFlag() {
		return statusFlag;
	}
	public Double getPassQuantity() {
		return passQuantity;
	}
	public void setPassQuantity(Double passQuantity) {
		this.passQuantity = passQuantity;
	}

    public boolean isAddDish() {
        // Unboxes the addDish Boolean, which stays null until init() runs initIsAddDish, so
        // calling this before init throws NullPointerException.
        return addDish;
    }

	public boolean isPartReturn() {
		return isPartReturn;
	}
	
	public boolean isTradeTimeout(){
		 return tradeVo.isTimeout();
	}
	
	public KdsPassStatus getKdsPassStatus() {
		return kdsPassStatus;
	}

	public String getDishNameIndex() {
		return dishNameIndex;
	}
	
	public String getSkuUuid() {
		return tradeItem.getSkuUuid();
	}
	
	public Long getPackId(){
		// Returns null when no takeaway record is attached, while getPackName returns an empty
		// string in that case.
		if (kdsTakeAway!=null) {
			return kdsTakeAway.getId();
		}
		return null;
	}
	public String getPackName(){
	    if(kdsTakeAway!=null) {
	        return kdsTakeAway.getPackName();
        }
        return "";
    }
	
	public String getSeatNumber() {
		return seatNumber;
	}

	public LinkedList<TradeItemVo> getSameTradeItems() {
		return sameTradeItems;
	}
	public boolean haveSameTradeItems(){
		return !sameTradeItems.isEmpty();
	}

	@Override
	public String toString() {
		// One-line debug summary; getTradeId dereferences tradeItem, so this needs tradeItem to be
		// set.
		return "{ \u8ba2\u5355\u53f7:" + getTradeId() + "  " + getTradeItemId() + " " + getTradeItemName() + " *" + getQuantity() + getUnitName()
				+ " \u662f\u5426\u7b49\u53eb:" + isRemind() + " \u662f\u5426\u4f5c\u5e9f:" + isInvalid()
				+ " \u662f\u5426\u5df2\u4f20:" + isPassed() + " passStatus:" + passStatus + " serverupdatetime : "
				+ serverUpdateTime + " } \n";
	}

	private boolean hasChildTradeItems() {
		// False both for a null list (before findChildItemVo) and for an empty one.
		return childTradeItemVos == null ? false : childTradeItemVos.size() > 0 ? true : false;
	}

	private boolean isChildAllPassed() {
		// Once any child is unpassed the flag stays false for the rest of the loop.
		boolean isAllPassed = true;
		if (hasChildTradeItems()) {
			for (TradeItemVo vo : childTradeItemVos) {
				isAllPassed = isAllPassed ? vo.isPassed() : false;
			}
		}

		// With no children this returns false rather than true, which is why initIfItemPassed only
		// calls it when children exist.
		return isAllPassed ? (hasChildTradeItems() ? true : false) : false;
	}
	
	public boolean isPartialMade() {
		// Weighed lines and lines of quantity 1 or less are never partial. Otherwise, for example,
		// quantity 3 with 1 portion made leaves 2.0 remaining, which is not zero, so the result is
		// true.
		return isWeighing ? false : quantity > 1 ? (quantityOfRemainedMade != 0 ? true : quantityOfPartialMade == 0 ? false : true) : false;
	}

	public void setTradeItem(TradeItem tradeItem) {
		this.tradeItem = tradeItem;
	}

	public TradeItem getTradeItem() {
		return this.tradeItem;
	}
	
	public void setTradeItemPropertyList(List<TradeItemProperty> tradeItemPropertyList) {
		this.tradeItemPropertyList = tradeItemPropertyList;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public void setTradeItemOperationList(List<TradeItemOperation> tradeItemOperationList) {
		this.tradeItemOperationList = tradeItemOperationList;
	}

	public void setAdditionalSeasoningDetials(List<TradeItem> additionalSeasoningDetials) {
		this.additionalSeasoningDetials = additionalSeasoningDetials;
	}

	public void setRelateTradeItem(TradeItem relateTradeItem) {
		this.relateTradeItem = relateTradeItem;
	}
	
	public void setParentTradeItem(TradeItem parentTradeItem) {
		this.parentTradeItem = parentTradeItem;
	}
	
	public void setParentTradeItemVo(TradeItemVo parentTradeItemVo){
		// Stores only the given view's underlying trade item in parentTradeItem; parentTradeItemVo
		// itself is assigned in findChildItemVo. The argument must be non-null.
		this.parentTradeItem = parentTradeItemVo.tradeItem;
	}
	
	public void setTradeItemPartList(List<TradeItemPart> tradeItemPartList) {
		this.tradeItemPartList = tradeItemPartList;
	}
	
	public void setKdsMakePartList(List<KdsMakePart> kdsMakePartList) {
		this.kdsMakePartList = kdsMakePartList;
	}

	public KdsMakePart getLastKdsMakePart(){
		// Returns the final element, so the list must be set and non-empty; an empty list throws
		// IndexOutOfBoundsException.
		return kdsMakePartList.get(kdsMakePartList.size() - 1);
	}

	public List<KdsMakePart> getKdsMakePartList() {
		return kdsMakePartList;
	}
	
	public void setKdsMakeStatus(KdsMakeStatus kdsMakeStatus){
		this.kdsMakeStatus = kdsMakeStatus;
	}
	
	public void setKdsPassStatus(KdsPassStatus kdsPassStatus){
		this.kdsPassStatus = kdsPassStatus;
	}
	
	public void setKdsTakeAway(KdsTakeAway kdsTakeAway){
		this.kdsTakeAway = kdsTakeAway;
	}

	public void setTradeItemExtraDinner(TradeItemExtraDinner tradeItemExtraDinner) {
		this.tradeItemExtraDinner = tradeItemExtraDinner;
	}

	public void setDishNameIndex(String dishNameIndex) {
		this.dishNameIndex = dishNameIndex;
	}

	public Long getMakeTime() {
		return makeTime;
	}

	public TradeItemVo() {
		// A default TradeVo is created and initialised so that delegating getters and
		// initIfInvalid (which reads tradeVo.isInvalid) work even if setTradeVo is never called.
		tradeVo = new TradeVo();
		tradeVo.init();
	}

	/**
	 * Order matters. initRelateTradeItem runs first because it may drop relateTradeItem, which
	 * later steps read. Quantity, pass-part and make-part sums precede the remaining-quantity
	 * steps. passStatus precedes initIfItemPassed. initIfInvalid and initMakeStatus precede
	 * initIfTimeout, which reads both. Pass, make and operation records must already be set for
	 * initServerUpdateTime.
	 */
	public void init() {
		initRelateTradeItem();
		initParentTradeItemId();
		initId();
		initName();
		initItemQuantity();
		initIfWeightDish();
		initCookMethod();
		initAdditionalSeasoning();
		initBatchNumber();
		initBrandType();
		initDishType();
		initDishTypeId();
		initIfVirtualDish();
		initPassedAmount();
		initMakePartAmount();
		initQuantityOfRemainedPartialDish();
		initQuantityOfRemainedPartialMadeDish();
		initPassStatus();
		initIfItemPassed();
		initPassTime();
		initMakeStatus();
		initIfRemind();
		initIfInvalid();
		initReturnDishReason();
		initTradeItemMemo();
		initPackageMemo();
		initIfTimeout();
		initIsPack();
		initUnitName();
		initServerUpdateTime();
		initFoodSize();
		initReturnQuantity();
		initCombo();
		initInvalidType();
		initStatusFlag();
		initIsGroup();
        initSeatNumber();
        initIsPartReturn();
        initIsAddDish();
	}

    private void initIsAddDish() {
         // An item source of 2 marks the line as added; null or any other value gives false.
         Integer source = tradeItem.getItemSource();
         this.addDish = (source == null)?false:(source == 2);
    }

	private Boolean addDish = null;
	private Double passQuantity;

	private void initIsPartReturn() {
        // Compares the net quantity with zero: quantity 2 with returnQuantity -2 sums to 0 and
        // gives false, while 3 with -1 gives true.
        this.isPartReturn = (tradeItem.getQuantity() + tradeItem.getReturnQuantity()) == 0 ? false : true;
    }

	private void initIsGroup(){
		// True when the raw parent line is a MEAL_SHELL, or when the parent view's own parent line
		// is a MEAL_SHELL. The second case needs parentTradeItemVo, so it only applies once
		// findChildItemVo has linked this view.
		this.isGroup = parentTradeItem != null && parentTradeItem.getType().equals(DishType.MEAL_SHELL) ? true :
			parentTradeItemVo == null ? false : parentTradeItemVo.parentTradeItem == null ? false :
				parentTradeItemVo.parentTradeItem.getType().equals(DishType.MEAL_SHELL) ? true : false;
	}
	
	private String formatMakeTime(long time) {  
        // Splits milliseconds into whole hours, minutes and seconds. For example, 3,725,000 ms
        // gives hour 1, minute (125,000 / 60,000) 2 and second (5,000 / 1,000) 5, which formats as
        // "01:02:05". Leftover milliseconds are dropped.
        long hour = time / HOUR;  
        long minute = (time - (HOUR * hour)) / MINUTE;  
        long second = (time - (HOUR * hour) - (MINUTE * minute))/SECOND;  
        return String.format("%02d:%02d:%02d", hour, minute, second);  
    } 
	
	private void initMakeTimeString(){
		this.makeTimeStr = formatMakeTime(this.makeTime);
	}
	
	private void initReturnQuantity() {
		// Defaults to 0.0 when there is no line or no return quantity, so getReturnQuantity does
		// not return null after init.
		if (tradeItem == null){
			this.returnQuantity = 0.0D;
			return;
		}
		
		if (tradeItem.getReturnQuantity() != null) {
			this.returnQuantity = tradeItem.getReturnQuantity();
			return;
		}
		this.returnQuantity = 0.0D;
	}
	
	private void initFoodSize(){
		// Collects STANDARD properties in list order and joins their names with commas. For
		// example, names "Large" and "Spicy" give "Large,Spicy" after deleteLastPot removes the
		// trailing comma.
		foodSizeDetials = new ArrayList<>();
		StringBuilder foodSizeStringBuilder = new StringBuilder();
		if (tradeItemPropertyList != null) {
			for (int i = 0; i < tradeItemPropertyList.size(); i++) {
				TradeItemProperty property = tradeItemPropertyList.get(i);
				String temp = property.getPropertyName();
				if (!property.getPropertyType().equals(PropertyKind.STANDARD)) {
					continue;
				}
				foodSizeDetials.add(property);
				foodSizeStringBuilder.append(temp + ",");
			}
		}
		foodSize = deleteLastPot(foodSizeStringBuilder.toString());
	}

	private String deleteLastPot(String string) {
		// Removes the final character, the trailing comma left by the builders: "a,b," becomes
		// "a,b", and an empty string stays empty.
		return string.length() > 0 ? string.substring(0, string.length() - 1) : "";
	}
	
	private void initDishTypeId() {
		// A missing line or type id yields 0, which initIfVirtualDish then treats as non-virtual.
		if (tradeItem==null){
			this.dishTypeId = 0L;
			return;
		}
		if (tradeItem.getDishTypeId() != null) {
			this.dishTypeId = tradeItem.getDishTypeId();

		} else {
			this.dishTypeId = 0L;
		}
	}

	private void initServerUpdateTime() {
		// Must run after the pass, make and operation records are set, because it takes the
		// largest of their timestamps.
		serverUpdateTime = getMaxServerUpdateTime();
	}

	public void setServerUpdateTime(Long serverUpdateTime) {
		this.serverUpdateTime = serverUpdateTime;
	}

	private Long getMaxServerUpdateTime() {
		// Starts from 0 and keeps the largest server update time among the line, its pass status,
		// its make status and every operation, skipping any that are null. The line's own
		// timestamp is read without a null check.
		Long result = 0L;
		if (tradeItem.getServerUpdateTime() > result) {
			result = tradeItem.getServerUpdateTime();
		}
		if (kdsPassStatus != null && kdsPassStatus.getServerUpdateTime() > result) {
			result = kdsPassStatus.getServerUpdateTime();
		}
		if (kdsMakeStatus != null && kdsMakeStatus.getServerUpdateTime() > result) {
			result = kdsMakeStatus.getServerUpdateTime();
		}
		if (tradeItemOperationList != null && tradeItemOperationList.size() > 0) {
			for (TradeItemOperation op : tradeItemOperationList) {
				if (op.getServerUpdateTime() > result)
					result = op.getServerUpdateTime();
			}
		}
		return result;
	}

	private void initUnitName() {
		// A missing or empty unit name falls back to the fixed default unit string.
		String unitName = tradeItem == null ? null : tradeItem.getUnitName();
		if (unitName == null) {
			this.unitName = "份";
			return;
		}
		if (unitName.length() == 0) {
			this.unitName = "份";
			return;
		}
		this.unitName = unitName;
	}

	private void initDishType() {
		if (tradeItem == null) {
			this.dishType = DishType.__UNKNOWN__;
			return;
		}
		if (tradeItem.getType() != null) {
			this.dishType = tradeItem.getType();
			return;
		}
		this.dishType = DishType.__UNKNOWN__;
	}

	private void initPassStatus() {
		if (kdsPassStatus == null) {
			this.passStatus = PassStatus.UNPASS;
			return;
		} else {
			if (kdsPassStatus.getPassStatus() != null) {
				this.passStatus = kdsPassStatus.getPassStatus();
				return;
			}
		}
		this.passStatus = PassStatus.UNPASS;
	}

	private void initIsPack() {
		// The line's own pack flag comes first; a missing line or flag counts as not packed.
		if (tradeItem == null) {
			this.isPack = false;
		}else if (tradeItem.getIsPack() != null) {
			this.isPack = tradeItem.getIsPack().equals(IsPack.IS_PACK);
		} else {
			this.isPack = false;
		}
		if (parentTradeItem == null) {
			return;
		}
		// The OR means a packed parent marks the child packed, but an unpacked parent never clears
		// the child's own flag.
		isPack |= parentTradeItem.getIsPack() == IsPack.IS_PACK ? true : false;
	}

	private void initBatchNumber() {
		if (tradeItem==null){
			this.batchNumber = "";
			return;
		}
		if (tradeItem.getBatchNo() != null) {
			this.batchNumber = tradeItem.getBatchNo();
		} else {
			this.batchNumber = "";
		}
	}

	private void initName() {
		if (tradeItem==null){
			this.tradeItemName = "";
			return;
		}
		if (tradeItem.getSkuName() != null) {
			this.tradeItemName = tradeItem.getSkuName();
		} else {
			this.tradeItemName = "";
		}
	}

	private void initId() {
		if (tradeItem==null){
			this.id = 0L;
			return;
		}
		if (tradeItem.getId() != null) {
			this.id = tradeItem.getId();
		} else {
			this.id = 0L;
		}
	}

	private void initRelateTradeItem() {
		// Resolves relateTradeItemId from the related line. When the related line's quantity plus
		// returnQuantity is 0, its id is kept. Otherwise a RETURN_QTY related line is dropped
		// entirely, which makes initItemQuantity, initReturnDishReason and initIfInvalid see no
		// related line. Any other related line keeps its id. A missing line or id gives 0.
		if (relateTradeItem == null) {
			this.relateTradeItemId = 0L;
			return;
		} else {
			if (relateTradeItem.getId() != null) {
				if ((relateTradeItem.getQuantity() + relateTradeItem.getReturnQuantity()) == 0) {
					this.relateTradeItemId = relateTradeItem.getId();
					return;
				} else if (relateTradeItem.getInvalidType().equals(InvalidType.RETURN_QTY)) {
					this.relateTradeItemId = 0L;
					relateTradeItem = null;
					return;
				}
				this.relateTradeItemId = relateTradeItem.getId();
				return;
			}
		}
		this.relateTradeItemId = 0L;
	}

	private void initParentTradeItemId() {
		if (parentTradeItem == null) {
			this.parentTradeItemId = 0L;
			return;
		}
		if (parentTradeItem.getId() != null) {
			this.parentTradeItemId = parentTradeItem.getId();
			return;
		}
		this.parentTradeItemId = 0L;
	}

	private void initPackageMemo() {
		StringBuilder memoStringBuilder = new StringBuilder();
		// Comes only from the parent line's memo; it is empty when there is no parent or the
		// parent has no memo.
		if (parentTradeItem != null && !StringUtil.isNullOrEmpty(parentTradeItem.getTradeMemo())) {
			memoStringBuilder.append(parentTradeItem.getTradeMemo());
		}
		packageMemo = memoStringBuilder.toString();
	}

	private void initTradeItemMemo() {
		StringBuilder memoStringBuilder = new StringBuilder();
		/** 1.优先显示订单明细的memo */
		if (StringUtil.isNullOrEmpty(tradeItem.getTradeMemo())) {
		} else {
			memoStringBuilder.append(tradeItem.getTradeMemo());
		}
		/** 2.其次判断属性备注 */
		if (memoStringBuilder.length() > 0) {
		} else {
			if (tradeItemPropertyList != null) {
				for (int i = 0; i < tradeItemPropertyList.size(); i++) {
					TradeItemProperty property = tradeItemPropertyList.get(i);
					String temp = property.getPropertyName();
					if (!property.getPropertyType().equals(PropertyKind.MEMO)) {
						continue;
					}
					memoStringBuilder.append(temp);
				}
			}
		}
		tradeItemMemo = memoStringBuilder.toString();
	}

	private void initReturnDishReason() {
		StringBuilder returnDishStringBuilder = new StringBuilder();
		// Priority is the related line's reason, then the line's own reason, then the parent's
		// reason. The first non-empty one is used and the result is empty if none has a reason.
		if (relateTradeItem == null) {
		} else if (!StringUtil.isNullOrEmpty(relateTradeItem.getReasonContent())) {
			returnDishStringBuilder.append(relateTradeItem.getReasonContent());
			returnDishReason = returnDishStringBuilder.toString();
			return;
		}
		if (!StringUtil.isNullOrEmpty(tradeItem.getReasonContent())) {
			returnDishStringBuilder.append(tradeItem.getReasonContent());
		} else {
			if (parentTradeItem == null) {
			} else if (StringUtil.isNullOrEmpty(parentTradeItem.getReasonContent())) {
			} else {
				returnDishStringBuilder.append(parentTradeItem.getReasonContent());
			}
		}
		returnDishReason = returnDishStringBuilder.toString();
	}

	private void initIfInvalid() {
		boolean result = false;
		// A related line returned by quantity, or this line being returned or deleted, makes the
		// line invalid.
		if (relateTradeItem != null && relateTradeItem.getInvalidType().equals(InvalidType.RETURN_QTY)) {
			result = true;
		} else if (tradeItem.getInvalidType().equals(InvalidType.RETURN_QTY)) { // 退货
			result = true;
		} else if (tradeItem.getInvalidType().equals(InvalidType.DELETE)) { // 删菜
			result = true;
		}
		// Order-level invalidity propagates, so every line of an invalid order is marked invalid.
		isInvalid = result ? true : tradeVo.isInvalid() ? true : false;
	}

	private void initMakeStatus() {
		if (kdsMakeStatus == null) {
			makeStatus = MakeStatus.WAIT;
			return;
		} else {
			if (kdsMakeStatus.getMakeStatus() != null) {
				makeStatus = kdsMakeStatus.getMakeStatus();
				return;
			}
		}
		makeStatus = MakeStatus.WAIT;
	}

	private void initIfItemPassed() {
		// With children, the line counts as passed only when every child is passed. Without
		// children, a PASS status suffices. Otherwise the remaining count decides: quantity 2 with
		// 2 portions passed leaves 0.0 remaining, so the line counts as passed.
		if (hasChildTradeItems()) {
			isPassed = isChildAllPassed();
		} else if (passStatus.equals(PassStatus.PASS)) {
			isPassed = true;
		} else {
			isPassed = quantityOfRemainedPassed > 0 ? false : true;
		}
	}

	
	public void initBrandType() {
		StringBuilder brandTypeStringBuilder = new StringBuilder();
		// Uses the line's dish type name, or an empty string when there is no line or no name.
		boolean hasBrandType = tradeItem == null ? false : !StringUtil.isNullOrEmpty(tradeItem.getDishTypeName()) ?
				true : false;
		String kindMenuName = hasBrandType ? tradeItem.getDishTypeName() : "";
		brandTypeStringBuilder.append(kindMenuName);
		brandType = brandTypeStringBuilder.toString();
	}

	private void initIfRemind() {
		remindTimes = 0;
		// Counts only REMIND_DISH operations whose status flag is VALID; a null or empty list
		// leaves remindTimes at 0.
		if (tradeItemOperationList == null) {
		} else if (tradeItemOperationList.size() > 0) {
			Iterator<TradeItemOperation> iterator = tradeItemOperationList.iterator();
			while (iterator.hasNext()) {
				TradeItemOperation op = iterator.next();
				if (!op.getOpType().equals(PrintOperationOpType.REMIND_DISH)) {
					continue;
				}
				if (!op.getStatusFlag().equals(StatusFlag.VALID)) {
					continue;
				}
				remindTimes += 1;
			}
		}
		// Reads the parent view's current isRemind, so a child inherits a reminder only after the
		// parent's own init has run; static init's first pass runs it before findChildItemVo
		// re-initialises children.
		boolean parentIsRemind = parentTradeItemVo == null ? false : parentTradeItemVo.isRemind();
		isRemind = (remindTimes > 0) ? true : (parentIsRemind) ? true : false;
	}

	public void initIfTimeout() {
		initMakeTime();
		initMakeTimeString();
		// overtime is in minutes and is converted to milliseconds. For example, overtime 15 gives
		// a 900,000 ms limit, so a makeTime of 1,000,000 ms is a timeout. The default of
		// Integer.MAX_VALUE minutes keeps isTimeout false for any realistic makeTime.
		isTimeout = makeTime > overtime * MINUTE ? true : false;
	}
	
	private void initIfWeightDish() {
		if (tradeItem == null) {
			this.isWeighing = false;
			return;
		}
		if (tradeItem.getSaleType() != null) {
			this.isWeighing = tradeItem.getSaleType().equals(SaleType.WEIGHING);
			return;
		}
		this.isWeighing = false;
	}

	private void initIfVirtualDish() {
		// True only for a null or negative dishTypeId; because initDishTypeId substitutes 0 for a
		// missing id, a line without a type id counts as non-virtual.
		this.isVirtualDish = dishTypeId == null ? true : (dishTypeId >= 0) ? false : true;
	}
	
	private void initQuantityOfRemainedPartialDish() {
		// Needs initItemQuantity and initPassedAmount first. For example, quantity 3 with 1
		// portion passed leaves 2.0.
		quantityOfRemainedPassed = quantity - quantityOfPartialPassed;
	}

	private void initQuantityOfRemainedPartialMadeDish() {
		// Needs initItemQuantity and initMakePartAmount first. For example, quantity 4 with 3
		// portions made leaves 1.0.
		quantityOfRemainedMade = quantity - quantityOfPartialMade;
	}
	
	private void initMakeTime() {
		// First scans operations to set the wake-up and rise-dish flags and to remember the last
		// VALID RISE_DISH or WAKE_UP_CANCEL operation in opration. It then measures elapsed time
		// either from that operation or from the line's creation.
		this.makeTime = 0L;
		
		TradeItemOperation opration = null;
		if (tradeItemOperationList != null && tradeItemOperationList.size() > 0) {
			Iterator<TradeItemOperation> iterator = tradeItemOperationList.iterator();
			while (iterator.hasNext()) {
				TradeItemOperation op = iterator.next();
				// A later matching operation in the list replaces an earlier one in opration, so
				// list order decides the start time used below.
				if (op.getOpType().equals(PrintOperationOpType.WAKE_UP)) {
					if (op.getStatusFlag().equals(StatusFlag.VALID))
						// 已唤起
						isWakeUp = true;
					continue;
				} else if (op.getOpType().equals(PrintOperationOpType.RISE_DISH)) {
					if (op.getStatusFlag().equals(StatusFlag.VALID)) {
						isRiseDish = true;
						opration = op;
					}
				} else if (op.getOpType().equals(PrintOperationOpType.WAKE_UP_CANCEL)) {
					if (op.getStatusFlag().equals(StatusFlag.VALID)) {
						isCancelWakeUp = true;
						opration = op;
					}
				} else if (op.getOpType().equals(PrintOperationOpType.RISE_DISH_CANCEL)) {
					if (!op.getStatusFlag().equals(StatusFlag.VALID))
						continue;
					isCancelRiseDish = true;
				}
			}
			// A valid rise-dish operation overrides a wake-up, so both flags are never left true
			// together after this scan.
			if (isRiseDish)
				isWakeUp = false;
		}

		// Invalid lines and INVALID make status keep makeTime at 0, so with a non-negative
		// overtime they do not count as timed out.
		if (isInvalid) {
			return;
		}
		if (makeStatus.equals(MakeStatus.INVALID)) {
			return;
		}
		// Timing starts at the remembered operation's update time. It ends at makeEndTime when
		// that value is positive; otherwise, including a null or zero end time or no make record,
		// it ends at the current time.
		if (isRiseDish || isCancelWakeUp) {
			if (kdsMakeStatus == null)
				// 现在时间 - 唤起时间
				makeTime = System.currentTimeMillis() - opration.getServerUpdateTime();
			else if (kdsMakeStatus.getMakeEndTime() == null)
				makeTime = System.currentTimeMillis() - opration.getServerUpdateTime();
			else if (kdsMakeStatus.getMakeEndTime() > 0)
				makeTime = kdsMakeStatus.getMakeEndTime() - opration.getServerUpdateTime();
			else
				makeTime = System.currentTimeMillis() - opration.getServerUpdateTime();
		} else if (makeStatus.equals(MakeStatus.COMPLETED) || makeStatus.equals(MakeStatus.INVALID)) {
			if (kdsMakeStatus == null)
				// 现在时间 - 创建时间
				makeTime = System.currentTimeMillis() - tradeItem.getServerCreateTime();
			else if (kdsMakeStatus.getMakeEndTime() == null)
				// 赋值为 现在时间 - 创建时间
				makeTime = System.currentTimeMillis() - tradeItem.getServerCreateTime();
			else
				// 以标记制作完成的时间戳为准
				makeTime = kdsMakeStatus.getMakeEndTime() - tradeItem.getServerCreateTime();
		} else {
			// Every other status counts from creation to now, so the value keeps growing until the
			// status changes and init runs again.
			makeTime = System.currentTimeMillis() - tradeItem.getServerCreateTime();
		}
	
	}

	private void initAdditionalSeasoning() {
		// Builds a comma-separated "name x quantity" list from the seasoning lines, and needs
		// quantity and isWeighing to be initialised first.
		boolean hasAdditionalSeasoning = additionalSeasoningDetials != null;
		StringBuilder additionalSeasoningStringBuilder = new StringBuilder();
		if (hasAdditionalSeasoning) {
			for (TradeItem tradeItem : additionalSeasoningDetials) {
				// 退货量为负数或者为删菜的情况
				Double dishQuantity = tradeItem.getReturnQuantity() < 0 ? - tradeItem.getReturnQuantity() : tradeItem.getQuantity() + tradeItem.getReturnQuantity();
				if (dishQuantity != 0) {
					if (!isWeighing())
						dishQuantity = dishQuantity / getQuantity();
					// Whole values print without a decimal part and fractional values print as
					// Double text.
					if (dishQuantity.intValue() != dishQuantity) {
						additionalSeasoningStringBuilder.append(tradeItem.getSkuName() + "x" + dishQuantity + ",");
					} else {
						additionalSeasoningStringBuilder.append(tradeItem.getSkuName() + "x" + dishQuantity.intValue() + ",");
					}
				} else {
					// When the net quantity is zero, the raw ordered seasoning quantity is used
					// instead, divided in the same way.
					dishQuantity = tradeItem.getQuantity();
					if (!isWeighing())
						dishQuantity = dishQuantity / getQuantity();
					if (dishQuantity.intValue() != dishQuantity) {
						additionalSeasoningStringBuilder.append(tradeItem.getSkuName() + "x" + dishQuantity + ",");
					} else {
						additionalSeasoningStringBuilder.append(tradeItem.getSkuName() + "x" + dishQuantity.intValue() + ",");
					}
				}
			}
		}
		this.additionalSeasoning = deleteLastPot(additionalSeasoningStringBuilder.toString());
	}

	private void initCookMethod() {
		// Collects PROPERTY entries into cookMethodDetails and joins their names with commas into
		// cookMethod.
		List<TradeItemProperty> cookingMethodList = new ArrayList<TradeItemProperty>();
		StringBuilder cookMethodStringBuilder = new StringBuilder();
		boolean hasProoerties = tradeItemPropertyList != null ? true : false;
		if (hasProoerties) {
			// With no scheduler specified, the RxJava chain emits synchronously on the calling
			// thread, so the list and builder are filled before the assignments below run.
			Observable.fromIterable(tradeItemPropertyList)
				.filter(new Predicate<TradeItemProperty>() {
					@Override
					public boolean test(TradeItemProperty t) throws Exception {
						return t.getPropertyType().equals(PropertyKind.PROPERTY);
					}
				})
				.subscribe(new Consumer<TradeItemProperty>() {
					@Override
					public void accept(TradeItemProperty t) throws Exception {
						cookingMethodList.add(t);
						cookMethodStringBuilder.append(t.getPropertyName() + ",");
					}
				});
		}

		this.cookMethod = deleteLastPot(cookMethodStringBuilder.toString());
		this.cookMethodDetails = cookingMethodList;
	}

	private void initItemQuantity() {
		// The displayed quantity is decided here; initQuantityOfRemained*, isPartialMade and the
		// seasoning division all depend on it.
		Double dishQuantity;
		if (kdsPassStatus == null)
			;
		else
		{
			// A DROP pass level takes the pass record's quantity and skips every other rule.
			if (kdsPassStatus.getPassLevel() == PassLevel.DROP) {
				dishQuantity = kdsPassStatus.getQuantity();
				this.quantity = dishQuantity;
				return;
			}
		}
		// A negative returnQuantity yields its absolute value; for example, returnQuantity -2
		// gives 2 regardless of the ordered quantity. Otherwise it is quantity plus
		// returnQuantity, so 3 and 0 give 3.
		dishQuantity = tradeItem.getReturnQuantity() < 0 ? - tradeItem.getReturnQuantity() :  tradeItem.getQuantity() + tradeItem.getReturnQuantity();
		if (relateTradeItem == null)
			;
		else {
			// A returned or deleted related line overrides the result with its own net quantity,
			// or with its ordered quantity when the net is 0. For example, 2 and -2 net to 0, so 2
			// is used.
			if (relateTradeItem.getInvalidType().equals(InvalidType.RETURN_QTY) ||
					relateTradeItem.getInvalidType().equals(InvalidType.DELETE)) {
				dishQuantity = relateTradeItem.getQuantity() + relateTradeItem.getReturnQuantity();
				dishQuantity = dishQuantity != 0 ? dishQuantity : relateTradeItem.getQuantity();
			}
		}
		this.quantity = dishQuantity;
	}

	private void initPassTime() {
		// The flag named isPassedTimeEqualsNull is true only when a pass record exists and its
		// last pass time is positive; every other case stores 0.
		boolean isPassedTimeEqualsNull = kdsPassStatus == null ? false : kdsPassStatus.getLastPassTime() == null ? false
				: 0L < kdsPassStatus.getLastPassTime() ? true : false;
		passedTime = isPassedTimeEqualsNull ? kdsPassStatus.getLastPassTime() : 0L;
	}

	private void initPassedAmount() {
		// Sum of pass-part quantities, or 0 for a null or empty list.
		int amount = 0;
		if (tradeItemPartList != null && tradeItemPartList.size() > 0) {
			Iterator<TradeItemPart> iterator = tradeItemPartList.iterator();
			while (iterator.hasNext()) {
				TradeItemPart part = iterator.next();
				amount += part.getQuantity();
			}
		}
		this.quantityOfPartialPassed = amount;
	}

	private void initMakePartAmount() {
		// Sum of make-part quantities, or 0 for a null or empty list.
		int makedPartAmount = 0;
		if (kdsMakePartList != null && kdsMakePartList.size() > 0) {
			Iterator<KdsMakePart> iterator = kdsMakePartList.iterator();
			while (iterator.hasNext()) {
				KdsMakePart part = iterator.next();
				makedPartAmount += part.getQuantity();
			}
		}
		this.quantityOfPartialMade = makedPartAmount;
	}

	private void initCombo() {
		// Resets all three shell flags, then sets at most one by the line's type. Unlike
		// initDishType, this reads the type without a null check, so the line's type must be set.
		isGroupShell = false;
		isBuffetShell = false;
		isComboShell = false;
		if (tradeItem.getType().equals(DishType.COMBO)) {
			isComboShell = true;
			return;
		}
		if (tradeItem.getType().equals(DishType.MEAL_SHELL)) {
			isGroupShell = true;
			return;
		}
		if (tradeItem.getType().equals(DishType.BUFFET_COMBO_SHELL)) {
			isBuffetShell = true;
			return;
		}
	}
	
	private void initInvalidType(){
		if (tradeItem == null){
			invalidType = InvalidType.__UNKNOWN__;
			return; 
		}
		if (tradeItem.getInvalidType() != null){
			this.invalidType = tradeItem.getInvalidType();
			return; 
		}		
		invalidType = InvalidType.__UNKNOWN__;
	}
	private void initStatusFlag(){
		if (tradeItem == null){
			this.statusFlag = StatusFlag.__UNKNOWN__;
			return; 
		}		
		if (tradeItem.getStatusFlag() != null){
			this.statusFlag = tradeItem.getStatusFlag();
			return; 
		}		
		this.statusFlag = StatusFlag.__UNKNOWN__;
	}

	private void initSeatNumber() {
		// The seat number comes from the extra dinner record, or is an empty string when none is
		// attached.
		if (tradeItemExtraDinner != null) {
			this.seatNumber = tradeItemExtraDinner.getSeatNumber();
		} else {
			this.seatNumber = "";
		}
	}

	private <T extends TradeItemVo> void findChildItemVo(List<T> allTradeItemsList) {
		// Collects every view in the list whose parent line id equals this line's id; a view
		// without a parent line uses 0 for the comparison. The line ids are compared with equals,
		// so a null id on this line matches nothing.
		List<TradeItemVo> childTradeItemVos = new ArrayList<TradeItemVo>();
		Iterator<T> iterator = allTradeItemsList.iterator();
		while (iterator.hasNext()) {
			TradeItemVo item = iterator.next();
			Long parentTradeItemId = item.parentTradeItem == null ? 0L : item.parentTradeItem.getId();
			Long tradeItemId = tradeItem.getId();
			if (!parentTradeItemId.equals(tradeItemId)) {
				continue;
			}
			// The child is linked before its init runs again, so the child's initIfRemind and
			// initIsGroup can see this parent view.
			item.parentTradeItemVo = this;
			item.init();
			childTradeItemVos.add(item);
		}
		this.childTradeItemVos = childTradeItemVos;
	}

	/**
	 * The first pass gives every view its own derived fields. The second pass links children,
	 * which re-initialises each child, and links related views. It then re-initialises views that
	 * have children, so their isPassed reflects their children. The same list instance is
	 * returned.
	 */
	public static <T extends TradeItemVo> List<T> init(List<T> vos) {
		for (TradeItemVo vo : vos) {
			vo.init();
		}
		for (TradeItemVo vo : vos) {
			vo.findChildItemVo(vos);
			vo.findRelatedTradeItemVo(vos);
			// Views without children keep the values from the first pass, or from the re-init done
			// when findChildItemVo linked them to a parent.
			if (!vo.hasChildTradeItems())
				continue;
			vo.init();
		}
		return vos;
	}
	
	
	private <T extends TradeItemVo> void findRelatedTradeItemVo(List<T> vos) {
		// Picks the first view whose own related line id (0 when it has none) equals this line's
		// relateTradeItemId, and stops at that match.
		Long relateTradeItemId = tradeItem.getRelateTradeItemId();
		for (TradeItemVo vo : vos) {
			Long currentRelateTradeItemId = vo.relateTradeItem == null ? 0L : vo.relateTradeItem.getId();
			if (currentRelateTradeItemId.equals(relateTradeItemId)) {
				relateTradeItemVo = vo;
				return;
			}
		}
	}

	public void decreasePartion(double partionPassCount) {
		// Moves portions from remaining to passed. quantityOfPartialPassed is an int, so the
		// compound += narrows the result: 2 plus 1.5 becomes 3, while quantityOfRemainedPassed, a
		// Double, drops by the full 1.5.
		quantityOfPartialPassed += partionPassCount;
		quantityOfRemainedPassed -= partionPassCount;
	}

	public void decreaseMakePartion(double partionMakeCount) {
		// Moves portions from remaining to made with the same int narrowing on
		// quantityOfPartialMade as decreasePartion.
		quantityOfPartialMade += partionMakeCount;
		quantityOfRemainedMade -= partionMakeCount;
	}

	public void increaseMakePart(double partionMakeCount) {
		// Reverses decreaseMakePartion by moving portions from made back to remaining; the int
		// field again narrows fractional counts.
		quantityOfPartialMade -= partionMakeCount;
		quantityOfRemainedMade += partionMakeCount;
	}

	public boolean isPassed() {
		return isPassed;
	}

}
