package com.eldalin.kds.settings.callback;

import com.eldalin.kds.settings.vo.WrapCellVo;

import java.util.List;

/**
 * Screen callbacks for the wrap-cell list.
 */
public interface WrapCellView {

    /**
     * Show wrap cells list
     * 
     * @param wrapCells list
     */
    public void showWrapCells(List<WrapCellVo> wrapCells);



    public void onRefreshDone();


    /**
     * Load start, refresh end and load end each have their own callback.
     */
    public void onLoadStarted();


    public void onLoadFinished();


    /**
     * show the error message with short TimeDuration
     * 
     * @param errorCode
     * @param errorMsg
     */
    void showError(final int errorCode, final String errorMsg);
}
