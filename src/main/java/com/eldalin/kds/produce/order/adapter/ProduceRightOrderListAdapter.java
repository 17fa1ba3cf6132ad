/*
 * RecyclerView adapter for the right-hand order list of the produce screen. Each row is a
 * ProduceOrderHolder inflated from layout_item_produce_order_right. Binding takes the TradeItemVo
 * at that position from the inherited tradeItems list and shows the name with its size, the parent
 * set name, a make time in minutes and a seat number.
 */
package com.eldalin.kds.produce.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.produce.adapter.ProduceHolder;
import com.eldalin.kds.produce.adapter.ProduceRightBaseAdapter;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public abstract class ProduceRightOrderListAdapter extends ProduceRightBaseAdapter<ProduceHolder> {

    @Override
    protected void onBindItem(ProduceHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this class creates only ProduceOrderHolder
        // instances.
        bindOrderItem((ProduceOrderHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderHolder(parent, viewType);
    }

    public ProduceRightOrderListAdapter(List data, Activity context, ProduceItemView produceRightView) {
        super(data, context, produceRightView);
     }

    public ProduceOrderHolder createOrderHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_produce_order_right, parent, false);
        return new ProduceOrderHolder(view);
    }

    protected void bindOrderItem(ProduceOrderHolder holder, int position) {

        TradeItemVo vo = tradeItems.get(position);
        // For name "Noodles" and size "Large" the text is "Noodles(Large)"; an empty size gives
        // just "Noodles".
        String tradeItemName = vo.getTradeItemName() + (vo.getFoodSize().equals("") ? "" : "("+vo.getFoodSize() +")");
        holder.txtFoodName.setText(tradeItemName);

        // A child item shows its parent item's name in the set row; otherwise the row is hidden.
        if (vo.getParentTradeItemVo() != null) {
            holder.ll_taocan.setVisibility(View.VISIBLE);
            holder.taocanName.setVisibility(View.VISIBLE);
            holder.taocanName.setText(vo.getParentTradeItemVo().getTradeItemName());
        } else {
            holder.ll_taocan.setVisibility(View.GONE);
            holder.taocanName.setVisibility(View.GONE);
        }

        // The invalid flag is checked before the make status, so an invalid item never shows a
        // time.
        if (vo.isInvalid()) {
            holder.waitingOrDoneTime.setVisibility(View.INVISIBLE);
        }else if (vo.getMakeStatus().equals(MakeStatus.COMPLETED)) { //已完成
            // INVISIBLE keeps the time block's space in the layout, unlike GONE.
            holder.waitingOrDoneTime.setVisibility(View.INVISIBLE);
        } else if (vo.getMakeStatus().equals(MakeStatus.INVALID)) {
            holder.waitingOrDoneTime.setVisibility(View.INVISIBLE);
        } else {
            holder.waitingOrDoneTime.setVisibility(View.VISIBLE);
            // make time shown in minutes
            holder.txtDishTime.setText( vo.getMakeTime() / 1000 / 60+"");
        }

        // TextUtils.isEmpty treats null and "" alike, so both hide the seat view.
        if(TextUtils.isEmpty(vo.getSeatNumber())) {
            holder.seatNumber.setVisibility(View.GONE);
        } else {
            holder.seatNumber.setVisibility(View.VISIBLE);
            holder.seatNumber.setText(vo.getSeatNumber());
        }
    }

    static class ProduceOrderHolder extends ProduceHolder {


        @BindView(R.id.ll_taocan)
        RelativeLayout ll_taocan;

        @BindView(R.id.taocanName)
        TextView taocanName;

        @BindView(R.id.seatNumber)
        TextView seatNumber;

        @BindView(R.id.tv_dish_time_info)
        public LinearLayout waitingOrDoneTime;

        ProduceOrderHolder(View itemView) {
            super(itemView);
        }
    }
}
