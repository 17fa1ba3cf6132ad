/*
 * Holds one order row: its view-type number, the trade it shows and that trade's list of typed
 * dish rows. All three are set once in the constructor and read through getters.
 */
package com.eldalin.kds.pass.order.adapter;

import com.eldalin.kds.vo.TradeVo;

import java.util.List;

public class OrderListData2 {
    int viewType;

    private TradeVo tradeVo;
    private List<DishListData2> dishListData;

    public OrderListData2(int viewType, TradeVo tradeVo, List<DishListData2> data) {
        this.viewType = viewType;
        this.tradeVo = tradeVo;
        // The list reference is kept as given, so any later changes the caller makes show through
        // getDishListData.
        this.dishListData = data;
    }

    public TradeVo getTradeVo() {
        return tradeVo;
    }

    public int getViewType() {
        return viewType;
    }

    public List<DishListData2> getDishListData() {
        return dishListData;
    }
}
