/*
 * Returns an AreaTableHolderBinding built from the target holder, finder and source, as the
 * Unbinder for that holder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AreaTableAdapter$AreaTableHolder_ViewBinder implements ViewBinder<AreaTableAdapter.AreaTableHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaTableAdapter.AreaTableHolder target, Object source) {
    return new AreaTableHolderBinding<>(target, finder, source);
  }
}
