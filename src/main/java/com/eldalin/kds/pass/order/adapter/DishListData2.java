/*
 * Pairs a view-type number with a payload of any type, so a single list can hold rows of different
 * kinds.
 */
package com.eldalin.kds.pass.order.adapter;

public class DishListData2 {
    int viewType;
    Object data;

    public DishListData2(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    public int getViewType() {
        return viewType;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        // This throws NullPointerException when data is null, because toString is called on it
        // directly.
        return "DishListData{" +
                "data=" + data.toString()+
                '}';
    }


}
