package com.eldalin.kds.launcher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife an InitActivityViewBinding for an InitActivity.
 */
public final class InitActivity_ViewBinder implements ViewBinder<InitActivity> {
    @Override
    public Unbinder bind(Finder finder, InitActivity target, Object source) {
        return new InitActivityViewBinding<>(target, finder, source);
    }
}
