/*
 * Declares Device queries by id with a status flag, by code string, and by window id or status. It
 * also resolves the Window for a WindowDevice.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import java.util.List;

public interface DeviceRepository {
    
    Device findDeviceByIdAndStatus(Long deviceId, StatusFlag statusFlag);

    Device findDeviceByCode(String deviceCode);
    
    Window findWindowByWindowDevice(WindowDevice windowDevice);
    
    List<Device> findDevicesByWindowId(Long windowId);
    
    List<Device> findDevicesByStatus(StatusFlag statusFlag);
    
}
