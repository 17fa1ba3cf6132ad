/*
 * Hands ButterKnife's bind call for a MakeStatusIndicator to createUnbinder, which builds a
 * MakeStatusIndicatorViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.eldalin.kds.produce.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeStatusIndicator_ViewBinder
        implements ViewBinder<MakeStatusIndicator> {
    @Override
    public Unbinder bind(Finder finder, MakeStatusIndicator target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, MakeStatusIndicator target,
            Object source) {
        return new MakeStatusIndicatorViewBinding<>(target,  finder, source);
    }
}
