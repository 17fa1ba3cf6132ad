/*
 * Small helpers over TradeItemVo: one builds a display name with a size suffix, and one changes
 * the display-only status of many items.
 */
package com.eldalin.kds.util.helper;

import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class TradeItemVoHelper {
    public static String getDisplayName(TradeItemVo tradeItemVo) {
        // An empty food size adds nothing; otherwise, for example, a size of L gives "name(L)".
        return tradeItemVo.getTradeItemName() + (tradeItemVo.getFoodSize().equals("") ?
                "" : ("(" + tradeItemVo.getFoodSize() + ")"));
    }

    public static void updateDisplayStatus(List<TradeItemVo> vos, MakeStatus status) {
        for(TradeItemVo vo : vos) {
            vo.modifyMakeStatusOnlyForDisplayNotInOriginalData(status);
        }
    }
}
