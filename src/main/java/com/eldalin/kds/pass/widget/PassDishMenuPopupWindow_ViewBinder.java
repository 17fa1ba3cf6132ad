/*
 * Implements ButterKnife's ViewBinder so binding a PassDishMenuPopupWindow creates a
 * PassDishMenuPopupWindow_ViewBinding over the given finder and source.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassDishMenuPopupWindow_ViewBinder implements ViewBinder<PassDishMenuPopupWindow> {
  @Override
  public Unbinder bind(Finder finder, PassDishMenuPopupWindow target, Object source) {
    return new PassDishMenuPopupWindow_ViewBinding<>(target, finder, source);
  }
}
