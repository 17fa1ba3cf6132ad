package com.eldalin.kds.miracast;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.bean.common.TvDeviceInfo;

/**
 * Finds customer-display TV boxes on the local network by DNS-SD (NsdManager) and reports each
 * resolved box, with its address and port, to the listener.
 */
public class TvDiscoverer {
    static final String SERVICE_TYPE = "_kdstv._tcp.";

    public interface OnDeviceFound {
        void onDeviceFound(TvDeviceInfo deviceInfo);
    }

    private OnDeviceFound onDeviceFound;
    private NsdManager nsdManager;
    private NsdManager.DiscoveryListener discoveryListener;

    public void setOnDeviceFound(OnDeviceFound onDeviceFound) {
        this.onDeviceFound = onDeviceFound;
    }

    public synchronized void start() {
        if (discoveryListener != null) {
            return;
        }
        nsdManager = (NsdManager) MainApplication.getInstance().getSystemService(Context.NSD_SERVICE);
        if (nsdManager == null) {
            return;
        }
        discoveryListener = new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                stop();
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            }

            @Override
            public void onDiscoveryStarted(String serviceType) {
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                nsdManager.resolveService(serviceInfo, new ServiceResolveListener() {
                    @Override
                    public void onServiceResolved(NsdServiceInfo info) {
                        if (onDeviceFound == null || info.getHost() == null) {
                            return;
                        }
                        TvDeviceInfo deviceInfo = new TvDeviceInfo();
                        deviceInfo.setDeviceName(info.getServiceName());
                        deviceInfo.setIpAddress(info.getHost().getHostAddress());
                        deviceInfo.setPort(info.getPort());
                        deviceInfo.setOnline(true);
                        onDeviceFound.onDeviceFound(deviceInfo);
                    }
                });
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
            }
        };
        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    private synchronized void stop() {
        if (discoveryListener != null) {
            try {
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (IllegalArgumentException ignored) {
                // discovery had not started
            }
            discoveryListener = null;
        }
    }

    /**
     * Runs discovery again, so boxes that came up since are reported.
     */
    public void refresh() {
        stop();
        start();
    }
}
