/*
 * ButterKnife view binder for GuideConfigStepOneActivity: bind delegates to createUnbinder, which
 * builds the matching _ViewBinding that attaches views and click handlers through the finder and
 * returns it as the Unbinder.
 */
package com.eldalin.kds.launcher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideConfigStepOneActivity_ViewBinder implements ViewBinder<GuideConfigStepOneActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideConfigStepOneActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      GuideConfigStepOneActivity target, Object source) {
    return new GuideConfigStepOneActivity_ViewBinding<>(target, finder, source);
  }
}
