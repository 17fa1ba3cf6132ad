package com.eldalin.kds.produce.vo;

import android.text.TextUtils;

import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

/**
 * One row of the dish-mode left list: the trade items of the same dish name and spec, merged.
 */
public class DishItemVo {
    private String name;
    private String foodSize;
    private double dishCount;
    private List<TradeItemVo> tradeItemVos;
    private boolean timeout;
    private boolean retrun;
    private boolean remind;
    private boolean added;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFoodSize() {
        return foodSize;
    }

    public void setFoodSize(String foodSize) {
        this.foodSize = foodSize;
    }

    public double getDishCount() {
        return dishCount;
    }

    public void setDishCount(double dishCount) {
        this.dishCount = dishCount;
    }

    public List<TradeItemVo> getTradeItemVos() {
        return tradeItemVos;
    }

    public void setTradeItemVos(List<TradeItemVo> tradeItemVos) {
        this.tradeItemVos = tradeItemVos;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public boolean isRetrun() {
        return retrun;
    }

    public void setRetrun(boolean retrun) {
        this.retrun = retrun;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    /** True when the merged count has no fraction, so it is shown as a whole number. */
    public boolean isCountInt() {
        return dishCount == (int) dishCount;
    }

    /** The same dish: same name and same spec (no spec on both counts as the same). */
    public boolean isEquals(DishItemVo other) {
        return other != null && TextUtils.equals(name, other.name)
                && TextUtils.equals(TextUtils.isEmpty(foodSize) ? null : foodSize, TextUtils.isEmpty(other.foodSize) ? null : other.foodSize);
    }
}
