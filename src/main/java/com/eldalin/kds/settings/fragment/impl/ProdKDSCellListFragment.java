/*
 * Lists the configured sell windows in a paged RecyclerView, with a browse mode and an edit mode
 * for deleting several windows at once. A row tap in browse mode, or the add button, posts a
 * SellEvent. This same fragment receives it on the main thread and shows an edit fragment in place
 * of the list. The presenter reports loading and results through the WrapCellView callbacks, and
 * showWrapCells refills the cellList the adapter was built on. In edit mode the adapter's
 * selection tags mark cells, and a confirmed delete hands those cells to the presenter and keeps
 * them for a retry from showError.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.settings.event.SellEvent;
import com.eldalin.kds.settings.callback.WrapCellView;
import com.eldalin.kds.settings.view2.WrapCellListView;
import com.eldalin.kds.settings.presenter.impl.ProdKDSCellListPresenterImpl;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.settings.adapter.ProdCellListAdapter;
import com.eldalin.kds.settings.vo.WrapCellVo;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成品KDS售卖窗口列表界面
 */
public class ProdKDSCellListFragment extends BaseFragment implements WrapCellView {

    @BindView(R.id.txt_bar_title)
    TextView mTitle;
    @BindView(R.id.recyler)
    RecyclerView mRecycler;
    @BindView(R.id.btn_edit)
    Button mEditBtn;
    @BindView(R.id.btn_add_sell)
    Button mAddSellBtn;
    @BindView(R.id.btn_cancel)
    Button mCancelBtn;
    @BindView(R.id.btn_del_sell)
    Button mDelBtn;
    @BindView(R.id.ly_recyler_container)
    LinearLayout mContent;
    @BindView(R.id.btn_next_page)
    Button mNextPageBtn;
    @BindView(R.id.btn_pre_page)
    Button mPrePageBtn;
    /**
     * cellDataView, pageView and unconfigView are switched by showWrapCells: the first two are
     * shown for a non-empty list, unconfigView alone for an empty one.
     */
    @BindView(R.id.cell_data_layout)
    View cellDataView;
    @BindView(R.id.cell_page_layout)
    View pageView;
    @BindView(R.id.cell_unconfig_textView)
    View unconfigView;
    /**
     * Loading overlay that trades visibility with mContent in onLoadFinished and onRefreshDone.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout mLoading;

    /**
     * The same list object handed to the adapter in initView; showWrapCells changes it in place
     * and never reassigns it.
     */
    private List<WrapCellVo> cellList;
    /**
     * Cells from the last confirmed delete, kept so the status-1 retry in showError can pass them
     * to the presenter again; null until a delete is confirmed.
     */
    private List<WrapCellVo> deletingCells;
    private ProdCellListAdapter cellAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from enterEditMode until cancel or either delete-dialog button; it decides what a row
     * tap does and whether onLoadStarted calls the presenter.
     */
    private boolean editMode = false;
    private WrapCellListView presenter;

