/*
 * Lets ButterKnife bind a ProdCellListAdapter.SettingLeftHolder by passing the target, finder and
 * source to a ProdCellSettingLeftHolderBinding, which is returned as the Unbinder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdCellListAdapter$SettingLeftHolder_ViewBinder implements ViewBinder<ProdCellListAdapter.SettingLeftHolder> {
  @Override
  public Unbinder bind(Finder finder, ProdCellListAdapter.SettingLeftHolder target, Object source) {
    return new ProdCellSettingLeftHolderBinding<>(target, finder, source);
  }
}
