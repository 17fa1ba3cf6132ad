/*
 * Declares PrinterDevice lookups by printer id or device id, and a list by window id.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.PrinterDevice;

import java.util.List;

public interface PrinterRepository {

    PrinterDevice findPrinterById(Long printerId);

    PrinterDevice findPrinterByDeviceId(Long deviceId);

    List<PrinterDevice> findPrintersByWindowId(Long windowId);

}
