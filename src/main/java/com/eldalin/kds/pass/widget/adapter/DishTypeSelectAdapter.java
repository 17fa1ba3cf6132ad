/*
 * Shows dish categories as a list of buttons and tracks one selected category by id. setItems
 * replaces the list without notifying. setSelectedDishTypeId stores the selection and refreshes
 * only the rows of the old and new selection, and bindItem colours each button by comparing its id
 * with the stored one. A tap reports the position and DishType to the registered listener and does
 * not change the selection itself.
 */
package com.eldalin.kds.pass.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class DishTypeSelectAdapter extends RecyclerView.Adapter {

    private final List<DishType> dishTypes;
    private Context context;
    private LayoutInflater inflater;
    private OnDishTypeClickListener itemClickListener;
    /**
     * Null until first set, so no row starts highlighted.
     */
    private Long selectedDishTypeId;

    public DishTypeSelectAdapter(Context context) {
        dishTypes = new ArrayList<>();
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<DishType> data) {
        dishTypes.clear();
        dishTypes.addAll(data);
    }

    public void setOnDishTypeClickListener(OnDishTypeClickListener listener) {
        this.itemClickListener = listener;
    }
    

    @Override
    public int getItemCount() {
        return dishTypes == null ? 0 : dishTypes.size();
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_pass_dish_type_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public List<DishType> getDishTypes() {
        return dishTypes;
    }

    public void setSelectedDishTypeId(Long selectedDishTypeId) {
        
        // The scan runs before the field is overwritten so it can still find the old row. With ids
        // [5, 7, 9], 7 selected and 9 passed, oldPos is 1 and newPos is 2, and both rows rebind.
        // Passing the current id again sets only oldPos, because of the else-if.
        int oldPos = -1;
        int newPos = -1;
        for (int i = 0; i < dishTypes.size(); i++) {
            DishType dishType = dishTypes.get(i);
            if (dishType.getId().equals(this.selectedDishTypeId)) {
                oldPos = i;
            } else if (dishType.getId().equals(selectedDishTypeId)) {
                newPos = i;
            }
        }
        this.selectedDishTypeId = selectedDishTypeId;

        if (oldPos >= 0) {
            notifyItemChanged(oldPos);
        }
        if (newPos >= 0) {
            notifyItemChanged(newPos);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       bindItem((ViewHolder) holder,position);
        
    }
    
    public void bindItem(final ViewHolder viewHolder, final int position) {
        final DishType dishType = dishTypes.get(position);
        viewHolder.btn_name.setText(dishType.getName());
        // The selected row gets a solid colour background and white text; the others get the
        // selector drawable and dark text, which also clears the highlight on a recycled holder.
        if (dishType.getId().equals(this.selectedDishTypeId)) {
            viewHolder.btn_name.setBackgroundResource(R.color.color_00AAFF);
            viewHolder.btn_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.btn_name.setBackgroundResource(R.drawable.bg_dish_type_select_selector);
            viewHolder.btn_name.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The listener is read at tap time, so while it is null taps are ignored.
        viewHolder.btn_name.setOnClickListener(v -> {
            if (itemClickListener == null) {
                return;
            }
            itemClickListener.onDishTypeClick(position, dishType);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_item_pass_dish_type_name)
        Button btn_name;

        ViewHolder(View view) {
            super(view);
            SupportMultipleScreensUtil.scaleView(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDishTypeClickListener {
        void onDishTypeClick(int position, DishType dishType);
    }
}
