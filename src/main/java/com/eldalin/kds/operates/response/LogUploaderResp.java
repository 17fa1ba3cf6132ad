/*
 * Holds a shop id and a date, both as plain strings with getters and setters.
 */
package com.eldalin.kds.operates.response;

public class LogUploaderResp {

	String shopId;
	String date;

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
