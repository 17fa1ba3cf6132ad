/*
 * Loads all wrap cell entries, saves a window through a ResultListener, and saves a wrap cell list
 * through a ResultCallback.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.vo.WrapCellVo;

import java.util.List;

public interface WrapCellModel {

    List<WrapCellVo> loadWrapCells();

    void saveWindow(WindowResp windowDeviceResp, ResultListener listener);

    void saveWrapCells(List<WrapCellVo> wrapCellVoList, ResultCallback callback);
}
