/*
 * Lets ButterKnife bind a PrinterDeviceListAdapter.ViewHolder by passing the target, finder and
 * source to a PrinterDeviceViewHolderBinding, which is returned as the Unbinder.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrinterDeviceListAdapter$ViewHolder_ViewBinder implements ViewBinder<PrinterDeviceListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PrinterDeviceListAdapter.ViewHolder target, Object source) {
    return new PrinterDeviceViewHolderBinding<>(target, finder, source);
  }
}
