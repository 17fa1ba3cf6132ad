/*
 * Feeds a RecyclerView with one row per Device, showing its name, MAC, IP, number, type and
 * connection state. onBindViewHolder derives each row's look from the Device. SettingRightHolder
 * turns button taps into KDSDeviceEvents posted on the EventBus for any subscriber. The adapter
 * and its holders share the same devices list, so positions from getAdapterPosition index straight
 * into it.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.settings.event.KDSDeviceEvent;
import com.eldalin.kds.util.SystemUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * KDS设备列表适配器
 */
public class AllKDSListAdapter extends RecyclerView.Adapter<AllKDSListAdapter.SettingRightHolder> {
    /**
     * Holds the caller's list itself, not a copy; getItemCount treats null as empty.
     */
    private List<Device> devices;
    private Context context;
    /**
     * Supplies this device's own MAC so the row for the running device can be highlighted.
     */
    private SystemUtil macAddressHelper;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public AllKDSListAdapter(List<Device> mData, Context context) {
        this.devices = mData;
        this.context = context;
        macAddressHelper = new SystemUtil(this.context);
    }

    @Override
    public AllKDSListAdapter.SettingRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_settings_right, parent, false);
        SettingRightHolder holder = new SettingRightHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public void onBindViewHolder(SettingRightHolder holder, int position) {
        Device deviceEntity = devices.get(position);
        // Compares the local MAC with the row's MAC; a match gets the current-device background
        // and any other row gets the normal one.
        if (macAddressHelper.getMacAddress().equals(deviceEntity.getMacAddress())) {
            holder.mRootLayout.setBackgroundResource(R.drawable.selector_current_device);
        } else {
            holder.mRootLayout.setBackgroundResource(R.drawable.selector_normal_device);
        }
        //显示设备名称
        if (!TextUtils.isEmpty(deviceEntity.getDeviceName())) {
            holder.mEquipNameTxt.setText(deviceEntity.getDeviceName());
        } else {
            holder.mEquipNameTxt.setText(context.getString(R.string.kds_no_name));
        }
        //显示mac地址
        holder.mMacAddressTxt.setText(deviceEntity.getMacAddress());

        //显示IP地址
        holder.mIPAddressTxt.setText(deviceEntity.getIpAddress());

        //显示设备序号
        holder.mEquipNoTxt.setText(deviceEntity.getDeviceNo());

        //显示KDS设备类型
        switch (deviceEntity.getDeviceType() == null ? DeviceType.__UNKNOWN__ : deviceEntity.getDeviceType()) {
            case PRODUCE:
                holder.mTypeTxt.setText(context.getString(R.string.kds_format_produce));
                break;
            case PASSDISH:
                holder.mTypeTxt.setText(context.getString(R.string.kds_format_passdish));
                break;
            default:
                holder.mTypeTxt.setText(context.getString(R.string.summary));
                break;
        }

        //显示状态
        //1、初始状态-KDS设备名称不存在 或者KDS设备类型为空或者为未知
        if (TextUtils.isEmpty(deviceEntity.getDeviceName()) || deviceEntity.getDeviceType() == null
                || deviceEntity.getDeviceType() == DeviceType.__UNKNOWN__) {
            holder.mStatusTxt.setText(context.getString(R.string.summary));
            holder.mEditLy.setVisibility(View.GONE);
            holder.mConfigBtn.setVisibility(View.VISIBLE);
            holder.mStatusLy.setBackgroundResource(R.drawable.ic_kds_init);
            return;
        }
        //2、已连接
        if (deviceEntity.getOnlineStatus() == OnlineStatus.ONLINE) {
            holder.mStatusTxt.setText(context.getString(R.string.statusdef_deviceup));
            holder.mEditLy.setVisibility(View.VISIBLE);
            holder.mConfigBtn.setVisibility(View.GONE);
            holder.mStatusLy.setBackgroundResource(R.drawable.ic_circular_green_bg_10);
            return;
        }
        //3、已断开
        holder.mStatusTxt.setText(context.getString(R.string.statusdef_devicedown));
        holder.mEditLy.setVisibility(View.VISIBLE);
        holder.mConfigBtn.setVisibility(View.GONE);
        holder.mStatusLy.setBackgroundResource(R.drawable.ic_circular_gray_bg_10);
    }

    class SettingRightHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_equip_name)
        TextView mEquipNameTxt;            // KDS设备名

        @BindView(R.id.txt_mac_address)
        TextView mMacAddressTxt;          //KDS设备MAC地址

        @BindView(R.id.txt_ip_address)
        TextView mIPAddressTxt;            //KDS设备IP地址

        @BindView(R.id.txt_equip_no)
        TextView mEquipNoTxt;              //KDS设备序号

        @BindView(R.id.txt_equip_type)
        TextView mTypeTxt;                 //KDS设备类型

        @BindView(R.id.txt_status)
        TextView mStatusTxt;               //KDS链接状态

        @BindView(R.id.ly_settings_right_item)
        LinearLayout mRootLayout;

        @BindView(R.id.btn_edit)
        Button mEditBtn;                 //编辑按钮

        @BindView(R.id.ly_edit)
        LinearLayout mEditLy;
        @BindView(R.id.btn_clean)
        Button mCleanBtn;

        @BindView(R.id.btn_setting_right_config)
        Button mConfigBtn;

        @BindView(R.id.ly_status_bg)
        View mStatusLy;

        SettingRightHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        //edit 编辑
        //clean 清除配置
        //config配置
        @OnClick({R.id.btn_edit, R.id.btn_clean, R.id.btn_setting_right_config})
        @Override
        public void onClick(View v) {
            // NO_POSITION is reported while the row is being removed or is not yet laid out, so
            // such clicks are dropped instead of indexing devices with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Device device = devices.get(getAdapterPosition());
            switch (v.getId()) {
                // Edit and config both post event code 0 for the row's device; clean posts code 1.
                case R.id.btn_edit:
                case R.id.btn_setting_right_config:
                    EventBus.getDefault().post(new KDSDeviceEvent(0, device));
                    break;
                case R.id.btn_clean:
                    EventBus.getDefault().post(new KDSDeviceEvent(1, device));
                    break;
                // Row clicks reach here only if the clicked view's id equals
                // ly_settings_right_item, and they are forwarded only when a listener is set.
                case R.id.ly_settings_right_item:
                    if (listener == null) return;
                    listener.onItemClick(v, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }

    }
}
