/*
 * Shared base for the right-hand production panel, which lists trade items for one make status at
 * a time and moves them on to the next status. It keeps one adapter per status and swaps which one
 * is attached to the RecyclerView, passing the outgoing list to the incoming adapter. Batch
 * buttons, the count splitter, "change all" and single-item actions all end in submitTradeItems,
 * which hands lists to the presenter built with this fragment as its view. The ProduceItemView
 * overrides set button states, labels and dialogs. Subclasses supply the adapters, empty view,
 * initial data and selection clearing. Select mode 1 or 2 is stored in SharedPreferences and
 * restored in onCreate.
 */
package com.eldalin.kds.produce.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.log.Logger;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.countsplit.CountSplitView;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.event.repository.WindowDishRepository;
import com.eldalin.kds.produce.presenter.impl.ProduceRightPresenterImpl;
import com.eldalin.kds.provider.WindowDishProvider;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.pass.order.adapter.WrapContentLinearLayoutManager;
import com.eldalin.kds.pass.widget.PassMenuSelectPopupwindow;
import com.eldalin.kds.produce.adapter.ProduceRecyCallBack;
import com.eldalin.kds.produce.adapter.ProduceRightBaseAdapter;
import com.eldalin.kds.produce.view.CountSpliterDialog;
import com.eldalin.kds.produce.view.PartMakeCountSelectDlg;
import com.eldalin.kds.produce.view.ProducePopupWindow;
import com.eldalin.kds.sync.message.SyncTradeEvent;
import com.eldalin.kds.util.EmptyRecyclerShow;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.ViewUtils;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ProduceRightBaseFragment
 * <br>ClassName:   ProduceRightBaseFragment
 * <br>Description: 制作右边页面，通用实现层
 */
public abstract class ProduceRightBaseFragment extends BaseFragment implements ProduceItemView {
    /**
     * Used both as the log tag and as the fragment tag when the splitter and part-count dialogs
     * are shown.
     */
    protected String logTag = "ProduceRightBaseFragment";
    @BindView(R.id.img_settings)
    protected ImageView imgSettings;
    @BindView(R.id.sure_cancle)
    protected Button mSureCancle;
    @BindView(R.id.next_operation)
    protected Button mNextOperation;
    //下一页
    @BindView(R.id.produce_right_next_page)
    protected ImageView mNextBtn;
    //上一页
    @BindView(R.id.produce_right_previous_page)
    protected ImageView mPreBtn;
    @BindView(R.id.tv_selected_count)
    protected TextView tvSelectedCount;
    @BindView(R.id.tv_selected_count_des)
    protected TextView tvSelectedCountDes;
    /**
     * Created in setupViews as a ProduceRightPresenterImpl over this fragment; every submission
     * path reaches it through setItems, setItemsWithWeights or addItem.
     */
    protected CountSplitView presenter;
    /**
     * The adapter currently attached to mRecView; it starts as waitAdapter and only switchAdapter
     * replaces it, so every read of the shown list goes through it.
     */
    protected ProduceRightBaseAdapter currentAdapter;
    protected ProduceRightBaseAdapter waitAdapter;
    protected ProduceRightBaseAdapter preparationAdapter;
    protected ProduceRightBaseAdapter producingAdapter;
    protected ProduceRightBaseAdapter completedAdapter;
    protected ProduceRightBaseAdapter invalidAdapter;
    protected List<TradeItemVo> tradeItems;
    protected LoadingDialogFragment loadingDialog;
    @BindView(R.id.rec_view)
    protected RecyclerView mRecView;
    protected WrapContentLinearLayoutManager layoutManager;
    @BindView(R.id.btn_single)
    protected Button mSingleBtn;
    @BindView(R.id.multiple_btn)
    protected Button mMultipleBtn;
    @BindView(R.id.btn_change_all)
    protected Button btnChangeAll;
    /**
     * Null until setStatuses or setMakeStatus runs; setStatuses treats null as WAIT, matching the
     * wait adapter attached first.
     */
    protected MakeStatus currentMakeStatus;
    private ProducePopupWindow settingsPopup;
    private PassMenuSelectPopupwindow menuPopup;
    /**
     * 1 shows single-select controls and 2 shows batch controls (see setSelectMode);
     * getSelectedCount reports this value.
     */
    int selectMode = 1;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Decides in onMessageEvent whether incoming synced dish ids warrant a voice prompt.
     */
    private WindowDishRepository syncFilter;

