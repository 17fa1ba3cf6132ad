package com.eldalin.kds.pass.order.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.pass.widget.DishItemView;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.cache.TradeItemDelayCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The dish rows inside one order card of the pass-by-order screen. Rows come from DataMaker:
 * viewType 0 is a header (String), 2 a sub-header (String, the dish initial) and 1 a dish
 * (TradeItemVo), drawn by DishItemView. A tap on a dish goes to the DishItemClickListener.
 */
public class DishListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OrderListAdapter parent;
    private final BaseActivity activity;
    private List<DishListData2> dataSet;
    private boolean showDishDetails;
    private TradeVo tradeVo;
    private DishItemClickListener dishItemClickListener;

    public DishListAdapter(OrderListAdapter parent, List<DishListData2> dataSet, BaseActivity activity) {
        this.parent = parent;
        this.dataSet = dataSet;
        this.activity = activity;
    }

    public void setShowDishDetails(boolean showDishDetails) {
        this.showDishDetails = showDishDetails;
    }

    public void setDishItemClickListener(DishItemClickListener listener) {
        this.dishItemClickListener = listener;
    }

    public void setTradeVo(TradeVo tradeVo) {
        this.tradeVo = tradeVo;
    }

    public void setDataSet(List<DishListData2> dataSet) {
        List<DishListData2> newData = dataSet == null ? new ArrayList<>() : dataSet;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DishListAdapterCallback(this.dataSet, newData));
        this.dataSet = newData;
        diff.dispatchUpdatesTo(this);
    }

    /** Redraws the rows of these dishes (their loading state changed). */
    public void refreshItems(List<TradeItemVo> items) {
        for (int i = 0; i < dataSet.size(); i++) {
            if (dataSet.get(i).getViewType() == 1 && items.contains(dataSet.get(i).getData())) {
                notifyItemChanged(i);
            }
        }
    }

    /** Shows these dishes as passed or unpassed until the next reload from the database. */
    public void updatePassStatus(List<TradeItemVo> items, PassStatus passStatus) {
        for (TradeItemVo item : items) {
            item.modifyPassStatusOnlyForDisplayNotInOriginalData(passStatus);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 0) {
            return new DishTypeHolder(inflater.inflate(R.layout.layout_item_pass_main_dish_title, viewGroup, false));
        }
        if (viewType == 2) {
            return new ChildDishTypeHolder(inflater.inflate(R.layout.layout_item_pass_main_child_dish_type, viewGroup, false));
        }
        DishItemView view = new DishItemView(activity, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DishHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DishListData2 row = dataSet.get(position);
        if (holder instanceof DishTypeHolder) {
            ((DishTypeHolder) holder).text_dish_type.setText((String) row.getData());
        } else if (holder instanceof ChildDishTypeHolder) {
            ((ChildDishTypeHolder) holder).text_dish_type.setText((String) row.getData());
        } else {
            bindDish((DishHolder) holder, (TradeItemVo) row.getData());
        }
    }

    private void bindDish(DishHolder holder, final TradeItemVo vo) {
        DishItemView view = holder.view;
        view.getTextDishName().setText(vo.getTradeItemName());
        view.getTextDishCount().setText("x" + formatQuantity(vo.getQuantity()) + (vo.getUnitName() == null ? "" : vo.getUnitName()));
        view.getSeatNumber().setVisibility(vo.getSeatNumber() == null || vo.getSeatNumber().isEmpty() ? View.GONE : View.VISIBLE);
        view.getSeatNumber().setText(vo.getSeatNumber());
        String memo = vo.getTradeItemMemo();
        view.getTextDishNote().setVisibility(showDishDetails && memo != null && !memo.isEmpty() ? View.VISIBLE : View.GONE);
        view.getTextDishNote().setText(memo);
        boolean passed = vo.isPassed();
        view.getImageCheck().setImageResource(passed ? R.drawable.dish_item_haschecked : 0);
        int flags = view.getTextDishName().getPaintFlags();
        view.getTextDishName().setPaintFlags(vo.isInvalid() ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        view.getInvalidText().setVisibility(vo.isInvalid() ? View.VISIBLE : View.GONE);
        view.getTimeoutText().setVisibility(vo.isTimeout() && !passed ? View.VISIBLE : View.GONE);
        view.getLayoutTagProduce().setVisibility(passed ? View.VISIBLE : View.GONE);
        view.getLoadingBar().setVisibility(TradeItemDelayCache.getInstance().isScheduled(vo) ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (dishItemClickListener != null && position != RecyclerView.NO_POSITION && !vo.isInvalid()) {
                dishItemClickListener.onDishItemClick(position, vo, dataSet, DishListAdapter.this);
            }
        });
    }

    private static String formatQuantity(Double quantity) {
        if (quantity == null) {
            return "0";
        }
        return quantity == quantity.intValue() ? String.valueOf(quantity.intValue()) : String.valueOf(quantity);
    }

    public interface DishItemClickListener {
        void onDishItemClick(int position, TradeItemVo tradeItemVo, List<DishListData2> dataSet, DishListAdapter adapter);
    }

    public static class DishTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_pass_main_dish_type)
        TextView text_dish_type;

        public DishTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ChildDishTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_pass_main_child_dish_type)
        TextView text_dish_type;

        public ChildDishTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class DishHolder extends RecyclerView.ViewHolder {
        final DishItemView view;

        DishHolder(DishItemView view) {
            super(view);
            this.view = view;
        }
    }
}
