/*
 * ButterKnife entry point for ProduceRightBaseFragment: bind casts the untyped target to that
 * fragment, and createUnbinder returns a ProduceRightBaseFragment_ViewBinding built from the
 * finder, fragment and source.
 */
package com.eldalin.kds.produce.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceRightBaseFragment_ViewBinder
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    return createUnbinder(finder, (ProduceRightBaseFragment)target, source);
  }

  public Unbinder createUnbinder(Finder finder, ProduceRightBaseFragment target, Object source)
  {
    return new ProduceRightBaseFragment_ViewBinding<>(target, finder, source);
  }
}
