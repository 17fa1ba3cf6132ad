/*
 * ButterKnife view binder for PartPassCountSelectDlg. bind delegates to createUnbinder, which
 * returns a PartPassCountSelectDlg_ViewBinding built from the target, finder and source, and that
 * object is the Unbinder for releasing the views.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartPassCountSelectDlg_ViewBinder implements ViewBinder<PartPassCountSelectDlg> {
  @Override
  public Unbinder bind(Finder finder, PartPassCountSelectDlg target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, PartPassCountSelectDlg target, Object source) {
    return new PartPassCountSelectDlg_ViewBinding<>(target, finder, source);
  }
}
