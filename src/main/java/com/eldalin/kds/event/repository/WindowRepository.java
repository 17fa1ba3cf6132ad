/*
 * Declares single-Window lookups by id, by id with a status flag, or by code. It also declares
 * window lists filtered by device type, by device type plus platform, or by status.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import java.util.List;

public interface WindowRepository {
    

    Window findWindowById(Long windowId);

    Window findWindowByIdAndStatus(Long windowId, StatusFlag statusFlag);

    Window findWindowByCode(String windowCode);


    List<Window> findWindowsByDeviceType(DeviceType deviceType);

    List<Window> findWindowsByDeviceTypeAndPlatform(DeviceType deviceType, PlatformType platformType);

    List<Window> findWindowsByStatus(StatusFlag statusFlag);

}
