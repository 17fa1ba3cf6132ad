/*
 * Wraps a window-dish link with a selection flag for a pickable dish list.
 */
package com.eldalin.kds.settings.vo;

import com.eldalin.kds.db.entity.WindowDish;

import java.io.Serializable;

/**
 * 可选的菜品
 */
public class OptionalDishVo implements Serializable{
    public OptionalDishVo() {
    }

    public OptionalDishVo(Boolean isSelected, WindowDish windowDish) {
        this.isSelected = isSelected;
        this.windowDish = windowDish;
    }

    /**
     * Stored as a primitive boolean though the accessors use Boolean. Passing null to setSelected
     * or to the constructor unboxes it and throws NullPointerException. The no-arg constructor
     * leaves it false.
     */
    private boolean isSelected;
    private WindowDish windowDish;

    public Boolean isSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public WindowDish getWindowDish() {
        return windowDish;
    }

    public void setWindowDish(WindowDish windowDish) {
        this.windowDish = windowDish;
    }
}
