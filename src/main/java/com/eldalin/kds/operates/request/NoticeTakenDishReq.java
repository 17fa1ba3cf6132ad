/*
 * Carries a trade id and a takeFoodId string as public fields with no accessors. The constructor
 * only records its single coverage probe.
 */
package com.eldalin.kds.operates.request;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class NoticeTakenDishReq {
	private static transient boolean[] $jacocoData;

	public NoticeTakenDishReq() {
		$jacocoInit()[0] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(8057697668014247760L, "com/eldalin/kds/operates/request/NoticeTakenDishReq", 1);
			$jacocoData = probes;
		}
		return probes;
	}

	public Long tradeId;
	public String takeFoodId;
}
