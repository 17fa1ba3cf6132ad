/*
 * ButterKnife-style binding for SwitchView: the constructor looks up the row layout, title text
 * and check box inside source by id and stores them in the target's fields, and unbind clears
 * them. findRequiredViewAsType fails when an id is missing or has the wrong type, so binding
 * against a layout without these views throws.
 */
package com.eldalin.kds.widget;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class SwitchViewBinding<T extends SwitchView> implements Unbinder {
    protected T target;
    public SwitchViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.llSwitch = finder.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tvContent'", TextView.class);
        target.cbSwitch = finder.findRequiredViewAsType(source, R.id.cb_switch_item, "field 'cbSwitch'", CheckBox.class);
    }
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // target is nulled at the end of unbind, so a second call lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.llSwitch = null;
        target.tvContent = null;
        target.cbSwitch = null;
        this.target = null;
    }
}
