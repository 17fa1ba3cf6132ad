/*
 * Shows the items of the selected order in the right panel, split into tabs by make status. An
 * OrderSelectEvent delivers the order's items on the main thread. The handler removes combo items,
 * stores the rest as the full list, pushes per-status counts to the indicator, sorts by priority,
 * then selects a tab or shows an empty list. When the indicator's status changes, the listener set
 * in initData filters the stored full list through the presenter and refreshes the shown items.
 */
package com.eldalin.kds.produce.order.fragment;

import butterknife.BindView;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.event3.OrderSelectEvent;
import com.eldalin.kds.produce.fragment.ProduceRightBaseFragment;
import com.eldalin.kds.produce.order.adapter.OrderCompleteAdapter;
import com.eldalin.kds.produce.order.adapter.OrderInvalidAdapter;
import com.eldalin.kds.produce.order.adapter.OrderPreparationAdapter;
import com.eldalin.kds.produce.order.adapter.OrderProducingAdapter;
import com.eldalin.kds.produce.order.adapter.OrderWaitingAdapter;
import com.eldalin.kds.produce.order.presenter.ProduceOrderPresenter;
import com.eldalin.kds.produce.view.MakeStatusIndicator;
import com.eldalin.kds.util.EmptyRecyclerShow;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单页面
 */

public class ProduceRightOrderFragment extends ProduceRightBaseFragment {

    /**
     * Bound from the layout by ButterKnife, so it is usable only after binding.
     */
    @BindView(R.id.make_statu_indicator)
    MakeStatusIndicator makeStatusIndicator;
    ProduceOrderPresenter orderPresenter;
    /**
     * Full list of the last selected order after combo removal and sorting; null until the first
     * OrderSelectEvent arrives.
     */
    private List<TradeItemVo> allTradeItems;

    public ProduceRightOrderFragment() {
        super();
        // Created in the constructor so it exists before any binding or event.
        orderPresenter = new ProduceOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_produce_order_right;
    }

    @Override
    protected void createAdapters() {
        // All five adapters receive the same tradeItems reference from the base class.
        waitAdapter = new OrderWaitingAdapter(tradeItems, getActivity(), this);
        preparationAdapter = new OrderPreparationAdapter(tradeItems, getActivity(), this);
        producingAdapter = new OrderProducingAdapter(tradeItems, getActivity(), this);
        completedAdapter = new OrderCompleteAdapter(tradeItems, getActivity(), this);
        invalidAdapter = new OrderInvalidAdapter(tradeItems, getActivity(), this);
    }

    @Override
    protected EmptyRecyclerShow createEmptyView() {
        return new EmptyRecyclerShow(getActivity(), mRecView, R.drawable.customer_empty_icon);
    }

    @Override
    protected void initData() {
        // Filters allTradeItems rather than the currently shown items, so every tab switch starts
        // from the whole order.
        makeStatusIndicator.setOnStatusChangedListener(makeStatus -> {
            setMakeStatus(makeStatus);
            List<TradeItemVo> vos = orderPresenter.filterByStatus(makeStatus, allTradeItems);
            refreshItems(vos);
        });
        logTag = "Produce Order";
    }

    @Override
    public void clearSelection() {
        // Counts non-invalid items, using the remaining-to-make quantity when it is positive and
        // the full quantity otherwise; remaining 2, plus remaining 0 with quantity 3, plus an
        // invalid item gives 5.
        double validCount = 0;
        List<TradeItemVo> data = currentAdapter.getTradeItems();
        for (TradeItemVo vo : data) {
            if (!vo.isInvalid()) {
                validCount += vo.getQuantityOfRemainedMade() > 0 ? vo.getQuantityOfRemainedMade() : vo.getQuantity();
            }
        }
        btnChangeAll.setText(mContext.getString(R.string.all) + mNextOperation.getText() + "(" + formatCount(validCount) + ")");
        // The tag holds the same count as a double for whatever reads the button later.
        btnChangeAll.setTag(validCount);
    }

    @Override
    public void removeItems(List<TradeItemVo> tradeItemVos) {
        makeStatusIndicator.setCountAcrossMakeStatus(allTradeItems);
    }

    @Override
    public void setItems(List<TradeItemVo> vos) {
        presenter.removeItems(vos);
    }

    @Override
    protected void onMakeStatusConfigChanged(List<MakeStatus> windowMakeStatusConfig) {
        makeStatusIndicator.applyConfig(windowMakeStatusConfig);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderSelectEvent event) {
        // Counts are set after combo removal and before sorting, so the indicator never counts
        // combo items.
        List<TradeItemVo> list = event.getTradeItems();
        orderPresenter.removeComboItems(list);
        allTradeItems = list;
        makeStatusIndicator.setCountAcrossMakeStatus(allTradeItems);
        orderPresenter.sortByPriority(allTradeItems);
        // A non-empty order selects a tab; an empty one clears the indicator and shows an empty
        // list instead of stale items.
        if (allTradeItems.size() > 0) {
            updateSelectIndicator(event.isCurrentSelect());
        } else {
            makeStatusIndicator.clearSelection();
            refreshItems(Collections.EMPTY_LIST);
        }
    }

    private void updateSelectIndicator(boolean currentSelectTradeVo) {
        // true re-clicks the tab already selected; false goes to the waiting tab.
        if (currentSelectTradeVo) {
            makeStatusIndicator.clickSelectedTab();
        } else {
            makeStatusIndicator.selectWaitingTab();
        }
    }
}
