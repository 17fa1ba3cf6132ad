/*
 * Runs the pass-dish screen. It lists dish items as a row list or a six-column grid, lets staff
 * pass, partly pass, undo or batch-handle them, and keeps running totals on screen. Each filter,
 * sort and dinner-type control only updates the fields passStatus, showType, sortType and
 * produceStatusType, then calls loadData, which hands them to the presenter. The presenter answers
 * through view callbacks such as showTradeItems, showDishes and showTradeItem. A 60-second timer
 * and hideLoading repeat the load as a refresh, applied through DiffUtil. The checked items live
 * in selectedItems and selectedAmount, and every mode, sort or filter change clears them.
 */
package com.eldalin.kds.pass.dish.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.log.Logger;

import com.eldalin.kds.AppConfig;
import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.R2;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.pass.dish.model.impl.PassDishMainModelImpl;
import com.eldalin.kds.pass.dish.view.PassDishView;
import com.eldalin.kds.pass.dish.presenter.impl.PassDishMainPresenter;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.pass.dish.adapter.BasePassDishAdapter;
import com.eldalin.kds.pass.dish.adapter.DishCardListAdapter;
import com.eldalin.kds.pass.dish.adapter.DishOrderAdapter;
import com.eldalin.kds.pass.dish.adapter.PassDishDataDiffItemCallback;
import com.eldalin.kds.pass.widget.DishSearchView;
import com.eldalin.kds.pass.widget.DragImageButton;
import com.eldalin.kds.pass.widget.PartPassCountSelectDlg;
import com.eldalin.kds.pass.widget.PassDishMenuPopupWindow;
import com.eldalin.kds.pass.widget.PickUpNumDialog;
import com.eldalin.kds.pass.widget.ProduceStatusPopupWindow;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.sync.message.SyncTradeEvent;
import com.eldalin.kds.util.ViewUtils;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.util.schedulers.DefaultSchedulerProvider;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;
import com.eldalin.kds.widget.WrapContentLinearLayoutManager;
import com.eldalin.kds.widget.NavPopupWindow;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 传菜
 *
 */
@SuppressLint("NewApi")
public class PassDishMainActivity extends BaseActivity implements IPassDishMainView {

    /**
     * Root layout. It is a click target, and its focus listener hides the soft keyboard.
     */
    @BindView(R2.id.ll_pass_dish)
    RelativeLayout llPassDish;
    @BindView(R2.id.tv_dish_property)
    TextView tvDishProperty;
    @BindView(R2.id.layout_nav)
    View layoutNav;
    /**
     * Manual call-number button. It is shown only while call voice is enabled, and the settings
     * menu switch can toggle it.
     */
    @BindView(R2.id.imagebtn_pass_dish_main_pick_up)
    DragImageButton btn_pick_up;
    @BindView(R2.id.txt_bar_title)
    TextView text_title;
    @BindView(R2.id.relat_discar_or_time_out)
    RelativeLayout mRelatDiscardOrTimeOut;

    @BindView(R2.id.image_pass_main_dish_setting)
    ImageView image_setting;

    /**
     * Tapping this count area opens or closes the dish search panel.
     */
    @BindView(R2.id.linear_count)
    LinearLayout layout_count;
    @BindView(R2.id.text_count)
    TextView text_count;
    /**
     * Shows the adapter's rows. applyEmptyState and setEmptyView switch it to mLinearEmpty when
     * there is no data.
     */
    @BindView(R2.id.recyclerView)
    BaseEmptyRecyclerView mRecyclerView;

    /**
     * Dinner-type segment (all, dine-in, take-out). The selected button gets a blue stroke
     * background from the switchTo methods.
     */
    @BindView(R2.id.btn_dinner_all)
    Button btn_dinner_all;
    @BindView(R2.id.btn_dinner_eat)
    Button btn_dinner_eat; // 堂食
    @BindView(R2.id.btn_dinner_take_out)
    Button btn_dinner_take_out; // 外带
    /**
     * Sort buttons. Exactly one is styled as selected, and selectedSortButton tracks which one.
     */
    @BindView(R2.id.btn_sort_order_time)
    Button mBtnSortOrderTime;
    @BindView(R2.id.btn_sort_time_out)
    Button mBtnSortTimeOut;
    @BindView(R2.id.btn_sort_dish)
    Button mBtnSortDish;
    @BindView(R2.id.btn_sort_order)
    Button mBtnSortOrder;


    /**
     * Page buttons. updatePageButtons enables them from what is visible, and clicks scroll one
     * page either way.
     */
    @BindView(R2.id.btn_next)
    Button mNextPageBtn;
    @BindView(R2.id.btn_last)
    Button mPrePageBtn;

    @BindView(R2.id.linear_sort)
    LinearLayout mLinearSort; // 排序菜单项
    @BindView(R2.id.btn_single)
    Button mBtnSingle;
    @BindView(R2.id.btn_multil)
    Button mBtnMutil;
    /**
     * Holds the batch button. It is visible only in batch mode.
     */
    @BindView(R2.id.linear_batch)
    LinearLayout mLinearBatch;
    @BindView(R2.id.btn_batch)
    Button mBtnBatch;
    @BindView(R2.id.linear_single_or_batch)
    LinearLayout mLinearSingleOrBatch;
    @BindView(R2.id.text_unpass_amout)
    TextView mTextUnPassAmount;
    @BindView(R2.id.text_passed_amount)
    TextView mTextPassedAmount;
    @BindView(R2.id.text_total_count)
    TextView mTextTotalAmount;
    /**
     * Flag label that reads as the invalid flag in the passed view and as the timeout flag in the
     * unpassed view.
     */
    @BindView(R2.id.text_discard_or_time_out_flag)
    TextView mTextDiscaardOrTimeOutFlag;
    @BindView(R2.id.text_discard_or_time_out)
    TextView mTextDiscardOrTimerOut;
    @BindView(R2.id.text_discard_or_time_out_number)
    TextView mTextDiscardOrTimeOutAmount;
    @BindView(R2.id.liner_empty)
    LinearLayout mLinearEmpty;
    @BindView(R2.id.liner_loading_data)
    LinearLayout mLinearLoading;
    @BindView(R2.id.liner_pass_status_number)
    LinearLayout mLinearPassStatusNum;
    @BindView(R2.id.searchview_pass_dish_main)
    DishSearchView dishSearchView;
    @BindView(R2.id.text_nav)
    TextView mTextNav;
    @BindView(R2.id.text_produce_nav)
    TextView mTextProduceNav;
    @BindView(R2.id.text_change)
    TextView mTextChange;
    @BindView(R2.id.text_op)
    TextView mTextOp;
    /**
     * Shows selectedAmount, as an integer when it is whole.
     */
    @BindView(R2.id.text_choose_total_count)
    TextView mTextChooseAmount;

