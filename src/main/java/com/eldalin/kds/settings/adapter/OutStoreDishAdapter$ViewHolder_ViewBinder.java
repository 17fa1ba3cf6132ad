/*
 * Supplies ButterKnife's binder for OutStoreDishAdapter.ViewHolder by handing the target, finder
 * and source to OutStoreDishHolderBinding, which is returned as the Unbinder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStoreDishAdapter$ViewHolder_ViewBinder
  implements ViewBinder<OutStoreDishAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, OutStoreDishAdapter.ViewHolder target, Object source)
  {
    return new OutStoreDishHolderBinding<>(target, finder, source);
  }
}
