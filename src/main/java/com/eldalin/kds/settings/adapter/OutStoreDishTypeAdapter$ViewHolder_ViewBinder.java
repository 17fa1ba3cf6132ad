/*
 * Supplies ButterKnife's binder for OutStoreDishTypeAdapter.ViewHolder by passing the target,
 * finder and source to OutStoreDishTypeViewHolderBinding, which is returned as the Unbinder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStoreDishTypeAdapter$ViewHolder_ViewBinder
  implements ViewBinder<OutStoreDishTypeAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, OutStoreDishTypeAdapter.ViewHolder target, Object source)
  {
    return new OutStoreDishTypeViewHolderBinding<>(target, finder, source);
  }
}
