/*
 * Binds a `PrintDocumentGoodsView` by casting the target and returning a
 * `PrintDocumentGoodsViewUnbinder` built from the target, finder and source.
 */
package com.eldalin.kds.settings.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a PrintDocumentGoodsView by handing the work to PrintDocumentGoodsViewUnbinder.
 */
public final class
PrintDocumentGoodsView_ViewBinder implements ViewBinder {

  /**
   * The cast fails unless the target is a `PrintDocumentGoodsView`.
   */
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder( finder, (com.eldalin.kds.settings.view.PrintDocumentGoodsView) target, source);
  }

  /**
   * Kept separate so a typed target can be used directly.
   */
  public Unbinder createUnbinder(Finder finder, final com.eldalin.kds.settings.view.PrintDocumentGoodsView target,
   Object source) {
    return new PrintDocumentGoodsViewUnbinder<>(target, finder, source);
  }

}
