/*
 * Reorders a list of trades in place into three groups: trades with reminded dishes, then
 * timed-out trades without any, then all the rest. Each trade lands in the first group whose test
 * it passes. Each group is then sorted on its own, and the caller's list is refilled in group
 * order.
 */
package com.eldalin.kds.util.sort;

import com.eldalin.kds.vo.TradeVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RemindFirstTradeSortStrategy implements TradeSortStrategy{

    /**
     * Trades with reminded dishes come first (most reminders first), then timed-out trades
     * (longest overtime first), then the rest (highest trade id first).
     */
    @Override
    public void sort(List<TradeVo> tradeVos) {
        // Partitioning comes first, so a trade that is both reminded and timed out counts only as
        // reminded.
        List<TradeVo> reminds = new ArrayList<>();
        List<TradeVo> timeout = new ArrayList<>();
        List<TradeVo> normal = new ArrayList<>();
        for(TradeVo tradeVo : tradeVos){
            if(tradeVo.hasRemindDish()) {
                reminds.add(tradeVo);
            } else if(tradeVo.isTimeout()){
                timeout.add(tradeVo);
            } else {
                normal.add(tradeVo);
            }
        }
        // Descending by reminder count: a trade with 5 reminders compared with one with 2 gives 2
        // - 5 = -3, so the trade with 5 sorts first.
        Collections.sort(reminds, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareRemindCount((TradeVo) o1, (TradeVo) o2);
            }

            public int compareRemindCount(TradeVo tradeVo1, TradeVo tradeVo2) {
                return tradeVo2.getRemindDishCount() - tradeVo1.getRemindDishCount();
            }
        });
        Collections.sort(timeout, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareOvertime((TradeVo) o1, (TradeVo) o2);
            }

            public int compareOvertime(TradeVo tradeVo1, TradeVo tradeVo2) {
                // Descending by overtime: the larger overtime makes compare return -1 and sort
                // earlier, so overtimes 30 and 90 end up as 90 then 30.
                if(tradeVo1.getOvertime().equals(tradeVo2.getOvertime())){
                    return 0;
                }else if(tradeVo2.getOvertime() > tradeVo1.getOvertime()){
                    return 1;
                }else {
                    return -1;
                }
            }
        });
        // Descending by trade id; when either trade or its id is null, the pair compares as equal.
        Collections.sort(normal,(v1,v2) ->{
            if(v1 == null || null == v1.getTradeId()){
                return 0;
            }
            if(v2 == null || null == v2.getTradeId()){
                return 0;
            }
            if(v2.getTradeId() > v1.getTradeId()){
                return 1;
            }else {
                return -1;
            }
        });
        // The caller's own list object is cleared and refilled, so the new order is seen through
        // it without any return value.
        tradeVos.clear();
        tradeVos.addAll(reminds);
        tradeVos.addAll(timeout);
        tradeVos.addAll(normal);
    }
}
