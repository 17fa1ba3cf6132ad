/*
 * Shows dishes for one make status in a single-column grid, and lets the user select dishes,
 * filter, sort, search and switch window tabs. A tab click calls loadDishes, which calls
 * presenter.updateStatus with the current status, filterType and sortType. The presenter answers
 * through the ProduceFragmentView callbacks showDishes, showSummary and showWindowTypes. The
 * selection lives in selectedList and is mirrored into the adapter. Each selection change posts a
 * DishesSelectEvent on EventBus carrying the trade items of every selected dish. The paging
 * buttons are driven by PageScrollListener, which reads this fragment's package-visible grid
 * fields.
 */
package com.eldalin.kds.produce.dish.fragment;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.log.Logger;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.WindowType;
import com.eldalin.kds.event2.DishesSelectEvent;
import com.eldalin.kds.countsplit.ProduceStatusView;
import com.eldalin.kds.produce.presenter.impl.ProduceLeftPresenterImpl;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.produce.activity.ProduceMainActivity;
import com.eldalin.kds.produce.adapter.ProduceLeftListAdapter;
import com.eldalin.kds.produce.dish.widget.ProduceDishSortPopupWindow;
import com.eldalin.kds.produce.fragment.ProduceFragmentView;
import com.eldalin.kds.produce.vo.DishItemVo;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;
import com.eldalin.kds.widget.SearchEditText;
import com.eldalin.kds.widget.ViewPagerIndicator;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProduceLeftFragment extends BaseFragment implements ProduceFragmentView {
    @BindView(R.id.liner_root_view)
    LinearLayout mLinearRootView;
    @BindView(R.id.edit_search)
    SearchEditText mEditSearch;
    @BindView(R.id.recyler_produce_left_list)
    BaseEmptyRecyclerView mRecView;
    @BindView(R.id.btn_produce_left_pre_page)
    Button mPrePageBtn;
    @BindView(R.id.btn_produce_next_pre_page)
    Button mNextPageBtn;
    @BindView(R.id.page_indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.produce_imge_left)
    ImageView mImgLeft;
    @BindView(R.id.produce_imge_right)
    ImageView mImgRight;
    @BindView(R.id.text_produce_left_select_count)
    TextView textSelectCount;
    @BindView(R.id.text_total_count)
    TextView text_totalCount;
    @BindView(R.id.text_empty_info)
    TextView text_empy_info;
    @BindView(R.id.image_produce_left_sort)
    ImageView image_sort;

    @BindView(R.id.layout_produce_left_search)
    LinearLayout layout_search;
    @BindView(R.id.layout_produce_left_filter)
    LinearLayout layout_filter;
    @BindView(R.id.text_produce_left_filter_timeout)
    TextView text_filter_timeout;
    @BindView(R.id.text_produce_left_filter_remind)
    TextView text_filter_remind;
    @BindView(R.id.text_produce_left_filter_add)
    TextView text_filter_add;

    private ProduceLeftListAdapter adapter;
    /**
     * Null until the first tab click; loadDishes compares against it, so clicking the tab of the
     * current status again does nothing.
     */
    private MakeStatus makeStatus = null;
    /**
     * Selected dishes, matched to adapter rows with isEquals rather than by reference, so a
     * selection can be carried across a reload that brings new objects.
     */
    private List<DishItemVo> selectedList;
    private ProduceStatusView presenter;
    private List<WindowType> windowTypes;
    GridLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter; showDishes refills it in place, so the adapter and
     * PageScrollListener keep seeing the same list object.
     */
    List<DishItemVo> dishList;
    private CharSequence searchText;
    private ProduceDishSortPopupWindow sortPopup;

    /**
     * 1 means no filter; 2, 3 and 4 are set by the timeout, remind and add filter labels.
     */
    private int filterType;
    /**
     * 1 or 2, taken from the sort popup's item id.
     */
    private int sortType;

    /**
     * True after the user clears the selection, which stops showDishes from auto-selecting the
     * first dish; loadDishes resets it when the status changes.
     */
    private boolean selectionCleared = false;

    @Override
    public void onDestroy() {
        presenter.hideProgress();
        super.onDestroy();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_produce_left;
    }

    @Override
    protected void initViews() {
        // Filter and sort start at 1 before any presenter call uses them.
        selectedList = new ArrayList<DishItemVo>();
        filterType = 1;
        sortType = 1;

        SupportMultipleScreensUtil.scaleView(mLinearRootView);

        //设置item间隔
        mRecView.addItemDecoration(new SpaceItemDecoration(SupportMultipleScreensUtil.scalePixels(12)));
        mRecView.setHasFixedSize(true);
        mRecView.setEmptyView(text_empy_info);
        // A span count of 1 makes the grid a single column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        mRecView.setLayoutManager(layoutManager);
        dishList = new ArrayList<>();
        adapter = new ProduceLeftListAdapter(dishList,getActivity());
        // Tapping a row toggles it: deselecting removes the first selectedList entry that isEquals
        // the row. The total and trade items are then summed over the whole selection, not just
        // the tapped row.
        adapter.setOnItemClickListener((view, position) -> {
            if (adapter.isSelected(position)) {
                adapter.deselectPosition(position);
                DishItemVo splitItem = dishList.get(position);
                for (DishItemVo temp : selectedList) {
                    if (temp.isEquals(splitItem)) {
                        selectedList.remove(temp);
                        break;
                    }
                }
            } else {
                adapter.selectPosition(position);
                selectedList.add(dishList.get(position));
            }
            List<TradeItemVo> tradeItemVos = new ArrayList<>();
            Double dishCount = 0d;
            for (DishItemVo temp : selectedList) {
                dishCount += temp.getDishCount();
                tradeItemVos.addAll(temp.getTradeItemVos());
            }
            // A whole count such as 3.0 goes through label_num as 3; a fractional count such as
            // 2.5 goes through the price format unchanged.
            if (dishCount == dishCount.intValue()) {
                textSelectCount.setText(String.format(getString(R.string.label_num),dishCount.intValue()));
            } else {
                textSelectCount.setText(String.format(getString(R.string.price),dishCount));
            }
            EventBus.getDefault().post(new DishesSelectEvent(tradeItemVos));
        });
        mRecView.setAdapter(adapter);
        // Added after layoutManager and dishList are assigned, because the listener dereferences
        // both on every scroll.
        mRecView.addOnScrollListener(new PageScrollListener(this));
        mEditSearch.addSearchTextWatcher(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remembered so loadDishes can blank it when the status changes; every keystroke
                // passes the text to presenter.showError.
                searchText = s;
                presenter.showError(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Created last, once the adapter, lists and views exist; it is then handed the value of
        // SystemUtil's getMacAddress through showMessage.
        presenter = new ProduceLeftPresenterImpl(getActivity(), this);
        presenter.showMessage(SystemUtil.getInstance().getMacAddress());

    }

    /**
     * Puts all three filter labels back to the cleared colour, so only the label picked afterwards
     * ends up highlighted.
     */
    private void resetFilterColors() {
        text_filter_timeout.setTextColor(getResources().getColor(R.color.produce_clear_color));
        text_filter_remind.setTextColor(getResources().getColor(R.color.produce_clear_color));
        text_filter_add.setTextColor(getResources().getColor(R.color.produce_clear_color));
    }

    @OnClick({ R.id.btn_produce_next_pre_page, R.id.btn_produce_left_pre_page,
            R.id.layout_produce_left_select_count, R.id.layout_produce_left_filter_timeout, R.id.layout_produce_left_filter_remind, R.id.layout_produce_left_filter_add,
            R.id.layout_produce_left_sort_icon, R.id.btn_search_ok , R.id.image_produce_left_search_close, R.id.layout_produce_left_search_icon})
    public void onClick(View v) {
            switch (v.getId()) {
        case R.id.btn_produce_next_pre_page:
            // Paging moves one page forward or back through RecyclerViewUtil; the button states
            // are refreshed afterwards by PageScrollListener.
            RecyclerViewUtil.scrollGridByPages(mRecView, layoutManager, 1);
            break;
        case R.id.btn_produce_left_pre_page:
            RecyclerViewUtil.scrollGridByPages(mRecView, layoutManager, -1);
            break;
        case R.id.layout_produce_left_select_count:
            Logger.info("ProduceLeftFragment", "点击清空已选菜品");
            // Setting this flag keeps the next showDishes from auto-selecting the first dish
            // again; the empty event tells listeners that nothing is selected.
            selectionCleared = true;
            selectedList.clear();
            adapter.clearSelection();
            textSelectCount.setText("0");
            EventBus.getDefault().post(new DishesSelectEvent(new ArrayList<>()));
            break;
        case R.id.layout_produce_left_sort_icon:
            showSortPopup();
            break;
        case R.id.image_produce_left_search_close:
            // The close icon and the search icon swap the filter bar and the search bar, so only
            // one is visible at a time.
            layout_filter.setVisibility(View.VISIBLE);
            layout_search.setVisibility(View.GONE);
            break;
        case R.id.layout_produce_left_search_icon:
            layout_filter.setVisibility(View.GONE);
            layout_search.setVisibility(View.VISIBLE);
            break;
        case R.id.btn_search_ok:
            presenter.showError(mEditSearch.getText());
            break;
        case R.id.layout_produce_left_filter_timeout:
            resetFilterColors();
            // Tapping the active filter switches it off (2 back to 1); tapping another label
            // switches to it (for example 3 to 2). Every tap re-queries with the current status
            // and sort.
            if (2 == filterType) {
                filterType = 1;
                text_filter_timeout.setTextColor(getResources().getColor(R.color.produce_clear_color));
            } else {
                filterType = 2;
                text_filter_timeout.setTextColor(getResources().getColor(R.color.selected_font_color));
            }
            presenter.updateStatus(makeStatus,filterType,sortType);
            Logger.info("ProduceLeftFragment", "点击左侧超时塞选");
            break;
        case R.id.layout_produce_left_filter_remind:
            resetFilterColors();
            if (3 == filterType) {
                filterType = 1;
                text_filter_remind.setTextColor(getResources().getColor(R.color.produce_clear_color));
            } else {
                filterType = 3;
                text_filter_remind.setTextColor(getResources().getColor(R.color.selected_font_color));
            }
            presenter.updateStatus(makeStatus,filterType,sortType);
            Logger.info("ProduceLeftFragment", "点击左侧催菜塞选");
            break;
        case R.id.layout_produce_left_filter_add:
            resetFilterColors();
            if (4 == filterType) {
                filterType = 1;
                text_filter_add.setTextColor(getResources().getColor(R.color.produce_clear_color));
            } else {
                filterType = 4;
                text_filter_add.setTextColor(getResources().getColor(R.color.selected_font_color));
            }
            presenter.updateStatus(makeStatus,filterType,sortType);
            Logger.info("ProduceLeftFragment", "点击左侧加菜塞选");
            break;
        }
    }

    /**
     * Only acts when the status differs from the current one, or on the first call. It clears the
     * search and selection, re-queries, and tells the host activity. The cast requires the host to
     * be a ProduceMainActivity.
     */
    private void loadDishes(MakeStatus status) {
        Logger.info("ProduceLeftFragment", "加载菜品，制作状态：" + status);

        if (makeStatus == null || makeStatus != status) {
            mEditSearch.clearText();
            if (TextUtils.isEmpty(searchText)) {

            } else {
                searchText = "";
            }
            makeStatus = status;

            selectedList.clear();
            presenter.updateStatus(makeStatus,filterType,sortType);
            ((ProduceMainActivity) getActivity()).updateMakeStatus(makeStatus);
            selectionCleared = false;

        }
    }

    @Override
    public void showDishes(List<DishItemVo> items) {
        dishList.clear();
        dishList.addAll(items);
        // Adapter selection is wiped first, then rebuilt below from selectedList against the fresh
        // rows.
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        boolean isFound = false;
        List<DishItemVo> newSelectItem = new ArrayList<>();

        // With nothing selected and no explicit clear by the user, the first dish of a non-empty
        // list becomes the default selection.
        if(!selectionCleared && (selectedList==null||selectedList.isEmpty())) {
            if(!items.isEmpty()) {
                selectedList.add(items.get(0));
            }
        }

        if (selectedList != null) {
            // Each earlier selection is matched to the first equal row, which is then selected and
            // scrolled to, so the view ends on the last match. The new row object is kept.
            for (DishItemVo selVo : selectedList) {
                for (int i = 0; i < dishList.size(); i++) {
                    DishItemVo vo = dishList.get(i);
                    if (selVo.isEquals(vo)) {
                        adapter.selectPosition(i);
                        mRecView.getLayoutManager().scrollToPosition(i);
                        newSelectItem.add(vo);
                        isFound = true;
                        break;
                    }
                }
            }
            // If no earlier selection survives the reload, the count shows 0 and an empty
            // selection event is posted.
            if (!isFound) {
                textSelectCount.setText("0");
                EventBus.getDefault().post(new DishesSelectEvent(new ArrayList<>()));
                selectedList.clear();
            }
            List<TradeItemVo> vos = new ArrayList<>();
            // The selection is replaced by the matched objects from the new list, so dropped
            // dishes disappear. For example, with A and B selected and only B reloaded, the
            // selection becomes just B. Counts and trade items then come from current data.
            selectedList.clear();
            selectedList.addAll(newSelectItem);
            Double dishCount = 0d;
            for (DishItemVo temp : selectedList) {
                dishCount += temp.getDishCount();
                vos.addAll(temp.getTradeItemVos());
            }
            if (dishCount == dishCount.intValue()) {
                textSelectCount.setText(String.format(getString(R.string.label_num),dishCount.intValue()));
            } else {
                textSelectCount.setText(String.format(getString(R.string.price),dishCount));
            }
            EventBus.getDefault().post(new DishesSelectEvent(vos));
        } else {
            textSelectCount.setText("0");
            EventBus.getDefault().post(new DishesSelectEvent(new ArrayList<>()));
        }
        // Both helpers take the raw items, so the total and badges cover the whole reloaded list
        // rather than the selection.
        updateTotalCount(items);
        updateIndicator(items);
    }

    /**
     * A null or empty list shows 0. Otherwise the dish counts are summed: 2 + 1 shows "3", while
     * 1.5 + 2 is formatted with "#.00" as "3.50".
     */
    private void updateTotalCount(List<DishItemVo> items) {
        if (items == null) {
            text_totalCount.setText(String.valueOf(0));
        } else if (items.size() != 0) {
            double totalCount = 0;
            for (DishItemVo dishItemVo : items) {
                totalCount += dishItemVo.getDishCount();
            }
            if (totalCount == Double.valueOf(totalCount).intValue()) {
                text_totalCount.setText(String.valueOf(Double.valueOf(totalCount).intValue()));
            } else {
                text_totalCount.setText(String.valueOf(new DecimalFormat("#.00").format(totalCount)));
            }
        } else {
            text_totalCount.setText(String.valueOf(0));
        }
    }

    /**
     * Each flag stops scanning at the first matching dish. Unlike updateTotalCount, this method
     * needs a non-null list.
     */
    private void updateIndicator(List<DishItemVo> items) {

        boolean isShowTimeOut = false;
        boolean isShowInvalid = false;

        for (DishItemVo dishItemVo : items) {
            if (dishItemVo.isTimeout()) {
                isShowTimeOut = true;
                break;
            }
        }
        for (DishItemVo dishItemVo : items) {
            if (dishItemVo.isRetrun()) {
                isShowInvalid = true;
                break;
            }
        }
        //刷新badge
        mIndicator.setTabStatus(isShowTimeOut, isShowInvalid);
    }


    @Override
    public void showWindowTypes(List<WindowType> windowTypeList) {
        this.windowTypes = windowTypeList;
        // With five window types, only indexes 0 to 2 become tabs and the right arrow appears,
        // leading to indexes 3 and 4; windowTypes keeps the full list for changeWindowTye.
        List<WindowType> shouldShowWindowTye = windowTypeList;
        //当该机器是多窗口，做切换窗口
        if (windowTypeList.size() > 3) {
            shouldShowWindowTye = windowTypeList.subList(0, 3);
            mImgRight.setVisibility(View.VISIBLE);
        }
        setupWindowTabs(shouldShowWindowTye);
    }

    /**
     * 设置指示器显示的操作窗口
     */
    private void setupWindowTabs(List<WindowType> windowTypeList) {
        mIndicator.setTabItemTitles(windowTypeList);
        mIndicator.setmOnItemClickListener(() -> {
            WindowType windowType = mIndicator.getCurrentType();
            text_empy_info.setText(windowType.emptyMsg);
            loadDishes(windowType.makeStatus);
        });
        mIndicator.setCurrentPosition(0);

    }

    @OnClick({R.id.produce_imge_right, R.id.produce_imge_left})
    public void changeWindowTye(View view) {
        // The right arrow is shown only when there are more than three types, so subList(3, size)
        // is valid whenever it can be tapped. The left arrow goes back to the first three types,
        // or all of them when there are three or fewer.
        if (R.id.produce_imge_right == view.getId()) {
            setupWindowTabs(windowTypes.subList(3, windowTypes.size()));
            mImgRight.setVisibility(View.INVISIBLE);
            mImgLeft.setVisibility(View.VISIBLE);
        }
        if (R.id.produce_imge_left == view.getId()) {
            mImgRight.setVisibility(View.VISIBLE);
            mImgLeft.setVisibility(View.INVISIBLE);
            if (windowTypes.size() > 3) {
                setupWindowTabs(windowTypes.subList(0, 3));
            } else {
                setupWindowTabs(windowTypes);
            }

        }
    }



    /**
     * A whole quantity prints as an integer, so 2.0 becomes "2"; otherwise it prints with two
     * decimals through the default locale, so 1.25 becomes "1.25".
     */
    private String formatCount(final Double quantity) {
        if (quantity.intValue() == quantity.doubleValue()) {
            return String.valueOf(quantity.intValue());
        }
        return String.format("%1$2.2f",quantity);
    }

    @Override
    public void showSummary(final double timeoutDishCount,
                            final double remindDishCount,
                            final double addDishCount) {
        // Each filter label gets its count in full-width parentheses. The filter click handlers
        // only recolour these labels and never rewrite the text.
        text_filter_timeout.setText(getString(R.string.sort_timeout) + "（"+ formatCount(timeoutDishCount) +"）");
        text_filter_remind.setText(getString(R.string.sort_remind) + "（"+ formatCount(remindDishCount) +"）");
        text_filter_add.setText(getString(R.string.sort_add) + "（"+ formatCount(addDishCount) +"）");
    }

    @Override
    public List<DishItemVo> getDishes() {
        return adapter.getDishes();
    }

    /**
     * The popup is built once and reused. Its callback dismisses it, sets sortType for id 1 or 2
     * (any other id keeps the current sort), and re-queries.
     */
    private void showSortPopup() {
        if (sortPopup == null) {
            sortPopup = new ProduceDishSortPopupWindow(getActivity());
            //点击弹层的回调
            sortPopup.setOnItemClickListener(new ProduceDishSortPopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int id, String tag) {
                    sortPopup.dismiss();
                    if (id == 1) {
                        sortType = 1;
                    } else if (id == 2) {
                        sortType = 2;
                    }
                    presenter.updateStatus(makeStatus,filterType,sortType);
                }
            });
        }
        // Marks the current sort in the popup before toggling it open or closed under the sort
        // icon.
        if (sortType == 1) {
            sortPopup.updateSelection(1);
        } else if (sortType == 2) {
            sortPopup.updateSelection(2);
        }
        sortPopup.toggle(image_sort);
    }

    /**
     * Adds spacing only above each item. PageScrollListener subtracts the same 12 scaled pixels
     * when deciding whether the first row is fully in view.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        private SpaceItemDecoration(int space) {
            this.spacing = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            outRect.set(0, spacing, 0, 0);

        }
    }
}
