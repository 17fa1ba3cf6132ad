/*
 * Butter Knife binder for ProdKDSCellListFragment: bind casts the target, and bindTarget returns a
 * new ProdKDSCellListFragment_ViewBinding as the Unbinder.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdKDSCellListFragment_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object obj, Object obj2) {
        return bindTarget(finder, (ProdKDSCellListFragment) obj, obj2);
    }

    public Unbinder bindTarget(Finder finder, ProdKDSCellListFragment fragment, Object obj) {
        return new ProdKDSCellListFragment_ViewBinding<>(fragment, finder, obj);
    }
}
