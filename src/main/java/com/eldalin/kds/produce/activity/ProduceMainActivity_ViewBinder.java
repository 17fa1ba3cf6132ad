/*
 * Casts the bind target to ProduceMainActivity and returns an unbinder whose constructor does the
 * field binding.
 */
package com.eldalin.kds.produce.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceMainActivity_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object str, Object obj) {
        // The cast throws ClassCastException if str is not a ProduceMainActivity.
        return bindTarget(finder, (ProduceMainActivity) str, obj);
    }

    public Unbinder bindTarget(Finder finder, ProduceMainActivity produceMainActivity, Object obj) {
        return new ProduceMainActivityUnbinder(produceMainActivity, finder, obj);
    }
}
