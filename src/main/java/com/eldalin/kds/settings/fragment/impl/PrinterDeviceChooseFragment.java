/*
 * Shows a list of printer devices, lets the user pick at most one, and reports the choice through
 * EventBus. The presenter is given the window id from the arguments and answers through
 * showPrinters with the printers and the selected id. Confirm posts a PrinterDeviceChooseEvent
 * holding zero or one printer and then leaves, while back leaves without posting. Leaving removes
 * this fragment and shows the fragment given through setSourceFragment.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.settings.event.PrinterDeviceChooseEvent;
import com.eldalin.kds.settings.callback.PrinterView;
import com.eldalin.kds.settings.view2.SelectionListener;
import com.eldalin.kds.settings.presenter.impl.PrinterDeviceChoosePresenterImpl;
import com.eldalin.kds.settings.adapter.PrinterDeviceListAdapter;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrinterDeviceChooseFragment extends BaseFragment implements PrinterView {
    @BindView(R.id.btn_back)
    ImageButton mBackBtn;
    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;
    @BindView(R.id.btn_bar_right_btn)
    Button mRightBtn;
    @BindView(R.id.recylcerview_choose_printer_device)
    BaseEmptyRecyclerView mRecyclerView;
    @BindView(R.id.select_printer)
    TextView text_select_printer;

    private PrinterDeviceListAdapter adapter;
    /**
     * Shown again on exit; when it is null, exiting only removes this page.
     */
    private BaseFragment sourceFragment;
    /**
     * Shared with the adapter, so showPrinters refills it in place and confirmSelection reads the
     * chosen row from it.
     */
    private List<PrinterDevice> deviceList;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_printer_device;
    }

    @Override
    protected void initView() {
        // Only a local reference is kept, and the fragment itself is passed in as the view.
        SelectionListener mPresenter = new PrinterDeviceChoosePresenterImpl(this, getActivity());
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(R.string.printer_device);
        mRightBtn.setText(getString(R.string.confirm_btn_text));
        mRightBtn.setVisibility(View.VISIBLE);
        deviceList = new ArrayList<>();
        adapter = new PrinterDeviceListAdapter(deviceList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // Clicking the selected row clears the selection with id -1, and clicking another row
        // selects it. For example, with row 2 selected, a click on row 5 selects it and redraws
        // rows 5 and 2; a second click on row 5 clears it and redraws row 5.
        adapter.setOnItemClickListener((view, postion, data) -> {
            int oldPos = adapter.getSelectedPosition();
            if (oldPos == postion) {
                adapter.setSelectedId(Long.valueOf(-1L));
            } else {
                adapter.setSelectedId(data.getId());
                adapter.notifyItemChanged(postion);
            }
            adapter.notifyItemChanged(oldPos);
        });

        // Requires an arguments bundle whose windowId, if present, is a Long, since the cast fails
        // on any other type; a missing windowId passes null.
        mPresenter.onSelected((Long) getArguments().get("windowId"));

        // A missing windowType counts as PASSDISH, so only another stored type switches the label.
        int windowType = getArguments().getInt("windowType", DeviceType.PASSDISH.value().intValue());
        if (windowType == DeviceType.PASSDISH.value().intValue()) {
            text_select_printer.setText(R.string.setting_item_pass_dish_printer);
        } else {
            text_select_printer.setText(R.string.setting_item_dish_fu_printer);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_bar_right_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                exitPage();
                break;
            case R.id.btn_bar_right_btn:
                confirmSelection();
                break;
        }
    }

    private void exitPage() {
        removeSelf();
        showPreviousFragment();
    }

    private void confirmSelection() {
        int selectPostion = adapter.getSelectedPosition();
        List<PrinterDevice> printerDevices = new ArrayList<>();
        // The event always carries a list: empty when nothing is selected or the chosen entry is
        // null, otherwise just the selected printer.
        if (selectPostion < 0) {
            //未选择
        } else if (deviceList.get(selectPostion) == null) {
            //选择了 源List没有
        } else {
            printerDevices.add(deviceList.get(selectPostion));
        }
        // Posted before leaving, so the choice is sent even though this page is removed right
        // after.
        EventBus.getDefault().post(new PrinterDeviceChooseEvent(printerDevices));
        exitPage();
    }

    public void setSourceFragment(BaseFragment sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    private void removeSelf() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    private void showPreviousFragment() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (sourceFragment != null) {
            ft.show(sourceFragment);
        }
        ft.commit();
    }

    @Override
    public void showPrinters(List<PrinterDevice> printerDevices, Long selectPrinterDeviceId) {
        // The selected id is set before the rows are replaced, and notifyDataSetChanged then
        // redraws with both.
        adapter.setSelectedId(selectPrinterDeviceId);
        deviceList.clear();
        deviceList.addAll(printerDevices);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed for the root view to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Back acts only on ACTION_UP and is consumed, while other keys pass through.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //退出当前页面
                    exitPage();
                    return true;
                }
            }
            return false;
        });
    }
}
