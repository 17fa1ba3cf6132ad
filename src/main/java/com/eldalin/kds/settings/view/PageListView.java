/*
 * Wraps a RecyclerView supplied by the caller in a frame with previous-page, next-page and
 * operation buttons. setRecyclerView puts the list into the container, and the page buttons scroll
 * it one page at a time through RecyclerViewUtil. The operation button calls the caller's listener
 * and then flips the expanded flag, which callers read through getExpanded.
 */
package com.eldalin.kds.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.util.RecyclerViewUtil;

/**
 * 分页列表View
 */
public class PageListView extends FrameLayout implements View.OnClickListener {

    private RecyclerView recyclerView;
    private Button operationButton;
    private LinearLayout pageContainer;

    private OnOperationClickListener operationListener;
    /**
     * Starts true and is flipped only by the operation button, and only when a listener is set.
     */
    private Boolean expanded = true;

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with no parent and then added as the frame's only initial child,
        // filling it.
        View pageListView = LayoutInflater.from(context).inflate(R.layout.layout_page_list_view, null);
        addView(pageListView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        pageContainer = (LinearLayout) findViewById(R.id.ly_recyler_container);
        findViewById(R.id.ly_page_btn);
        operationButton = (Button) findViewById(R.id.btn_operation);
        Button mPreBtn = (Button) findViewById(R.id.btn_pre_page);
        Button mNextBtn = (Button) findViewById(R.id.btn_next_page);

        // This view handles all three buttons, and onClick tells them apart by id.
        operationButton.setOnClickListener(this);
        mPreBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
    }

    /**
     * 设置按钮文字
     */
    public void setOperationText(String text) {
        operationButton.setText(text);
    }

    public void setOperationText(int strId) {
        operationButton.setText(MainApplication.getInstance().getText(strId));
    }

    /**
     * 设置按钮点击事件,并默认显示
     */
    public void setOperationClickListener(OnOperationClickListener listener) {
        operationListener = listener;
        // The operation button is made visible whenever a listener is set.
        operationButton.setVisibility(View.VISIBLE);
    }

    /**
     * 设置RecyclerView，将recyclerview view后再页面上显示
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        // Any earlier list is removed, so the container holds only the latest RecyclerView.
        this.recyclerView = recyclerView;
        pageContainer.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        pageContainer.addView(recyclerView, params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_operation:
                if (operationListener != null) {
                    operationListener.onOperation();
                    // The flag flips after onOperation returns, so getExpanded inside the listener
                    // still reports the state from before the click.
                    expanded = !expanded;//切换当前列表状态
                }
                break;
            case R.id.btn_pre_page:
                // -1 scrolls back one page and 1 scrolls forward one; setRecyclerView must have
                // been called first.
                RecyclerViewUtil.scrollByPages(recyclerView, recyclerView.getLayoutManager(), -1);
                updatePageState();
                break;
            case R.id.btn_next_page:
                RecyclerViewUtil.scrollByPages(recyclerView, recyclerView.getLayoutManager(), 1);
                updatePageState();
                break;
        }
    }

    public Boolean getExpanded() {
        return expanded;
    }

    private void updatePageState() {
    }

    public interface OnOperationClickListener {
        void onOperation();
    }


}
