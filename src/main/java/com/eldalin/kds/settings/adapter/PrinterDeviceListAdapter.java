/*
 * Shows printer devices as rows of name and address text, and puts a check image on each row whose
 * device id equals the selected id. setSelectedId resets the remembered position to -1. The next
 * bind of a matching row records that row's position, so getSelectedPosition reports -1 until such
 * a row has been bound. Row taps go to the registered listener with the position and device
 * captured at bind time.
 */
package com.eldalin.kds.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.PrinterDevice;

import java.util.List;

public class PrinterDeviceListAdapter extends RecyclerView.Adapter<PrinterDeviceListAdapter.ViewHolder> {

    // 选中设备所在的行
    private int selectedPosition;

    private List<PrinterDevice> devices;

    // 点击事件监听.
    private OnItemClickListener listener;

    private Long selectedId;

    public PrinterDeviceListAdapter(List<PrinterDevice> mData) {
        this.devices = mData;
        // Both start at -1, the value used here for no selection.
        selectedId = -1l;
        selectedPosition = -1;
    }

    @Override
    public PrinterDeviceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_choose_printer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrinterDeviceListAdapter.ViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public void bindItem(final PrinterDeviceListAdapter.ViewHolder holder, final int position) {
        final PrinterDevice printerDevice = devices.get(position);
        // 设置选中状态
        if (printerDevice.getId().equals(selectedId)) {
            holder.image_check.setVisibility(View.VISIBLE);
            // The selected position is learned only while binding, so a matching row that has not
            // been bound leaves it at -1.
            selectedPosition = position;
        } else {
            holder.image_check.setVisibility(View.INVISIBLE);
        }

        holder.view_line.setVisibility(View.VISIBLE);
        // Joins the device name and address with a slash.
        holder.text_name.setText(printerDevice.getDeviceName() + "/" + printerDevice.getAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                } else {
                    // position and printerDevice are the values captured when the row was bound;
                    // they are not looked up again at click time.
                    listener.onItemClick(v, position, printerDevice);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (devices == null) ? 0 : devices.size();
    }

    /**
     * Rows are not refreshed here. The caller must notify the adapter so rows rebind and the check
     * image moves.
     */
    public void setSelectedId(Long techItemId) {
        this.selectedPosition = -1;
        this.selectedId = techItemId;
    }

    /**
     * 设置监听器.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {

        this.listener = listener;
    }

    public int getSelectedPosition(){
        return  selectedPosition;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_choose_printer_name)
        TextView text_name;

        @BindView(R.id.image_item_choose_printer_check)
        ImageView image_check;

        @BindView(R.id.view_item_choose_printer_line)
        View view_line;

        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, PrinterDevice printerDevice);
    }
}
