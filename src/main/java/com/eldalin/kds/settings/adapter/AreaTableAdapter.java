/*
 * Holds the tables grouped per room and shows one group at a time, starting with group 0. It
 * registers itself on the default EventBus when constructed. It switches groups when
 * AreaRoomAdapter posts a TablePositionEvent. Tapping a table flips the selected flag stored on
 * its OptionalWindowTable, so choices stay on the shared objects across room switches. Callers
 * read them back through getCurrentTables. unregister() must be called when the adapter is no
 * longer used, or EventBus keeps it registered and keeps delivering events.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.event.TablePositionEvent;
import com.eldalin.kds.settings.vo.OptionalWindowTable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AreaTableAdapter extends RecyclerView.Adapter {

    /**
     * The outer index matches the room position in AreaRoomAdapter. Each inner list holds that
     * room's tables.
     */
    private List<List<OptionalWindowTable>> allData;
    private List<OptionalWindowTable> currentTables;
    private Context context;

    public List<OptionalWindowTable> getCurrentTables() {
        return currentTables;
    }

    public AreaTableAdapter(List<List<OptionalWindowTable>> totalData, Context context) {
        this.allData = totalData;
        this.context = context;
        // With null or empty data, currentTables stays null and getItemCount reports 0.
        if (allData != null && allData.size() != 0) {
            currentTables = allData.get(0);
        }
        EventBus.getDefault().register(this);
    }

    public void unregister () {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 切换房间时更新当前桌台列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TablePositionEvent event) {
        if (event.position == null) {
            return;
        }

        // This rejects positions past the last group. For example, with 3 groups and position 3, 2
        // < 3 holds, so the event is ignored.
        if (allData.size() - 1 < event.position) {
            return;
        }
        // MAIN thread mode delivers this on the UI thread, so the adapter can be notified directly
        // here.
        currentTables = allData.get(event.position);
        notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AreaTableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_area_table, parent, false);
        AreaTableHolder tableHolder = new AreaTableHolder(view);
        return tableHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        renderHolder((AreaTableHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The count follows whichever group is current, so it changes after each room switch.
        return currentTables == null ? 0 : currentTables.size();
    }

    /**
     * 描述：按选中状态设置文字颜色和背景
     */
    public void renderHolder(AreaTableHolder holder, final int position) {
        OptionalWindowTable table = currentTables.get(position);
        // The label is the string resource followed by the 0-based row index, so the first row
        // shows the label plus "0".
        holder.mTableName.setText(context.getString(R.string.kds_setting_table) + position);
        // Colours come from the flag on the item itself, so a table chosen earlier still shows as
        // selected after its room is shown again.
        if (table.getSelected()) {
            holder.mRootLayout.setBackgroundResource(R.drawable.kds_settings_house_cell_bg_selecteded_shape);
            holder.mTableName.setTextColor(context.getResources().getColor(R.color.kds_settings_orange));
        } else {
            holder.mTableName.setTextColor(context.getResources().getColor(R.color.kds_settings_txt_ff));
            holder.mRootLayout.setBackgroundResource(R.drawable.kds_settings_house_cell_bg_normal_shape);
        }
    }

    public class AreaTableHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_table_name)
        TextView mTableName;
        @BindView(R.id.fl_item)
        FrameLayout mRootLayout;

        AreaTableHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fl_item:
                    // The flag is flipped on the shared object, so the toggle is not lost on
                    // redraw. Only this holder's views are updated, without notifying the adapter.
                    OptionalWindowTable table = currentTables.get(getAdapterPosition());
                    table.setSelected(!table.getSelected());
                    if (table.getSelected()) {
                        //选中
                        mTableName.setTextColor(context.getResources().getColor(R.color.kds_settings_orange));
                        mRootLayout.setBackgroundResource(R.drawable.kds_settings_house_cell_bg_selecteded_shape);
                    } else {
                        //未选中
                        mTableName.setTextColor(context.getResources().getColor(R.color.kds_settings_txt_ff));
                        mRootLayout.setBackgroundResource(R.drawable.kds_settings_house_cell_bg_normal_shape);
                    }

                    break;
            }
        }

    }
}
