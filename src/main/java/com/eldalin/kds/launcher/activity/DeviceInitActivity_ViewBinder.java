/*
 * ButterKnife view binder for DeviceInitActivity: bind delegates to createUnbinder, which builds a
 * DeviceInitActivity_ViewBinding that attaches the target's views and click handlers through the
 * finder and returns it as the Unbinder.
 */
package com.eldalin.kds.launcher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceInitActivity_ViewBinder implements ViewBinder<DeviceInitActivity> {
  @Override
  public Unbinder bind(Finder finder, DeviceInitActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, DeviceInitActivity target,
      Object source) {
    return new DeviceInitActivity_ViewBinding<>(target, finder, source);
  }
}
