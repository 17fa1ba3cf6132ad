/*
 * Shows orders as a grid of square tiles in a RecyclerView, one per TableListData2 entry, with
 * entries of view type 0 kept as invisible spacers. Each bind reads the entry's TradeVo and its
 * first trade item. From these it picks the header style and label (group booking, delivery
 * platform or dine-in), the time shown for the current pass status, and the timeout marking.
 * setPassStatus and setDataList only store new values, so a refresh has to be triggered separately
 * before they show. Taps are handed to the OnItemClickListener with the position and its TradeVo.
 */
package com.eldalin.kds.pass.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TableListAdapter extends RecyclerView.Adapter<TableListAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private List<TableListData2> dataList;
    private Context context;
    private PassStatus passStatus;
    private OnItemClickListener itemClickListener;
    /**
     * Uses a 24-hour hours-and-minutes pattern for both creation and pass times.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);


    public TableListAdapter(List<TableListData2> trades, Context context) {
        this.dataList = trades;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts in the unpassed state, so creation times are shown until setPassStatus says
        // otherwise.
        passStatus = PassStatus.UNPASS;
    }

    public void setPassStatus(PassStatus status) {
        this.passStatus = status;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_pass_main_table, parent, false);
        // Each tile is a square one thirteenth of the parent's measured width; for example, 1300
        // px gives 100 by 100, and an unmeasured parent of width 0 gives 0 by 0 tiles.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(parent.getMeasuredWidth() / 13, parent.getMeasuredWidth() / 13);
        view.setLayoutParams(lp);
        SupportMultipleScreensUtil.scaleView(view);
        // Visibility is set once per created view from its type, and RecyclerView reuses holders
        // only within a type, so spacer tiles stay invisible.
        if (viewType == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TradeVo tradeVos = dataList.get(position).getData();
        // Entries without a trade are left unbound.
        if (tradeVos == null) {
            return;
        }
        // Table, area, plate and serial texts come from the first trade item only, so each shown
        // trade needs at least one item.
        TradeItemVo tradeItemVo = tradeVos.getTradeItemVos().get(0);

        // Group booking is checked first, so it wins over any delivery source.
        if (tradeVos.isGroup()) {
            holder.layout_title.setBackgroundResource(R.drawable.shape_enter_group_background);
            holder.text_title.setTextColor(context.getResources().getColor(R.color.cwhite));
            // The title reads the group-booking label, a slash, the table count and the person
            // label.
            holder.text_title.setText(context.getString(R.string.diningtype_groupbooking) + "/"
                    + tradeVos.getTableCount() + context.getString(R.string.personpass));
            holder.text_name.setText(tradeItemVo.getTableName());
        } else if (SourceId.MEITUAN_TAKEOUT.equals(tradeVos.getSource())) {
            holder.layout_title.setBackgroundResource(R.drawable.shape_enter_teqmeal_background);
            holder.text_title.setText(context.getString(R.string.online_order_meituan));
            holder.text_title.setTextColor(context.getResources().getColor(R.color.cwhite));
            // Delivery orders show the platform's own serial number as the tile name.
            holder.text_name.setText(tradeItemVo.getThirdSerialNumber());
        } else if (SourceId.ELEME.equals(tradeVos.getSource())) {
            holder.layout_title.setBackgroundResource(R.drawable.shape_enter_eleme_background);
            holder.text_title.setText(context.getString(R.string.online_order_eleme));
            holder.text_title.setTextColor(context.getResources().getColor(R.color.cwhite));
            holder.text_name.setText(tradeItemVo.getThirdSerialNumber());
        } else if (SourceId.BAIDU_TAKEOUT.equals(tradeVos.getSource())) {
            holder.layout_title.setBackgroundResource(R.drawable.shape_enter_baidu_background);
            holder.text_title.setText(context.getString(R.string.online_order_baidu));
            holder.text_title.setTextColor(context.getResources().getColor(R.color.cwhite));
            holder.text_name.setText(tradeItemVo.getThirdSerialNumber());
        } else if (SourceId.JD_DAOJIA.equals(tradeVos.getSource())) {
            holder.layout_title.setBackgroundResource(R.drawable.shape_enter_jddj_background);
            holder.text_title.setText(context.getString(R.string.online_order_jddj));
            holder.text_title.setTextColor(context.getResources().getColor(R.color.cwhite));
            holder.text_name.setText(tradeItemVo.getThirdSerialNumber());
        } else {
            holder.layout_title.setBackgroundResource(R.drawable.shape_title_back_pass);
            holder.text_title.setTextColor(context.getResources().getColor(R.color.C333333));
            // Falls back from table name to plate number to serial number; the table name is
            // compared with equals, so it must not be null.
            if (!tradeItemVo.getTableName().equals("")) {
                holder.text_title.setText(tradeItemVo.getAreaName());
                holder.text_name.setText(tradeItemVo.getTableName());
            } else if (!TextUtils.isEmpty(tradeItemVo.getPlateNumber())) {
                holder.text_title.setText(context.getString(R.string.trade_plate_title));
                holder.text_name.setText(tradeItemVo.getPlateNumber());
            } else {
                holder.text_title.setText(context.getString(R.string.trade_serial_number));
                holder.text_name.setText(tradeItemVo.getSerialNumber());
            }

        }
        // The unpassed view shows the creation time; otherwise the pass time shows only when
        // positive, so a pass time of 0 leaves the field blank.
        if (passStatus.equals(PassStatus.UNPASS)) {
            holder.text_tv.setText(dateFormat.format(new Date(tradeVos.getServerCreateTime())));
        } else if (tradeVos.getPassTime() > 0) {
            holder.text_tv.setText(dateFormat.format(new Date(tradeVos.getPassTime())));
        } else {
            holder.text_tv.setText("");
        }



        // Counts as timed out when the order itself or hasTimeoutDish reports a timeout, which
        // shows the timeout icon and switches the tile background.
        if (tradeVos.isTimeout() || tradeVos.hasTimeoutDish()) {
            holder.image_time_out.setVisibility(View.VISIBLE);
            holder.layout_content.setBackground(context.getResources().getDrawable(R.drawable.shape_grid_backpurple));
        } else {
            holder.image_time_out.setVisibility(View.GONE);
            holder.layout_content.setBackground(context.getResources().getDrawable(R.drawable.shape_grid_backblue));
        }
        // The listener is read at click time, so one set after binding still receives clicks; with
        // none set, the tap is ignored.
        holder.root_view.setOnClickListener(view -> {
            if (itemClickListener == null)
                return;
            itemClickListener.onItemClick(position, dataList.get(position).getData());
        });

    }


    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TradeVo data);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Replaces the list reference only; the adapter is not notified.
     */
    public void setDataList(List<TableListData2> dataList) {
        this.dataList = dataList;
    }

    public List<TableListData2> getDataList() {
        return dataList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_item_pass_main_table_title)
        TextView text_title;
        @BindView(R.id.text_item_pass_main_table_name)
        TextView text_name;
        @BindView(R.id.text_item_pass_main_tv)
        TextView text_tv;
        @BindView(R.id.image_item_pass_main_table_time_out)
        ImageView image_time_out;
        @BindView(R.id.layout_item_pass_main_table_title)
        View layout_title;
        @BindView(R.id.layout_item_pass_main_table_bg)
        View layout_content;
        @BindView(R.id.layout_item_pass_main_table_root)
        View root_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }

    }


}
