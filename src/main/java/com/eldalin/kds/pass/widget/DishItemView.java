/*
 * Builds, entirely in code, one dish row as a RelativeLayout. Its base is a vertical content
 * column: a top row with seat number, dish name, loading spinner, count and check mark, then four
 * info lines, then a thin divider. Over the column sit a top-left strip holding invalidText and
 * timeoutText, a right-edge tag column and a top-right pair of images. The constructor creates
 * every child at once, so no getter returns null once the view exists. Callers fill, show or hide
 * children through the getters, and may resize the top row with applyLargeTextStyle or
 * applySmallTextStyle.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

/**
 * 出餐菜品信息条目视图
 */
public class DishItemView extends RelativeLayout {
    private ImageView imageCheck;
    private TextView textDishName;
    private TextView textDishCount;
    private TextView textCookingMethod;
    private TextView textSeasoning;
    private TextView textComboNote;
    private TextView textDishNote;
    private ImageView imageTip;
    private TextView invalidText, timeoutText;
    private View viewLine;
    private TextView textFoodSize;
    private ImageView pushDishImage;
    private ImageView otherImage;
    private LinearLayout layoutInfo;
    private LinearLayout layoutTagProduce;
    private ProgressBar loadingBar;
    private LinearLayout layoutContent;
    private LinearLayout layoutLeft;
    private LinearLayout layoutTop;
    private ViewGroup.LayoutParams layoutParams;
    private TextView seatNumber;

    /**
     * The caller's params are stored before initViews runs because initViews applies them to this
     * view with setLayoutParams.
     */
    public DishItemView(Context context, ViewGroup.LayoutParams layoutParams) {
        super(context);
        this.layoutParams = layoutParams;
        initViews();
    }

