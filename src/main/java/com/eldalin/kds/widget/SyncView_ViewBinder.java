/*
 * Creates the SyncViewBinding for a SyncView and returns it as the Unbinder that releases the
 * bound views.
 */
package com.eldalin.kds.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SyncView_ViewBinder implements ViewBinder<SyncView> {
  @Override
  public Unbinder bind(Finder finder, SyncView target, Object source) {
    return new SyncViewBinding<>(target, finder, source);
  }
}
