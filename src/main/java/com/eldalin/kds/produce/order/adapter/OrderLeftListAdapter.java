/*
 * Feeds the left-hand trade list of the order screen into a RecyclerView, one TradeVo per row,
 * showing its table, make time, completed/total dish count, status flags and group size. The only
 * data state is the trade list and the selected row index. getItemCount and bindItem read the list
 * directly, so after setTrades the caller must still send notify calls or run a DiffUtil pass.
 * Rows are created by createProduceLeftHolder and filled by bindItem. Taps go through
 * ProduceLeftHolder.onClick to the registered OnItemClickListener, which must call
 * setSelectedPosition itself to move the highlight.
 */
package com.eldalin.kds.produce.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.helper.TradeVoHelper;
import com.eldalin.kds.vo.TradeVo;

import java.util.List;

/**
 * 账单列表左侧adapter
 */
public class OrderLeftListAdapter extends RecyclerView.Adapter {

    /**
     * May be null; the adapter then reports zero rows and getItem returns null.
     */
    private List<TradeVo> trades;

    /**
     * Index of the highlighted row; starts at 0 and is not adjusted by setTrades.
     */
    private int selectedPosition;   //当前被选中的账单

    private OrderLeftListAdapter.OnItemClickListener itemClickListener;

    private Context context;

    public OrderLeftListAdapter(List<TradeVo> trades, Context context) {
        super();
        this.trades = trades;
        this.context = context;
        selectedPosition = 0;
    }


    public List<TradeVo> getTrades() {
        return trades;
    }


    /**
     * Only swaps the reference; no row is redrawn here.
     */
    public void setTrades(List<TradeVo> trades) {
        this.trades = trades;
    }

    public TradeVo getItem(int position) {
        return trades == null ? null : trades.get(position);
    }

    public void setOnItemClickListener(OrderLeftListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Redraws both the previous and the new row so the highlight moves, e.g. going from 2 to 5
     * refreshes rows 2 and 5; reselecting the same row refreshes it once.
     */
    public void setSelectedPosition(int position) {
        int oldpos = selectedPosition;
        selectedPosition = position;
        if (oldpos != position) {
            notifyItemChanged(oldpos);
        }
        notifyItemChanged(position);
    }

    public ProduceLeftHolder createProduceLeftHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_produce_order_left, parent, false);
        return new ProduceLeftHolder(view);
    }

    @Override
    public int getItemCount() {
        return trades == null ? 0 : trades.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ProduceLeftHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProduceLeftHolder(parent, viewType);
    }

    /**
     * Expects a non-null list and a valid position; every visual element is set or reset here
     * because holders are recycled between trades.
     */
    public void bindItem(ProduceLeftHolder holder, int position) {
        TradeVo tradeVo = trades.get(position);
        TradeVoHelper.setTableText(tradeVo, holder.text_table, context, true);
        holder.text_make_time.setText(TradeVoHelper.getMakeTimeMinutes(tradeVo));

        //菜品数量（未包含壳菜品）
        holder.text_dishes_number.setText(formatNumber(tradeVo.getCompletedDishesCountWithoutShell())
                + "/" + formatNumber(tradeVo.getDishesCountWithoutShell()));

        //账单标记
        holder.text_flag_timeout.setVisibility(View.GONE);
        // All three flags start hidden so a recycled row never keeps a flag from its previous
        // trade; the checks below only switch them on.
        holder.text_flag_fei.setVisibility(View.GONE);
        holder.text_flag_add.setVisibility(View.GONE);
        //账单超时
        if (tradeVo.isTimeout()) {
            // A timeout on the whole trade and a single timed-out dish both show the same flag.
            holder.text_flag_timeout.setVisibility(View.VISIBLE);
        } else if (tradeVo.hasTimeoutDish()) {
            holder.text_flag_timeout.setVisibility(View.VISIBLE);
        }
        //账单废单
        if (tradeVo.isInvalid()) {
            // Likewise, a voided trade or any voided dish both show the void flag.
            holder.text_flag_fei.setVisibility(View.VISIBLE);
        } else if (tradeVo.hasInvalidDish()) {
            holder.text_flag_fei.setVisibility(View.VISIBLE);
        }

        if (tradeVo.hasRemindDish()) {
            holder.ivPushDish.setVisibility(View.VISIBLE);
        } else {
            holder.ivPushDish.setVisibility(View.GONE);
        }

        //账单加菜
        if (tradeVo.hasAddedDish()) {
            // No else branch is needed because the reset above already hid this flag.
            holder.text_flag_add.setVisibility(View.VISIBLE);
        }

        if (tradeVo.isGroup()) {
            // Joins the group string, the table count and the unit string, e.g. a count of 3 puts
            // "3" between the two strings.
            holder.text_group_meal.setText(context.getString(R.string.group) + tradeVo.getTableCount() + context.getString(R.string.table_unit));
            holder.text_group_meal.setVisibility(View.VISIBLE);
        } else {
            holder.text_group_meal.setVisibility(View.GONE);
        }

        RelativeLayout layoutRoot = holder.layout_root;

        //左侧点击状态
        if (selectedPosition == position) {
            // The selected row always uses the selected drawable, taking precedence over any
            // timeout background.
            layoutRoot.setBackgroundResource(R.drawable.btn_dishes_list_selected_bg);
        } else {
            // Unselected rows pass both the timeout and the normal drawable so TradeVoHelper can
            // pick one for this trade.
            TradeVoHelper.setTradeBackground(tradeVo, layoutRoot, context, R.drawable.btn_dishes_list_normal_timeout_bg, R.drawable.btn_dishes_list_normal_bg);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 获取格式化后的数量
     */
    private String formatNumber(Double quantity) {
        // Whole numbers print without decimals (3.0 gives "3", so 2 of 5 dishes done shows "2/5");
        // other values use two decimals with a minimum width of two (2.5 gives "2.50"). The
        // argument is unboxed, so it must not be null.
        if (quantity.intValue() == quantity) {
            return String.valueOf(quantity.intValue());
        }
        return String.format("%1$2.2f", quantity);
    }

    /**
     * Non-static inner holder so onClick can reach the adapter's listener; ButterKnife fills the
     * fields from the row layout.
     */
    public class ProduceLeftHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.layout_root)
        RelativeLayout layout_root;

        @BindView(R.id.text_table)
        TextView text_table;

        @BindView(R.id.text_make_time)
        TextView text_make_time;

        @BindView(R.id.text_dishes_number)
        TextView text_dishes_number;

        @BindView(R.id.text_flag_timeout)
        TextView text_flag_timeout;

        @BindView(R.id.text_flag_fei)
        TextView text_flag_fei;

        @BindView(R.id.text_flag_add)
        TextView text_flag_add;

        @BindView(R.id.iv_push_dish)
        ImageView ivPushDish;

        @BindView(R.id.text_group_meal)
        TextView text_group_meal;

        /**
         * Registers itself as the click handler for the whole row, binds the annotated views, then
         * passes the row to SupportMultipleScreensUtil.scaleView.
         */
        ProduceLeftHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
            SupportMultipleScreensUtil.scaleView(itemView);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener == null) {
                return;
            }

            // NO_POSITION occurs while the row is detached or its item has been removed before the
            // next layout, so such taps are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
