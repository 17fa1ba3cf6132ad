/*
 * Supplies the pass station with filtered trade lists and pass actions. Trades are loaded through
 * a TradeVoAssembler whose predicates decide which trades survive: the constructor registers one
 * that rejects trades without items, and fetchTrades calls clearFilters and then adds a predicate
 * for the requested PassStatus, built from removeUnmarkedItems, a REPEATED-status check and
 * isTradePassed. Pass, revoke and QR-code requests are forwarded to a PassRequestV6 made for the
 * same platform type. Each method also sets JaCoCo coverage flags in one shared static array.
 */
package com.eldalin.kds.pass.order.model.impl;

import app.log.Logger;

import com.eldalin.kds.bean.common.PassDishQrCode;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.pass.order.model.PassMainModel;
import com.eldalin.kds.pass.request.PassRequestV6;
import com.eldalin.kds.util.Utils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.trade.Callback;
import com.eldalin.kds.vo.assembler.tradevo.TradeVoAssembler;

import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PassMainModelImpl implements PassMainModel {

	private static transient boolean[] $jacocoData;
	/**
	 * Assembles trade lists and applies the predicates registered through addFilter; fetchTrades
	 * clears them and adds its own on each call.
	 */
	private TradeVoAssembler tradeFilter;
	private PassRequestV6 tradeItemRepo;

	public PassMainModelImpl(PlatformType platformType) {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
		tradeFilter = new TradeVoAssembler(platformType);
		$jacocoInit[1] = true;
		// Rejects trades whose item list is null or empty and logs them; any trade with at least
		// one item passes this check.
		tradeFilter.addFilter(tradeVo -> {
			boolean[] filterProbes = $jacocoInit();
			if (tradeVo.getTradeItemVos() == null) {
				filterProbes[78] = true;
			} else if (!tradeVo.getTradeItemVos().isEmpty()) {
				filterProbes[81] = true;
				return true;
			} else {
				filterProbes[79] = true;
			}
			Logger.info("Pass Order Filter", "过滤掉空单 TradeItemVos() isNullOrEmpty，TradeId：" + tradeVo.toStringLog());
			filterProbes[80] = true;
			return false;
		});
		$jacocoInit[2] = true;
		tradeItemRepo = new PassRequestV6(platformType);
		$jacocoInit[3] = true;
	}

	@Override
	public void fetchTrades(PassStatus status, Callback<List<TradeVo>> callback) {
		boolean[] $jacocoInit = $jacocoInit();
		// Runs before the status predicate is added, so a predicate from an earlier call does not
		// stay registered next to the new one.
		tradeFilter.clearFilters();
		$jacocoInit[35] = true;
		if (status == null) {
			$jacocoInit[36] = true;
		} else if (status.equals(PassStatus.PASS)) {
			$jacocoInit[38] = true;
			// PASS keeps a trade only if items remain after those without a pass status are
			// removed, the trade is not REPEATED, and isTradePassed reports all valid items
			// passed.
			tradeFilter.addFilter(tradeVo -> {
				boolean[] filterProbes = $jacocoInit();
				List<TradeItemVo> tradeItemVos = tradeVo.getTradeItemVos();
				filterProbes[71] = true;
				// Removes items from the list that getTradeItemVos returned, so the emptiness
				// check below sees only items that carry a pass status.
				removeUnmarkedItems(tradeItemVos);
				filterProbes[72] = true;
				if (Utils.isEmpty(tradeItemVos)) {
					filterProbes[73] = true;
					Logger.info("Pass Order Filter", "过滤掉空单 KdsPassStatus 为 null，TradeId：" + tradeVo.toStringLog());
					filterProbes[74] = true;
					return false;
				} else if (TradeStatus.REPEATED.equals(tradeVo.getTradeStatus())) {
					filterProbes[75] = true;
					Logger.info("Pass Order Filter", "过滤掉被反结账的订单，TradeId：" + tradeVo.getTradeId());
					filterProbes[76] = true;
					return false;
				} else {
					boolean passed = isTradePassed(tradeVo, status);
					filterProbes[77] = true;
					return passed;
				}
			});
			$jacocoInit[39] = true;
			tradeFilter.fetchTrades(callback, io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
			$jacocoInit[44] = true;
			// Returns here so the assembler fetches once; falling through would reach the second
			// fetchTrades call below.
			return;
		} else {
			$jacocoInit[37] = true;
		}
		// A null status, or one other than PASS and UNPASS, adds no status predicate, yet the
		// fetch below still runs.
		if (status == null) {
			$jacocoInit[40] = true;
		} else if (!status.equals(PassStatus.UNPASS)) {
			$jacocoInit[41] = true;
		} else {
			$jacocoInit[42] = true;
			tradeFilter.addFilter(tradeVo -> {
				boolean[] filterProbes = $jacocoInit();
				List<TradeItemVo> tradeItemVos = tradeVo.getTradeItemVos();
				filterProbes[62] = true;
				removeUnmarkedItems(tradeItemVos);
				filterProbes[63] = true;
				if (Utils.isEmpty(tradeItemVos)) {
					filterProbes[64] = true;
					Logger.info("Pass Order Filter", "过滤掉空单 KdsPassStatus 为 null，TradeId：" + tradeVo.toStringLog());
					filterProbes[65] = true;
					return false;
				} else if (TradeStatus.REPEATED.equals(tradeVo.getTradeStatus())) {
					filterProbes[66] = true;
					Logger.info("Pass Order Filter", "过滤掉被反结账的订单，TradeId：" + tradeVo.getTradeId());
					filterProbes[67] = true;
					return false;
				} else {
					boolean unpassed = false;
					// Inverse of the PASS rule with one exception: a trade whose remaining items
					// are all invalid gets true from isTradePassed under UNPASS, so it is kept by
					// neither the PASS list nor the UNPASS list.
					if (!isTradePassed(tradeVo, status)) {
						filterProbes[68] = true;
						unpassed = true;
					} else {
						filterProbes[69] = true;
					}
					filterProbes[70] = true;
					return unpassed;
				}
			});
			$jacocoInit[43] = true;
		}
		tradeFilter.fetchTrades(callback, io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		$jacocoInit[44] = true;
	}

	// Drops items that have no KDS pass status.
	private void removeUnmarkedItems(List<TradeItemVo> tradeItemVos) {
		boolean[] $jacocoInit = $jacocoInit();
		if (Utils.isEmpty(tradeItemVos)) {
			$jacocoInit[45] = true;
		} else {
			$jacocoInit[46] = true;
			// Items are removed through the iterator, since removing through the list during
			// iteration would throw ConcurrentModificationException.
			Iterator<TradeItemVo> iterator = tradeItemVos.iterator();
			$jacocoInit[47] = true;
			while (iterator.hasNext()) {
				$jacocoInit[49] = true;
				TradeItemVo tradeItemVo = iterator.next();
				$jacocoInit[50] = true;
				if (tradeItemVo.getKdsPassStatus() != null) {
					$jacocoInit[51] = true;
				} else {
					$jacocoInit[52] = true;
					iterator.remove();
					$jacocoInit[53] = true;
				}
				$jacocoInit[54] = true;
			}
			$jacocoInit[48] = true;
		}
		$jacocoInit[55] = true;
	}

	@Override
	public void passTradeItems(List<TradeItemVo> tradeItmeList, ResultCallback callback) {
		boolean[] $jacocoInit = $jacocoInit();
		tradeItemRepo.wholePass(tradeItmeList, callback);
		$jacocoInit[56] = true;
	}

	@Override
	public void unpassTradeItems(List<TradeItemVo> tradeItmeList, ResultCallback callback) {
		boolean[] $jacocoInit = $jacocoInit();
		tradeItemRepo.wholeRevoke(tradeItmeList, callback);
		$jacocoInit[57] = true;
	}

	@Override
	public void refreshTrades(PassStatus status, Callback callback, List<TradeVo> oldTradeList) {
		boolean[] $jacocoInit = $jacocoInit();
		// Leaves the assembler's filters as they are; status and the previous list go to
		// fetchPassedTrades unchanged by this method.
		tradeFilter.fetchPassedTrades(status, callback, oldTradeList);
		$jacocoInit[59] = true;
	}

	@Override
	public void fetchTradeItems(PassDishQrCode scanBean, ResultCallback<List<TradeItem>> callback) {
		boolean[] $jacocoInit = $jacocoInit();
		tradeItemRepo.wholePassByQrCode(scanBean, callback);
		$jacocoInit[60] = true;
	}

	@Override
	public void fetchTradeItemParts(PassDishQrCode scanBean, ResultCallback<List<TradeItemPart>> callback) {
		boolean[] $jacocoInit = $jacocoInit();
		tradeItemRepo.partPassByQrCode(scanBean, callback);
		$jacocoInit[61] = true;
	}

	// A trade with only invalid items counts as not passed for PASS and as passed otherwise.
	private boolean isTradePassed(TradeVo tradeVo, PassStatus status) {
		boolean[] $jacocoInit = $jacocoInit();
		// allPassed stays true until a valid, unpassed item is seen; invalidOrder stays true until
		// any valid item is seen.
		boolean allPassed = true;
		boolean invalidOrder = true;
		$jacocoInit[16] = true;
		List<TradeItemVo> tradeItemVos = tradeVo.getTradeItemVos();
		$jacocoInit[17] = true;
		// Callers reach this only after Utils.isEmpty found the list non-empty, and only with
		// status PASS or UNPASS.
		Iterator<TradeItemVo> it = tradeItemVos.iterator();
		$jacocoInit[18] = true;
		while (true) {
			if (!it.hasNext()) {
				$jacocoInit[19] = true;
				break;
			}
			TradeItemVo tradeItemVo = it.next();
			$jacocoInit[20] = true;
			// Invalid items are skipped whatever their pass state, so they never make a trade
			// count as unpassed.
			if (tradeItemVo.isInvalid()) {
				$jacocoInit[21] = true;
				continue;
			}
			invalidOrder = false;
			$jacocoInit[22] = true;
			// Combos are judged by their children through isComboAllPassed and other dishes by
			// their own isPassed; the loop stops at the first item that fails.
			if (tradeItemVo.getDishType().equals(DishType.COMBO)) {
				$jacocoInit[23] = true;
				if (isComboAllPassed(tradeItemVo)) {
					$jacocoInit[24] = true;
				} else {
					allPassed = false;
					$jacocoInit[25] = true;
					break;
				}
			} else if (tradeItemVo.isPassed()) {
				$jacocoInit[26] = true;
			} else {
				allPassed = false;
				$jacocoInit[27] = true;
				break;
			}
			$jacocoInit[28] = true;
		}
		// With no valid items, PASS returns false and any other status returns true.
		if (status.equals(PassStatus.PASS)) {
			if (invalidOrder) {
				allPassed = false;
				$jacocoInit[29] = true;
			} else {
				$jacocoInit[30] = true;
			}
			$jacocoInit[31] = true;
			return allPassed;
		}
		if (invalidOrder) {
			$jacocoInit[32] = true;
			allPassed = true;
		} else {
			$jacocoInit[33] = true;
		}
		$jacocoInit[34] = true;
		return allPassed;
	}

	/**
	 * A combo with one or more children counts as passed only if every child's isPassed is true,
	 * and its own flag is ignored; with null or no children, its own isPassed decides. Example:
	 * children [passed, unpassed] give false even when the combo itself is passed.
	 */
	private boolean isComboAllPassed(TradeItemVo tradeItemVo) {
		boolean[] $jacocoInit = $jacocoInit();
		List<TradeItemVo> childTradeItemVos = tradeItemVo.getChildTradeItemVos();
		$jacocoInit[4] = true;
		if (childTradeItemVos == null) {
			$jacocoInit[5] = true;
		} else {
			if (childTradeItemVos.size() > 0) {
				boolean childAllPass = true;
				$jacocoInit[7] = true;
				Iterator<TradeItemVo> iterator = childTradeItemVos.iterator();
				$jacocoInit[8] = true;
				while (true) {
					if (!iterator.hasNext()) {
						$jacocoInit[9] = true;
						break;
					}
					TradeItemVo childTradeItemVo = iterator.next();
					$jacocoInit[10] = true;
					if (!childTradeItemVo.isPassed()) {
						childAllPass = false;
						$jacocoInit[11] = true;
						break;
					} else {
						$jacocoInit[12] = true;
					}
				}
				$jacocoInit[13] = true;
				return childAllPass;
			}
			$jacocoInit[6] = true;
		}
		if (tradeItemVo.isPassed()) {
			$jacocoInit[15] = true;
			return true;
		}
		$jacocoInit[14] = true;
		return false;
	}

	/**
	 * Fetches the probe array from the JaCoCo offline runtime on first use and caches it in
	 * $jacocoData; later calls return the cached array.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(1854434163182356859L, "com/eldalin/kds/pass/order/model/impl/PassMainModelImpl", 82);
			$jacocoData = probes;
		}
		return probes;
	}
}
