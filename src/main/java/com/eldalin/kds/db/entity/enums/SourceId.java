package com.eldalin.kds.db.entity.enums;

import com.eldalin.kds.util.ValueEnum;
import com.eldalin.kds.util.ValueEnums;

public enum SourceId implements ValueEnum<Integer> {
    POS(1),
    KIOSK(2),
    WECHAT(3),
    CALL_CENTER(4),
    MERCHANT_HOME(5),
    ON_MOBILE(6),
    FAMILIAR(7),
    DIANPING(8),
    BAIDU_ZHIDA(9),
    BAIDU_RICE(10),
    BAIDU_MAP(11),
    BAIDU_TAKEOUT(12),
    ELEME(13),
    MEITUAN_TAKEOUT(14),
    JD_DAOJIA(15),
    __UNKNOWN__;

    private final boolean unknown;
    private Integer value;

    SourceId(Integer value) {
        this.value = value;
        this.unknown = false;
    }

    SourceId() {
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
