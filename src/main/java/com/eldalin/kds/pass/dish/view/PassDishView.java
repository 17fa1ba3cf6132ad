/*
 * Defines the operations a pass-dish screen offers: adding, removing, highlighting and updating
 * dish entries, setting quantities and prices, refreshing, showing dialogs and taking character
 * input.
 */
package com.eldalin.kds.pass.dish.view;

import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;

import java.util.List;

public interface PassDishView {

	public void loadSearchItems();

	public void showDialog(String key, String msg);

	/**
	 * A dish is addressed by four values (id, type, kitchen id and extra flag), not by object;
	 * setDishIconState and highlightDish use the same key.
	 */
	public void setDishState(int id, int type, int kitchenId, boolean isExtra);

	public void setDishIconState(int id, int type, int kitchenId, boolean isExtra);

	public void setDishQuantity(PassDishTradeItemDetailVo2 item, double saleNum);

	public void highlightDish(int id, int type, int kitchenId, boolean isExtra);

	/**
	 * Takes the trade items and their original sale quantities as two separate lists.
	 */
	public void updateItemPrices(List<TradeItemVo> tradeItemVos, List<Double> originSaleNums);

	public void addDish(PassDishTradeItemDetailVo2 item);

	public void addDishes(List<PassDishTradeItemDetailVo2> items);

	public void removeDish(PassDishTradeItemDetailVo2 item);

	public void removeDishes(List<PassDishTradeItemDetailVo2> items);

	public void refresh();

	/**
	 * Answers with a boolean for a whole list of dish ids.
	 */
	public boolean checkDishIds(List<Long> ids);

	public void onCharInput(char charCode);

    String getTitle();

}
