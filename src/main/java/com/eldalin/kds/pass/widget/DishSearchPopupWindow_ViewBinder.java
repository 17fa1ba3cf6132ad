/*
 * Binds a DishSearchPopupWindow by returning a new DishSearchPopupWindow_ViewBinding built from
 * the given target, finder and source.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishSearchPopupWindow_ViewBinder implements ViewBinder<DishSearchPopupWindow> {
  @Override
  public Unbinder bind(Finder finder, DishSearchPopupWindow target, Object source) {
    return new DishSearchPopupWindow_ViewBinding<>(target, finder, source);
  }
}
