/*
 * Fills the order type popup's unpass and pass labels, images and row layouts from the source
 * view, and nulls them again on unbind. It reads the same six ids as the order count popup. Each
 * lookup is required, and unbind may run only once.
 */
package com.eldalin.kds.pass.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class OrderTypePopupWindowUnbinder<T extends OrderTypePopupWindow> implements Unbinder {
  protected T target;

  public OrderTypePopupWindowUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Unpass fields take the four ids and pass fields take the eight ids; swapping them would swap
    // which row each field controls.
    target.mTextUnpass = finder.findRequiredViewAsType(source, R.id.text_four, "field 'mTextUnpass'", TextView.class);
    target.mTextPass = finder.findRequiredViewAsType(source, R.id.text_eight, "field 'mTextPass'", TextView.class);
    target.mImgUnpass = finder.findRequiredViewAsType(source, R.id.img_four, "field 'mImgUnpass'", ImageView.class);
    target.mImgPass = finder.findRequiredViewAsType(source, R.id.img_eight, "field 'mImgPass'", ImageView.class);
    target.layout_unpass = finder.findRequiredViewAsType(source, R.id.layout_four, "field 'layout_unpass'", LinearLayout.class);
    target.layout_pass = finder.findRequiredViewAsType(source, R.id.layout_eight, "field 'layout_pass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextUnpass = null;
    target.mTextPass = null;
    target.mImgUnpass = null;
    target.mImgPass = null;
    target.layout_unpass = null;
    target.layout_pass = null;

    // Dropping target makes a later unbind call throw.
    this.target = null;
  }
}
