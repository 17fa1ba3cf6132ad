/*
 * Binds a dish-type row holder to its layout. The constructor finds the required type TextView in
 * the source, and unbind nulls it so the holder no longer keeps the view.
 */
package com.eldalin.kds.pass.order.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.eldalin.kds.R;

public class DishTypeHolderBinding<T extends DishListAdapter.DishTypeHolder> implements Unbinder {
  protected T target;

  public DishTypeHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text_dish_type = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_dish_type, "field 'text_dish_type'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_dish_type = null;

    this.target = null;
  }
}
