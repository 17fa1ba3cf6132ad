/*
 * Stand-in for the Flytech system SDK's com.flytech.core.intf.mcu.IMiscControl (UART1 pins, USB
 * OTG, MCU version), which no registry serves. Only the members that com.norvator.sysapi calls.
 */
package com.flytech.core.intf.mcu;

public interface IMiscControl {
    int getUart1DebugPinStatus();
    int setUart1DebugPin(int status);
    int getUSBOtgSwitch();
    int setUSBOtgSwitch(int status);
    String getVersion();
}
