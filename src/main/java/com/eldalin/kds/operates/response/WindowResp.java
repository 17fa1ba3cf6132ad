/*
 * Groups five entity lists into one object, with a getter and setter for each list. The lists are
 * window devices, tables, dishes, printer devices and the windows themselves.
 */
package com.eldalin.kds.operates.response;

import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowTable;

import java.util.List;

public class WindowResp {
    /**
     * These fields have package access, so code in this package can read or assign them directly
     * without going through the accessors.
     */
    List<WindowDevice> windowDevices;
    List<WindowTable> windowTables;
    List<WindowDish> windowDishes;
    /**
     * Holds a list despite the singular name. Its accessors keep the same singular form:
     * getWindowPrinterDevice and setWindowPrinterDevice.
     */
    List<WindowPrinterDevice> windowPrinterDevice;
    List<Window> windows;

    public List<WindowDevice> getWindowDevices() {
        return windowDevices;
    }

    public void setWindowDevices(List<WindowDevice> windowDevices) {
        this.windowDevices = windowDevices;
    }

    public List<WindowTable> getWindowTables() {
        return windowTables;
    }

    public void setWindowTables(List<WindowTable> windowTables) {
        this.windowTables = windowTables;
    }

    public List<WindowDish> getWindowDishes() {
        return windowDishes;
    }

    public void setWindowDishes(List<WindowDish> windowDishes) {
        this.windowDishes = windowDishes;
    }

    public List<WindowPrinterDevice> getWindowPrinterDevice() {
        return windowPrinterDevice;
    }

    public void setWindowPrinterDevice(List<WindowPrinterDevice> windowPrinterDevice) {
        this.windowPrinterDevice = windowPrinterDevice;
    }

    /**
     * Like the other getters here, this returns the stored list itself, and it is null if the
     * setter was never called.
     */
    public List<Window> getWindows() {
        return windows;
    }

    public void setWindows(List<Window> windows) {
        this.windows = windows;
    }
}
