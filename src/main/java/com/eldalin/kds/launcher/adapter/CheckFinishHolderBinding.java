/*
 * Looks up the five row views of a CheckFinishListAdapter.CheckHolder by resource id and stores
 * them in the holder's fields. unbind later clears them. The constructor does all the lookups at
 * once. unbind nulls both the holder fields and this binding's own reference, so each binding can
 * be unbound only once.
 */
package com.eldalin.kds.launcher.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class CheckFinishHolderBinding<T extends CheckFinishListAdapter.CheckHolder> implements Unbinder {
  protected T target;

  public CheckFinishHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or one of the wrong class makes the lookup fail at once, with the quoted
    // field name in the error message.
    target.rootLayout = finder.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.arr = finder.findRequiredViewAsType(source, R.id.arr, "field 'arr'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rootLayout = null;
    target.icon = null;
    target.name = null;
    target.info = null;
    target.arr = null;

    this.target = null;
  }
}
