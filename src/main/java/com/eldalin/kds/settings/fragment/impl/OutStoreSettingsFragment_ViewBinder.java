/*
 * ButterKnife binding entry for the fragment: bind passes target, finder and source to
 * OutStoreSettingsFragmentViewBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStoreSettingsFragment_ViewBinder implements ViewBinder<OutStoreSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, OutStoreSettingsFragment target, Object source) {
    return new OutStoreSettingsFragmentViewBinding<>(target, finder, source);
  }
}
