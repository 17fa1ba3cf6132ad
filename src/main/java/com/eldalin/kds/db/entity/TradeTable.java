/*
 * Holds one record as a mutable object whose fields are all boxed types or references, so any of
 * them can be null: an id, a status flag, a server update time, a memo, a people count, and ids
 * and names for a table, trade, waiter, shop and area. The three EntityBase overrides report id as
 * the primary-key value, serverUpdateTime as the version value, and validity as decided by the
 * status flag.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class TradeTable extends EntityBase {

	private Long id;
	private StatusFlag statusFlag;

	private Long serverUpdateTime;

	private String memo;
	private Long tableId;
	private String tableName;
	private Integer tablePeopleCount;
	private Long tradeId;
	private Long waiterId;
	private String waiterName;
	private Long shopId;
	private Long areaId;
	private String areaName;

	/**
	 * Each argument is assigned to the field of the same name; none is checked, so nulls are
	 * stored as given.
	 */
	public TradeTable(Long id, StatusFlag statusFlag, Long serverUpdateTime,
			String memo, Long tableId, String tableName,
			Integer tablePeopleCount, Long tradeId, Long waiterId,
			String waiterName, Long shopId, Long areaId, String areaName) {
		this.id = id;
		this.statusFlag = statusFlag;
		this.serverUpdateTime = serverUpdateTime;
		this.memo = memo;
		this.tableId = tableId;
		this.tableName = tableName;
		this.tablePeopleCount = tablePeopleCount;
		this.tradeId = tradeId;
		this.waiterId = waiterId;
		this.waiterName = waiterName;
		this.shopId = shopId;
		this.areaId = areaId;
		this.areaName = areaName;
	}

	/**
	 * Leaves every field null; isValid then throws NullPointerException until setStatusFlag
	 * supplies a flag.
	 */
	public TradeTable() {
	}

	public StatusFlag getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(StatusFlag statusFlag) {
		this.statusFlag = statusFlag;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getServerUpdateTime() {
		return serverUpdateTime;
	}

	public void setServerUpdateTime(Long serverUpdateTime) {
		this.serverUpdateTime = serverUpdateTime;
	}

	@Override
	public boolean isValid() {
		// Validity rests entirely on the status flag, so statusFlag must be non-null before this
		// is called.
		return statusFlag.isValid();
	}

	@Override
	public Long pkValue() {
		return id;
	}

	@Override
	public Long verValue() {
		// The version value is the server update time, which may be null when none has been set.
		return serverUpdateTime;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getTableId() {
		return tableId;
	}

	public void setTableId(Long tableId) {
		this.tableId = tableId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public Integer getTablePeopleCount() {
		return tablePeopleCount;
	}

	public void setTablePeopleCount(Integer tablePeopleCount) {
		this.tablePeopleCount = tablePeopleCount;
	}

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public Long getWaiterId() {
		return waiterId;
	}

	public void setWaiterId(Long waiterId) {
		this.waiterId = waiterId;
	}

	public String getWaiterName() {
		return waiterName;
	}

	public void setWaiterName(String waiterName) {
		this.waiterName = waiterName;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
}
