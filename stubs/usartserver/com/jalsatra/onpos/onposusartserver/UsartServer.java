/*
 * Stand-in for the vendor's dock UART protocol server app (package
 * com.jalsatra.onpos.onposusartserver, bound by UsartProtocolManager), which owns the dock MCU and
 * its Wi-Fi probe and isn't on this machine. It answers the IUsartProtocolManager calls: the probe
 * status (0 closed, 1 open, 2 reset: empties the buffer and leaves the probe closed) and the
 * frames collected while open, handed out once. There is no probe radio here: frames come in
 * through capture(frame), e.g. from a test. To use it, hand the binder out for that intent (e.g.
 * Robolectric's ShadowApplication.setComponentNameAndServiceForBindServiceForIntent).
 */
package com.jalsatra.onpos.onposusartserver;

import com.jalsatra.onpos.dockmanager.IUsartProtocolManager;
import com.jalsatra.onpos.dockmanager.WifiProbeData;

import java.util.ArrayList;
import java.util.List;

public class UsartServer extends IUsartProtocolManager.Stub {
    private int status;
    private final List<WifiProbeData> buffer = new ArrayList<>();

    /** A frame the probe picked up; kept only while the probe is open. */
    public synchronized void capture(WifiProbeData frame) {
        if (status == 1) {
            buffer.add(frame);
        }
    }

    @Override
    public synchronized int getWifiProbeStatus() {
        return status;
    }

    @Override
    public synchronized boolean setWifiProbeStatus(int newStatus) {
        if (newStatus < 0 || newStatus > 2) {
            return false;
        }
        if (newStatus == 2) {
            buffer.clear();
            newStatus = 0;
        }
        status = newStatus;
        return true;
    }

    @Override
    public synchronized WifiProbeData[] getWifiProbeData() {
        WifiProbeData[] frames = buffer.toArray(new WifiProbeData[0]);
        buffer.clear();
        return frames;
    }
}
