/*
 * ButterKnife view binder for the left-list row holder: bind passes the holder, the view finder
 * and the source object to a new ProduceLeftHolderUnbinder and returns it.
 */
package com.eldalin.kds.produce.order.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderLeftListAdapter$ProduceLeftHolder_ViewBinder
  implements ViewBinder<OrderLeftListAdapter.ProduceLeftHolder>
{
  @Override
  public Unbinder bind(Finder paramFinder, OrderLeftListAdapter.ProduceLeftHolder paramProduceLeftHolder, Object paramObject)
  {
    return new ProduceLeftHolderUnbinder<>(paramProduceLeftHolder, paramFinder, paramObject);
  }
}
