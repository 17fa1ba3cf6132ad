/*
 * Supplies ButterKnife with the binder for the TV device row holder. bind passes the target,
 * finder and source to PickUpTvDeviceViewHolderBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PickUpTvDeviceListAdapter$ViewHolder_ViewBinder implements ViewBinder<PickUpTvDeviceListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, PickUpTvDeviceListAdapter.ViewHolder target, Object source) {
        return new PickUpTvDeviceViewHolderBinding<>(target, finder, source);
    }
}
