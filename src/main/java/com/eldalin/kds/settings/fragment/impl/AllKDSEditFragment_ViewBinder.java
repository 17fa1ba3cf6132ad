package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllKDSEditFragment_ViewBinder implements ViewBinder<AllKDSEditFragment> {
  public AllKDSEditFragment_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, final AllKDSEditFragment target, Object source) {
    // Each bind builds a fresh AllKDSEditFragmentUnbinder, and the returned Unbinder releases the
    // target's views.
    return new AllKDSEditFragmentUnbinder<>(target, finder, source);
  }
}
