/*
 * Connects a dish search row holder to Butter Knife: bind casts the untyped target and hands it to
 * createUnbinder, whose unbinder fills the holder's view fields.
 */
package com.eldalin.kds.pass.widget.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishSearchAdapter$DishSearchHolder_ViewBinder
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    // A target of any other type fails here with ClassCastException.
    return createUnbinder(finder, (DishSearchAdapter.DishSearchHolder) target, source);
  }
  
  public Unbinder createUnbinder(Finder finder, DishSearchAdapter.DishSearchHolder target, Object source)
  {
    return new DishSearchHolderUnbinder<>(target, finder, source);
  }
}
