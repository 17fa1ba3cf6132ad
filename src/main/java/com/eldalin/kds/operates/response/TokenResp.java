/*
 * Wraps a single string value, read and written through getData and setData.
 */
package com.eldalin.kds.operates.response;

public class TokenResp{
	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
