package com.eldalin.kds.pass.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.eldalin.kds.R;

/**
 * Holds view bindings only. Despite their names, the fields are bound to the unpass and pass ids,
 * and this class sets no content view.
 */
public class OrderCountPopupWindow extends PopupWindow {
    @BindView(R.id.layout_unpass)
    LinearLayout layout_four;
    @BindView(R.id.layout_pass)
    LinearLayout layout_eight;
    @BindView(R.id.mTextUnpass)
    TextView mTextFour;//4人
    @BindView(R.id.mImgUnpass)
    ImageView mImgFour;//4人小图标
    @BindView(R.id.mTextPass)
    TextView mTextEight;//8人
    @BindView(R.id.mImgPass)
    ImageView mImgEight;//8人小图标
}
