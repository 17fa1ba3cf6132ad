/*
 * Stand-in for the Flytech system SDK's com.flytech.core.intf.mcu.ICashDrawerControl (the "mcu"
 * system service's cash drawer part), which no registry serves. Only the members that
 * com.norvator.sysapi calls.
 */
package com.flytech.core.intf.mcu;

public interface ICashDrawerControl {
    interface OnCashDrawerEventListener {
        void onCashDrawerEvent(int id, int status);
    }

    int getPowerSwitchStatus();
    int setPowerSwitchStatus(int status);
    int getPowerSwitchOnTime(int id);
    int setPowerSwitchOnTime(int id, int onTime);
    int getCashDrawerStatus(int id);
    int setCashDrawerStatus(int id, int status);
    int getChannelSwitchStatus();
    int setChannelSwitchStatus(int status);
    void setCashDrawerEventListener(OnCashDrawerEventListener listener);
    void removeCashDrawerEventListener(OnCashDrawerEventListener listener);
}
