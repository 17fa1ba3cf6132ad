package com.eldalin.kds.bean.common;

/**
 * The setting a /data/gather report is about (DataGatherReq.systemMode); showMode carries its value.
 * PRODUCE_SYSTEM is 1, as InitPresenterImpl tests; the other codes were chosen in order.
 */
public enum DataGatherMode {
    PRODUCE_SYSTEM(1),
    PASS_SYSTEM(2),
    ORDER_NOTICE(3),
    PICK_UP_VOICE(4),
    PASS_PRINT(5);

    private final int value;

    DataGatherMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
