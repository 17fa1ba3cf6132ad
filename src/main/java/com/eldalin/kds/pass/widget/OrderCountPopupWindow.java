/*
 * A popup window with two rows, for four and eight people per the field notes. Each row has a
 * layout, a label and a small icon, and ButterKnife fills these in from the ids below.
 */
package com.eldalin.kds.pass.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.eldalin.kds.R;

public class OrderCountPopupWindow extends PopupWindow {
    @BindView(R.id.layout_four)
    LinearLayout layout_four;
    @BindView(R.id.layout_eight)
    LinearLayout layout_eight;
    @BindView(R.id.text_four)
    TextView mTextFour;//4人
    @BindView(R.id.img_four)
    ImageView mImgFour;//4人小图标
    @BindView(R.id.text_eight)
    TextView mTextEight;//8人
    @BindView(R.id.img_eight)
    ImageView mImgEight;//8人小图标
}
