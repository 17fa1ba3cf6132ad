/*
 * Declares timing settings for the power-off button and the power-off command, the wake-on
 * settings, and a power-off call.
 */
package com.norvator.sysapi.intf;

public interface ISystemPowerControl {
    /**
     * The wake-on codes are distinct single bits: 1, 2 and 4.
     */
    public static final int WAKE_ON_SETTING_LAN = 2;
    public static final int WAKE_ON_SETTING_RING = 1;
    public static final int WAKE_ON_SETTING_RTC = 4;
    public int getPowerOffButtonDetectTime();
    public int setPowerOffButtonDetectTime(int duration);

    public int getPowerOffCommandDelayTime();
    public int setPowerOffCommandDelayTime(int duration);

    public int getWakeOnSetting();
    public int setWakeOnSetting(int settings);
    public int setPowerOff();
};
