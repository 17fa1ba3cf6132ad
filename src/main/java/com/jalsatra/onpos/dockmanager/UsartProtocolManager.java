package com.jalsatra.onpos.dockmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.jalsatra.onpos.utils.Util;

/**
 * Client of the dock's UART protocol server (package com.jalsatra.onpos.onposusartserver, AIDL
 * IUsartProtocolManager), bound like PadManager binds the pad server. A call that can't reach the
 * server answers -1, false or null.
 */
public class UsartProtocolManager {
    private static final String TAG = "UsartProtocolManager";
    public static final String SERVER_PACKAGE = "com.jalsatra.onpos.onposusartserver";
    public static final String SERVER_ACTION = SERVER_PACKAGE + ".AIDL_SERVICE";

    private final Context mContext;
    private IUsartProtocolManager mService;
    private boolean mBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IUsartProtocolManager.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            mService = null;
        }
    };

    public UsartProtocolManager(Context context) {
        mContext = context;
    }

    /**
     * Binds the server if needed. The connection arrives on the main thread, so only a caller on
     * another thread waits for it (up to 5 s); on the main thread the first call only starts the
     * binding and returns false.
     */
    public boolean ensureUsartProtocolManagerAttached() {
        if (mService != null) {
            return true;
        }
        if (!mBound) {
            Intent intent = new Intent(SERVER_ACTION);
            intent.setPackage(SERVER_PACKAGE);
            mBound = mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            if (!mBound) {
                Log.e(TAG, "unable to bind " + SERVER_PACKAGE);
                return false;
            }
        }
        for (int i = 0; mService == null && i < 50 && Looper.myLooper() != Looper.getMainLooper(); i++) {
            Util.waitForTimeMS(100);
        }
        return mService != null;
    }

    public int doGetWifiProbeStatus() {
        try {
            return mService.getWifiProbeStatus();
        } catch (RemoteException e) {
            Log.e(TAG, "doGetWifiProbeStatus: " + e);
            return -1;
        }
    }

    public boolean doSetWifiProbeStatus(int status) {
        try {
            return mService.setWifiProbeStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "doSetWifiProbeStatus: " + e);
            return false;
        }
    }

    public WifiProbeData[] getWifiProbeData() {
        try {
            return mService.getWifiProbeData();
        } catch (RemoteException e) {
            Log.e(TAG, "getWifiProbeData: " + e);
            return null;
        }
    }

    public void detach() {
        if (mBound) {
            mContext.unbindService(mConnection);
        }
        mBound = false;
        mService = null;
    }
}
