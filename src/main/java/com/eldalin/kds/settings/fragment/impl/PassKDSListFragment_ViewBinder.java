/*
 * A Butter Knife ViewBinder that casts the target to PassKDSListFragment and returns a
 * PassKDSListFragmentBinding, which binds its views and acts as their Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassKDSListFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (PassKDSListFragment) target, source);
  }

  public Unbinder bindFragment(Finder finder, PassKDSListFragment target, Object source) {
    return new PassKDSListFragmentBinding<>(target, finder, source);
  }
}
