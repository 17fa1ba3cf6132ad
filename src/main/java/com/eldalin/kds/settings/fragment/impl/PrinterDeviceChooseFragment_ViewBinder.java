/*
 * Binds the views and click handlers of PrinterDeviceChooseFragment for ButterKnife by returning a
 * PrinterDeviceChooseFragmentViewBinding made from the target, the finder and the source.
 */
package com.eldalin.kds.settings.fragment.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrinterDeviceChooseFragment_ViewBinder implements ViewBinder<PrinterDeviceChooseFragment> {
  @Override
  public Unbinder bind(Finder finder, PrinterDeviceChooseFragment target, Object source) {
    return new PrinterDeviceChooseFragmentViewBinding<>(target, finder, source);
  }
}
