/*
 * Declares adding and removing a listener that receives key events with the key code, the pressed
 * state and a multi-click count.
 */
package com.norvator.sysapi.intf;

public interface ICoordinationKeyEvent {
    public interface OnCoordinationKeyEventListener {
        public boolean onKeyEvent(int keyCode, boolean bDown, int multiClick);
    }
    public void setCoordinationKeyEventListener(OnCoordinationKeyEventListener listener);
    public void removeCoordinationKeyEventListener(OnCoordinationKeyEventListener listener);
}
