/*
 * Declares a lookup of one WindowPrinterDevice by window id.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.WindowPrinterDevice;

public interface WindowPrinterRepository {

    WindowPrinterDevice findWindowPrinter(Long windowId);

}
