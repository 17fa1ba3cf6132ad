/*
 * Shows a settings page for pickup TV devices: an on/off switch, a paged list of devices with
 * checkboxes, and save, back and add actions. The fragment drives a presenter and receives results
 * through the TvView callbacks, which set the switch and refill the device list that the adapter
 * shares. Saving hands the presenter the checked devices and the switch state. Adding opens
 * AddTvDeviceFragment over this page, and its result is merged into the list by MAC address.
 * Leaving removes this fragment and shows the fragment given through setSourceFragment.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.settings.callback.TvView;
import com.eldalin.kds.settings.view2.TvDeviceView;
import com.eldalin.kds.settings.presenter.impl.PickUpTvSettingPresenterImpl;
import com.eldalin.kds.settings.adapter.PickUpTvDeviceListAdapter;
import com.eldalin.kds.settings.view.PageListView;
import com.eldalin.kds.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class PickUpTvSettingFragment extends BaseFragment implements TvView {
    /**
     * Assigned in initView, so every use of it has to come after initView has run.
     */
    private TvDeviceView presenter;

    @BindView(R.id.btn_back)
    ImageButton mBackBtn;
    @BindView(R.id.txt_title)
    TextView mTitleTxt;
    @BindView(R.id.btn_save)
    Button mSaveBtn;
    @BindView(R.id.switch_kds_tv)
    CheckBox tvSwitch;
    @BindView(R.id.ly_tv_list)
    LinearLayout layoutDeviceList;
    @BindView(R.id.kds_tv_list)
    PageListView mDevicePageListView;

    private PickUpTvDeviceListAdapter adapter;

    /**
     * Fragment shown again on exit; when it is null, exiting only removes this page.
     */
    private BaseFragment sourceFragment;

    /**
     * The adapter is built with this same list instance, so showTvDevices changes it in place
     * instead of replacing it, and the adapter then sees the new rows.
     */
    private List<TvDeviceInfo> deviceList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pick_up_tv_setting;
    }

    @Override
    protected void initView() {
        //受控层初始化
        presenter = new PickUpTvSettingPresenterImpl(this, mContext);

        // Has to exist before the adapter below is built, since the adapter is given this
        // reference.
        deviceList = new ArrayList<>();

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(getString(R.string.pickup_tv_settings));
        mSaveBtn.setVisibility(View.VISIBLE);
        mSaveBtn.setOnClickListener(v->{
            // A new list, so the presenter gets the checked devices separately from the adapter's
            // own checked collection.
            List<TvDeviceInfo> selectDev = new ArrayList<>();
            selectDev.addAll(adapter.getCheckedDevices());
            presenter.showDevices(selectDev,tvSwitch.isChecked());
        });
        // The RecyclerView is built in code and handed to the PageListView to host.
        RecyclerView mKDSDeviceRecycler = new RecyclerView(mContext);
        adapter = new PickUpTvDeviceListAdapter(deviceList, mContext);
        mKDSDeviceRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mKDSDeviceRecycler.setAdapter(adapter);
        mDevicePageListView.setRecyclerView(mKDSDeviceRecycler);
        // The device list is visible only while the switch is on. The listener is set before
        // refreshDevices, so a later setLoading that changes the switch also shows or hides the
        // list; setChecked with an unchanged state does not fire it.
        tvSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> layoutDeviceList.setVisibility(isChecked?View.VISIBLE:View.GONE));
        // Each device reported by the adapter's check listener goes to the presenter one at a
        // time, apart from the batch sent on save.
        adapter.setDeviceCheckListener(device -> presenter.showDevice(device));
        refreshDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, so that the back key
        // can be caught here.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP makes one press exit once; returning false lets every other
            // key and action go on to normal handling.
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

    public void refreshDevices(){
        // Called from initView only after the adapter and the switch listener are set up.
        presenter.hideLoading();
        presenter.clearDevices();
    }

    public void setSourceFragment(BaseFragment sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    private void exitPage() {
        // Two separate transactions: the removal is committed first, then the source fragment is
        // shown in its own commit.
        removeSelf();
        showPreviousFragment();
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
        // With no source fragment this commit is empty and nothing else is made visible.
        if (sourceFragment != null) {
            ft.show(sourceFragment);
        }
        ft.commit();
    }

    @Override
    public void setLoading(boolean enable) {
        // Only sets the switch; through the checked-change listener this also shows or hides the
        // device list.
        tvSwitch.setChecked(enable);
    }

    @Override
    public void showTvDevices(List<TvDeviceInfo> deviceInfos) {
        // The checked set is rebuilt from each device's isSelect flag before the rows are
        // replaced; for example, three devices of which two are selected give a checked set of
        // two.
        Set<TvDeviceInfo> selectDev = new HashSet<>();
        for (TvDeviceInfo device : deviceInfos) {
            if(device.isSelect()){
                selectDev.add(device);
            }
        }
        adapter.setCheckedDevices(selectDev);
        // Clearing and refilling in place keeps the adapter pointed at the same list.
        deviceList.clear();
        deviceList.addAll(deviceInfos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShortText(getActivity(), message);
    }

    @OnClick({R.id.btn_back, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                // Opens AddTvDeviceFragment through the activity's fragment manager: this page is
                // hidden, the new one is added to the right-hand settings container under its tag,
                // and its result callback goes to addOrUpdateDevice.
                FragmentActivity fragmentActivity = getActivity();
                FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
                AddTvDeviceFragment fragment = new AddTvDeviceFragment();
                Bundle args = new Bundle();
                fragment.setArguments(args);
                fragment.setSourceFragment(this);
                ft.hide(PickUpTvSettingFragment.this);
                ft.add(R.id.layout_settings_main_right, fragment, "AddTvDeviceFragment");
                fragment.setListener(info->addOrUpdateDevice(info));
                // commitAllowingStateLoss lets the commit go ahead even after the activity state
                // is saved, at the cost of losing this change if that state is restored.
                ft.commitAllowingStateLoss();
                break;
            case R.id.btn_back:
                exitPage();
                break;
        }
    }

    /**
     * Devices are matched by MAC address. A match keeps its object and only takes the new IP. An
     * unmatched device is inserted at the top. Either way the device is marked selected.
     */
    private void addOrUpdateDevice(TvDeviceInfo info){
        List<TvDeviceInfo> mDataSet = adapter.getDeviceList();
        boolean isFound = false;
        for(TvDeviceInfo tvDeviceInfo : mDataSet){
            // Objects.equals also counts two null MAC addresses as a match.
            if(Objects.equals(tvDeviceInfo.getMacAddress(), info.getMacAddress())){
                tvDeviceInfo.setIpAddress(info.getIpAddress());
                // The existing object is marked checked, and the first match ends the search.
                adapter.getCheckedDevices().add(tvDeviceInfo);
                isFound = true;
                break;
            }
        }
        if(!isFound){
            // Index 0 puts the new device at the top of the list.
            mDataSet.add(0,info);
            adapter.getCheckedDevices().add(info);
        }
        adapter.notifyDataSetChanged();
    }
}
