/*
 * Shows pass-window rows in a RecyclerView, with an optional header view at position 0 and an
 * optional footer view at the last position. getItemCount adds one slot for each header or footer
 * that is set, and getItemViewType uses that count to pick the row kind. getDataPosition turns a
 * layout position back into a dataList index for binding, checkbox changes and clicks. When
 * selectTags is set, each row shows a checkbox whose state is read from and written to that list
 * by data index. A tapped row reports its data index to the PassItemClickListener.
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
import com.eldalin.kds.settings.view.PassKDSListFooter;
import com.eldalin.kds.settings.view.PassKDSListHeader;
import com.eldalin.kds.settings.vo.KdsPassVo;

import java.util.List;

public class PassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<KdsPassVo> dataList;
    private PassItemClickListener itemClickListener;
    private PassKDSListHeader headerView;

    public void setHeaderView(PassKDSListHeader mHeaderView) {
        headerView = mHeaderView;
    }

    public void setFooterView(PassKDSListFooter mFooterView) {
        footerView = mFooterView;
    }

    private PassKDSListFooter footerView;

    public PassListAdapter(List<KdsPassVo> mData) {
        this.dataList = mData;
    }

    /**
     * Runs parallel to dataList by index. Null hides every checkbox. When it is set, it must hold
     * at least as many entries as dataList, because each bound row reads its own index.
     */
    private List<Boolean> selectTags;

    public void setSelectTags(List<Boolean> selectTags) {
        this.selectTags = selectTags;
        // Rebinds every row so that the checkboxes appear or disappear.
        notifyDataSetChanged();
    }

    public List<Boolean> getSelectTags() {
        return selectTags;
    }


    // 1 = header, 2 = pass item, 3 = footer
    @Override
    public int getItemViewType(int position) {
        // The header check comes before the footer check. For example, with a header, a footer and
        // 3 items the count is 5: position 0 is the header, 4 is the footer, and 1 to 3 are items.
        // With only a header and no data, the count is 1 and position 0 stays the header.
        if (position == 0) {
            if (headerView != null) {
                return 1;
            }
        }
        if (position == getItemCount() - 1) {
            if (footerView != null) {
                return 3;
            }
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The header and footer views become the holder's itemView directly, without
            // inflation.
            return new HeaderHolder(headerView);
        } else if (viewType == 3) {
            return new FooterHolder(footerView);
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_settings_cell, parent, false);
        return new SettingLeftHolder(itemView);
    }

    @Override
    public int getItemCount() {
        int itemSize = dataList == null ? 0 : dataList.size();
        if (headerView != null) {
            itemSize += 1;
        }
        if (footerView != null) {
            itemSize += 1;
        }
        return itemSize;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SettingLeftHolder) {
            SettingLeftHolder holder = (SettingLeftHolder) viewHolder;
            // This is the index into dataList and selectTags, which excludes the header row.
            int pos = getDataPosition(holder);

            KdsPassVo item = dataList.get(pos);
            // The separator line is hidden above the first data row only.
            if (pos == 0) {
                holder.mGapLine.setVisibility(View.INVISIBLE);
            } else {
                holder.mGapLine.setVisibility(View.VISIBLE);
            }
            if (null != selectTags) {
                holder.mCheckBox.setVisibility(View.VISIBLE);
                holder.mCheckBox.setChecked(selectTags.get(pos));
            } else {
                holder.mCheckBox.setVisibility(View.GONE);
            }
            holder.mSellNameTxt.setText(item.getPassWindow().getName());
            // With no window devices, the row shows the no-device message and makes the status
            // warning visible.
            if (item.getWindowDevice() == null || item.getWindowDevice().size() == 0) {
                holder.mEquipNamesTxt.setText(R.string.pass_list_text_no_device_message);
                holder.mSellUnusualStatusTxt.setVisibility(View.VISIBLE);
            } else {
                // Keeps only PASSDISH devices and joins their names with commas. For example, A
                // and B build "A,B,", which is trimmed to "A,B". If none match, the text is blank.
                String kdsNames = "";
                for (int i = 0; i < item.getDevices().size(); i++) {
                    if (DeviceType.PASSDISH != item.getDevices().get(i).getDeviceType()) {
                        continue;
                    }
                    kdsNames += item.getDevices().get(i).getDeviceName() + ",";
                }
                if (!"".equals(kdsNames)) {
                    kdsNames = kdsNames.substring(0, kdsNames.length() - 1);
                }
                holder.mEquipNamesTxt.setText(kdsNames);
                holder.mSellUnusualStatusTxt.setVisibility(View.GONE);
            }
        }
    }

    // Layout position minus the header row, if there is one
    private int getDataPosition(RecyclerView.ViewHolder holder) {
        // For example, with a header, layout position 3 maps to data index 2.
        int position = holder.getLayoutPosition();
        if (headerView != null)
            position--;
        return position;
    }

    class SettingLeftHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.gap_line)
        View mGapLine;

        @BindView(R.id.checkBox)
        CheckBox mCheckBox;
        @BindView(R.id.txt_sell_name)
        TextView mSellNameTxt;
        @BindView(R.id.txt_equip_names)
        TextView mEquipNamesTxt;
        @BindView(R.id.txt_sell_unusual_status)
        TextView mSellUnusualStatusTxt;

        SettingLeftHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
            // Writes each toggle back into selectTags at the row's data index. setChecked during
            // bind also triggers this listener, but it stores the same value it just read.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    selectTags.set(getDataPosition(SettingLeftHolder.this), b);
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (null == itemClickListener) {
                return;
            }
            int pos = getDataPosition(this);
            // Ignores the click when the computed index equals NO_POSITION.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener receives the data index, not the adapter position.
            itemClickListener.onItemClick(view, getDataPosition(this));
        }
    }


    class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }


    public void setItemClickListener(PassItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface PassItemClickListener {
        void onItemClick(View view, int position);
    }
}