    /**
     * Either DishOrderAdapter or DishCardListAdapter, chosen once in initRecyclerView. Its
     * typeShow follows passStatus: 1 unpassed, 2 passed, 3 discarded.
     */
    private BasePassDishAdapter adapter;
    /**
     * A plain linear manager for the list or a GridLayoutManager, which extends
     * LinearLayoutManager, so paging and visibility checks work for both.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Built in onCreate. All loading and every pass or undo action go through it.
     */
    private PassDishView presenter;

    // 已选中的商品
    private List<PassDishTradeItemDetailVo2> selectedItems = new ArrayList<>();
    // 当前显示的商品
    private List<PassDishTradeItemDetailVo2> displayedItems = new ArrayList<>();
    /**
     * Sum of getDishCount over the checked items. It is reset to 0.0 by clearSelection and rebuilt
     * by onSelectionChanged.
     */
    private Double selectedAmount = 0.0;

    // 传菜状态 未传/已传/已作废
    private int passStatus = 1;
    // 菜品排序状态
    private int sortType = 1;
    // 用餐形式 全部/堂食/外带
    private int showType = 1;
    // 制作完成 全部/制作完成
    private int produceStatusType = 1;
    /**
     * Sort button currently drawn as selected. Each sortBy method restyles it unselected before
     * switching it to its own button, so it has to be set before any sort runs.
     */
    private Button selectedSortButton;
    /**
     * 1 all, 2 dine-in, 3 take-out. It records which type selectedDinnerButton was selected as, so
     * its background can be restored correctly.
     */
    private int selectedDinnerType = 1;
    private Button selectedDinnerButton;
    /**
     * Built on the first showFilterPopup and reused. Its item indices 1, 2 and 3 select unpassed,
     * passed and discarded.
     */
    private NavPopupWindow filterPopup; // 筛选菜单
    /**
     * Built on first use. The chosen index is stored directly as produceStatusType.
     */
    private ProduceStatusPopupWindow produceStatusPopup; // 制作完成 全部/制作完成
    /**
     * Built on first use. Its three switches are set again from platformType every time it is
     * shown.
     */
    private PassDishMenuPopupWindow menuPopup; // 设置
    /**
     * Read from the platform_type intent extra, falling back to PASS. It selects the model and the
     * menu's switch settings.
     */
    private PlatformType platformType; // 平台类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_dish_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // New orders arrive as SyncTradeEvent (onMessageEvent).
        EventBus.getDefault().register(this);
        // Scales the whole view tree for the current screen size before anything else reads view
        // sizes.
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        if (getIntent().hasExtra("platform_type")) {
            platformType = (PlatformType) getIntent().getSerializableExtra("platform_type");
        }
        // A missing or null extra falls back to PASS.
        if (null == platformType) {
            platformType = PlatformType.PASS;
        }
        // The model is tied to the platform type, so each platform loads its own data.
        presenter = new PassDishMainPresenter(this, new PassDishMainModelImpl(platformType), DefaultSchedulerProvider.getInstance());

