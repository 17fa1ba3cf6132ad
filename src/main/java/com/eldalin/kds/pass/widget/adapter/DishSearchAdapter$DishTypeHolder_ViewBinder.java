/*
 * Connects a category header holder to Butter Knife: bind casts the untyped target and hands it to
 * createUnbinder, whose unbinder fills the holder's title field.
 */
package com.eldalin.kds.pass.widget.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishSearchAdapter$DishTypeHolder_ViewBinder
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    // A target of any other type fails here with ClassCastException.
    return createUnbinder(finder, (DishSearchAdapter.DishTypeHolder) target, source);
  }
  
  public Unbinder createUnbinder(Finder finder, DishSearchAdapter.DishTypeHolder target, Object source)
  {
    return new DishTypeHolderUnbinder<>(target, finder, source);
  }
}
