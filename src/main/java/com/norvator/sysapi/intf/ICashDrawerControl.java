/*
 * Declares the contract for controlling cash drawers. It covers reading and setting each drawer's
 * open or close state by id, adding and removing a listener for drawer events, and reading and
 * setting the channel and power switch settings.
 */
package com.norvator.sysapi.intf;

public interface ICashDrawerControl {
    /**
     * Fields in an interface are implicitly public static final, so these codes are shared by
     * every implementer and caller.
     */
    static final int CASHDRAWER_STATUS_CLOSE = 0;
    static final int CASHDRAWER_STATUS_OPEN = 1;
    static final int CASHDRAWER_CHANNEL_STATUS_DISABLE = 0;
    static final int CASHDRAWER_CHANNEL_STATUS_ENABLE = 1;
    static final int CASHDRAWER_POWER_SWITCH_STATUS_NONE = 0;
    static final int CASHDRAWER_POWER_SWITCH_STATUS_12V = 1;
    static final int CASHDRAWER_POWER_SWITCH_STATUS_19V = 2;
    static final int CASHDRAWER_ID_0 = 0;
    static final int CASHDRAWER_ID_1 = 1;
    public int getCashDrawerStatus(int id);
    public int setCashDrawerStatus(int id, int status);
    public interface OnCashDrawerEventListener {
        public void onCashDrawerEvent(int id, int status);
    }
    public void setCashDrawerEventListener(OnCashDrawerEventListener listner);
    public void removeCashDrawerEventListener(OnCashDrawerEventListener listner);
    public int getChannelSwitchStatus();
    public int setChannelSwitchStatus(int status);

    public int getPowerSwitchStatus();
    public int setPowerSwitchStatus(int status);
    public int getPowerSwitchOnTime(int duration);
    public int setPowerSwitchOnTime(int duration, int onTime);
}
