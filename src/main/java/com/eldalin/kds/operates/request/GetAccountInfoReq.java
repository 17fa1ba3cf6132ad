/*
 * Account info request stamped at construction with the current time in whole seconds and the
 * given content. appId, appKey and sign keep their field defaults, since no setters exist.
 */
package com.eldalin.kds.operates.request;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GetAccountInfoReq {
	private static transient boolean[] $jacocoData;
	Long timestamp;
	Long content;
	String appId = "1111111111111111111111";
	String appKey = "YOUR_APP_KEY";
	String sign = "sign";

	public GetAccountInfoReq(long content) {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
		// Integer division truncates, so 12345 ms becomes 12 seconds.
		this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
		$jacocoInit[1] = true;
		this.content = Long.valueOf(content);
		$jacocoInit[2] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(6866468344435376766L, "com/eldalin/kds/operates/request/GetAccountInfoReq", 3);
			$jacocoData = probes;
		}
		return probes;
	}
}
