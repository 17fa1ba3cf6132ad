/*
 * Connects ButterKnife to DishTypeSelectPopupWindow: bind delegates to createUnbinder, which
 * returns a DishTypeSelectPopupWindowUnbinder built from the target, finder and source.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishTypeSelectPopupWindow_ViewBinder implements ViewBinder<DishTypeSelectPopupWindow> {
  @Override
  public Unbinder bind(Finder finder, DishTypeSelectPopupWindow target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, DishTypeSelectPopupWindow target, Object source) {
    return new DishTypeSelectPopupWindowUnbinder<>(target, finder, source);
  }
}
