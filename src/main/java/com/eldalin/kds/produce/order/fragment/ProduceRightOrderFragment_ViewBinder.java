/*
 * Binds the right order fragment with ButterKnife: bind delegates to bindTarget, which constructs
 * a ProduceRightOrderFragmentViewBinding for the target and source and returns it as the Unbinder.
 */
package com.eldalin.kds.produce.order.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceRightOrderFragment_ViewBinder implements ViewBinder<ProduceRightOrderFragment> {
  @Override public Unbinder bind(Finder finder, ProduceRightOrderFragment target, Object source) {
    Unbinder innerUnbinder = bindTarget(finder, target, source);
    return innerUnbinder;
  }

  public Unbinder bindTarget(Finder finder, ProduceRightOrderFragment target, Object source) {
    return new ProduceRightOrderFragmentViewBinding<>(target, finder, source);
  }
}
