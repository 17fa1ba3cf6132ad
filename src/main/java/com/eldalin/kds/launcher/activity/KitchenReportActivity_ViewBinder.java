package com.eldalin.kds.launcher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife a KitchenReportActivityViewBinding for a KitchenReportActivity.
 */
public final class KitchenReportActivity_ViewBinder implements ViewBinder<KitchenReportActivity> {
    @Override
    public Unbinder bind(Finder finder, KitchenReportActivity target, Object source) {
        return new KitchenReportActivityViewBinding<>(target, finder, source);
    }
}
