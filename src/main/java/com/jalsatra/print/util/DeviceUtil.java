package com.jalsatra.print.util;

import android.content.Context;
import android.os.Build;

import com.jalsatra.onpos.utils.Product;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备信息：本机 IPv4 地址与设备类型
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * 第一个非回环的 IPv4 地址，没有时为 127.0.0.1
     */
    public static String getLocalIpv4Address(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // 取不到网卡时使用回环地址
        }
        return "127.0.0.1";
    }

    /**
     * 1 带内置打印机的一体机，3 Flytech 设备，0 其他
     */
    public static int getDeviceType() {
        if (Product.isOnPosMachine()) {
            return 1;
        }
        if (Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("flytech")) {
            return 3;
        }
        return 0;
    }
}
