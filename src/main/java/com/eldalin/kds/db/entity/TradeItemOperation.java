/*
 * Holds one operation on a trade item: its type, print operation id, print status, shop, and
 * status and version data. It plugs into EntityBase by returning its validity from the status
 * flag, its primary key from id, and its version from serverUpdateTime. The full constructor sets
 * every field; the no-argument constructor leaves them all null for setters to fill.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.PrintOperationOpType;
import com.eldalin.kds.db.entity.enums.PrintStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class TradeItemOperation extends EntityBase {
	
	protected Long id;
	
	protected StatusFlag statusFlag;
	
	private Long serverUpdateTime;
	
	private Long tradeItemId;
	
	private PrintOperationOpType opType;

	private Long printOperationId;
	
	private Long shopId;
	
	private PrintStatus printStatus;
	
	public TradeItemOperation(Long id, StatusFlag statusFlag,
			Long serverUpdateTime, Long tradeItemId, PrintOperationOpType opType, Long printOperationId,
			Long shopId, PrintStatus printStatus) {
		super();
		this.id = id;
		this.statusFlag = statusFlag;
		this.serverUpdateTime = serverUpdateTime;
		this.tradeItemId = tradeItemId;
		this.opType = opType;
		this.printOperationId = printOperationId;
		this.shopId = shopId;
		this.printStatus = printStatus;
	}
	
	/**
	 * All fields, statusFlag included, stay null until set.
	 */
	public TradeItemOperation() {
		super();
	}

	@Override
	public boolean isValid() {
		// Calls into statusFlag, so statusFlag must be set first. On an instance from the
		// no-argument constructor this throws NullPointerException.
		return statusFlag.isValid();
	}

	@Override
	public Long pkValue() {
		return id;
	}

	@Override
	public Long verValue() {
		// The server update time serves as the version value, and it is null until set.
		return serverUpdateTime;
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

	public StatusFlag getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(StatusFlag statusFlag) {
		this.statusFlag = statusFlag;
	}

	public Long getTradeItemId() {
		return tradeItemId;
	}

	public void setTradeItemId(Long tradeItemId) {
		this.tradeItemId = tradeItemId;
	}

	public PrintOperationOpType getOpType() {
		return opType;
	}

	public void setOpType(PrintOperationOpType opType) {
		this.opType = opType;
	}

	public Long getPrintOperationId() {
		return printOperationId;
	}

	public void setPrintOperationId(Long printOperationId) {
		this.printOperationId = printOperationId;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public PrintStatus getPrintStatus() {
		return printStatus;
	}

	public void setPrintStatus(PrintStatus printStatus) {
		this.printStatus = printStatus;
	}
	
}
