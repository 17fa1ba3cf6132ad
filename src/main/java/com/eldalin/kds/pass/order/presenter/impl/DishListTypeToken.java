/*
 * Gson TypeToken that fixes the generic type List<PassDishQrCodeDish> in its class signature,
 * where TypeToken reads it, so Gson can build a typed list from JSON despite erasure. The
 * constructor only records a coverage flag.
 */
package com.eldalin.kds.pass.order.presenter.impl;

import com.google.gson.reflect.TypeToken;
import com.eldalin.kds.bean.common.PassDishQrCodeDish;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class DishListTypeToken extends TypeToken<List<PassDishQrCodeDish>> {
	private static transient boolean[] $jacocoData;

	DishListTypeToken(PassMainPresenterImpl presenter) {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(7597618036664663486L,
					"com/eldalin/kds/pass/order/presenter/impl/PassMainPresenterImpl$10", 1);
			$jacocoData = probes;
		}
		return probes;
	}
}
