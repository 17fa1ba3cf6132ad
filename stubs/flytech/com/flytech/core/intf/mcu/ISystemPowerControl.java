/*
 * Stand-in for the Flytech system SDK's com.flytech.core.intf.mcu.ISystemPowerControl (power key,
 * wake-on, power off), which no registry serves. Only the members that com.norvator.sysapi calls.
 */
package com.flytech.core.intf.mcu;

public interface ISystemPowerControl {
    int getPowerOffButtonDetectTime();
    int setPowerOffButtonDetectTime(int detectTime);
    int getPowerOffCommandDelayTime();
    int setPowerOffCommandDelayTime(int delayTimeInMs);
    int getWakeOnSetting();
    int setWakeOnSetting(int action);
    int setPowerOff();
}
