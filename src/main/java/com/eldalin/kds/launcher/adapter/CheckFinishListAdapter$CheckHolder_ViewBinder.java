/*
 * Connects ButterKnife's binding of CheckFinishListAdapter.CheckHolder to CheckFinishHolderBinding
 * and returns that binding as the Unbinder.
 */
package com.eldalin.kds.launcher.adapter;

import androidx.annotation.Keep;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@Keep
public final class CheckFinishListAdapter$CheckHolder_ViewBinder implements ViewBinder<CheckFinishListAdapter.CheckHolder> {
  @Override
  public Unbinder bind(Finder finder, CheckFinishListAdapter.CheckHolder target, Object source) {
    return new CheckFinishHolderBinding<>(target, finder, source);
  }
}
