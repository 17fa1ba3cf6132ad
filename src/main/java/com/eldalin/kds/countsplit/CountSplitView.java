/*
 * Declares what a count-split screen must offer: showing trade items with optional weights, adding
 * or removing items, a loading flag, its Window, and finishing.
 */
package com.eldalin.kds.countsplit;

import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public interface CountSplitView {
    void setItems(List<TradeItemVo> items);

    void setItemsWithWeights(List<TradeItemVo> items, List<Double> weightList);

    void setLoading(boolean loading);

    Window getWindow();

    void addItem(TradeItemVo tradeItemVo, double weight);

    void removeItems(List<TradeItemVo> data);

    boolean isFinished();

    void finish();
}
