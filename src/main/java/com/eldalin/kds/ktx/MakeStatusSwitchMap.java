/*
 * Maps each MakeStatus constant to a fixed small integer, indexed by ordinal so a lookup is a
 * single array read: WAIT is 1, PREPARATION 2, PRODUCING 3, COMPLETED 4 and INVALID 5, and any
 * constant not assigned here reads as 0.
 */
package com.eldalin.kds.ktx;

import com.eldalin.kds.db.entity.enums.MakeStatus;

public final class MakeStatusSwitchMap {
    // MakeStatus ordinal -> switch case index
    public static final int[] $SwitchMap$com$eldalin$kds$db$entity$enums$MakeStatus;

    static {
        $SwitchMap$com$eldalin$kds$db$entity$enums$MakeStatus = new int[MakeStatus.values().length];
        $SwitchMap$com$eldalin$kds$db$entity$enums$MakeStatus[MakeStatus.WAIT.ordinal()] = 1;
        $SwitchMap$com$eldalin$kds$db$entity$enums$MakeStatus[MakeStatus.PREPARATION.ordinal()] = 2;
        $SwitchMap$com$eldalin$kds$db$entity$enums$MakeStatus[MakeStatus.PRODUCING.ordinal()] = 3;
        $SwitchMap$com$eldalin$kds$db$entity$enums$MakeStatus[MakeStatus.COMPLETED.ordinal()] = 4;
        $SwitchMap$com$eldalin$kds$db$entity$enums$MakeStatus[MakeStatus.INVALID.ordinal()] = 5;
    }
}
