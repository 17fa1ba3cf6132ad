/*
 * ButterKnife view binder for OrderTypePopupWindow. bind delegates to createUnbinder, which
 * returns an OrderTypePopupWindowUnbinder built from the target, finder and source for releasing
 * the bindings later.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderTypePopupWindow_ViewBinder implements ViewBinder<OrderTypePopupWindow> {
  @Override
  public Unbinder bind(Finder finder, OrderTypePopupWindow target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, OrderTypePopupWindow target, Object source) {
    return new OrderTypePopupWindowUnbinder<>(target, finder, source);
  }
}
