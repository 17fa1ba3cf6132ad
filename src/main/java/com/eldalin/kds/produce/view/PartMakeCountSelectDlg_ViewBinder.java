/*
 * Lets ButterKnife bind the dialog: bind creates a PartMakeCountSelectDlgBinding for the target,
 * finder and source, and returns it as the Unbinder.
 */
package com.eldalin.kds.produce.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartMakeCountSelectDlg_ViewBinder implements ViewBinder<PartMakeCountSelectDlg> {
  @Override
  public Unbinder bind(Finder finder, PartMakeCountSelectDlg target, Object source) {
    return new PartMakeCountSelectDlgBinding<>(target, finder, source);
  }
}
