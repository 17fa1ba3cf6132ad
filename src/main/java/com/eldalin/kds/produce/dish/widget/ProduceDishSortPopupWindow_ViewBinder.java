/*
 * ButterKnife entry point for the sort popup window: bind casts the untyped target to the popup
 * and passes it to createUnbinder, which builds the unbinder that does the view lookups.
 */
package com.eldalin.kds.produce.dish.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceDishSortPopupWindow_ViewBinder
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    return createUnbinder(finder, (ProduceDishSortPopupWindow)target, source);
  }

  public Unbinder createUnbinder(Finder finder, ProduceDishSortPopupWindow target, Object source)
  {
    return new ProduceDishSortPopupWindowUnbinder<>(target, finder, source);
  }
}
