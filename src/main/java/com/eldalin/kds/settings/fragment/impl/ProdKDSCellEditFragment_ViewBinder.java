/*
 * Binds the views of ProdKDSCellEditFragment for ButterKnife by returning a
 * ProdKDSCellEditFragmentViewBinding made from the target, the finder and the source.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdKDSCellEditFragment_ViewBinder implements ViewBinder<ProdKDSCellEditFragment> {
  @Override
  public Unbinder bind(Finder finder, ProdKDSCellEditFragment target, Object source) {
    return new ProdKDSCellEditFragmentViewBinding<>(target, finder, source);
  }
}
