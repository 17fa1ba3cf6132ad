/*
 * Builds a debug text for a list of trade items, one line per item. Each line holds the item id
 * and name, followed by the pass status id, status and server update time. When the item has no
 * pass status, a fixed marker takes their place.
 */
package com.eldalin.kds.order.util;

import com.eldalin.kds.db.entity.KdsPassStatus;
import com.eldalin.kds.util.Utils;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class TradeItemUtil {

    public static String describeTradeItems(List<TradeItemVo> tradeItemVos) {

        String describe = null;

        // When Utils.isEmpty reports the list empty, the method returns null rather than an empty
        // string, so callers must handle null.
        if (Utils.isEmpty(tradeItemVos)) {
            return describe;
        }

        StringBuilder sb = new StringBuilder();
        for (TradeItemVo tradeItemVo : tradeItemVos) {

            sb.append("菜品id:" + tradeItemVo.getTradeItemId() + ",菜品名称:" + tradeItemVo.getTradeItemName() + " ");

            KdsPassStatus kdsPassStatus = tradeItemVo.getKdsPassStatus();
            // Both branches end with a newline, so each item appears on its own line.
            if (kdsPassStatus == null) {
                sb.append("kdsPassStatus为空！\n");
            } else {
                String kdsPassStatusStr = "kdsPassStatus id:" + kdsPassStatus.getId() + ",kdsPassStatus status:"
                        + kdsPassStatus.getPassStatus() + ", kdsPassStatus time:" + kdsPassStatus.getServerUpdateTime()
                        + "\n";
                sb.append(kdsPassStatusStr);
            }
        }

        describe = sb.toString();

        return describe;
    }

}
