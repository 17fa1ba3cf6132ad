/*
 * Declares touch panel setup: an init call, listing touch input devices as TouchInputDeviceInfo
 * records, marking a device as external-display touch, and a query on idc file overrides.
 */
package com.norvator.sysapi.intf;

import java.util.ArrayList;

public interface ITouchPanelSetting {
    public static class TouchInputDeviceInfo {
        public int id;
        public int vid;
        public int pid;
        public String productName;
        public String vendorName;
        public String devicePath;
        public String location;
        public boolean externalDisplayTouch;
        public boolean idcFileOverrided;

        @Override
        public String toString() {
            // vid and pid print as four-digit lowercase hex, so 0x0eef becomes 0eef. The booleans
            // are converted to 1 or 0 because %d rejects a boolean argument.
            return String.format("TouchInputDeviceInfo id:%d, vid:%04x, pid:%04x, productName:%s, vendor name:%s, device path:%s, location:%s, external display touch:%d, idcFileOverride:%d", id, vid, pid, productName, vendorName, devicePath, location, (externalDisplayTouch ? 1 : 0), (idcFileOverrided ? 1 : 0));
        }
    }

    public void init();
    public ArrayList<TouchInputDeviceInfo> getTouchInputDeviceInfoList();
    public void setTouchExternal(int id, int vid, String productName, boolean enable);
    public boolean isAllIdcFileOverrided();
};
