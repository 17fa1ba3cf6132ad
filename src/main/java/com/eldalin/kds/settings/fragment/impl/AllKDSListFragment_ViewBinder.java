/*
 * Butter Knife binder for AllKDSListFragment: bind casts the target and delegates to
 * createBinding, which wraps the target, finder and source in an AllKDSListFragmentBinding
 * returned as the Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllKDSListFragment_ViewBinder implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException for any other target type.
        Unbinder unbinder = createBinding(finder, (AllKDSListFragment) target, source);
        return unbinder;
    }

    public Unbinder createBinding(Finder finder, AllKDSListFragment target, Object source) {
        AllKDSListFragmentBinding binding = new AllKDSListFragmentBinding<>(target, finder, source);
        return binding;
    }
}
