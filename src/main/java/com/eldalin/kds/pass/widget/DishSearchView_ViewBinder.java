/*
 * Connects ButterKnife to DishSearchView: bind delegates to createUnbinder, which returns a
 * DishSearchViewBinding built from the target, finder and source.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DishSearchView_ViewBinder implements ViewBinder<DishSearchView> {
    @Override
    public Unbinder bind(Finder finder, DishSearchView target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, DishSearchView target, Object source) {
        return new DishSearchViewBinding<>(target, finder, source);
    }
}
