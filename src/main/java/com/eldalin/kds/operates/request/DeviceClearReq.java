/*
 * Carries the Long id of one device for a clear request, through a getter and setter. The id is
 * null until set.
 */
package com.eldalin.kds.operates.request;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DeviceClearReq {
	private static transient boolean[] $jacocoData;

	public DeviceClearReq() {
		$jacocoInit()[0] = true;
	}

	public Long getId() {
		boolean[] $jacocoInit = $jacocoInit();
		Long l = this.id;
		$jacocoInit[1] = true;
		return l;
	}

	public void setId(Long id) {
		$jacocoInit()[2] = true;
		this.id = id;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(8553841793049226745L, "com/eldalin/kds/operates/request/DeviceClearReq", 3);
			$jacocoData = probes;
		}
		return probes;
	}

	/**
	 * Declared after the methods but package-private, so other classes in this package can reach
	 * it directly.
	 */
	Long id;
}
