/*
 * Gathers the data needed to save a window: its id, name, platform type and window type, the
 * dish-make status string, and lists of dishes, devices, tables and printer devices. It also holds
 * three on/off switches for table areas, net ordering and automatic passing. Every list setter
 * keeps the caller's list itself, so edits to that list after setting, or through a getter, change
 * this request. No field is validated or defaulted, so any value not set stays null.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.AutoPassDishSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;

import java.util.List;

/**
 * 
 * @ClassName: WindowSaveReq
 * @Description: 创建窗口传参类
 * 
 */
public class WindowSaveReq {

    // /////////////////////////////////////////////////////////
    //
    // / 窗口的显示设备（窗口所关联的品牌）
    //
    // /////////////////////////////////////////////////////////
    Integer platformType;

    /**
     * platformType is a boxed Integer, so null means it was never set; no range is enforced here.
     */
    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 窗口类型
    //
    // /////////////////////////////////////////////////////////
    DeviceType windowType;

    /**
     * windowType uses the same DeviceType enum that the delete request uses.
     */
    public DeviceType getWindowType() {
        return windowType;
    }

    public void setWindowType(DeviceType windowType) {
        this.windowType = windowType;
    }


    // /////////////////////////////////////////////////////////
    //
    // / 窗口对应的最热，最新菜品等 (前台传来)
    //
    // /////////////////////////////////////////////////////////
    List<WindowDish> windowDishes;

    /**
     * Holds the dish entries sent from the front end; the list may be null, empty or hold
     * duplicates, since nothing here filters it.
     */
    public List<WindowDish> getWindowDishes() {
        return windowDishes;
    }

    public void setWindowDishes(List<WindowDish> windowDishes) {
        this.windowDishes = windowDishes;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 窗口ID
    //
    // /////////////////////////////////////////////////////////
    Long id;

    /**
     * id is a boxed Long and may be null; this class does not decide what a missing id means.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 窗口名称
    //
    // /////////////////////////////////////////////////////////
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 窗口对应的设置 (前台传来)
    //
    // /////////////////////////////////////////////////////////
    String dishMakeStatus;

    /**
     * dishMakeStatus is kept as raw text and is not parsed or checked in this class.
     */
    public String getDishMakeStatus() {
        return dishMakeStatus;
    }

    public void setDishMakeStatus(String dishMakeStatus) {
        this.dishMakeStatus = dishMakeStatus;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 窗口对应的选择联接的设备列表 (前台传来)
    //
    // /////////////////////////////////////////////////////////
    List<WindowDevice> windowDevices;

    /**
     * The device, table and printer lists follow the same rule: each is stored as given and
     * returned as the same object.
     */
    public List<WindowDevice> getWindowDevices() {
        return windowDevices;
    }

    public void setWindowDevices(List<WindowDevice> windowDevices) {
        this.windowDevices = windowDevices;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 窗口对应的选择产生作用的餐台(前台传来)
    //
    // /////////////////////////////////////////////////////////
    List<WindowTable> windowTables;

    public List<WindowTable> getWindowTables() {
        return windowTables;
    }

    public void setWindowTables(List<WindowTable> windowTables) {
        this.windowTables = windowTables;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 窗口对应的选择产生作用(需要打印)的出品部门(前台传来)
    //
    // /////////////////////////////////////////////////////////
    List<WindowPrinterDevice> windowPrinterDevice;

    public List<WindowPrinterDevice> getWindowPrinterDevice() {
        return windowPrinterDevice;
    }

    public void setWindowPrinterDevice(List<WindowPrinterDevice> windowPrinterDevice) {
        this.windowPrinterDevice = windowPrinterDevice;
    }
    // 餐台开关
    AreaSwitch areaSwitch;

    // 网络点餐的开关
    NetDishSwitch netDishSwitch;

    // 下单通过订单自动开关
    AutoPassDishSwitch autoPassDishSwitch;

    /**
     * The three switch enums are independent of each other and of the lists; each is null until
     * its setter runs.
     */
    public AreaSwitch getAreaSwitch() {
        return areaSwitch;
    }

    public void setAreaSwitch(AreaSwitch areaSwitch) {
        this.areaSwitch = areaSwitch;
    }

    public NetDishSwitch getNetDishSwitch() {
        return netDishSwitch;
    }

    public void setNetDishSwitch(NetDishSwitch netDishSwitch) {
        this.netDishSwitch = netDishSwitch;
    }

    public AutoPassDishSwitch getAutoPassDishSwitch() {
        return autoPassDishSwitch;
    }

    public void setAutoPassDishSwitch(AutoPassDishSwitch autoPassDishSwitch) {
        this.autoPassDishSwitch = autoPassDishSwitch;
    }
}
