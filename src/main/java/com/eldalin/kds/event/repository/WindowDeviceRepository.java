/*
 * Declares WindowDevice queries: one or a list for a window id and status flag, and a list by
 * device code.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import java.util.List;

public interface WindowDeviceRepository {
    
    WindowDevice findWindowDevice(Long windowId, StatusFlag statusFlag);
    
    List<WindowDevice> findWindowDevices(Long windowId, StatusFlag statusFlag);
    
    List<WindowDevice> findWindowDevicesByCode(String deviceCode);
    
}
