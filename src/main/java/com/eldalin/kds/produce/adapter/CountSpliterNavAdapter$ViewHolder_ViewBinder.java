/*
 * Butter Knife binder for the navigation ViewHolder: bind passes the target, finder and source to
 * CountSpliterNavViewHolderBinding and returns that object as the Unbinder.
 */
package com.eldalin.kds.produce.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <p>
 * Generated code from Butter Knife. Do not modify!
 */
public final class CountSpliterNavAdapter$ViewHolder_ViewBinder implements ViewBinder<CountSpliterNavAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CountSpliterNavAdapter.ViewHolder target, Object source) {
    return new CountSpliterNavViewHolderBinding<>(target, finder, source);
  }
}
