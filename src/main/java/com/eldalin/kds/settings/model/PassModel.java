/*
 * Pass data access: it loads pass entries for a platform type, saves a window through the
 * parameterless ResultListener, and saves pass lists through a ResultCallback.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.vo.KdsPassVo;

import java.util.List;

public interface PassModel {

    List<KdsPassVo> loadPasses(PlatformType platformType);

    void saveWindow(WindowResp windowDeviceResp, ResultListener listener);
    
    void savePasses(List<KdsPassVo> passVoList, ResultCallback callback);
}