        displayedItems = new ArrayList<>();
        // initRecyclerView must run first: it creates the adapter that initEventListeners attaches
        // to, and its performClick already issues the first load.
        initRecyclerView();
        initEventListeners();
        // The automatic refresh starts only after the adapter and listeners exist, because each
        // tick calls loadData.
        startAutoRefresh();
        Logger.info("Pass Dish:", "用户打开传菜系统 菜品模式");
    }

    // 开始自动刷新
    private void startAutoRefresh() {
        // The first tick comes after 60 seconds, not at once. Results are moved to the main
        // thread, and AutoDispose ends the subscription with the activity's lifecycle, so no
        // disposable is kept.
        Observable.interval(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<Long>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(aLong -> {
                    Logger.info("PassDishMainActivity", "Pass Dish:定时刷新");
                    // Loads with isRefresh true, so showTradeItems applies a diff instead of a
                    // full rebind.
                    loadData(true);
                }, throwable -> Logger.errorThrowable("PassDishMainActivity", throwable));
    }

    @Override
    public void dismissDialog() {
        // Reports a load failure as a long toast.
        ToastUtil.showLong(this, R.string.load_fail_msg);
    }

    @Override
    public void showItemsWithPrices(final List<TradeItemVo> tradeItemVos, final List<Double> orgPrices) {
        final CommonDialogFragment dialog = new CommonDialogFragment(this);
        // The dialog cannot be dismissed from outside, so the user has to press one of its two
        // buttons.
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.svg_common_prompt);
        dialog.setTitle(getString(R.string.modify_item_prices));
        dialog.setPositiveButton(R.string.sure, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // Only confirming sends both lists on to the presenter. Cancelling just closes the
            // dialog.
            presenter.updateItemPrices(tradeItemVos, orgPrices);
        });
        dialog.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShortText(this, msg);
    }

    @Override
    public void onTabSelected(int index) {
        ToastUtil.showShort(this, index);
    }

    @Override
    public void showCategories(List<DishSearchData2> data) {
        // Categories are applied only while the search panel is open; otherwise they are dropped.
        if (dishSearchView.isShowing()) {
            dishSearchView.setShowData(data);
        }
    }

    @Override
    public void showTradeItems(List<PassDishTradeItemDetailVo2> detailsVos, boolean isRefresh) {
        Logger.info("PassDishMainActivity", "Pass Dish :接收到数据 对界面进行刷新，size = " + detailsVos.size() + "，isRefresh = " + isRefresh);
        // displayedItems is replaced as a whole by each result.
        displayedItems.clear();
        displayedItems.addAll(detailsVos);
        // Hides the loading panel and shows the list again after showLoading.
        showEmptyView();
        if (displayedItems.isEmpty()) {
            mRecyclerView.applyEmptyState(true);
        } else {
            mRecyclerView.applyEmptyState(false);
        }
        // The window title is pushed to the adapter with every load.
        adapter.setWindowName(presenter.getTitle());
        if (isRefresh) {
            // The diff must be computed before setData, because the callback compares the new list
            // with adapter.getData(). After setData both sides would be the same list, and no
            // change would be dispatched.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PassDishDataDiffItemCallback(detailsVos, adapter.getData()));
            adapter.setData(detailsVos);
            diffResult.dispatchUpdatesTo(adapter);
        } else {
            // Non-refresh loads from filters, sorts and mode switches rebind every row.
            adapter.setData(detailsVos);
            adapter.notifyDataSetChanged();
        }
        // Also re-runs updatePageButtons, since the row count may have changed.
        updateTotalAmounts(detailsVos);
        if (!dishSearchView.isShowing()) {
            return;
        }
        // Keeps an open search panel in step with the new item list.
        presenter.loadSearchItems();
    }

    private void initRecyclerView() {
        // This local variable hides the showType field. Here 1 means row list and any other value
        // means grid, and the dinner-type showType used by loadData is not touched.
        int showType = SharedPreferenceUtil.getInstance().getInt("pass_dish_show_type", 1); // 获取布局类型
        if (showType == 1) {
            adapter = new DishOrderAdapter(this);
            layoutManager = new WrapContentLinearLayoutManager(this);
            layoutNav.setVisibility(View.VISIBLE);
            // Dish description visibility is a separate preference that only applies to the row
            // list.
            boolean isShowDesp = SharedPreferenceUtil.getInstance().getBoolean("pass_order_show_desp", false); // 是否显示菜品口味说明
            tvDishProperty.setVisibility(isShowDesp ? View.VISIBLE : View.GONE);
            mRecyclerView.setLayoutManager(layoutManager);
        } else {
            adapter = new DishCardListAdapter(this);
            // Six cards per row, and no column header.
            layoutManager = new GridLayoutManager(this, 6);
            layoutNav.setVisibility(View.GONE);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        mRecyclerView.setEmptyView(mLinearEmpty);
        // Every item gets a 10-unit top gap, scaled to the screen. updatePageButtons subtracts the
        // same amount.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(SupportMultipleScreensUtil.scalePixels(10)));
        mRecyclerView.setAdapter(adapter);
        // Re-checks the page buttons after every scroll.
        mRecyclerView.addOnScrollListener(new RecyclerScrollListener(this));

        // These must be set before the click: switchToAllDinner restyles the previous dinner
        // button, and the sort methods dereference selectedSortButton without a null check.
        selectedDinnerButton = btn_dinner_all;
        selectedSortButton = mBtnSortOrderTime;
        // Runs the click handler, which styles "all" as selected and issues the first
        // loadData(false).
        btn_dinner_all.performClick();

        // Choosing a search result asks the presenter to show its dialog with the name and name
        // index. Null entries are ignored.
        dishSearchView.setItemClickListener((index, data) -> {
            if (data == null) {
                return;
            }
            presenter.showDialog(data.getName(), data.getNameIndex());
        });
        // Clearing the search passes empty strings for both values.
        dishSearchView.setOnClearClickListener(v -> presenter.showDialog("", ""));

        // Starts the pick-up button's visibility from the current call-voice setting.
        btn_pick_up.setVisibility(VoiceUtils.getInstance().isCallVoiceEnabled() ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Both buttons are off when there is no data or no item is laid out (position -1). Next is on
     * while items remain after the last visible one, or while the last item's bottom lies below
     * the list. Previous is on when the first visible item is not item 0, or when item 0's top
     * minus the gap is negative: a top of 4 with gap 10 gives -6, so it is enabled, and a top of
     * 10 gives 0, so it is disabled.
     */
    final void updatePageButtons() {
        if (adapter.getData().size() == 0
                || layoutManager.findLastVisibleItemPosition() == -1
                || layoutManager.findFirstVisibleItemPosition() == -1) {
            mNextPageBtn.setEnabled(false);
            mPrePageBtn.setEnabled(false);
        } else {
            int spacing = SupportMultipleScreensUtil.scalePixels(10);
            if (layoutManager.findLastVisibleItemPosition() < adapter.getData().size() - 1) {
                mNextPageBtn.setEnabled(true);
            } else {
                // The position comes from the visible range just checked, so the view is laid out
                // here.
                int bottom = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
                        .getBottom();
                if (bottom > mRecyclerView.getHeight()) {
                    mNextPageBtn.setEnabled(true);
                } else {
                    mNextPageBtn.setEnabled(false);
                }
            }

            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                mPrePageBtn.setEnabled(true);
            } else {
                int top = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getTop();
                // Item 0 always sits one gap below the list top because of SpaceItemDecoration, so
                // only a top above that gap means it is scrolled.
                if (top - spacing < 0) {
                    mPrePageBtn.setEnabled(true);
                } else {
                    mPrePageBtn.setEnabled(false);
                }
            }
        }
    }

    /**
     * Adds the gap above every item, the first one included. Nothing is added at the sides or the
     * bottom.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        private SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, spacing, 0, 0);
        }
    }

    private void initEventListeners() {
        // Routes adapter gestures: weight change opens a partial pass, long press passes the whole
        // item, plain click undoes a pass, and check changes update the selection.
        adapter.setOnItemClickListener(new BasePassDishAdapter.OnItemClickListener() {
            // 部分传
            @Override
            public void onItemWeightChanged(int position, final PassDishTradeItemDetailVo2 data, double totalAmount) {
                if (AppConfig.debug) {
                    Log.d("重复点击", "onItemSomePass() called with: position = [" + position + "], data = ["
                            + data + "], totalAmount = [" + totalAmount + "]");
                }

                // Usage counter: the stored value is read, increased by one and written back.
                SharedPreferenceUtil.getInstance().putLong2(SettingsKey.partPassTimesKey,
                        SharedPreferenceUtil.getInstance().getLong(SettingsKey.partPassTimesKey, 0L) + 1);

                // The confirmed count goes to presenter.setDishQuantity. The dialog's limit is
                // totalAmount truncated to int, so 3.7 allows at most 3.
                PartPassCountSelectDlg.OnCountConfirmListener onSurePartPassListener = count -> presenter.setDishQuantity(data, count);
                PartPassCountSelectDlg partPassCountSelectDlg = new PartPassCountSelectDlg(onSurePartPassListener, (int) totalAmount);
                partPassCountSelectDlg.show(getSupportFragmentManager(), "PassDishMainActivity");
                Logger.info("Pass Dish:部分传 ", data.toString() + " 部分传数量为: " + totalAmount);
            }

            // 全部传
            @Override
            public void onItemLongClick(int position, final PassDishTradeItemDetailVo2 data) {
                if (AppConfig.debug) {
                    Log.d("重复点击", "onItemPassClick() called with: position = [" + position + "], data = [" + data + "]");
                }
                // Passes the whole item in one step through presenter.addDish.
                presenter.addDish(data);
                Logger.info("Pass Dish:全部传 ", data.toString());
            }

            // A plain click undoes the item's pass record through presenter.removeDish. The passId
            // is logged with it.
            @Override
            public void onItemClick(int position, final PassDishTradeItemDetailVo2 data) {
                if (AppConfig.debug) {
                    Log.d("重复点击", "onItemCancelPassClick() called with: position = [" + position + "], data = [" + data + "]");
                }
                presenter.removeDish(data);
                Logger.info("Pass Dish:撤销传菜记录 ", data.toString() + " 撤销的id为: " + data.getPassId());
            }

            // 单个商品改变选择状态
            @Override
            public void onItemCheckChanged(boolean isChecked, int position, PassDishTradeItemDetailVo2 data) {
                if (AppConfig.debug) {
                    Log.d("重复点击", "onItemCheckBoxClick() called with: isChecked = [" + isChecked + "], position = [" + position + "], data = [" + data + "]");
                }
                if (isChecked) {
                    // The contains check keeps an item from being added twice or counted twice.
                    if (!selectedItems.contains(data)) {
                        selectedItems.add(data);
                        selectedAmount += data.getDishCount();
                        Logger.info("Pass Dish:添加到待操作集合 ", data.toString());
                    }
                } else {
                    selectedItems.remove(data);
                    selectedAmount -= data.getDishCount();
                    Logger.info("Pass Dish:从待操作集合移除 ", data.toString());
                }
                updateChooseAmount();
            }

            // 多选商品改变选择状态
            @Override
            public void onSelectionChanged(List<PassDishTradeItemDetailVo2> dataList) {
                // Recounts from the full list, for example counts 2 and 1.5 give 3.5.
                selectedAmount = 0.0;
                for (PassDishTradeItemDetailVo2 data : dataList) {
                    selectedAmount += data.getDishCount();
                }
                selectedItems.clear();
                // selectedItems now refers to the list object passed in, not a copy, so a later
                // clearSelection empties that same list.
                selectedItems = dataList;
                updateChooseAmount();
            }
        });

        // 获得焦点时隐藏软键盘
        llPassDish.setOnFocusChangeListener((v, hasFocus) -> {
            // Acts only when focus is gained.
            if (!hasFocus) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Returns early if the input method service is unavailable.
            if (null == imm) {
                return;
            }
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        });
    }

    @Override
    public void hideLoading() {
        Logger.info("PassDishMainActivity", "Pass Dish:refresh");
        // The presenter's end-of-loading callback triggers a refresh load, applied through the
        // diff path.
        loadData(true);
    }

    @Override
    public void showDishes(List<PassDishTradeItemDetailVo2> dishItemDetailsVos) {
        // The given items leave the list, so any checks on them are dropped first.
        clearSelection();
        for (PassDishTradeItemDetailVo2 dishItemDetailsVo : dishItemDetailsVos) {
            int position = findPosition(dishItemDetailsVo);
            // Items not in the adapter are skipped.
            if (position == -1) {
                continue;
            }
            // Rows are removed one at a time. The range change after each removal rebinds the rows
            // that shifted, and totals are recomputed after each one.
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(0, adapter.getData().size());
            updateTotalAmounts(adapter.getData());
        }
    }

    @Override
    public void showTradeItem(PassDishTradeItemDetailVo2 dishTradeItemDetailVo) {
        int position = findPosition(dishTradeItemDetailVo);
        // Rebinds only the row for this item, then recomputes the totals.
        adapter.notifyItemChanged(position);
        updateTotalAmounts(adapter.getData());
    }

    private int findPosition(PassDishTradeItemDetailVo2 passDishTradeItemDetailVo) {
        // Returns the adapter's index for the item. showDishes treats -1 as not found.
        return adapter.indexOfItem(passDishTradeItemDetailVo);
    }

    /**
     * Each filter, sort and dinner case changes state first and then calls loadData(false), so the
     * request carries the new state.
     */
    @OnClick({R2.id.btn_single, R2.id.ll_pass_dish, R2.id.btn_multil,
            R2.id.btn_batch, R2.id.btn_dinner_all, R2.id.btn_dinner_eat, R2.id.btn_dinner_take_out,
            R.id.layout_pass_main_dish_setting, R2.id.btn_sort_time_out, R2.id.btn_sort_order_time, R2.id.btn_sort_order, R2.id.btn_sort_dish, R2.id.btn_last,
            R2.id.btn_next, R2.id.linear_produce_op, R2.id.linear_op, R2.id.linear_count, R2.id.imagebtn_pass_dish_main_pick_up})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_op:
                showFilterPopup();
                break;
            case R.id.btn_single:
                Logger.info("Pass Dish ", "点击单选按钮");
                switchToSingleMode();
                notifyAdapterChanged();
                break;
            case R.id.btn_multil:
                Logger.info("Pass Dish ", "点击批量选择按钮");
                switchToBatchMode();
                notifyAdapterChanged();
                break;
            case R.id.btn_batch: // 全部传
                // Briefly disables the batch button so repeated taps do not send the batch twice.
                ViewUtils.disableClickTemporarily(v, 2L);
                passAllDishes();
                break;
            case R.id.btn_dinner_all:
                Logger.info("Pass Dish ", "点击全部按钮");
                switchToAllDinner();
                loadData(false);
                break;
            case R.id.btn_dinner_eat: // 堂食
                Logger.info("Pass Dish ", "点击堂食按钮");
                switchToDineIn();
                loadData(false);
                break;
            case R.id.btn_dinner_take_out: // 外卖
                Logger.info("Pass Dish ", "点击外卖按钮");
                switchToTakeOut();
                loadData(false);
                break;
            case R.id.btn_sort_order_time:
                Logger.info("Pass Dish ", "点击按下单时间排序按钮");
                sortByOrderTime();
                loadData(false);
                break;
            case R.id.btn_sort_time_out:
                Logger.info("Pass Dish ", "点击超时优先排序按钮");
                sortByTimeout();
                loadData(false);
                break;
            case R.id.btn_sort_order: // 按订单
                Logger.info("Pass Dish ", "点击按订单顺序排序按钮");
                sortByOrder();
                loadData(false);
                break;
            case R.id.btn_sort_dish:
                Logger.info("Pass Dish ", "点击按商品排序按钮");
                sortByDish();
                loadData(false);
                break;
            case R.id.btn_last: // 向上翻页
                // Scrolls by whole pages, back (-1) or forward (+1).
                RecyclerViewUtil.scrollLinearByPages(mRecyclerView, layoutManager, -1);
                break;
            case R.id.btn_next: // 向下翻页
                RecyclerViewUtil.scrollLinearByPages(mRecyclerView, layoutManager, +1);
                break;
            case R.id.linear_produce_op: // 制作完成选择
                showProduceStatusPopup();
                break;
            case R.id.layout_pass_main_dish_setting: // 设置
                showMenuPopup();
                break;
            case R.id.linear_count: // 搜索
                Logger.info("Pass Dish ", "点击商品合计按钮");
                // Toggles the search panel. Opening it also loads its data.
                if (dishSearchView.isShowing()) {
                    dishSearchView.setVisibility(View.GONE);
                } else {
                    showSearch();
                }
                break;
            case R.id.imagebtn_pass_dish_main_pick_up: // 手动叫号
                Logger.info("Pass Dish ", "用户操作 点击手动叫号按钮");
                PickUpNumDialog pickUpNumDialog = new PickUpNumDialog();
                // The listener checks the call-voice setting when a number is picked, not when the
                // dialog opens.
                pickUpNumDialog.setOnPickUpListener(index -> {
                    if (!VoiceUtils.getInstance().isCallVoiceEnabled()) {
                        return;
                    }
                    boolean isNoticing = VoiceUtils.getInstance().speakCallNumber(presenter.getTitle(), index);
                    Logger.info("Pass Dish ", "用户操作 手动叫号, " + index);
                    // When speakCallNumber returns true, only a toast is shown. When it returns
                    // false, the number goes to the TV client with the title.
                    if (isNoticing) {
                        ToastUtil.showShortText(this, getString(R.string.pass_notice_toast));
                    } else {
                        TVClient.getInstance().callCustomer(index, -1L, presenter.getTitle());
                    }
                    // Counted whenever voice is enabled, whichever branch ran.
                    SharedPreferenceUtil.getInstance().putLong2(SettingsKey.pickUpManualTimesKey,
                            SharedPreferenceUtil.getInstance().getLong(SettingsKey.pickUpManualTimesKey, 0L) + 1);
                });
                pickUpNumDialog.show(getSupportFragmentManager(), "PassDishMainActivity");
                break;
            default:
                break;
        }
    }

    private void showSearch() {
        dishSearchView.setVisibility(View.VISIBLE);
        presenter.loadSearchItems();
    }

    private void showMenuPopup() {
        if (null == menuPopup) {
            menuPopup = new com.eldalin.kds.pass.widget.PassDishMenuPopupWindow(this);
        }
        // PASS enables all three options, DINING turns pick-up off, and DROP keeps only pick-up.
        // Other types leave the popup as it was.
        switch (platformType) {
            case PASS:
                menuPopup.setPickUpEnabled(true);
                menuPopup.setPrintable(true);
                menuPopup.setNoticeEnabled(true);
                break;
            case DINING:
                menuPopup.setPickUpEnabled(false);
                menuPopup.setPrintable(true);
                menuPopup.setNoticeEnabled(true);
                break;
            case DROP:
                menuPopup.setPickUpEnabled(true);
                menuPopup.setPrintable(false);
                menuPopup.setNoticeEnabled(false);
                break;
            default:
                break;
        }
        // The listener is replaced on each show. The switch shows or hides the pick-up button and
        // redraws all rows.
        menuPopup.setSwitchListener((buttonView, isChecked) -> {
            btn_pick_up.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        menuPopup.showAtParent(image_setting);
    }

    private void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The dinner type selects the presenter call, and all three get the same pass status, produce
     * status and sort values. For example, take-out in the passed view calls setDishIconState(2,
     * produceStatusType, sortType, isRefresh). Values other than 1 to 3 load nothing.
     */
    private void loadData(boolean isRefresh) {
        Logger.info("PassDishMainActivity", "Pass Dish:loadDataByCondition, showType:" + showType + ", isRefresh:" + isRefresh);
        if (showType == 1) {
            presenter.setDishState(passStatus, produceStatusType, sortType, isRefresh);
        }
        if (showType == 2) {
            presenter.highlightDish(passStatus, produceStatusType, sortType, isRefresh);
        }
        if (showType == 3) { // 外带
            presenter.setDishIconState(passStatus, produceStatusType, sortType, isRefresh);
        }
    }

    private void sortByOrderTime() {
        clearSelection();
        // The sort value depends on the adapter's current view: 1 for unpassed, 5 for passed. The
        // discarded view leaves sortType unchanged, so setTypeShow must run before this method.
        if (adapter.getTypeShow() == 1) {
            sortType = 1;
        }
        if (adapter.getTypeShow() == 2) {
            sortType = 5;
        }
        // The previous button is drawn unselected before selectedSortButton moves to this button.
        selectedSortButton.setBackgroundResource(R.drawable.bg_pass_order_sort);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_merchant_list_item_trade_type1));
        selectedSortButton = mBtnSortOrderTime;
        selectedSortButton.setBackgroundResource(R.drawable.bg_pass_order_sort_selected);
        selectedSortButton.setTextColor(getResources().getColor(R.color.white_EAEAEA));
    }

    private void sortByTimeout() {
        clearSelection();
        sortType = 2;
        selectedSortButton.setBackgroundResource(R.drawable.bg_pass_order_sort);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_merchant_list_item_trade_type1));
        selectedSortButton = mBtnSortTimeOut;
        selectedSortButton.setBackgroundResource(R.drawable.bg_pass_order_sort_selected);
        selectedSortButton.setTextColor(getResources().getColor(R.color.white_EAEAEA));
        // Counts how many times this sort is chosen, stored in preferences.
        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByTimeoutFirstTimesKey,
                SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByTimeoutFirstTimesKey, 0L) + 1);
    }

    private void sortByOrder() {
        clearSelection();
        sortType = 3;
        selectedSortButton.setBackgroundResource(R.drawable.bg_pass_order_sort);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_merchant_list_item_trade_type1));
        selectedSortButton = mBtnSortOrder;
        selectedSortButton.setBackgroundResource(R.drawable.bg_pass_order_sort_selected);
        selectedSortButton.setTextColor(getResources().getColor(R.color.white_EAEAEA));
        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByOrderTimesKey,
                SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByOrderTimesKey, 0L) + 1);
    }

    private void sortByDish() {
        clearSelection();
        sortType = 4;
        selectedSortButton.setBackgroundResource(R.drawable.bg_pass_order_sort);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_merchant_list_item_trade_type1));
        selectedSortButton = mBtnSortDish;
        selectedSortButton.setBackgroundResource(R.drawable.bg_pass_order_sort_selected);
        selectedSortButton.setTextColor(getResources().getColor(R.color.white_EAEAEA));
        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByNameTimesKey,
                SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByNameTimesKey, 0L) + 1);
    }

    /**
     * 切换至全部
     */
    private void switchToAllDinner() {
        clearSelection();
        showType = 1;
        Logger.info("Pass Dish: ", "用户切换至全部");
        // The old button is drawn unselected: silver text, with a background chosen by the type it
        // was selected as. For types 1 to 3 that replaces the background set just above.
        if (selectedDinnerButton != null) {
            selectedDinnerButton.setTextColor(getResources().getColor(R.color.colorDarkSilverSelected));
            selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_all_selected_bg);
            switch (selectedDinnerType) {
                case 1: // 全部
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_all_selected_bg);
                    break;
                case 2: // 堂食
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_dine_selected_bg);
                    break;
                case 3: // 外带
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_take_out_selected_bg);
                    break;
            }
        }
        // The new button takes the blue text and the centre stroke background.
        selectedDinnerButton = btn_dinner_all;
        selectedDinnerType = 1;
        if (selectedDinnerButton != null) {
            selectedDinnerButton.setTextColor(Color.parseColor("#32adf6"));
            selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_blue_stroke_center_bg);
        }
    }

    /**
     * 堂食
     */
    private void switchToDineIn() {
        clearSelection();
        showType = 2;
        Logger.info("Pass Dish: ", "用户切换至堂食");
        // Restores the old button in the same way, with the background matched to its own type.
        if (selectedDinnerButton != null) {
            selectedDinnerButton.setTextColor(getResources().getColor(R.color.colorDarkSilverSelected));
            selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_dine_selected_bg);
            switch (selectedDinnerType) {
                case 1: // 全部
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_all_selected_bg);
                    break;
                case 2: // 堂食
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_dine_selected_bg);
                    break;
                case 3: // 外带
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_take_out_selected_bg);
                    break;
            }
        }
        // The dine-in button takes the left stroke background.
        selectedDinnerButton = btn_dinner_eat;
        selectedDinnerType = 2;
        if (selectedDinnerButton != null) {
            selectedDinnerButton.setTextColor(Color.parseColor("#32adf6"));
            selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_blue_stroke_left_bg);
        }
    }

    /**
     * 外带
     */
    private void switchToTakeOut() {
        clearSelection();
        showType = 3;
        Logger.info("Pass Dish: ", "用户切换至外带");
        // Restores the old button in the same way.
        if (selectedDinnerButton != null) {
            selectedDinnerButton.setTextColor(getResources().getColor(R.color.colorDarkSilverSelected));
            selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_take_out_selected_bg);
            switch (selectedDinnerType) {
                case 1: // 全部
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_all_selected_bg);
                    break;
                case 2: // 堂食
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_dine_selected_bg);
                    break;
                case 3: // 外带
                    selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_take_out_selected_bg);
                    break;
            }
        }
        // The take-out button takes the right stroke background.
        selectedDinnerButton = btn_dinner_take_out;
        selectedDinnerType = 3;
        if (selectedDinnerButton != null) {
            selectedDinnerButton.setTextColor(Color.parseColor("#32adf6"));
            selectedDinnerButton.setBackgroundResource(R.drawable.svg_pass_dish_blue_stroke_right_bg);
        }
    }

    /**
     * 全部传
     */
    private void passAllDishes() {
        Logger.info("Pass Dish: ", "用户点击全部传菜");
        // Does nothing when no item is checked.
        if (isSelectionEmpty()) {
            return;
        }
        // The unpassed view (1) sends the checked items to presenter.removeDishes, and the passed
        // view (2) sends them to addDishes. The discarded view sends nothing.
        if (adapter.getTypeShow() == 1) {
            presenter.removeDishes(selectedItems);
        }
        if (adapter.getTypeShow() == 2) {
            presenter.addDishes(selectedItems);
        }
    }

    /**
     * 判断当前是否有商品被选中
     */
    private boolean isSelectionEmpty() {
        // Also logs when the selection is empty.
        if (selectedItems.isEmpty()) {
            Logger.info("Pass Dish: ", "用户点击全部传菜");
            return true;
        }
        return false;
    }

    // 显示导航菜单
    private void showFilterPopup() {
        if (filterPopup == null) {
            filterPopup = new NavPopupWindow(this);
            // Each index switches mode and reloads: 1 unpassed, 2 passed, 3 discarded.
            filterPopup.setOnItemClickListener((index, content) -> {
                filterPopup.dismiss();
                mTextNav.setText(content);
                if (2 == index) {
                    Logger.info("Pass Dish ", "点击已传商品按钮");
                    switchToPassedMode();
                    loadData(false);
                }
                if (1 == index) {
                    Logger.info("Pass Dish ", "点击待传商品按钮");
                    switchToUnpassedMode();
                    loadData(false);
                }
                if (3 == index) {
                    Logger.info("Pass Dish ", "点击已作废按钮");
                    switchToDiscardMode();
                    loadData(false);
                }
            });
        }
        // Marks the entry matching the current label, then shows or hides the popup.
        filterPopup.highlightItem(mTextNav.getText().toString());
        filterPopup.toggle(mTextNav);
    }

    private void showProduceStatusPopup() {
        if (produceStatusPopup == null) {
            produceStatusPopup = new ProduceStatusPopupWindow(this);
            produceStatusPopup.setOnItemClickListener((index, content) -> {
                produceStatusPopup.dismiss();
                // 1 means all. The log treats any other index as finished-only.
                produceStatusType = index;
                mTextProduceNav.setText(content);
                loadData(false);
                Logger.info("Pass Dish ", "点击全部/制作完成按钮切, 换到" + (index == 1 ? "全部" : "制作完成"));
            });
        }
        // Syncs the highlighted entry with the stored status before the popup is shown.
        produceStatusPopup.updateSelection(produceStatusType);
        produceStatusPopup.toggle(mTextProduceNav);
    }

    // 切换至单选模式
    private void switchToSingleMode() {
        mBtnSingle.setBackgroundResource(R.drawable.svg_common_btn_group_left_selected);
        mBtnMutil.setBackgroundResource(R.drawable.svg_common_btn_group_right_un_selected);
        mLinearBatch.setVisibility(View.GONE);
        // The adapter leaves multi-select, and the selection is cleared so no stale checks remain.
        adapter.setSingleSelect(true);
        clearSelection();
    }

    // 切换至多选模式
    private void switchToBatchMode() {
        mBtnSingle.setBackgroundResource(R.drawable.svg_common_btn_group_left_un_selected);
        mBtnMutil.setBackgroundResource(R.drawable.svg_common_btn_group_right_selected);
        mLinearBatch.setVisibility(View.VISIBLE);
        // The batch label follows the view: pass-all text in the unpassed view, invalid-all text
        // in the passed view. In the discarded view it is unchanged.
        if (1 == adapter.getTypeShow()) {
            mBtnBatch.setText(getString(R.string.pass_all));
        }
        if (2 == adapter.getTypeShow()) {
            mBtnBatch.setText(getString(R.string.invalid_all_in_pass_dish));
        }
        adapter.setSingleSelect(false);
        clearSelection();
    }

    // 切换至已传
    private void switchToPassedMode() {
        // setTypeShow must come before sortByOrderTime, which reads it to choose sortType 5.
        adapter.setTypeShow(2);
        passStatus = 2;
        clearSelection();
        // Also resets showType to 1. Each of these three helpers clears the selection again.
        switchToAllDinner(); // 默认全部
        sortByOrderTime(); // 默认上菜时间排序
        switchToSingleMode(); // 默认单选模式
        mLinearPassStatusNum.setVisibility(View.GONE);
        mLinearSort.setVisibility(View.VISIBLE);
        mBtnSortOrderTime.setText(getString(R.string.pass_dish_by_pass_time));
        // Timeout sorting does not apply to passed items, so the button is hidden.
        mBtnSortTimeOut.setVisibility(View.GONE);
        mTextDiscardOrTimerOut.setText(getString(R.string.discard_amount));
        mTextDiscaardOrTimeOutFlag.setText(getString(R.string.invalid_flag));
        mTextDiscaardOrTimeOutFlag.setBackgroundColor(getResources().getColor(R.color.color_flag_background_discard));
        mRelatDiscardOrTimeOut.setVisibility(View.VISIBLE);
        mLinearSingleOrBatch.setVisibility(View.VISIBLE);
        mLinearBatch.setVisibility(View.GONE);
        mBtnBatch.setBackgroundResource(R.drawable.cater_bg_selector_green_corner);
        adapter.setSingleSelect(true);
        mTextChange.setText(getString(R.string.pass_dish_by_pass_time));
        mTextOp.setText(getString(R.string.invalid));
        Logger.info("Pass Dish: ", "用户切换至已传界面");
    }

    // 切换至未传
    private void switchToUnpassedMode() {
        // Type 1 makes sortByOrderTime choose sortType 1.
        adapter.setTypeShow(1);
        passStatus = 1; // 未传
        clearSelection();
        switchToAllDinner(); // 默认全部
        sortByOrderTime(); // 默认下单时间排序
        switchToSingleMode(); // 默认单选模式
        mLinearPassStatusNum.setVisibility(View.GONE);
        mLinearSort.setVisibility(View.VISIBLE);
        mBtnSortOrderTime.setText(getString(R.string.pass_dish_by_order_time));
        // Timeout sorting is offered again in the unpassed view.
        mBtnSortTimeOut.setVisibility(View.VISIBLE);
        mTextDiscardOrTimerOut.setText(getString(R.string.timout_count));
        mTextDiscaardOrTimeOutFlag.setText(getString(R.string.time_out_flag));
        mTextDiscaardOrTimeOutFlag.setBackgroundColor(getResources().getColor(R.color.color_flag_background_timeout));
        mRelatDiscardOrTimeOut.setVisibility(View.VISIBLE);
        mLinearSingleOrBatch.setVisibility(View.VISIBLE);
        mLinearBatch.setVisibility(View.GONE);
        mBtnBatch.setBackgroundResource(R.drawable.selector_batch_pass);
        adapter.setSingleSelect(true);
        mTextChange.setText(getString(R.string.other_info));
        mTextOp.setText(getString(R.string.invalid));
        Logger.info("Pass Dish: ", "用户切换至未传界面");
    }

    // 切换至已作废
    private void switchToDiscardMode() {
        // sortByOrderTime is not called, so sortType keeps its last value. The sort row is hidden
        // here.
        adapter.setTypeShow(3);
        passStatus = 3;
        clearSelection();
        switchToAllDinner(); // 默认全部
        mLinearPassStatusNum.setVisibility(View.VISIBLE);
        mLinearSort.setVisibility(View.GONE);
        mRelatDiscardOrTimeOut.setVisibility(View.GONE);
        mLinearSingleOrBatch.setVisibility(View.GONE);
        mLinearBatch.setVisibility(View.GONE);
        mTextChange.setText(getString(R.string.pass_dish_by_invalid_time));
        mTextOp.setText(getString(R.string.discard));
        Logger.info("Pass Dish: ", "用户切换至作废界面");
    }

    /**
     * 更新 商品总数/作废或超时数量
     */
    private void updateTotalAmounts(List<PassDishTradeItemDetailVo2> dishItemDetailsVoList) {
        // Page buttons are refreshed with every total update.
        updatePageButtons();
        Double totalUnpassedAmount = 0.0;
        Double totalPassedAmount = 0.0;
        Double totalDiscardCount = 0.0;
        // A null or empty list leaves all three sums at zero, so the labels show 0.
        if (dishItemDetailsVoList != null && dishItemDetailsVoList.size() > 0) {
            for (PassDishTradeItemDetailVo2 detailsVo : dishItemDetailsVoList) {
                // Every item counts toward the total, each rounded to two decimals first: 1.5 and
                // 2 give 3.5. Invalid items also go into totalDiscardCount, and timed-out ones
                // into totalPassedAmount.
                totalUnpassedAmount += formatAmount(detailsVo.getDishCount());
                if (detailsVo.getTradeItemVo().isInvalid()) {
                    totalDiscardCount += formatAmount(detailsVo.getDishCount());
                }
                if (detailsVo.getTradeItemVo().isTimeout()) {
                    totalPassedAmount += formatAmount(detailsVo.getDishCount());
                }
            }
        }
        showTotalAmount(totalUnpassedAmount); // 总数
        // The passed view shows the invalid sum, and the unpassed view shows the timeout sum. The
        // discarded view leaves the label as it was, since that row is hidden there.
        if (adapter.getTypeShow() == 2) {
            showDiscardAmount(totalDiscardCount);
        }
        if (adapter.getTypeShow() == 1) {
            showDiscardAmount(totalPassedAmount);
        }
    }

    // 显示商品总数
    private void showTotalAmount(Double unPassAmount) {
        // Whole values print without a fraction, so 3.0 shows as "3" and 3.25 shows as "3.25".
        if (unPassAmount.doubleValue() == unPassAmount.intValue()) {
            mTextTotalAmount.setText(String.valueOf(unPassAmount.intValue()));
        } else {
            mTextTotalAmount.setText(String.valueOf(formatAmount(unPassAmount)));
        }
    }

    // 显示作废/超时数量
    private void showDiscardAmount(Double discardAmount) {
        if (discardAmount.doubleValue() == discardAmount.intValue()) {
            mTextDiscardOrTimeOutAmount.setText(String.valueOf(discardAmount.intValue()));
        } else {
            mTextDiscardOrTimeOutAmount.setText(String.valueOf(formatAmount(discardAmount)));
        }
    }


    // 更新已选商品数
    private void updateChooseAmount() {
        // Same whole-number check as the totals.
        if (selectedAmount.doubleValue() == selectedAmount.intValue()) {
            mTextChooseAmount.setText(String.valueOf(selectedAmount.intValue()));
        } else {
            mTextChooseAmount.setText(String.valueOf((formatAmount(selectedAmount))));
        }
    }

    // 格式化数量
    private Float formatAmount(Double amount) {
        // US symbols keep '.' as the separator, so Float.valueOf can parse the result on any
        // device locale. ".##" keeps at most two decimals and may drop the leading zero: 0.456
        // formats as ".46" and parses to 0.46.
        DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        float lastValue = Float.valueOf(df.format(amount));
        // -0.0f compares equal to 0.0f, so a negative-zero result is replaced by positive zero.
        if (0.0f == lastValue) {
            lastValue = 0.0f;
        }
        return lastValue;
    }

    // 清除已选中商品
    private void clearSelection() {
        selectedAmount = 0.0;
        selectedItems.clear();
        // The adapter's check marks are cleared together with the activity's list, so the two stay
        // in step.
        adapter.clearChecked();
        mTextChooseAmount.setText("0");
    }

    @Override
    public void showLoading() {
        // While loading, the list and the empty panel are both hidden.
        mRecyclerView.setVisibility(View.GONE);
        mLinearLoading.setVisibility(View.VISIBLE);
        mLinearEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // Only the list is made visible here. Whether the empty panel shows is left to
        // applyEmptyState.
        mLinearLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery before the activity is torn down. The presenter is called after
        // super.onDestroy().
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        presenter.refresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key's character is forwarded, and keys without one give 0. Default key handling
        // still runs afterwards.
        char inputChar = (char) event.getUnicodeChar(); // 单个字符输入
        presenter.onCharInput(inputChar);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread, so the voice call and getString run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncTradeEvent event) {
        // Silent when order voice is off or the event carries no data.
        if (!VoiceUtils.getInstance().isOrderVoiceEnabled()) {
            return;
        }
        if (event == null) {
            return;
        }
        if (event.getDatas().isEmpty()) {
            return;
        }
        // Speaks only when the presenter's check of the event's data returns true.
        if (presenter.checkDishIds(event.getDatas())) {
            VoiceUtils.getInstance().speakText(getString(R.string.voice_order_called));
        }
    }

    @Override
    public void showError(String errorMessage) {
        // Errors replace the title bar text.
        text_title.setText(errorMessage);
    }
}
