/*
 * Feeds a RecyclerView with dish rows and keeps a multi-selection set of row indices. Callers
 * change selection through selectPosition, deselectPosition or clearSelection, each of which
 * redraws every row with notifyDataSetChanged; bindItem then reads the set to choose red text and
 * the selected background, or black text with a timeout or normal background. A tap travels from
 * the holder's onClick to the registered OnItemClickListener with the adapter position, and the
 * adapter does not change selection itself on a tap. The list passed to the constructor is kept by
 * reference and handed back by getDishes.
 */
package com.eldalin.kds.produce.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.produce.vo.DishItemVo;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class ProduceLeftListAdapter extends RecyclerView.Adapter {

    /**
     * May be null, which getItemCount reports as zero rows.
     */
    private List<DishItemVo> dishes;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Holds adapter positions, not dishes, and nothing in this adapter shifts them when the dish
     * list changes.
     */
    private List<Integer> selectedPositions;//选中项的索引集合

    public ProduceLeftListAdapter(List<DishItemVo> dishes, Context context) {
        this.dishes = dishes;
        this.context = context;
        selectedPositions = new ArrayList<Integer>();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * contains compares by equals, so a boxed 3 matches a stored 3 even when they are different
     * Integer objects.
     */
    public boolean isSelected(Integer position) {
        return selectedPositions.contains(position);
    }

    /**
     * The parameter is Integer so that remove picks remove(Object) and deletes the value; with an
     * int it would pick remove(int) and delete by index, so deselecting 5 from [5] would throw
     * instead of emptying the list.
     */
    public void deselectPosition(Integer position){
        if(!selectedPositions.contains(position)){
            return;
        }
        selectedPositions.remove(position);//移除选中页索引
        notifyDataSetChanged();
    }

    /**
     * The guard keeps each index in the list at most once and skips a needless full redraw.
     */
    public void selectPosition(Integer position) {
        if(selectedPositions.contains(position)){
            return;
        }
        selectedPositions.add(position);//添加选中页索引
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows even when nothing was selected.
     */
    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public List<DishItemVo> getDishes() {
        return dishes;
    }

    @NonNull
    @Override
    public ProduceLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_produce_left,parent,false);
        return new ProduceLeftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ProduceLeftHolder.
        bindItem((ProduceLeftHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return dishes == null ? 0 : dishes.size();
    }

    /**
     * Holders are recycled, so every label's visibility, colour and the background are set on both
     * branches; skipping one would leave the previous row's look on this one.
     */
    public void bindItem(ProduceLeftHolder holder, int position) {

        DishItemVo itemVo = dishes.get(position);
        holder.text_dishes.setText(itemVo.getName());
        // Both branches build "<formatted count>/<unit>", the integer one casting the count to int
        // first; the unit comes from the first trade item, so each dish needs at least one trade
        // item.
        if (itemVo.isCountInt()) {
            holder.text_item_produce_left_dishes_number.setText(String.format(context.getResources().getString(R.string.text_item_produce_left_dishes_number_int),(int)itemVo.getDishCount()) + "/" + itemVo.getTradeItemVos().get(0).getUnitName());
        } else {
            holder.text_item_produce_left_dishes_number.setText(String.format(context.getResources().getString(R.string.text_item_produce_left_dishes_number),itemVo.getDishCount()) + "/" + itemVo.getTradeItemVos().get(0).getUnitName());
        }
        // TextUtils.isEmpty treats null and "" alike, so a dish without a size hides the format
        // label.
        if (TextUtils.isEmpty(itemVo.getFoodSize())) {
            holder.text_item_produce_left_dishes_format.setVisibility(View.GONE);
        } else {
            holder.text_item_produce_left_dishes_format.setVisibility(View.VISIBLE);
            holder.text_item_produce_left_dishes_format.setText(String.format(context.getResources().getString(R.string.text_item_produce_left_dishes_format),itemVo.getFoodSize()));
        }
        if (itemVo.isTimeout()) {
            holder.text_dish_time_out.setVisibility(View.VISIBLE);
        } else {
            holder.text_dish_time_out.setVisibility(View.GONE);
        }
        // The selected style replaces the timeout background; the timeout background only shows on
        // unselected rows, while the timeout label itself follows isTimeout either way.
        if(selectedPositions.contains(position)){//如果当前项的索引存在于选中页索引集合中，那么采用选中的样式背景
            holder.text_dishes.setTextColor(context.getResources().getColor(R.color.theme_red));
            holder.text_item_produce_left_dishes_number.setTextColor(context.getResources().getColor(R.color.theme_red));
            holder.text_item_produce_left_dishes_format.setTextColor(context.getResources().getColor(R.color.theme_red));
            holder.relative_left_item.setBackgroundResource(R.drawable.item_action_selector_left_list);
        }else{//其他的采用正常的样式背景
            holder.text_item_produce_left_dishes_format.setTextColor(context.getResources().getColor(R.color.black));
            holder.text_item_produce_left_dishes_number.setTextColor(context.getResources().getColor(R.color.black));
            holder.text_dishes.setTextColor(context.getResources().getColor(R.color.black));
            if (itemVo.isTimeout()){
                holder.relative_left_item.setBackground(context.getResources().getDrawable(R.drawable.item_action_left_list_timeout));
            }else{
                holder.relative_left_item.setBackground(context.getResources().getDrawable(R.drawable.item_action_left_list));
            }
        }

        // Visibility follows the isRetrun flag as named.
        if (itemVo.isRetrun()) {
            holder.text_dish_fei.setVisibility(View.VISIBLE);
        } else {
            holder.text_dish_fei.setVisibility(View.GONE);
        }

        if (itemVo.isRemind()) {
            holder.ivPushDish.setVisibility(View.VISIBLE);
        } else {
            holder.ivPushDish.setVisibility(View.GONE);
        }

        if (itemVo.isAdded()){
            holder.text_dish_added.setVisibility(View.VISIBLE);
        }else {
            holder.text_dish_added.setVisibility(View.GONE);
        }
    }

    public class ProduceLeftHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.text_dishes)
        TextView text_dishes;
        @BindView(R.id.text_item_produce_left_dishes_number)
        TextView text_item_produce_left_dishes_number;
        @BindView(R.id.text_item_produce_left_dishes_format)
        TextView text_item_produce_left_dishes_format;
        @BindView(R.id.text_dish_fei)
        TextView text_dish_fei;
        @BindView(R.id.iv_push_dish)
        ImageView ivPushDish;
        @BindView(R.id.text_dish_time_out)
        TextView text_dish_time_out;
        @BindView(R.id.relative_left_item)
        RelativeLayout relative_left_item;
        @BindView(R.id.text_dish_added)
        TextView text_dish_added;

        /**
         * The click listener is set on the whole row, then the annotated fields are bound, then
         * the row is scaled for the screen.
         */
        public ProduceLeftHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
            SupportMultipleScreensUtil.scaleView(itemView);
        }

        @Override
        public void onClick(View view) {
            if(listener == null){
                return;
            }
            // -1 is RecyclerView.NO_POSITION, returned when the holder has no current position,
            // for example after its item was removed; such a value is never passed on as an index.
            if(getAdapterPosition() == -1){
                return;
            }
            listener.onItemClick(view,getAdapterPosition());
        }
    }

    /**
     * Receives the tapped row view and its current adapter position.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
