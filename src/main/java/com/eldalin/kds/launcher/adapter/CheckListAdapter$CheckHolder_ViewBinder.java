/*
 * Connects ButterKnife's binding of CheckListAdapter.CheckHolder to CheckListHolderBinding and
 * returns that binding as the Unbinder.
 */
package com.eldalin.kds.launcher.adapter;

import androidx.annotation.Keep;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@Keep
public final class CheckListAdapter$CheckHolder_ViewBinder implements ViewBinder<CheckListAdapter.CheckHolder> {

  @Override
  public Unbinder bind(Finder finder, CheckListAdapter.CheckHolder target, Object source) {
    return new CheckListHolderBinding<>(target, finder, source);
  }

}
