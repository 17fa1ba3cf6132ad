/*
 * Butter Knife binder for DishListAdapter.ChildDishTypeHolder: bind wraps the holder, finder and
 * source in a new ChildDishTypeHolderBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.pass.order.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishListAdapter$ChildDishTypeHolder_ViewBinder implements ViewBinder<DishListAdapter.ChildDishTypeHolder> {
  @Override
  public Unbinder bind(Finder finder, DishListAdapter.ChildDishTypeHolder target, Object source) {
    return new ChildDishTypeHolderBinding<>(target, finder, source);
  }
}
