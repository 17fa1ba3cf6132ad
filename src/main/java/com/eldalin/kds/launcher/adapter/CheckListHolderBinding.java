/*
 * Finds the four row views of a CheckListAdapter.CheckHolder by resource id and assigns them to
 * the holder. unbind later nulls them. It works like CheckFinishHolderBinding but has no
 * rootLayout. unbind also drops its own target, so calling it a second time throws.
 */
package com.eldalin.kds.launcher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class CheckListHolderBinding<T extends CheckListAdapter.CheckHolder> implements Unbinder {
  protected T target;

  public CheckListHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.arr = finder.findRequiredViewAsType(source, R.id.arr, "field 'arr'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.icon = null;
    target.name = null;
    target.info = null;
    target.arr = null;

    this.target = null;
  }
}
