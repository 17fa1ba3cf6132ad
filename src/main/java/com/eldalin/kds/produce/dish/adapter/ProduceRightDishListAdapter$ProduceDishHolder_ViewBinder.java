/*
 * Butter Knife binder for the dish-row holder: bind passes the target, the Finder and the source
 * to ProduceDishHolderBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.produce.dish.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ProduceRightDishListAdapter$ProduceDishHolder_ViewBinder implements ViewBinder<ProduceRightDishListAdapter.ProduceDishHolder> {
  @Override public Unbinder bind(Finder finder, ProduceRightDishListAdapter.ProduceDishHolder target, Object source) {
    return new ProduceDishHolderBinding<>(target, finder, source);
  }
}
