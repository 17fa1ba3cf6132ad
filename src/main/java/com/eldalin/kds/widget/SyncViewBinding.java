/*
 * ButterKnife-style binding for SyncView that fills its container, in-progress text and result
 * text fields from source by id, and clears them again on unbind.
 */
package com.eldalin.kds.widget;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class SyncViewBinding <T extends SyncView> implements Unbinder {
    protected T target;
    public  SyncViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.syncLinearlayout = finder.findRequiredViewAsType(source, R.id.sync_linearlayout, "field 'syncLinearlayout'", LinearLayout.class);
        target.syncingView = finder.findRequiredViewAsType(source, R.id.syncing_view, "field 'syncingView'", TextView.class);
        target.syncResult = finder.findRequiredViewAsType(source, R.id.sync_result, "field 'syncResult'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so calling unbind twice reaches this check and
        // throws instead of silently clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.syncLinearlayout = null;
        target.syncingView = null;
        target.syncResult = null;
        this.target = null;
    }
}
