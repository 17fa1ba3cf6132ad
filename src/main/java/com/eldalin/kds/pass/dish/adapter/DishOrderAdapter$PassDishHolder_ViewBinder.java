/*
 * Implements ButterKnife's ViewBinder for DishOrderAdapter.PassDishHolder: bind casts the target
 * and passes finder, target and source to createUnbinder, which returns a new
 * DishOrderPassDishHolderBinding as the Unbinder.
 */
package com.eldalin.kds.pass.dish.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** @noinspection ALL*/
public final class DishOrderAdapter$PassDishHolder_ViewBinder implements ViewBinder {
    public DishOrderAdapter$PassDishHolder_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, Object obj, Object source) {
        // A target that is not a PassDishHolder makes this cast throw ClassCastException.
        return createUnbinder(finder, (DishOrderAdapter.PassDishHolder) obj, source);
    }

    public Unbinder createUnbinder(Finder finder, DishOrderAdapter.PassDishHolder target, Object source) {
        Unbinder unbinder = new DishOrderPassDishHolderBinding<>(target, finder, source);
        return unbinder;
    }
}
