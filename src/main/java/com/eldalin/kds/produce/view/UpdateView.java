/*
 * A LinearLayout that inflates update_layout into itself and binds llUpdateInfo through
 * ButterKnife; setWidthInfo then gives that inner layout a fixed width while its height wraps its
 * content.
 */
package com.eldalin.kds.produce.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;

public class UpdateView extends LinearLayout{

    @BindView(R.id.ll_text_remind_info)
    LinearLayout llUpdateInfo;

    public UpdateView(Context context) {
        this(context, null);
    }

    public UpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.update_layout, this, true);
        // Binding must follow inflate, because the bound view exists only once the layout has been
        // attached to this view.
        ButterKnife.bind(this);
    }

    public void setWidthInfo(int width) {
        Log.e("...", "setWidth: " + width);
        // New params replace the old ones, so any margins or weight set earlier on llUpdateInfo
        // are lost.
        llUpdateInfo.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    private void setExpanded(boolean expanded) {

    }

}
