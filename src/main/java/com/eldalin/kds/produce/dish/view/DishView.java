/*
 * Contract for a dish list view: it shows, removes and clears TradeItemVo rows, reports status,
 * page and waiting counts, weights, refresh state and messages, and reads back its window, status,
 * count and total.
 */
package com.eldalin.kds.produce.dish.view;

import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public interface DishView {

	void hideProgress();

	void updateStatus(MakeStatus status, int currentPageNum, int WaitingCount);

	void updateWeight(TradeItemVo dish, double weight);

	void showError(String errorMsg);

	void showItems(List<TradeItemVo> list);

	void showWeights(List<TradeItemVo> uiWeights, List<Double> uiBasePrice);

	void setRefreshing(boolean isShowRefresh);

	Window getWindow();

	void showMessage(String info);

	void removeItems(List<TradeItemVo> waitUpdateList);

	boolean isEmpty2();

	void clearItems();

	int getCount();

	MakeStatus getStatus();

	void refresh();

	int getTotal();

}
