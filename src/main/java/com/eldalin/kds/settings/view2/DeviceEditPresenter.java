/*
 * Presenter contract; DeviceEditPresenterImpl validates the name and type before saving the
 * device.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.enums.DeviceType;

public interface DeviceEditPresenter {
    void saveDevice(Device device, String deviceName, DeviceType deviceType);
}
