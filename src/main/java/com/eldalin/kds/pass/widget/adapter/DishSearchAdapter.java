/*
 * Feeds a RecyclerView a flat list that mixes category headers and dish rows for dish search. Each
 * DishSearchData2 supplies a view type: 0 means a header whose data is a String, and any other
 * value means a dish whose data is a DishSearchItem2. onCreateViewHolder inflates the matching
 * holder and onBindViewHolder casts the data by the same test. setItems replaces the list without
 * notifying, so the caller must dispatch the changes, and taps on dish rows go to the registered
 * OnItemClickListener.
 */
package com.eldalin.kds.pass.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品查询
 */
public class DishSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned as is by getItems, so a caller that keeps the old contents for a diff must copy
     * them before setItems clears this same list.
     */
    private final List<DishSearchData2> items;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public DishSearchAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<DishSearchData2> data) {
        items.clear();
        items.addAll(data);
    }

    public List<DishSearchData2> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object data = items.get(position).getData();
        // Rows with null data bind nothing, so the holder keeps whatever text it showed last.
        if (data == null) {
            return;
        }
        if (getItemViewType(position) == 0) {
            DishTypeHolder viewHolder = (DishTypeHolder) holder;
            viewHolder.text_dish_type.setText((String) data);
        } else {
            DishSearchHolder viewHolder = (DishSearchHolder) holder;
            bindItem(viewHolder, (DishSearchItem2) data, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets the header layout; every other type, not just 1, gets a dish row, which
        // matches the cast in onBindViewHolder.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.layout_item_pass_main_dish_title, parent, false);
            return new DishTypeHolder(view);
        }
        View view = inflater.inflate(R.layout.layout_item_dish_search, parent, false);
        return new DishSearchHolder(view);
    }

    private void bindItem(final DishSearchHolder viewHolder, final DishSearchItem2 dishSearchItem, final int position) {
        viewHolder.text_name.setText(dishSearchItem.getName());
        // Whole quantities use the integer format string: 3.0 gives intValue 3, which equals 3.0,
        // so 3 is formatted as an int; 1.5 gives 1, which differs, so the decimal format string
        // receives 1.5.
        if (dishSearchItem.getQuantity().intValue() == dishSearchItem.getQuantity().doubleValue()) {
            viewHolder.text_quantity.setText("X" + String.format(context.getResources().getString(R.string.text_item_produce_left_dishes_number_int), dishSearchItem.getQuantity().intValue()));
        } else {
            viewHolder.text_quantity.setText("X" + String.format(context.getResources().getString(R.string.text_item_produce_left_dishes_number), dishSearchItem.getQuantity()));
        }
        // The listener is read on each tap, so one set after binding still gets clicks; position
        // is the value held at bind time.
        viewHolder.root.setOnClickListener(v -> {
            if (itemClickListener == null) {
                return;
            }
            itemClickListener.onItemClick(position, dishSearchItem);
        });
    }

    static class DishTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_pass_main_dish_type)
        TextView text_dish_type;

        /**
         * Scales the inflated view for the screen before Butter Knife fills text_dish_type.
         */
        DishTypeHolder(View view) {
            super(view);
            SupportMultipleScreensUtil.scaleView(view);
            ButterKnife.bind(this, view);
        }
    }

    static class DishSearchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_dish_search_name)
        TextView text_name;
        @BindView(R.id.text_item_dish_search_quantity)
        TextView text_quantity;
        @BindView(R.id.layout_item_dish_search_root)
        View root;

        DishSearchHolder(View view) {
            super(view);
            SupportMultipleScreensUtil.scaleView(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DishSearchItem2 dishSearchItem);
    }

}
