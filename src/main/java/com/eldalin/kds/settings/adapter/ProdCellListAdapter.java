/*
 * Lists production cells. Each row shows the cell window name and a comma-joined list of the names
 * of its PRODUCE-type devices. When the window has no devices, the row shows a not-configured text
 * and an unusual-status label instead. An optional list of Boolean tags, one per cell, turns on
 * check boxes that read their state from that list and write changes back into it. Row taps go to
 * the registered OnCellClickListener with the current adapter position.
 */
package com.eldalin.kds.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.settings.vo.WrapCellVo;

import java.util.List;

public class ProdCellListAdapter extends RecyclerView.Adapter<ProdCellListAdapter.SettingLeftHolder> {

    private List<WrapCellVo> cells;

    /**
     * When this is null, every check box is hidden. When it is set, it needs at least one entry
     * per cell, because binding and the check listener both index it by position.
     */
    private List<Boolean> selectedTags;

    private OnCellClickListener listener;

    public ProdCellListAdapter(List<WrapCellVo> mData) {
        this.cells = mData;
    }

    public void setSelectedTags(List<Boolean> selectedTags) {
        this.selectedTags = selectedTags;
        // Rebinds every row, so the check boxes appear or disappear and take the new states.
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the check boxes write into, so it includes the user's toggles.
     */
    public List<Boolean> getSelectedTags() {
        return selectedTags;
    }

    public void setOnCellClickListener(OnCellClickListener listener){
        this.listener = listener;
    }

    @Override
    public ProdCellListAdapter.SettingLeftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_settings_cell, parent, false);
        return new ProdCellListAdapter.SettingLeftHolder(view);
    }

    @Override
    public int getItemCount() {
        return (cells == null) ? 0 : cells.size();
    }

    @Override
    public void onBindViewHolder(ProdCellListAdapter.SettingLeftHolder holder, int position) {
        bindItem(holder,position);
    }

    public void bindItem(ProdCellListAdapter.SettingLeftHolder holder, int position) {
        WrapCellVo cellVo = cells.get(position);
        // Only the first row hides its gap line; every later row shows it.
        if (position == 0) {
            holder.mGapLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mGapLine.setVisibility(View.VISIBLE);
        }
        if(selectedTags != null){
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // setChecked fires the change listener only when the state differs. That listener then
            // stores the value at the holder's adapter position.
            holder.mCheckBox.setChecked(selectedTags.get(position));
        }else {
            holder.mCheckBox.setVisibility(View.GONE);
        }
        holder.mSellNameTxt.setText(cellVo.getCellWindow().getName());
        // The emptiness test uses getWindowDevice(), but the names come from getDevices(). If
        // there are window devices but none of type PRODUCE, the name text is empty and the status
        // label is still hidden.
        if (cellVo.getWindowDevice() == null || cellVo.getWindowDevice().size() == 0) {
            holder.mEquipNamesTxt.setText(R.string.prod_cell_no_config_kds);
            holder.mSellUnusualStatusTxt.setVisibility(View.VISIBLE);
        } else {
            String kdsNames = "";
            for (int i = 0; i < cellVo.getDevices().size(); i++) {
                if (cellVo.getDevices().get(i).getDeviceType() != DeviceType.PRODUCE) {
                    continue;
                }
                // Each name is followed by a comma, so devices A and B build "A,B," before
                // trimming.
                kdsNames = kdsNames + cellVo.getDevices().get(i).getDeviceName() + ",";
            }
            // An empty string means no PRODUCE device was found, so there is no comma to strip.
            // Otherwise the last character is dropped, turning "A,B," into "A,B".
            if ("".equals(kdsNames)) {

            }else {
                kdsNames = kdsNames.substring(0, kdsNames.length() - 1);
            }

            holder.mEquipNamesTxt.setText(kdsNames);
            holder.mSellUnusualStatusTxt.setVisibility(View.GONE);
        }
    }

    class SettingLeftHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.txt_sell_name)
        TextView mSellNameTxt;

        @BindView(R.id.txt_sell_unusual_status)
        TextView mSellUnusualStatusTxt;

        @BindView(R.id.txt_equip_names)
        TextView mEquipNamesTxt;

        @BindView(R.id.gap_line)
        View mGapLine;

        @BindView(R.id.checkBox)
        CheckBox mCheckBox;

        SettingLeftHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Writes the new state into selectedTags at the holder's current adapter
                    // position, keeping the list in step with the box.
                    selectedTags.set(getAdapterPosition(),b);
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored when no listener is set. They are also ignored when
            // getAdapterPosition() returns -1, which RecyclerView returns while the holder's
            // position is not known.
            if(listener == null){

            }else if(getAdapterPosition() == -1){

            }else {
                listener.onCellClick(view,getAdapterPosition());
            }
        }
    }

    public interface OnCellClickListener{
        void onCellClick(View view,int position);
    }
}
