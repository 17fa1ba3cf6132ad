/*
 * Implements ButterKnife's ViewBinder for InitErrorDialog by passing the target, finder and source
 * to InitErrorDialogBinding, which it returns as the Unbinder.
 */
package com.eldalin.kds.launcher.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InitErrorDialog_ViewBinder implements ViewBinder<InitErrorDialog> {
  @Override
  public Unbinder bind(Finder finder, final InitErrorDialog target, Object source) {
    return new InitErrorDialogBinding<>(target, finder, source);
  }
}
