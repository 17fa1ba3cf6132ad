/*
 * Implements ButterKnife's ViewBinder for LoadingDialogFragment by building a
 * LoadingDialogFragmentBinding from the target, finder and source and returning it as the
 * Unbinder.
 */
package com.eldalin.kds.launcher.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoadingDialogFragment_ViewBinder implements ViewBinder<LoadingDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, final LoadingDialogFragment target, Object source) {
    return new LoadingDialogFragmentBinding<>(target, finder, source);
  }
}
