package com.eldalin.kds.produce.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <p>
 * Generated code from Butter Knife. Do not modify!
 */
public final class ProduceHolder_ViewBinder implements ViewBinder<ProduceHolder> {
  /**
   * Wraps the target, finder and source in a binding object returned as the holder's Unbinder.
   */
  @Override
  public Unbinder bind(Finder finder, ProduceHolder target, Object source) {
    return new ProduceHolderBinding<>(target, finder, source);
  }
}
