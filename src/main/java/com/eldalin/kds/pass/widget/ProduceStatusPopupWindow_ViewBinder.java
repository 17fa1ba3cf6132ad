/*
 * Called when a ProduceStatusPopupWindow is bound. It returns a new
 * ProduceStatusPopupWindowBinding for the target, finder and source, and that object serves as the
 * Unbinder.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceStatusPopupWindow_ViewBinder implements ViewBinder<ProduceStatusPopupWindow> {
  @Override
  public Unbinder bind(Finder finder, ProduceStatusPopupWindow target, Object source) {
    return new ProduceStatusPopupWindowBinding<>(target, finder, source);
  }
}
