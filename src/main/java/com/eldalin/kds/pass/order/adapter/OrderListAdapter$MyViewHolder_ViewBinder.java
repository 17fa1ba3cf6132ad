/*
 * Adapts ButterKnife's generic ViewBinder to OrderListAdapter.MyViewHolder and returns an
 * OrderListMyViewHolderBinding built from the target, finder and source as the Unbinder.
 */
package com.eldalin.kds.pass.order.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListAdapter$MyViewHolder_ViewBinder implements ViewBinder {
   public Unbinder bindViews(Finder finder, OrderListAdapter.MyViewHolder target, Object source) {
      OrderListMyViewHolderBinding unbinder = new OrderListMyViewHolderBinding<>(target, finder, source);
      return unbinder;
   }

   @Override
   public Unbinder bind(Finder finder, Object target, Object source) {
      // The cast throws ClassCastException when target is not a MyViewHolder.
      Unbinder unbinder = this.bindViews(finder, (OrderListAdapter.MyViewHolder) target, source);
      return unbinder;
   }
}
