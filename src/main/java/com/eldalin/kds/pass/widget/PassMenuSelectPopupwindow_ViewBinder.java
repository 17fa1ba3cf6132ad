/*
 * Implements ButterKnife's ViewBinder so binding a PassMenuSelectPopupwindow creates a
 * PassMenuSelectPopupwindowBinding over the given finder and source.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassMenuSelectPopupwindow_ViewBinder implements ViewBinder<PassMenuSelectPopupwindow> {
  @Override
  public Unbinder bind(Finder finder, PassMenuSelectPopupwindow target, Object source) {
    return new PassMenuSelectPopupwindowBinding<>(target, finder, source);
  }
}
