/*
 * Holds the data needed to revoke chosen parts of a single trade: it identifies the trade, lists
 * the parts to revoke, and carries terminal platform, QR code and pass-mode details. Every
 * accessor stores or returns its value unchecked, so any field may be null except passWay, which
 * is a primitive and reads 0 until set.
 */
package com.eldalin.kds.operates.request;

import java.util.List;

public class PartRevokeReqV6 {

	/** 订单id */
	private Long tradeId;

	/** 下单终端平台 */
	private Integer windowPlatformType;

	/** 要撤回的tradeItemPart的明细列表 */
	private List<Part> tradeItemParts;

	/** 二维码信息 */
	private String qrCodeMsg;

	/** pass方式 */
	private int passWay ;

	public PartRevokeReqV6() {
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public Long getTradeId() {
		return tradeId;
	}

	public void setWindowPlatformType(Integer windowPlatformType) {
		this.windowPlatformType = windowPlatformType;
	}

	public Integer getWindowPlatformType() {
		return windowPlatformType;
	}

	public void setTradeItemParts(List<Part> tradeItemParts) {
		this.tradeItemParts = tradeItemParts;
	}

	public List<Part> getTradeItemParts() {
		return tradeItemParts;
	}

	public void setQrCodeMsg(String qrCodeMsg) {
		this.qrCodeMsg = qrCodeMsg;
	}

	public String getQrCodeMsg() {
		return qrCodeMsg;
	}

	public int getPassWay() {
		return passWay;
	}

	public void setPassWay(int passWay) {
		this.passWay = passWay;
	}

	/**
	 * One part to revoke, given by its id and paired with a timestamp; both are boxed Longs, so
	 * they stay null until set.
	 */
	public static class Part {
		private Long id;
		private Long timeStamp;

		public Part() {
		}

		public void setId(Long id) {
			this.id = id;
		}

		public Long getId() {
			return id;
		}

		public void setTimeStamp(Long timeStamp) {
			this.timeStamp = timeStamp;
		}

		public Long getTimeStamp() {
			return timeStamp;
		}
	}
}
