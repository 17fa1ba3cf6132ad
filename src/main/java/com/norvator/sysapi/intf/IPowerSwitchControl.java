/*
 * Declares reading and setting a COM port's power switch by id, with constants for ports 3 and 4
 * and for three power levels.
 */
package com.norvator.sysapi.intf;

public interface IPowerSwitchControl {
    static final int COM_POWER_SWITCH_STATUS_NONE = 0;
    static final int COM_POWER_SWITCH_STATUS_5V = 1;
    static final int COM_POWER_SWITCH_STATUS_12V = 2;
    static final int COM_ID_3 = 3;
    static final int COM_ID_4 = 4;
    public int getCOMPowerSwitchStatus(int id);
    public int setCOMPowerSwitchStatus(int id, int status);
}
