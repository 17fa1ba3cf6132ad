/*
 * Gives callers one object for the coordination system service, which the constructor fetches from
 * the Context under "coord_ctrl" and every later call reuses. The direct methods pass their
 * arguments and results straight through to that service handle. The three get...Impl accessors
 * each build their wrapper on the first call and return that same cached instance afterwards. The
 * inner wrappers convert between the caller-facing interfaces and the system-side ones. Key
 * listeners go through CoordKeyEventListener and are tracked in a map so they can be removed
 * later. Touch device records are copied field by field into caller-facing objects.
 */
package com.norvator.sysapi;

import android.content.Context;

import com.norvator.sysapi.intf.ICoordinationKeyEvent;
import com.norvator.sysapi.intf.IOtherSetting;
import com.norvator.sysapi.intf.ITouchPanelSetting;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wraps the "coord_ctrl" system service. Each plain method forwards its arguments and result
 * unchanged, and the get...Impl methods hand out com.norvator wrappers around the service's
 * sub-interfaces.
 */
public class CoordinationManager {
    /**
     * Login mode values exposed to callers; the login-mode methods below forward their int
     * arguments without checking them against these.
     */
    public static final int LOGIN_MODE_ADMIN = 0;
    public static final int LOGIN_MODE_USER  = 1;

    /**
     * Service handle set once in the constructor; if the lookup finds nothing it stays null, and
     * each get...Impl accessor then returns null.
     */
    com.flytech.core.coordination.CoordinationManager mSysCoordManager;

    /**
     * Kept from construction; in the shown code it is used only for the service lookup.
     */
    Context mContext;

    /**
     * Cached wrappers, created lazily so that repeated accessor calls hand out the same instance
     * and keep the same listener map.
     */
    IOtherSetting mOtherSetting;
    ICoordinationKeyEvent mCoordKeyEvent;
    ITouchPanelSetting mCoordTouchPanelSetting;

    public CoordinationManager (Context context)
    {
        mContext = context;

        if (mSysCoordManager == null) {
            // The cast requires the returned service object to be the system-side
            // CoordinationManager type; any other type throws ClassCastException here.
            mSysCoordManager = (com.flytech.core.coordination.CoordinationManager) mContext.getSystemService("coord_ctrl");
        }
    }

    public void reboot(String reason){
        mSysCoordManager.reboot(reason);
    }

    public void shutdown(){
        mSysCoordManager.shutdown();
    }

    public boolean installApk(String filePath){
        return mSysCoordManager.installApk(filePath);
    }

    public boolean removeApk(String packageName){
        return mSysCoordManager.removeApk(packageName);
    }

    public void switchLauncher(String launcherPkg){
        mSysCoordManager.switchLauncher(launcherPkg);
    }

    /**
     * Both flags go to the service unchanged and nothing is cached here, so isShowNaviBar always
     * reports the service's current answer.
     */
    public void showNaviBar(boolean show, boolean save){
        mSysCoordManager.showNaviBar(show, save);
    }

    public boolean isShowNaviBar(){
        return mSysCoordManager.isShowNaviBar();
    }

    /**
     * Same pass-through as the navigation bar pair: no local state, and isShowStatusBar queries
     * the service each time.
     */
    public void showStatusBar(boolean show, boolean save){
        mSysCoordManager.showStatusBar(show, save);
    }

    public boolean isShowStatusBar(){
        return mSysCoordManager.isShowStatusBar();
    }

    public void remountRO(){
        mSysCoordManager.remountRO();
    }

    public void addUsbDeviceIgnorePermission(int vendorId, int productId) {
        mSysCoordManager.addUsbDeviceIgnorePermission(vendorId, productId);
    }

    public boolean isUsbDeviceIgnorePermission(int vendorId, int productId){
        return mSysCoordManager.isUsbDeviceIgnorePermission(vendorId, productId);
    }

    public void setLauncherHidePackage(int mode, String[] packageNameList, boolean isHide){
        mSysCoordManager.setLauncherHidePackage(mode, packageNameList, isHide);
    }

    public String[] getLauncherHidePackage(int mode){
        return mSysCoordManager.getLauncherHidePackage(mode);
    }

    public boolean isLauncherPackageHide(int mode, String packageName){
        return mSysCoordManager.isLauncherPackageHide(mode, packageName);
    }

    public void hideLauncherPackage(String[] packageNameList){
        mSysCoordManager.hideLauncherPackage(packageNameList);
    }
    public void showLauncherPackage(String[] packageNameList){
        mSysCoordManager.showLauncherPackage(packageNameList);
    }

