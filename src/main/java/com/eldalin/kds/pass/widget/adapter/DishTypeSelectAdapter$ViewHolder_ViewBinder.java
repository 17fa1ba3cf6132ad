/*
 * Connects a category button holder to Butter Knife: bind casts the untyped target and hands it to
 * createUnbinder, whose unbinder fills the button field.
 */
package com.eldalin.kds.pass.widget.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishTypeSelectAdapter$ViewHolder_ViewBinder
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    // A target of any other type fails here with ClassCastException.
    return createUnbinder(finder, (DishTypeSelectAdapter.ViewHolder) target, source);
  }
  
  public Unbinder createUnbinder(Finder finder, DishTypeSelectAdapter.ViewHolder target, Object source)
  {
    return new DishTypeSelectViewHolderUnbinder<>(target, finder, source);
  }
}
