/*
 * Callback that applies a pass locally instead of reloading: on success it sets the captured
 * trades to PASS in the dish list adapter, refreshes the adapter, and then hands the same trades
 * to the presenter's releaseItems. Failure changes nothing but a coverage flag.
 */
package com.eldalin.kds.pass.order.presenter.impl;

import app.log.Logger;

import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.pass.order.adapter.DishListAdapter;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.trade.Callback;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class LocalPassUpdateCallback implements Callback {
	private static transient boolean[] $jacocoData;
	final PassMainPresenterImpl outer;
	final DishListAdapter adapter;
	final List tradeList;

	LocalPassUpdateCallback(PassMainPresenterImpl outer, DishListAdapter adapter, List tradeList) {
		boolean[] $jacocoInit = $jacocoInit();
		this.outer = outer;
		this.adapter = adapter;
		this.tradeList = tradeList;
		$jacocoInit[0] = true;
	}

	@Override
	public void onSuccess(Object obj) {
		boolean[] $jacocoInit = $jacocoInit();
		// The delivered list is cast and passed on, but the update runs on tradeList captured at
		// construction.
		applyLocalUpdate((List) obj);
		$jacocoInit[6] = true;
	}

	public void applyLocalUpdate(List<TradeVo> list) {
		boolean[] $jacocoInit = $jacocoInit();
		Logger.info("Pass Order:", "本地调用更新");
		$jacocoInit[1] = true;
		// Status is written before refresh so the refreshed list shows it; releaseItems comes
		// last, once the adapter is current.
		this.adapter.updatePassStatus(this.tradeList, PassStatus.PASS);
		$jacocoInit[2] = true;
		this.adapter.refresh();
		$jacocoInit[3] = true;
		this.outer.releaseItems(this.tradeList);
		$jacocoInit[4] = true;
	}

	@Override
	public void onFailure() {
		$jacocoInit()[5] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-1855928866128331236L,
					"com/eldalin/kds/pass/order/presenter/impl/PassMainPresenterImpl$3$1", 7);
			$jacocoData = probes;
		}
		return probes;
	}
}
