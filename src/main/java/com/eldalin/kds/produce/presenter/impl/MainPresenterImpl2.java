/*
 * Implements MainPresenter with no behavior: the constructor ignores its callback and start does
 * nothing.
 */
package com.eldalin.kds.produce.presenter.impl;

import com.eldalin.kds.countsplit.MainPresenter;
import com.eldalin.kds.produce.activity.ProduceMainCallback;

public class MainPresenterImpl2 implements MainPresenter {

    public MainPresenterImpl2(ProduceMainCallback view) {
    }

    @Override
    public void start() {
    }
}
