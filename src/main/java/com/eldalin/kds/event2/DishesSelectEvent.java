/*
 * Wraps a list of trade items in an event object, storing the caller's list reference as given.
 */
package com.eldalin.kds.event2;

import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class DishesSelectEvent {
    public final List<TradeItemVo> tradeItemVos;

    public DishesSelectEvent(List<TradeItemVo> tradeItemVo) {
        this.tradeItemVos = tradeItemVo;
    }

}
