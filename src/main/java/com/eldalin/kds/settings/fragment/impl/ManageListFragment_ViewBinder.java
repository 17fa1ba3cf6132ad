/*
 * Builds the ButterKnife binding for ManageListFragment by creating a
 * ManageListFragmentViewBinding from the target, finder and source.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageListFragment_ViewBinder implements ViewBinder<ManageListFragment> {
  @Override public Unbinder bind(Finder finder, final ManageListFragment target, Object source) {
    return new ManageListFragmentViewBinding<>(target, finder, source);
  }
}