    public ProdKDSCellListFragment() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_produce_kds;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so the SellEvents this fragment posts
        // reach its own onMessageEvent only while its view exists.
        EventBus.getDefault().register(this);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.kds_sell_cell);
        presenter = new ProdKDSCellListPresenterImpl(this);
        cellList = new ArrayList<>();
        cellAdapter = new ProdCellListAdapter(cellList);
        // A tap opens the editor for that cell unless edit mode is on and tags exist; then it
        // flips that cell's tag, e.g. tags [false, true] and a tap at 0 give [true, true].
        cellAdapter.setOnCellClickListener((v, position) -> {
            if (!editMode || cellAdapter.getSelectedTags() == null) {
                SellEvent event = new SellEvent();
                event.wrapCell = cellList.get(position);
                EventBus.getDefault().post(event);
            } else {
                List<Boolean> isSelectedTags = cellAdapter.getSelectedTags();
                // position indexes the tags list, which enterEditMode sized to match cellList.
                isSelectedTags.set(position, !isSelectedTags.get(position));
                cellAdapter.setSelectedTags(isSelectedTags);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(cellAdapter);
        // Runs last, once the RecyclerView has its layout manager and adapter.
        presenter.setLoading(true);
    }

    /**
     * Serves both add (no wrapCell set, from the add button) and edit (wrapCell set by a row tap):
     * this list is hidden and the edit fragment is added to the right-hand settings container,
     * with this fragment as its source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SellEvent event) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ProdKDSCellEditFragment fragment = new ProdKDSCellEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("WrapCellVo", event.wrapCell);
        fragment.setArguments(bundle);
        fragment.setSourceFragment(this);
        ft.hide(this);
        ft.add(R.id.layout_settings_main_right, fragment, "ProdKDSCellEditFragment");
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, at the cost of it not being restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onLoadStarted() {
        // The presenter gets setLoading(false) only outside edit mode; during editing the call is
        // dropped.
        if (!editMode) {
            presenter.setLoading(false);
        }
    }

    @Override
    public void onLoadFinished() {
        // Shows the overlay and hides the content; the GONE check makes repeated calls do nothing.
        if (mLoading.getVisibility() == View.GONE) {
            mLoading.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshDone() {
        // Reverses onLoadFinished, and only while the overlay is visible.
        if (mLoading.getVisibility() == View.VISIBLE) {
            mLoading.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWrapCells(List<WrapCellVo> sellItemVos) {
        // Empty list: hide the edit button and the data and page areas, and show the
        // not-configured view instead.
        if (sellItemVos.size() == 0) {
            mEditBtn.setVisibility(View.GONE);
            unconfigView.setVisibility(View.VISIBLE);
            cellDataView.setVisibility(View.GONE);
            pageView.setVisibility(View.GONE);
        } else {
            mEditBtn.setVisibility(View.VISIBLE);
            unconfigView.setVisibility(View.GONE);
            cellDataView.setVisibility(View.VISIBLE);
            pageView.setVisibility(View.VISIBLE);
            // Up to five cells sizes the data area to fit them: header height plus one 80-height
            // row per cell, so three cells give header + 3 × row. More than five sets weight 1 so
            // it fills the remaining space and the page buttons scroll it.
            if (sellItemVos.size() <= 5) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cellDataView.getLayoutParams();
                lp.height = (int) (getResources().getDimension(R.dimen.kds_header_height) + sellItemVos.size() * getResources().getDimension(R.dimen.dimen_height_80));
                cellDataView.setLayoutParams(lp);
            } else {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cellDataView.getLayoutParams();
                lp.weight = 1.0f;
                cellDataView.setLayoutParams(lp);
            }
        }
        // Filled in place on the adapter's list, then every row is redrawn.
        cellList.clear();
        cellList.addAll(sellItemVos);
        cellAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int status, String msg) {
        // Status 1 asks for confirmation and then sends the same delete again. Status 0 shows
        // the no-server toast. Any other status shows msg as a dialog title.
        if (status == 1) {
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.mipmap.ic_warning);
            dialog.setTitle(R.string.kds_tip_not_delete);
            dialog.setNegativeButton(R.string.kds_cancel, (dialog1, which) -> dialog1.dismiss());
            dialog.setPositiveButton(R.string.kds_sure, (dialog12, which) -> {
                dialog12.dismiss();
                presenter.showCells(deletingCells);
            });
            dialog.show();
        } else if (status == 0) {
            ToastUtil.showShort(mContext, R.string.kds_no_connect_server);
        } else {
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.mipmap.ic_error);
            dialog.setTitle(msg);
            dialog.setPositiveButton(R.string.kds_ok, (dialog1, which) -> dialog1.dismiss());
            dialog.show();
        }
    }


    @OnClick({R.id.btn_edit, R.id.btn_add_sell, R.id.btn_pre_page,
            R.id.btn_next_page, R.id.btn_cancel, R.id.btn_del_sell})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit: {
                enterEditMode();
                break;
            }
            case R.id.btn_add_sell: {
                // A SellEvent with no cell set, which onMessageEvent turns into an edit fragment
                // for a new window.
                SellEvent event = new SellEvent();
                EventBus.getDefault().post(event);
                break;
            }
            case R.id.btn_next_page: {
                // Moves one page forward (1) or back (-1) through the list using the layout
                // manager.
                RecyclerViewUtil.scrollLinearByPages(mRecycler, layoutManager, 1);
                break;
            }
            case R.id.btn_pre_page: {
                RecyclerViewUtil.scrollLinearByPages(mRecycler, layoutManager, -1);
                break;
            }
            case R.id.btn_cancel: {
                exitEditMode();
                break;
            }
            case R.id.btn_del_sell: {
                deleteSelectedCells();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 进入编辑模式
     */
    private void enterEditMode() {
        // Add is made INVISIBLE rather than GONE, so it keeps its space in the button row.
        editMode = true;
        mEditBtn.setVisibility(View.GONE);
        mCancelBtn.setVisibility(View.VISIBLE);
        mAddSellBtn.setVisibility(View.INVISIBLE);
        mDelBtn.setVisibility(View.VISIBLE);
        // One false tag per current cell. The adapter reads this list to mark rows, and the tap
        // handler toggles entries in it.
        List<Boolean> selectTag = new ArrayList<>();
        for (int i = 0; i < cellList.size(); i++) {
            selectTag.add(false);
        }
        cellAdapter.setSelectedTags(selectTag);
    }

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        editMode = false;
        mEditBtn.setVisibility(View.VISIBLE);
        mCancelBtn.setVisibility(View.GONE);
        mAddSellBtn.setVisibility(View.VISIBLE);
        mDelBtn.setVisibility(View.GONE);
        // With null tags, row taps open the editor again and deleteSelectedCells returns at once.
        cellAdapter.setSelectedTags(null);
    }

    /**
     * 删除已选择的售卖窗口
     */
    private void deleteSelectedCells() {
        List<Boolean> tags = cellAdapter.getSelectedTags();
        // Null tags mean edit mode is not active, so there is nothing to collect.
        if (tags == null) {
            return;
        }
        List<WrapCellVo> deleteCell = new ArrayList<>();
        // Collects the cells whose tag is true, in list order; this relies on tags having an entry
        // for each cell.
        for (int i = 0; i < cellList.size(); i++) {
            if (tags.get(i)) {
                deleteCell.add(cellList.get(i));
            }
        }
        if (deleteCell.size() != 0) {
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.mipmap.ic_question);
            dialog.setTitle(R.string.kds_delete_multi);
            // Cancel leaves edit mode the same way exitEditMode does and deletes nothing.
            dialog.setNegativeButton(R.string.kds_cancel, (dialog1, which) -> {
                mEditBtn.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.GONE);
                mAddSellBtn.setVisibility(View.VISIBLE);
                mDelBtn.setVisibility(View.GONE);
                cellAdapter.setSelectedTags(null);
                editMode = false;
                dialog1.dismiss();
            });
            dialog.setPositiveButton(R.string.kds_i_know, (dialog12, which) -> {
                // Stored before the presenter call so that showError can resend these cells if the
                // presenter reports status 1.
                deletingCells = deleteCell;
                presenter.showCells(deleteCell);
                mEditBtn.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.GONE);
                mAddSellBtn.setVisibility(View.VISIBLE);
                mDelBtn.setVisibility(View.GONE);
                cellAdapter.setSelectedTags(null);
                editMode = false;
                dialog12.dismiss();
            });
            dialog.show();
        } else {
            // No cell selected: only a toast is shown, and edit mode stays on.
            ToastUtil.showShortText(mContext,getString(R.string.kds_is_null));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView; the presenter keeps its list until onDestroy clears
        // it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearList();
    }
}
