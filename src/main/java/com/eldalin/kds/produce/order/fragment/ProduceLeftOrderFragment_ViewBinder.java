/*
 * Binds views for ProduceLeftOrderFragment by casting the target and passing it, along with the
 * finder and source, to a new ProduceLeftOrderFragment_ViewBinding, which is returned as the
 * Unbinder.
 */
package com.eldalin.kds.produce.order.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceLeftOrderFragment_ViewBinder implements ViewBinder {
    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        return bindFragment(finder, (ProduceLeftOrderFragment) target, source);
    }

    public Unbinder bindFragment(Finder finder, ProduceLeftOrderFragment target,
        Object source) {
        return new ProduceLeftOrderFragment_ViewBinding<>(target, finder, source);
    }
}
