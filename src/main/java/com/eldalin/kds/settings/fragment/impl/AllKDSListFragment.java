/*
 * Shows the device list in a three-column grid and reacts to device events posted on the EventBus.
 * Event type 1 asks the presenter to clear the device by id, and type 0 opens an edit screen on
 * top of this one. initViews registers with the bus and builds the presenter, list, adapter and
 * layout manager, and onDestroyView unregisters, so events arrive only between the two. The
 * presenter calls back through the DeviceListView methods, and showDevices refills the one list
 * the adapter was built on. Confirm buttons in the dialogs call presenter.showEmpty, and the page
 * buttons scroll the grid a page at a time.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.settings.event.KDSDeviceEvent;
import com.eldalin.kds.settings.callback.DeviceListView;
import com.eldalin.kds.settings.view2.DeviceClearView;
import com.eldalin.kds.settings.presenter.impl.AllKDSListPresenterImpl;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.settings.adapter.AllKDSListAdapter;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllKDSListFragment extends BaseFragment implements DeviceListView {

    /**
     * Typed as DeviceClearView but built as AllKDSListPresenterImpl in initViews; it is null until
     * then, so every callback below assumes initViews has run.
     */
    private DeviceClearView presenter;
    private AllKDSListAdapter adapter;
    /**
     * The same list object the adapter holds; showDevices changes it in place instead of replacing
     * it, so the adapter sees the new contents after notifyDataSetChanged.
     */
    private List<Device> devices;

    @BindView(R.id.btn_settings_right_next_page)
    Button mNextBtn;

    @BindView(R.id.btn_settings_right_pre_page)
    Button mPreBtn;

    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;

    @BindView(R.id.recyler_settings_right_list)
    RecyclerView mRecyclerView;

    /**
     * Kept in a field because the page buttons pass it to RecyclerViewUtil.scrollGridByPages.
     */
    private GridLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_kds_list;
    }

    @Override
    protected void initViews() {
        // Pairs with unregister in onDestroyView; greenrobot EventBus throws when the same object
        // registers twice, so initViews must not run again without onDestroyView in between.
        EventBus.getDefault().register(this);
        presenter = new AllKDSListPresenterImpl(this);

        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(R.string.all_kds_title);

        mRecyclerView.addItemDecoration(new MarginDecoration(getActivity()));
        devices = new ArrayList<>();
        adapter = new AllKDSListAdapter(devices, getActivity());
        // Three columns, and paging is measured against this layout manager.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        presenter.hideLoading();
    }

    /**
     * Delivered on the main thread, so the presenter call and the fragment transaction run on the
     * UI thread; event types other than 0 and 1 fall through the switch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KDSDeviceEvent event) {
        // 1: clear the device, 0: open its editor
        switch (event.eventType) {
            case 1:
                // Only the device id is passed on, and the presenter does the clearing.
                presenter.onCleared(event.device.getId());
                break;
            case 0:
                // The editor is added to the same container and this fragment is hidden, not
                // removed, so it keeps its state and the editor can come back to it through
                // setReturnFragment.
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();

                AllKDSEditFragment editFragment = new AllKDSEditFragment();
                Bundle bundle = new Bundle();
                // The key is the runtime class name of the event's device, so the editor must read
                // the argument under that same name.
                bundle.putSerializable(event.device.getClass().getName(), event.device);
                editFragment.setArguments(bundle);

                editFragment.setReturnFragment(this);
                ft.hide(this);
                ft.add(R.id.layout_settings_main_right, editFragment, "AllKDSEditFragment");
                // commitAllowingStateLoss goes ahead even after the activity has saved its state,
                // and the transaction is then lost if that state is restored.
                ft.commitAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onDevicesLoaded() {
        presenter.hideLoading();
    }

    @Override
    public void showDevices(List<Device> devs) {
        // Clear then addAll keeps the adapter's list reference; an empty devs leaves the grid
        // empty.
        devices.clear();
        devices.addAll(devs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowSelected(Window window) {
        // Asks for confirmation before calling presenter.showEmpty; the message is the fixed
        // string with the window name appended, and with a null window the dialog has only its
        // icon, title and buttons.
        final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
        dialog.setIcon(R.drawable.ic_dialog_info);
        dialog.setTitle(R.string.all_kds_clear_title);
        if (window == null) {
            // no window to name, the message stays empty
        } else {
            String deviceName = window.getName();
            dialog.setMessage(getResources().getString(R.string.all_kds_clear_message) + deviceName);
        }
        dialog.setNegativeButton(R.string.common_cancel, (dialog1, which) -> dialog1.dismiss());
        dialog.setPositiveButton(R.string.common_confirm, (dialog2, which) -> {
            dialog2.dismiss();
            presenter.showEmpty();
        });
        dialog.show();
    }

    @Override
    public void showError(int errorType, String msg) {
        switch (errorType) {
            case 0:
                ToastUtil.showShort(context, R.string.has_cleared);
                break;
            case 1:
                // Both dialog branches stop here when the fragment has no activity or the activity
                // is being torn down, so no dialog is built on an activity that is gone or going.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isDestroyed()) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
                dialog.setIcon(R.drawable.ic_dialog_warning);
                dialog.setTitle(R.string.no_cell_windows);
                dialog.setNegativeButton(R.string.common_cancel, (dialog1, which) -> dialog1.dismiss());
                dialog.setPositiveButton(R.string.retry, (dialog2, which) -> {
                    dialog2.dismiss();
                    presenter.showEmpty();
                });
                dialog.show();
                break;
            default:
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isDestroyed()) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                final CommonDialogFragment dialog2 = new CommonDialogFragment(getActivity());
                dialog2.setIcon(R.drawable.common_dialog_icon_warning);
                dialog2.setTitle(msg);
                dialog2.setPositiveButton(R.string.i_sure, (dialog22, which) -> dialog22.dismiss());
                dialog2.show();
                break;
        }
    }

    @OnClick({R.id.btn_settings_right_pre_page, R.id.btn_settings_right_next_page})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_settings_right_pre_page:
                // -1 scrolls one page back and 1 one page forward.
                RecyclerViewUtil.scrollGridByPages(mRecyclerView, layoutManager, -1);
                break;
            case R.id.btn_settings_right_next_page:
                RecyclerViewUtil.scrollGridByPages(mRecyclerView, layoutManager, 1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initViews, so the bus stops delivering events once this
        // fragment's view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.showLoading();
    }

    /**
     * Gives every item the same spacing: dimen_20 on the left and right, dimen_8 below and nothing
     * on top.
     */
    private class MarginDecoration extends RecyclerView.ItemDecoration {

        private int marginHorizontal;//横向上的左右间距
        private int marginBottom;//向上的底部间距

        MarginDecoration(Context context) {
            // Sizes are read once, in pixels, when the decoration is built, which is why it needs
            // a context.
            marginHorizontal = context.getResources().getDimensionPixelSize(R.dimen.dimen_20);
            marginBottom = context.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(marginHorizontal, 0, marginHorizontal, marginBottom);
        }
    }


}
