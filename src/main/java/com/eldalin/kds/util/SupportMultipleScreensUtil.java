/*
 * Resizes Android views, text and compound drawables by one shared scale factor measured against a
 * 1920x1080 layout. initScale must run first; until then scale stays 1.0 and sizes are unchanged.
 * scaleView walks a view tree and tags each scaled view so that a later pass does not apply the
 * factor again, and every pixel value goes through scalePixels.
 */
package com.eldalin.kds.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldalin.kds.R;

public class SupportMultipleScreensUtil {
	// 标准尺寸为1920*1080
	public static float scale = 1.0f;

	public static void initScale(Context context) {
		int standardWidth = 1920;
		int standardHeight = 1080;
		DisplayMetrics metric = context.getResources().getDisplayMetrics();
		int width = metric.widthPixels; // 屏幕宽度（像素）
		int height = metric.heightPixels; // 屏幕高度（像素）
		float widthScale = ((float) width) / standardWidth;
		float heightScale = ((float) height) / standardHeight;
		// The larger ratio wins: 1280x800 gives 0.667 across and 0.741 down, so scale becomes
		// 0.741.
		scale = widthScale < heightScale ? heightScale : widthScale;
	}

	/**
	 * For a ViewGroup only its descendants are scaled, not the group's own padding or size.
	 */
	public static void scaleView(View view) {
		if (view == null) {
			return;
		} else if (view instanceof ViewGroup) {
			scaleChildren((ViewGroup) view);
		} else {
			scaleViewOnce(view);
		}
	}

	private static void scaleViewOnce(View view) {
		Object isScale = view.getTag(R.id.tag_is_scale);
		if (isScale instanceof Boolean) {
			if ((Boolean) isScale) {
				return;
			}
		}
		if (view instanceof TextView) {
			scaleTextView((TextView) view);
		} else {
			scaleViewLayout(view);
		}
		// The tag is set after scaling, so a later scaleView over the same tree skips this view
		// instead of compounding the factor.
		view.setTag(R.id.tag_is_scale, true);
	}

	private static void scaleChildren(ViewGroup viewGroup) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View childView = viewGroup.getChildAt(i);
			if (childView instanceof ViewGroup) {
				// Nested groups have their children scaled first and are then scaled themselves by
				// scaleViewOnce below.
				scaleChildren((ViewGroup) childView);
			}
			scaleViewOnce(childView);
		}
	}

	public static void scaleViewLayout(View view) {
		if (view == null) {
			return;
		}

		// 缩放padding属性
		int paddingLeft = scalePixels(view.getPaddingLeft());
		int paddingTop = scalePixels(view.getPaddingTop());
		int paddingRight = scalePixels(view.getPaddingRight());
		int paddingBottom = scalePixels(view.getPaddingBottom());
		view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

		// 缩放高度和宽度
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null) {
			int width = lp.width;
			int height = lp.height;
			// Only positive sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative
			// constants, and zero stays zero.
			if (width > 0) {
				lp.width = scalePixels(width);
			}
			if (height > 0) {
				lp.height = scalePixels(height);
			}
			// 缩放margin属性
			if (lp instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
				int topMargin = scalePixels(mlp.topMargin);
				int leftMargin = scalePixels(mlp.leftMargin);
				int bottomMargin = scalePixels(mlp.bottomMargin);
				int rightMargin = scalePixels(mlp.rightMargin);
				mlp.topMargin = topMargin;
				mlp.leftMargin = leftMargin;
				mlp.bottomMargin = bottomMargin;
				mlp.rightMargin = rightMargin;
			}
			view.setLayoutParams(lp);
		}

	}

	private static void setScaledDrawables(TextView textView,
			Drawable drawableLeft, Drawable drawableTop,
			Drawable drawableRight, Drawable drawableBottom) {

		if (drawableLeft != null) {
			drawableLeft = scaleDrawable(drawableLeft);
		}
		if (drawableRight != null) {
			drawableRight = scaleDrawable(drawableRight);
		}
		if (drawableTop != null) {
			drawableTop = scaleDrawable(drawableTop);
		}
		if (drawableBottom != null) {
			drawableBottom = scaleDrawable(drawableBottom);
		}
		// setCompoundDrawables draws each drawable within the bounds set by scaleDrawable rather
		// than at its intrinsic size.
		textView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight,
				drawableBottom);
	}

	public static Drawable scaleDrawable(Drawable drawable) {
		int width = scalePixels(drawable.getIntrinsicWidth());
		int height = scalePixels(drawable.getIntrinsicHeight());
		drawable.setBounds(0, 0, width, height);
		return drawable;
	}

	public static void scaleTextView(TextView textView) {
		if (textView == null) {
			return;
		}
		scaleViewLayout(textView);
		Object isScale = textView.getTag(R.id.tag_textview_is_scale);
		// Only the text size honours this separate tag; padding, layout size, margins and
		// drawables are scaled on every call.
		if (!(isScale instanceof Boolean) || !(Boolean) isScale) {
			// getTextSize is in pixels, so the result is set back in pixel units: 24px at scale
			// 0.667 becomes 16px.
			float textSize = textView.getTextSize();
			textSize = textSize * scale;
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}

		Drawable[] drawables = textView.getCompoundDrawables();
		Drawable drawableLeft = drawables[0];
		Drawable drawableTop = drawables[1];
		Drawable drawableRight = drawables[2];
		Drawable drawableBottom = drawables[3];
		setScaledDrawables(textView, drawableLeft, drawableTop, drawableRight,
				drawableBottom);
		int compoundDrawablePadding = scalePixels(textView
				.getCompoundDrawablePadding());
		textView.setCompoundDrawablePadding(compoundDrawablePadding);
	}

	public static int scalePixels(int pixelsNumber) {
		// Values up to 4 pass through unscaled, including negative ones such as an intrinsic size
		// of -1 for a drawable that has none. Larger values are rounded up, so 10 at scale 0.667
		// gives 6.67 and returns 7.
		if (pixelsNumber <= 4) {
			return pixelsNumber;
		} else {
			double scaledNumber = pixelsNumber * scale;
			int scaledNumberCeil = (int) Math.ceil(scaledNumber);
			return scaledNumberCeil;
		}
	}
}
