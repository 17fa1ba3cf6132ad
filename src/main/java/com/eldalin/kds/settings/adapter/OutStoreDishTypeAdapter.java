/*
 * Shows dish types as a list of buttons and highlights the one whose id equals the selected id.
 * Clicks go to an optional listener, and a click does not change the selection itself. A caller
 * changes the selection through setSelectedDishTypeId, which refreshes only the previously
 * selected row and the newly selected row. setDishTypes replaces the list contents without
 * notifying the RecyclerView.
 */
package com.eldalin.kds.settings.adapter;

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

public class OutStoreDishTypeAdapter extends RecyclerView.Adapter<OutStoreDishTypeAdapter.ViewHolder> {


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_item_pass_dish_type_name)
        Button btn_name;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
            SupportMultipleScreensUtil.scaleView(v);
        }
    }

    private Context context;
    private List<DishType> dishTypes;
    private OnDishTypeClickListener itemClickListener;
    /**
     * Starts at -1 so that no button is highlighted until a selection is made, unless some type's
     * id is -1.
     */
    private Long selectedDishTypeId = -1L;

    public OutStoreDishTypeAdapter(Context context) {
        dishTypes = new ArrayList<>();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_out_store_setting_dish_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DishType dishType = dishTypes.get(position);
        holder.btn_name.setText(dishType.getName());
        // getId must be non-null because equals is called on it. Exactly the matching type gets
        // the yellow background with white text.
        if (dishType.getId().equals(selectedDishTypeId)) {
            holder.btn_name.setBackgroundResource(R.drawable.bg_button_alert_yellow);
            holder.btn_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.btn_name.setBackgroundResource(R.drawable.select_type_visible);
            holder.btn_name.setTextColor(context.getResources().getColor(R.color.text_color_333));
        }
        // The position is the one captured when this row was bound, and the listener is read at
        // click time.
        holder.btn_name.setOnClickListener(v -> {
            if (itemClickListener == null) {
            } else {
                itemClickListener.onDishTypeClick(position, dishType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dishTypes == null ? 0 : dishTypes.size();
    }

    public void setDishTypes(List<DishType> dataSet) {
        dishTypes.clear();
        // Copies the elements, and a null dataSet makes addAll throw.
        dishTypes.addAll(dataSet);
    }

    public List<DishType> getDishTypes() {
        return dishTypes;
    }

    public void setOnItemClickListener(OnDishTypeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnDishTypeClickListener {
        void onDishTypeClick(int position, DishType dishtype);
    }

    /**
     * Unboxes the Long, so this throws if the selection was set to null.
     */
    public long getSelectedDishTypeId() {
        return selectedDishTypeId;
    }

    public void  setSelectedDishTypeId(Long selectDishTypeId){
        int oldIndex = -1;
        int newIndex = -1;
        // Finds the rows of the current and the new selection. With selection 3 and ids [3, 5, 7],
        // selecting 7 gives oldIndex 0 and newIndex 2. Because of the else-if, reselecting the
        // same id sets only oldIndex.
        for (int i = 0; i < dishTypes.size(); i++) {
            DishType dishType = dishTypes.get(i);
            if (dishType.getId().equals(selectedDishTypeId)) {
                oldIndex = i;
            } else if (dishType.getId().equals(selectDishTypeId)) {
                newIndex = i;
            }
        }
        // The field is assigned after the scan because the scan needs the previous value to locate
        // the old row.
        selectedDishTypeId = selectDishTypeId;
        // An index of -1 means that id has no row in the current list, so nothing is refreshed for
        // it.
        if(oldIndex < 0){

        }else{
            this.notifyItemChanged(oldIndex);
        }

        if(newIndex < 0){

        }else{
            this.notifyItemChanged(newIndex);
        }

    }
}
