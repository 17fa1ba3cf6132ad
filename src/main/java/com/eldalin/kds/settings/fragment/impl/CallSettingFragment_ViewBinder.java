/*
 * Butter Knife binder for CallSettingFragment: bind casts the target and delegates to
 * createBinding, which wraps the target, finder and source in a CallSettingFragmentBinding
 * returned as the Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallSettingFragment_ViewBinder implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException for any other target type.
        Unbinder unbinder = createBinding(finder, (CallSettingFragment) target, source);
        return unbinder;
    }

    public Unbinder createBinding(Finder finder, CallSettingFragment target, Object source) {
        CallSettingFragmentBinding binding = new CallSettingFragmentBinding<>(target, finder, source);
        return binding;
    }
}
