/*
 * Runs the pass screen in order mode. Orders are shown as horizontally paged cards, each holding
 * dishes that can be tapped to pass or unpass them. An optional strip of tables, dine-in and
 * takeout tabs, a passed or unpassed filter, and menus for page size and display options sit
 * around the cards. onCreate reads the platform type from the intent and the display settings from
 * shared preferences, then builds the presenter and wires the views. The presenter answers through
 * the PassMainView callbacks (appendOrders, updateTables, removeOrders, showTotal and others),
 * which patch the two adapters with DiffUtil or targeted notify calls. pageSize, showType,
 * orderFilterType and currentPageName are shared by the layout, paging, click and refresh code, so
 * changing one requires the rebuild steps that the menu handlers perform.
 */
package com.eldalin.kds.pass.order.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.BuildConfig;
import com.eldalin.kds.R;
import com.eldalin.kds.R2;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.event.repository.WindowDishRepository;
import com.eldalin.kds.provider.WindowDishProvider;
import com.eldalin.kds.pass.order.presenter.PassMainPresenter;
import com.eldalin.kds.pass.order.presenter.impl.PassMainPresenterImpl;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.pass.order.adapter.DishListAdapter;
import com.eldalin.kds.pass.order.adapter.DishListData2;
import com.eldalin.kds.pass.order.adapter.OrderListAdapter;
import com.eldalin.kds.pass.order.adapter.OrderListCallback;
import com.eldalin.kds.pass.order.adapter.OrderListData2;
import com.eldalin.kds.pass.order.adapter.TableListAdapter;
import com.eldalin.kds.pass.order.adapter.TableListCallBack;
import com.eldalin.kds.pass.order.adapter.TableListData2;
import com.eldalin.kds.pass.widget.DishSearchView;
import com.eldalin.kds.pass.widget.DragImageButton;
import com.eldalin.kds.pass.widget.OrderTypePopupWindow;
import com.eldalin.kds.pass.widget.PassMenuSelectPopupwindow;
import com.eldalin.kds.pass.widget.PassOrderMenuPopupWindow;
import com.eldalin.kds.pass.widget.PickUpNumDialog;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.sync.message.SyncTradeEvent;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.cache.TradeItemDelayCache;
import com.eldalin.kds.widget.BetterRecyclerView;
import com.eldalin.kds.widget.GradientShaderTextView;
import com.eldalin.kds.widget.ScrollSpeedLinearLayoutManger;
import com.eldalin.kds.widget.WrapContentLinearLayoutManager;
import com.eldalin.kds.widget.helper.NormalScrollPageStrategy;
import com.eldalin.kds.widget.helper.PxScrollPageStrategy;
import com.eldalin.kds.widget.helper.ScrollPageStrategy;
import com.umeng.analytics.MobclickAgent;

import app.log.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PassMainView so the presenter can drive this screen, and
 * ScrollPageStrategy.PageChangeListener so the order pager can report page changes to
 * onPageChanged.
 */
