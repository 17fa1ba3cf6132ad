/*
 * Declares the presenter contract for splitting trade items into groups by summed quantity,
 * listing navigation cells over those totals, and pushing one cell's groups to an adapter and text
 * views. SplitResult holds one group of items together with its total.
 */
package com.eldalin.kds.countsplit;

import android.widget.TextView;

import com.eldalin.kds.produce.adapter.CountSpliterAdapter;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.ArrayList;
import java.util.List;

public interface ProduceCountSplitPresenter {
    List<Integer> getNavigations();
    void bindViews(CountSpliterAdapter adapter, TextView sumView, TextView selectedView);
    void splitItems(List<TradeItemVo> items);
    void showNavigation(int intervalNav);
    void showSelected(int selected);


    List<SplitResult> getNavigationItems(int navigation);

    class SplitResult implements Comparable {
        public SplitResult() {
            this.sum = 0;
            this.tradeItems = new ArrayList<>();
        }

        /**
         * Copies the given items into a fresh list, so later changes to the caller's list do not
         * reach this result; null gives an empty group.
         */
        public SplitResult(double sum, List<TradeItemVo> tradeItems) {
            this.sum = sum;
            this.tradeItems = new ArrayList<>();
            if (tradeItems != null) this.tradeItems.addAll(tradeItems);
        }

        double sum;
        List<TradeItemVo> tradeItems;

        public double getSum() {
            return sum;
        }

        public List<TradeItemVo> getTradeItems() {
            return tradeItems;
        }

        public void addTradeItems(List<TradeItemVo> items) {
            tradeItems.addAll(items);
        }

        public int compareSum(SplitResult another) {
            return Double.compare(sum, another.getSum());
        }

        /**
         * Equality and hash use only sum, so groups with different items but the same total count
         * as equal, which the split code relies on to keep one group per total.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass())
                return false;
            SplitResult dp = (SplitResult) o;
            return Double.compare(dp.sum, sum) == 0;
        }

        @Override
        public int hashCode() {
            long temp = Double.doubleToLongBits(sum);
            return (int) (temp ^ (temp >>> 32));
        }

        /**
         * Orders by sum, letting a PriorityQueue of results poll the smallest total first; a
         * non-SplitResult argument throws ClassCastException.
         */
        @Override
        public int compareTo(Object another) {
            return compareSum((SplitResult) another);
        }
    }

}
