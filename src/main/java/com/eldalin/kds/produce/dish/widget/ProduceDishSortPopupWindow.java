/*
 * A small dropdown popup that offers two sort choices, each a row with text and a check image. The
 * constructor inflates and scales the layout, binds views with ButterKnife, sizes and styles the
 * window, and then fills the texts and click handlers; binding must come first because both steps
 * use the bound fields. A row click reports index 1 or 2 with that row's current text to the
 * listener, and updateSelection marks the matching row red with a check.
 */
package com.eldalin.kds.produce.dish.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class ProduceDishSortPopupWindow extends PopupWindow{
	private Context context;

	@BindView(R.id.layout_all)
	LinearLayout layout_all;
	@BindView(R.id.layout_completed)
	LinearLayout layout_completed;

	@BindView(R.id.tv_four)
	TextView mTextFour;
	@BindView(R.id.tv_eight)
	TextView mTextEight;
	@BindView(R.id.img_four)
	ImageView mImgFour;
	@BindView(R.id.img_eight)
	ImageView mImgEight;
	private OnItemClickListener listener;

	public ProduceDishSortPopupWindow(Context context) {
		super();
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mRootView = layoutInflater.inflate(R.layout.layout_dish_sort_popupwindow, null);
		SupportMultipleScreensUtil.scaleView(mRootView);
		this.setContentView(mRootView);
		ButterKnife.bind(this, mRootView);
		// Sizes go through the same scaling utility as the layout, so the 230 by 170 design pixels
		// follow the screen.
		this.setWidth(SupportMultipleScreensUtil.scalePixels(230));
		this.setHeight(SupportMultipleScreensUtil.scalePixels(170));
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();
		this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popupwindow_round));
		initTexts();
		bindClickListeners();
	}

	private void initTexts() {
		mTextFour.setText(context.getString(R.string.sort_order_position_second_statutes));
		mTextEight.setText(context.getString(R.string.sort_order_position_first));
	}

	private void bindClickListeners() {
		// Index 1 is the first row and index 2 the second; updateSelection expects the same
		// numbers.
		layout_all.setOnClickListener( v -> {
			notifyItemSelected(1, mTextFour.getText().toString());
		});
		layout_completed.setOnClickListener( v -> {
			notifyItemSelected(2, mTextEight.getText().toString());
		});
	}


	private void notifyItemSelected(int index, String text) {
		// Clicks that happen before a listener is set are dropped silently.
		if (listener == null) {
			return;
		}
		listener.onItemClick(index, text);
	}

	public void toggle(View anchorView) {
		if (!isShowing()) {
			// The negative offsets shift the popup left by 110 and up by 10 scaled pixels from its
			// normal drop-down spot below the anchor.
			showAsDropDown(anchorView, -SupportMultipleScreensUtil.scalePixels(110),
					-SupportMultipleScreensUtil.scalePixels(10));
		} else {
			dismiss();
		}
	}

	public void updateSelection(int currentSelectedPosition) {
		// Any value other than 1 or 2 leaves both rows' styles unchanged.
		switch (currentSelectedPosition) {
		case 1:
			mTextFour.setTextColor(context.getResources().getColor(R.color.color_ff4c4c));
			mImgFour.setBackgroundResource(R.drawable.menu_check);
			mTextEight.setTextColor(context.getResources().getColor(R.color.color_333333));
			mImgEight.setBackground(null);
			break;
		case 2: // 已完成
			mTextEight.setTextColor(context.getResources().getColor(R.color.color_ff4c4c));
			mImgEight.setBackgroundResource(R.drawable.menu_check);
			mTextFour.setTextColor(context.getResources().getColor(R.color.color_333333));
			mImgFour.setBackground(null);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(int index, String type);
	}
}
