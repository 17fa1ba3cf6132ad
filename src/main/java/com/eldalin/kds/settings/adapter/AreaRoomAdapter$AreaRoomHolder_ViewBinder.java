/*
 * Returns an AreaRoomHolderBinding built from the target holder, finder and source, as the
 * Unbinder for that holder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AreaRoomAdapter$AreaRoomHolder_ViewBinder implements ViewBinder<AreaRoomAdapter.AreaRoomHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaRoomAdapter.AreaRoomHolder target, Object source) {
    return new AreaRoomHolderBinding<>(target, finder, source);
  }
}
