/*
 * Supplies ButterKnife with the binder for the pass list's row holder. bind passes the holder,
 * finder and source object to PassListSettingLeftHolderBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassListAdapter$SettingLeftHolder_ViewBinder implements ViewBinder<PassListAdapter.SettingLeftHolder> {
    @Override
    public Unbinder bind(Finder finder, PassListAdapter.SettingLeftHolder settingLeftHolder, Object obj) {
        return new PassListSettingLeftHolderBinding<>(settingLeftHolder, finder, obj);
    }
}
