/*
 * Declares get and set calls for the USB OTG mode and the UART1 debug pin, using the codes below,
 * plus a version query.
 */
package com.norvator.sysapi.intf;

public interface IMiscControl {
    int USB_OTG_SWITCH_HOST = 0;
    int USB_OTG_SWITCH_CLIENT = 1;
    int UART1_DEBUG_PIN_FOR_ANDROID = 0;
    int UART1_DEBUG_PIN_FOR_NORMAL = 1;

    int getUSBOtgSwitch();
    int setUSBOtgSwitch(int config);
    int getUart1DebugPinStatus();
    int setUart1DebugPin(int config);
    String getVersion();
}
