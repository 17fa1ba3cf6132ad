package com.eldalin.kds.pass.order.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates view binding for MyViewHolder to TableListMyViewHolderBinding and returns its Unbinder
 * to the caller.
 */
public final class TableListAdapter$MyViewHolder_ViewBinder implements ViewBinder<TableListAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TableListAdapter.MyViewHolder target, Object source) {
    return new TableListMyViewHolderBinding<>(target, finder, source);
  }
}
