package com.eldalin.kds.pass.order.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds the table list holder views. Every id is required, so a missing view fails construction.
 */
public class TableListMyViewHolderBinding<T extends TableListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public TableListMyViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text_name = finder.findRequiredViewAsType(source, 2131166106, "field 'text_name'", TextView.class);
    target.text_tv = finder.findRequiredViewAsType(source, 2131166108, "field 'text_tv'", TextView.class);
    // Untyped lookups return plain Views, so these holder fields must accept View.
    target.layout_title = finder.findRequiredView(source, 2131165651, "field 'layout_title'");
    target.text_title = finder.findRequiredViewAsType(source, 2131166107, "field 'text_title'", TextView.class);
    target.layout_content = finder.findRequiredView(source, 2131165649, "field 'layout_content'");
    target.root_view = finder.findRequiredView(source, 2131165650, "field 'root_view'");
    // Must be an ImageView in the layout.
    target.image_time_out = finder.findRequiredViewAsType(source, 2131165507, "field 'image_time_out'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because target is cleared after the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_name = null;
    target.text_tv = null;
    target.layout_title = null;
    target.text_title = null;
    target.layout_content = null;
    target.root_view = null;
    target.image_time_out = null;

    this.target = null;
  }
}
