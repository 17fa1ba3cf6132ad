/*
 * Shows a kitchen pass screen as two grids of dish cards, one for each dish type chosen in the two
 * selectors. The activity keeps the filter state (pass status, sort type, dinner type, produce
 * status), and loadData hands it to one of three presenter methods depending on the dinner type.
 * The presenter answers through refreshList (first grid) and appendList (second grid), and both
 * recompute the totals over the two grids together. Checked cards are tracked in selectedDishes
 * and selectedAmount; clearSelection2 resets them on every filter or mode change. A 60-second
 * timer reloads the data, and new-order events from EventBus can trigger a spoken notice.
 */
package com.eldalin.kds.pass.dishtype.activity;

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
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.pass.dish.model.impl.PassDishMainModelImpl;
import com.eldalin.kds.pass.dishtype.presenter.impl.PassDishTypeMainPresenterImpl;
import com.eldalin.kds.pass.dishtype.view.PassDishTypeView;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.pass.dish.adapter.BasePassDishAdapter;
import com.eldalin.kds.pass.dish.adapter.DishCardListAdapter;
import com.eldalin.kds.pass.dish.adapter.PassDishDataDiffItemCallback;
import com.eldalin.kds.pass.widget.DishSearchView;
import com.eldalin.kds.pass.widget.DishTypeSelectPopupWindow;
import com.eldalin.kds.pass.widget.DragImageButton;
import com.eldalin.kds.pass.widget.PartPassCountSelectDlg;
import com.eldalin.kds.pass.widget.PassDishMenuPopupWindow;
import com.eldalin.kds.pass.widget.PickUpNumDialog;
import com.eldalin.kds.pass.widget.ProduceStatusPopupWindow;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.sync.message.SyncTradeEvent;
import com.eldalin.kds.util.schedulers.DefaultSchedulerProvider;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.ViewUtils;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;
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
 * @Description 传菜中类模式
 */
@SuppressLint("NewApi")
public class PassDishTypeMainActivity extends BaseActivity implements IPassDishTypeMainView {
    @BindView(R.id.image_pass_main_dish_setting)
    ImageView image_setting;
    @BindView(R.id.ll_pass_dish)
    RelativeLayout llPassDish;
    @BindView(R.id.recyclerView1)
    BaseEmptyRecyclerView mRecyclerView_list1;
    @BindView(R.id.recyclerView2)
    BaseEmptyRecyclerView mRecyclerView_list2;
    @BindView(R.id.layout_recyclerView)
    LinearLayout layout_recyclerView;
    @BindView(R.id.liner_loading_data)
    LinearLayout mLinearLoading;
    @BindView(R.id.text_nav)
    TextView mTextNav;
    @BindView(R.id.text_produce_nav)
    TextView mTextProduceNav;
    @BindView(R.id.liner_pass_status_number)
    LinearLayout mLinearPassStatusNum;
    @BindView(R.id.relat_discar_or_time_out)
    RelativeLayout mRelatDiscardOrTimeOut;
    @BindView(R.id.linear_single_or_batch)
    LinearLayout mLinearSingleOrBatch;
    @BindView(R.id.text_total_count)
    TextView mTextTotalAmount;
    @BindView(R.id.btn_single)
    Button mBtnSingle;
    @BindView(R.id.btn_multil)
    Button mBtnMutil;
    @BindView(R.id.btn_dinner_all)
    Button btn_dinner_all;
    @BindView(R.id.btn_dinner_eat)
    Button btn_dinner_eat;
    @BindView(R.id.btn_dinner_take_out)
    Button btn_dinner_take_out;
    @BindView(R.id.linear_sort)
    LinearLayout mLinearSort;
    @BindView(R.id.btn_sort_order_time)
    Button mBtnSortOrderTime;
    @BindView(R.id.btn_sort_time_out)
    Button mBtnSortTimeOut;
    @BindView(R.id.btn_sort_order)
    Button mBtnSortOrder;
    @BindView(R.id.btn_sort_dish)
    Button mBtnSortDish;
    @BindView(R.id.text_unpass_amout)
    TextView mTextUnPassAmount;
    @BindView(R.id.text_passed_amount)
    TextView mTextPassedAmount;
    @BindView(R.id.text_discard_or_time_out)
    TextView mTextDiscardOrTimerOut;
    @BindView(R.id.text_discard_or_time_out_number)
    TextView mTextDiscardOrTimeOutAmount;
    @BindView(R.id.text_discard_or_time_out_flag)
    TextView mTextDiscaardOrTimeOutFlag;
    @BindView(R.id.text_pass_by_dish_type_select1)
    TextView text_select_dish_type_1;
    @BindView(R.id.text_pass_by_dish_type_select2)
    TextView text_select_dish_type_2;
    @BindView(R.id.text_choose_total_count)
    TextView mTextChooseAmount;
    @BindView(R.id.btn_batch)
    Button mBtnBatch;
    @BindView(R.id.linear_batch)
    LinearLayout mLinearBatch;
    @BindView(R.id.imagebtn_pass_dish_main_pick_up)
    DragImageButton btn_pick_up;
    @BindView(R.id.text_count)
    TextView text_count;
    @BindView(R.id.linear_count)
    LinearLayout layout_count;
    @BindView(R.id.txt_bar_title)
    TextView text_title;
    @BindView(R.id.searchview_pass_dish_main)
    DishSearchView dishSearchView;
    /**
     * Created in onCreate before the views are set up, because initRecyclerViews already triggers
     * a load through the "all" button.
     */
    private PassDishTypeView presenter;
    /**
     * Adapter for the first grid; filled by refreshList.
     */
    private BasePassDishAdapter adapterList1;
    /**
     * Adapter for the second grid; filled by appendList.
     */
    private BasePassDishAdapter adapterList2;
    /**
     * Assigned twice in initRecyclerViews, so it ends up holding the second grid's manager.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Checked cards from either grid, since both adapters share one listener; onSelectionChanged
     * can replace this reference with the list it receives.
     */
    private List<PassDishTradeItemDetailVo2> selectedDishes = new ArrayList<>();
    /**
     * Holds a copy of whichever list arrived last, from refreshList or appendList, not a union of
     * the two grids.
     */
    private List<PassDishTradeItemDetailVo2> dishList = new ArrayList<>();
    private PlatformType mPlatformType;
    private NavPopupWindow navPopup;
    private ProduceStatusPopupWindow produceStatusPopup;
    private PassDishMenuPopupWindow menuPopup;
    /**
     * Sum of getDisplayCount over the checked cards; shown by showChooseAmount and reset to 0 by
     * clearSelection2.
     */
    private Double selectedAmount = 0.0;
    /**
     * 1 = unpassed, 2 = passed, 3 = discarded, as set by the switchTo...Mode methods; it decides
     * sort codes, batch actions and which secondary total is shown.
     */
    private int passStatus = 1; /* 默认当前查看未传界面 */
    /**
     * 1 = order time while unpassed, 5 = order time while passed, 2 = timeout first, 3 = order, 4
     * = dish.
     */
    private int sortType = 1; /* 默认传菜品排序方式为按下单时间排序 */
    /**
     * Dinner filter set by switchToAll (1), switchToDineIn (2) and switchToTakeOut (3); loadData
     * uses it to pick the presenter call.
     */
    private int showType = 1; /* 默认全部 */
    /**
     * Set from the produce-status popup's item type and passed to every load.
     */
    private int produceStatus = 1; /* 默认全部 */
    private DishTypeSelectPopupWindow dishTypePopup1;
    private DishTypeSelectPopupWindow dishTypePopup2;
    /**
     * Button currently highlighted in the dinner filter row; selectedDinnerType records which of
     * the three it is, so its normal background can be restored.
     */
    private Button selectedDinnerButton;
    /**
     * Currently highlighted sort button; each sortBy method turns it gray before highlighting the
     * new one.
     */
    private Button selectedSortButton;
    private int selectedDinnerType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_pass_by_dish_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the presenter must exist before initRecyclerViews, whose performClick on
        // the "all" button clears the selection and calls loadData; the adapters must exist before
        // initAdapterListeners.
        super.onCreate(savedInstanceState);
        // New orders arrive as SyncTradeEvent (onMessageEvent).
        EventBus.getDefault().register(this);
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        // An intent without the extra, or one carrying null, falls through to the PASS default
        // below.
        if (getIntent().hasExtra("platform_type")) {
            mPlatformType = (PlatformType) getIntent().getSerializableExtra("platform_type");
        }
        if (mPlatformType == null) {
            //默认类型为传菜
            mPlatformType = PlatformType.PASS;
        }

