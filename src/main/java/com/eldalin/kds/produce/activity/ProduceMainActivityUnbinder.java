/*
 * Fills the activity's three LinearLayout fields from their view ids when constructed and clears
 * them on unbind, keeping the activity in target until then.
 */
package com.eldalin.kds.produce.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class ProduceMainActivityUnbinder<T extends ProduceMainActivity> implements Unbinder {
    protected T target;

    public ProduceMainActivityUnbinder(T t, Finder finder, Object obj) {
        this.target = t;
        // findRequiredViewAsType fails if the id is missing or the view is not a LinearLayout; the
        // quoted text names the field in that error.
        t.layout_left = finder.findRequiredViewAsType(obj, R.id.layout_produce_main_left, "field 'layout_left'", LinearLayout.class);
        t.layout_right = finder.findRequiredViewAsType(obj, R.id.layout_produce_main_right, "field 'layout_right'", LinearLayout.class);
        t.llProduceUpdate = finder.findRequiredViewAsType(obj, R.id.ll_produce_update, "field 'llProduceUpdate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target is set to null at the end of the first unbind, so a second call throws.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.layout_left = null;
        t.layout_right = null;
        t.llProduceUpdate = null;
        this.target = null;
    }
}
