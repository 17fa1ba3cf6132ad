/*
 * A drag-able image button that follows the finger's raw screen coordinates inside its parent and
 * treats a press released almost in place as a click. ACTION_DOWN records the start point and the
 * parent's size, each ACTION_MOVE adds the finger's step to the view's position and clamps it
 * inside the parent, and ACTION_UP fires callOnClick for a short press. The button consumes
 * touches itself unless it is resting exactly on the left or right edge and not dragging; only
 * then does the superclass handle them.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * 可以拖动的imagebutton
 */
public class DragImageButton extends AppCompatImageButton {

	private int parentHeight;// 父控件的高度
	private int parentWidth;// 父控件的宽度
	private int lastRawX;// 手指移动过程中最后的x坐标
	private int lastRawY;// 手指移动过程中最后的y坐标
	private int downRawX;// 手指点击时的x坐标
	private int downRawY;// 手指点击时的y坐标
	private boolean dragging;// 标识是否正在拖动

	public DragImageButton(Context context) { super(context); }

	public DragImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 获取手指在屏幕上点击的位置,原始光标位置
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			this.setPressed(true);
			dragging = false;
			// 父控件禁止拦截touch事件
			getParent().requestDisallowInterceptTouchEvent(true);

			// 初始化操作
			lastRawX = rawX;
			lastRawY = rawY;
			downRawX = rawX;
			downRawY = rawY;
			if (null != getParent()) {
				ViewGroup viewGroup = (ViewGroup) getParent();
				parentHeight = viewGroup.getHeight();
				parentWidth = viewGroup.getWidth();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// A move is ignored until ACTION_DOWN has recorded a parent with non-zero height and
			// width, since the clamping below needs those bounds.
			if (parentHeight <= 0) {
				dragging = false;
				break;
			}
			if(parentWidth==0){
				dragging = false;
				break;
			}
			dragging = true;
			// 移动x
			int deltaX = rawX - lastRawX;
			// 移动y
			int deltaY = rawY - lastRawY;
			// 移动的距离，两边取值
			int distance = (int) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
			// A move event that reports no change in position clears dragging, so a button resting
			// on an edge still counts as docked.
			if (distance == 0) {
				dragging = false;
				break;
			}
			float x = getX() + deltaX;
			float y = getY() + deltaY;
			// 检查x位置是否越界
			x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth
					- getWidth() : x;
			// 检查y位置是否越界
			y = y < 0 ? 0 : y + getHeight() > parentHeight ? parentHeight
					- getHeight() : y;

				setX(x);
				setY(y);

			lastRawX = rawX;
			lastRawY = rawY;
			break;
		case MotionEvent.ACTION_UP:
			// 未停靠在边缘时，将按钮设置为不可选
			if(!isDocked()){
				setPressed(false);
			}
			// 手指按下与抬起之间移动的距离
			int delX = Math.abs(downRawX - rawX);
			// A click needs under 6 pixels of travel on each axis, so a down at (100,100) and an
			// up at (104,98) clicks when the button is not docked.
			if (delX < 6) {
				int dely = Math.abs(downRawY - rawY);
				if (dely < 6 && !isDocked()) {
					this.callOnClick();
				}
			}
			break;
		}
		// The result is true whenever the button is not docked, and otherwise it is whatever
		// super.onTouchEvent returns.
		boolean res = true;
		if (!isDocked()) {
			res = true;
		} else {
			if (!super.onTouchEvent(event)) {
				res = false;
			}
		}
		return res;
	}

	/**
	 * 未在拖动且停靠在左右边缘
	 */
    private boolean isDocked() {
        // The float equality holds because the clamping above sets x to exactly 0 or to
        // parentWidth - getWidth().
        return !dragging && (getX() == 0
                || getX() == parentWidth - getWidth());
    }
}
