/*
 * Pairs a device with its window link, a selection flag and a connection status for a selectable
 * device list.
 */
package com.eldalin.kds.settings.vo;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.WindowDevice;

import java.io.Serializable;

/**
 * 可选的设备(显示连接状态)
 */
public class OptionalDevice implements Serializable{
    /**
     * Codes for the status field: 0 normal, 1 unconnected, 2 in use; setStatus does not check that
     * a value is one of these.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_UNCONNECTED = 1;
    public static final int STATUS_ISUSED = 2;


    private Device device;
    private WindowDevice windowDevice;
    /**
     * Boxed Boolean, so it can be null, unlike status, which defaults to STATUS_NORMAL.
     */
    private Boolean isSelected;
    private int status;

    /**
     * Leaves device, windowDevice and isSelected null, and status 0.
     */
    public OptionalDevice() {
    }

    public OptionalDevice(Device device, WindowDevice windowDevice,Boolean isSelected, int status) {
        this.device = device;
        this.windowDevice = windowDevice;
        this.isSelected = isSelected;
        this.status = status;
    }

    public WindowDevice getWindowDevice() {
        return windowDevice;
    }

    public void setWindowDevice(WindowDevice windowDevice) {
        this.windowDevice = windowDevice;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
