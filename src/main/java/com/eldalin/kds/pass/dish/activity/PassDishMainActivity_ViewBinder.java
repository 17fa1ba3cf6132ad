/*
 * Connects ButterKnife's binder contract to PassDishMainActivity: bind forwards to bindActivity,
 * which returns a new PassDishMainActivityViewBinding built from the target, finder and source as
 * the Unbinder.
 */
package com.eldalin.kds.pass.dish.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassDishMainActivity_ViewBinder implements ViewBinder<PassDishMainActivity> {
  @Override
  public Unbinder bind(Finder finder, final PassDishMainActivity target, Object source) {
        return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, final PassDishMainActivity target,
      Object source) {
    return new PassDishMainActivityViewBinding<>(target, finder, source);
  }
}
