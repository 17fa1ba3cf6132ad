/*
 * Butter Knife binder for DishListAdapter.DishTypeHolder: bind passes the holder, finder and
 * source to a new DishTypeHolderBinding, which it returns as the Unbinder.
 */
package com.eldalin.kds.pass.order.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishListAdapter$DishTypeHolder_ViewBinder implements ViewBinder<DishListAdapter.DishTypeHolder> {
  @Override
  public Unbinder bind(Finder finder, DishListAdapter.DishTypeHolder target, Object source) {
    return new DishTypeHolderBinding<>(target, finder, source);
  }
}
