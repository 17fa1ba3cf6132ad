/*
 * Contract through which order-list data is shown on a view: pagination info, trade lists with a
 * refresh flag, loading state and read-back of shown trades.
 */
package com.eldalin.kds.produce.order.fragment;

import com.eldalin.kds.vo.TradeVo;

import java.util.List;

public interface OrderListView {

    void setPagination(int currentPage, int totalPages, int pageSize, int totalCount);

    void showTrades(List<TradeVo> trades, boolean isRefresh);

    void showLoading();

    void hideLoading();

    List<TradeVo> getTrades();

}
