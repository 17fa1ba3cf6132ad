/*
 * Binds a child dish-type row holder to its layout. The constructor finds one required TextView in
 * the source and stores it on the holder, and unbind clears it again.
 */
package com.eldalin.kds.pass.order.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.eldalin.kds.R;

public class ChildDishTypeHolderBinding<T extends DishListAdapter.ChildDishTypeHolder> implements Unbinder {
  protected T target;

  public ChildDishTypeHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text_dish_type = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_child_dish_type, "field 'text_dish_type'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_dish_type = null;

    this.target = null;
  }
}