    /**
     * Children are added to this RelativeLayout in a fixed order: content column, tag strip, tag
     * column, image row. Each later child is drawn over earlier ones where they overlap.
     */
    private void initViews() {
        imageCheck = new ImageView(getContext());

        textDishName = new TextView(getContext());
        textDishCount = new TextView(getContext());
        imageTip = new ImageView(getContext());
        textCookingMethod = new TextView(getContext());
        textSeasoning = new TextView(getContext());
        textComboNote = new TextView(getContext());
        textDishNote = new TextView(getContext());
        textFoodSize = new TextView(getContext());
        otherImage = new ImageView(getContext());
        pushDishImage = new ImageView(getContext());
        loadingBar = new ProgressBar(getContext());
        seatNumber = new TextView(getContext());

        setLayoutParams(this.layoutParams);

        // 整个菜品item布局 : 内容部分和角标部分 for内容
        layoutContent = new LinearLayout(getContext());
        layoutContent.setOrientation(LinearLayout.VERTICAL);
        // Inside this RelativeLayout subclass, an unqualified LayoutParams resolves to
        // RelativeLayout.LayoutParams, the type a direct child of this view needs.
        layoutContent.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 头部-- 左边-序号 + 菜品名字、右边为- 加载条 + 数量 + 打勾
        layoutTop = new LinearLayout(getContext());
        // Starting padding is left 24, top 20, right 10, bottom 18. Both style methods replace all
        // four values.
        layoutTop.setPadding(SupportMultipleScreensUtil.scalePixels(24), SupportMultipleScreensUtil.scalePixels(20), SupportMultipleScreensUtil.scalePixels(10), SupportMultipleScreensUtil.scalePixels(18));
        layoutTop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutTop.setOrientation(LinearLayout.HORIZONTAL);
        layoutTop.setGravity(Gravity.CENTER_VERTICAL);

        layoutLeft = new LinearLayout(getContext());
        layoutLeft.setOrientation(LinearLayout.VERTICAL);
        // Zero width with weight 1 gives the seat and name column all width left over after the
        // spinner box, count and check mark take their fixed or wrapped sizes.
        layoutLeft.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

        // 序号信息
        seatNumber.setId(View.generateViewId());
        seatNumber.setTextColor(getContext().getResources().getColor(R.color.color_FF00AAFF));
        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies that size without a
        // second conversion. The one-argument setTextSize calls below treat their number as sp
        // instead.
        seatNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_16));
        LinearLayout.LayoutParams seatLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        seatLp.bottomMargin = SupportMultipleScreensUtil.scalePixels(10);
        layoutLeft.addView(seatNumber, seatLp);

        // 菜品名字
        textDishName.setTextSize(SupportMultipleScreensUtil.scalePixels(26));
        textDishName.setId(View.generateViewId());
        textDishName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        // Bold is faked on the paint, so the default typeface is kept and only the drawing
        // thickens.
        textDishName.getPaint().setFakeBoldText(true);
        layoutLeft.addView(textDishName, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        layoutTop.addView(layoutLeft);

        // 加载条
        RelativeLayout layoutPacket = new RelativeLayout(getContext());
        // The spinner sits in a fixed 46 by 46 box with a 30 right margin. Inside it the spinner
        // fills the box through MATCH_PARENT on both sides.
        LinearLayout.LayoutParams lp_packet = new LinearLayout.LayoutParams(SupportMultipleScreensUtil.scalePixels(46), SupportMultipleScreensUtil.scalePixels(46));
        lp_packet.rightMargin = SupportMultipleScreensUtil.scalePixels(30);
        layoutPacket.addView(loadingBar, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layoutTop.addView(layoutPacket, lp_packet);

        // 数量
        LinearLayout.LayoutParams lp_count = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp_count.leftMargin = SupportMultipleScreensUtil.scalePixels(20);
        textDishCount.setId(View.generateViewId());
        textDishCount.setTextSize(SupportMultipleScreensUtil.scalePixels(24));
        textDishCount.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        layoutTop.addView(textDishCount, lp_count);

        // 打勾
        LinearLayout.LayoutParams lp_check = new LinearLayout.LayoutParams(SupportMultipleScreensUtil.scalePixels(36), SupportMultipleScreensUtil.scalePixels(36));
        lp_check.leftMargin = SupportMultipleScreensUtil.scalePixels(10);
        layoutTop.addView(imageCheck, lp_check);
        imageCheck.setId(View.generateViewId());

        layoutContent.addView(layoutTop);

        // 做法、调料、备注信息
        layoutInfo = new LinearLayout(getContext());
        // The 24 left margin lines the info lines up with the top row's 24 left padding.
        LinearLayout.LayoutParams lp_info = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp_info.leftMargin = SupportMultipleScreensUtil.scalePixels(24);
        layoutInfo.setOrientation(LinearLayout.VERTICAL);
        textCookingMethod.setTextSize(SupportMultipleScreensUtil.scalePixels(18));
        textSeasoning.setTextSize(SupportMultipleScreensUtil.scalePixels(18));
        textComboNote.setTextSize(SupportMultipleScreensUtil.scalePixels(18));
        textDishNote.setTextSize(SupportMultipleScreensUtil.scalePixels(18));
        layoutInfo.addView(textCookingMethod, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutInfo.addView(textSeasoning, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutInfo.addView(textComboNote, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutInfo.addView(textDishNote, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutContent.addView(layoutInfo, lp_info);

        // 分割线
        viewLine = new View(getContext());
        viewLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The divider's height comes from a dimension resource in pixels, and it sits 8 below the
        // info lines.
        LinearLayout.LayoutParams lp_line = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.margin_padding_1dp));
        lp_line.topMargin = SupportMultipleScreensUtil.scalePixels(8);
        layoutContent.addView(viewLine, lp_line);

        addView(layoutContent);
        // The id must exist before the tag column's ALIGN_TOP and ALIGN_BOTTOM rules read it
        // through getId below. Without it getId returns View.NO_ID, and those rules would anchor
        // to no sibling.
        layoutContent.setId(View.generateViewId());

        // 无效，超时
        LinearLayout tipsLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams tipsLayoutLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsLayout.setOrientation(LinearLayout.HORIZONTAL);
        tipsLayout.setLayoutParams(tipsLayoutLP);

        invalidText = new TextView(getContext());
        // styleTipText gives each label white text on a fixed background: "#838383" for
        // invalidText, "#FF6734" for timeoutText.
        styleTipText(invalidText, "#838383", getResources().getText(R.string.zuofei));
        timeoutText = new TextView(getContext());
        styleTipText(timeoutText, "#FF6734", getResources().getText(R.string.timeout));

        LinearLayout.LayoutParams tipsLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This one params object is shared by both labels, so each gets the same 2-unit right
        // margin, and a change to it affects both.
        tipsLP.setMargins(0, 0, SupportMultipleScreensUtil.scalePixels(2), 0);
        tipsLayout.addView(invalidText, tipsLP);
        tipsLayout.addView(timeoutText, tipsLP);
        RelativeLayout.LayoutParams lp_tip_ahead = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the parent's top-left corner, so the label strip overlaps the start of the
        // seat and name area.
        lp_tip_ahead.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp_tip_ahead.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(tipsLayout, lp_tip_ahead);

        // 右侧标注框
        layoutTagProduce = new LinearLayout(getContext());
        // The layout is 64 wide. Its MATCH_PARENT height is bounded by the ALIGN_TOP and
        // ALIGN_BOTTOM rules, so the column spans exactly the content column's height at the right
        // edge.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(SupportMultipleScreensUtil.scalePixels(64), LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(ALIGN_BOTTOM, layoutContent.getId());
        lp.addRule(ALIGN_TOP, layoutContent.getId());
        layoutTagProduce.setGravity(Gravity.CENTER_VERTICAL);
        layoutTagProduce.setBackgroundColor(getContext().getResources().getColor(R.color.dish_passed_bg));
        LinearLayout.LayoutParams lp_imageTag = new LinearLayout.LayoutParams(SupportMultipleScreensUtil.scalePixels(36), SupportMultipleScreensUtil.scalePixels(36));
        lp_imageTag.leftMargin = SupportMultipleScreensUtil.scalePixels(10);
        ImageView imageTag = new ImageView(getContext());
        // The tag column shows one fixed image with a 10 left margin inside the 64-wide strip.
        imageTag.setImageResource(R.drawable.check_pass_checked);
        layoutTagProduce.addView(imageTag, lp_imageTag);
        addView(layoutTagProduce, lp);

        // 右上角图片
        LinearLayout imageContent = new LinearLayout(getContext());
        LinearLayout.LayoutParams imgContentLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageContent.setOrientation(LinearLayout.HORIZONTAL);
        imageContent.setLayoutParams(imgContentLayoutParams);
        imageContent.addView(pushDishImage);
        imageContent.addView(otherImage);
        RelativeLayout.LayoutParams align_prent_right_top = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top-right corner. Being added last, the image row draws above the tag column where the
        // two overlap.
        align_prent_right_top.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        align_prent_right_top.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(imageContent, align_prent_right_top);
    }

    /**
     * 大字体的样式
     */
    public void applyLargeTextStyle() {
        // Changes the top row's right padding from 10 to 18 and sets name and count to 24 sp. Seat
        // number, info lines and tags keep their constructor sizes, and no method restores the
        // constructor's padding.
        layoutTop.setPadding(SupportMultipleScreensUtil.scalePixels(24), SupportMultipleScreensUtil.scalePixels(20), SupportMultipleScreensUtil.scalePixels(18), SupportMultipleScreensUtil.scalePixels(18));
        textDishName.setTextSize(SupportMultipleScreensUtil.scalePixels(24));
        textDishCount.setTextSize(SupportMultipleScreensUtil.scalePixels(24));
    }

    /**
     * 小字体的样式
     */
    public void applySmallTextStyle() {
        // Shrinks the top row's top and bottom padding to 12 and 10 and sets name and count to 20
        // sp. As with the large style, the other children keep their sizes.
        layoutTop.setPadding(SupportMultipleScreensUtil.scalePixels(24), SupportMultipleScreensUtil.scalePixels(12), SupportMultipleScreensUtil.scalePixels(18), SupportMultipleScreensUtil.scalePixels(10));
        textDishName.setTextSize(SupportMultipleScreensUtil.scalePixels(20));
        textDishCount.setTextSize(SupportMultipleScreensUtil.scalePixels(20));
    }

    /**
     * The bottom padding of 2 with no top padding shifts the centered text slightly upward inside
     * its colored block.
     */
    private void styleTipText(TextView tipsText, String backgroundColor, CharSequence text) {
        tipsText.setPadding(SupportMultipleScreensUtil.scalePixels(5), 0, SupportMultipleScreensUtil.scalePixels(5), SupportMultipleScreensUtil.scalePixels(2));
        tipsText.setGravity(Gravity.CENTER);
        tipsText.setTextColor(Color.parseColor("#FFFFFF"));
        tipsText.setTextSize(SupportMultipleScreensUtil.scalePixels(12));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Both
        // callers pass fixed hex strings.
        tipsText.setBackgroundColor(Color.parseColor(backgroundColor));
        tipsText.setText(text);
    }

    /**
     * The getters hand out the live child views, so any text, image or visibility a caller sets
     * shows in this row at once.
     */
    public ImageView getImageCheck() {
        return imageCheck;
    }

    public TextView getSeatNumber() {
        return seatNumber;
    }

    public TextView getTextDishName() {
        return textDishName;
    }

    public TextView getTextDishCount() {
        return textDishCount;
    }

    public TextView getTextCookingMethod() {
        return textCookingMethod;
    }

    public TextView getTextSeasoning() {
        return textSeasoning;
    }

    public TextView getTextComboNote() {
        return textComboNote;
    }

    public TextView getTextDishNote() {
        return textDishNote;
    }

    public ImageView getImageTip() {
        return imageTip;
    }

    public TextView getInvalidText() {
        return invalidText;
    }

    public TextView getTimeoutText() {
        return timeoutText;
    }

    public View getViewLine() {
        return viewLine;
    }

    public TextView getTextFoodSize() {
        return textFoodSize;
    }

    public ImageView getOtherImage() {
        return otherImage;
    }

    public ImageView getPushDishImage() {
        return pushDishImage;
    }

    public LinearLayout getLayoutInfo() {
        return layoutInfo;
    }

    public ProgressBar getLoadingBar() {
        return loadingBar;
    }

    public LinearLayout getLayoutContent() {
        return layoutContent;
    }

    public LinearLayout getLayoutTagProduce() {
        // The tag column is added with no visibility change, so it shows over the content's right
        // edge unless a caller hides it through this getter.
        return layoutTagProduce;
    }

}
