/*
 * Holds the sort popup's view bindings. The constructor looks up each required view in the source
 * by id and assigns it to the target's fields. unbind clears those fields and drops the target, so
 * the popup no longer holds the views. A second unbind throws IllegalStateException, because the
 * target reference is nulled after the first.
 */
package com.eldalin.kds.produce.dish.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class ProduceDishSortPopupWindowUnbinder<T extends ProduceDishSortPopupWindow>
  implements Unbinder
{
  protected T target;

  public ProduceDishSortPopupWindowUnbinder(T target, Finder finder, Object source)
  {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, and the string
    // names the field in that error.
    target.mTextFour = finder.findRequiredViewAsType(source, R.id.tv_four, "field 'mTextFour'", TextView.class);
    target.mTextEight = finder.findRequiredViewAsType(source, R.id.tv_eight, "field 'mTextEight'", TextView.class);
    target.mImgFour = finder.findRequiredViewAsType(source, R.id.img_four, "field 'mImgFour'", ImageView.class);
    target.mImgEight = finder.findRequiredViewAsType(source, R.id.img_eight, "field 'mImgEight'", ImageView.class);
    target.layout_all = finder.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.layout_completed = finder.findRequiredViewAsType(source, R.id.layout_completed, "field 'layout_completed'", LinearLayout.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextFour = null;
    target.mTextEight = null;
    target.mImgFour = null;
    target.mImgEight = null;
    target.layout_all = null;
    target.layout_completed = null;

    this.target = null;
  }
}
