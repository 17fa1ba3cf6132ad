/*
 * Wires the seven views of a table-list row onto its view holder, and clears them again. The
 * constructor finds each required view by id in the source and stores it on the holder. unbind
 * nulls the same fields and then its own target, so it can run only once.
 */
package com.eldalin.kds.pass.order.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.eldalin.kds.R;

public class TableListMyViewHolderBinding<T extends TableListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public TableListMyViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text_name = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_table_name, "field 'text_name'", TextView.class);
    target.text_tv = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_tv, "field 'text_tv'", TextView.class);
    // layout_title, layout_content and root_view are fetched without a type, so they are stored as
    // plain views with no class check.
    target.layout_title = finder.findRequiredView(source, R.id.layout_item_pass_main_table_title, "field 'layout_title'");
    target.text_title = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_table_title, "field 'text_title'", TextView.class);
    target.layout_content = finder.findRequiredView(source, R.id.layout_item_pass_main_table_bg, "field 'layout_content'");
    target.root_view = finder.findRequiredView(source, R.id.layout_item_pass_main_table_root, "field 'root_view'");
    target.image_time_out = finder.findRequiredViewAsType(source, R.id.image_item_pass_main_table_time_out, "field 'image_time_out'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is listed here, so a newly bound view needs a
    // matching null line.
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
