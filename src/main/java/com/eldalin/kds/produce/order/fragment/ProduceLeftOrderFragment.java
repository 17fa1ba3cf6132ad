/*
 * Shows the left-hand order list and its filters, and reports the chosen order's items to the rest
 * of the screen. The meal-type buttons, the three status filters and the order-type popup each
 * change shared state (mealType, filterStatus or the order type) and ask the presenter to reload.
 * The presenter answers through showTrades and setPagination. After each load the trade chosen
 * earlier is reselected by id, falling back to the first row, and its items are posted on the
 * EventBus as an OrderSelectEvent. The page buttons and PageScrollListener scroll the list a page
 * at a time and track whether more content lies above or below.
 */
package com.eldalin.kds.produce.order.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.log.Logger;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.event3.OrderSelectEvent;
import com.eldalin.kds.produce.order.adapter.OrderLeftListAdapter;
import com.eldalin.kds.produce.order.adapter.OrderLeftListDataDiffItemCallback;
import com.eldalin.kds.produce.order.presenter.ProduceOrderPresenterContract;
import com.eldalin.kds.produce.order.presenter.impl.ProduceLeftOrderPresenterImpl;
import com.eldalin.kds.produce.order.widget.ProduceProgressPopWindow;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;
import com.eldalin.kds.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProduceLeftOrderFragment extends BaseFragment implements OrderListView{

    @BindView(R.id.orderfragment_linearLayout_root)
    LinearLayout mLinearRootView;
    @BindView(R.id.recyler_produce_order_left_list)
    BaseEmptyRecyclerView mRecView;

    @BindView(R.id.text_empty_info)
    TextView text_empy_info;
    @BindView(R.id.text_produce_order_left_filter_all)
    TextView text_filter_all;
    @BindView(R.id.layout_produce_order_left_filter_remind)
    View layout_filter_remind;
    @BindView(R.id.layout_produce_order_left_filter_add)
    View layout_filter_add;
    @BindView(R.id.text_produce_order_left_filter_timeout)
    TextView text_filter_timeout;
    @BindView(R.id.text_produce_order_left_filter_remind)
    TextView text_filter_remind;
    @BindView(R.id.text_produce_order_left_filter_add)
    TextView text_filter_add;

    // 全部
    @BindView(R.id.btn_produce_order_left_dinner_all)
    Button btn_dinner_all;
    // 堂食
    @BindView(R.id.btn_produce_order_left_dinner_eat)
    Button btn_dinner_eat;
    // 外带
    @BindView(R.id.btn_produce_order_left_dinner_take_out)
    Button btn_dinner_take_out;

    /**
     * Order-type popup, created near the end of initView; picking an entry relabels the filter
     * text, passes the type to the presenter and closes the popup.
     */
    ProduceProgressPopWindow progressPopWindow;



    @BindView(R.id.btn_produce_order_left_pre_page)
    Button mPrePageBtn;
    @BindView(R.id.btn_produce_order_left_next_page)
    Button mNextPageBtn;


    private ProduceOrderPresenterContract presenter;

    /**
     * Id of the last clicked trade; until a click it stays 0, so findTradeIndex falls back to row
     * 0 unless a trade carries that id.
     */
    private Long selectedTradeId = 0l;

    /**
     * Package-visible so PageScrollListener can read it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Package-visible so PageScrollListener can read its trade list.
     */
    OrderLeftListAdapter leftOrderAdapter;
    /**
     * Kept when the status filter changes and sent with every loadOrders call;
     * restoreMealSelection switches on it.
     */
    private int mealType; // 2:堂食、3:外带、1:全部
    /**
     * Clicking the active status filter a second time returns this to 1.
     */
    private int filterStatus;//1.所有状态 2.超时 3.催菜 4加菜

    @Override
    public int getLayoutId() {
        return R.layout.fragment_produce_order_left;
    }

    @Override
    protected void initView() {
        // Defaults must be set before refreshData, which sends them to the presenter.
        mealType = 1;
        filterStatus = 1;
        presenter = new ProduceLeftOrderPresenterImpl(this,getActivity());
        SupportMultipleScreensUtil.scaleView(mLinearRootView);
        // The top spacing added here is the same scaled margin that PageScrollListener subtracts
        // in its top check.
        mRecView.addItemDecoration(new SpaceItemDecoration(SupportMultipleScreensUtil.scalePixels(12)));
        mRecView.setHasFixedSize(true);

        text_empy_info.setText(getString(R.string.empty_data_tip));
        mRecView.setEmptyView(text_empy_info);

        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        mRecView.setLayoutManager(layoutManager);

        // The adapter starts empty, so PageScrollListener disables both page buttons until trades
        // arrive.
        leftOrderAdapter = new OrderLeftListAdapter(new ArrayList<TradeVo>(),getActivity());

        mRecView.setAdapter(leftOrderAdapter);
        mRecView.addOnScrollListener(new PageScrollListener(this));
        // Remembers the clicked trade's id so later reloads can reselect it, highlights the row
        // and posts its items.
        leftOrderAdapter.setOnItemClickListener((itemView, position) -> {
            TradeVo tradeVo=leftOrderAdapter.getItem(position);
            if (tradeVo==null){
                // 没有订单可供选择
            }else {
                selectedTradeId=tradeVo.getTradeId();
                leftOrderAdapter.setSelectedPosition(position);
                Logger.error("Produce", "订单模式左侧订单被点击 " + tradeVo.toString());
                EventBus.getDefault().post(new OrderSelectEvent(tradeVo.getTradeItemVos()));
            }
        });
        // Shows the empty view before the first load returns.
        mRecView.applyEmptyState(true);
        // The first load asks for all meal types with no status filter, and it runs before
        // presenter.onCreate.
        refreshData();
        presenter.onCreate();
        progressPopWindow=new ProduceProgressPopWindow(getActivity());
        progressPopWindow.setOnItemClickListener(new ProduceProgressPopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String filterName, int type) {
                text_filter_all.setText(filterName);
                presenter.setOrderType(type);
                progressPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The presenter is shut down before the fragment's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Sets all three status labels back to black; every status filter method calls this first so
     * that only the active label turns red.
     */
    private void resetFilterColors() {
        text_filter_timeout.setTextColor(getResources().getColor(R.color.black_text));
        text_filter_remind.setTextColor(getResources().getColor(R.color.black_text));
        text_filter_add.setTextColor(getResources().getColor(R.color.black_text));
    }

    /**
     * Clears the status filter but keeps the current mealType.
     */
    private void refreshData(){
        resetFilterColors();
        filterStatus = 1;
        presenter.loadOrders(false,mealType,filterStatus);
    }

    /**
     * 超时
     */
    private void filterByTimeout() {
        resetFilterColors();
        text_filter_timeout.setTextColor(getResources().getColor(R.color.red_text));
        // Status codes used here and in OnClick: 2 timeout, 3 remind, 4 add.
        filterStatus = 2;
        presenter.loadOrders(false,mealType,filterStatus);
    }

    /**
     * 提醒，催
     */
    private void filterByRemind() {
        resetFilterColors();
        text_filter_remind.setTextColor(getResources().getColor(R.color.red_text));
        filterStatus = 3;
        presenter.loadOrders(false,mealType,filterStatus);
    }

    /**
     * 加单
     */
    private void filterByAdd() {
        resetFilterColors();
        text_filter_add.setTextColor(getResources().getColor(R.color.red_text));
        filterStatus = 4;
        presenter.loadOrders(false,mealType,filterStatus);
    }

    /**
     * 全部
     * */
    private void selectAllMeals() {
        // The chosen meal button gets its selected background and accent text colour while the
        // other two revert to white text; the current status filter is kept for the reload.
        btn_dinner_all.setBackgroundResource(R.drawable.bg_button_info_left_selected);
        btn_dinner_all.setTextColor(Color.parseColor("#32adf6"));

        btn_dinner_eat.setBackgroundResource(R.drawable.bg_button_text);
        btn_dinner_eat.setTextColor(getResources().getColor(R.color.white));

        btn_dinner_take_out.setBackgroundResource(R.drawable.shape_dinner_take_out);
        btn_dinner_take_out.setTextColor(getResources().getColor(R.color.white));
        // The remind filter is shown for all meals and for dine-in, and hidden only when take-out
        // is selected.
        layout_filter_remind.setVisibility(View.VISIBLE);

        mealType = 1;
        presenter.loadOrders(false,mealType,filterStatus);
    }

    /**
     * 堂食
     * */
    private void selectDineIn() {
        btn_dinner_all.setBackgroundResource(R.drawable.bg_button_info_left_nomal);
        btn_dinner_all.setTextColor(getResources().getColor(R.color.white));

        btn_dinner_eat.setBackgroundResource(R.drawable.bg_button_info_middle_selected);
        btn_dinner_eat.setTextColor(Color.parseColor("#32adf6"));

        btn_dinner_take_out.setBackgroundResource(R.drawable.shape_dinner_take_out);
        btn_dinner_take_out.setTextColor(getResources().getColor(R.color.white));
        layout_filter_remind.setVisibility(View.VISIBLE);

        mealType = 2;
        presenter.loadOrders(false,mealType,filterStatus);
    }

    /**
     * 外带
     * */
    private void selectTakeOut() {
        btn_dinner_all.setBackgroundResource(R.drawable.bg_button_info_left_nomal);
        btn_dinner_all.setTextColor(getResources().getColor(R.color.white));

        btn_dinner_eat.setBackgroundResource(R.drawable.bg_button_text);
        btn_dinner_eat.setTextColor(getResources().getColor(R.color.white));

        btn_dinner_take_out.setBackgroundResource(R.drawable.bg_button_info_right_selected);
        btn_dinner_take_out.setTextColor(Color.parseColor("#32adf6"));
        layout_filter_remind.setVisibility(View.GONE);

        mealType = 3;
        presenter.loadOrders(false,mealType,filterStatus);
    }

    /**
     * After the status filter is cleared, re-applying the current meal selection redraws the meal
     * buttons and reloads with filterStatus 1.
     */
    private void resetFilter() {
        resetFilterColors();
        filterStatus = 1;
        restoreMealSelection();
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTrades(List<TradeVo> tradeVoList,boolean isOrderTypeChange) {
        hideLoading();
        // Toggles the list's empty view to match the new data.
        if (tradeVoList.isEmpty()){
            mRecView.applyEmptyState(true);
        }else{
            mRecView.applyEmptyState(false);
        }

        // On an order-type change, the old list is read before setTrades replaces it, and DiffUtil
        // works out row-level updates between the two; otherwise the whole list is rebound.
        if (isOrderTypeChange){
            List<TradeVo> oldDataList=leftOrderAdapter.getTrades();
            leftOrderAdapter.setTrades(tradeVoList);
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new OrderLeftListDataDiffItemCallback(tradeVoList, oldDataList));
            result.dispatchUpdatesTo(leftOrderAdapter);
        }else {
            leftOrderAdapter.setTrades(tradeVoList);
            leftOrderAdapter.notifyDataSetChanged();
        }

        // Reselects by id: if the chosen trade is now at row 3 the index is 3, if it has gone the
        // index is 0, and if the list is empty it is -1.
        int index=findTradeIndex(selectedTradeId);

        leftOrderAdapter.setSelectedPosition(index);

        List<TradeItemVo> selectedTradeItemVos=new ArrayList<>();
        // With no row selected, an empty item list is posted.
        if (index==-1){
            // 没有订单可供选择
        }else{
            selectedTradeItemVos.addAll(leftOrderAdapter.getTrades().get(index).getTradeItemVos());
        }
        // On an order-type change the event also carries whether any trade is selected.
        if (isOrderTypeChange){
            EventBus.getDefault().post(new OrderSelectEvent(selectedTradeItemVos,index!=-1));
        }else {
            EventBus.getDefault().post(new OrderSelectEvent(selectedTradeItemVos));
        }
    }

    /**
     * Scans the list linearly for the id; each getTradeId() must be non-null, or equals throws.
     * With no match it returns 0 for a non-empty list and -1 for an empty one.
     */
    private int findTradeIndex(Long currentSelectedTradeId) {
        List<TradeVo> tradeVos=leftOrderAdapter.getTrades();
        for (TradeVo tradeVo : tradeVos){
            if (tradeVo.getTradeId().equals(currentSelectedTradeId)){
                return tradeVos.indexOf(tradeVo);
            }
        }
        return tradeVos.isEmpty()?-1:0;
    }

    /**
     * Writes each count above its label on the three status filters, e.g. 5 timeouts shows "5"
     * with the overtime text on the next line.
     */
    @Override
    public void setPagination(int allDishCount, int timeoutDishCount, int remindDishCount, int addDishCount) {

        text_filter_timeout.setText(timeoutDishCount + "\n" +getString(R.string.kds_overtime));
        text_filter_remind.setText(remindDishCount + "\n" +getString(R.string.remind));
        text_filter_add.setText(addDishCount + "\n" +getString(R.string.add_dish));
    }

    /**
     * Returns the list the adapter currently holds.
     */
    @Override
    public List<TradeVo> getTrades() {
        return leftOrderAdapter.getTrades();
    }


    /**
     * Each status filter toggles: clicking the active one resets to all statuses, and clicking any
     * other applies it. The page buttons scroll one page back (-1) or forward (1).
     */
    @OnClick({R.id.layout_produce_order_left_filter_all, R.id.layout_produce_order_left_filter_timeout, R.id.layout_produce_order_left_filter_remind, R.id.layout_produce_order_left_filter_add, R.id.btn_produce_order_left_dinner_all, R.id.btn_produce_order_left_dinner_eat, R.id.btn_produce_order_left_dinner_take_out,R.id.btn_produce_order_left_pre_page,R.id.btn_produce_order_left_next_page})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_produce_order_left_filter_all:
                progressPopWindow.toggle(view);
                break;
            case R.id.layout_produce_order_left_filter_timeout:
                Logger.error("ProduceLeftOrderFragment","点击左侧超时塞选");
                // E.g. with timeout active (2), a second click resets the filter; from any other
                // status it applies timeout.
                if (filterStatus==2){
                    resetFilter();
                }else {
                    filterByTimeout();
                }
                break;
            case R.id.layout_produce_order_left_filter_remind:
                Logger.error("ProduceLeftOrderFragment","点击左侧催菜塞选");
                if (filterStatus==3){
                    resetFilter();
                }else {
                    filterByRemind();
                }
                break;
            case R.id.layout_produce_order_left_filter_add:
                Logger.error("ProduceLeftOrderFragment","点击左侧加菜塞选");
                if (filterStatus==4){
                    resetFilter();
                }else {
                    filterByAdd();
                }
                break;
            case R.id.btn_produce_order_left_dinner_all:
                Logger.error("ProduceLeftOrderFragment","点击左侧全部塞选");
                selectAllMeals();
                break;
            case R.id.btn_produce_order_left_dinner_eat:
                Logger.error("ProduceLeftOrderFragment","点击左侧堂食塞选");
                selectDineIn();
                break;
            case R.id.btn_produce_order_left_dinner_take_out:
                Logger.error("ProduceLeftOrderFragment","点击左侧外卖塞选");
                selectTakeOut();
                break;
            case R.id.btn_produce_order_left_pre_page:
                RecyclerViewUtil.scrollLinearByPages(mRecView,layoutManager,-1);
                break;
            case R.id.btn_produce_order_left_next_page:
                RecyclerViewUtil.scrollLinearByPages(mRecView,layoutManager,1);
                break;
        }
    }


    /**
     * A mealType outside 1 to 3 matches no case, so nothing is redrawn or reloaded.
     */
    private void restoreMealSelection() {
        switch (mealType) {
            case 1:
                selectAllMeals();
                break;
            case 2:
                selectDineIn();
                break;
            case 3:
                selectTakeOut();
                break;
        }
    }


    /**
     * Puts a gap of the given size above every item, including the first, and none on the other
     * sides.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        private SpaceItemDecoration(int space) {
            this.space = space;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, space, 0, 0);
        }
    }

}
