/*
 * ButterKnife binder for DocumentTablesView: bind passes target, finder and source to a new
 * DocumentTablesViewBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.settings.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DocumentTablesView_ViewBinder implements ViewBinder<DocumentTablesView> {
  @Override
  public Unbinder bind(Finder finder, DocumentTablesView target, Object source) {
    return new DocumentTablesViewBinding<>(target, finder, source);
  }
}
