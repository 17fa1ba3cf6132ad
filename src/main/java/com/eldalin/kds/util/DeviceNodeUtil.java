package com.eldalin.kds.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceNodeUtil {

    /**
     * Reads a device id (e.g. the MAC address in /sys/class/net/wlan0/address) from the first line
     * of a sysfs node. Returns "" when the node can't be read.
     */
    public static String getDeviceId(String nodePath) {
        try (BufferedReader reader = new BufferedReader(new FileReader(nodePath))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        }
    }
}
