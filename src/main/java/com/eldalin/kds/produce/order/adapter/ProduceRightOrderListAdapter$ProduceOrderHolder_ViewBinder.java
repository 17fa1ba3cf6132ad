/*
 * Butter Knife entry point for ProduceOrderHolder: bind() hands off to ProduceOrderHolderUnbinder,
 * which does the view lookups and is returned so the caller can unbind later.
 */
package com.eldalin.kds.produce.order.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceRightOrderListAdapter$ProduceOrderHolder_ViewBinder implements ViewBinder<ProduceRightOrderListAdapter.ProduceOrderHolder> {
  @Override
  public Unbinder bind(Finder finder, ProduceRightOrderListAdapter.ProduceOrderHolder target, Object source) {

    return bindTarget(finder, target, source);
  }
  public Unbinder bindTarget(Finder finder, ProduceRightOrderListAdapter.ProduceOrderHolder target, Object source) {
return new ProduceOrderHolderUnbinder<>(target, finder, source);
  }
}
