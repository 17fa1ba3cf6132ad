/*
 * Stand-in for the Flytech system SDK's com.flytech.core.coordination.CoordinationManager, the
 * object behind the vendor firmware's "coord_ctrl" system service (reboot, APK install, launcher,
 * system bars, login mode, USB permission, Bluetooth dialog, buzzer, adb, keys, touch panels),
 * which no registry serves and this machine doesn't have. Only the members com.norvator.sysapi
 * calls. It keeps the settings in memory so that what is set reads back; reboot, shutdown and
 * remount only count the request, and no package is really installed. To use it, hand it out as
 * the "coord_ctrl" service (e.g. a ContextWrapper whose getSystemService("coord_ctrl") returns it).
 */
package com.flytech.core.coordination;

import com.flytech.core.intf.coord.ICoordinationKeyEvent;
import com.flytech.core.intf.coord.IOtherSetting;
import com.flytech.core.intf.coord.ITouchPanelSetting;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoordinationManager {
    /** Requests this stand-in can't carry out on this machine, counted: "reboot:<reason>", "shutdown", "remountRO". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private final Set<String> installed = new HashSet<>();
    private String launcher;
    private boolean naviBar = true, statusBar = true, btDialogHidden;
    private final Set<String> usbIgnore = new HashSet<>();
    private final Map<Integer, Set<String>> hidden = new HashMap<>();
    private final Map<Integer, String> autoExecute = new HashMap<>();
    private int currentLoginMode = 1, defaultLoginMode = 1;
    private String password;

    private final Other other = new Other();
    private final KeyEvents keyEvents = new KeyEvents();
    private final TouchPanels touchPanels = new TouchPanels();

    /** @param password the admin login password the firmware starts with */
    public CoordinationManager(String password) {
        this.password = password;
    }

    public void reboot(String reason) { requests.add("reboot:" + reason); }

    public void shutdown() { requests.add("shutdown"); }

    /** Takes an existing .apk file; its name (without .apk) is kept as the installed package. */
    public boolean installApk(String filePath) {
        File f = new File(filePath);
        if (!f.isFile() || !f.getName().endsWith(".apk")) return false;
        installed.add(f.getName().substring(0, f.getName().length() - 4));
        return true;
    }

    public boolean removeApk(String packageName) { return installed.remove(packageName); }

    public void switchLauncher(String launcherPkg) { launcher = launcherPkg; }

    public void showNaviBar(boolean show, boolean save) { naviBar = show; }

    public boolean isShowNaviBar() { return naviBar; }

    public void showStatusBar(boolean show, boolean save) { statusBar = show; }

    public boolean isShowStatusBar() { return statusBar; }

    public void remountRO() { requests.add("remountRO"); }

    public void addUsbDeviceIgnorePermission(int vendorId, int productId) { usbIgnore.add(vendorId + ":" + productId); }

    public boolean isUsbDeviceIgnorePermission(int vendorId, int productId) { return usbIgnore.contains(vendorId + ":" + productId); }

    public void setLauncherHidePackage(int mode, String[] packageNameList, boolean isHide) {
        Set<String> set = hidden.computeIfAbsent(mode, m -> new LinkedHashSet<>());
        for (String p : packageNameList) {
            if (isHide) set.add(p); else set.remove(p);
        }
    }

    public String[] getLauncherHidePackage(int mode) {
        return hidden.getOrDefault(mode, new LinkedHashSet<>()).toArray(new String[0]);
    }

    public boolean isLauncherPackageHide(int mode, String packageName) {
        return hidden.containsKey(mode) && hidden.get(mode).contains(packageName);
    }

    /** For the current login mode. */
    public void hideLauncherPackage(String[] packageNameList) { setLauncherHidePackage(currentLoginMode, packageNameList, true); }

    public void showLauncherPackage(String[] packageNameList) { setLauncherHidePackage(currentLoginMode, packageNameList, false); }

    public void setAutoExecutePackage(int mode, String packageName, String className) { autoExecute.put(mode, packageName + "/" + className); }

    public int getCurrentLoginMode() { return currentLoginMode; }

    public void setCurrentLoginMode(int loginMode) { currentLoginMode = loginMode; }

    public int getDefaultLoginMode() { return defaultLoginMode; }

    public void setDefaultLoginMode(int loginMode) { defaultLoginMode = loginMode; }

    public boolean checkLoginPassword(String pw) { return password != null && password.equals(pw); }

    public boolean setLoginPassword(String pw) {
        if (pw == null || pw.isEmpty()) return false;
        password = pw;
        return true;
    }

    public void hideSystemBtPairingDlg(boolean isHide) { btDialogHidden = isHide; }

    public boolean isHideSystemBtPairingDlg() { return btDialogHidden; }

    public IOtherSetting getCoordOtherSettingsImpl() { return other; }

    public ICoordinationKeyEvent getCoordKeyEventImpl() { return keyEvents; }

    public ITouchPanelSetting getCoordTouchPanelSettingsImpl() { return touchPanels; }

    /** Delivers a key as the firmware would; true when a listener consumed it. */
    public boolean dispatchKeyEvent(int keyCode, boolean isDown, int repeatTimes) {
        boolean consumed = false;
        for (ICoordinationKeyEvent.OnCoordinationKeyEventListener l : keyEvents.listeners) {
            consumed |= l.onKeyEvent(keyCode, isDown, repeatTimes);
        }
        return consumed;
    }

    private static class Other implements IOtherSetting {
        private boolean touchBeep;
        private int freq, duration, adb;

        public boolean enableTouchBeep(boolean on) { touchBeep = on; return true; }

        public boolean isTouchBeepEnable() { return touchBeep; }

        public boolean setBuzzerFreq(int f) { if (f <= 0) return false; freq = f; return true; }

        public boolean setBuzzerDuration(int d) { if (d <= 0) return false; duration = d; return true; }

        /** No buzzer here: it succeeds once frequency and duration are set. */
        public boolean triggerBuzzer() { return freq > 0 && duration > 0; }

        public void adbSwitch(int switchType) { adb = switchType; }

        public int getAdbSwitch() { return adb; }
    }

    private static class KeyEvents implements ICoordinationKeyEvent {
        final List<OnCoordinationKeyEventListener> listeners = new CopyOnWriteArrayList<>();

        public void setCoordinationKeyEventListener(OnCoordinationKeyEventListener l) { listeners.add(l); }

        public void removeCoordinationKeyEventListener(OnCoordinationKeyEventListener l) { listeners.remove(l); }
    }

    /** The touch devices are the machine's input devices named "touch" in /proc/bus/input/devices. */
    private static class TouchPanels implements ITouchPanelSetting {
        private final ArrayList<TouchInputDeviceInfo> devices = new ArrayList<>();

        public void init() {
            devices.clear();
            TouchInputDeviceInfo info = new TouchInputDeviceInfo();
            try (BufferedReader r = new BufferedReader(new FileReader("/proc/bus/input/devices"))) {
                for (String line = r.readLine(); line != null; line = r.readLine()) {
                    if (line.startsWith("I:")) {
                        info = new TouchInputDeviceInfo();
                        info.vid = Integer.parseInt(line.replaceAll(".*Vendor=(\\w+).*", "$1"), 16);
                        info.pid = Integer.parseInt(line.replaceAll(".*Product=(\\w+).*", "$1"), 16);
                    } else if (line.startsWith("N: Name=")) {
                        info.productName = line.substring(8).replace("\"", "");
                    } else if (line.startsWith("P: Phys=")) {
                        info.location = line.substring(8);
                    } else if (line.startsWith("H: Handlers=")) {
                        info.devicePath = "/dev/input/" + line.replaceAll(".*(event\\d+).*", "$1");
                    } else if (line.isEmpty() && info.productName != null
                            && info.productName.toLowerCase().contains("touch")) {
                        info.id = devices.size();
                        devices.add(info);
                    }
                }
            } catch (Exception e) {
                // No input device list on this machine: no touch panels.
            }
        }

        public void setTouchExternal(int vid, int pid, String location, boolean isSecondDisp) {
            for (TouchInputDeviceInfo d : devices) {
                if (d.vid == vid && d.pid == pid && (location == null || location.equals(d.location))) {
                    d.externalDisplayTouch = isSecondDisp;
                }
            }
        }

        public boolean isAllIdcFileOverrided() {
            if (devices.isEmpty()) return false;
            for (TouchInputDeviceInfo d : devices) if (!d.idcFileOverrided) return false;
            return true;
        }

        public ArrayList<TouchInputDeviceInfo> getTouchInputDeviceInfoList() { return new ArrayList<>(devices); }
    }
}
