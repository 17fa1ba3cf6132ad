/*
 * Serializable holder for one overtime strategy, its overtime-dish entries and the chosen dishes.
 * Fields stay null until they are set, or until init fills each missing one with an empty list or
 * a new strategy. getDishUUIDList reads the overtime entries and works whether or not init has
 * run.
 */
package com.eldalin.kds.settings.vo;

import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyOvertime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：超时菜品Bean。包含超时策略，超时菜品，已选择的菜品等字段。
 */
public class GoodsTimeoutBeanVo implements Serializable{

    /**
     * Overtime entries, whose dish uuids getDishUUIDList collects.
     */
    private List<DishStrategyOvertime> mDishStrategyOvertimeList; // 当前超时策略的超时菜品集合
    private List<Dish> mDishList; // 选择的菜品集合
    private DishStrategy mDishStrategy; // 超时策略

    public GoodsTimeoutBeanVo(){

    }

    public List<Dish> getDishList() {
        return mDishList;
    }

    public void setDishList(List<Dish> dishList) {
        this.mDishList = dishList;
    }

    public DishStrategy getDishStrategy() {
        return mDishStrategy;
    }

    public void setDishStrategy(DishStrategy dishStrategy) {
        this.mDishStrategy = dishStrategy;
    }

    public List<DishStrategyOvertime> getDishStrategyOvertimeList() {
        return mDishStrategyOvertimeList;
    }

    public void setDishStrategyOvertimeList(List<DishStrategyOvertime> dishStrategyOvertimeList) {
        this.mDishStrategyOvertimeList = dishStrategyOvertimeList;
    }

    /**
     * Only null fields are replaced, so values already set are kept and a repeat call changes
     * nothing.
     */
    public void init() {
        if(mDishStrategyOvertimeList == null){
            mDishStrategyOvertimeList = new ArrayList<DishStrategyOvertime>();
        }
        if(mDishList == null){
            mDishList = new ArrayList<Dish>();
        }
        if(mDishStrategy == null){
            mDishStrategy = new DishStrategy();
        }
    }

    /**
     * 提取超时菜品的菜品uuid集合
     */
    public List<String> getDishUUIDList() {
        List<String> uidList = new ArrayList<String>();
        // A null list yields an empty result instead of failing. Null or duplicate uuids are
        // copied as they are, in list order.
        if(mDishStrategyOvertimeList != null) {
            for (DishStrategyOvertime item : mDishStrategyOvertimeList
                 ) {
                uidList.add(item.getDishUuid());
            }
        }
        return uidList;
    }





}
