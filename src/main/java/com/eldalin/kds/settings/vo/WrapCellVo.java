/*
 * Serializable bundle for one window cell: a status int, the Window, and its devices, dishes,
 * tables and printers with their window link rows. Fields are plain references, set by a
 * constructor or setter and returned unchanged. Unlike KdsPassVo, it keeps no Dish or Tables
 * records, only link rows.
 */
package com.eldalin.kds.settings.vo;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowTable;

import java.io.Serializable;
import java.util.List;

public class WrapCellVo implements Serializable{

    /**
     * Stored as given with no range check; 0 after the no-arg constructor.
     */
    private int status;


    private Window cellWindow;
    /**
     * Device records; windowDevice holds the rows linking them to cellWindow.
     */
    private List<Device> devices;
    private List<WindowDevice> windowDevice;    //档口采集机关联表
    /**
     * Dish link rows only; no Dish list is kept alongside them.
     */
    private List<WindowDish> windowDish;        //档口菜品关联表
    private List<WindowTable> windowTable;      //档口桌台关联表

    /**
     * Printer link rows, paired with the printerDevices records below. Neither constructor sets
     * them, so both stay null until their setters run.
     */
    private List<WindowPrinterDevice> windowPrinterDevices; //档口打印机关联表
    private List<PrinterDevice> printerDevices; //打印机集合

    /**
     * Every field stays null, and status 0, until the setters run.
     */
    public WrapCellVo() {
    }

    /**
     * Takes the lists as given, without copying, so the caller's later changes show through the
     * getters.
     */
    public WrapCellVo(int status, Window cellWindow, List<Device> devices, List<WindowDevice> windowDevice, List<WindowDish> windowDish,
                      List<WindowTable> windowTable) {
        this.status = status;
        this.cellWindow = cellWindow;
        this.devices = devices;
        this.windowDevice = windowDevice;
        this.windowDish = windowDish;
        this.windowTable = windowTable;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public Window getCellWindow() {
        return cellWindow;
    }

    public void setCellWindow(Window cellWindow) {
        this.cellWindow = cellWindow;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    public List<WindowDevice> getWindowDevice() {
        return windowDevice;
    }

    public void setWindowDevice(List<WindowDevice> windowDevice) {
        this.windowDevice = windowDevice;
    }

    public List<WindowDish> getWindowDish() {
        return windowDish;
    }

    public void setWindowDish(List<WindowDish> windowDish) {
        this.windowDish = windowDish;
    }

    public List<WindowTable> getWindowTable() {
        return windowTable;
    }

    public void setWindowTable(List<WindowTable> windowTable) {
        this.windowTable = windowTable;
    }

    public List<WindowPrinterDevice> getWindowPrinterDevices() {
        return windowPrinterDevices;
    }

    public void setWindowPrinterDevices(List<WindowPrinterDevice> windowPrinterDevices) {
        this.windowPrinterDevices = windowPrinterDevices;
    }

    public List<PrinterDevice> getPrinterDevices() {
        return printerDevices;
    }

    public void setPrinterDevices(List<PrinterDevice> printerDevices) {
        this.printerDevices = printerDevices;
    }
}
