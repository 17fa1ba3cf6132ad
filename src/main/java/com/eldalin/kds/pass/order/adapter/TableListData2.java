/*
 * Pairs a table row's view-type number with its trade. TableListCallBack compares rows by both.
 */
package com.eldalin.kds.pass.order.adapter;

import com.eldalin.kds.vo.TradeVo;

public class TableListData2 {

    int viewType;
    TradeVo data;

    public TableListData2(int viewType, TradeVo data) {
        this.viewType = viewType;
        this.data = data;
    }

    public int getViewType() {
        return viewType;
    }

    public TradeVo getData() {
        return data;
    }

}
