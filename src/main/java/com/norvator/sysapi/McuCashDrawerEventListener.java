/*
 * Adapts a caller-facing cash drawer listener to the system-side callback type. Each event's
 * drawer id and status are logged, then passed unchanged to the listener that was fixed at
 * construction. CashDrawerControl keeps this wrapper so it can later be removed from the system
 * side.
 */
package com.norvator.sysapi;

import android.util.Log;

import com.flytech.core.intf.mcu.ICashDrawerControl;

public class McuCashDrawerEventListener implements ICashDrawerControl.OnCashDrawerEventListener {
    private static final String TAG = "McuCashDrawerEventListener";

    private com.norvator.sysapi.intf.ICashDrawerControl.OnCashDrawerEventListener mListener;

    public McuCashDrawerEventListener(com.norvator.sysapi.intf.ICashDrawerControl.OnCashDrawerEventListener listener) {
        mListener = listener;
    }

    public void onCashDrawerEvent(int cashDrawerId, int status){
        Log.i(TAG, "onCashDrawerEvent id:" + cashDrawerId + ", status:" + status);
        mListener.onCashDrawerEvent(cashDrawerId, status);
    }
}
