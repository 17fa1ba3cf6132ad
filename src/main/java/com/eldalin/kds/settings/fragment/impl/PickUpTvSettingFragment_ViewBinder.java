/*
 * Binds the views and click handlers of PickUpTvSettingFragment for ButterKnife by returning a
 * PickUpTvSettingFragmentBinding made from the target, the finder and the source.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PickUpTvSettingFragment_ViewBinder implements ViewBinder<PickUpTvSettingFragment> {
  @Override
  public Unbinder bind(Finder finder, PickUpTvSettingFragment target, Object source) {
    return new PickUpTvSettingFragmentBinding<>(target, finder, source);
  }
}
