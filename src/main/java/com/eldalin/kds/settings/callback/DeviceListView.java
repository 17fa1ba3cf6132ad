package com.eldalin.kds.settings.callback;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;

import java.util.List;

/**
 * Screen callbacks for the device list.
 */
public interface DeviceListView {


    void onWindowSelected(Window window);


    /**
     * Receives the full list to display.
     */
    void showDevices(List<Device> devices);


    /**
     * Called separately from showDevices.
     */
    void onDevicesLoaded();


    /**
     * show the error message with short TimeDuration
     * 
     * @param errorCode
     * @param errorMsg
     */
    void showError(final int errorCode, final String errorMsg);

}
