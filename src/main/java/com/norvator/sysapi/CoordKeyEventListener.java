package com.norvator.sysapi;

import android.util.Log;

import com.flytech.core.intf.coord.ICoordinationKeyEvent;

/**
 * Adapts a listener of the com.norvator interface to the system key event callback, so callers
 * never handle the com.flytech listener type.
 */
public class CoordKeyEventListener implements ICoordinationKeyEvent.OnCoordinationKeyEventListener {
    private static final String TAG = "CoordKeyEventListener";

    private com.norvator.sysapi.intf.ICoordinationKeyEvent.OnCoordinationKeyEventListener mListener;

    public CoordKeyEventListener(com.norvator.sysapi.intf.ICoordinationKeyEvent.OnCoordinationKeyEventListener listener){
        mListener = listener;
    }

    /**
     * Callback function invoked when key event be captured.
     *
     *
     * @param keyCode, key code value
     * @param isDown, key is down, true; key is up,false
     * @param repeatTimes, the repeat times of key down
     * @return boolean, the value returned by the wrapped listener
     */
    @Override
    public boolean  onKeyEvent(int keyCode, boolean isDown, int repeatTimes){
        Log.i(TAG, "onKeyEvent key:" + keyCode + ", down:" + isDown + ", repeat" + repeatTimes);

        // The wrapped listener's return value is passed back unchanged. A null listener given to
        // the constructor throws NullPointerException here on the first event.
        return mListener.onKeyEvent(keyCode, isDown, repeatTimes);
    }
}
