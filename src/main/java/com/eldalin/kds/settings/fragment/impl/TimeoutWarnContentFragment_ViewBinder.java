/*
 * Binds TimeoutWarnContentFragment's views for ButterKnife by returning a
 * TimeoutWarnContentFragmentViewBinding built from the target, finder and source, which serves as
 * the Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeoutWarnContentFragment_ViewBinder implements ViewBinder<TimeoutWarnContentFragment> {
  @Override
  public Unbinder bind(Finder finder, TimeoutWarnContentFragment target, Object source) {
    return new TimeoutWarnContentFragmentViewBinding<>(target, finder, source);
  }
}
