/*
 * Butter Knife binder for PassMainActivity: bind hands target, finder and source to a new
 * PassMainActivityBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.pass.order.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassMainActivity_ViewBinder implements ViewBinder<PassMainActivity> {
  @Override
  public Unbinder bind(Finder finder, PassMainActivity target, Object source) {
    return new PassMainActivityBinding<>(target, finder, source);
  }
}
