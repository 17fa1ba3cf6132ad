/*
 * Defines the operations of a pass screen organised by dish type: the dish-level calls of the dish
 * view, plus destroy and a setter for the dish type at a given position.
 */
package com.eldalin.kds.pass.dishtype.view;

import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;

import java.util.List;

public interface PassDishTypeView {

	public void destroy();

	public void showDialog(String key, String msg);

    /**
     * Sets the DishType at the given position; position is an int index.
     */
    void setDishTypeItem(int position, DishType item);

	/**
	 * The same four-value key (id, type, kitchen id, extra flag) is used by setDishIconState and
	 * highlightDish.
	 */
	public void setDishState(int id, int type, int kitchenId, boolean isExtra);

	public void setDishIconState(int id, int type, int kitchenId, boolean isExtra);

	public void setDishQuantity(PassDishTradeItemDetailVo2 item, double saleNum);

	public void highlightDish(int id, int type, int kitchenId, boolean isExtra);

	public void updateItemPrices(List<TradeItemVo> tradeItemVos, List<Double> originSaleNums);

	public void addDish(PassDishTradeItemDetailVo2 item);

	public void addDishes(List<PassDishTradeItemDetailVo2> items);

	public void removeDish(PassDishTradeItemDetailVo2 item);

	public void removeDishes(List<PassDishTradeItemDetailVo2> items);

	public void refresh();

	public boolean checkDishIds(List<Long> ids);

	public void onCharInput(char charCode);

    String getTitle();

}
