package com.eldalin.kds.pass.order.presenter;

import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.pass.order.adapter.DishListAdapter;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

/**
 * Screen operations the presenter drives: item lists, refresh and loading indicators, menu state,
 * pass status and character input.
 */
public interface PassMainPresenter {
	void finishRefresh();

	void loadByStatus(PassStatus status);

	void unpassItem(TradeItemVo tradeItem, List<TradeItemVo> dataList, DishListAdapter dishListAdapter);

	void passItem(TradeItemVo tradeItem, List<TradeItemVo> dataList, DishListAdapter dishListAdapter);

	void showTradeItems(List<TradeItemVo> result);

	void showUnpassedItems(List<TradeItemVo> result);

	void refreshView();
	
	void appendItems(List<TradeItemVo> tradeItemVos);

	void refreshDishList();

	void setMenuEnabled(boolean isEnabled);

	void setPassStatus(PassStatus status);

	Window getWindow();

	void onCharInput(char i);

	void setRefreshing(boolean refreshing);

	/**
	 * Lets the presenter check whether anything is currently listed before deciding how to reload.
	 */
	boolean isDataEmpty();

	void setLoading(boolean isVisible);
}
