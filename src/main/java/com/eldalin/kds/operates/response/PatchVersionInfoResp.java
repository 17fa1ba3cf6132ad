/*
 * Mutable holder for one patch version record, with a getter and setter for each field. The fields
 * are id, client version, numeric patch version, package location, hash, status flag, updating
 * user and update time.
 */
package com.eldalin.kds.operates.response;

import com.eldalin.kds.db.entity.enums.StatusFlag;

public class PatchVersionInfoResp {

	Long id;
	String clientVersion;
	/**
	 * Primitive int, so it reads 0 when never set, unlike the Long id, which reads null.
	 */
	int tinkerVersion;
	String packageUrl;
	String hashCode;
	StatusFlag statusFlag;
	String updateUser;
	/**
	 * Kept as a String rather than a date type, so no parsing or format check happens here.
	 */
	String serverUpdateTime;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getClientVersion() {
		return clientVersion;
	}
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	public int getTinkerVersion() {
		return tinkerVersion;
	}
	public void setTinkerVersion(int tinkerVersion) {
		this.tinkerVersion = tinkerVersion;
	}
	public String getPackageUrl() {
		return packageUrl;
	}
	public void setPackageUrl(String packageUrl) {
		this.packageUrl = packageUrl;
	}
	public String getHashCode() {
		return hashCode;
	}
	public void setHashCode(String hashCode) {
		this.hashCode = hashCode;
	}
	public StatusFlag getStatusFlag() {
		return statusFlag;
	}
	public void setStatusFlag(StatusFlag statusFlag) {
		this.statusFlag = statusFlag;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	public String getServerUpdateTime() {
		return serverUpdateTime;
	}
	public void setServerUpdateTime(String serverUpdateTime) {
		this.serverUpdateTime = serverUpdateTime;
	}
}