    public void setAutoExecutePackage(int mode, String packageName, String className){
        mSysCoordManager.setAutoExecutePackage(mode, packageName, className);
    }

    public int getCurrentLoginMode(){
        return mSysCoordManager.getCurrentLoginMode();
    }

    public void setCurrentLoginMode(int loginMode){
        mSysCoordManager.setCurrentLoginMode(loginMode);
    }

    public int getDefaultLoginMode(){
        return mSysCoordManager.getDefaultLoginMode();
    }

    public void setDefaultLoginMode(int loginMode){
        mSysCoordManager.setDefaultLoginMode(loginMode);
    }

    public boolean checkLoginPassword(String password){
        return mSysCoordManager.checkLoginPassword(password);
    }

    public boolean setLoginPassword(String password){
        return mSysCoordManager.setLoginPassword(password);
    }

    public void hideSystemBtPairingDlg(boolean isHide){
        mSysCoordManager.hideSystemBtPairingDlg(isHide);
    }

    public boolean isHideSystemBtPairingDlg(){
        return mSysCoordManager.isHideSystemBtPairingDlg();
    }

    /**
     * The wrapper is created only when no cached one exists and the service handle is non-null;
     * otherwise the cached value is returned, which is null if the handle is null.
     */
    public IOtherSetting getCoordOtherSettingsImpl() {
        if((mOtherSetting == null) && (mSysCoordManager != null)) {
            mOtherSetting = new OtherSetting(mSysCoordManager.getCoordOtherSettingsImpl());
        }
        return mOtherSetting;
    }

    public ICoordinationKeyEvent getCoordKeyEventImpl() {
        if((mCoordKeyEvent == null) && (mSysCoordManager != null)) {
            mCoordKeyEvent = new CoordinationKeyEvent(mSysCoordManager.getCoordKeyEventImpl());
        }
        return mCoordKeyEvent;
    }

    public ITouchPanelSetting getCoordTouchPanelSettingsImpl() {
        if((mCoordTouchPanelSetting == null) && (mSysCoordManager != null)) {
            mCoordTouchPanelSetting = new CoordTouchPanelSetting(mSysCoordManager.getCoordTouchPanelSettingsImpl());
        }

        return mCoordTouchPanelSetting;
    }

    /**
     * Lets callers register key listeners by wrapping each one in a CoordKeyEventListener before
     * handing it to the system key event source.
     */
    public class CoordinationKeyEvent implements com.norvator.sysapi.intf.ICoordinationKeyEvent
    {
        com.flytech.core.intf.coord.ICoordinationKeyEvent mSysCoordKeyEvent;

        /**
         * Maps each caller listener to the wrapper registered for it, because removal on the
         * system side must receive that same wrapper object and not a newly built one. Lookups use
         * the listener's equals and hashCode.
         */
        private HashMap<OnCoordinationKeyEventListener, CoordKeyEventListener> mListenerMap = new HashMap<>();

        public CoordinationKeyEvent (com.flytech.core.intf.coord.ICoordinationKeyEvent sysCoordKeyEvent)
        {
            mSysCoordKeyEvent = sysCoordKeyEvent;
        }

        @Override
        public void setCoordinationKeyEventListener(OnCoordinationKeyEventListener listener){
            // A null listener is ignored, and so is one already in the map, so calling this twice
            // with the same listener never creates a second wrapper or a second system
            // registration.
            if(listener != null && !mListenerMap.containsKey(listener)) {
                CoordKeyEventListener coordListener = new CoordKeyEventListener(listener);
                mSysCoordKeyEvent.setCoordinationKeyEventListener(coordListener);
                // The entry is stored only after the system call returns; if that call throws, the
                // map is left unchanged.
                mListenerMap.put(listener, coordListener);
            }
        }

        @Override
        public void removeCoordinationKeyEventListener(ICoordinationKeyEvent.OnCoordinationKeyEventListener listener){
            // Listeners that were never registered, including null, are ignored, since HashMap
            // allows looking up a null key.
            if(mListenerMap.containsKey(listener)){
                mSysCoordKeyEvent.removeCoordinationKeyEventListener(mListenerMap.get(listener));
                // Dropping the entry after the system removal lets the same listener be registered
                // again later.
                mListenerMap.remove(listener);
            }
        }
    }

    /**
     * Forwards each other-settings call and its result unchanged to the system-side object given
     * at construction.
     */
    public class OtherSetting implements com.norvator.sysapi.intf.IOtherSetting
    {
        com.flytech.core.intf.coord.IOtherSetting mSysOtherSetting;

