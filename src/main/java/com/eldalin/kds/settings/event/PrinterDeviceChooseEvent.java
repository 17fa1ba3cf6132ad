/*
 * Event that carries a list of printer devices. The getter returns the same list reference that
 * was passed to the constructor.
 */
package com.eldalin.kds.settings.event;

import com.eldalin.kds.db.entity.PrinterDevice;

import java.util.List;

public class PrinterDeviceChooseEvent {

    private List<PrinterDevice> printerDevices;


    public PrinterDeviceChooseEvent(List<PrinterDevice> printerDevices) {
        this.printerDevices = printerDevices;
    }

    public List<PrinterDevice> getPrinterDevices() {
        return this.printerDevices;
    }

}
