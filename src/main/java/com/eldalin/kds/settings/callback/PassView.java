package com.eldalin.kds.settings.callback;

import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.settings.vo.KdsPassVo;

import java.util.List;

/**
 * Screen callbacks for passes, scoped by PlatformType.
 */
public interface PassView {

    /**
     * Show passes list
     * 
     * @param passes list
     */
    public void showPasses(List<KdsPassVo> passes);


    /**
     * Show select a platform
     * 
     * @param platformType selected
     */
    public void onPlatformSelected(PlatformType platformType);


    /**
     * Show a message
     * 
     * @param msg to show
     */
    public void showMessage(String msg);


    /**
     * A refresh ending and a load ending are reported separately.
     */
    public void onRefreshDone();


    public void onLoadStarted();


    public void onLoadFinished();


    /**
     * show the error message with short TimeDuration
     * 
     * @param errorCode
     * @param errorMsg
     */
    void showError(final int errorCode, final String errorMsg);


    /**
     * Lets callers read the platform the view holds, alongside onPlatformSelected, which sets what
     * is shown.
     */
    PlatformType getPlatformType();
}
