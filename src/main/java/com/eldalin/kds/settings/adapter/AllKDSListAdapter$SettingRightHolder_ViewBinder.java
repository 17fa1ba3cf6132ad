/*
 * ButterKnife binder: bind passes the target holder, finder and source to
 * SettingRightHolderBinding and returns that as the Unbinder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllKDSListAdapter$SettingRightHolder_ViewBinder implements ViewBinder<AllKDSListAdapter.SettingRightHolder> {
  @Override
  public Unbinder bind(Finder finder, AllKDSListAdapter.SettingRightHolder target, Object source) {
    return new SettingRightHolderBinding<>(target, finder, source);
  }
}
