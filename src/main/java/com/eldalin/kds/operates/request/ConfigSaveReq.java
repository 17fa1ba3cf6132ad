/*
 * Flattens a config into five plain fields for a save request. The request is either built empty
 * and filled through setters, or copied from a ConfigInfo or a PassConfig. Both copying
 * constructors read the same five values from the object that getConfig() returns, and turn its
 * config type into an Integer through value_2(). Every method records a coverage hit in the static
 * probe array that $jacocoInit creates on first use.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.bean.common.PassConfig;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ConfigSaveReq {
	private static transient boolean[] $jacocoData;
	Long brandId;
	Long shopId;
	Integer configType;
	String configValue;
	String configDesc;

	public ConfigSaveReq() {
		$jacocoInit()[0] = true;
	}

	/**
	 * Calls getConfig() anew for each field. A null configInfo, config or config type throws
	 * NullPointerException, the last one at value_2().
	 */
	public ConfigSaveReq(ConfigInfo configInfo) {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[1] = true;
		this.brandId = configInfo.getConfig().getBrandId();
		$jacocoInit[2] = true;
		this.shopId = configInfo.getConfig().getShopId();
		$jacocoInit[3] = true;
		this.configType = configInfo.getConfig().getConfigType().value_2();
		$jacocoInit[4] = true;
		this.configValue = configInfo.getConfig().getConfigValue();
		$jacocoInit[5] = true;
		this.configDesc = configInfo.getConfig().getConfigDesc();
		$jacocoInit[6] = true;
	}

	/**
	 * Copies the same five fields as the ConfigInfo constructor, but marks probes 7 to 12 instead
	 * of 1 to 6, so coverage tells the two paths apart.
	 */
	public ConfigSaveReq(PassConfig passConfig) {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[7] = true;
		this.brandId = passConfig.getConfig().getBrandId();
		$jacocoInit[8] = true;
		this.shopId = passConfig.getConfig().getShopId();
		$jacocoInit[9] = true;
		this.configType = passConfig.getConfig().getConfigType().value_2();
		$jacocoInit[10] = true;
		this.configValue = passConfig.getConfig().getConfigValue();
		$jacocoInit[11] = true;
		this.configDesc = passConfig.getConfig().getConfigDesc();
		$jacocoInit[12] = true;
	}

	public Long getBrandId() {
		boolean[] $jacocoInit = $jacocoInit();
		Long l = this.brandId;
		$jacocoInit[13] = true;
		return l;
	}

	public void setBrandId(Long brandId) {
		$jacocoInit()[14] = true;
		this.brandId = brandId;
	}

	public Long getShopId() {
		boolean[] $jacocoInit = $jacocoInit();
		Long l = this.shopId;
		$jacocoInit[15] = true;
		return l;
	}

	public void setShopId(Long shopId) {
		$jacocoInit()[16] = true;
		this.shopId = shopId;
	}

	public Integer getConfigType() {
		boolean[] $jacocoInit = $jacocoInit();
		Integer num = this.configType;
		$jacocoInit[17] = true;
		return num;
	}

	public void setConfigType(Integer configType) {
		$jacocoInit()[18] = true;
		this.configType = configType;
	}

	public String getConfigValue() {
		boolean[] $jacocoInit = $jacocoInit();
		String str = this.configValue;
		$jacocoInit[19] = true;
		return str;
	}

	public void setConfigValue(String configValue) {
		$jacocoInit()[20] = true;
		this.configValue = configValue;
	}

	public String getConfigDesc() {
		boolean[] $jacocoInit = $jacocoInit();
		String str = this.configDesc;
		$jacocoInit[21] = true;
		return str;
	}

	public void setConfigDesc(String configDesc) {
		$jacocoInit()[22] = true;
		this.configDesc = configDesc;
	}

	/**
	 * The probe count is 23, covering indexes 0 to 22. A method given a higher index needs that
	 * count raised, or its write throws ArrayIndexOutOfBoundsException.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-4804708029573268761L, "com/eldalin/kds/operates/request/ConfigSaveReq", 23);
			$jacocoData = probes;
		}
		return probes;
	}
}
