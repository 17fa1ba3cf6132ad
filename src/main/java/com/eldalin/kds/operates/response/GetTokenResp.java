/*
 * Holds a status code, message and token as mutable fields, each with a getter and setter.
 */
package com.eldalin.kds.operates.response;

public class GetTokenResp {
	/**
	 * Status value that callers can compare with getStatus(); this class itself never checks it.
	 */
	public static final int SUCCESS = 1000;
	int status;
	String message;
	String token;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
