/*
 * Runs the dish-production screen: it shows the kitchen items for one make-status tab in a paged
 * RecyclerView, keeps item totals and a multi-select amount, and forwards every user action to the
 * presenter created in initViews. The presenter answers through the IProduceDishMainView callbacks
 * (showDishes, showFinishedItems, filterByStatus and the rest), which update the adapter, the tabs
 * and the batch button. selectedItems and chooseAmount change only through the adapter's check
 * callback and are reset together by clearSelection. onCreate runs initViews before registering
 * with EventBus, because onMessageEvent reads the presenter.
 */
package com.eldalin.kds.produce.dish;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.log.Logger;

import com.eldalin.kds.AppConfig;
import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.WindowType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.event.repository.WindowDishRepository;
import com.eldalin.kds.provider.WindowDishProvider;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.pass.widget.PassMenuSelectPopupwindow;
import com.eldalin.kds.pass.widget.UnderlineTextView;
import com.eldalin.kds.produce.adapter.ProduceRecyCallBack;
import com.eldalin.kds.produce.dish.adapter.ProduceDishMainAdapter;
import com.eldalin.kds.produce.dish.view.DishView;
import com.eldalin.kds.produce.dish.presenter.impl.ProduceDishMainPresenterImpl;
import com.eldalin.kds.produce.view.PartMakeCountSelectDlg;
import com.eldalin.kds.produce.view.ProducePopupWindow;
import com.eldalin.kds.sync.message.SyncTradeEvent;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;
import com.eldalin.kds.widget.WrapContentLinearLayoutManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProduceDishMainActivity extends BaseActivity implements IProduceDishMainView {

    /*status tab*/
    @BindView(R.id.underline_produce_status_wait)
    UnderlineTextView mUnderlineStatusWait;
    @BindView(R.id.underline_produce_status_preparation)
    UnderlineTextView mUnderlineStatusPreparation;
    @BindView(R.id.underline_produce_status_producing)
    UnderlineTextView mUnderlineStatusProducing;
    @BindView(R.id.underline_produce_status_completed)
    UnderlineTextView mUnderlineStatusCompleted;
    @BindView(R.id.underline_produce_status_cancled)
    UnderlineTextView mUnderlineStatusCancled;
    @BindView(R.id.img_settings)
    protected ImageView imgSettings;
    @BindView(R.id.image_sort)
    ImageView imageSort;
    @BindView(R.id.text_choose_amount)
    TextView mTextChooseAmount;
    @BindView(R.id.text_total_count)
    TextView text_total_count;
    @BindView(R.id.text_timeout_count)
    TextView text_timeout_count;
    @BindView(R.id.text_remind_count)
    TextView text_remind_count;
    @BindView(R.id.text_add_dish_count)
    TextView text_add_dish_count;
    /**
     * Created on first use by showSortPopup and showMenuPopup, then reused for the rest of the
     * activity's life.
     */
    private ProducePopupWindow sortPopup;
    private PassMenuSelectPopupwindow menuPopup;
    @BindView(R.id.text_operation)
    TextView text_operation;
    @BindView(R.id.id_recyclerView)
    BaseEmptyRecyclerView mRecyclerView;
    @BindView(R.id.id_linear_empty)
    LinearLayout mLinearEmpty;
    /*search*/
    @BindView(R.id.id_input_dishName)
    EditText mEditSearch;
    /*batch*/
    @BindView(R.id.id_btn_batch)
    Button mBtnBatch;//批量划菜
    @BindView(R.id.id_linear_batch)
    LinearLayout mLinearBatch;//多选划菜控制按钮组
    @BindView(R.id.id_btn_single)
    Button mBtnSingle;//切换到单选模式
    @BindView(R.id.id_btn_mutil)
    Button mBtnMutil;//切换到多选模式
    @BindView(R.id.id_btn_cancle)
    Button mBtnCancle;//批量取消制作
    /*page scroll*/
    @BindView(R.id.id_btn_pre)
    Button mPrePageBtn;
    @BindView(R.id.id_btn_next)
    Button mNextPageBtn;
    /*member*/
    private Double chooseAmount = 0.0;
    /**
     * Created in initViews; tab, batch, search and sync handling all call into it, so it must
     * exist before any of those run.
     */
    private DishView presenter;
    private ProduceDishMainAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Items ticked in batch mode, with their summed quantity kept in chooseAmount; both change
     * only in onCheckChanged and clearSelection, so the count label stays in step with the list.
     */
    private List<TradeItemVo> selectedItems = new ArrayList<>();
    /**
     * Ordered make statuses for the window, filled by filterByStatus; updateBatchButtonText takes
     * the entry after the current status as the batch button's target.
     */
    private List<MakeStatus> makeStatusConfig = new ArrayList<>();
    /**
     * Used by onMessageEvent to check incoming sync data against the presenter's window before the
     * voice prompt plays.
     */
    private WindowDishRepository syncChecker;
    /**
     * The tab that currently has the selected style; each tab selector unstyles it before
     * replacing it, so only one tab looks selected.
     */
    private UnderlineTextView currentStatusTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_produce_dish_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scales the whole view tree for the screen before any view is configured.
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        syncChecker = new WindowDishProvider();
        initViews();
        // Registered only after initViews, so a main-thread event always finds the presenter
        // already created.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no sync event reaches the activity while it is torn down; the
        // presenter's progress display is then hidden.
        EventBus.getDefault().unregister(this);
        presenter.hideProgress();
        super.onDestroy();
    }

    /**
     * Wires the list, the adapter callbacks and the search box, then asks the presenter for its
     * first data and selects the Wait tab; it expects the bound views to exist already.
     */
    private void initViews() {
        presenter = new ProduceDishMainPresenterImpl(this, this);
        adapter = new ProduceDishMainAdapter(this, this);
        layoutManager = new WrapContentLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setEmptyView(mLinearEmpty);
        // Each item gets a scaled 10px top gap; updatePageButtons subtracts the same scaled 10
        // when it checks whether the first item is fully in view.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(SupportMultipleScreensUtil.scalePixels(10)));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        // Keeps the prev/next buttons in step with the visible range.
        mRecyclerView.addOnScrollListener(new PageScrollListener(this));
        adapter.setOnItemClickListener(new ProduceDishMainAdapter.OnDishActionListener() {
            @Override
            public void onPartialPass(int position, TradeItemVo data, double totalAmount) {
                if (AppConfig.debug) {
                    Log.d("ProduceDishMainActivity", "onItemSomePass() called with: position = [" + position + "], data = [" + data + "], totalAmount = [" + totalAmount + "]");
                }
                // totalAmount is cast to int before it reaches the dialog, so 2.7 becomes 2; the
                // confirmed count goes with the item to presenter.updateWeight.
                PartMakeCountSelectDlg.OnCountConfirmListener onSurePartPassListener = count -> {
                    presenter.updateWeight(data, count);
                };
                PartMakeCountSelectDlg partPassCountSelectDlg = new PartMakeCountSelectDlg(onSurePartPassListener,(int)totalAmount);
                partPassCountSelectDlg.show(getSupportFragmentManager(), ProduceDishMainActivity.class.getSimpleName());
            }

            // A single pass branches like the batch button: on the Completed status the item goes
            // to removeItems, otherwise to showItems, in both cases wrapped in a one-element list.
            @Override
            public void onDishPass(int position, TradeItemVo data) {
                if (AppConfig.debug) {
                    Log.d("ProduceDishMainActivity", "onItemPassClick() called with: position = [" + position + "], data = [" + data + "]");
                }
                List<TradeItemVo> vos = new ArrayList<>();
                vos.add(data);
                if (MakeStatus.COMPLETED.equals(presenter.getStatus())) {
                    presenter.removeItems(vos);
                } else {
                    presenter.showItems(vos);
                }
            }

            // A tap on an invalid dish always goes to showItems, as the batch cancel button does.
            @Override
            public void onInvalidDishClick(int position, TradeItemVo data) {
                if (AppConfig.debug) {
                    Log.d("ProduceDishMainActivity", "onItemCancelPassClick() called with: position = [" + position + "], data = [" + data + "]");
                }
                List<TradeItemVo> vos = new ArrayList<>();
                vos.add(data);
                presenter.showItems(vos);
            }

            @Override
            public void onCheckedItemsChanged(List<TradeItemVo> dataList) {

            }

            @Override
            public void onCheckChanged(boolean isChecked, int position, TradeItemVo data) {
                if (AppConfig.debug) {
                    Log.d("ProduceDishMainActivity", "onItemCheckBoxClick() called with: isChecked = [" + isChecked + "], position = [" + position + "], data = [" + data + "]");
                }
                // Ticking adds the item and its quantity; unticking removes the first equal item
                // and subtracts its quantity, so ticking 2 and 1.5 and then unticking the 2 leaves
                // 1.5 on the label.
                if (isChecked) {
                    selectedItems.add(data);
                    chooseAmount += data.getQuantity();
                    Logger.info("Pass Dish:添加到待操作集合 ", data.toString());
                } else {
                    selectedItems.remove(data);
                    chooseAmount -= data.getQuantity();
                    Logger.info("Pass Dish:从待操作集合移除 ", data.toString());
                }
                updateChooseAmount();
            }
        });
        // Every text change, including clearing the box, sends the whole current text to
        // presenter.showMessage.
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                presenter.showMessage(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Startup order: clear the items, pass the MAC address from SystemUtil to showError, then
        // refresh.
        presenter.clearItems();
        presenter.showError(SystemUtil.getInstance().getMacAddress());
        presenter.refresh();
        // The Wait tab is styled directly because no earlier tab exists to unstyle;
        // makeStatusConfig is still empty here, so updateBatchButtonText changes nothing until
        // filterByStatus fills it.
        currentStatusTab = mUnderlineStatusWait;
        currentStatusTab.setSelectedStyle();
        updateBatchButtonText(MakeStatus.WAIT);
    }

    /**
     * Whole amounts show without decimals (3.0 shows "3"); other amounts go through formatAmount
     * with at most two decimals (1.256 shows "1.26").
     */
    private void updateChooseAmount() {
        if (chooseAmount == chooseAmount.intValue()) {
            mTextChooseAmount.setText(String.valueOf(chooseAmount.intValue()));
        } else {
            mTextChooseAmount.setText(String.valueOf(formatAmount(chooseAmount)));
        }
    }
    /**
     * 小数点后两位小数显示
     *
     * @param amount 原数
     * @return 新数
     */
    private Float formatAmount(Double amount) {
        // Locale.US fixes the decimal separator to a dot, so Float.valueOf can parse the formatted
        // text whatever the device locale.
        DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        float lastValue = Float.valueOf(df.format(amount));
        // A result that parses to negative zero also equals 0 here and comes back as plain 0.0f.
        if (0 == lastValue) {
            return 0.0f;
        }
        return lastValue;
    }

    /**
     * One handler for all tab, mode, batch, sort and paging controls, dispatched by view id.
     */
    @OnClick({R.id.underline_produce_status_wait, R.id.underline_produce_status_preparation,
            R.id.underline_produce_status_producing, R.id.underline_produce_status_completed,
            R.id.underline_produce_status_cancled, R.id.id_btn_single,
            R.id.id_btn_mutil, R.id.id_btn_batch,
            R.id.id_btn_cancle, R.id.id_btn_more,R.id.image_sort,
            R.id.id_btn_pre, R.id.id_btn_next})
    protected void onClick(View view) {
        switch (view.getId()) {
            /*tab item click*/
            case R.id.underline_produce_status_wait:
                selectWaitTab();
                break;
            case R.id.underline_produce_status_producing:
                selectProducingTab();
                break;
            case R.id.underline_produce_status_preparation:
                selectPreparationTab();
                break;
            case R.id.underline_produce_status_completed:
                selectCompletedTab();
                break;
            case R.id.underline_produce_status_cancled:
                selectInvalidTab();
                break;
            /*切换单选多选模式*/
            case R.id.id_btn_mutil:
                // Each mode switch resets the selection, then redraws every row so the item views
                // take the new single or multi mode.
                enterBatchMode();
                adapter.notifyDataSetChanged();
                break;
            case R.id.id_btn_single:
                exitBatchMode();
                adapter.notifyDataSetChanged();
                break;
            /*出菜*/
            case R.id.id_btn_batch:
                // Batch action on the whole selectedItems list: on Completed it goes to
                // removeItems, on every other status to showItems.
                if (MakeStatus.COMPLETED.equals(presenter.getStatus())) {
                    presenter.removeItems(selectedItems);
                } else {
                    presenter.showItems(selectedItems);
                }
                break;
            /*取消出菜*/
            case R.id.id_btn_cancle:
                presenter.showItems(selectedItems);
                break;
            case R.id.id_btn_more:
                showSortPopup();
                break;
            case R.id.image_sort:
                // Toggles the third updateStatus value between 1 and 2 and swaps the icon to
                // match; any other getTotal value leaves everything unchanged.
                if (presenter.getTotal() == 1) {
                    imageSort.setImageResource(R.drawable.icon_typesetting_after);
                    presenter.updateStatus(presenter.getStatus(), presenter.getCount(), 2);
                } else if (presenter.getTotal() == 2) {
                    imageSort.setImageResource(R.drawable.icon_typesetting_before);
                    presenter.updateStatus(presenter.getStatus(), presenter.getCount(), 1);
                }
                break;
            case R.id.id_btn_pre:
                // RecyclerViewUtil scrolls one page back (-1) or forward (1); the scroll that
                // follows then updates the button states.
                RecyclerViewUtil.scrollLinearByPages(mRecyclerView, layoutManager, -1);
                break;
            case R.id.id_btn_next:
                RecyclerViewUtil.scrollLinearByPages(mRecyclerView, layoutManager, 1);
                break;
        }
    }

    /**
     * Builds the popup once, with a listener that opens the menu popup when item type 1 is chosen,
     * and toggles it anchored to the settings icon.
     */
    private void showSortPopup() {
        if (sortPopup != null) {

        } else {
            sortPopup = new ProducePopupWindow(this);
            sortPopup.setOnItemClickListener(type -> {
                if (type == 1) {
                    this.showMenuPopup();
                }
            });
        }
        sortPopup.togglePopup(imgSettings);
    }

    /**
     * One popup is reused, but its texts and highlight are reset on each opening, so the highlight
     * follows the presenter's current isEmpty2 value.
     */
    private void showMenuPopup() {
        if (menuPopup != null) {

        } else {
            menuPopup = new PassMenuSelectPopupwindow(this);
        }
        menuPopup.setTitle(getString(R.string.pass_menu_title));
        menuPopup.setItem1Text(getString(R.string.pass_menu_dish));
        menuPopup.setItem2Text(getString(R.string.pass_menu_table));
        if (presenter.isEmpty2()) {
            menuPopup.highlightItem(1);
        } else {
            menuPopup.highlightItem(0);
        }
        // Choosing an item highlights it and passes true to setRefreshing only for position 1.
        menuPopup.setItemListener((v, postion) -> {
            menuPopup.highlightItem(postion);
            presenter.setRefreshing(postion == 1);
        });
        menuPopup.showAtCenter(getWindow().getDecorView());
    }

    /**
     * Every tab selector works in the same order: move the selected style, set the batch-button
     * visibility and text, leave batch mode (which clears the selection), then ask the presenter
     * for the new status with its current getCount and getTotal values.
     */
    private void selectWaitTab() {
        text_operation.setText(R.string.produce_tab_dish);
        currentStatusTab.setUnselectedStyle();
        currentStatusTab = mUnderlineStatusWait;
        currentStatusTab.setSelectedStyle();
        setBatchButtonsVisible(true);
        updateBatchButtonText(MakeStatus.WAIT);
        exitBatchMode();
        presenter.updateStatus(MakeStatus.WAIT, presenter.getCount(), presenter.getTotal());
    }
    private void selectPreparationTab() {
        text_operation.setText(R.string.produce_tab_dish);
        currentStatusTab.setUnselectedStyle();
        currentStatusTab = mUnderlineStatusPreparation;
        currentStatusTab.setSelectedStyle();
        setBatchButtonsVisible(true);
        updateBatchButtonText(MakeStatus.PREPARATION);
        exitBatchMode();
        presenter.updateStatus(MakeStatus.PREPARATION, presenter.getCount(), presenter.getTotal());
    }
    private void selectProducingTab() {
        text_operation.setText(R.string.produce_tab_dish);
        currentStatusTab.setUnselectedStyle();
        currentStatusTab = mUnderlineStatusProducing;
        currentStatusTab.setSelectedStyle();
        setBatchButtonsVisible(true);
        updateBatchButtonText(MakeStatus.PRODUCING);
        exitBatchMode();
        presenter.updateStatus(MakeStatus.PRODUCING, presenter.getCount(), presenter.getTotal());
    }
    private void selectCompletedTab() {
        text_operation.setText(R.string.produce_tab_dish);
        currentStatusTab.setUnselectedStyle();
        currentStatusTab = mUnderlineStatusCompleted;
        currentStatusTab.setSelectedStyle();
        setBatchButtonsVisible(true);
        updateBatchButtonText(MakeStatus.COMPLETED);
        exitBatchMode();
        presenter.updateStatus(MakeStatus.COMPLETED, presenter.getCount(), presenter.getTotal());
    }
    private void selectInvalidTab() {
        text_operation.setText("");
        currentStatusTab.setUnselectedStyle();
        currentStatusTab = mUnderlineStatusCancled;
        currentStatusTab.setSelectedStyle();
        // The Invalid tab hides the single and multi buttons and clears the operation header, so
        // batch mode can't be entered from it.
        setBatchButtonsVisible(false);
        updateBatchButtonText(MakeStatus.INVALID);
        exitBatchMode();
        presenter.updateStatus(MakeStatus.INVALID, presenter.getCount(), presenter.getTotal());
    }

    /**
     * All five tabs are hidden first so only the listed statuses show; a null or empty list falls
     * back to Wait, Completed and Invalid.
     */
    @Override
    public void showWindowTypes(List<WindowType> windowTypeList) {
        mUnderlineStatusWait.setVisibility(View.GONE);
        mUnderlineStatusPreparation.setVisibility(View.GONE);
        mUnderlineStatusProducing.setVisibility(View.GONE);
        mUnderlineStatusCompleted.setVisibility(View.GONE);
        mUnderlineStatusCancled.setVisibility(View.GONE);
        if (windowTypeList == null || windowTypeList.isEmpty()) {
            mUnderlineStatusWait.setVisibility(View.VISIBLE);
            mUnderlineStatusCompleted.setVisibility(View.VISIBLE);
            mUnderlineStatusCancled.setVisibility(View.VISIBLE);
            return;
        }
        // Each entry reveals at most one tab; a duplicate sets the same tab visible again, and a
        // status that matches none of the five is ignored.
        for (WindowType windowType : windowTypeList) {
            if (windowType.makeStatus.equals(MakeStatus.WAIT)) {
                mUnderlineStatusWait.setVisibility(View.VISIBLE);
            } else if (windowType.makeStatus.equals(MakeStatus.PREPARATION)) {
                mUnderlineStatusPreparation.setVisibility(View.VISIBLE);
            } else if (windowType.makeStatus.equals(MakeStatus.PRODUCING)) {
                mUnderlineStatusProducing.setVisibility(View.VISIBLE);
            } else if (windowType.makeStatus.equals(MakeStatus.COMPLETED)) {
                mUnderlineStatusCompleted.setVisibility(View.VISIBLE);
            } else if (windowType.makeStatus.equals(MakeStatus.INVALID)) {
                mUnderlineStatusCancled.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the batch button and the adapter's next-step label from the status that follows the
     * current one in makeStatusConfig.
     */
    private void updateBatchButtonText(MakeStatus mCurrentMakeStatus) {
        String toNextStatusStr = "";
        if (mCurrentMakeStatus == null) {
            mCurrentMakeStatus = MakeStatus.WAIT;
        }
        // The status is looked up by identity; a status missing from the list keeps index 0, so
        // the label then names the second configured status.
        int currentMakeStatusIndex = 0;
        for (int i = 0; i < makeStatusConfig.size(); i++) {
            if (mCurrentMakeStatus == makeStatusConfig.get(i)) {
                currentMakeStatusIndex = i;
                break;
            }
        }
        // For the last status, or for an empty list (size - 1 is -1), the label is left as it was.
        // With [WAIT, PRODUCING, COMPLETED], WAIT gives the PRODUCING text and COMPLETED changes
        // nothing.
        if (currentMakeStatusIndex >= makeStatusConfig.size() - 1) {
        } else {
            // A next status of WAIT matches no case and leaves the text empty.
            switch (makeStatusConfig.get(currentMakeStatusIndex + 1)) {
                case PREPARATION:
                    toNextStatusStr = this.getString(R.string.dish_filter_next_preparation);
                    break;
                case PRODUCING:
                    toNextStatusStr = this.getString(R.string.dish_filter_next_producing);
                    break;
                case COMPLETED:
                    toNextStatusStr = this.getString(R.string.dish_filter_next_complet);
                    break;
                case INVALID:
                    toNextStatusStr = this.getString(R.string.dish_filter_next_cancel);
                    break;
            }
            // On Completed the scan-code string replaces the next-status text; this applies only
            // when Completed is not the last configured status, as in [WAIT, COMPLETED, INVALID].
            if (MakeStatus.COMPLETED.equals(mCurrentMakeStatus)) {
                toNextStatusStr = this.getString(R.string.dish_operation_scan_code);
            }
            adapter.setNextStepText(toNextStatusStr);
            mBtnBatch.setText(toNextStatusStr);
        }
    }

    @Override
    public void filterByStatus(List<MakeStatus> windowMakeStatusConfig) {
        // The list is refilled in place so updateBatchButtonText reads the new order, then the
        // label is recomputed for the presenter's current status.
        makeStatusConfig.clear();
        makeStatusConfig.addAll(windowMakeStatusConfig);
        updateBatchButtonText(presenter.getStatus());
    }

    @Override
    public void showDishes(List<TradeItemVo> items) {
        // Toggles the empty view, then diffs the previous items against the new list so the
        // adapter gets targeted change notifications instead of a full redraw.
        if (items.isEmpty()) {
            mRecyclerView.applyEmptyState(true);
        } else {
            mRecyclerView.applyEmptyState(false);
        }
        // The old contents are copied before setTradeItems so the diff still sees them after the
        // adapter takes the new list.
        List<TradeItemVo> olddData = new ArrayList<>();
        olddData.addAll(adapter.getTradeItems());
        adapter.setTradeItems(items);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ProduceRecyCallBack(olddData, items));
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showStatistics(double totalDishCount, double timeoutDishCount, double remindDishCount, double addDishCount) {
        text_total_count.setText(formatQuantity(totalDishCount));
        text_timeout_count.setText(formatQuantity(timeoutDishCount));
        text_remind_count.setText(formatQuantity(remindDishCount));
        text_add_dish_count.setText(formatQuantity(addDishCount));
    }

    private String formatQuantity(Double quantity) {
        String format;
        // Whole values print as integers (4.0 shows "4"); other values use two decimals with a
        // minimum width of 2, so 2.5 shows "2.50".
        if (quantity.intValue() == quantity) {
            format = String.valueOf(quantity.intValue());
        } else {
            format = String.format("%1$2.2f", quantity);
        }
        return format;
    }

    private void setBatchButtonsVisible(boolean visibility) {
        if (visibility) {
            mBtnSingle.setVisibility(View.VISIBLE);
            mBtnMutil.setVisibility(View.VISIBLE);
        } else {
            mBtnSingle.setVisibility(View.GONE);
            mBtnMutil.setVisibility(View.GONE);
        }
    }

    /**
     * Restores single-select styling, hides the batch button group, puts the adapter in single
     * mode and clears any selection.
     */
    private void exitBatchMode() {
        mBtnSingle.setBackgroundResource(R.drawable.bg_btn_corner_white_single_default);
        mBtnMutil.setBackgroundResource(R.drawable.btn_bg_batch_pass_multi);
        mLinearBatch.setVisibility(View.GONE);
        adapter.setSingleMode(true);
        clearSelection();
    }

    private void enterBatchMode() {
        mBtnSingle.setBackgroundResource(R.drawable.btn_bg_batch_pass_single);
        mBtnMutil.setBackgroundResource(R.drawable.bg_btn_corner_white_multi_selected);
        mLinearBatch.setVisibility(View.VISIBLE);
        adapter.setSingleMode(false);
        // Check mode 1 offers the cancel action and any other mode the batch pass action, the same
        // pairing setTabPosition uses for value 1.
        if (adapter.getCheckMode() == 1) {
            mBtnCancle.setVisibility(View.VISIBLE);
            mBtnBatch.setVisibility(View.GONE);
        } else {
            mBtnBatch.setVisibility(View.VISIBLE);
            mBtnCancle.setVisibility(View.GONE);
        }
        clearSelection();
    }

    /**
     * Resets all selection state at once, meaning the sum, the list, the adapter's checkmarks and
     * the label, so none of them drifts from the others.
     */
    private void clearSelection() {
        chooseAmount = 0d;
        selectedItems.clear();
        adapter.clearChecked();
        mTextChooseAmount.setText("0");
    }

    @Override
    public int getTabPosition() {
        // Returns the adapter position of the first visible item, or RecyclerView.NO_POSITION when
        // nothing is laid out.
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getCountByStatus(int max) {
        // Ignores max and returns the last visible item position, which counts an item that is
        // only partly visible.
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public void showFinishedItems(List<TradeItemVo> tradeItemVos) {
        List<TradeItemVo> datas = adapter.getTradeItems();
        // The list from getTradeItems is changed in place. Several finished items are removed by
        // equals and the whole list is redrawn; a single one is found by trade item id and removed
        // with an item notification.
        if (tradeItemVos.size() > 1) {
            datas.removeAll(tradeItemVos);
            adapter.notifyDataSetChanged();
        } else {
            TradeItemVo itemVo = tradeItemVos.get(0);
            int index = indexOfItem(datas, itemVo);
            if (index == -1) {

            } else {
                datas.remove(index);
                adapter.notifyItemRemoved(index);
                // After the removal every remaining row is rebound, so rows below the removed one
                // take their new positions.
                adapter.notifyItemRangeChanged(0, adapter.getTradeItems().size());
            }
        }
    }

    @Override
    public void showWaitingItems(List<TradeItemVo> tradeItemVos) {
        for (TradeItemVo itemVo : tradeItemVos) {
            // Items are matched by equals; those not in the current list are skipped, and each row
            // that is found is redrawn in place.
            int pos = adapter.getTradeItems().indexOf(itemVo);
            if (pos < 0) {

            } else {
                adapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Matches by getTradeItemId rather than by object equality, and returns -1 when no id matches.
     */
    private int indexOfItem(List<TradeItemVo> datas, TradeItemVo itemVo) {
        for (TradeItemVo tradeItemVo : datas) {
            if (itemVo.getTradeItemId().equals(tradeItemVo.getTradeItemId())) {
                return datas.indexOf(tradeItemVo);
            }
        }
        return -1;
    }

    @Override
    public void showDishQuantities(List<TradeItemVo> vos, List<Double> counts) {
        final CommonDialogFragment dialog = new CommonDialogFragment(this);
        // The dialog is not cancelable, so it closes only through its two buttons; only Next
        // passes the items and counts to presenter.showWeights.
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.ic_dialog_alert);
        dialog.setTitle(getString(R.string.pass_dialog_title_weight));
        dialog.setPositiveButton(R.string.pass_next, (dialogInterface, which) -> {
            dialogInterface.dismiss();
            presenter.showWeights(vos, counts);
        });
        dialog.setNegativeButton(R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss());
        dialog.show();
    }

    @Override
    public void setTabPosition(int mCurrentSelectedStatus) {
        // Value 2 shows the batch pass button and 1 the cancel button; any other value leaves both
        // as they are.
        if (mCurrentSelectedStatus == 2) {
            mBtnBatch.setVisibility(View.VISIBLE);
            mBtnCancle.setVisibility(View.GONE);
        } else if (mCurrentSelectedStatus == 1) {
            mBtnCancle.setVisibility(View.VISIBLE);
            mBtnBatch.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShortText(msg);
    }

    @Override
    public void refresh() {
        // Totals are rebuilt from the items the adapter holds now. The total uses the remaining
        // quantity when it is positive, while the timeout, remind and added counts use the full
        // quantity: an item of 3 with 1 remaining that has timed out adds 1 to the total and 3 to
        // the timeouts.
        double totalDishCount = 0, timeoutDishCount = 0, remindDishCount = 0, addDishCount = 0;
        List<TradeItemVo> data = adapter.getTradeItems();
        for (TradeItemVo vo : data) {
            Double quantity = vo.getQuantityOfRemainedMade() > 0 ? vo.getQuantityOfRemainedMade() : vo.getQuantity();
            totalDishCount += quantity;
            if (vo.isTimeout()) {
                timeoutDishCount += vo.getQuantity();
            }
            if (vo.isRemind()) {
                remindDishCount += vo.getQuantity();
            }
            if (vo.isAddDish()) {
                addDishCount += vo.getQuantity();
            }
        }
        text_total_count.setText(formatQuantity(totalDishCount));
        text_timeout_count.setText(formatQuantity(timeoutDishCount));
        text_remind_count.setText(formatQuantity(remindDishCount));
        text_add_dish_count.setText(formatQuantity(addDishCount));
    }

    /**
     * Called from PageScrollListener; both buttons are disabled when the list is empty or nothing
     * is laid out.
     */
    final void updatePageButtons() {
        if (adapter.getTradeItems().size() == 0 || layoutManager.findLastVisibleItemPosition() == RecyclerView.NO_POSITION || layoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
            mNextPageBtn.setEnabled(false);
            mPrePageBtn.setEnabled(false);
        } else {
            int itemMargin = SupportMultipleScreensUtil.scalePixels(10);
            // Next stays enabled while a later item exists, or when the last item's bottom reaches
            // past the list height and is cut off.
            if (layoutManager.findLastVisibleItemPosition() < (adapter.getTradeItems().size() - 1)) {
                mNextPageBtn.setEnabled(true);
            } else {
                int from = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition()).getBottom();
                int to = mRecyclerView.getHeight();
                if (from > to) {
                    mNextPageBtn.setEnabled(true);
                } else {
                    mNextPageBtn.setEnabled(false);
                }
            }

            // Previous is enabled once the first item is scrolled out, or when its top sits above
            // the scaled 10px decoration gap; at rest the top equals that gap (10 - 10 = 0), so
            // the button is disabled.
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                mPrePageBtn.setEnabled(true);
            } else {
                int top = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getTop();
                if (top - itemMargin < 0) {
                    mPrePageBtn.setEnabled(true);
                } else {
                    mPrePageBtn.setEnabled(false);
                }
            }
        }
    }
    /*listen message info*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncTradeEvent event) {
        // Events are ignored when order voice is off or the event carries no data; otherwise the
        // prompt plays only when updateWindowDishes returns true for the data and the presenter's
        // window.
        if (!VoiceUtils.getInstance().isOrderVoiceEnabled()) {
            return;
        }

        if (event == null || event.getDatas().isEmpty()) {
            return;
        }

        if (syncChecker.updateWindowDishes(event.getDatas(), presenter.getWindow())) {
            VoiceUtils.getInstance().speakText(getString(R.string.pass_dish_voice));
        }
    }

    /**
     * Adds a fixed top offset to every item, the first one included, which is why the first item
     * rests one gap below the top of the list.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spaceSize = 0;

        private SpaceItemDecoration(int space) {
            spaceSize = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the top edge gets spacing; the left, right and bottom offsets are zero.
            outRect.set(0, spaceSize, 0, 0);
        }
    }
}
