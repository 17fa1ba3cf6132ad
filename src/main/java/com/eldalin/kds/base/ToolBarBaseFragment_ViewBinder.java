/*
 * Creates a fresh ToolBarBaseFragmentViewBinding for each bind call; the returned Unbinder
 * releases the toolbar views and listeners.
 */
package com.eldalin.kds.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ToolBarBaseFragment_ViewBinder implements ViewBinder<ToolBarBaseFragment> {
    @Override
    public Unbinder bind(Finder finder, ToolBarBaseFragment target, Object source) {
        return new ToolBarBaseFragmentViewBinding<>(target, finder, source);
    }
}
