/*
 * Lists selectable KDS and pass-dish devices in a RecyclerView and reports how many are selected.
 * The constructor and setData store the given list in devices and ObjectUtil.deepCopy of it in
 * displayDevices. Binding, clicks and selection all use displayDevices, which callers read back
 * through getDisplayDevices. Each row tags the device whose MAC matches SystemUtil's, hides the
 * checkbox of status-2 devices, and toggles its checkbox on tap. The checkbox listener updates
 * displayDevices and sends a "selected/total" string to the SelectionListener.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.settings.vo.OptionalDevice;
import com.eldalin.kds.util.ObjectUtil;
import com.eldalin.kds.util.SystemUtil;

import java.util.List;

/**
 * 关联厨显适配器
 *
 */
public class ProdKDSListAdapter extends RecyclerView.Adapter {

    /**
     * List as handed in; after assignment this class only reads it, to build displayDevices.
     */
    private List<OptionalDevice> devices;

    /**
     * Result of ObjectUtil.deepCopy(devices); rows, clicks and selection counts read and write
     * only this list.
     */
    private List<OptionalDevice> displayDevices;

    /**
     * Optional; when null, checkbox changes still update displayDevices but no count is reported.
     */
    private SelectionListener listener;

    private Context context;

    /**
     * Supplies the local MAC address that each row compares with its device.
     */
    private SystemUtil localDeviceHelper;

    public interface SelectionListener {
        /**
         * Receives text such as "2/5": selected entries out of all entries in displayDevices,
         * status-2 ones included in the total.
         */
        void onSelectionChanged(String equipSelectStatus);
    }

    public ProdKDSListAdapter(List<OptionalDevice> mData, Context context) {
        this.devices = mData;
        this.displayDevices = ObjectUtil.deepCopy(mData);
        this.context = context;
        localDeviceHelper = new SystemUtil(this.context);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 设备数据刷新
     *
     * @param data
     */
    public void setData(List<OptionalDevice> data) {
        // Both lists are replaced and every row is redrawn, so selections made on the previous
        // displayDevices are dropped.
        this.devices = data;
        this.displayDevices = ObjectUtil.deepCopy(devices);
        notifyDataSetChanged();
    }

    public List<OptionalDevice> getDisplayDevices() {
        // Returns the working list itself, so changes made through it show up in the rows.
        return this.displayDevices;
    }

    @NonNull
    @Override
    public EquipmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_equipment, parent, false);
        return new EquipmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only creates EquipmentHolder.
        bindEquipmentHolder((EquipmentHolder) holder, pos);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return displayDevices == null ? 0 : displayDevices.size();
    }

    /**
     * Every visibility is set in both branches because recycled holders keep whatever the previous
     * row set.
     */
    public void bindEquipmentHolder(EquipmentHolder holder, int position) {
        OptionalDevice device = displayDevices.get(position);
        // The tag shows only when the device's MAC equals the one SystemUtil returns.
        if (localDeviceHelper.getMacAddress().equals(device.getDevice().getMacAddress())) {
            holder.mThisKDSTagTxt.setVisibility(View.VISIBLE);
        } else {
            holder.mThisKDSTagTxt.setVisibility(View.GONE);
        }
        // Only the first row hides its divider; INVISIBLE keeps the space, so all rows stay the
        // same height.
        if (position == 0) {
            holder.mGapLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mGapLine.setVisibility(View.VISIBLE);
        }
        //禁用
        if(device.getStatus() == 2){
            holder.mCheckBox.setVisibility(View.INVISIBLE);
            holder.mStatusTxt.setText(R.string.equip_disabled);
            holder.mStatusTxt.setTextColor(context.getResources().getColor(R.color.gray_bbb));
        }else{
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // If this changes the checked state, the holder's checked-change listener fires during
            // binding, writes the same value back and may report a count.
            holder.mCheckBox.setChecked(device.getSelected());
            //在线
            if(device.getDevice().getOnlineStatus() == OnlineStatus.ONLINE){
                holder.mStatusTxt.setText(R.string.equipment_status_online);
                holder.mStatusTxt.setTextColor(context.getResources().getColor(R.color.dc_5c9ff0));
            }else{
                holder.mStatusTxt.setText(R.string.equipment_status_offline);
                holder.mStatusTxt.setTextColor(context.getResources().getColor(R.color.dc_ccc));
            }
        }

        // Only PASSDISH gets the pass-dish label; every other type reads as KDS.
        if (device.getDevice().getDeviceType() == DeviceType.PASSDISH) {
            holder.mEquipTypeText.setText(R.string.passing_dish_screen);
        } else{
            holder.mEquipTypeText.setText(R.string.kds);
        }
        holder.mEquipNameTxt.setText(device.getDevice().getDeviceName());
        holder.mMACAddrTxt.setText(device.getDevice().getMacAddress());
        holder.mIPAddrTxt.setText(device.getDevice().getIpAddress());
    }

    /**
     * Row views bound by ButterKnife; its listeners use the outer adapter's displayDevices and
     * listener.
     */
    class EquipmentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_equip_name)
        TextView mEquipNameTxt;

        @BindView(R.id.txt_equip_type)
        TextView mEquipTypeText;

        @BindView(R.id.checkBox)
        CheckBox mCheckBox;

        @BindView(R.id.txt_mac_address)
        TextView mMACAddrTxt;

        @BindView(R.id.txt_ip_address)
        TextView mIPAddrTxt;

        @BindView(R.id.txt_is_this_kds_tag)
        TextView mThisKDSTagTxt;

        @BindView(R.id.gap_line)
        View mGapLine;

        @BindView(R.id.txt_status)
        TextView mStatusTxt;

        EquipmentHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below, since mCheckBox stays null until bound.
            ButterKnife.bind(this, itemView);
            mCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Changes on status-2 entries are ignored.
                if(displayDevices.get(getAdapterPosition()).getStatus() == 2){
                    return;
                }
                // getAdapterPosition is read at event time, so the current item is updated even
                // after rows have moved.
                displayDevices.get(getAdapterPosition()).setSelected(isChecked);
                if (listener != null) {
                    // Counts every selected entry; for example 2 checked of 5 gives "2/5".
                    int size = 0;
                    for (int i = 0; i < displayDevices.size(); i++) {
                        if (displayDevices.get(i).getSelected()) {
                            size++;
                        }
                    }
                    String selectedStr = size + "/" + displayDevices.size();
                    listener.onSelectionChanged(selectedStr);
                }
            });
            // A row tap goes through setChecked, so the checkbox listener above does the update
            // and the count.
            itemView.setOnClickListener(v -> {
                if(displayDevices.get(getAdapterPosition()).getStatus() == 2){
                    return;
                }
                // Inverts the stored flag rather than the checkbox's shown state; binding makes
                // the two agree.
                mCheckBox.setChecked(!displayDevices.get(getAdapterPosition()).getSelected());
            });
        }
    }
}
