/*
 * Device data access: it loads devices and finds a window by id directly, while deleting a window
 * reports through a callback.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;

import java.util.List;

public interface DeviceModel {

    List<Device> loadDevices();
    
    Window findWindow(Long windowId);

    void deleteWindow(Long windowDeviceId, ResultCallback callback);
    
}
