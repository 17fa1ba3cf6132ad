/*
 * Stand-in for the Flytech system SDK's com.flytech.core.intf.coord.IOtherSetting (buzzer, touch
 * beep, adb mode), which no registry serves. Only the members that com.norvator.sysapi calls.
 */
package com.flytech.core.intf.coord;

public interface IOtherSetting {
    boolean enableTouchBeep(boolean on);
    boolean isTouchBeepEnable();
    boolean setBuzzerFreq(int freqInHz);
    boolean setBuzzerDuration(int duration);
    boolean triggerBuzzer();
    void adbSwitch(int switchType);
    int getAdbSwitch();
}
