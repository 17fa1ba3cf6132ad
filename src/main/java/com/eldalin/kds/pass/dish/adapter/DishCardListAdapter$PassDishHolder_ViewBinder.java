/*
 * Implements ButterKnife's ViewBinder for DishCardListAdapter.PassDishHolder: bind wraps the
 * target holder, finder and source in a DishCardPassDishHolderBinding and returns it as the
 * Unbinder.
 */
package com.eldalin.kds.pass.dish.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishCardListAdapter$PassDishHolder_ViewBinder
  implements ViewBinder<DishCardListAdapter.PassDishHolder>
{
  public DishCardListAdapter$PassDishHolder_ViewBinder()
  {
  }

  @Override
  public Unbinder bind(Finder finder, DishCardListAdapter.PassDishHolder target, Object source)
  {
    Unbinder unbinder = new DishCardPassDishHolderBinding<>(target, finder, source);
    return unbinder;
  }
}
