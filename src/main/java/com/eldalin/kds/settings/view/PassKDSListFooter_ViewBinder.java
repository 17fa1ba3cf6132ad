/*
 * Handles ButterKnife's binding request for a PassKDSListFooter by returning a
 * PassKDSListFooterViewBinding built from the target, finder and source.
 */
package com.eldalin.kds.settings.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassKDSListFooter_ViewBinder implements ViewBinder<PassKDSListFooter> {
  @Override public Unbinder bind(Finder finder, PassKDSListFooter target, Object source) {
    return new PassKDSListFooterViewBinding<PassKDSListFooter>(target, finder, source);
  }
}
