package com.eldalin.kds.callback;

import android.net.Uri;

import com.eldalin.kds.util.SystemUtil;

/**
 * Addresses of the cloud (kpi), auth, ERP and push servers. They come from the JVM/system
 * properties "kds.cloud.url" (base URL of the kpi, auth and ERP servers), "kds.push.host" and
 * "kds.push.port"; the defaults point at this machine (loopback), where the start command runs the
 * stand-in cloud (stubs/cloud).
 */
public class ServerAddressUtil {

    public static final String KEY_CLOUD_URL = "kds.cloud.url";
    public static final String KEY_PUSH_HOST = "kds.push.host";
    public static final String KEY_PUSH_PORT = "kds.push.port";

    private static final ServerAddressUtil instance = new ServerAddressUtil();

    public static ServerAddressUtil getInstance() {
        return instance;
    }

    /** Base URL of all HTTP servers, ending with "/". */
    private static String getCloudServer() {
        String url = System.getProperty(KEY_CLOUD_URL, "http://127.0.0.1:8090/");
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getKpiServer() {
        return getCloudServer();
    }

    public static String getAuthServer() {
        return getCloudServer();
    }

    private static String getErpServer() {
        return getCloudServer();
    }

    public static String getPushServer() {
        return System.getProperty(KEY_PUSH_HOST, Uri.parse(getCloudServer()).getHost());
    }

    public static int getPushPort() {
        return Integer.parseInt(System.getProperty(KEY_PUSH_PORT, "8091"));
    }

    /** ERP: the shop this device (MAC) belongs to. */
    public String getPrinterSyncUrl() {
        return getErpServer() + "erp/shopInfo?mac=" + SystemUtil.getInstance().getMacAddress();
    }

    /** ERP: the newest app version for this device. */
    public String getCheckVersionUrl() {
        return getErpServer() + "erp/checkVersion?mac=" + SystemUtil.getInstance().getMacAddress();
    }

    /** ERP: whether this device's version and zone match the shop's. */
    public String getValidateZoneUrl() {
        return getErpServer() + "erp/validateZone?mac=" + SystemUtil.getInstance().getMacAddress()
                + "&versionCode=" + SystemUtil.getInstance().getAppVersionCode();
    }
}
