/*
 * Saves a device through a callback and finds a window by device id.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;

public interface WindowModel {

    void saveDevice(Device device, ResultCallback callback);
    
    Window findWindow(Long devId);
}
