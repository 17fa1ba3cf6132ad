/*
 * Same pattern for MakeStatusTab: bind delegates to createUnbinder, which returns a new
 * MakeStatusTabViewBinding built from the target, finder and source.
 */
package com.eldalin.kds.produce.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeStatusTab_ViewBinder
        implements ViewBinder<MakeStatusTab> {
    @Override
    public Unbinder bind(Finder finder, MakeStatusTab target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, MakeStatusTab target, Object source) {
        return new MakeStatusTabViewBinding<>(target, finder, source);
    }
}
