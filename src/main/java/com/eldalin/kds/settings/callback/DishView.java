package com.eldalin.kds.settings.callback;

import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishType;

import java.util.List;

/**
 * Dishes and dish types arrive through separate calls.
 */
public interface DishView {

    /**
     * Show dishes list
     * 
     * @param dishes to show
     */
    public void showDishes(List<Dish> dishes);

    /**
     * Show a message
     * 
     * @param msg to show
     */
    public void showMessage(String msg);

    public void showDishTypes(List<DishType> dishTypes);


    /**
     * Loading and refreshing end in separate callbacks.
     */
    public void onRefreshDone();


    public void onDishLoadFinished();
}
