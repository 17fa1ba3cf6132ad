/*
 * Operations a presenter offers for loading order lists and for its lifecycle.
 */
package com.eldalin.kds.produce.order.presenter;

public interface ProduceOrderPresenterContract {

    void loadOrders(boolean isRefresh, final int type, int showFilter);

    void onCreate();

    void onDestroy();

    void setOrderType(int type);
}
