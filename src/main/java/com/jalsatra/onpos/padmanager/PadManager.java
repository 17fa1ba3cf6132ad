/*
 * Sets pad LEDs either through a remote service in a separate package or, when that package is
 * absent, directly through Product.setPadLed. Whether the package exists is cached in a persistent
 * system property on the first check. attach only requests a bind; the service handle arrives
 * later in onServiceConnected, and ensurePadManagerAttached polls for it for up to about ten
 * seconds. All state is static, so a PadManager must be constructed first to supply the Context
 * that attach, detach and the package check use.
 */
package com.jalsatra.onpos.padmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.UserHandle;
import android.util.Log;

import com.jalsatra.onpos.utils.Product;
import com.jalsatra.onpos.utils.SystemProperties;
import com.jalsatra.onpos.utils.Util;

public class PadManager {
	private static final String TAG = "PadManager";

	/**
	 * Set only by onServiceConnected; non-null means ready. detach and onServiceDisconnected clear
	 * it.
	 */
	static public IPadManager mService;
	/**
	 * Overwritten by each constructor, so every static method uses the most recent Context.
	 */
	private static Context mContext;

	public PadManager(Context context) {
		mContext = context;
	}

	/**
	 * The property has three states: "true", "false", or anything else, which triggers a package
	 * lookup and writes the outcome back. Once written, later calls never look at the package
	 * again.
	 */
	public static boolean isAIDLServerPackageInstalled() {
		if ("true".equals(SystemProperties.get("persist.sys.padserver.exist"))) {
			return true;
		} else if ("false".equals(SystemProperties.get("persist.sys.padserver.exist"))) {
			return false;
		} else {
			if(Util.isPackageInstalled(mContext, "com.jalsatra.onpos.onpospadserver")) {
				SystemProperties.set("persist.sys.padserver.exist", "true");
				return true;
			} else {
				SystemProperties.set("persist.sys.padserver.exist", "false");
				return false;
			}
		}
	}

	private static boolean mAttached = false;

	public static boolean attach() {
		if(!isAIDLServerPackageInstalled()) {
			Log.w(TAG, "AIDL Server do not exist, ignore attach.");
			return false;
		}

		// A bind that succeeded but has not yet connected leaves mService null, so this check
		// fails and attach binds again.
		if (mAttached && mService != null) {
			Log.w(TAG, "PadManager attach already.");
			return true;
		}

		Intent intent = new Intent();
		intent.setAction("com.jalsatra.onpos.onpospadserver.AIDL_SERVICE");
		intent.setPackage("com.jalsatra.onpos.onpospadserver");
		// True means only that the bind request was accepted; mService is set later by the
		// callback.
		mAttached = mContext.bindServiceAsUser(intent,
				mOnPosPadServiceConnection, Context.BIND_AUTO_CREATE,
				UserHandle.OWNER);
		if (!mAttached) {
			Log.e(TAG, "unable to bind OnPosPadService");
		}
		Log.d(TAG, "OnPosPadService attach final.");
		return mAttached;
	}

	/**
	 * Returns true when the server package is absent, because the LED methods then work directly.
	 * Call off the main thread: the connection callback arrives on the main thread, so waiting
	 * there would use up the full count and return false.
	 */
	public static synchronized boolean ensurePadManagerAttached() {
		if(!isAIDLServerPackageInstalled()) {
			return true;
		}

		if(isServiceReady()) {
			return true;
		}

		boolean result = false;
		// Decremented on every wait: 100 × 100 ms is about 10 s.
		int waitMaxCount = 100; // 10S
		// Failed binds and connection waits share one budget: after 3 failed binds, the wait for
		// the callback has 97 ticks, about 9.7 seconds.
		while(waitMaxCount > 0 && !PadManager.isServiceReady()){
			if(!attach()){
				waitMaxCount--;
				SystemClock.sleep(100);
				continue;
			}

			// After a successful bind, this waits for the connection callback within the same count.
			while(waitMaxCount > 0 && !PadManager.isServiceReady()){
				waitMaxCount--;
				SystemClock.sleep(100);
			}

			// Breaks after the first accepted bind, so attach is not repeated while waiting.
			result = PadManager.isServiceReady();
			break;
		}
		return result;
	}

	public static void detach() {
		if(!isAIDLServerPackageInstalled()) {
			Log.w(TAG, "AIDL Server do not exist, ignore detach.");
			return;
		}

		// A bind that has not yet connected is left bound here, since mService is still null.
		if (!mAttached || mService == null) {
			Log.w(TAG, "OnPosPadService detach already.");
			return;
		}

		mContext.unbindService(mOnPosPadServiceConnection);
		mAttached = false;
		mService = null;
		Log.d(TAG, "OnPosPadService detach final.");
	}

	public static boolean isServiceReady() {
		if (mService != null) {
			return true;
		}

		return false;
	}

	private static ServiceConnection mOnPosPadServiceConnection = new ServiceConnection() {

		// Called when the connection with the service is established
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			mService = IPadManager.Stub.asInterface(service);

			Log.d(TAG, "mOnPosPadServiceConnection connect.");
		}

		// Called when the connection with the service disconnects unexpectedly
		@Override
		public void onServiceDisconnected(ComponentName className) {
			// Clearing mAttached as well makes the next attach bind again.
			mAttached = false;
			mService = null;
			Log.d(TAG, "mOnPosPadServiceConnection disconnect.");
		}
	};

	/**
	 * With the server package this returns the remote result, or false when it is not connected or
	 * the call throws; without it the LED is set directly and true is returned. setLEDUser and
	 * setLEDSystem follow the same pattern, differing only in the remote method called.
	 */
	public boolean setLEDForce(final int which, final int color) {
		if(isAIDLServerPackageInstalled()) {
			try {
				if (mService != null) {
					return mService.setLEDForce(which, color);
				}
			} catch (RemoteException ex) {
				Log.e(TAG, "RemoteException in setLEDForce: " + ex);
			}
			return false;
		} else {
			Product.setPadLed(which, color);
		}

		return true;
	}

	public boolean setLEDUser(final int which, final int color) {
		if(isAIDLServerPackageInstalled()) {
			try {
				if (mService != null) {
					return mService.setLEDUser(which, color);
				}
			} catch (RemoteException ex) {
				Log.e(TAG, "RemoteException in setLEDUser: " + ex);
			}
			return false;
		} else {

			Product.setPadLed(which, color);
		}
		return true;
	}

	public boolean setLEDSystem(final int which, final int color) {
		if(isAIDLServerPackageInstalled()) {
			try {
				if (mService != null) {
					return mService.setLEDSystem(which, color);
				}
			} catch (RemoteException ex) {
				Log.e(TAG, "RemoteException in setLEDSystem: " + ex);
			}
			return false;
		} else {

			Product.setPadLed(which, color);
		}
		return true;
	}
}
