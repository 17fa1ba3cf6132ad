/*
 * Lists TV devices, each with a checkbox and a check button. Selection is kept in checkedDevices
 * as device objects rather than positions, so it carries across rebinding and recycling. Callers
 * read or replace the selection through getCheckedDevices and setCheckedDevices.
 * onCreateViewHolder and onBindViewHolder hand off to createItemViewHolder and bindItem. The check
 * button passes that row's device to the DeviceCheckListener.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PickUpTvDeviceListAdapter extends RecyclerView.Adapter {
    private List<TvDeviceInfo> deviceList;
    private Context context;
    /**
     * Membership follows the equals and hashCode of TvDeviceInfo.
     */
    private Set<TvDeviceInfo> checkedDevices;
    private DeviceCheckListener deviceCheckListener;

    public PickUpTvDeviceListAdapter(List<TvDeviceInfo> dataSet, Context context) {
        this.deviceList = dataSet;
        this.context = context;
        checkedDevices = new HashSet<>();
    }

    public List<TvDeviceInfo> getDeviceList() {
        return deviceList;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_pick_up_tv_device_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder viewHolder, int position) {
        TvDeviceInfo tvDeviceInfo = deviceList.get(position);
        if (position == 0) {
            viewHolder.mGapLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mGapLine.setVisibility(View.VISIBLE);
        }
        // Holders are recycled, so every field is reset on each bind instead of only when a value
        // is present.
        viewHolder.mStatusTxt.setVisibility(View.GONE);
        viewHolder.btnCheck.setVisibility(View.VISIBLE);
        viewHolder.mEquipTypeTitleText.setText(context.getString(R.string.kds_equip_model));
        viewHolder.mThisKDSTagTxt.setText("");
        if (TextUtils.isEmpty(tvDeviceInfo.getDeviceName())) {
            viewHolder.mEquipNameTxt.setText(context.getString(R.string.pass_detail_text_equipment_hint));
        } else {
            viewHolder.mEquipNameTxt.setText(tvDeviceInfo.getDeviceName());
        }
        viewHolder.mMACAddrTxt.setText(tvDeviceInfo.getMacAddress());
        if (TextUtils.isEmpty(tvDeviceInfo.getIpAddress())) {
            viewHolder.mIPAddrTxt.setText("");
        } else {
            viewHolder.mIPAddrTxt.setText(tvDeviceInfo.getIpAddress());
        }
        if (TextUtils.isEmpty(tvDeviceInfo.getVersion())) {
            viewHolder.mEquipTypeText.setText("");
        } else {
            // The version gets a "V" prefix. For example, "2.1" is shown as "V2.1".
            viewHolder.mEquipTypeText.setText("V" + tvDeviceInfo.getVersion());
        }
        // This listener must be installed before the setChecked call at the end of bind. Otherwise
        // a recycled holder's old listener would add or remove the previously bound device. With
        // this order, that setChecked re-adds or removes the same device and leaves the set
        // unchanged.
        viewHolder.mCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                checkedDevices.add(tvDeviceInfo);
            } else {
                checkedDevices.remove(tvDeviceInfo);
            }
        });

        // A tap on the row toggles the checkbox, which updates checkedDevices through the listener
        // above.
        viewHolder.itemView.setOnClickListener(v -> {
            viewHolder.mCheckBox.setChecked(!viewHolder.mCheckBox.isChecked());
        });
        viewHolder.btnCheck.setOnClickListener(v -> {
            // Does nothing until a listener is set.
            if (deviceCheckListener == null) return;
            deviceCheckListener.onDeviceChecked(tvDeviceInfo);
        });
        viewHolder.mCheckBox.setChecked(checkedDevices.contains(tvDeviceInfo));
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gap_line)
        View mGapLine;

        @BindView(R.id.txt_equip_type)
        TextView mEquipTypeText;

        @BindView(R.id.txt_equip_type_title)
        TextView mEquipTypeTitleText;

        @BindView(R.id.txt_equip_name)
        TextView mEquipNameTxt;

        @BindView(R.id.checkBox)
        CheckBox mCheckBox;

        @BindView(R.id.btn_check)
        Button btnCheck;

        @BindView(R.id.txt_status)
        TextView mStatusTxt;

        @BindView(R.id.txt_mac_address)
        TextView mMACAddrTxt;

        @BindView(R.id.txt_ip_address)
        TextView mIPAddrTxt;

        @BindView(R.id.txt_is_this_kds_tag)
        TextView mThisKDSTagTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            SupportMultipleScreensUtil.scaleView(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ViewHolder instances.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    /**
     * Returns the adapter's own set, so a caller's changes alter the selection directly.
     */
    public Set<TvDeviceInfo> getCheckedDevices() {
        return this.checkedDevices;
    }

    /**
     * Replaces the contents of the existing set instead of swapping the object. Nothing is rebound
     * here, so rows already shown keep their checkbox state until the next bind.
     */
    public void setCheckedDevices(Set<TvDeviceInfo> selectDev) {
        this.checkedDevices.clear();
        this.checkedDevices.addAll(selectDev);
    }

    public void setDeviceCheckListener(DeviceCheckListener deviceCheckListener) {
        this.deviceCheckListener = deviceCheckListener;
    }

    public interface DeviceCheckListener {
        void onDeviceChecked(TvDeviceInfo tvDeviceInfo);
    }
}
