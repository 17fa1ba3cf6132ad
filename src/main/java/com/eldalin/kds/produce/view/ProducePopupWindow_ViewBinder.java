/*
 * Lets ButterKnife bind the popup: bind creates a ProducePopupWindowBinding for the target, finder
 * and source, and returns it as the Unbinder.
 */
package com.eldalin.kds.produce.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProducePopupWindow_ViewBinder implements ViewBinder<ProducePopupWindow> {
  @Override
  public Unbinder bind(Finder finder, ProducePopupWindow target, Object source) {
    return new ProducePopupWindowBinding<>(target, finder, source);
  }
}
