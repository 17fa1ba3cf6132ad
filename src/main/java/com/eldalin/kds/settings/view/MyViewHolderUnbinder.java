/*
 * Wires the pass list header's views to its fields and routes their clicks to the header's click
 * method, then undoes both. The constructor asks the Finder for each view by resource id and
 * stores it in a field of target. For the seven clickable views it also keeps a private reference
 * and attaches a debouncing listener. unbind clears those fields, detaches each listener and drops
 * target, so it can run only once, after construction; a second call throws.
 */
package com.eldalin.kds.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class MyViewHolderUnbinder<T extends PassKDSListHeader> implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker unbind checks to reject a repeated
   * call.
   */
  protected T target;

  /**
   * The private view fields exist only so unbind can reach each clickable view again to remove its
   * listener.
   */
  private View diningOutWindowView;

  private View dropWindowView;

  private View addSellView;

  private View editView;

  private View cancelView;

  private View commonPassModeWrapView;

  private View diningAreaModeWrapView;

  public MyViewHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views found with findRequiredViewAsType only fill a field and get no listener; the quoted
    // text names the field for the Finder's error if the lookup fails.
    target.ivCommonPassModeUsing = finder.findRequiredViewAsType(source, R.id.iv_common_pass_mode_using, "field 'ivCommonPassModeUsing'", ImageView.class);
    target.ivDiningAreaModeUsing = finder.findRequiredViewAsType(source, R.id.iv_dining_area_mode_using, "field 'ivDiningAreaModeUsing'", ImageView.class);
    target.llPassWindow = finder.findRequiredViewAsType(source, R.id.ll_pass_window, "field 'llPassWindow'", LinearLayout.class);
    // Views with a listener are found and cast in two steps, since the raw View is also kept
    // privately and given the listener.
    view = finder.findRequiredView(source, R.id.ll_dining_out_window, "field 'llDiningOutWindow' and method 'click'");
    target.llDiningOutWindow = finder.castView(view, R.id.ll_dining_out_window, "field 'llDiningOutWindow'", LinearLayout.class);
    diningOutWindowView = view;
    view.setOnClickListener(new PassKDSListHeaderDiningOutWindowClick(this, target));
    view = finder.findRequiredView(source, R.id.ll_drop_window, "field 'llDropWindow' and method 'click'");
    target.llDropWindow = finder.castView(view, R.id.ll_drop_window, "field 'llDropWindow'", LinearLayout.class);
    dropWindowView = view;
    view.setOnClickListener(new PassKDSListHeaderDropWindowClick(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_sell, "field 'mAddSellBtn' and method 'click'");
    target.mAddSellBtn = finder.castView(view, R.id.btn_add_sell, "field 'mAddSellBtn'", Button.class);
    addSellView = view;
    view.setOnClickListener(new PassKDSListHeaderAddSellClick(this, target));
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'click'");
    target.mEditBtn = finder.castView(view, R.id.btn_edit, "field 'mEditBtn'", Button.class);
    editView = view;
    view.setOnClickListener(new PassKDSListHeaderEditClick(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'click'");
    target.mCancelBtn = finder.castView(view, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
    cancelView = view;
    view.setOnClickListener(new PassKDSListHeaderCancelClick(this, target));
    target.unconfigView = finder.findRequiredViewAsType(source, R.id.pass_unconfig_textView, "field 'unconfigView'", TextView.class);
    // These two wrapper layouts have no target field, so the private reference is the only handle
    // unbind has to detach their listener.
    view = finder.findRequiredView(source, R.id.ll_common_pass_mode, "method 'click'");
    commonPassModeWrapView = view;
    view.setOnClickListener(new PassKDSListHeaderCommonPassModeClick(this, target));
    view = finder.findRequiredView(source, R.id.ll_dining_area_mode, "method 'click'");
    diningAreaModeWrapView = view;
    view.setOnClickListener(new PassKDSListHeaderDiningAreaModeClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call lands here because the final step of a first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivCommonPassModeUsing = null;
    target.ivDiningAreaModeUsing = null;
    target.llPassWindow = null;
    target.llDiningOutWindow = null;
    target.llDropWindow = null;
    target.mAddSellBtn = null;
    target.mEditBtn = null;
    target.mCancelBtn = null;
    target.unconfigView = null;

    // Each listener holds the header, so removing it stops a view that outlives the binding from
    // calling click on a header whose fields are now null.
    diningOutWindowView.setOnClickListener(null);
    diningOutWindowView = null;
    dropWindowView.setOnClickListener(null);
    dropWindowView = null;
    addSellView.setOnClickListener(null);
    addSellView = null;
    editView.setOnClickListener(null);
    editView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commonPassModeWrapView.setOnClickListener(null);
    commonPassModeWrapView = null;
    diningAreaModeWrapView.setOnClickListener(null);
    diningAreaModeWrapView = null;

    this.target = null;
  }
}
