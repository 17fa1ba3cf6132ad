/*
 * ButterKnife view binder for OrderCountPopupWindow. bind forwards to createUnbinder, which
 * returns an OrderCountPopupWindowUnbinder built from the target, finder and source, and callers
 * use that Unbinder to release the bindings.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderCountPopupWindow_ViewBinder implements ViewBinder<OrderCountPopupWindow> {
  @Override
  public Unbinder bind(Finder finder, OrderCountPopupWindow target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, OrderCountPopupWindow target, Object source) {
    return new OrderCountPopupWindowUnbinder<>(target, finder, source);
  }
}
