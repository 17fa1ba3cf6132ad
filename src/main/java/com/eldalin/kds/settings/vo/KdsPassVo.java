/*
 * Serializable bundle for one order-taking window: its platform type, the Window itself, and the
 * devices, dishes, tables and printers linked to it, each next to its window link rows. It only
 * carries data. Every field is set through a constructor or setter and read back as the same
 * reference, with no copying or checks.
 */
package com.eldalin.kds.settings.vo;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowTable;

import java.io.Serializable;
import java.util.List;

/**
 * 接单档口
 */
public class KdsPassVo implements Serializable{


    /**
     * Platform code stored as passed in; nothing here interprets its values.
     */
    private int platformType;
    private Window passWindow;
    /**
     * Device records, kept apart from the windowDevice link rows that tie them to this window.
     */
    private List<Device> devices;
    private List<WindowDevice> windowDevice;    //档口采集机关联表
    /**
     * Dish records; the window-dish link rows are in windowDish.
     */
    private List<Dish> dishList;
    private List<WindowDish> windowDish;        //档口菜品关联表
    private List<WindowTable> windowTable;      //档口桌台关联表

    private List<WindowPrinterDevice> windowPrinterDevices; //档口打印机关联表
    /**
     * Printer records matching windowPrinterDevices; neither constructor sets them.
     */
    private List<PrinterDevice> printerDevices;


    /**
     * Leaves every list and the window null, and platformType 0, so readers must handle null.
     */
    public KdsPassVo() {

    }

    /**
     * Fills the window, device, dish and table link fields only; the printer lists and tableList
     * stay null until their setters are called.
     */
    public KdsPassVo(int platformType, Window passWindow, List<Device> devices, List<WindowDevice> windowDevice,
                     List<Dish> dishList, List<WindowDish> windowDish, List<WindowTable> windowTable) {
        this.platformType = platformType;
        this.passWindow = passWindow;
        this.devices = devices;
        this.windowDevice = windowDevice;
        this.dishList = dishList;
        this.windowDish = windowDish;
        this.windowTable = windowTable;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public Window getPassWindow() {
        return passWindow;
    }

    public void setPassWindow(Window passWindow) {
        this.passWindow = passWindow;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public List<WindowDevice> getWindowDevice() {
        return windowDevice;
    }

    public void setWindowDevice(List<WindowDevice> windowDevice) {
        this.windowDevice = windowDevice;
    }

    public List<Dish> getDishList() {
        return dishList;
    }

    public void setDishList(List<Dish> dishList) {
        this.dishList = dishList;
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



    /**
     * Table records, separate from the windowTable link rows; left null unless setTableList is
     * called.
     */
    private List<Tables> tableList;

    public List<Tables> getTableList() {
        return tableList;
    }

    public void setTableList(List<Tables> tableList) {
        this.tableList = tableList;
    }
}
