/*
 * Contract between the pass screen's logic and its view. Most methods push state to the view:
 * loading, category tabs, title, tables, orders, totals, messages and trade items. Only
 * getSelectedIndex and getOrders return data, letting callers read the current selection and order
 * list back.
 */
package com.eldalin.kds.pass.order.activity;

import com.eldalin.kds.pass.order.adapter.OrderListData2;
import com.eldalin.kds.pass.order.adapter.TableListData2;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

import java.util.List;

public interface PassMainView {

    void showLoading();

    void hideLoading();

    /**
     * 显示分类
     *
     * @param types
     */
    void showTypeTabs(List<DishSearchData2> types);

    void showTitle(String title);

    /**
     * updateTables and appendOrders both take a clear flag whose handling is left to the
     * implementer.
     */
    void updateTables(List<TableListData2> tables, boolean clear);

    void scrollToPosition(int n, int start, int end);

    void removeOrders(List<Long> orderIds);

    void appendOrders(List<OrderListData2> orders, boolean clear);

    /**
     * 显示订单
     *
     * @param tickets
     */
    void showOrders(List<TradeVo> tickets);

    void onError(String message);

    void showMessage(String message);

    void showTotal(Double total);

    void updateOrderStatus(Long orderId, boolean isDelete);

    int getSelectedIndex();

    List<TradeVo> getOrders();

    void showEmpty();

    void refreshAll();

    void showTradeItems(List<TradeItemVo> sameTradeItemVos);

}
