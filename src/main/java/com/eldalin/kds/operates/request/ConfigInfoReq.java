/*
 * Carries one int config type as a bean with a getter and setter. Each method marks its own
 * coverage probe slot in the array that $jacocoInit fetches once.
 */
package com.eldalin.kds.operates.request;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ConfigInfoReq {
	private static transient boolean[] $jacocoData;

	public ConfigInfoReq() {
		$jacocoInit()[0] = true;
	}

	public int getConfigType() {
		boolean[] $jacocoInit = $jacocoInit();
		int i = this.configType;
		$jacocoInit[1] = true;
		return i;
	}

	public void setConfigType(int configType) {
		$jacocoInit()[2] = true;
		this.configType = configType;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-6901177306091937407L, "com/eldalin/kds/operates/request/ConfigInfoReq", 3);
			$jacocoData = probes;
		}
		return probes;
	}

	/**
	 * Primitive, so a request whose type was never set reads 0 rather than null.
	 */
	int configType;
}
