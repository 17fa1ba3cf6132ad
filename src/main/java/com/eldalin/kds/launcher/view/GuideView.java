/*
 * Inflates layout_guide_view to fill an abstract FrameLayout, then looks up its guide button and
 * image. The view registers itself as the button's listener, so each subclass supplies onClick.
 * setGuideInfoViewSrc swaps the image shown.
 */
package com.eldalin.kds.launcher.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eldalin.kds.R;

public abstract class GuideView extends FrameLayout implements View.OnClickListener{
    private Button button;
    private ImageView guideImage;

    public  GuideView(Context context){
        super(context);
        // The layout is inflated with no parent and then added with -1 (MATCH_PARENT) width and
        // height, so it fills this view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_guide_view, null);
        addView(view, new LinearLayout.LayoutParams(-1, -1));

        button = (Button) findViewById(R.id.btn_guide);
        guideImage = (ImageView) findViewById(R.id.iv_guide);

        button.setOnClickListener(this);
    }

    public void setGuideInfoViewSrc(int resId){
        guideImage.setImageResource(resId);

    }
}
