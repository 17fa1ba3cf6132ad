package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder entry. It passes the target, finder and source on to
 * PassKDSEditFragmentBinding.
 */
public final class PassKDSEditFragment_ViewBinder implements ViewBinder<PassKDSEditFragment> {
  @Override
  public Unbinder bind(Finder finder, PassKDSEditFragment target, Object source) {
    return new PassKDSEditFragmentBinding<>(target, finder, source);
  }
}
