/*
 * Shows a list of WindowTable rooms and highlights the one at selectedPosition, which starts at 0.
 * Tapping another row stores its position and posts a TablePositionEvent on the default EventBus.
 * AreaTableAdapter subscribes to that event and swaps its table group to match, so this list
 * drives the table list. Every row is then redrawn so the old and new rows swap colours.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.settings.event.TablePositionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间列表
 */
public class AreaRoomAdapter extends RecyclerView.Adapter {

    /**
     * One row per entry; the row index is the position sent in TablePositionEvent.
     */
    private List<WindowTable> tables;
    //当前选中的位置
    private int selectedPosition = 0;
    private Context context;

    public AreaRoomAdapter(List<WindowTable> tbs, Context context) {
        this.tables = tbs;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public AreaRoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_area_room, parent, false);
        AreaRoomHolder roomHolder = new AreaRoomHolder(view);
        return roomHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        renderHolder((AreaRoomHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return tables == null ? 0 : tables.size();
    }

    /**
     * 描述：按选中状态设置文字颜色和背景
     */
    public void renderHolder(AreaRoomHolder holder, final int position) {
        WindowTable table = tables.get(position);
        // Only the row equal to selectedPosition gets orange text and the selected line. If
        // selectedPosition is past the end of the list, no row is highlighted.
        if (position == selectedPosition) {
            holder.mRoomNameTxt.setTextColor(context.getResources().getColor(R.color.kds_settings_orange));
            holder.mRoomSelectIndexTxt.setTextColor(context.getResources().getColor(R.color.kds_settings_orange));
            holder.mSelectedBg.setVisibility(View.VISIBLE);
            holder.mNormalBg.setVisibility(View.GONE);
        } else {
            holder.mRoomNameTxt.setTextColor(context.getResources().getColor(R.color.kds_household_txt_ee));
            holder.mRoomSelectIndexTxt.setTextColor(context.getResources().getColor(R.color.kds_settings_list_top));
            holder.mSelectedBg.setVisibility(View.GONE);
            holder.mNormalBg.setVisibility(View.VISIBLE);
        }
    }

    public class AreaRoomHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.bg_normal_line)
        View mNormalBg;
        @BindView(R.id.txt_room_name)
        TextView mRoomNameTxt;
        @BindView(R.id.txt_room_select_index)
        TextView mRoomSelectIndexTxt;
        @BindView(R.id.bg_selected_line)
        View mSelectedBg;

        AreaRoomHolder(View itemView) {
            super(itemView);
            // The listener is on the whole item view, so the switch in onClick acts only when that
            // view's id is rl_root.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_root:
                    // Tapping the row that is already selected returns early, so no event is
                    // posted and nothing is redrawn.
                    if (selectedPosition == getAdapterPosition()) {
                        return;
                    }
                    selectedPosition = getAdapterPosition();
                    // The event carries the new position so the table adapter can pick
                    // allData.get(position).
                    EventBus.getDefault().post(new TablePositionEvent(selectedPosition));
                    // A full redraw is needed because two rows change state, the one losing the
                    // highlight and the one gaining it.
                    notifyDataSetChanged();
                    break;
            }
        }
    }

}
