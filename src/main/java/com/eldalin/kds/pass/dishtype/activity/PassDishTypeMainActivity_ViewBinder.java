/*
 * Butter Knife binder for PassDishTypeMainActivity: bind passes target, finder and source to a new
 * PassDishTypeMainActivityViewBinding and returns that object as the Unbinder.
 */
package com.eldalin.kds.pass.dishtype.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassDishTypeMainActivity_ViewBinder implements ViewBinder<PassDishTypeMainActivity> {
  @Override
  public Unbinder bind(Finder finder, PassDishTypeMainActivity target, Object source) {
    return new PassDishTypeMainActivityViewBinding<>(target, finder, source);
  }
}
