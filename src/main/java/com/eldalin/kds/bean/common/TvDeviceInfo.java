package com.eldalin.kds.bean.common;

/**
 * A pick-up TV box: what its GET http://&lt;ip&gt;:&lt;port&gt;/devinfo answers (JSON with these field
 * names), plus whether it is reachable and whether it is chosen in the settings list.
 */
public class TvDeviceInfo {
    private String ipAddress;
    private int port;
    private String macAddress;
    private String deviceName;
    private String version;
    private boolean online;
    private boolean select;
    /** When discovery last saw the box (not sent to the server). */
    private transient long lastMarker;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void updateLastMarker() {
        lastMarker = System.currentTimeMillis();
    }
}
