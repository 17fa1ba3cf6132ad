/*
 * A drop-down popup that lists table entries from a caller-supplied list in a vertical
 * RecyclerView and closes from its close icon or a touch outside. The constructor inflates and
 * sizes the content, then finds the views, binds the adapter and wires the close button in that
 * order, because each later step reads fields the earlier one filled. showWithDim dims the host
 * activity while the popup is shown and restores it on dismiss.
 */
package com.eldalin.kds.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.List;

/**
 * 合台版餐台列表弹出框
 */

public class GroupMealPopWindow<T> extends PopupWindow {
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private Context context;
    private View contentView;

    public GroupMealPopWindow(Context context, List<T> data, TableNameAdapter.NameProvider<T> getter) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.group_meal_pop_window, null);
        SupportMultipleScreensUtil.scaleView(contentView);
        setContentView(contentView);

        setWidth(SupportMultipleScreensUtil.scalePixels(264));
        setHeight(SupportMultipleScreensUtil.scalePixels(320));
        setBackgroundDrawable(new BitmapDrawable());
        // Focusable together with outside-touchable makes a touch outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        findViews();
        setupRecyclerView(data, getter);
        initListeners();
    }

    private void initListeners() {
        closeButton.setOnClickListener(v -> dismiss());
    }

    private void setupRecyclerView(List<T> data, TableNameAdapter.NameProvider getter) {
        TableNameAdapter adapter = new TableNameAdapter(data, getter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void findViews() {
        contentView.findViewById(R.id.ll_content);
        recyclerView = (RecyclerView)contentView.findViewById(R.id.rv_tables_group);
        closeButton = (ImageView)contentView.findViewById(R.id.set_table_close);
    }

    /**
     * Sets the activity window alpha to 0.7 before showing, and the dismiss listener sets it back
     * to 1. Any dismiss listener set earlier is replaced by this one.
     */
    public void showWithDim(View anchor, final Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reads the attributes again at dismiss time rather than reusing the earlier
                // object, so other changes made to the window meanwhile are kept.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        super.showAsDropDown(anchor);
    }
}
