/*
 * Supplies the list of devices that callers should work with.
 */
package com.eldalin.kds.launcher.model;

import com.eldalin.kds.db.entity.Device;

import java.util.List;

public interface DeviceProvider {
    List<Device> getDevices();
}
