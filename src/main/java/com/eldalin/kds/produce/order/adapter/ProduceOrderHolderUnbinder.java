/*
 * Binds the four order-specific views of a ProduceOrderHolder after ProduceHolderBinding has done
 * its own binding in super(), and clears those four on unbind.
 */
package com.eldalin.kds.produce.order.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.produce.adapter.ProduceHolderBinding;

public class ProduceOrderHolderUnbinder<T extends ProduceRightOrderListAdapter.ProduceOrderHolder> extends ProduceHolderBinding<T> {
  public ProduceOrderHolderUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.ll_taocan = finder.findRequiredViewAsType(source, R.id.ll_taocan, "field 'll_taocan'", RelativeLayout.class);
    target.taocanName = finder.findRequiredViewAsType(source, R.id.taocanName, "field 'taocanName'", TextView.class);
    target.seatNumber = finder.findRequiredViewAsType(source, R.id.seatNumber, "field 'seatNumber'", TextView.class);
    // The id tv_dish_time_info is bound as a LinearLayout to the field waitingOrDoneTime.
    target.waitingOrDoneTime = finder.findRequiredViewAsType(source, R.id.tv_dish_time_info, "field 'waitingOrDoneTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local before super.unbind(), so the four fields below are nulled
    // on that same holder whatever the superclass does with holder.
    T target = holder;
    super.unbind();
    target.ll_taocan = null;
    target.taocanName = null;
    target.seatNumber = null;
    target.waitingOrDoneTime = null;
  }
}
