/*
 * Butter Knife binder for the count splitter's ViewHolder: bind passes the target, finder and
 * source to CountSpliterViewHolderBinding and returns that object as the Unbinder.
 */
package com.eldalin.kds.produce.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <p>
 * Generated code from Butter Knife. Do not modify!
 */
public final class CountSpliterAdapter$ViewHolder_ViewBinder implements ViewBinder<CountSpliterAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CountSpliterAdapter.ViewHolder target, Object source) {
    return new CountSpliterViewHolderBinding<>(target, finder, source);
  }
}
