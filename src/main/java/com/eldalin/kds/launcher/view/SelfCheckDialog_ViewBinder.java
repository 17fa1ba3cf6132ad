/*
 * Implements ButterKnife's ViewBinder for SelfCheckDialog by returning a new
 * SelfCheckDialogBinding built from target, finder and source.
 */
package com.eldalin.kds.launcher.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfCheckDialog_ViewBinder implements ViewBinder<SelfCheckDialog> {
  @Override
  public Unbinder bind(Finder finder, final SelfCheckDialog target, Object source) {
    return new SelfCheckDialogBinding<SelfCheckDialog>(target, finder, source);
  }
}
