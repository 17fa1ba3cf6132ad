/*
 * Lets ButterKnife bind a CheckFinishDialog by creating a CheckFinishDialog_ViewBinding for the
 * given target, finder and source.
 */
package com.eldalin.kds.launcher.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckFinishDialog_ViewBinder implements ViewBinder<CheckFinishDialog> {
  @Override
  public Unbinder bind(Finder finder, CheckFinishDialog target, Object source) {
    return new CheckFinishDialog_ViewBinding<>(target, finder, source);
  }
}
