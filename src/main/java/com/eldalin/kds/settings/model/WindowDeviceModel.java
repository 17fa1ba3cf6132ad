/*
 * Data access for editing a window device: it finds the device by id, loads the devices, dishes
 * and tables, saves the window through a ResultListener, and saves a pass through a
 * ResultCallback.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.vo.KdsPassVo;

import java.util.List;

public interface WindowDeviceModel {


    WindowDevice findWindowDevice(Long deviceId);
    
    List<Device> loadDevices();
    
    List<Dish> loadDishes();
    
    List<Tables> loadTables();
    
    void saveWindow(WindowResp windowDeviceResp, ResultListener listener);
    
    void savePass(KdsPassVo kdsPassVo, ResultCallback callback);

}
