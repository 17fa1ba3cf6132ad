/*
 * Row view pairing a title with a check box whose state is pulled from a caller-supplied Judgement
 * rather than stored here. The layout is inflated into this view and its children bound by
 * ButterKnife before refresh first runs. setContent and setOnjudgement only store values; the UI
 * changes on the next refresh, which click listeners set through setOnClickListener trigger after
 * they run.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class SwitchView extends LinearLayout {
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.tv_switch_title)
    TextView tvContent;
    @BindView(R.id.cb_switch_item)
    CheckBox cbSwitch;
    private String content = "";
    private Judgement judgement = null;
    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.switch_view_layout, this, true);
        ButterKnife.bind(this);

        SupportMultipleScreensUtil.scaleView(view);
        refresh();
    }


    public void refresh(){
        tvContent.setText(content);
        // With no Judgement set the box is cleared, so it shows unchecked until one is supplied
        // and refresh runs again.
        boolean check = judgement==null?false:judgement.isSwitchOn();
        cbSwitch.setChecked(check);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnjudgement(Judgement judgement){
        this.judgement = judgement;
    }

    public interface Judgement{
        boolean isSwitchOn();
    }

    @Override
    public void setOnClickListener(@Nullable final OnClickListener listener) {
        // The caller's listener runs first, so any state it changes is read by the refresh that
        // follows.
        super.setOnClickListener(view -> {
            listener.onClick(view);
            refresh();
        });


    }
    public interface OnCheckedChangeListener{
        void onChanged(View view,boolean onOff);
    }

}
