/*
 * Shows dish types in a popup list and reports the chosen one. The constructor inflates and scales
 * the content, binds the RecyclerView and fixes the popup at a scaled 200 by 762. Tapping a type
 * dismisses the popup first and then calls the listener set through setItemClickListener.
 * setDishTypes refreshes the list by diffing against the adapter's current types.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.pass.order.adapter.WrapContentLinearLayoutManager;
import com.eldalin.kds.pass.widget.adapter.DishTypeSelectAdapter;
import com.eldalin.kds.pass.widget.adapter.DishTypeSelectDiffCallback;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.List;

public class DishTypeSelectPopupWindow extends PopupWindow {

    @BindView(R.id.recycler_dish_type)
    RecyclerView recyclerView;

    private View contentView;

    private Context context;

    private DishTypeSelectAdapter adapter;

    private DishTypeSelectAdapter.OnDishTypeClickListener itemClickListener;

    public DishTypeSelectPopupWindow(Context context) {
        super();
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.layout_dish_type_select_popupwindow, null);
        SupportMultipleScreensUtil.scaleView(contentView);
        setContentView(contentView);
        // Binds against contentView, since a PopupWindow is not itself a view; recyclerView is
        // filled here, and initRecyclerView below needs it.
        ButterKnife.bind(this, contentView);
        setWidth(SupportMultipleScreensUtil.scalePixels(200));
        setHeight(SupportMultipleScreensUtil.scalePixels(762));
        // Focusable and outside-touchable, so the popup takes input and can be closed by touching
        // outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_select_dish_type));
        initRecyclerView();
    }

    private void initRecyclerView() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DishTypeSelectAdapter(context);
        recyclerView.setAdapter(adapter);
        // The popup is dismissed even when no listener is set.
        adapter.setOnDishTypeClickListener((position, item) -> {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onDishTypeClick(position, item);
            }
        });
    }

    public void setDishTypes(List<DishType> dishTypes) {
        // The diff is computed against the adapter's old list before setItems replaces it, then
        // dispatched so only changed rows are redrawn.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DishTypeSelectDiffCallback(dishTypes, adapter.getDishTypes()));
        adapter.setItems(dishTypes);
        diffResult.dispatchUpdatesTo(adapter);
    }

    public void setItemClickListener(DishTypeSelectAdapter.OnDishTypeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Forwards the id to the adapter without refreshing the list here.
     */
    public void setSelectedDishTypeId(Long selectDishTypeId) {
        adapter.setSelectedDishTypeId(selectDishTypeId);
    }
}
