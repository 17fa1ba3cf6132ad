/*
 * Provides the devices flagged VALID by querying a DeviceRepository.
 */
package com.eldalin.kds.launcher.model.impl;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.launcher.model.DeviceProvider;

import java.util.List;

public class SelfCheckModelImpl implements DeviceProvider {
    DeviceRepository model;

    public SelfCheckModelImpl() {
        // The repository is created in the constructor, so each instance has its own provider and
        // no other repository can be supplied.
        model = new com.eldalin.kds.provider.DeviceProvider();
    }

    @Override
    public List<Device> getDevices() {
        return model.findDevicesByStatus(StatusFlag.VALID);
    }
}
