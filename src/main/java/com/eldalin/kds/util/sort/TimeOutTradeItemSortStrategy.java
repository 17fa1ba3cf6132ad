/*
 * Reorders a list of trade items in place so that timed-out items come first, ordered by overtime,
 * and the other items follow. One pass splits the items into two lists. Only the timed-out list is
 * sorted, and then the caller's list is cleared and refilled with both.
 */
package com.eldalin.kds.util.sort;

import com.eldalin.kds.vo.TradeItemVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TimeOutTradeItemSortStrategy implements TradeItemSortStrategy{

    /**
     * Timed-out items come first (longest overtime first), the rest keep their order.
     */
    @Override
    public void sort(List<TradeItemVo> tradeItemVos) {
        List<TradeItemVo> timeOut = new ArrayList<>();
        List<TradeItemVo> normal = new ArrayList<>();
        for(TradeItemVo tradeItemVo : tradeItemVos){
            if(tradeItemVo.isTimeout()){
                timeOut.add(tradeItemVo);
            } else {
                normal.add(tradeItemVo);
            }
        }
        // Collections.sort is stable, so items with equal overtime keep their incoming order; a
        // larger overtime returns -1 and sorts earlier.
        Collections.sort(timeOut, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareOvertime((TradeItemVo) o1, (TradeItemVo) o2);
            }

            public int compareOvertime(TradeItemVo tradeItemVo1, TradeItemVo tradeItemVo2) {
                if(tradeItemVo1.getOvertime().equals(tradeItemVo2.getOvertime())){
                    return 0;
                }else if(tradeItemVo2.getOvertime() > tradeItemVo1.getOvertime()){
                    return 1;
                }else {
                    return -1;
                }
            }
        });

        tradeItemVos.clear();
        tradeItemVos.addAll(timeOut);
        tradeItemVos.addAll(normal);
    }
}