    // 供同包的滚动监听访问宿主上下文
    Context hostContext() {
        return mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so onMessageEvent stops receiving events once
        // the fragment is destroyed.
        EventBus.getDefault().register(this);
        // Falls back to single mode (1) when nothing is stored; the single and multiple buttons in
        // onClick write the same key.
        selectMode = SharedPreferenceUtil.getInstance().getInt("select_mode_key_sinlge_or_multiple", 1);
        loadingDialog = new LoadingDialogFragment();
        syncFilter = new WindowDishProvider();
    }

    @Override
    public void onResume() {
        super.onResume();
        //让根视图获取焦点，以接收实体按键事件
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // The key listener only consumes a back-key release while the current adapter is
        // selectable; every other key and action returns false and is handled normally.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) { // 抬起动作
                if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键
                    return currentAdapter != null && currentAdapter.isSelectable();
                }
            }
            return false;
        });
        Logger.info("进入主界面", logTag);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);//取消注册EventBus

        super.onDestroy();
    }


    @Override
    protected void setupViews() {
        SupportMultipleScreensUtil.scaleView(rlRoot);
        initRecyclerView();
        presenter = new ProduceRightPresenterImpl(this);
        presenter.finish();
        // Must follow initRecyclerView, because the listener reads the layout manager and current
        // adapter that it sets up.
        mRecView.addOnScrollListener(new PageScrollListener(this));
        // Shared by the confirm and next-operation buttons; it briefly disables the tapped view
        // and copies the selection into a new list before submitting. The timeout dialog's retry
        // re-runs this via performClick, so it submits whatever is selected at that moment.
        View.OnClickListener listener = v -> {
            ViewUtils.disableClickTemporarily(v, 3L);
            List<TradeItemVo> listTrade = new ArrayList<>();
            listTrade.addAll(currentAdapter.getSelectedTradeItems());
            submitTradeItems(listTrade);//提交状态改变
        };

        mSureCancle.setOnClickListener(listener);
        mNextOperation.setOnClickListener(listener);
        // The selected count opens the count splitter over the listed items; the chosen
        // combination moves on like a batch.
        tvSelectedCount.setOnClickListener(v -> {
            CountSpliterDialog spliterDialog = new CountSpliterDialog();
            spliterDialog.setItems(new ArrayList<>(currentAdapter.getTradeItems()));
            // The split result goes through the same submitTradeItems path as a batch selection.
            spliterDialog.setListener(splitResult -> submitTradeItems(splitResult.getTradeItems()));
            spliterDialog.show(getParentFragmentManager(), logTag);
        });
        // The stored mode is applied before initData loads the list and clearSelection resets it.
        setSelectMode(selectMode);
        initData();
        clearSelection();
    }

    /**
     * Only changes visibility and backgrounds; it does not store the mode, and values other than 1
     * or 2 leave the views as they are.
     */
    protected void setSelectMode(int mode) {
        switch (mode) {
            case 1:
                mSureCancle.setVisibility(View.GONE);
                mNextOperation.setVisibility(View.GONE);
                tvSelectedCount.setVisibility(View.GONE);
                tvSelectedCountDes.setVisibility(View.GONE);
                mSingleBtn.setBackgroundResource(R.drawable.bg_btn_single_selected);
                mMultipleBtn.setBackgroundResource(R.drawable.bg_btn_multiple_normal);
                break;
            case 2:
                mSureCancle.setVisibility(View.VISIBLE);
                mNextOperation.setVisibility(View.VISIBLE);
                tvSelectedCount.setVisibility(View.VISIBLE);
                tvSelectedCountDes.setVisibility(View.VISIBLE);
                mSingleBtn.setBackgroundResource(R.drawable.bg_btn_single_normal);
                mMultipleBtn.setBackgroundResource(R.drawable.bg_btn_multiple_selected);
                break;
            default:
                break;
        }
    }

    protected void initRecyclerView() {
        // Adds dishes_grid_item_margin above each row; PageScrollListener subtracts the same value
        // when judging the first row.
        mRecView.addItemDecoration(new MarginDecoration(getActivity()));
        mRecView.setHasFixedSize(true);
        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(false);
        mRecView.setLayoutManager(layoutManager);
        tradeItems = new ArrayList<>();
        // createAdapters must assign all five adapter fields, because each one is dereferenced
        // right below.
        createAdapters();

        // One empty-view observer is shared by all five adapters, so whichever adapter is attached
        // reports into the same empty state.
        EmptyRecyclerShow emptyView = createEmptyView();
        preparationAdapter.registerAdapterDataObserver(emptyView);
        producingAdapter.registerAdapterDataObserver(emptyView);
        completedAdapter.registerAdapterDataObserver(emptyView);
        invalidAdapter.registerAdapterDataObserver(emptyView);
        waitAdapter.registerAdapterDataObserver(emptyView);

        currentAdapter = waitAdapter;

        mRecView.setAdapter(currentAdapter);
    }

    protected abstract EmptyRecyclerShow createEmptyView();

    protected abstract void initData();

    /**
     * Whole values print without decimals and other values with two: 3.0 gives "3" and 2.5 gives
     * "2.50".
     */
    protected String formatCount(Double count) {
        String numStr;
        if (((double) count - count.intValue()) > 0) {
            numStr = String.format("%.2f", count);
        } else {
            numStr = count.intValue() + "";
        }
        return numStr;
    }

    protected abstract void createAdapters();

    protected void refreshItems(List<TradeItemVo> dateList) {
        Logger.info(logTag, "Produce 接收到数据，开始使用diffutil更新界面 数据为" + dateList);
        // The selection is cleared after the diff so that no stale selection points at rows that
        // changed.
        updateAdapterWithDiff(dateList);
        clearSelection();
    }

    /**
     * 使用差异化更新数据源
     *
     * @param newItem 新数据
     */
    public void updateAdapterWithDiff(List<TradeItemVo> newItem) {
        // The old list is captured before setTradeItems swaps it, so the diff compares the old
        // list with the new one; the results are dispatched only after the adapter already holds
        // the new data.
        List<TradeItemVo> olddData = currentAdapter.getTradeItems();//旧数据
        currentAdapter.setTradeItems(newItem);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ProduceRecyCallBack(olddData, newItem));
        diffResult.dispatchUpdatesTo(currentAdapter);
    }

    @Override
    public abstract void clearSelection();

    @Override
    public void showItems(List<TradeItemVo> tradeItems) {
        // Removes the given items from the shown list in place. More than one item uses removeAll
        // and a full refresh. A single item is found by trade item id, removed, and the remaining
        // rows are rebound so their positions redraw. An id that is not found changes nothing.
        List<TradeItemVo> currentItems = currentAdapter.getTradeItems();
        if (tradeItems.size() > 1) {
            currentItems.removeAll(tradeItems);
            currentAdapter.notifyDataSetChanged();
        } else {
            int pos = indexOfItem(currentItems, tradeItems.get(0));
            if (pos == -1) return;
            currentItems.remove(pos);
            currentAdapter.notifyItemRemoved(pos);
            currentAdapter.notifyItemRangeChanged(0, currentAdapter.getTradeItems().size());
        }
    }

    /**
     * Returns the position of the first item with an equal trade item id, or -1 when none matches.
     */
    private int indexOfItem(List<TradeItemVo> items, TradeItemVo tradeItem) {
        for (TradeItemVo item : items) {
            if (tradeItem.getTradeItemId().equals(item.getTradeItemId())) {
                return items.indexOf(item);
            }
        }

        return -1;
    }

    @OnClick({R.id.produce_right_next_page, R.id.produce_right_previous_page, R.id.btn_single, R.id.multiple_btn, R.id.btn_change_all, R.id.layout_produce_main_dish_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.produce_right_next_page:
                // Scrolls one page forward, or back with -1; the scroll then re-runs
                // PageScrollListener to update both page buttons.
                RecyclerViewUtil.scrollLinearByPages(mRecView, layoutManager, 1);
                break;
            case R.id.produce_right_previous_page:
                RecyclerViewUtil.scrollLinearByPages(mRecView, layoutManager, -1);
                break;
            case R.id.btn_change_all:
                Logger.info(logTag, "用户点击 全部开始转至下个状态");
                ViewUtils.disableClickTemporarily(view, 3L);
                // The button is already disabled for a moment before these empty-list checks
                // return.
                if (currentAdapter.getTradeItems() == null) {
                    return;
                }
                if (currentAdapter.getTradeItems().size() == 0) {
                    return;
                }
                // The tag is read as a double; the confirm dialog appears only when it is
                // non-zero, otherwise the tap does nothing more.
                if (((double) btnChangeAll.getTag()) != 0) {
                    CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
                    dialog.setIcon(R.drawable.common_dialog_icon_warning);
                    dialog.setTitle(getString(R.string.change_all_state_info) + mNextOperation.getText().toString() + "?");
                    dialog.setShowCheckBox(false);
                    dialog.setNegativeButton(R.string.cancel, (d, which) -> {
                        d.dismiss();
                        Logger.info(logTag, "用户点击 全部开始转至下个状态 ->取消");
                    });
                    dialog.setPositiveButton(R.string.ok, (d, which) -> {
                        // Reads the adapter's list when OK is pressed, not when the dialog opened,
                        // and drops invalid items before submitting.
                        submitValidItems(currentAdapter.getTradeItems());//提交状态改变
                        d.dismiss();
                        Logger.info(logTag, "用户点击 全部开始转至下个状态 ->确定");
                    });
                    dialog.show();
                }
                break;
            case R.id.btn_single:
                // Switching mode persists it, rebinds every row so each redraws for the new mode,
                // then refresh resets the buttons and clears the selection before visibility is
                // updated.
                selectMode = 1;
                SharedPreferenceUtil.getInstance().putInt2("select_mode_key_sinlge_or_multiple", selectMode);
                for (int i = 0; i < currentAdapter.getTradeItems().size(); i++) {
                    currentAdapter.notifyItemChanged(i);
                }
                refresh();//重置按钮状态
                setSelectMode(selectMode);
                Logger.info(logTag, "用户切换到单选模式");
                break;

            case R.id.multiple_btn:
                selectMode = 2;
                SharedPreferenceUtil.getInstance().putInt2("select_mode_key_sinlge_or_multiple", selectMode);
                for (int i = 0; i < currentAdapter.getTradeItems().size(); i++) {
                    currentAdapter.notifyItemChanged(i);
                }
                refresh();//重置按钮状态
                setSelectMode(selectMode);
                Logger.info(logTag, "用户切换到多选模式");

                break;
            case R.id.layout_produce_main_dish_setting:
                showPopupMenu();
                break;
            default:
                break;
        }
    }

    private void showPopupMenu() {
        // Built lazily once; only item type 1 is handled, opening the select-mode menu, and later
        // calls just toggle the popup at the settings icon.
        if (settingsPopup == null) {
            settingsPopup = new ProducePopupWindow(getActivity());
            settingsPopup.setOnItemClickListener(type -> {
                if (type == 1) {
                    showSelectModeMenu();
                }
            });
        }
        settingsPopup.togglePopup(imgSettings);
    }

    /**
     * Skips items marked invalid; when every item is invalid, an empty list is still submitted.
     */
    private void submitValidItems(List<TradeItemVo> list) {
        List<TradeItemVo> listTemp = new ArrayList<>();
        for (TradeItemVo item : list) {
            if (item.isInvalid()) continue;
            listTemp.add(item);
        }
        submitTradeItems(listTemp);//提交状态改变
    }

    @Override
    public int getSelectedCount() {
        // Returns the select mode (1 or 2), not a count of selected items.
        return selectMode;
    }

    public void setMakeStatus(MakeStatus makeStatus) {
        Logger.info(logTag, "点击切换到下一个制作状态，制作状态：" + makeStatus);
        // The adapter is swapped only on a real change, but finish, clearSelection and the button
        // update run on every call, even for the same status.
        if (makeStatus != currentMakeStatus) {
            currentMakeStatus = makeStatus;
            switch (currentMakeStatus) {
                case WAIT:
                    switchAdapter(waitAdapter);
                    break;

                case PREPARATION:
                    switchAdapter(preparationAdapter);
                    break;

                case PRODUCING:
                    switchAdapter(producingAdapter);
                    break;

                case COMPLETED:
                    switchAdapter(completedAdapter);
                    break;

                case INVALID:
                    switchAdapter(invalidAdapter);
                    break;

                default:
                    break;
            }
        }

        presenter.finish();
        clearSelection();
        updateButtonsForStatus(makeStatus);
    }

    private void switchAdapter(ProduceRightBaseAdapter adapter) {
        mRecView.setAdapter(adapter);
        // The list is read from the outgoing adapter before currentAdapter is reassigned on the
        // next line.
        adapter.setTradeItems(currentAdapter.getTradeItems());
        currentAdapter = adapter;
    }

    @Override
    public void setStatuses(List<MakeStatus> makeStatuses) {
        //初始化几个按钮,默认初始化为不可点击
        mNextBtn.setEnabled(false);
        mPreBtn.setEnabled(false);
        // A null status counts as WAIT, so the first configuration labels the step after WAIT.
        if (currentMakeStatus == null) {
            currentMakeStatus = MakeStatus.WAIT;
        }
        int index = 0;
        // index stays 0 when the current status is missing from the list. With [WAIT, PRODUCING,
        // COMPLETED] and PRODUCING current, index is 1, the next status is COMPLETED and the label
        // is make_status_to_done.
        for (int i = 0; i < makeStatuses.size(); ++i) {
            if (currentMakeStatus == makeStatuses.get(i)) {
                index = i;
                break;
            }
        }

        String res = "";
        // When the current status is last there is no next step, so the next-operation button is
        // disabled; a WAIT next step leaves the label empty.
        if (index < makeStatuses.size() - 1) {
            switch (makeStatuses.get(index + 1)) {
                case INVALID:
                    res = getString(R.string.make_status_to_do_invalid);
                    break;

                case PREPARATION:
                    res = getString(R.string.make_status_to_preparation);
                    break;

                case PRODUCING:
                    res = getString(R.string.make_status_to_produce);
                    break;

                case COMPLETED:
                    res = getString(R.string.make_status_to_done);
                    break;

                default:
                    break;
            }
            mNextOperation.setText(res);
            currentAdapter.setNextStepText(res);
        } else {
            mNextOperation.setEnabled(false);
        }

        // Buttons are reset and the selection cleared before the subclass hook sees the new
        // configuration.
        refresh();

        onMakeStatusConfigChanged(makeStatuses);
    }

    /**
     * 制作状态配置变化时调用，子类可重写
     *
     * @param makeStatuses 制作状态配置
     */
    protected void onMakeStatusConfigChanged(List<MakeStatus> makeStatuses) {
    }


    @Override
    public void removeAt(int index) {
        // Maps a code to button states: -1 enables only change-all, 1 enables only confirm, and 2
        // enables change-all and next-operation. Other codes leave all three unchanged.
        switch (index) {
            case -1:
                btnChangeAll.setEnabled(true);
                mSureCancle.setEnabled(false);
                mNextOperation.setEnabled(false);
                break;

            case 1:
                btnChangeAll.setEnabled(false);
                mSureCancle.setEnabled(true);
                mNextOperation.setEnabled(false);
                break;

            case 2:
                btnChangeAll.setEnabled(true);
                mSureCancle.setEnabled(false);
                mNextOperation.setEnabled(true);
                break;

            default:
                break;
        }
    }

    /**
     * Single funnel through which every submission path reaches the presenter.
     */
    public void submitTradeItems(List<TradeItemVo> items) {
        presenter.setItems(items);
    }

    @Override
    public void addItem(TradeItemVo tradeItemVo) {
        Logger.info("Produce:", "点击单条item转至下个状态的按钮" + tradeItemVo.toString());
        // One item is wrapped in a list so it follows the same path as a batch.
        List<TradeItemVo> itemList = new ArrayList<>();
        itemList.add(tradeItemVo);
        submitTradeItems(itemList);
    }

    public void hideLoading2() {
        if (loadingDialog == null) {
            return;
        }
        LoadingDialogFragment.dismissSafely(loadingDialog);
    }

    @Override
    public int getItemAt(int max) {
        // Returns its argument unchanged.
        return max;
    }

    @Override
    public void hideLoading() {

        // Writes the current adapter's selected quantity into the count label.
        tvSelectedCount.setText("" + currentAdapter.getSelectedQuantity());

    }

    @Override
    public void refresh() {

        // The buttons are reset even when no adapter exists yet; only clearing the selection needs
        // the adapter.
        btnChangeAll.setEnabled(true);
        mSureCancle.setEnabled(false);
        mNextOperation.setEnabled(false);
        if (currentAdapter == null) {
            return;
        }
        currentAdapter.clearSelection();
    }

    public void updateButtonsForStatus(MakeStatus currentState) {
        // INVALID hides every action control. WAIT, PREPARATION and PRODUCING reapply the
        // select-mode visibility and show the mode toggles and change-all. COMPLETED does the same
        // but leaves change-all INVISIBLE, so it keeps its space in the layout.
        switch (currentState) {
            case INVALID:
                mSureCancle.setVisibility(View.GONE);
                mNextOperation.setVisibility(View.GONE);
                mSingleBtn.setVisibility(View.GONE);
                mMultipleBtn.setVisibility(View.GONE);
                btnChangeAll.setVisibility(View.GONE);
                tvSelectedCount.setVisibility(View.GONE);
                tvSelectedCountDes.setVisibility(View.GONE);
                break;

            case WAIT:
            case PREPARATION:
            case PRODUCING:
                setSelectMode(selectMode);
                mSingleBtn.setVisibility(View.VISIBLE);
                mMultipleBtn.setVisibility(View.VISIBLE);
                btnChangeAll.setVisibility(View.VISIBLE);
                break;

            case COMPLETED:
                setSelectMode(selectMode);
                mSingleBtn.setVisibility(View.VISIBLE);
                mMultipleBtn.setVisibility(View.VISIBLE);
                btnChangeAll.setVisibility(View.VISIBLE);
                btnChangeAll.setVisibility(View.INVISIBLE);
                break;

            default:
                break;
        }

    }

    @Override
    public void updateStatus(int action, String msg) {
        // 0 shows a success toast. 1 shows a timeout dialog whose retry replays the confirm
        // button. Any other value shows msg with an acknowledge button. Each dialog path dismisses
        // the loading dialog when it opens and again when it closes.
        if (action == 0) {
            ToastUtil.showShort(mContext, R.string.setting_operation_success);
        } else if (action == 1) {
            hideLoading2();
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.common_dialog_icon_error);
            dialog.setTitle(R.string.network_request_timed_out);
            dialog.setNegativeButton(R.string.cancel, (d, which) -> {
                hideLoading2();
                d.dismiss();
            });
            dialog.setPositiveButton(R.string.retry, (d, which) -> {
                mSureCancle.performClick();
                d.dismiss();
                hideLoading2();
            });
            dialog.show();
        } else {
            hideLoading2();
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.common_dialog_icon_warning);
            dialog.setTitle(msg);
            dialog.setPositiveButton(R.string.settings_kds_clean_dialog_know, (d, which) -> {
                d.dismiss();
                hideLoading2();
            });
            dialog.show();
        }
    }

    private void showSelectModeMenu() {
        if (menuPopup == null) {
            menuPopup = new PassMenuSelectPopupwindow(getActivity());
        }
        menuPopup.setTitle(getString(R.string.pass_ticket_switch));
        menuPopup.setItem1Text(getString(R.string.close));
        menuPopup.setItem2Text(getString(R.string.open));
        // Highlights index 1 when the presenter reports finished, else index 0; picking an entry
        // highlights it and calls setLoading with true only for index 1.
        if (presenter.isFinished()) {
            menuPopup.highlightItem(1);
        } else {
            menuPopup.highlightItem(0);
        }
        menuPopup.setItemListener((view, postion) -> {
            menuPopup.highlightItem(postion);
            presenter.setLoading(postion == 1);
        });
        menuPopup.showAtCenter(getActivity().getWindow().getDecorView());
    }

    @Override
    public void updateWeights(List<TradeItemVo> items, List<Double> weights) {
        // The dialog cannot be dismissed by back or outside taps; retry resubmits the same items
        // and weights, and cancel drops them.
        CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.common_dialog_icon_makesure);
        dialog.setTitle(getString(R.string.print_fail_retry));
        dialog.setPositiveButton(R.string.retry, (d, which) -> {
            d.dismiss();
            presenter.setItemsWithWeights(items, weights);
        });
        dialog.setNegativeButton(R.string.cancel, (d, which) -> d.dismiss());
        dialog.show();
    }

    @Override
    public int getTotal() {
        // Always reports 0.
        return 0;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShortText(getActivity(), msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncTradeEvent event) {
        // Speaks only when order voice is on, the event has ids, and the filter reports that those
        // ids changed the dishes for the presenter's window.
        if (!VoiceUtils.getInstance().isOrderVoiceEnabled()) return;

        if (event == null) {
            return;
        }

        if (event.getDatas().isEmpty()) {
            return;
        }

        List<Long> tempList = event.getDatas();

        if (syncFilter.updateWindowDishes(tempList, presenter.getWindow())) {
            VoiceUtils.getInstance().speakText(getString(R.string.have_new_product));
        }
    }

    @Override
    public void updateItemWeight(TradeItemVo data, double totalAmount) {
        PartMakeCountSelectDlg.OnCountConfirmListener onSurePartPassListener = count -> {
            presenter.addItem(data, count);
        };
        // The total is truncated for the dialog (2.7 becomes 2), and the confirmed count goes to
        // the presenter together with the item.
        PartMakeCountSelectDlg partPassCountSelectDlg = new PartMakeCountSelectDlg(onSurePartPassListener, (int) totalAmount);
        partPassCountSelectDlg.show(getParentFragmentManager(), logTag);
    }

    /**
     * Adds only a top offset of dishes_grid_item_margin to each row, leaving the other sides at
     * zero.
     */
    private class MarginDecoration extends RecyclerView.ItemDecoration {
        private int topMargin;

        MarginDecoration(Context context) {
            topMargin = context.getResources().getDimensionPixelSize(R.dimen.dishes_grid_item_margin);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, topMargin, 0, 0);
        }
    }

}
