/*
 * Reports device and app details: a MAC address sought through three sources in turn and cached
 * once valid, this or another app's version from PackageManager, the active IPv4 address found
 * through reflection on ConnectivityManager, whether a package has a running task, and a CPU
 * figure parsed from top output. Instance methods need the Context held by the shared instance, so
 * init must run before getInstance. Static methods take their Context as an argument instead. OS
 * name and version are fixed strings.
 */
package com.eldalin.kds.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.log.Logger;

import com.jalsatra.onpos.utils.SystemProperties;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 用来获取当前系统信息
 */
public class SystemUtil {
	
	private Context context;
	public SystemUtil(Context context) {
		this.context = context;
	}

	/**
	 * Each init call replaces this with a new instance wrapping the given Context.
	 */
	private static SystemUtil instance;
	public static SystemUtil init(Context context) {
        instance = new SystemUtil(context);
        return instance;
    }
    /**
     * Throws IllegalStateException until init has run at least once.
     */
    public static SystemUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("context not initialized");
        }
        return instance;
    }
	
	public String osName() {
		return "android";
	}
	
	public String getOsVersion() {
		return "11";
	}
	
	/**
	 * Set only once a lookup passes isValidMac; while it is still unset, every call repeats the
	 * full lookup.
	 */
	private String cachedMac;
	/**
	 * Entries here are rejected by isValidMac just as empty strings are.
	 */
	private static List<String> invalidMacs = new ArrayList<String>();
	static {
		invalidMacs.add("02:00:00:00:00:00");
	}
	public String getMacAddress() {
		if (isValidMac(cachedMac)) {
			return cachedMac;
		}
		
		// Sources are tried in order, each only when the previous result fails isValidMac: the
		// system property, then the wlan0 sysfs node, then WifiManager. For example, an empty
		// property falls through to the node.
		String deviceId = SystemProperties.get("ro.kry.mac.wifi", "");
		Logger.error("SystemUtil", "使用ro.kry.mac.wifi方式获取mac地址：" + deviceId, new Object[0]);
		if (!isValidMac(deviceId)) {
			deviceId = DeviceNodeUtil.getDeviceId("/sys/class/net/wlan0/address");
			Logger.error("SystemUtil", "使用sys/class/net/wlan0/address方式获取mac地址：" + deviceId, new Object[0]);
		}
		
		if (!isValidMac(deviceId)) {
			WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifi.getConnectionInfo();
			// A null WifiInfo becomes an empty string, so the final check fails instead of
			// throwing.
			deviceId = wifiInfo == null ? "" : wifiInfo.getMacAddress();
			Logger.error("SystemUtil", "使用WIFI_SERVICE方式获取mac地址：" + deviceId, new Object[0]);
		}
		
		if (isValidMac(deviceId)) {
			cachedMac = deviceId;
		}
		else {
			Logger.error("SystemUtil", "未获取到正确的Mac地址", new Object[0]);
		}
		
		// Returns the last value tried even when it is invalid, so callers may receive an empty or
		// listed value.
		return deviceId;
	}
	
	/**
	 * Valid means non-empty and not listed in invalidMacs; the address format itself is not
	 * checked.
	 */
	private boolean isValidMac(String deviceId) {
		if (TextUtils.isEmpty(deviceId)) {
			return false;
		}
		
		if (invalidMacs.contains(deviceId)) {
			return false;
		}
		
		return true;
	}

	/**
	 * 获取应用的版本号
	 */
	public String getAppVersionCode() {
		return getVersionCode(null);
	}
	
	/**
	 * 获取应用的版本号
	 * 
	 * @param packageName
	 *            应用包名，null获取本项目的应用版本号
	 * @return 空为获取失败，其他为应用的版本号
	 */
	public String getVersionCode(String packageName) {
		PackageInfo packageInfo;
		try {
			if (packageName == null)
				packageInfo = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
			else
				packageInfo = context.getPackageManager().getPackageInfo(
						packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
		return String.valueOf(packageInfo.versionCode);
	}
	
	/**
	 * 获取应用的版本名
	 */
	public String getVersionName() {
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
		return packageInfo.versionName;
	}
	
	public static String getLocalIp(Context context) {  
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Any reflection failure is printed, and the loopback address is returned instead.
            Method getActiveLinkProperties = ConnectivityManager.class.getMethod("getActiveLinkProperties", new Class[]{});
            LinkProperties prop =
                    (LinkProperties) getActiveLinkProperties.invoke(manager);
            return getIpv4Address(prop);
        }catch(NoSuchMethodException noSuchMethod){
            noSuchMethod.printStackTrace();
        }catch(InvocationTargetException invocationTarget){
            invocationTarget.printStackTrace();
        }catch(IllegalAccessException illegalAccess){
            illegalAccess.printStackTrace();
        }
        return "127.0.0.1";
    }

    /**
     * 通过反射获取第一个IPv4地址
     */
	private static String getIpv4Address(LinkProperties prop) {
		// Null properties give null, unlike the loopback fallback that is returned when no IPv4
		// address is found or reflection fails.
		if (prop == null)
			return null;
		try {
			Method method = LinkProperties.class.getMethod("getAddresses");
			method.setAccessible(true);
			Collection netUtilList = (Collection) method.invoke(prop);
			// The first Inet4Address in the collection is returned, and IPv6 entries are skipped.
			for (Iterator iterator = netUtilList.iterator(); iterator.hasNext();){
				InetAddress inetAddress = (InetAddress) iterator.next();
				if (inetAddress instanceof Inet4Address) {
					return inetAddress.getHostAddress();
				}
			}
		}catch(NoSuchMethodException noSuchMethod){
			noSuchMethod.printStackTrace();
		}catch(InvocationTargetException invocationTarget){
			invocationTarget.printStackTrace();
		}catch(IllegalAccessException illegalAccess){
			illegalAccess.printStackTrace();
		}
		return "127.0.0.1";
	}
	
	/**
	 * 判断是否是包中的顶级Activity
	 */
	public static boolean isTopActivityPackage(Context context, String pkgName) {
		boolean isTopActivity = false;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// At most ten running tasks are checked. A match on any task's base activity package
		// returns true, not only a match on the front task.
		List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
		if (tasks.size() > 0) {
			for (ActivityManager.RunningTaskInfo task : tasks) {
				if (task.baseActivity.getPackageName().equals(pkgName)) {
					isTopActivity = true;
					break;
				}
			}
		}
		
		return isTopActivity;
	}
	
	// 解析top命令输出第一行中前两项的CPU占用并相加
	public static int getCpuUsage() {
		ShellUtils.CommandResult result = ShellUtils.runCommand("top -n 1 -m 1", false);
		// For a first line such as "User 5%, System 3%, IOW 0%", splitting on "%, " gives "User 5"
		// and "System 3". The second space-separated word of each is parsed, giving 5 + 3 = 8.
		// Fewer than two parts, or a non-numeric word, throws.
		String[] cpuinfo = result.successMsg.split("\n")[0].split("%, ");
		int use1 = Integer.valueOf(cpuinfo[0].split(" ")[1]);
		int use2 = Integer.valueOf(cpuinfo[1].split(" ")[1]);
		return use1 + use2;
	}
}
