/*
 * Creates the SwitchViewBinding for a SwitchView and returns it as the Unbinder the caller uses to
 * release the bound views.
 */
package com.eldalin.kds.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SwitchView_ViewBinder implements ViewBinder<SwitchView> {
  @Override
  public Unbinder bind(Finder finder, SwitchView target, Object source) {
    return new SwitchViewBinding<>(target, finder, source);
  }
}
