/*
 * Butter Knife view binder for the takeout show-time fragment. bind returns, as the Unbinder, a
 * new TakeoutShowTimeSettingViewBinder built from the target, finder and source.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TakeoutShowTimeSettingFragment_ViewBinder implements ViewBinder<TakeoutShowTimeSettingFragment> {
  @Override
  public Unbinder bind(final Finder finder, final TakeoutShowTimeSettingFragment target,
      Object source) {
    return new TakeoutShowTimeSettingViewBinder<>(target, finder, source);
  }
}
