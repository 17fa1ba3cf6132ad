/*
 * Package-private NsdManager resolve listener; both callbacks have empty bodies, so a resolve
 * outcome causes no action.
 */
package com.eldalin.kds.miracast;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

class ServiceResolveListener implements NsdManager.ResolveListener {

	@Override
	public void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
	}

	@Override
	public void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
	}
}
