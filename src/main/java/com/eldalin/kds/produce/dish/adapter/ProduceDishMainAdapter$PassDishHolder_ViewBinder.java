/*
 * Supplies ButterKnife with the view binding for PassDishHolder by building a
 * PassDishHolderBinding over the given target, finder and source object.
 */
package com.eldalin.kds.produce.dish.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceDishMainAdapter$PassDishHolder_ViewBinder
  implements ViewBinder<ProduceDishMainAdapter.PassDishHolder>
{
  @Override
  public Unbinder bind(Finder finder, ProduceDishMainAdapter.PassDishHolder target, Object source)
  {
    return new PassDishHolderBinding<>(target, finder, source);
  }
}