        public OtherSetting (com.flytech.core.intf.coord.IOtherSetting sysOtherSetting)
        {
            mSysOtherSetting = sysOtherSetting;
        }

        /**
         * Enable device to beep when touching on the screen.
         *
         * @param on, true:enable beep on touch event, false:disable beep on touch event
         * @return boolean, true:success, false:failure
         */
        @Override
        public boolean enableTouchBeep(boolean on){
            return mSysOtherSetting.enableTouchBeep(on);
        }

        /**
         * Check the device is beeping on touching screen or not.
         *
         *
         * @return boolean, true:enabled, false:disabled
         */
        @Override
        public boolean isTouchBeepEnable(){
            return mSysOtherSetting.isTouchBeepEnable();
        }

        @Override
        public boolean setBuzzerFreq(int freqInHz){
            return mSysOtherSetting.setBuzzerFreq(freqInHz);
        }

        @Override
        public boolean setBuzzerDuration(int duration){
            return mSysOtherSetting.setBuzzerDuration(duration);
        }

        @Override
        public boolean triggerBuzzer(){
            return mSysOtherSetting.triggerBuzzer();
        }

        @Override
        public void adbSwitch(int switchType){
            mSysOtherSetting.adbSwitch(switchType);
        }

        @Override
        public int getAdbSwitch(){
            return mSysOtherSetting.getAdbSwitch();
        }
    }

    /**
     * Forwards touch panel calls unchanged, except for the device list, which is converted into
     * caller-facing records.
     */
    public class CoordTouchPanelSetting implements com.norvator.sysapi.intf.ITouchPanelSetting
    {
        com.flytech.core.intf.coord.ITouchPanelSetting mSysTouchPanelSetting;

        public CoordTouchPanelSetting (com.flytech.core.intf.coord.ITouchPanelSetting sysTouchPanelSetting)
        {
            mSysTouchPanelSetting = sysTouchPanelSetting;
        }

        @Override
        public void init(){
            mSysTouchPanelSetting.init();
        }

        /**
         * Setting the input touch panel is for main display or secondary display.
         *
         *
         * @param vid, Vendor ID
         * @param pid, Product ID
         * @param location, Device parent location information
         * @param isSecondDisp, true: Touch panel for secondary display
         *                      false: Touch panel for main display
         *
         * @return void
         *
         */
        @Override
        public void setTouchExternal(int vid, int pid, String location, boolean isSecondDisp){
            mSysTouchPanelSetting.setTouchExternal(vid, pid, location, isSecondDisp);
        }

        /**
         * Whether all IDC files are overridden.
         *
         *
         * @return boolean, true: Yes
         *                  false: No
         *
         */
        @Override
        public boolean isAllIdcFileOverrided(){
            return mSysTouchPanelSetting.isAllIdcFileOverrided();
        }

        /**
         * Get the all touch input device information
         *
         *
         * @return ArrayList<TouchInputDeviceInfo>
         *
         */
        @Override
        public ArrayList<TouchInputDeviceInfo> getTouchInputDeviceInfoList(){
            // Fetched fresh from the system on each call; nothing is cached between calls.
            ArrayList<com.flytech.core.intf.coord.ITouchPanelSetting.TouchInputDeviceInfo> deviceInfoList =
                    mSysTouchPanelSetting.getTouchInputDeviceInfoList();
            // A new list is built on every call, so a caller that modifies the result does not
            // affect the system list or later results. An empty system list gives an empty result.
            ArrayList<TouchInputDeviceInfo> outDeviceInfoList = new ArrayList<>();

            for(com.flytech.core.intf.coord.ITouchPanelSetting.TouchInputDeviceInfo info : deviceInfoList) {
                // Each system record becomes a new caller-facing TouchInputDeviceInfo in the same
                // order. For example, a system list of two devices gives two new objects, with the
                // first device first.
                TouchInputDeviceInfo infoNew = new TouchInputDeviceInfo();

                // Only these nine fields are copied, so a field that exists only on the system
                // record does not reach callers.
                infoNew.id = info.id;
                infoNew.vid = info.vid;
                infoNew.pid = info.pid;
                infoNew.productName = info.productName;
                infoNew.vendorName = info.vendorName;
                infoNew.devicePath = info.devicePath;
                infoNew.location = info.location;
                infoNew.externalDisplayTouch = info.externalDisplayTouch;
                infoNew.idcFileOverrided = info.idcFileOverrided;

                outDeviceInfoList.add(infoNew);
            }

            return outDeviceInfoList;
        }
    }
}