public class PassMainActivity extends BaseActivity implements PassMainView,
        ScrollPageStrategy.PageChangeListener {

    @BindView(R2.id.btn_dinner_all)
    Button btn_dinner_all;

    @BindView(R2.id.txt_bar_title)
    TextView text_title;

    @BindView(R2.id.text_pass_main_dish_count)
    TextView text_dish_count;

    @BindView(R2.id.image_pass_main_order_count_setting)
    ImageView image_order_count_setting;

    /**
     * Order cards. initOrderList gives this list liner_empty as its empty view, and its layout
     * manager and adapter are replaced whenever the page size changes.
     */
    @BindView(R2.id.recylcerview_pass_main_order)
    BetterRecyclerView recylcerview_order;

    @BindView(R2.id.recylcerview_pass_main_table)
    RecyclerView recylcerview_table;

    @BindView(R2.id.text_loading_info)
    GradientShaderTextView text_loading_info;

    @BindView(R2.id.text_empty_info)
    TextView text_empty_info;

    @BindView(R2.id.liner_loading_data)
    LinearLayout liner_loading_data;

    @BindView(R2.id.liner_empty)
    LinearLayout liner_empty;

    @BindView(R2.id.layout_pass_main_table)
    RelativeLayout layout_table;

    @BindView(R2.id.layout_pass_main_navigation)
    RelativeLayout layout_navigation;

    @BindView(R2.id.searchview_pass_order_main)
    DishSearchView dishSearchView;

    /**
     * Manual call button. It is visible only while call voice is enabled, both at start and when
     * the voice toggle in the order menu changes.
     */
    @BindView(R2.id.btn_pick_up)
    DragImageButton btn_pick_up;

    /**
     * Filler in the table bar whose layout weight updateTableLayoutParams sets from pageSize.
     */
    @BindView(R2.id.view_table_select_area)
    View view_table_select_area;
    @BindView(R2.id.btn_dinner_eat)
    Button mBtnDinnerEat;
    @BindView(R2.id.btn_dinner_take_out)
    Button mBtnDinnerTakeOut;

    @BindView(R2.id.btn_last)
    Button mBtnLast;

    @BindView(R2.id.text_nav)
    TextView mTextNav;
    @BindView(R2.id.linear_title_bar)
    RelativeLayout linear_title_bar;

    /**
     * Page indicator written by onPageChanged, either as current and total pages or as the current
     * page alone, depending on showType.
     */
    @BindView(R2.id.tv_current_page)
    TextView mTvCurrentPage;

    private PassMainPresenter orderPresenter;
    private OrderListAdapter orderAdapter;
    /**
     * Replaced in initTableList. updateTables and removeTableForTrade read its visible positions.
     */
    WrapContentLinearLayoutManager tableLayoutManager;
    TableListAdapter tableAdapter;
    /**
     * Rebuilt by createOrderLayoutManager on every initOrderList call, so any reference taken
     * before a page-size change points at a layout manager that is no longer attached.
     */
    ScrollSpeedLinearLayoutManger orderLayoutManager;
    /**
     * One dialog shared by every showConfirmDialog call, so each call overwrites the title, icon
     * and buttons left by the previous one.
     */
    private CommonDialogFragment commonDialog;

    /**
     * Tab button shown as selected. It starts as the "all" button to match buttonIndex 1, and
     * selectTypeButton keeps the two in step.
     */
    private Button selectedTypeButton;
    /**
     * 1 all, 2 dine-in, 3 takeout. selectTypeButton reads the old value to restore the previous
     * button's background, and onResume reads it to pick the analytics page.
     */
    private int buttonIndex = 1;
    /**
     * Initial backing list for TableListAdapter. updateTables later hands the adapter its own
     * lists, so after that this field is no longer the adapter's data.
     */
    private List<TableListData2> tableItems = new ArrayList<>();
    /**
     * Filled in initViews and read for every pixel calculation (table height, scroll distances).
     * It holds zeros until then, so initViews must run before anything that sizes or scrolls.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();

    private PlatformType platformType;
    /**
     * Name of the analytics page now open. An empty string means none has been started, and
     * refreshPageByType uses the same value to choose which presenter call refreshes the list.
     */
    private String currentPageName = "";
    /**
     * Chosen once in initOrderPager from showType. The page buttons, appendOrders and
     * onPageChanged all go through it.
     */
    private ScrollPageStrategy orderPager;
    // 1 未传订单 2 已传订单
    private int orderFilterType = 1;

    /**
     * Checks each synced trade event in onMessageEvent to decide whether to play the resubmit
     * voice prompt.
     */
    private WindowDishRepository tradeSyncChecker;

    /**
     * Reads the settings before building the presenter and views, because initViews and its
     * helpers branch on showType, tableVisible and pageSize.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.info("Pass Order: ", "用户打开传菜系统 订单模式");
        super.onCreate(savedInstanceState);
        // New orders arrive as SyncTradeEvent (onMessageEvent).
        EventBus.getDefault().register(this);
        // Rescales the whole decor view for the current screen before any child is measured.
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        //获取平台类型
        if (getIntent().hasExtra("platform_type")) {
            // The extra is cast to PlatformType, so the caller must put a PlatformType there. When
            // the extra is absent the field stays null and the default below applies.
            platformType = (PlatformType) getIntent().getSerializableExtra("platform_type");
        }

        if (platformType == null) {
            //未传入时默认为传菜
            platformType = PlatformType.PASS;
        }

        // Default 2. Value 2 selects normal paging, and value 4 hides the table bar and forces six
        // orders per page.
        showType = SharedPreferenceUtil
                .getInstance()
                .getInt("pass_show_type", 2);
        tableVisible = SharedPreferenceUtil
                .getInstance()
                .getBoolean(SettingsKey.passOrderTableShowSwitchKey, false);
        // Orders per page. The picker offers 4, 6 or 8, and anything else falls into the 8-style
        // branches of the layout code.
        pageSize = SharedPreferenceUtil
                .getInstance()
                .getInt(SettingsKey.passOrderCountKey, 4);
        // Layout 4 always uses six per page, whatever page size was last saved.
        if (showType == 4) {
            pageSize = 6;
        }
        // Built after the preferences are read and before initViews, because createOrderAdapter
        // already calls orderPresenter.isDataEmpty().
        orderPresenter = new PassMainPresenterImpl(this, this, platformType);
        tradeSyncChecker = new WindowDishProvider();
        initViews();

        // orderFilterType starts at 1, so the first load always asks for unpassed dishes.
        applyOrderFilter();
    }

    /**
     * Maps the filter to the presenter's pass status: 2 is PASS and 1 is UNPASS. Any other value
     * leaves the presenter's status untouched. This only sets the status, unlike
     * updatePassStatusFilter, which calls loadByStatus.
     */
    private void applyOrderFilter() {
        if (orderFilterType == 2) {
            orderPresenter.setPassStatus(PassStatus.PASS);
        } else if (orderFilterType == 1) {
            orderPresenter.setPassStatus(PassStatus.UNPASS);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_main;
    }

    /**
     * The display metrics come first because the pager, table sizing and later scroll maths read
     * them. selectedTypeButton must be set before any tab click reaches selectTypeButton.
     */
    private void initViews() {
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        commonDialog = new CommonDialogFragment(this);
        selectedTypeButton = this.btn_dinner_all;
        text_title.setVisibility(View.VISIBLE);
        // The manual call button exists only while call voice is turned on.
        btn_pick_up.setVisibility(VoiceUtils.getInstance().isCallVoiceEnabled() ? View.VISIBLE : View.GONE);
        dishSearchView.hideKeyboardLayouts();
        initOrderPager();
        initOrderList();
        initTableArea();
        initNavigationArea();
    }

    /**
     * showType 2 pages by item position. Any other type pages by pixel distance using the screen
     * metrics.
     */
    private void initOrderPager() {
        if (showType == 2) {
            orderPager = new NormalScrollPageStrategy(recylcerview_order, this);
        } else {
            orderPager = new PxScrollPageStrategy(recylcerview_order, displayMetrics, this);
        }
    }

    /**
     * Layout 4 always hides the table bar. Otherwise the saved table switch decides.
     */
    private void initTableArea() {
        updateTableLayoutParams();
        initTableList();
        if (showType == 4) {
            layout_table.setVisibility(View.GONE);
        } else {
            layout_table.setVisibility(tableVisible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * In layout 4 the navigation bar is always shown but without its "last" button. In other
     * layouts the table bar and navigation bar take turns: exactly one of them is visible.
     */
    private void initNavigationArea() {
        if (showType == 4) {
            layout_navigation.setVisibility(View.VISIBLE);
            mBtnLast.setVisibility(View.GONE);
        } else {
            layout_navigation.setVisibility(tableVisible ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * The table bar height is one thirteenth of the screen width plus padding; for example, a 1300
     * px wide screen gives 100 px plus the padding. The filler weight grows with the page size: 40
     * for 4, 77.4 for 6, and 144 for any other value.
     */
    private void updateTableLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(displayMetrics.widthPixels,
                displayMetrics.widthPixels / 13 + getResources().getDimensionPixelSize(R.dimen.layout_table_paddings));
        layout_table.setLayoutParams(lp);
        if (pageSize == 4) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 40.0F);
            view_table_select_area.setLayoutParams(param);
        } else if (pageSize == 6) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 77.4F);
            view_table_select_area.setLayoutParams(param);
        } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 144.0F);
            view_table_select_area.setLayoutParams(param);
        }
    }

    /**
     * Called again after a page-size change. It attaches a new layout manager and an empty
     * adapter, so the old rows are dropped until the presenter refills them.
     */
    private void initOrderList() {
        if (showType == 2) {
            // Only position-based paging (showType 2) needs this scroll listener.
            recylcerview_order.addOnScrollListener(new OrderScrollListener(this));
        }
        orderLayoutManager = createOrderLayoutManager();
        orderAdapter = createOrderAdapter();
        recylcerview_order.setAdapter(orderAdapter);
        recylcerview_order.setLayoutManager(orderLayoutManager);
        recylcerview_order.setEmptyView(liner_empty);
        recylcerview_order.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private ScrollSpeedLinearLayoutManger createOrderLayoutManager() {
        // The value passed is 1 for 4 or 6 orders per page and 2 for 8 (8 / 4).
        int spanCount = pageSize == 6 ? 1 : pageSize / 4;
        ScrollSpeedLinearLayoutManger layoutManger = new ScrollSpeedLinearLayoutManger(this, spanCount, LinearLayoutManager.HORIZONTAL, false);
        layoutManger.updateScrollSpeed();
        return layoutManger;
    }

    private OrderListAdapter createOrderAdapter() {
        int spanCount;
        List<OrderListData2> orderData = new ArrayList<>();
        // The adapter gets 6 for six per page and 4 for both 4 and 8.
        spanCount = pageSize == 6 ? 6 : 4;
        final OrderListAdapter orderListAdapter = new OrderListAdapter((List) orderData, this, spanCount);
        // Reads the presenter's isDataEmpty at build time. The filter popup sets it again whenever
        // the filter changes.
        orderListAdapter.setShowDishDetails(orderPresenter.isDataEmpty());
        // The card's pass button sends every dish of that order through the submitPassItems
        // filter, not just one dish.
        orderListAdapter.setPassClickListener((position, ordersItem, orderListAdapter1) -> {
            List<TradeItemVo> tradeItemVos = ordersItem.getTradeItemVos();
            submitPassItems(tradeItemVos);
            Logger.info("Pass Order: 点击划单/取消划单按钮 ", ordersItem.toString());
        });
        orderListAdapter.setDishItemClickListener(new DishListAdapter.DishItemClickListener() {
            // The guards run in a fixed order. A dish still waiting in the delay cache is ignored
            // before any marking, and isRecentlyClicked then both tests and marks the dish. A
            // second tap inside the cache's window therefore does nothing.
            @Override
            public void onDishItemClick(int position, TradeItemVo obj, List<DishListData2> dataSet, DishListAdapter adapter) {
                if (isLoading(obj)) {
                    return;
                }
                if (isRecentlyClicked(obj)) {
                    return;
                }

                if (BuildConfig.DEBUG) {
                    String TAG = "重复点击";
                    String msg = "传菜-订单模式-商品点击，" +
                            "onItemClick() called with: position = [" + position + "]" +
                            ", data = [" + obj + "]" +
                            ", dataSet = [" + dataSet + "]" +
                            ", adapter = [" + adapter + "]";
                    android.util.Log.d(TAG, msg);
                }

                Logger.info("Pass Order: 点击菜品 ", obj.toString());

                List<TradeItemVo> submitList = new ArrayList<>();
                // Target state: the opposite of the dish's current state.
                boolean isPass = obj.isPassed()? false : true;
                //套餐只提交状态需要切换的子菜
                if (obj.getDishType().equals(DishType.COMBO)) {
                    // For a combo only the children that are not yet in the target state are sent.
                    // For example, for an unpassed combo with children [passed, unpassed], only
                    // the second child is sent. If no child needs to change, a message is shown
                    // and nothing is sent.
                    List<TradeItemVo> tradeItemVos = obj.getChildTradeItemVos();
                    List<TradeItemVo> childList = new ArrayList<>();
                    if (tradeItemVos!=null && !tradeItemVos.isEmpty()){
                        for (TradeItemVo child: tradeItemVos) {
                            if (child.isPassed() != isPass){
                                childList.add(child);
                            }
                        }
                    }
                    submitList.addAll(childList);
                    if (submitList.isEmpty()){
                        showMessage(getString(R.string.pass_This_combination_is_free_dishes));
                        return;
                    }
                }

                // Dish types other than COMBO and SINGLE add nothing to submitList.
                boolean isHaveSameTradeItem = false;
                if (obj.getDishType().equals(DishType.SINGLE)) {
                    // For a repeated single dish, only the last copy in getSameTradeItems is
                    // toggled per tap.
                    if (obj.haveSameTradeItems()) {
                        //有相同单品时只提交最后一个
                        submitList.add(obj.getSameTradeItems().getLast());
                        isHaveSameTradeItem = true;
                    } else {
                        submitList.add(obj);
                    }
                }
                // True when every other valid non-combo dish in this card is already passed and
                // the dish has no duplicates. In that case the presenter's showTradeItems flow is
                // used instead of passing directly.
                boolean areLastPassed = areUnselectedPassed(dataSet, submitList) && !isHaveSameTradeItem;

                // A dish that is already passed goes through the confirm dialog. A dish completing
                // the card goes through showTradeItems. Anything else is passed at once.
                if (obj.isPassed()) {
                    confirmUnpassDish(obj, adapter, submitList);
                } else if (areLastPassed) {
                    orderPresenter.showTradeItems(submitList);
                } else {
                    applyPassStatus(PassStatus.PASS, obj, submitList, adapter);
                }
            }

            //已传状态下再次点击确定是否改为未传菜
            private void confirmUnpassDish(final TradeItemVo obj, final DishListAdapter adapter, final List<TradeItemVo> submitList) {
                // Uses the shared confirm dialog. Cancel only dismisses it, and confirm unpasses
                // the same submitList that was prepared for the tap.
                String message = getString(R.string.pass_Is_modified_to_not_pass_dish, obj.getTradeItemName());
                showConfirmDialog(R.drawable.ic_quxiao, message, getString(R.string.pass_Modify_Confirm),
                        (dialog, which) -> {
                            Logger.info("Pass Order:","用户点击了已传的菜品 弹框确定是否将菜品修改为未传菜 用户点击取消");
                            dialog.dismiss();
                        }, getString(R.string.confirm),
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            applyPassStatus(PassStatus.UNPASS, obj, submitList, adapter);
                            Logger.info("Pass Order:","用户点击了已传的菜品 弹框确定是否将菜品修改为未传菜 用户点击确认");
                        });
            }

            //根据目标状态传菜或取消传菜
            private void applyPassStatus(PassStatus passStatus, TradeItemVo obj, List<TradeItemVo> submitList, DishListAdapter adapter) {
                // PASS goes to passItem. Every other status, including null, goes to unpassItem.
                if (PassStatus.PASS.equals(passStatus)) {
                    orderPresenter.passItem(obj, submitList, adapter);
                } else {
                    orderPresenter.unpassItem(obj, submitList, adapter);
                }
            }

            // 判断点击的条目是否正在loading
            private boolean isLoading(TradeItemVo obj) {
                // "Scheduled" in TradeItemDelayCache means the dish's update is still in progress,
                // so the tap is dropped.
                if (TradeItemDelayCache.getInstance().isScheduled(obj)) {
                    Logger.info("Pass Order: 点击菜品 菜品正在loading状态", obj.toString());
                    return true;
                }
                return false;
            }

            // 判断点击的条目最近是否被点击过
            private boolean isRecentlyClicked(TradeItemVo obj) {
                // Side effect: a dish that is not pending is marked here, so the next tap on it
                // within the cache's window is rejected.
                if (TradeItemDelayCache.getInstance().isPendingRemoval(obj)) {
                    Logger.info("Pass Order: 点击菜品 菜品在几秒内被点击过", obj.toString());
                    return true;
                } else {
                    TradeItemDelayCache.getInstance().markPendingRemoval(obj);
                }
                return false;
            }

        });

        return orderListAdapter;
    }

    /**
     * Horizontal table strip whose scroll listener and click handler use the screen width divided
     * by 13 as the item width.
     */
    private void initTableList() {
        tableLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recylcerview_table.setLayoutManager(tableLayoutManager);
        recylcerview_table.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tableAdapter = new TableListAdapter(tableItems, this);
        recylcerview_table.setAdapter(tableAdapter);
        recylcerview_table.addOnScrollListener(new TableScrollListener(this));

        tableAdapter.setOnItemClickListener((position, data) -> {
            if (BuildConfig.DEBUG) {
                String TAG = "重复点击";
                String msg = "传菜-订单模式-划单-setItemClickListener() called " +
                        " : data = " + data ;
                android.util.Log.d(TAG, msg);
            }

            // n is the tapped position counted from the first visible table.
            int n = position - tableLayoutManager.findFirstVisibleItemPosition();
            // Tables before the centred window: 5 for 4 per page, 4 for 6, 3 for 8.
            int centerOffset = (14 - pageSize) / 2;
            // A tap inside the centred window does not scroll. With 4 per page, visible offsets 6
            // to 8 count as inside (n - 5 from 1 to 3).
            if (n - centerOffset > 0 && n - centerOffset < pageSize) {
                return;
            }
            Logger.info("Pass Order","点击桌台, position ="+position+", findFirstVisibleItemPosition = "+tableLayoutManager.findFirstVisibleItemPosition());
            // For 8 per page this is 0 or 1 and aligns the scroll to pairs of tables. For 4 and 6
            // the divisor is 1, so the offset is always 0.
            int offset = (position + 1) % (pageSize / 4);
            n = n - centerOffset - offset;
            Logger.info("Pass Order","点击桌台, sub ="+n);
            // Each table is taken as one thirteenth of the screen width. For example, with 4 per
            // page, the first visible position 10, a tap on position 12, and a width of 1300: n =
            // 2 - 5 - 0 = -3, so the strip scrolls 300 px back.
            recylcerview_table.smoothScrollBy(displayMetrics.widthPixels * n / 13, 0);
            //友盟统计-点击桌台次数
            MobclickAgent.onEvent(PassMainActivity.this, "click_table_count");
        });
    }

    /**
     * Rebinds only the order and table rows that currently have a child view, passing a payload so
     * the adapters can do a partial bind instead of a full one.
     */
    @Override
    public void showOrders(final List<TradeVo> tradeVos) {
        List<String> poyload = new ArrayList<>();
        poyload.add("just for local update");

        RecyclerView.LayoutManager layoutManager = recylcerview_order.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ScrollSpeedLinearLayoutManger linearManager = (ScrollSpeedLinearLayoutManger) layoutManager;
            for (int n = 0; n < orderAdapter.getDataList().size(); n++) {
                // getChildAt returns null when the offset from the first visible position is out
                // of range, so rows off screen are skipped.
                View view = recylcerview_order.getChildAt(n - linearManager.findFirstVisibleItemPosition());
                if (view == null) {
                    continue;
                }
                orderAdapter.notifyItemChanged(n, poyload);
            }
        }

        RecyclerView.LayoutManager tableLayoutManager = recylcerview_table.getLayoutManager();
        if (tableLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (WrapContentLinearLayoutManager)tableLayoutManager;
            for (int n = 0; n < tableAdapter.getDataList().size(); n++) {
                View view = recylcerview_table.getChildAt(n - linearManager.findFirstVisibleItemPosition());
                if (view == null) {
                    continue;
                }
                tableAdapter.notifyItemChanged(n, poyload);
            }
        }
    }

    @Override
    public void showTitle(String title) {
        text_title.setText(title);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShortText(this, message);
    }

    /**
     * Builds a new dialog on each call that cannot be dismissed by back or outside touches. Only
     * the positive button hands the list to orderPresenter.appendItems.
     */
    @Override
    public void showTradeItems(final List<TradeItemVo> tradeVos) {
        final CommonDialogFragment dialog = new CommonDialogFragment(this);
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.ic_tishi);
        dialog.setTitle(getString(R.string.pass_you_can_undo));
        dialog.setPositiveButton(R.string.pass_i_start, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            orderPresenter.appendItems(tradeVos);
        });
        dialog.setNegativeButton(R.string.key_cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();
    }

    /**
     * Filters an order's dishes before sending them: invalid dishes and combo, group and buffet
     * shells are dropped. Under the unpassed filter (1), dishes already passed are also dropped.
     * Duplicates are expanded to all their copies plus the dish itself. Filter 1 then sends the
     * list to showTradeItems and filter 2 to showUnpassedItems, and an empty list is still sent.
     */
    private void submitPassItems(List<TradeItemVo> submitItems) {
        List<TradeItemVo> submitList = new ArrayList<>();
        if (submitItems != null && submitItems.size() > 0) {
            for (TradeItemVo tradeItemVo : submitItems) {
                if (tradeItemVo.isInvalid()) continue;
                else if (tradeItemVo.isComboShell()) continue;
                else if (tradeItemVo.isGroupShell()) continue;
                else if (tradeItemVo.isBuffetShell()) continue;
                else if (this.orderFilterType == 1){
                    //已传的菜品不再提交
                    if (tradeItemVo.isPassed()) continue;
                    if (tradeItemVo.haveSameTradeItems()) {
                        submitList.addAll(tradeItemVo.getSameTradeItems());
                    }
                    submitList.add(tradeItemVo);
                } else {
                    if (tradeItemVo.haveSameTradeItems()) {
                        submitList.addAll(tradeItemVo.getSameTradeItems());
                    }
                    submitList.add(tradeItemVo);
                }
            }
        }

        if(this.orderFilterType == 1){
            orderPresenter.showTradeItems(submitList);
        }else if(this.orderFilterType == 2){
            orderPresenter.showUnpassedItems(submitList);
        }
    }

    @Override
    public List<TradeVo> getOrders() {
        List<TradeVo> tradeVos = new ArrayList<>();
        for (OrderListData2 orderListData : orderAdapter.getDataList()) {
            if (orderListData.getTradeVo() != null) tradeVos.add(orderListData.getTradeVo());
        }
        return tradeVos;
    }

    // 判断除选中菜品外的其余有效菜品是否都已传
    private boolean areUnselectedPassed(List<DishListData2> dataList, List<TradeItemVo> selectedList) {
        // Only rows with view type 1 are dishes. A dish counts as selected when its tradeItemId
        // matches one in selectedList. Unselected combos and invalid dishes are ignored, and the
        // first unpassed one found makes the result false. An empty card gives true.
        boolean areAllPassed = true;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getViewType() == 1) {
                TradeItemVo obj = (TradeItemVo) dataList.get(i).getData();
                boolean isFound = false;
                for (TradeItemVo selvo : selectedList) {
                    if (obj.getTradeItemId().equals(selvo.getTradeItemId())) {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    if (obj.getDishType().equals(DishType.COMBO)) {
                        continue;
                    } else if (obj.isInvalid()) {
                        continue;
                    } else if (!obj.isPassed()) {
                        areAllPassed = false;
                        break;
                    }
                }
            }
        }
        return areAllPassed;
    }


    /**
     * Reuses commonDialog. A button is set only when both its text and its listener are given.
     */
    public void showConfirmDialog(int icon_res_id, CharSequence title,
                                  CharSequence negative_text, DialogInterface.OnClickListener negative_listener,
                                  CharSequence positive_text, DialogInterface.OnClickListener positive_listener) {

        commonDialog.setTitle(title);
        commonDialog.setIcon(icon_res_id);
        commonDialog.setCancelable(false);

        if (!TextUtils.isEmpty(negative_text) && negative_listener != null) {
            commonDialog.setNegativeButton(negative_text, negative_listener);
        }

        if (!TextUtils.isEmpty(positive_text) && positive_listener != null) {
            commonDialog.setPositiveButton(positive_text, positive_listener);
        }

        commonDialog.show();

    }

    private boolean tableVisible;
    /**
     * Orders per page. It also sets the table bar weights and the table-tap maths, and
     * getSelectedIndex returns it.
     */
    int pageSize;
    // 2 为普通分页显示，4 时隐藏桌台栏
    private int showType;

    /**
     * Set when moveToPosition had to jump past the visible range, so the list's scroll listener
     * can finish aligning the item at scrollTarget.
     */
    boolean needScroll = false;
    int scrollTarget = 0;

    /**
     * Assumes each item is a quarter of the screen wide. A target before or at the first visible
     * item is jumped to directly. A visible target is scrolled to the left edge; for example, with
     * first visible 2, target 4 and width 1920, the list scrolls 480 * 2 = 960 px. A target beyond
     * the visible range is jumped to, and needScroll is set.
     */
    void moveToPosition(RecyclerView recyclerView, int n) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
        scrollTarget = n;
        int firstItem = linearManager.findFirstVisibleItemPosition();
        int lastItem = linearManager.findLastVisibleItemPosition();
        System.out.println("moveToPosition, firstItem = " + firstItem + ", lastItem = " + lastItem + ", n = " + n);
        if (n <= firstItem) {
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {//求出 item距离RecyclerView左侧的距离 让其滚动到最左侧
            int left = (displayMetrics.widthPixels / 4) * (n - firstItem);
            Logger.info("Pass Dish:", "left = " + left + ", count = " + recyclerView.getLayoutManager().getItemCount());
            recyclerView.scrollBy(left, 0);
        } else {//item在可见范围之后,滚动到item
            recyclerView.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            needScroll = true;
        }
    }

    /**
     * A full refresh swaps the list and redraws everything. Otherwise the DiffUtil result is
     * worked out against the adapter's current list, which is why setDataList must follow
     * dispatchUpdatesTo.
     */
    @Override
    public void updateTables(List<TableListData2> itemDataList, boolean isRefreshDataSet) {
        Logger.info("Pass Dish:", "刷新桌台界面");
        if (isRefreshDataSet) {
            tableAdapter.setDataList((List) itemDataList);
            tableAdapter.notifyDataSetChanged();
        } else {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new TableListCallBack(tableAdapter.getDataList(), (List) itemDataList));
            diffResult.dispatchUpdatesTo(tableAdapter);
            tableAdapter.setDataList((List) itemDataList);
        }

        // If the strip is at its start (the first view's left edge is not negative) or has no
        // visible items, it is pinned to position 1, offset by half a table width. If the user has
        // scrolled away, the position is left alone.
        if (tableLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) tableLayoutManager;
            int firsVisiblePos = linearManager.findFirstVisibleItemPosition();
            if (firsVisiblePos >= 0) {
                View view = linearManager.findViewByPosition(firsVisiblePos);
                if (view.getLeft() < 0) {
                    //如果第一个item已不可见，不让RecycleView自动回滚
                } else {
                    tableLayoutManager.scrollToPositionWithOffset(1,
                            displayMetrics.widthPixels / 13 / 2);
                }
            } else {
                tableLayoutManager.scrollToPositionWithOffset(1,
                        displayMetrics.widthPixels / 13 / 2);
            }
        }
    }

    /**
     * Updates the window name on each call, and on a full refresh clears the loading markers
     * first. DiffUtil is used only when the adapter already holds rows; an empty adapter gets the
     * list and a full redraw.
     */
    @Override
    public void appendOrders(List<OrderListData2> itemDataList, boolean isRefreshData) {
        Logger.info("Pass Dish:", "刷新菜品界面");
        orderAdapter.setWindowName(orderPresenter.getWindow().getName());
        if (isRefreshData) {
            orderAdapter.clearLoadingTradeIds();
        }
        if (orderAdapter.getDataList().size() > 0) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new OrderListCallback(orderAdapter.getDataList(), (List) itemDataList));
            diffResult.dispatchUpdatesTo(orderAdapter);
            orderAdapter.setDataList((List) itemDataList);
        } else {
            orderAdapter.setDataList((List) itemDataList);
            orderAdapter.notifyDataSetChanged();
        }

        if (dishSearchView.isShowing()) {
            orderPresenter.finishRefresh();
        }

        // An empty result leaves the pager and page label untouched.
        if (itemDataList.size() <= 0) {
            return;
        }
        orderPager.reset();
        // Integer division: 12 cards at 4 per page give 3 pages, and 10 cards give 2. The pager is
        // reset first, and on a refresh the label shows page 1; otherwise it shows the pager's
        // current page after the reset.
        int targetPage = itemDataList.size() / pageSize;
        int currPage = isRefreshData ? 1 : orderPager.getCurrentPage();
        onPageChanged(targetPage, currPage, 0);
    }

    /**
     * Each id is removed from both the order cards and the table strip, one trade at a time.
     */
    @Override
    public void removeOrders(List<Long> tradeIds) {
        for (Long tradeId : tradeIds) {
            removeOrderForTrade(tradeId);
            removeTableForTrade(tradeId);
        }
    }

    /**
     * Rebinds only the first card whose trade id matches, skipping placeholders that have no
     * TradeVo. An unknown id changes nothing but is still logged.
     */
    private void refreshOrderItem(Long tradeId) {
        List<OrderListData2> itemList = orderAdapter.getDataList();
        for (int i = 0; i < itemList.size(); i++) {
            OrderListData2 item = itemList.get(i);
            if (item.getTradeVo() == null) {
                continue;
            }
            if (item.getTradeVo().getTradeId().equals(tradeId)) {
                orderAdapter.notifyItemChanged(i);
                break;
            }
        }
        Logger.info("Pass Order:", " 更新订单号为 "+tradeId+"的订单");
    }

    /**
     * Finds the table row of the trade (the last match if several exist) and counts the other
     * type-1 tables in dishNumCount. It removes that row, then scrolls so the left edge of the
     * last visible table lands at the screen width minus half its width; for example, with width
     * 1300, table width 100 and left edge 1100, it scrolls by -150.
     */
    private void removeTableForTrade(Long orderId) {
        List<TableListData2> list = (List<TableListData2>) (List) tableAdapter.getDataList();
        int pos = -1;
        int dishNumCount = 0;
        for (TableListData2 item: list){
            if (item.getViewType() != 1) continue;
            if (item.getData().getTradeId().equals(orderId)) {
                pos = list.indexOf(item);
                continue;
            }
            dishNumCount++;
        }
        if (pos >= 0) {
            list.remove(pos);
            tableAdapter.notifyItemRemoved(pos);
            tableAdapter.notifyItemRangeChanged(0, list.size());
            int lastPos = tableLayoutManager.findLastVisibleItemPosition();
            View view = tableLayoutManager.findViewByPosition(lastPos);
            Log.e("PassMainActivity", "lastIndex:" + lastPos + ", leftView" + view);
            if (view != null) {
                int centerRight = displayMetrics.widthPixels - view.getMeasuredWidth() / 2;
                recylcerview_table.smoothScrollBy(view.getLeft() - centerRight, 0);
            }
            //桌台数量超过一屏且每页8单时，根据剩余桌台数的奇偶调整末尾占位
            if (list.size() > 13) {
                // With more than 13 entries and 8 per page, an even number of remaining tables
                // drops the last entry, and an odd number adds a placeholder.
                if (pageSize == 8) {
                    if (dishNumCount % 2 == 0) {
                        list.remove(list.size() - 1);
                        tableAdapter.notifyItemRemoved(list.size() - 1);
                        tableAdapter.notifyItemRangeChanged(0, list.size());
                    } else {
                        list.add(new TableListData2(0, null));
                        tableAdapter.notifyItemInserted(list.size() - 1);
                    }
                }
            }
        }

        // Pads the strip to at least 14 entries with placeholders built from 0 and null; for
        // example, with 10 entries, entries are added at 10 through 13.
        for (int i = list.size(); i <= 13; i++) {
            list.add(new TableListData2(0, null));
            tableAdapter.notifyItemInserted(i);
        }
        Logger.info("Pass Order:", " 删除订单号为 "+orderId+"的桌台  position 为"+pos);
    }

    /**
     * Removes the first real card for the trade, strips every placeholder, then pads again so the
     * card count is a multiple of pageSize. For example, 5 real cards at 4 per page get 3
     * placeholders, making 8. The loop must stop with break right after the list changes, or the
     * for-each iterator would throw.
     */
    private void removeOrderForTrade(long tradeId) {
        List<OrderListData2> itemList = orderAdapter.getDataList();
        if(itemList == null) {
            return;
        }
        if (itemList.size() > 0) {
            for (OrderListData2 item : itemList) {
                // View type 0 marks a placeholder card, which has no TradeVo to compare.
                if (item.getViewType() == 0) continue;
                if (item.getTradeVo().getTradeId().equals(tradeId)) {
                    int index = itemList.indexOf(item);
                    itemList.remove(index);
                    orderAdapter.notifyItemRemoved(index);
                    removePlaceholders(itemList, orderAdapter);
                    //补齐占位项，使订单数量为每页数量的整数倍
                    int i = itemList.size() % pageSize;
                    if (i == 0) break;
                    if (itemList.size() <= 0) break;
                    int placeholderCount = pageSize - i;
                    for (int n = 0; n < placeholderCount; n++) {
                        OrderListData2 orderListData = new OrderListData2(0, null, null);
                        itemList.add(orderListData);
                    }
                    orderAdapter.notifyItemRangeChanged(0, itemList.size());
                    break;
                }
            }
            Logger.info("Pass Order:", " 删除订单号为 " + tradeId + "的桌台");
        }
    }

    /**
     * Uses the iterator's remove so the list can change while it is being walked. indexOf runs
     * before each removal, so every notifyItemRemoved index matches the adapter's positions after
     * earlier removals.
     */
    private void removePlaceholders(List<OrderListData2> itemList, OrderListAdapter orderAdapter) {
        if (itemList == null) {
            return;
        } else if (itemList.size() > 0) {
            Iterator<OrderListData2> it = itemList.iterator();
            while (it.hasNext()) {
                OrderListData2 item = it.next();
                if (item.getViewType() == 0) {
                    int index = itemList.indexOf(item);
                    it.remove();
                    orderAdapter.notifyItemRemoved(index);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计-页面开始
        MobclickAgent.onResume(this);
        // Restarts analytics tracking for the tab selected through buttonIndex.
        switchStatisticsPage(buttonIndex == 2 ? "DINNER" : buttonIndex == 3 ? "TAKE_OUT" : "ALL");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计-页面结束
        MobclickAgent.onPause(this);
        // "CLOSE" ends the current analytics page without starting another.
        switchStatisticsPage("CLOSE");
    }

    /**
     * Handles the tabs, menus, manual calling and the page buttons. The tabs for all, dine-in and
     * takeout call setMenuEnabled, setRefreshing and setLoading respectively, the same mapping
     * that refreshPageByType uses later. switchStatisticsPage stores the tab name that
     * refreshPageByType reads.
     */
    @OnClick({R2.id.btn_dinner_all, R2.id.btn_dinner_eat, R2.id.btn_dinner_take_out,
            R2.id.image_pass_main_order_count_setting, R2.id.text_nav, R2.id.layout_pass_main_dish_count, R2.id.btn_pick_up,
            R2.id.tv_first, R2.id.btn_previous, R2.id.btn_next, R2.id.btn_last})
    public void onTypeBtnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_pass_main_dish_count:
                Logger.info("Pass Order:", "用户操作 点击商品合计按钮");
                if(dishSearchView.isShowing()) {
                    dishSearchView.setVisibility(View.GONE);
                } else {
                    showDishSearch();
                }
                break;
            case R.id.btn_dinner_all:
                selectTypeButton((Button) view, 1);
                orderPresenter.setMenuEnabled(true);
                //友盟统计-切换至全部订单
                switchStatisticsPage("ALL");
                Logger.info("Pass Order:", "用户操作 切换至所有订单");
                break;
            case R.id.btn_dinner_eat:
                selectTypeButton((Button) view, 2);
                orderPresenter.setRefreshing(true);
                //友盟统计-切换至堂食订单
                switchStatisticsPage("DINNER");
                Logger.info("Pass Order:", "用户操作 切换至堂食订单");
                break;
            case R.id.btn_dinner_take_out:
                selectTypeButton((Button) view, 3);
                orderPresenter.setLoading(true);
                //友盟统计-切换至外带订单
                switchStatisticsPage("TAKE_OUT");
                Logger.info("Pass Order:", "用户操作 切换至外带订单");
                break;
            case R.id.text_nav:
                showOrderTypePopup();
                break;
            case R.id.image_pass_main_order_count_setting:
                showOrderMenuPopup();
                break;
            case R.id.btn_pick_up:
                Logger.info("Pass Order:","用户操作 点击手动叫号按钮");
                PickUpNumDialog dialog = new PickUpNumDialog();
                // Does nothing unless call voice is enabled. When speakCallNumber reports a call
                // already in progress, a toast is shown; otherwise the number is sent to the TV
                // client. The manual-call counter is increased in both cases.
                dialog.setOnPickUpListener((pickUpNum) -> {
                    if (VoiceUtils.getInstance().isCallVoiceEnabled()) {
                        Logger.info("Pass Order:","用户操作 手动叫号, " + pickUpNum);
                        boolean isNoticing = VoiceUtils.getInstance().speakCallNumber(orderPresenter.getWindow().getName(), pickUpNum);
                        if (isNoticing) {
                            ToastUtil.showShortText(this, getString(R.string.kds_notice_calling_cannot_repeat));
                        } else {
                            TVClient.getInstance().callCustomer(pickUpNum, -1L, orderPresenter.getWindow().getName());
                        }
                        //累计手动叫号次数
                        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.pickUpManualTimesKey,
                                SharedPreferenceUtil.getInstance().getLong(SettingsKey.pickUpManualTimesKey, 0L) + 1);
                    }
                });
                dialog.show(getSupportFragmentManager(), "PassMainActivity");
                break;
            // The four page buttons only forward to orderPager, which reports the result back
            // through onPageChanged.
            case R.id.tv_first:
                orderPager.moveToFirst();
                break;
            case R.id.btn_last:
                orderPager.moveToLast();
                break;
            case R.id.btn_next:
                orderPager.moveToNext();
                break;
            case R.id.btn_previous:
                orderPager.moveToPrevious();
                break;
        }
    }


    /**
     * Opening the search view also ends any refresh, the same as appendOrders does while the view
     * is showing.
     */
    private void showDishSearch() {
        dishSearchView.setVisibility(View.VISIBLE);
        orderPresenter.finishRefresh();
    }

    /**
     * 切换统计页面
     *
     * @param nextPage 要开始统计的页面名称，CLOSE 表示只结束当前页面
     */
    private void switchStatisticsPage(String nextPage) {
        // Asking for the page already open does nothing. Otherwise the previous page is ended and
        // the new one started, so switching from ALL to DINNER ends ALL and starts DINNER.
        if (nextPage.equals(currentPageName)) {
            return;
        }
        if (!TextUtils.isEmpty(currentPageName)) {
            MobclickAgent.onPageEnd(currentPageName);
            Log.e("statistic close: ", currentPageName);
        }
        if (!"CLOSE".equals(nextPage)) {
            Log.e("statistic start: ", nextPage);
            MobclickAgent.onPageStart(nextPage);
        }
        currentPageName = nextPage;
    }

    /**
     * 切换堂食/外卖对应类型选中按钮
     *
     * @param clickView
     * @param position  1全部 2堂食 3外卖
     */
    private void selectTypeButton(Button clickView, int position) {

        // Tapping the tab that is already selected changes no styling, although the click handler
        // still calls the presenter. buttonIndex must still hold the old tab when the old
        // background is restored, so it is updated only at the end.
        if(this.selectedTypeButton == clickView) {
            return;
        }
        this.selectedTypeButton.setTextColor(getResources().getColor(R.color.deep_gray));
        clickView.setTextColor(Color.parseColor("#32adf6"));

        //恢复上个选中类型按钮背景
        switch (buttonIndex) {
            case 1:
                this.selectedTypeButton.setBackgroundResource(R.drawable.bg_selectall);
                break;
            case 2:
                this.selectedTypeButton.setBackgroundResource(R.drawable.bg_selectsittin);
                break;
            case 3:
                this.selectedTypeButton.setBackgroundResource(R.drawable.bg_selecttakeout);
                break;
        }

        //设置当前选中类型按钮背景
        switch (position) {
            case 1:
                clickView.setBackgroundResource(R.drawable.bg_curallselect);
                break;
            case 2:
                clickView.setBackgroundResource(R.drawable.bg_currselectsitin);
                break;
            case 3:
                clickView.setBackgroundResource(R.drawable.bg_currselecttakeout);
                break;
        }
        this.selectedTypeButton = clickView;
        this.buttonIndex = position;
        this.recylcerview_table.smoothScrollToPosition(0);
    }

    /**
     * Hides the empty view first so the loading and empty views are never shown together.
     */
    @Override
    public void showLoading() {
        if (liner_empty.getVisibility() == View.VISIBLE) {
            liner_empty.setVisibility(View.GONE);
        }
        liner_loading_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        liner_loading_data.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        liner_empty.setVisibility(View.VISIBLE);
    }

    /**
     * Rounds to at most two decimals through DecimalFormat, for example 3.14159 becomes 3.14. A
     * zero result, including negative zero, is forced to 0f.
     */
    private Float formatDishCount(Double count) {
        DecimalFormat df = new DecimalFormat(".##");
        Float floatValue = Float.valueOf(df.format(count));
        if (floatValue == 0.00f) floatValue = 0f;
        return floatValue;
    }

    /**
     * Whole numbers are shown without a decimal part (5.0 becomes "5"). Other counts go through
     * formatDishCount (2.5 becomes "2.5").
     */
    @Override
    public void showTotal(Double count) {
        if (count == count.intValue()) {
            text_dish_count.setText(String.valueOf(count.intValue()));
        } else {
            text_dish_count.setText(String.valueOf(formatDishCount(count)));
        }
    }

    @Override
    public void showTypeTabs(List<DishSearchData2> data) {
        this.dishSearchView.setShowData((List) data);
    }

    /**
     * An automatic refresh passes false, whereas the filter, table and page-size handlers pass
     * true.
     */
    @Override
    public void refreshAll() {
        Logger.info("PassMainActivity", "Pass Order:refresh， nowPage:" + currentPageName);
        refreshPageByType(false);
        this.orderPresenter.refreshView();
    }

    /**
     * Writes the three tab labels with their order counts, each capped at 9999 so the text never
     * exceeds four digits.
     */
    @Override
    public void scrollToPosition(int mainCount, int subDineInCount, int subTakeOutCount) {
        this.btn_dinner_all.setText(getString(R.string.kds_all, Math.min(mainCount, 9999)));
        this.mBtnDinnerEat.setText(getString(R.string.kds_normal_goods_dinner, Math.min(subDineInCount, 9999)));
        this.mBtnDinnerTakeOut.setText(getString(R.string.pass_takeout, Math.min(subTakeOutCount, 9999)));
    }

    /**
     * Adds or removes the trade's loading marker in the adapter, then rebinds that trade's card so
     * the marker shows or clears.
     */
    @Override
    public void updateOrderStatus( Long tradeId, boolean isShow) {
        if (isShow) {
            orderAdapter.addLoadingTradeId(tradeId);
            refreshOrderItem(tradeId);
        } else {
            orderAdapter.removeLoadingTradeId(tradeId);
        }
        refreshOrderItem(tradeId);
    }

    /**
     * Clears the loading view, shows the empty view and displays the message as a toast.
     */
    @Override
    public void onError(String msg) {
        hideLoading();
        showEmpty();
        showMessage(msg);
    }


    /**
     * Returns the orders-per-page value.
     */
    @Override
    public int getSelectedIndex() {
        return  pageSize;
    }

    private OrderTypePopupWindow orderTypePopup;

    /**
     * The popup is created once and keeps its listener. Its selection is synced with
     * orderFilterType every time it opens. Choosing a type sets the filter, pass status and reload
     * for both adapters and the presenter, then refreshes the current tab. setShowDishDetails
     * reads isDataEmpty before the reload starts.
     */
    private void showOrderTypePopup() {
        if(orderTypePopup == null) {
            orderTypePopup = new OrderTypePopupWindow(this);
            orderTypePopup.setOnTypeSelectListener((type, name) -> {
                orderTypePopup.dismiss();
                mTextNav.setText(name);
                this.orderFilterType = type;
                this.orderAdapter.setShowDishDetails(this.orderPresenter.isDataEmpty());
                if (2 == type) {
                    orderAdapter.setPassStatus(PassStatus.PASS);
                    tableAdapter.setPassStatus(PassStatus.PASS);
                    orderPresenter.loadByStatus(PassStatus.PASS);
                    Logger.info("Pass Order:","用户操作 切换至已传订单");
                } else if (1 == type) {
                    orderAdapter.setPassStatus(PassStatus.UNPASS);
                    tableAdapter.setPassStatus(PassStatus.UNPASS);
                    orderPresenter.loadByStatus(PassStatus.UNPASS);
                    Logger.info("Pass Order:","用户操作 切换至未传订单");
                }
                Logger.info("PassMainActivity", "Pass Order:showOrderTypeNav， nowPage:" + currentPageName);
                refreshPageByType(true);
                orderPresenter.refreshView();
            });
        }
        orderTypePopup.updateSelection(orderFilterType);
        orderTypePopup.toggle(mTextNav);
    }

    private PassOrderMenuPopupWindow orderMenuPopup;

    /**
     * Created on first use only, so the platform switch below runs once. Only the PASS platform
     * sets the order-count and table-switch options, which are hidden in layout 4.
     */
    private void showOrderMenuPopup() {
        if (orderMenuPopup == null) {
            orderMenuPopup = new PassOrderMenuPopupWindow(this);
            orderMenuPopup.setOnOrderCountClickListener((view, switchIndex) -> {
                //分页是弹出菜单
                showMenuSelectPopup();
            });

            //平台类型
            switch (this.platformType) {
                case PASS: // 传菜 打开含有叫号
                    orderMenuPopup.setPickUpable(true);
                    orderMenuPopup.setPrintable(true);
                    orderMenuPopup.setNoticable(true);
                    orderMenuPopup.setShowOrderCount(showType != 4);
                    orderMenuPopup.setShowSwitchViewTable(showType != 4);
                    break;
                case DINING: // 主机 没有叫号
                    orderMenuPopup.setPickUpable(false);
                    orderMenuPopup.setPrintable(true);
                    orderMenuPopup.setNoticable(true);
                    break;
                case DROP: // 备餐 没有打印、 通知
                    orderMenuPopup.setPickUpable(true);
                    orderMenuPopup.setPrintable(false);
                    orderMenuPopup.setNoticable(false);
                    break;
            }

            //设置切换叫号状态效果
            orderMenuPopup.setVoicePickUpListener((buttonView, isChecked) -> {
                // Turning call voice on or off shows or hides the call button and rebinds every
                // order and table row.
                btn_pick_up.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                orderAdapter.notifyDataSetChanged();
                tableAdapter.notifyDataSetChanged();
            });
            orderMenuPopup.setTableShowListener((compoundButton, isChecked) -> {
                // Showing the table bar hides the navigation bar and the reverse. The list is then
                // refreshed and the table strip moved back to its first item.
                layout_table.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                layout_navigation.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                refreshPageByType(true);
                moveToPosition(recylcerview_table, 0);
            });
        }

        orderMenuPopup.showPopup(image_order_count_setting);
    }

    private PassMenuSelectPopupwindow menuSelectPopup;

    /**
     * The menu is created once but its texts and highlight are set on each opening. A page size
     * other than 4, 6 or 8 leaves no item highlighted.
     */
    private void showMenuSelectPopup() {
        if (menuSelectPopup == null) {
            menuSelectPopup = new PassMenuSelectPopupwindow(this, true);
        }

        menuSelectPopup.setTitle(getString(R.string.pass_Pagination));
        menuSelectPopup.setItem1Text("4" + getString(R.string.pass_page));
        menuSelectPopup.setItem2Text("6" + getString(R.string.pass_page));
        menuSelectPopup.setItem3Text("8" + getString(R.string.pass_page));

        switch (pageSize) {
            case 4:
                menuSelectPopup.highlightItem(0);
                break;
            case 6:
                menuSelectPopup.highlightItem(1);
                break;
            case 8:
                menuSelectPopup.highlightItem(2);
                break;
        }

        // A new page size is saved, reloaded for the current filter, applied to the table bar, and
        // rebuilt into a new order list before refreshing. The scroll back to the start must
        // follow initOrderList, because orderLayoutManager is replaced there.
        menuSelectPopup.setItemListener((view, switchIndex) -> {
            menuSelectPopup.highlightItem(switchIndex);

            switch (switchIndex) {
                case 0:
                    Logger.info("Pass Order:","用户操作 切换至4单/页");
                    pageSize = 4;
                    break;
                case 1:
                    Logger.info("Pass Order:","用户操作 切换至6单/页");
                    pageSize = 6;
                    break;
                case 2:
                    Logger.info("Pass Order:","用户操作 切换至8单/页");
                    pageSize = 8;
                    break;
            }
            Logger.info("PassMainActivity", "Pass Order:OnItemClick， nowPage:" + currentPageName);

            SharedPreferenceUtil.getInstance().putInt2(SettingsKey.passOrderCountKey, pageSize);
            updatePassStatusFilter();
            updateTableLayoutParams();
            initOrderList();
            refreshPageByType(true);
            orderLayoutManager.scrollToPosition(0);
            tableLayoutManager.scrollToPosition(0);
        });
        menuSelectPopup.showAtCenter(getWindow().getDecorView());
    }

    /**
     * Unlike applyOrderFilter, this asks the presenter to load by status, so the list is reloaded.
     * Filter values other than 1 or 2 load nothing.
     */
    private void updatePassStatusFilter() {
        if (this.orderFilterType == 2) {
            orderPresenter.loadByStatus(PassStatus.PASS);
        } else if (this.orderFilterType == 1) {
            orderPresenter.loadByStatus(PassStatus.UNPASS);
        }
    }


    /**
     * Dine-in calls setRefreshing and takeout calls setLoading. Any other page name (ALL, CLOSE or
     * empty) calls setMenuEnabled. manual is passed through unchanged.
     */
    private void refreshPageByType(boolean manual) {
        if ("DINNER".equals(this.currentPageName)) {
            this.orderPresenter.setRefreshing(manual);
        } else if ("TAKE_OUT".equals(this.currentPageName)) {
            this.orderPresenter.setLoading(manual);
        } else {
            this.orderPresenter.setMenuEnabled(manual);
        }
    }

    /**
     * 收到传菜更新消息
     * @param event 传菜事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncTradeEvent event) {
        // Runs on the main thread. Events are ignored while order voice is off, when the event is
        // null, or when it carries no data. The resubmit prompt is spoken only when
        // updateWindowDishes returns true for this window.
        if (!VoiceUtils.getInstance().isOrderVoiceEnabled()) return;
        if (event == null) return;
        if (!event.getDatas().isEmpty()) {
            boolean hasContainCurrentStoreTrade = tradeSyncChecker.updateWindowDishes(event.getDatas(),orderPresenter.getWindow());
            if (hasContainCurrentStoreTrade) VoiceUtils.getInstance().speakText(getString(R.string.kds_pass_order_resubmit));
        }
    }

    /**
     * Every key's Unicode character is forwarded to the presenter, including 0 for keys that
     * produce no character. Enter returns false without calling super; all other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        char aChar = (char)event.getUnicodeChar();
        orderPresenter.onCharInput(aChar);
        return keyCode == KeyEvent.KEYCODE_ENTER ? false : super.onKeyDown(keyCode, event);
    }

    /**
     * Layout 2 shows the position as current out of total through the string resource. Other
     * layouts show only the current page number.
     */
    @Override
    public void onPageChanged(int totalPage, int currPage,  int operate) {
        if (showType == 2){
            this.mTvCurrentPage.setText(getString(R.string.kds_show_location,currPage, totalPage));
        }else {
            this.mTvCurrentPage.setText(currPage+"");
        }
    }

    /**
     * Asks the presenter to refresh the dish list, then unregisters from EventBus to balance the
     * registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        this.orderPresenter.refreshDishList();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
