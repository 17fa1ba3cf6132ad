/*
 * Pairs a window-table link with a selection flag. There is no no-arg constructor, so both values
 * are given at construction.
 */
package com.eldalin.kds.settings.vo;

import com.eldalin.kds.db.entity.WindowTable;

import java.io.Serializable;

/**
 * 可选的台号字段
 */
public class OptionalWindowTable implements Serializable{
    private WindowTable table;
    /**
     * Boxed Boolean, so null is accepted and getSelected may return null.
     */
    private Boolean isSelected;

    public OptionalWindowTable(WindowTable table, Boolean isSelected) {
        this.table = table;
        this.isSelected = isSelected;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public WindowTable getTable() {
        return table;
    }

    public void setTable(WindowTable table) {
        this.table = table;
    }
}
