/*
 * Tallies trade items across a list of trades into two summary records, one for filters and one
 * for make statuses. Each method builds a list of OrderCounter objects, each pairing a condition
 * with an AtomicInteger. It runs every item of every trade through the enabled counters, then
 * copies the AtomicInteger values into a data class. These AtomicIntegers are the only state a
 * method shares with its counters, and they are created fresh on each call.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.db.entity.enums.MakeStatus
import com.eldalin.kds.vo.TradeVo
import java.util.concurrent.atomic.AtomicInteger

object TradeVoCountHelper {
    fun countFilters(tradeList: List<TradeVo>): FilterCount {
        // Counts start at zero, so an empty trade list, or trades with no items, yields a record
        // of all zeros.
        val timeOutCount = AtomicInteger(0)
        val remindDishCount = AtomicInteger(0)
        val addDishCount = AtomicInteger(0)
        val riseDishCount = AtomicInteger(0)
        val scheduledCount = AtomicInteger(0)
        val wakeUpCount = AtomicInteger(0)
        val orderCounterList = ArrayList<OrderCounter>()
        // List order sets the order in which each item is offered to the counters, and each
        // AtomicInteger passed here is the one read back into the same-named result field.
        orderCounterList.add(OrderCounter(TimeOutCondition(), timeOutCount))
        orderCounterList.add(OrderCounter(RemindCondition(), remindDishCount))
        orderCounterList.add(OrderCounter(AddDishCondition(), addDishCount))
        orderCounterList.add(OrderCounter(RiseDishCondition(), riseDishCount))
        // The TakeoutCondition counter feeds the scheduledCount field.
        orderCounterList.add(OrderCounter(TakeoutCondition(), scheduledCount))
        orderCounterList.add(OrderCounter(WakeUpCondition(), wakeUpCount))
        tradeList.forEach { tradeVo ->
            // Every counter starts enabled again for each trade
            orderCounterList.forEach { counter ->
                counter.isEnabled = true
            }
            // A counter whose isEnabled is false is skipped for the remaining items of this trade;
            // since the flag is reset above, a cleared flag never carries over to the next trade.
            tradeVo.tradeItemVos.forEach { tradeItemVo ->
                orderCounterList.forEach { counter ->
                    if (counter.isEnabled) {
                        counter.countIfMatches(tradeItemVo)
                    }
                }
            }
        }
        // Arguments are positional and must follow the FilterCount field order.
        return FilterCount(
            timeOutCount.toInt(),
            remindDishCount.toInt(),
            addDishCount.toInt(),
            riseDishCount.toInt(),
            scheduledCount.toInt(),
            wakeUpCount.toInt()
        )
    }

    fun countMakeStatus(tradeList: List<TradeVo>): MakeStatusCount {
        val waitingCount = AtomicInteger(0)
        val preparetionCount = AtomicInteger(0)
        val producingCount = AtomicInteger(0)
        val completedCount = AtomicInteger(0)
        val invalidCount = AtomicInteger(0)
        val orderCounterList = ArrayList<OrderCounter>()
        // One counter per MakeStatus value listed here; a status with no counter has no field in
        // the result.
        orderCounterList.add(OrderCounter(MakeStateCondition(MakeStatus.WAIT), waitingCount))
        orderCounterList.add(OrderCounter(MakeStateCondition(MakeStatus.PREPARATION), preparetionCount))
        orderCounterList.add(OrderCounter(MakeStateCondition(MakeStatus.PRODUCING), producingCount))
        orderCounterList.add(OrderCounter(MakeStateCondition(MakeStatus.COMPLETED), completedCount))
        orderCounterList.add(OrderCounter(MakeStateCondition(MakeStatus.INVALID), invalidCount))
        tradeList.forEach { tradeVo ->
            // Every counter starts enabled again for each trade
            orderCounterList.forEach { counter ->
                counter.isEnabled = true
            }
            tradeVo.tradeItemVos.forEach { tradeItemVo ->
                orderCounterList.forEach { counter ->
                    if (counter.isEnabled) {
                        counter.countIfMatches(tradeItemVo)
                    }
                }
                tradeItemVo.makeStatus
            }
        }
        // Positional, in MakeStatusCount field order.
        return MakeStatusCount(
            waitingCount.toInt(),
            preparetionCount.toInt(),
            producingCount.toInt(),
            completedCount.toInt(),
            invalidCount.toInt()
        )
    }

    /**
     * Per-filter totals returned by countFilters.
     */
    data class FilterCount(
        val timeOutCount: Int,
        val remindDishCount: Int,
        val addDishCount: Int,
        val riseDishCount: Int,
        val scheduledCount: Int,
        val wakeUpCount: Int
    )

    /**
     * Per-status totals returned by countMakeStatus; preparetionCount holds the PREPARATION tally.
     */
    data class MakeStatusCount(
        val waitingCount: Int,
        val preparetionCount: Int,
        val producingCount: Int,
        val completedCount: Int,
        val invalidCount: Int
    )
}
