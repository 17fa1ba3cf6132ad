/*
 * Builds a capped list of distinct quantity totals reachable by picking subsets of the trade
 * items, each paired with one subset that reaches it, then groups the totals into three
 * twenty-wide navigation cells. splitItems must run before the navigation getters, and bindViews
 * before showNavigation or showSelected, since those read fields the earlier calls set.
 */
package com.eldalin.kds.produce.presenter.impl;

import android.widget.TextView;

import com.eldalin.kds.countsplit.ProduceCountSplitPresenter;
import com.eldalin.kds.countsplit.ProduceCountSplitPresenter.SplitResult;
import com.eldalin.kds.produce.adapter.CountSpliterAdapter;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

public class CountSplitPresenterImpl implements ProduceCountSplitPresenter {

    private List<SplitResult> splitResults;
    private List<Integer> navigations;
    private CountSpliterAdapter adapter;
    private TextView selectedView;
    /**
     * Cap on distinct totals kept during the split, the zero seed included, so at most 60 results
     * remain once the seed is dropped.
     */
    private int resultCount = 61;

    @Override
    public void splitItems(List<TradeItemVo> tradeItemVos) {
        splitIntoResults(tradeItemVos, resultCount);
    }

    /**
     * Keeps only the resultCount smallest distinct subset totals. With quantities 2 and 3, the
     * queue holds 0 and 2 after the first item and 0, 2, 3 and 5 after the second, so the results
     * are 2, 3 and 5.
     */
    public void splitIntoResults(List<TradeItemVo> tradeItemVos, int resultCount) {
        Queue<SplitResult> result = new PriorityQueue<>();
        result.offer(new SplitResult());
        for (int i = 0; i < tradeItemVos.size(); i++) {
            int len = result.size();
            // Extends a sorted snapshot instead of the live queue, so groups added for this item
            // are not extended by it again and each item appears at most once per group; sorting
            // puts the resultCount-th smallest total at index resultCount - 1, and a new total at
            // or above it could not survive trimming.
            SplitResult[] dpResult = new SplitResult[len];
            result.toArray(dpResult);
            Arrays.sort(dpResult);
            for (SplitResult dp : dpResult) {
                double sum = dp.getSum() + tradeItemVos.get(i).getQuantity();
                SplitResult newDp = new SplitResult(sum, null);
                // Keep a new sum only while below the cut-off and not already present
                if ((len < resultCount || sum < dpResult[(resultCount - 1)].getSum()) && !containsElement(result, newDp)) {
                    List<TradeItemVo> array = new ArrayList<>();
                    array.addAll(dp.getTradeItems());
                    array.add(tradeItemVos.get(i));
                    newDp.addTradeItems(array);
                    result.offer(newDp);
                }
            }
            result = trimTo(result, resultCount);
        }

        this.splitResults = collectResults(result);
        this.navigations = buildNavigations(this.splitResults);
    }

    private List<SplitResult> collectResults(Queue<SplitResult> result) {
        List<SplitResult> ans = new ArrayList<>();
        // Drops the smallest entry, which is the zero-sum seed when no quantity is negative; the
        // rest come out in ascending order of sum.
        result.poll();
        while (!result.isEmpty()) {
            ans.add(result.poll());
        }
        return ans;
    }

    /**
     * Scans linearly with SplitResult.equals, so it matches on sum alone.
     */
    private <T> boolean containsElement(Collection<T> collection, T t) {
        for (Object o : collection.toArray()) {
            if (o.equals(t)) return true;
        }
        return false;
    }

    /**
     * Rebuilds the queue from the first cutCount elements in ascending order. A queue with fewer
     * than cutCount elements is returned unchanged.
     */
    private Queue trimTo(Queue result, int cutCount) {
        if (result == null) return null;
        if (cutCount > result.size()) return result;

        Object[] objects = result.toArray();
        Arrays.sort(objects);
        result.clear();

        for (int i = 0; i < cutCount; i++) {
            result.offer(objects[i]);
        }

        return result;
    }

    /**
     * Marks cell (sum - 1) / 20, truncated, for each total below 60; a sum of 25 gives 24 / 20 =
     * 1.2, so cell 1. The break relies on the ascending order from collectResults, and the marked
     * indexes are returned in increasing order.
     */
    private List<Integer> buildNavigations(List<SplitResult> data) {
        int countNavigationCell = 3;
        int[] navigate = new int[countNavigationCell];

        for (SplitResult data1 : data) {
            if (data1.getSum() >= 60) {
                break;
            }
            navigate[(int) ((data1.getSum() - 1) / 20)] = 1;
        }

        List<Integer> navigateList = new ArrayList<>();
        for (int i = 0; i < countNavigationCell; i++) {
            if (navigate[i] == 1) navigateList.add(i);
        }
        return navigateList;
    }


    @Override
    public List<SplitResult> getNavigationItems(int navigation) {
        return filterByNavigation(navigation, splitResults);
    }

    /**
     * Selects totals from 20n + 1 through 20(n + 1); for n = 1 that is 21 through 40.
     */
    private List<SplitResult> filterByNavigation(int navigation, List<SplitResult> countSpliterAll) {
        List<SplitResult> dataOfNavigate = new ArrayList<>();
        for (SplitResult data : countSpliterAll) {
            if (navigation * 20 + 1 <= data.getSum() && data.getSum() <= (navigation + 1) * 20) {
                dataOfNavigate.add(data);
            }
        }
        return dataOfNavigate;
    }

    @Override
    public List<Integer> getNavigations() {
        return navigations;
    }

    @Override
    public void bindViews(CountSpliterAdapter adapter, TextView tvSum, TextView tvSelected) {
        this.adapter = adapter;
        this.selectedView = tvSelected;
    }

    @Override
    public void showNavigation(int intervalNav) {
        adapter.setItems(getNavigationItems(intervalNav));
    }

    @Override
    public void showSelected(int selected) {
        // Appending an empty string turns the int into text, so the setText(int) overload, which
        // treats its argument as a resource id, is not used.
        selectedView.setText(selected + "");
    }
}
