/*
 * Stand-in for the Flytech system SDK's com.flytech.core.intf.coord.ITouchPanelSetting (touch panel
 * to display mapping), which no registry serves. Only the members that com.norvator.sysapi calls.
 */
package com.flytech.core.intf.coord;

import java.util.ArrayList;

public interface ITouchPanelSetting {
    class TouchInputDeviceInfo {
        public int id;
        public int vid;
        public int pid;
        public String productName;
        public String vendorName;
        public String devicePath;
        public String location;
        public boolean externalDisplayTouch;
        public boolean idcFileOverrided;
    }

    void init();
    void setTouchExternal(int vid, int pid, String location, boolean isSecondDisp);
    boolean isAllIdcFileOverrided();
    ArrayList<TouchInputDeviceInfo> getTouchInputDeviceInfoList();
}
