/*
 * Declares buzzer frequency, duration and trigger calls, touch beep enabling, and switching ADB
 * between USB and TCP using the two ADB_SWITCH codes.
 */
package com.norvator.sysapi.intf;

public interface IOtherSetting {
    public static final int ADB_SWITCH_USB = 0;
    public static final int ADB_SWITCH_TCP = 1;
    public boolean setBuzzerFreq(int freq);
    public boolean setBuzzerDuration(int delay);
    public boolean triggerBuzzer();
    public boolean enableTouchBeep(boolean bEnable);
    public boolean isTouchBeepEnable();
    public void adbSwitch(int mode);
    public int getAdbSwitch();
};
