package com.eldalin.kds.settings.callback;

import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.settings.vo.OptionalDevice;
import com.eldalin.kds.settings.vo.OptionalDishVo;

import java.util.List;

/**
 * Unlike OptionalView, this view takes no tables and no page flag.
 */
public interface OptionalDishView {

    /**
     * Show optional Dishes
     * 
     * @param optionalDishVos
     * @param recommendOversizedDevices
     */
    public void showOptionalDishes(List<OptionalDishVo> optionalDishVos, List<OptionalDevice> recommendOversizedDevices);


    /**
     * show the error message with short TimeDuration
     * 
     * @param errorCode
     * @param errorMsg
     */
    void showError(final int errorCode, final String errorMsg);


    /**
     * Printer devices arrive through their own call, not with the dishes.
     */
    void showPrinters(List<PrinterDevice> printerDevices);

}
