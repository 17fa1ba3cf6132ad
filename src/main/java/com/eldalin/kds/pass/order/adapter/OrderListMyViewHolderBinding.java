/*
 * Wires every view an order card needs onto an order-list view holder, and unbinds them again. The
 * constructor looks up each view by resource id in the source and assigns it to the matching
 * holder field. unbind sets those same fields back to null and then drops its own target
 * reference. Construction must come before unbind, and each binding object can be unbound only
 * once.
 */
package com.eldalin.kds.pass.order.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T is the concrete holder type, so a subclass of the holder can use this binding. target stays
 * set until unbind.
 */
public class OrderListMyViewHolderBinding<T extends OrderListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup here is required, so if the layout lacks any of these ids, construction fails
   * instead of leaving a null field. The quoted field name is used in that failure's message.
   */
  public OrderListMyViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType also checks the found view's class, so an id that points at a view of
    // another type fails here.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recylcerview_item_pass_main_order_list, "field 'recyclerView'", RecyclerView.class);
    target.text_table_name = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_order_table_name, "field 'text_table_name'", TextView.class);
    target.text_tv = finder.findRequiredViewAsType(source, R.id.btn_item_pass_main_order_tv, "field 'text_tv'", TextView.class);
    target.btn_pass_trade = finder.findRequiredViewAsType(source, R.id.btn_item_pass_main_order_pass, "field 'btn_pass_trade'", TextView.class);
    target.btn_pick_up = finder.findRequiredViewAsType(source, R.id.btn_item_pass_main_order_pick_up, "field 'btn_pick_up'", TextView.class);
    target.layout_take_out = finder.findRequiredViewAsType(source, R.id.layout_item_pass_main_order_take_out, "field 'layout_take_out'", RelativeLayout.class);
    target.image_take_out = finder.findRequiredViewAsType(source, R.id.image_item_pass_main_order_take_out, "field 'image_take_out'", ImageView.class);
    target.text_order_type = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_order_type, "field 'text_order_type'", TextView.class);
    target.text_take_out_tv = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_order_take_out_tv, "field 'text_take_out_tv'", TextView.class);
    target.text_order_source = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_order_source, "field 'text_order_source'", TextView.class);
    target.layout_title = finder.findRequiredViewAsType(source, R.id.layout_item_pass_main_order_title, "field 'layout_title'", RelativeLayout.class);
    target.layout_trade_memo = finder.findRequiredViewAsType(source, R.id.layout_item_pass_main_order_trade_memo, "field 'layout_trade_memo'", LinearLayout.class);
    target.text_trade_memo = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_order_trade_memo, "field 'text_trade_memo'", TextView.class);
    // Fields bound with findRequiredView, like this one, get no class check and are stored as
    // plain views.
    target.take_out_line_line = finder.findRequiredView(source, R.id.view_item_pass_main_order_take_out_line, "field 'take_out_line_line'");
    target.trade_memo_line = finder.findRequiredView(source, R.id.view_item_pass_main_order_trade_memo_line, "field 'trade_memo_line'");
    target.layout_group_meal = finder.findRequiredView(source, R.id.layout_item_pass_main_order_group_meal, "field 'layout_group_meal'");
    target.text_group_meal = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_order_group_meal, "field 'text_group_meal'", TextView.class);
    target.layout_table_info = finder.findRequiredView(source, R.id.layout_item_pass_main_order_table_info, "field 'layout_table_info'");
    target.text_take_out_address = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_order_address, "field 'text_take_out_address'", TextView.class);
    target.layout_loading = finder.findRequiredViewAsType(source, R.id.layout_item_pass_main_loading, "field 'layout_loading'", RelativeLayout.class);
    // The loading image is a Fresco SimpleDraweeView, so the holder field must be declared with
    // that type or a supertype of it.
    target.image_loading = finder.findRequiredViewAsType(source, R.id.image_item_pass_main_loading, "field 'image_loading'", SimpleDraweeView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here, so the holder keeps no views after
    // unbinding. A field added to the constructor needs a matching line here.
    target.recyclerView = null;
    target.text_table_name = null;
    target.text_tv = null;
    target.btn_pass_trade = null;
    target.btn_pick_up = null;
    target.layout_take_out = null;
    target.image_take_out = null;
    target.text_order_type = null;
    target.text_take_out_tv = null;
    target.text_order_source = null;
    target.layout_title = null;
    target.layout_trade_memo = null;
    target.text_trade_memo = null;
    target.take_out_line_line = null;
    target.trade_memo_line = null;
    target.layout_group_meal = null;
    target.text_group_meal = null;
    target.layout_table_info = null;
    target.text_take_out_address = null;
    target.layout_loading = null;
    target.image_loading = null;

    // Clearing target last is what makes a repeated call hit the check above.
    this.target = null;
  }
}
