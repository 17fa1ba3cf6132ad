package com.eldalin.kds.ktx

import com.eldalin.kds.db.entity.enums.MakeStatus

/**
 * Statuses without their own branch fall back to 6, the same as NEW.
 */
fun MakeStatus.toOrderProgress(): Int {
    return when (this) {
        //待制作
        MakeStatus.NEW -> 6
        //制作中
        MakeStatus.MAKING -> 5
        //制作完成
        MakeStatus.DONE -> 4
        //兑货完成
        MakeStatus.EXCHANGED -> 2
        //已退菜
        MakeStatus.BACKOUT -> -1
        else -> 6
    }
}
