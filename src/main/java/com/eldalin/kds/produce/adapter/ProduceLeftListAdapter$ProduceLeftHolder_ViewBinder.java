/*
 * Supplies ButterKnife with the binding for a left-list row holder: bind delegates to
 * createUnbinder, which builds a ProduceLeftHolderBinding from the holder, the finder and the
 * source object and returns it as the Unbinder the caller keeps.
 */
package com.eldalin.kds.produce.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceLeftListAdapter$ProduceLeftHolder_ViewBinder implements ViewBinder<ProduceLeftListAdapter.ProduceLeftHolder> {
  public ProduceLeftListAdapter$ProduceLeftHolder_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, ProduceLeftListAdapter.ProduceLeftHolder target, Object source) {
    Unbinder unbinder = createUnbinder(finder, target, source);
    return unbinder;
  }

  public Unbinder createUnbinder(Finder finder,
      ProduceLeftListAdapter.ProduceLeftHolder target, Object source) {
    Unbinder binding = new ProduceLeftHolderBinding<>(target, finder, source);
    return binding;
  }
}
