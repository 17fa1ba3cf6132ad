/*
 * Stand-in for the Flytech system SDK's com.flytech.core.intf.mcu.IPowerSwitchControl (COM port
 * power), which no registry serves. Only the members that com.norvator.sysapi calls.
 */
package com.flytech.core.intf.mcu;

public interface IPowerSwitchControl {
    int getCOMPowerSwitchStatus(int port);
    int setCOMPowerSwitchStatus(int port, int status);
}
