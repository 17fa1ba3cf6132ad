/*
 * Fills nine view fields of a ProduceLeftHolder with views looked up by id from a source object,
 * and later clears them. The constructor binds through the Finder right away. unbind() nulls the
 * same fields and drops its own reference to the holder, so it can run once per instance and a
 * second call throws.
 */
package com.eldalin.kds.produce.order.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class ProduceLeftHolderUnbinder<T extends OrderLeftListAdapter.ProduceLeftHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is what marks the bindings as
   * already cleared.
   */
  protected T target;

  public ProduceLeftHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: Butter Knife's findRequiredViewAsType fails if the id is missing
    // from the source, and the quoted field name is used in that failure message.
    target.text_table = finder.findRequiredViewAsType(source, R.id.text_table, "field 'text_table'", TextView.class);
    target.text_make_time = finder.findRequiredViewAsType(source, R.id.text_make_time, "field 'text_make_time'", TextView.class);
    target.text_dishes_number = finder.findRequiredViewAsType(source, R.id.text_dishes_number, "field 'text_dishes_number'", TextView.class);
    target.layout_root = finder.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
    target.text_flag_timeout = finder.findRequiredViewAsType(source, R.id.text_flag_timeout, "field 'text_flag_timeout'", TextView.class);
    target.text_flag_fei = finder.findRequiredViewAsType(source, R.id.text_flag_fei, "field 'text_flag_fei'", TextView.class);
    target.text_flag_add = finder.findRequiredViewAsType(source, R.id.text_flag_add, "field 'text_flag_add'", TextView.class);
    target.text_group_meal = finder.findRequiredViewAsType(source, R.id.text_group_meal, "field 'text_group_meal'", TextView.class);
    // The resource id iv_push_dish and the field name ivPushDish differ, so a rename must update
    // both.
    target.ivPushDish = finder.findRequiredViewAsType(source, R.id.iv_push_dish, "field 'ivPushDish'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_table = null;
    target.text_make_time = null;
    target.text_dishes_number = null;
    target.layout_root = null;
    target.text_flag_timeout = null;
    target.text_flag_fei = null;
    target.text_flag_add = null;
    target.text_group_meal = null;
    target.ivPushDish = null;

    // Nulling the reference last means a failure above still leaves the holder marked as bound.
    this.target = null;
  }
}
