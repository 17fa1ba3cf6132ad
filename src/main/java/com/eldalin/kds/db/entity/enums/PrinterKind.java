package com.eldalin.kds.db.entity.enums;

import com.eldalin.kds.util.ValueEnum;
import com.eldalin.kds.util.ValueEnums;

public enum PrinterKind implements ValueEnum<Integer> {
    RECEIPT(1),
    LABEL(2),
    __UNKNOWN__;

    private final boolean unknown;
    private Integer value;

    PrinterKind(Integer value) {
        this.value = value;
        this.unknown = false;
    }

    PrinterKind() {
        this.unknown = true;
    }

    @Override
    public Integer value() {
        return value;
    }

    public Integer value_2() {
        return value();
    }

    @Override
    public boolean equalsValue(Integer value) {
        return !unknown && ValueEnums.valueEquals(this, value);
    }

    @Override
    public boolean isUnknownEnum() {
        return unknown;
    }

    @Override
    public void setUnknownValue(Integer value) {
        if (unknown) {
            this.value = value;
        }
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
