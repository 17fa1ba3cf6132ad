/*
 * Wraps a window-table link with a selection flag for a pickable table list.
 */
package com.eldalin.kds.settings.vo;

import com.eldalin.kds.db.entity.WindowTable;

import java.io.Serializable;

public class OptionalTableVo implements Serializable{
    public OptionalTableVo() {
    }

    public OptionalTableVo(Boolean isSelected, WindowTable windowTable) {
        this.isSelected = isSelected;
        this.windowTable = windowTable;
    }

    /**
     * Primitive boolean behind Boolean accessors. A null passed to setSelected or the constructor
     * throws NullPointerException on unboxing. It starts false after the no-arg constructor.
     */
    private boolean isSelected;
    private WindowTable windowTable;

    public Boolean isSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public WindowTable getWindowTable() {
        return windowTable;
    }

    public void setWindowTable(WindowTable windowTable) {
        this.windowTable = windowTable;
    }
}
