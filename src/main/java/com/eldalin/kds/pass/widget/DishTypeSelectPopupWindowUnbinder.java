/*
 * Binds the dish type popup's RecyclerView from the view with id recycler_dish_type when
 * constructed, and clears that reference again on unbind.
 */
package com.eldalin.kds.pass.widget;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class DishTypeSelectPopupWindowUnbinder<T extends DishTypeSelectPopupWindow> implements Unbinder {
  protected T target;

  public DishTypeSelectPopupWindowUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is required, so construction throws if the source view has no recycler_dish_type.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_dish_type, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once; clearing target below makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
