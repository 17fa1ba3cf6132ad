/*
 * Stand-in for the Flytech system SDK's com.flytech.core.intf.coord.ICoordinationKeyEvent (key
 * events of the "coord_ctrl" system service), which no registry serves. Only the members that
 * com.norvator.sysapi calls.
 */
package com.flytech.core.intf.coord;

public interface ICoordinationKeyEvent {
    interface OnCoordinationKeyEventListener {
        boolean onKeyEvent(int keyCode, boolean isDown, int repeatTimes);
    }

    void setCoordinationKeyEventListener(OnCoordinationKeyEventListener listener);
    void removeCoordinationKeyEventListener(OnCoordinationKeyEventListener listener);
}
