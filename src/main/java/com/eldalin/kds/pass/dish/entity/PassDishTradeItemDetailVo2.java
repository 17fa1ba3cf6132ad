/*
 * Pairs one TradeItemVo with a dish quantity and pass counters, copying the quantity from the item
 * at construction. Callers change the count, pass id and counters through setters or the public
 * fields. getDisplayCount and isWholeCount unbox dishCount, so it must stay non-null. equals and
 * hashCode cover the same seven fields, and clone gives a shallow copy.
 */
package com.eldalin.kds.pass.dish.entity;

import com.eldalin.kds.vo.TradeItemVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

/**
 * description: pass dish
 */
public class PassDishTradeItemDetailVo2 implements Cloneable {
    public Long passId;
    public String label;
    public long sequence;

    /**
     * 手动账单传墩数量
     */
    public int passedAmount;

    /**
     * 菜品数量
     */
    private Double dishCount;

    /**
     * 传墩数量
     */
    private Double passCount = 0D;

    /**
     * 单品数据
     */
    private TradeItemVo tradeItemVo;

    public PassDishTradeItemDetailVo2(TradeItemVo tradeItemVo) {
        this.tradeItemVo = tradeItemVo;
        // Throws NullPointerException if tradeItemVo is null; the quantity is read once here, so a
        // later change to the item's quantity does not reach dishCount.
        this.dishCount = tradeItemVo.getQuantity();
        // Starts at -1 rather than null, so getPassId returns null only if a caller sets it so.
        this.passId = -1L;
    }

    public Long getPassId() {
        Long l = this.passId;
        return l;
    }

    public boolean isWholeCount() {
        boolean isWholeCount = false;
        // Compares the value with its int truncation: 2.0 gives true and 2.5 gives false; values
        // beyond int range also give false, because intValue saturates at the int bounds.
        if (getDishCount().doubleValue() == getDishCount().intValue()) {
            isWholeCount = true;
        }
        return isWholeCount;
    }

    public void setPassId(Long passId) {
        this.passId = passId;
    }

    public Double getDishCount() {
        Double d = this.dishCount;
        return d;
    }

    public float getDisplayCount() {
        float f;
        if (getDishCount().doubleValue() == getDishCount().intValue()) {
            f = getDishCount().intValue();
        } else {
            // Locale.ROOT keeps '.' as the separator so Float.valueOf can parse the text; for
            // example 1.256 formats to "1.26" with half-even rounding and 0.5 to ".5", and both
            // parse.
            DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
            f = Float.valueOf(df.format(getDishCount())).floatValue();
        }
        return f;
    }

    @Override
    public Object clone() {
        PassDishTradeItemDetailVo2 vo;
        PassDishTradeItemDetailVo2 passDishTradeItemDetailVo2 = null;
        try {
            // Shallow copy: the clone shares the same TradeItemVo object, so changes to that item
            // show through both copies; the catch path returns null, but the class implements
            // Cloneable.
            vo = (PassDishTradeItemDetailVo2) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            vo = passDishTradeItemDetailVo2;
        }
        return vo;
    }

    public int getPassedAmount() {
        int i = this.passedAmount;
        return i;
    }

    public void setPassedAmount(int passedAmount) {
        this.passedAmount = passedAmount;
    }

    public void setDishCount(Double dishCount) {
        this.dishCount = dishCount;
    }

    public TradeItemVo getTradeItemVo() {
        TradeItemVo tradeItemVo2 = this.tradeItemVo;
        return tradeItemVo2;
    }

    public Double getPassCount() {
        Double d = this.passCount;
        return d;
    }

    public void setPassCount(Double passCount2) {
        this.passCount = passCount2;
    }

    @Override
    public String toString() {
        // Leaves out passId, label and sequence.
        String append = new StringBuilder().append("PassDishTradeItemDetailVo{").append("passedAmount=").append(this.passedAmount).append(", dishCount=").append(this.dishCount).append(", passCount=").append(this.passCount).append(", tradeItemVo=").append(this.tradeItemVo).append("}").toString();
        return append;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
        } else if (getClass() != o.getClass()) {
        } else {
            PassDishTradeItemDetailVo2 that = (PassDishTradeItemDetailVo2) o;
            // Each empty branch is a mismatch that falls through to return false; true is returned
            // only when every test passes, ending with tradeItemVo.
            if (this.passedAmount != that.passedAmount) {
            } else if (this.sequence != that.sequence) {
            } else if (!Objects.equals(this.passId, that.passId)) {
            } else if (!Objects.equals(this.label, that.label)) {
            } else if (!Objects.equals(this.dishCount, that.dishCount)) {
            } else if (!Objects.equals(this.passCount, that.passCount)) {
            } else if (Objects.equals(this.tradeItemVo, that.tradeItemVo)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals; all of them can be changed, so changing one while
        // the object sits in a hash-based collection changes its hash.
        int hash = Objects.hash(this.passedAmount, this.passId, this.label, Long.valueOf(this.sequence), this.dishCount, this.passCount, this.tradeItemVo);
        return hash;
    }
}
