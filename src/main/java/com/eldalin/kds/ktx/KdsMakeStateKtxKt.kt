package com.eldalin.kds.ktx

import com.eldalin.kds.db.entity.enums.MakeStatus

/**
 * Statuses without their own branch fall back to 6, the same as WAIT.
 */
fun MakeStatus.toOrderProgress(): Int {
    return when (this) {
        //待制作
        MakeStatus.WAIT -> 6
        //制作中
        MakeStatus.PREPARATION -> 5
        //制作完成
        MakeStatus.PRODUCING -> 4
        //兑货完成
        MakeStatus.COMPLETED -> 2
        //已退菜
        MakeStatus.INVALID -> -1
        else -> 6
    }
}
