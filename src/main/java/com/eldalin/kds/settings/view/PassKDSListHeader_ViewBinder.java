package com.eldalin.kds.settings.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassKDSListHeader_ViewBinder implements ViewBinder<PassKDSListHeader> {
  /**
   * Returns a MyViewHolderUnbinder whose Unbinder releases this header's bound views and
   * clicks.
   */
  @Override public Unbinder bind(Finder finder, PassKDSListHeader target, Object source) {
    return new MyViewHolderUnbinder<PassKDSListHeader>(target, finder, source);
  }
}
