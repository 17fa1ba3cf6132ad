/*
 * Receives a list of printer devices together with a device id.
 */
package com.eldalin.kds.settings.callback;

import com.eldalin.kds.db.entity.PrinterDevice;

import java.util.List;

public interface PrinterView {

    public void showPrinters(final List<PrinterDevice> printerDevices, final Long devId);
}
