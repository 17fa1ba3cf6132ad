/*
 * Holds one make-status record, tying a trade and trade item, under a brand, shop and device, to a
 * MakeStatus value, an end time and server-side timestamps. It extends EntityBase, supplying
 * validity from its StatusFlag, its primary key from id and its version from serverUpdateTime;
 * everything else is plain get and set access.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class KdsMakeStatus extends EntityBase{
	/**
	 * statusFlag and the server time fields are protected while the identifying fields are
	 * private, so subclasses can reach only the former directly.
	 */
	protected StatusFlag statusFlag;

	protected Long serverCreateTime;

	protected Long serverUpdateTime;
	protected Long makeServerChangeTime;
	protected Long id;
	private Long brandId;
	private Long shopId;
	private String deviceId;
	private Long tradeId;
	private Long tradeItemId;
	private MakeStatus makeStatus;
	private Long makeEndTime;
	

	
	public KdsMakeStatus(){
		super();
	}
	
	/**
	 * Parameters come in a different order from the field declarations, with statusFlag and the
	 * three server times last, so callers must pass arguments in this signature's order.
	 */
	public KdsMakeStatus(Long id,Long brandId,Long shopId,String deviceId,
			Long tradeId,Long tradeItemId,MakeStatus makeStatus,Long makeEndTime,
			StatusFlag statusFlag,Long serverCreateTime,Long serverUpdateTime,Long makeServerChangeTime){
		super();
		this.id = id;
		this.brandId = brandId;
		this.shopId = shopId;
		this.deviceId = deviceId;
		this.tradeId = tradeId;
		this.tradeItemId = tradeItemId;
		this.makeStatus = makeStatus;
		this.makeEndTime = makeEndTime;
		this.statusFlag = statusFlag;
		this.serverCreateTime = serverCreateTime;
		this.serverUpdateTime = serverUpdateTime;
		this.makeServerChangeTime = makeServerChangeTime;
	}
	
	@Override
	public boolean isValid(){
		// Validity is whatever the StatusFlag reports, so statusFlag must be set before this is
		// called or the call throws a NullPointerException.
		return this.statusFlag.isValid();
	}

	@Override
	public Long pkValue(){
		return this.id;
	}

	@Override
	public Long verValue(){
		// serverUpdateTime serves as the version value, so a record with no server update time
		// reports a null version.
		return this.serverUpdateTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBrandId() {
		return brandId;
	}

	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public Long getTradeItemId() {
		return tradeItemId;
	}

	public void setTradeItemId(Long tradeItemId) {
		this.tradeItemId = tradeItemId;
	}

	public MakeStatus getMakeStatus() {
		return makeStatus;
	}

	public void setMakeStatus(MakeStatus makeStatus) {
		this.makeStatus = makeStatus;
	}

	public Long getMakeEndTime() {
		return makeEndTime;
	}

	public void setMakeEndTime(Long makeEndTime) {
		this.makeEndTime = makeEndTime;
	}

	public Long getServerCreateTime() {
		return serverCreateTime;
	}

	public void setServerCreateTime(Long serverCreateTime) {
		this.serverCreateTime = serverCreateTime;
	}

	public Long getServerUpdateTime() {
		return serverUpdateTime;
	}

	public void setServerUpdateTime(Long serverUpdateTime) {
		this.serverUpdateTime = serverUpdateTime;
	}

	public Long getMakeServerChangeTime() {
		return makeServerChangeTime;
	}

	public void setMakeServerChangeTime(Long makeServerChangeTime) {
		this.makeServerChangeTime = makeServerChangeTime;
	}

	public StatusFlag getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(StatusFlag statusFlag) {
		this.statusFlag = statusFlag;
	}

}
