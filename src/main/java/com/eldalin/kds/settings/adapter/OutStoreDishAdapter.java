/*
 * Shows a list of dishes in a RecyclerView, one row per dish. Each row's colours and tag depend on
 * the dish's clear status, and a remaining amount appears when one exists. Clicks on a row go to
 * an optional listener with the row's position and dish. The adapter owns its own list: setDishes
 * copies new contents into it without notifying the RecyclerView, so callers must signal changes
 * themselves.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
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
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class OutStoreDishAdapter extends RecyclerView.Adapter<OutStoreDishAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_tag)
        ImageView image_tag;
        @BindView(R.id.text_can_be_sold)
        TextView text_can_be_sold;
        @BindView(R.id.text_dish_name)
        TextView text_dish_name;
        @BindView(R.id.root_view)
        View root_view;
        @BindView(R.id.layout_can_be_sold)
        LinearLayout layout_can_be_sold;

        public ViewHolder(View v) {
            super(v);
            // ButterKnife fills the five @BindView fields from v here, and each id must exist in
            // the inflated item layout.
            ButterKnife.bind(this, v);
            SupportMultipleScreensUtil.scaleView(v);
        }
    }

    private Context context;
    /**
     * Created once in the constructor and only changed in place, so the list returned by getDishes
     * stays the one the adapter displays.
     */
    private List<Dish> dishes;
    private OnItemClickListener itemClickListener;

    public OutStoreDishAdapter(Context context) {
        dishes = new ArrayList<>();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent is
        // still passed so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_out_store_setting_dish, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Dish dish = dishes.get(position);
        holder.text_dish_name.setText(dish.getName());
        // A SALE dish gets dark text, a yellow background and a hidden tag. Any other status,
        // including null, gets grey text, a grey background and a visible tag.
        if (ClearStatus.SALE.equals(dish.getClearStatus())) {
            holder.text_dish_name.setTextColor(context.getResources().getColor(R.color.text_color_333));
            holder.root_view.setBackgroundResource(R.drawable.out_store_dish_item_bg_yellow);
            holder.image_tag.setVisibility(View.INVISIBLE);
        } else {
            holder.text_dish_name.setTextColor(context.getResources().getColor(R.color.color_bdc2c9));
            holder.root_view.setBackgroundResource(R.drawable.out_store_dish_item_bg_gray);
            holder.image_tag.setVisibility(View.VISIBLE);
        }

        // With no residue total, the amount line is hidden whatever the status.
        if (dish.getResidueTotal() == null) {
            holder.layout_can_be_sold.setVisibility(View.GONE);
        } else {
            // A CLEAR dish hides the amount even when a residue exists, while any other status
            // shows it.
            if (!ClearStatus.CLEAR.equals(dish.getClearStatus())) {
                holder.layout_can_be_sold.setVisibility(View.VISIBLE);
                // whole amounts are shown as a count, fractional ones as a weight
                if (dish.getResidueTotal().intValue() == dish.getResidueTotal().doubleValue()) {
                    // For 5.0, intValue 5 equals 5.0, so the count text gets the int 5. For 2.5, 2
                    // differs from 2.5, so the weight branch below is taken.
                    holder.text_can_be_sold.setText(String.format(context.getResources().getString(R.string.out_store_sale_pic), dish.getResidueTotal().intValue()));
                } else {
                    // The residue is passed as is rather than truncated, so the weight string
                    // receives the fractional value.
                    holder.text_can_be_sold.setText(String.format(context.getResources().getString(R.string.out_store_sale_weight),dish.getResidueTotal()));
                }
            } else {
                holder.layout_can_be_sold.setVisibility(View.GONE);
            }
        }
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks. The position is the one captured when this row was bound.
        holder.root_view.setOnClickListener(v -> {
            if (itemClickListener == null) {
            }else{
                itemClickListener.onItemClick(position,dish);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dishes == null ? 0 : dishes.size();
    }

    public void setDishes(List<Dish> dataSet) {
        dishes.clear();
        // Copies the elements, so later changes to the caller's list do not reach the adapter. A
        // null dataSet makes addAll throw.
        dishes.addAll(dataSet);
    }

    public List<Dish> getDishes(){
        // Returns the live backing list, so edits through it change what the next bind shows.
        return dishes;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Dish dish);
    }
}
