package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddTvDeviceFragment_ViewBinder implements ViewBinder<AddTvDeviceFragment> {
  public AddTvDeviceFragment_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, final AddTvDeviceFragment target, Object source) {
    // Each bind builds a fresh AddTvDeviceFragmentUnbinder, and the returned Unbinder releases
    // the target's views.
    return new AddTvDeviceFragmentUnbinder<>(target, finder, source);
  }
}