        // The model is built for the resolved platform type, so the data source depends on how the
        // screen was launched.
        presenter = new PassDishTypeMainPresenterImpl(
                this,
                new PassDishMainModelImpl(mPlatformType),
                DefaultSchedulerProvider.getInstance());
        this.dishList = new ArrayList<>();
        initRecyclerViews();
        initAdapterListeners();
        startAutoRefresh();
        Logger.info("Pass Dish:", "用户打开传菜系统 菜品模式");
    }

    private void startAutoRefresh() {
        // Observable.interval emits its first tick only after one full period, so the first
        // automatic reload comes 60 seconds after creation; the initial load comes from the
        // performClick in initRecyclerViews.
        Observable.interval(60L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(aLong -> {
                    Logger.info("PassDishByDishTypeActivity", "Pass Dish:定时刷新");
                    // true asks for a diff-based refresh, so cards already on screen are updated
                    // in place rather than the grid being rebuilt.
                    loadData(true);
                }, throwable -> {
                    // An error ends the interval stream, so after it the timer reloads nothing
                    // more until the activity is created again.
                    Logger.errorThrowable("PassDishByDishTypeActivity", throwable);
                });
    }

    @Override
    public void clearSelection() {
        ToastUtil.showLong(this, R.string.pass_dish_no_center_dish);
    }

    @Override
    public void showTradeItems(List<TradeItemVo> items, final List<Double> counts) {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment(this);
        // Not cancelable, so the dialog can close only through one of its two buttons; cancel just
        // dismisses it without updating anything.
        commonDialogFragment.setCancelable(false);
        commonDialogFragment.setIcon(R.drawable.alert_notice); //提示图标
        commonDialogFragment.setTitle(getString(R.string.pass_dish_have_dish_price_change));
        commonDialogFragment.setPositiveButton(R.string.pass_dish_sure, (dialog, which) -> {
            dialog.dismiss();
            presenter.updateItemPrices(items, counts);
        });
        commonDialogFragment.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        commonDialogFragment.show();
    }

    @Override
    public void showToast(String tip) {
        ToastUtil.showShortText(this, tip);
    }

    @Override
    public void selectTab(int index) {
        ToastUtil.showShort(this, index);
    }

    @Override
    public void showTypeList(List<DishSearchData2> list) {
        if (dishSearchView.isShowing()) {
            dishSearchView.setShowData((List) list);
        }
    }

    @Override
    public void showDishTypes(List<DishType> dishTypes) {
        if (dishTypePopup1 == null) {
            dishTypePopup1 = new DishTypeSelectPopupWindow(this);
            dishTypePopup1.setItemClickListener((position, dishType) -> {
                presenter.setDishTypeItem(0, dishType);
            });
        }

        if (dishTypePopup2 == null) {
            dishTypePopup2 = new DishTypeSelectPopupWindow(this);
            dishTypePopup2.setItemClickListener((position, dishType) -> {
                presenter.setDishTypeItem(1, dishType);
            });
        }

        // Both selectors are offered the same list of dish types; the presenter tells them apart
        // by index.
        dishTypePopup1.setDishTypes(dishTypes);
        dishTypePopup2.setDishTypes(dishTypes);
    }

    @Override
    public void updateDishType(int index, DishType dishType) {
        if (index == 0) {
            text_select_dish_type_1.setText(dishType.getName());
            dishTypePopup1.setSelectedDishTypeId(dishType.getId());
        } else {
            text_select_dish_type_2.setText(dishType.getName());
            dishTypePopup2.setSelectedDishTypeId(dishType.getId());
        }
    }

    @Override
    public void refreshList(List<PassDishTradeItemDetailVo2> list, boolean diff) {
        Logger.info("PassDishByDishTypeActivity", "Pass Dish :接收到数据 对中类1界面进行刷新，size = "
                + list.size() + "，isRefresh = " + diff);
        dishList.clear();
        dishList.addAll(list);
        // Hides the loading panel on every delivery, including an empty one, so the screen never
        // stays on the spinner after data arrives.
        onRefreshComplete();
        if (dishList.isEmpty()) {
            mRecyclerView_list1.applyEmptyState(true);
        } else {
            mRecyclerView_list1.applyEmptyState(false);
        }

        // The window name comes from the presenter on each refresh and is set before the cards are
        // rebound.
        adapterList1.setWindowName(presenter.getTitle());
        if (diff) {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PassDishDataDiffItemCallback((List) list, adapterList1.getData()));
            adapterList1.setData((List) list);
            result.dispatchUpdatesTo(adapterList1);
        } else {
            adapterList1.setData((List) list);
            adapterList1.notifyDataSetChanged();
        }

        // Totals cover both grids: the new first list plus whatever the second adapter currently
        // holds.
        updateAmounts(list, adapterList2.getData());

        // While the search view is open, the presenter refreshes it so its counts follow the new
        // data.
        if (dishSearchView.isShowing()) {
            presenter.refresh();
        }
    }

    /**
     * 刷新中类2列表的数据
     */
    @Override
    public void appendList(List<PassDishTradeItemDetailVo2> list, boolean diff) {
        Logger.info("PassDishByDishTypeActivity", "Pass Dish :接收到数据 对中类2界面进行刷新，size = "
                + list.size() + "，isRefresh = " + diff);
        dishList.clear();
        dishList.addAll(list);
        onRefreshComplete();
        if (dishList.isEmpty()) {
            mRecyclerView_list2.applyEmptyState(true);
        } else {
            mRecyclerView_list2.applyEmptyState(false);
        }
        adapterList2.setWindowName(presenter.getTitle());
        if (diff) {
            // The diff must be calculated before setData, or the callback would compare the new
            // list against itself and report no changes.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PassDishDataDiffItemCallback((List) list, adapterList2.getData()));
            adapterList2.setData((List) list);
            result.dispatchUpdatesTo(adapterList2);
        } else {
            adapterList2.setData((List) list);
            adapterList2.notifyDataSetChanged();
        }

        updateAmounts(adapterList1.getData(), list);

        if (dishSearchView.isShowing()) {
            presenter.refresh();
        }
    }

    /**
     * Each grid gets three columns and a scaled top gap. The dinner and sort selection is then
     * seeded before the "all" button is clicked programmatically, which runs switchToAll and the
     * first loadData(false).
     */
    private void initRecyclerViews() {
        adapterList1 = new DishCardListAdapter(this);
        layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView_list1.setLayoutManager(layoutManager);

        adapterList2 = new DishCardListAdapter(this);
        layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView_list2.setLayoutManager(layoutManager);

        mRecyclerView_list1.addItemDecoration(new SpaceItemDecoration(SupportMultipleScreensUtil.scalePixels(10)));
        mRecyclerView_list2.addItemDecoration(new SpaceItemDecoration(SupportMultipleScreensUtil.scalePixels(10)));

        mRecyclerView_list1.setAdapter(adapterList1);
        mRecyclerView_list2.setAdapter(adapterList2);

        selectedDinnerButton = btn_dinner_all;
        selectedSortButton = mBtnSortOrderTime;
        selectedDinnerButton.performClick();
        dishSearchView.setItemClickListener((position, item) -> {
            // A null item from the search list is ignored rather than sent to the presenter.
            if (item == null) {
                return;
            }

            presenter.showDialog(item.getName(), item.getNameIndex());
        });
        dishSearchView.setOnClearClickListener(v -> {
            // Clearing the search box sends empty strings to the presenter.
            presenter.showDialog("", "");
        });
        // The manual pick-up button is shown only when call voice is enabled; the settings menu
        // can toggle it later.
        btn_pick_up.setVisibility(VoiceUtils.getInstance().isCallVoiceEnabled() ? View.VISIBLE : View.GONE);
    }

    private void initAdapterListeners() {
        // One listener serves both adapters, so checks in either grid accumulate in the same
        // selectedDishes and selectedAmount.
        BasePassDishAdapter.OnItemClickListener listener = new BasePassDishAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, PassDishTradeItemDetailVo2 data) {
                presenter.removeDish(data);
                Logger.info("Pass Dish:撤销传菜记录 ", data.toString() + " 撤销的id为: " + data.getPassId());

            }

            @Override
            public void onItemLongClick(int position, PassDishTradeItemDetailVo2 data) {
                presenter.addDish(data);
                Logger.info("Pass Dish:全部传 ", data.toString());
                if (AppConfig.debug) {
                    Log.d("重复点击", "onItemPassClick() called with: position = [" + position + "], data = [" + data + "]");
                }
            }

            @Override
            public void onItemCheckChanged(boolean isChecked, int position, PassDishTradeItemDetailVo2 data) {
                if (isChecked) {
                    // The contains check stops a repeated check event from adding the same card
                    // twice; e.g. checking a card with display count 2 twice leaves the total at
                    // 2, not 4.
                    if (!selectedDishes.contains(data)) {
                        selectedDishes.add(data);
                        selectedAmount += data.getDisplayCount();
                        Logger.info("Pass Dish:添加到待操作集合 ", data.toString());
                    }
                } else {
                    // Unchecking subtracts the count without checking membership, so the total
                    // relies on the adapter sending uncheck only for cards that were checked.
                    selectedDishes.remove(data);
                    selectedAmount -= data.getDisplayCount();
                    Logger.info("Pass Dish:从待操作集合移除 ", data.toString());
                }
                showChooseAmount();
            }

            @Override
            public void onItemWeightChanged(int position, PassDishTradeItemDetailVo2 data, double totalAmount) {
                // Increments a persisted usage counter for partial passes, starting from 0 when
                // the key is absent.
                SharedPreferenceUtil.getInstance().putLong2(SettingsKey.partPassTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.partPassTimesKey, 0L) + 1L);
                PartPassCountSelectDlg.OnCountConfirmListener onCountSureListener = new PartPassCountSelectDlg.OnCountConfirmListener() {
                    @Override
                    public void onCountConfirmed(double count) {
                        presenter.setDishQuantity(data, count);
                    }
                };
                // The maximum passed to the dialog is truncated to int, e.g. a total of 2.5
                // becomes 2; the confirmed count goes to presenter.setDishQuantity.
                PartPassCountSelectDlg partPassCountSelectDlg = new PartPassCountSelectDlg(onCountSureListener, (int) totalAmount);
                partPassCountSelectDlg.show(getSupportFragmentManager(), "PassDishByDishTypeActivity");
                Logger.info("Pass Dish:部分传 ", data.toString() + " 部分传数量为: " + totalAmount);
                if (AppConfig.debug) {
                    Log.d("重复点击", "onItemSomePass() called with: position = [" + position + "], data = [" + data + "], totalAmount = [" + totalAmount + "]");
                }
            }

            @Override
            public void onSelectionChanged(List<PassDishTradeItemDetailVo2> list) {
                selectedAmount = 0.0;
                for (PassDishTradeItemDetailVo2 item : list) {
                    selectedAmount += item.getDisplayCount();
                }
                selectedDishes.clear();
                selectedDishes = list;
                showChooseAmount();
            }
        };

        adapterList1.setOnItemClickListener(listener);
        adapterList2.setOnItemClickListener(listener);

        // When the dish area gains focus, the soft keyboard is hidden using the decor view's
        // window token; nothing happens if the input service is unavailable.
        llPassDish.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                return;
            }

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }

            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        });
    }

    @Override
    public void showLoading() {
        Logger.info("PassDishByDishTypeActivity", "Pass Dish:refresh");
        loadData(true);
    }

    /**
     * 删除传菜中的指定数据
     * <p>
     * 这里利用 Recycleview 自带的 删除和动画的方式去删除
     */
    @Override
    public void setEmptyData(List<PassDishTradeItemDetailVo2> list) {
        clearSelection2();

        for (PassDishTradeItemDetailVo2 vo : list) {
            int position = findPositionInList1(vo);
            // -1 means the card is not in this grid; a card can be removed from either grid or
            // from both.
            if (position == -1) {
            } else {
                adapterList1.getData().remove(position);
                adapterList1.notifyItemRemoved(position);
                adapterList1.notifyItemRangeChanged(0, adapterList1.getData().size());
            }

            position = findPositionInList2(vo);
            if (position == -1) {
            } else {
                adapterList2.getData().remove(position);
                adapterList2.notifyItemRemoved(position);
                adapterList2.notifyItemRangeChanged(0, adapterList2.getData().size());
            }
        }

        updateAmounts(adapterList1.getData(), adapterList2.getData());
    }

    @Override
    public void showItemDetail(PassDishTradeItemDetailVo2 data) {
        int index = findPositionInList1(data);
        if (index == -1) {
        } else {
            adapterList1.notifyItemChanged(index);
        }

        index = findPositionInList2(data);
        if (index == -1) {
        } else {
            adapterList2.notifyItemChanged(index);
        }
        updateAmounts(adapterList1.getData(), adapterList2.getData());
    }

    private int findPositionInList1(PassDishTradeItemDetailVo2 data) {
        // Returns the adapter's index for the item, or -1 when it is absent, as the callers check.
        return adapterList1.indexOfItem(data);
    }

    private int findPositionInList2(PassDishTradeItemDetailVo2 dataVo) {
        return adapterList2.indexOfItem(dataVo);
    }

    @OnClick({R.id.btn_single, R.id.linear_op, R.id.btn_multil, R.id.btn_batch
            , R.id.btn_dinner_all, R.id.btn_dinner_eat, R.id.btn_dinner_take_out
            , R.id.btn_sort_dish, R.id.btn_sort_time_out, R.id.btn_sort_order_time, R.id.btn_sort_order
            , R.id.linear_produce_op, R.id.ll_pass_dish, R.id.layout_pass_main_dish_setting, R.id.linear_count
            , R.id.imagebtn_pass_dish_main_pick_up, R.id.layout_pass_by_dish_type_select1, R.id.layout_pass_by_dish_type_select2})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_pass_main_dish_setting:
                showSettingMenu();
                break;
            case R.id.linear_op:
                showNavPopup();
                break;
            case R.id.layout_pass_by_dish_type_select1:
                showDishTypePopup1();
                break;
            case R.id.layout_pass_by_dish_type_select2:
                showDishTypePopup2();
                break;
            case R.id.linear_count:
                Logger.info("Pass Dish ", "点击商品合计按钮");
                // The count area toggles the search view: it hides the view when shown and
                // otherwise opens it through showSearchBox.
                if (dishSearchView.isShowing()) {
                    dishSearchView.setVisibility(View.GONE);
                } else {
                    showSearchBox();
                }
                break;
            case R.id.btn_single:
                Logger.info("Pass Dish ", "点击单选按钮");
                setSingleMode();
                notifyAdapters();
                break;
            case R.id.btn_multil:
                Logger.info("Pass Dish ", "点击批量选择按钮");
                setBatchMode();
                notifyAdapters();
                break;
            case R.id.btn_dinner_all:
                Logger.info("Pass Dish ", "点击全部按钮");
                switchToAll();
                loadData(false);
                break;
            case R.id.btn_dinner_eat:
                Logger.info("Pass Dish ", "点击堂食按钮");
                switchToDineIn();
                loadData(false);
                break;
            case R.id.btn_dinner_take_out:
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
            case R.id.btn_sort_order:
                Logger.info("Pass Dish ", "点击按订单顺序排序按钮");
                sortByOrder();
                loadData(false);
                break;
            case R.id.btn_sort_dish:
                Logger.info("Pass Dish ", "点击按商品排序按钮");
                sortByDish();
                loadData(false);
                break;
            case R.id.linear_produce_op:
                showProduceStatusPopup();
                break;
            case R.id.btn_batch:
                // The batch button is made unclickable for a short time (2L, in whatever unit
                // ViewUtils uses) to block double submission of the same batch.
                ViewUtils.disableClickTemporarily(v, 2L);
                passAllDishes();
                break;
            case R.id.imagebtn_pass_dish_main_pick_up:
                Logger.info("Pass Dish ", "用户操作 点击手动叫号按钮");
                PickUpNumDialog pickUpNumDialog = new PickUpNumDialog();
                pickUpNumDialog.setOnPickUpListener(num -> {
                    // Nothing happens when call voice is disabled, and the usage counter is not
                    // incremented in that case.
                    if (!VoiceUtils.getInstance().isCallVoiceEnabled()) {

                    } else {
                        boolean isNoticing = VoiceUtils.getInstance().speakCallNumber(presenter.getTitle(), num);
                        Logger.info("Pass Dish ", "用户操作 手动叫号, " + num);
                        // A true result from speakCallNumber shows the failure tip and skips the
                        // TV call; a false result sends the number to TVClient with -1L as the
                        // second argument.
                        if (isNoticing) {
                            ToastUtil.showShortText(PassDishTypeMainActivity.this, getString(R.string.call_customer_fail_tip));
                        } else {
                            TVClient.getInstance().callCustomer(num, -1L, presenter.getTitle());
                        }
                        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.pickUpManualTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.pickUpManualTimesKey, 0L) + 1L);
                    }
                });
                pickUpNumDialog.show(getSupportFragmentManager(), "PassDishByDishTypeActivity");
                break;
        }
    }

    private void showSearchBox() {
        // Made visible before the refresh request, so results arriving through showTypeList are
        // not dropped.
        dishSearchView.setVisibility(View.VISIBLE);
        presenter.refresh();
    }

    private void showSettingMenu() {
        if (menuPopup == null) {
            menuPopup = new PassDishMenuPopupWindow(PassDishTypeMainActivity.this);
        }

        // Which menu features are enabled depends on the platform type: DINING has no pick-up,
        // DROP has neither printing nor notices, and PASS has all three; other values leave the
        // flags as they were.
        switch (mPlatformType) {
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
            case PASS:
                menuPopup.setPickUpEnabled(true);
                menuPopup.setPrintable(true);
                menuPopup.setNoticeEnabled(true);
                break;
        }

        // The listener is set again on every opening. Toggling the switch shows or hides the
        // pick-up button and rebinds both grids so the cards can reflect the setting.
        menuPopup.setSwitchListener((buttonView, enable) -> {
            btn_pick_up.setVisibility(enable ? View.VISIBLE : View.GONE);
            adapterList1.notifyDataSetChanged();
            adapterList2.notifyDataSetChanged();
        });

        menuPopup.showAtParent(image_setting);
    }

    private void showDishTypePopup1() {
        if (dishTypePopup1 == null) {
            dishTypePopup1 = new DishTypeSelectPopupWindow(this);
            dishTypePopup1.setItemClickListener((position, dishType) -> {
                presenter.setDishTypeItem(0, dishType);
            });
        }

        // The drop-down is shifted left by 32 scaled pixels relative to the selector text.
        dishTypePopup1.showAsDropDown(text_select_dish_type_1, -SupportMultipleScreensUtil.scalePixels(32), 0);
    }

    private void showDishTypePopup2() {
        if (dishTypePopup2 == null) {
            dishTypePopup2 = new DishTypeSelectPopupWindow(this);
            dishTypePopup2.setItemClickListener((position, dishType) -> {
                presenter.setDishTypeItem(1, dishType);
            });
        }

        dishTypePopup2.showAsDropDown(text_select_dish_type_2, -SupportMultipleScreensUtil.scalePixels(32), 0);
    }

    private void notifyAdapters() {
        adapterList1.notifyDataSetChanged();
        adapterList2.notifyDataSetChanged();
    }

    /**
     * Chooses the presenter method by showType (1, 2 or 3); all three receive the same pass
     * status, produce status, sort type and refresh flag. Any other showType value loads nothing.
     */
    private void loadData(boolean isRefresh) {
        Logger.info("PassDishByDishTypeActivity", "Pass Dish:loadDataByCondition, showType:" + showType + ", isRefresh:" + isRefresh);
        if (showType == 1) {
            presenter.setDishState(passStatus, produceStatus, sortType, isRefresh);
        }
        if (showType == 2) {
            presenter.highlightDish(passStatus, produceStatus, sortType, isRefresh);
        }
        if (showType == 3) {
            presenter.setDishIconState(passStatus, produceStatus, sortType, isRefresh);
        }
    }

    private void sortByOrderTime() {
        // Order time maps to sortType 1 on the unpassed screen and 5 on the passed screen; on the
        // discarded screen (passStatus 3) sortType is left unchanged.
        clearSelection2();

        if (passStatus == 1) {
            // 当前为未传菜界面
            sortType = 1;
        } else if (passStatus == 2) {
            // 当前为已传界面
            sortType = 5;
        }
        // The old button goes back to gray and the new one becomes blue; selectedSortButton must
        // never be null, which initRecyclerViews ensures.
        selectedSortButton.setBackgroundResource(R.drawable.style_design_btn_gray);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_btn_text));
        selectedSortButton = mBtnSortOrderTime;
        selectedSortButton.setBackgroundResource(R.drawable.style_design_btn_blue);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_text));
    }

    private void sortByTimeout() {
        clearSelection2();

        sortType = 2;
        selectedSortButton.setBackgroundResource(R.drawable.style_design_btn_gray);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_btn_text));
        selectedSortButton = mBtnSortTimeOut;
        selectedSortButton.setBackgroundResource(R.drawable.style_design_btn_blue);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_text));
        // Each non-default sort increments its own persisted usage counter, starting from 0.
        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByTimeoutFirstTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByTimeoutFirstTimesKey, 0L) + 1L);
    }

    private void sortByOrder() {
        clearSelection2();

        sortType = 3;
        selectedSortButton.setBackgroundResource(R.drawable.style_design_btn_gray);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_btn_text));
        selectedSortButton = mBtnSortOrder;
        selectedSortButton.setBackgroundResource(R.drawable.style_design_btn_blue);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_text));

        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByOrderTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByOrderTimesKey, 0L) + 1L);
    }

    private void sortByDish() {
        clearSelection2();

        sortType = 4;
        selectedSortButton.setBackgroundResource(R.drawable.style_design_btn_gray);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_btn_text));
        selectedSortButton = mBtnSortDish;
        selectedSortButton.setBackgroundResource(R.drawable.style_design_btn_blue);
        selectedSortButton.setTextColor(getResources().getColor(R.color.color_text));

        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByNameTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByNameTimesKey, 0L) + 1L);
    }

    private void switchToAll() {
        // The previous dinner button gets its normal background back, chosen from
        // selectedDinnerType; the earlier setBackgroundResource call is overwritten by the switch
        // for types 1 to 3. Data is not loaded here; callers call loadData afterwards.
        clearSelection2();

        showType = 1;
        Logger.info("Pass Dish: ", "用户切换至全部");
        if (selectedDinnerButton == null) {
        } else {
            selectedDinnerButton.setTextColor(getResources().getColor(R.color.color_dinner_btn_text));
            selectedDinnerButton.setBackgroundResource(R.drawable.style_all_dinner_selector);
            switch (selectedDinnerType) {
                case 1:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_all_dinner_selector);
                    break;
                case 2:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_dinner_eat_selector);
                    break;
                case 3:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_take_out_selector);
                    break;
            }
        }
        // selectedDinnerButton and selectedDinnerType are updated together so that the next switch
        // restores the right background.
        selectedDinnerButton = btn_dinner_all;
        selectedDinnerType = 1;
        if (selectedDinnerButton == null) {
        } else {
            selectedDinnerButton.setTextColor(Color.parseColor("#32adf6"));
            selectedDinnerButton.setBackgroundResource(R.drawable.style_dinner_all_selected_selector);
        }
    }

    private void switchToDineIn() {
        // Same pattern as switchToAll, with showType 2 and the dine-in button highlighted.
        clearSelection2();

        showType = 2;
        Logger.info("Pass Dish: ", "用户切换至堂食");

        if (selectedDinnerButton == null) {
        } else {
            selectedDinnerButton.setTextColor(getResources().getColor(R.color.color_dinner_btn_text));
            selectedDinnerButton.setBackgroundResource(R.drawable.style_dinner_eat_selector);
            switch (selectedDinnerType) {
                case 1:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_all_dinner_selector);
                    break;
                case 2:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_dinner_eat_selector);
                    break;
                case 3:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_take_out_selector);
                    break;
            }
        }
        selectedDinnerButton = btn_dinner_eat;
        selectedDinnerType = 2;
        if (selectedDinnerButton == null) {
        } else {
            selectedDinnerButton.setTextColor(Color.parseColor("#32adf6"));
            selectedDinnerButton.setBackgroundResource(R.drawable.style_dinner_eat_selected_selector);
        }
    }

    private void switchToTakeOut() {
        // Same pattern as switchToAll, with showType 3 and the take-out button highlighted.
        clearSelection2();

        showType = 3;
        Logger.info("Pass Dish: ", "用户切换至外带");

        if (selectedDinnerButton == null) {
        } else {
            selectedDinnerButton.setTextColor(getResources().getColor(R.color.color_dinner_btn_text));
            selectedDinnerButton.setBackgroundResource(R.drawable.style_take_out_selector);
            switch (selectedDinnerType) {
                case 1:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_all_dinner_selector);
                    break;
                case 2:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_dinner_eat_selector);
                    break;
                case 3:
                    selectedDinnerButton.setBackgroundResource(R.drawable.style_take_out_selector);
                    break;
            }
        }
        selectedDinnerButton = btn_dinner_take_out;
        selectedDinnerType = 3;
        if (selectedDinnerButton == null) {
        } else {
            selectedDinnerButton.setTextColor(Color.parseColor("#32adf6"));
            selectedDinnerButton.setBackgroundResource(R.drawable.style_take_out_selected_selector);
        }
    }

    private void passAllDishes() {
        // Acts only on the checked cards. On the unpassed screen they go to
        // presenter.removeDishes, on the passed screen to presenter.addDishes, and on the
        // discarded screen nothing is sent.
        Logger.info("Pass Dish: ", "用户点击全部传菜");
        if (isDishListEmpty()) {
            return;
        }
        if (passStatus == 1) {
            // 当前为未传类别，点击全部传则传菜
            presenter.removeDishes(selectedDishes);
        } else if (passStatus == 2) {
            // 当前为已传状态界面，点击批量传则为撤销
            presenter.addDishes(selectedDishes);
        }
    }

    /**
     * Checks the checked-card list, not dishList; returns true when nothing is checked, so the
     * batch action does nothing.
     */
    private boolean isDishListEmpty() {
        if (selectedDishes.isEmpty()) {
            Logger.info("Pass Dish: ", "用户点击全部传菜");
            return true;
        } else {
            return false;
        }
    }

    private void showNavPopup() {
        // The popup and its listener are created once. Type 1, 2 or 3 switches to the unpassed,
        // passed or discarded screen and reloads; the chosen text is also stored in mTextNav,
        // which is later used to highlight the current item.
        if (navPopup == null) {
            navPopup = new NavPopupWindow(PassDishTypeMainActivity.this);
            navPopup.setOnItemClickListener((type, text) -> {
                navPopup.dismiss();
                mTextNav.setText(text);
                if (2 == type) {
                    Logger.info("Pass Dish ", "点击已传商品按钮");
                    switchToPassedMode();
                    loadData(false);
                }
                if (1 == type) {
                    Logger.info("Pass Dish ", "点击待传商品按钮");
                    switchToUnpassedMode();
                    loadData(false);
                }
                if (3 == type) {
                    Logger.info("Pass Dish ", "点击已作废按钮");
                    switchToDiscardedMode();
                    loadData(false);

                }
            });
        }

        // The highlight is matched by the displayed text, so it depends on the nav label matching
        // the popup's item text.
        navPopup.highlightItem(mTextNav.getText().toString());
        navPopup.toggle(mTextNav);
    }

    private void showProduceStatusPopup() {
        // The chosen item's type becomes produceStatus and triggers a full reload; type 1 is
        // logged as "all" and any other type as "finished".
        if (produceStatusPopup == null) {
            produceStatusPopup = new ProduceStatusPopupWindow(PassDishTypeMainActivity.this);
            produceStatusPopup.setOnItemClickListener((type, text) -> {
                produceStatusPopup.dismiss();
                produceStatus = type;

                mTextProduceNav.setText(text);
                loadData(false);
                Logger.info("Pass Dish ", "点击全部/制作完成按钮切, 换到" + (type == 1 ? "全部" : "制作完成"));
            });
        }

        // The popup is synced to the current produceStatus before it is toggled.
        produceStatusPopup.updateSelection(produceStatus);
        produceStatusPopup.toggle(mTextProduceNav);
    }

    /**
     * Hides the batch bar, switches both adapters to single selection and drops any checked cards.
     */
    private void setSingleMode() {
        mBtnSingle.setBackgroundResource(R.drawable.btn_style_single_on);
        mBtnMutil.setBackgroundResource(R.drawable.btn_style_mutil_off);
        mLinearBatch.setVisibility(View.GONE);

        adapterList1.setSingleSelect(true);
        adapterList2.setSingleSelect(true);
        clearSelection2();
    }

    private void setBatchMode() {
        mBtnSingle.setBackgroundResource(R.drawable.btn_style_single_off);
        mBtnMutil.setBackgroundResource(R.drawable.btn_style_mutil_on);
        mLinearBatch.setVisibility(View.VISIBLE);
        // The batch button reads "pass all" on the unpassed screen and "revoke all" on the passed
        // screen; on the discarded screen its text is left unchanged.
        if (1 == passStatus) {
            mBtnBatch.setText(getString(R.string.pass_dish_all_pass));
        }
        if (2 == passStatus) {
            mBtnBatch.setText(getString(R.string.pass_dish_all_revoke));
        }

        adapterList1.setSingleSelect(false);
        adapterList2.setSingleSelect(false);
        clearSelection2();
    }

    /**
     * passStatus must be set to 2 before sortByOrderTime runs, so that order-time sorting resolves
     * to sortType 5. switchToAll also resets the dinner filter, and setSingleMode drops the
     * selection; the caller then loads the data.
     */
    private void switchToPassedMode() {
        adapterList1.setTypeShow(2);
        adapterList2.setTypeShow(2);
        passStatus = 2;
        clearSelection2();
        switchToAll();
        sortByOrderTime();
        setSingleMode();
        mLinearPassStatusNum.setVisibility(View.GONE);
        mLinearSort.setVisibility(View.VISIBLE);
        mBtnSortOrderTime.setText(getString(R.string.pass_elapsed_time_sort));
        mBtnSortTimeOut.setVisibility(View.GONE);
        mTextDiscardOrTimerOut.setText(getString(R.string.sort_discard));
        mTextDiscaardOrTimeOutFlag.setText(getString(R.string.discard_flag));
        mTextDiscaardOrTimeOutFlag.setBackgroundColor(getResources().getColor(R.color.color_discard));
        mRelatDiscardOrTimeOut.setVisibility(View.VISIBLE);
        mLinearSingleOrBatch.setVisibility(View.VISIBLE);
        mLinearBatch.setVisibility(View.GONE);
        mBtnBatch.setBackgroundResource(R.drawable.style_all_revoke_selector);
        adapterList1.setSingleSelect(true);
        adapterList2.setSingleSelect(true);
        Logger.info("Pass Dish: ", "用户切换至已传界面");
    }

    /**
     * Mirror of switchToPassedMode with passStatus 1: order-time sorting resolves to sortType 1,
     * the timeout sort button becomes visible again, and the secondary label counts timed-out
     * dishes.
     */
    private void switchToUnpassedMode() {
        adapterList1.setTypeShow(1);
        adapterList2.setTypeShow(1);
        passStatus = 1;
        clearSelection2();
        switchToAll();
        sortByOrderTime();
        setSingleMode();
        mLinearPassStatusNum.setVisibility(View.GONE);
        mLinearSort.setVisibility(View.VISIBLE);
        mBtnSortOrderTime.setText(getString(R.string.pass_order_time_sort));
        mBtnSortTimeOut.setVisibility(View.VISIBLE);
        mTextDiscardOrTimerOut.setText(getString(R.string.sort_timeout));
        mTextDiscaardOrTimeOutFlag.setText(getString(R.string.timeout_flag));
        mTextDiscaardOrTimeOutFlag.setBackgroundColor(getResources().getColor(R.color.color_timeout));
        mRelatDiscardOrTimeOut.setVisibility(View.VISIBLE);
        mLinearSingleOrBatch.setVisibility(View.VISIBLE);
        mLinearBatch.setVisibility(View.GONE);
        mBtnBatch.setBackgroundResource(R.drawable.style_all_pass_selector);
        adapterList1.setSingleSelect(true);
        adapterList2.setSingleSelect(true);
        Logger.info("Pass Dish: ", "用户切换至未传界面");
    }

    /**
     * sortByOrderTime is not called here, so sortType keeps whatever value the previous screen
     * used; the sort, discard/timeout and selection-mode rows are all hidden.
     */
    private void switchToDiscardedMode() {
        adapterList1.setTypeShow(3);
        adapterList2.setTypeShow(3);
        passStatus = 3;
        clearSelection2();
        switchToAll();
        mLinearPassStatusNum.setVisibility(View.VISIBLE);
        mLinearSort.setVisibility(View.GONE);
        mRelatDiscardOrTimeOut.setVisibility(View.GONE);
        mLinearSingleOrBatch.setVisibility(View.GONE);
        mLinearBatch.setVisibility(View.GONE);
        adapterList1.setSingleSelect(true);
        adapterList2.setSingleSelect(true);
        Logger.info("Pass Dish: ", "用户切换至作废界面");
    }

    /**
     * 更新商品总数量
     */
    private void updateAmounts(List<PassDishTradeItemDetailVo2> list1, List<PassDishTradeItemDetailVo2> list2) {
        Double amount = 0.0;
        Double timeOutAmount = 0.0;
        Double discardAmount = 0.0;
        List<PassDishTradeItemDetailVo2> detailsVoList = new ArrayList<>();
        detailsVoList.addAll(list1);
        detailsVoList.addAll(list2);

        if (detailsVoList.size() > 0) {
            for (PassDishTradeItemDetailVo2 passDishTradeItemDetailVo : detailsVoList) {
                amount += formatAmount(passDishTradeItemDetailVo.getDishCount());
                if (passDishTradeItemDetailVo.getTradeItemVo().isInvalid()) {
                    discardAmount += formatAmount(passDishTradeItemDetailVo.getDishCount());
                }
                if (passDishTradeItemDetailVo.getTradeItemVo().isTimeout()) {
                    timeOutAmount += formatAmount(passDishTradeItemDetailVo.getDishCount());
                }
            }
        }

        showTotalAmount(amount);
        // On the discarded screen (passStatus 3) the secondary figure is not updated, since that
        // row is hidden there.
        if (passStatus == 2) {
            showDiscardAmount(discardAmount);
        } else if (passStatus == 1) {
            showDiscardAmount(timeOutAmount);
        }
    }

    private void showTotalAmount(Double amount) {
        // Whole values are shown without a decimal part, e.g. 3.0 shows "3", while 2.5 goes
        // through formatAmount and shows "2.5".
        if (amount == amount.intValue()) {
            mTextTotalAmount.setText(String.valueOf(amount.intValue()));
        } else {
            mTextTotalAmount.setText(String.valueOf(formatAmount(amount)));
        }
    }

    private void showDiscardAmount(Double amount) {
        if (amount == amount.intValue()) {
            mTextDiscardOrTimeOutAmount.setText(String.valueOf(amount.intValue()));
        } else {
            mTextDiscardOrTimeOutAmount.setText(String.valueOf(formatAmount(amount)));
        }
    }

    private void showChooseAmount() {
        if (selectedAmount == selectedAmount.intValue()) {
            mTextChooseAmount.setText(String.valueOf(selectedAmount.intValue()));
        } else {
            mTextChooseAmount.setText(String.valueOf(formatAmount(selectedAmount)));
        }
    }

    private Float formatAmount(Double amount) {
        // The ".##" pattern keeps at most two fraction digits, and US symbols guarantee a '.'
        // separator that Float.valueOf can parse in any locale; e.g. 2.333 formats as "2.33" and
        // becomes 2.33f, and 0.5 formats as ".5".
        DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        float fAmount = Float.valueOf(df.format(amount));
        // Since -0f == 0f is true, this replaces a negative zero from the parse with positive
        // zero.
        if (0f == fAmount) {
            fAmount = 0f;
        }
        return fAmount;
    }

    /**
     * 清除已选择的商品
     */
    private void clearSelection2() {
        // Resets the selection everywhere it lives: the running total, the shared list, the
        // checked state in both adapters and the displayed count.
        selectedAmount = 0.0;
        selectedDishes.clear();
        adapterList1.clearChecked();
        adapterList2.clearChecked();
        mTextChooseAmount.setText("0");
    }

    @Override
    public void showLoadingView() {
        // Loading and content are mutually exclusive panels; onRefreshComplete swaps them back.
        layout_recyclerView.setVisibility(View.GONE);
        mLinearLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshComplete() {
        mLinearLoading.setVisibility(View.GONE);
        layout_recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds only a top gap of the given pixel size to each card; the left, right and bottom offsets
     * are zero.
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

    @Override
    protected void onDestroy() {
        // Unregistering first stops onMessageEvent from calling into the presenter while or after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getUnicodeChar returns 0 for keys that produce no character, and that value is still
        // forwarded; the key then continues through the default handling.
        char character = (char) event.getUnicodeChar();
        presenter.onCharInput(character);
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncTradeEvent event) {
        if (!VoiceUtils.getInstance().isOrderVoiceEnabled()) {
            return;
        }

        if (event == null) {
            return;
        }

        if (event.getDatas().isEmpty()) {
            return;
        }

        if (presenter.checkDishIds(event.getDatas())) {
            VoiceUtils.getInstance().speakText(getString(R.string.tip_new_order));
        }
    }

    @Override
    public void showError(String errMsg) {
        text_title.setText(errMsg);
    }

}
