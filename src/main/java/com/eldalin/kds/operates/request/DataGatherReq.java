/*
 * Holds two public Integer modes, systemMode and showMode, which callers read and write directly
 * since there are no accessors. Both stay null until set.
 */
package com.eldalin.kds.operates.request;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DataGatherReq {
	private static transient boolean[] $jacocoData;
	public Integer systemMode;
	public Integer showMode;

	public DataGatherReq() {
		$jacocoInit()[0] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(1175925279866634105L, "com/eldalin/kds/operates/request/DataGatherReq", 1);
			$jacocoData = probes;
		}
		return probes;
	}
}
