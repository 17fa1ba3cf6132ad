/*
 * ButterKnife binder that returns a new OutStoreCountSelectDlgViewBinding, built from the target
 * dialog, finder and source, as the Unbinder.
 */
package com.eldalin.kds.settings.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStoreCountSelectDlg_ViewBinder implements ViewBinder<OutStoreCountSelectDlg> {
  @Override
  public Unbinder bind(Finder finder, OutStoreCountSelectDlg target, Object source) {
    return new OutStoreCountSelectDlgViewBinding<>(target, finder, source);
  }
}
