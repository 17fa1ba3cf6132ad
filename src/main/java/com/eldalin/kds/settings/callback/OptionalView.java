package com.eldalin.kds.settings.callback;

import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.settings.vo.OptionalDevice;
import com.eldalin.kds.settings.vo.OptionalDishVo;
import com.eldalin.kds.settings.vo.OptionalTableVo;

import java.util.List;

/**
 * showOptionals delivers dishes, devices and recommended tables in a single call. isOnlinePage
 * tells the view which page variant applies.
 */
public interface OptionalView {

    /**
     * Show optional Dishes
     * 
     * @param selectedOptionalDishVoList
     * @param details
     * @param recommendTables
     * @param isOnlinePage
     */
    public void showOptionals(List<OptionalDishVo> selectedOptionalDishVoList, List<OptionalDevice> details, 
            List<OptionalTableVo> recommendTables, boolean isOnlinePage);


    /**
     * show the error message with short TimeDuration
     * 
     * @param errorCode
     * @param errorMsg
     */
    void showError(final int errorCode, final String errorMsg);


    /**
     * Printer devices arrive separately from the optional data.
     */
    void showPrinters(List<PrinterDevice> printerDevices);

}
