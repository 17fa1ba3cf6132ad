/*
 * Implements ButterKnife's ViewBinder for ProduceDishMainActivity by handing the finder, target
 * activity and source to a ProduceDishMainActivityViewBinding.
 */
package com.eldalin.kds.produce.dish;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceDishMainActivity_ViewBinder implements ViewBinder<ProduceDishMainActivity> {
    @Override
    public Unbinder bind(Finder finder, ProduceDishMainActivity target, Object source) {
        // The binding is returned as the Unbinder the caller keeps to release the bound views
        // later.
        return new ProduceDishMainActivityViewBinding<>(target, finder, source);
    }
}
