/*
 * A single tab view showing a status label, a bracketed count, a remind marker and an underline.
 * MakeStatusIndicator sets its text and count and toggles its selection. Selecting it recolours
 * the label, count and both brackets together and shows the underline, and unselecting it reverts
 * both.
 */
package com.eldalin.kds.produce.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class MakeStatusTab extends LinearLayout {
    @BindView(R.id.line)
    View view;
    @BindView(R.id.ll_tab)
    RelativeLayout llTab;

    @BindView(R.id.tv_makestatu)
    TextView tvMakestatu;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.left_bracket)
    TextView tvLeftBracket;
    @BindView(R.id.right_bracket)
    TextView tvRightBracket;

    @BindView(R.id.tv_remind)
    TextView tvRemind;

    public MakeStatusTab(Context context) {
        this(context,null);
    }

    public MakeStatusTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The fields are bound after inflation, since the bound views come from the inflated layout.
     */
    public MakeStatusTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.indicator_tap,this,true);
        SupportMultipleScreensUtil.scaleView(v);

        ButterKnife.bind(this);
    }

    public void setMakeStatusText(String makeStatusText){
        // A null text is shown as an empty label rather than passed to the TextView.
        tvMakestatu.setText(makeStatusText==null?"":makeStatusText);
    }

    /**
     * 设置选中的状态下对应的商品数量
     * @param count 计算结果
     */
    public void setDishCountInCurrentMakestatus(String count){
        tvCount.setText(count==null?"":count);
    }

    private void setVisible(int visible){
        llTab.setVisibility(visible);
    }

    /**
     * Each state uses one colour for all four text views, so label, count and brackets change
     * together.
     */
    public void setSelect(boolean isSelected){
        if (isSelected){
            tvMakestatu.setTextColor(Color.parseColor("#00AAFF"));
            tvCount.setTextColor(Color.parseColor("#00AAFF"));
            tvLeftBracket.setTextColor(Color.parseColor("#00AAFF"));
            tvRightBracket.setTextColor(Color.parseColor("#00AAFF"));

            view.setVisibility(View.VISIBLE);
        }else{
            tvMakestatu.setTextColor(Color.parseColor("#242424"));
            tvCount.setTextColor(Color.parseColor("#242424"));
            tvLeftBracket.setTextColor(Color.parseColor("#242424"));
            tvRightBracket.setTextColor(Color.parseColor("#242424"));
            // INVISIBLE rather than GONE keeps the underline's space, so the tab's size does not
            // change when the selection moves.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void setRemindVisible(boolean visible){
        // GONE removes the remind marker from the layout when there is nothing to remind about.
        tvRemind.setVisibility(visible?View.VISIBLE:View.GONE);
    }
}
