/*
 * ButterKnife binder that returns a new OutStoreDialogFragmentViewBinding, built from the target
 * dialog, finder and source, as the Unbinder.
 */
package com.eldalin.kds.settings.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStoreDialogFragment_ViewBinder implements ViewBinder<OutStoreDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, OutStoreDialogFragment target, Object source) {
    return new OutStoreDialogFragmentViewBinding<>(target, finder, source);
  }
}
