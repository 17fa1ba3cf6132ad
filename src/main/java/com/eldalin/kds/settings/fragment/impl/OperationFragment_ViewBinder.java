/*
 * Builds the ButterKnife binding for OperationFragment by creating an OperationFragmentViewBinding
 * from the target, finder and source.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OperationFragment_ViewBinder implements ViewBinder<OperationFragment> {
  @Override public Unbinder bind(Finder finder, final OperationFragment target, Object source) {
    return new OperationFragmentViewBinding<>(target, finder, source);
  }
}
