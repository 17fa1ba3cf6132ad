/*
 * Creates the UpdateViewBinding that ButterKnife uses to bind an UpdateView's fields from the
 * given source.
 */
package com.eldalin.kds.produce.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateView_ViewBinder implements ViewBinder<UpdateView> {
  public Unbinder bind(Finder finder, UpdateView target, Object source) {
    return new UpdateViewBinding<>(target, finder, source);
  }
}
