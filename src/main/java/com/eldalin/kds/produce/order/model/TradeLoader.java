/*
 * Declares an asynchronous trade load that reports its result through a callback.
 */
package com.eldalin.kds.produce.order.model;

import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.trade.Callback;

import java.util.List;

public interface TradeLoader {

    void loadTrades(Callback<List<TradeVo>> callback);
}
