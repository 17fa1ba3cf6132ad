/*
 * Butter Knife view binder for the time-settings fragment: bind casts the target and delegates to
 * createUnbinder, which returns a TimeSettingViewBinder built from the fragment, the finder and
 * the source object.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeSettingFragment_ViewBinder implements ViewBinder {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, Object obj, Object obj2) {
        return createUnbinder(finder, (TimeSettingFragment) obj, obj2);
    }

    public Unbinder createUnbinder(Finder finder, TimeSettingFragment timeSettingFragment, Object obj) {
        return new TimeSettingViewBinder<>(timeSettingFragment, finder, obj);
    }
}
