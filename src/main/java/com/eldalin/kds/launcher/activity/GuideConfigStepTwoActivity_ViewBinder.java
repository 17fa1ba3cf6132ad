/*
 * ButterKnife view binder for GuideConfigStepTwoActivity: bind delegates to createUnbinder, which
 * builds the matching _ViewBinding that attaches views and click handlers through the finder and
 * returns it as the Unbinder.
 */
package com.eldalin.kds.launcher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideConfigStepTwoActivity_ViewBinder implements ViewBinder<GuideConfigStepTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideConfigStepTwoActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      GuideConfigStepTwoActivity target, Object source) {
    return new GuideConfigStepTwoActivity_ViewBinding<>(target, finder, source);
  }
}
