/*
 * Tappable sync row that switches between a result label and a syncing label, and starts a manual
 * sync through SyncUtil when tapped. The syncing flag is static, so every SyncView shares it, and
 * a new instance shows the syncing label if a sync was started from any other.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.sync.SyncUtil;

public class SyncView extends LinearLayout {
    @BindView(R.id.sync_linearlayout)
    LinearLayout syncLinearlayout;
    @BindView(R.id.sync_result)
    TextView syncResult;
    @BindView(R.id.syncing_view)
    TextView syncingView;

    static boolean syncing = false;
    public SyncView(Context context) {
        this(context, null);
    }

    public SyncView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public SyncView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.commom_sync_view_layout, this, true);
        ButterKnife.bind(this);
        initView();
        bindListeners();
    }

    private void initView() {
        updateStatus();
    }

    /**
     * Exactly one of the two labels is visible afterwards; the method is package-visible, so code
     * in this package can redraw after changing syncing.
     */
    final void updateStatus() {
        if (syncing) {
            syncResult.setVisibility(GONE);
            syncingView.setVisibility(VISIBLE);
        } else {
            syncResult.setVisibility(VISIBLE);
            syncingView.setVisibility(GONE);
        }
    }

    private void bindListeners() {
       syncLinearlayout.setOnClickListener(listener -> {
           // The flag is set and the labels updated before the request, so the syncing label is
           // already showing when requestSync is called.
           syncing = true;
           updateStatus();
           SyncUtil.getInstance().requestSync(new SyncViewListener(this), "manual");
       });
    }
}
