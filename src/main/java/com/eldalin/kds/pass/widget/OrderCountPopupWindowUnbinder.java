/*
 * Fills the order count popup's two text labels, two images and two row layouts from ids in the
 * source view, then on unbind nulls all six fields and drops the target. Each lookup is required,
 * so the source view must contain every id. Unbind may run only once.
 */
package com.eldalin.kds.pass.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class OrderCountPopupWindowUnbinder<T extends OrderCountPopupWindow> implements Unbinder {
  protected T target;

  public OrderCountPopupWindowUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Fields pair by suffix: the four ids feed the Four fields and the eight ids feed the Eight
    // fields.
    target.mTextFour = finder.findRequiredViewAsType(source, R.id.text_four, "field 'mTextFour'", TextView.class);
    target.mTextEight = finder.findRequiredViewAsType(source, R.id.text_eight, "field 'mTextEight'", TextView.class);
    target.mImgFour = finder.findRequiredViewAsType(source, R.id.img_four, "field 'mImgFour'", ImageView.class);
    target.mImgEight = finder.findRequiredViewAsType(source, R.id.img_eight, "field 'mImgEight'", ImageView.class);
    target.layout_four = finder.findRequiredViewAsType(source, R.id.layout_four, "field 'layout_four'", LinearLayout.class);
    target.layout_eight = finder.findRequiredViewAsType(source, R.id.layout_eight, "field 'layout_eight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextFour = null;
    target.mTextEight = null;
    target.mImgFour = null;
    target.mImgEight = null;
    target.layout_four = null;
    target.layout_eight = null;

    this.target = null;
  }
}
