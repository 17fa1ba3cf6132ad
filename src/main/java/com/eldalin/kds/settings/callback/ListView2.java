package com.eldalin.kds.settings.callback;

/**
 * Shared list callbacks that carry no item type.
 */
public interface ListView2 {

    public void onRefreshDone();


    public void onLoadFinished();


    /**
     * show the error message with short TimeDuration
     * 
     * @param errorCode
     * @param errorMsg
     */
    public void showError(final int errorCode, final String errorMsg);

    public void showOvertimeInvalid();

    public void hideLoading();
}
