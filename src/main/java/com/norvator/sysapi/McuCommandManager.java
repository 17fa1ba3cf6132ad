package com.norvator.sysapi;

import android.content.Context;

import com.norvator.sysapi.intf.ICashDrawerControl;
import com.norvator.sysapi.intf.IMiscControl;
import com.norvator.sysapi.intf.IPowerSwitchControl;
import com.norvator.sysapi.intf.ISystemPowerControl;

import java.util.HashMap;

/**
 * Wraps the "mcu" system service. The get...Impl methods hand out com.norvator wrappers around
 * its cash drawer, power switch, system power and misc controls.
 */
public class McuCommandManager {
    com.flytech.core.McuCommandManager mSysMcuCmdManager;

    Context mContext;

    private ICashDrawerControl mCashDrawerCtrl;
    private IPowerSwitchControl mPowerSwitchCtrl;
    private ISystemPowerControl mSysPowerCtrl;
    private IMiscControl mMiscCtrl;


    public McuCommandManager(Context context) {
        mContext = context;

        // The field is always null here, so the lookup always runs. If getSystemService returns
        // null, every get...Impl method below returns null. The cast throws ClassCastException if
        // the service is of another type.
        if (mSysMcuCmdManager == null) {
            mSysMcuCmdManager = (com.flytech.core.McuCommandManager) mContext.getSystemService("mcu");
        }
    }

    /**
     * The wrapper is created once and reused, so its listener map persists across calls. This
     * returns null when the service is missing.
     */
    public ICashDrawerControl getICashDrawerControlImpl() {
        if((mCashDrawerCtrl == null) && (mSysMcuCmdManager != null)) {
            mCashDrawerCtrl = new CashDrawerControl(mSysMcuCmdManager.getICashDrawerControlImpl());
        }
        return mCashDrawerCtrl;
    }

    /**
     * The wrapper is created once and reused on later calls. This returns null when the service is
     * missing.
     */
    public IPowerSwitchControl getIPowerSwitchControlImpl() {
        if((mPowerSwitchCtrl == null) && (mSysMcuCmdManager != null)) {
            mPowerSwitchCtrl = new PowerSwitchControl(mSysMcuCmdManager.getIPowerSwitchControlImpl());
        }

        return mPowerSwitchCtrl;
    }

    /**
     * The wrapper is created once and reused on later calls. This returns null when the service is
     * missing.
     */
    public ISystemPowerControl getISystemPowerControlImpl() {
        if((mSysPowerCtrl == null) && (mSysMcuCmdManager != null)) {
            mSysPowerCtrl = new SystemPowerControl(mSysMcuCmdManager.getISystemPowerControlImpl());
        }

        return mSysPowerCtrl;
    }

    /**
     * The wrapper is created once and reused on later calls. This returns null when the service is
     * missing.
     */
    public IMiscControl getIMiscControlImpl() {
        if((mMiscCtrl == null) && (mSysMcuCmdManager != null)) {
            mMiscCtrl = new MiscControl(mSysMcuCmdManager.getIMiscControlImpl());
        }

        return mMiscCtrl;
    }

    /**
     * Forwards power switch, drawer status and channel switch calls unchanged, and bridges cash
     * drawer event listeners through McuCashDrawerEventListener adapters.
     */
    public class CashDrawerControl implements com.norvator.sysapi.intf.ICashDrawerControl {
        com.flytech.core.intf.mcu.ICashDrawerControl mSysCashDrawerControl;

        /**
         * Keys are the caller's listeners, matched by their equals and hashCode. Each key maps to
         * the single adapter registered with the system for it.
         */
        private HashMap<OnCashDrawerEventListener, McuCashDrawerEventListener> mListenerMap = new HashMap<>();

        public CashDrawerControl(com.flytech.core.intf.mcu.ICashDrawerControl sysCashDrawerControl) {
            mSysCashDrawerControl = sysCashDrawerControl;
        }

        /**
         * Get the Power Switch status.
         *
         *
         * @return int, status
         */
        @Override
        public int getPowerSwitchStatus() {
            return mSysCashDrawerControl.getPowerSwitchStatus();
        }

        @Override
        public int setPowerSwitchStatus(int status) {
            return mSysCashDrawerControl.setPowerSwitchStatus(status);
        }

        /**
         * Get the delay time of Cash drawer power on.
         *
         * @param cdId, cash drawer id
         *
         * @return int, delay time
         */
        @Override
        public int getPowerSwitchOnTime(int cdId) {
            return mSysCashDrawerControl.getPowerSwitchOnTime(cdId);
        }

        /**
         * Set the delay time of Cash drawer power on.
         *
         * @param cdId, cash drawer id
         * @param onTime, the delay time to set
         *
         * @return int, status code
         */
        @Override
        public int setPowerSwitchOnTime(int cdId, int onTime) {
            return mSysCashDrawerControl.setPowerSwitchOnTime(cdId, onTime);
        }

        /**
         * Get Cash drawer status.
         *
         * @param cdId, cash drawer id
         *
         *
         * @return int, cash drawer status
         */
        @Override
        public int getCashDrawerStatus(int cdId) {
           return mSysCashDrawerControl.getCashDrawerStatus(cdId);
        }

        /**
         * Set Cash drawer status.
         *
         * @param cdId, cash drawer id
         * @param status, cash drawer status to set
         *
         *
         * @return int, status code
         */
        @Override
        public int setCashDrawerStatus(int cdId, int status) {
            return mSysCashDrawerControl.setCashDrawerStatus(cdId, status);
        }

        /**
         * Get the switching status of user protocol COM PORT and system debug COM PORT.
         *
         *
         * @return int, port switch status
         */
        @Override
        public int getChannelSwitchStatus() {
            return mSysCashDrawerControl.getChannelSwitchStatus();
        }

        /**
         * Set the switching status of user protocol COM PORT and system debug COM PORT.
         *
         * @param status, port switch status
         *
         * @return int, status code
         */
        @Override
        public int setChannelSwitchStatus(int status) {
            return mSysCashDrawerControl.setChannelSwitchStatus(status);
        }


        @Override
        public void setCashDrawerEventListener(OnCashDrawerEventListener listener) {
            // A null or already registered listener is ignored, so each listener gets one adapter
            // and receives each event once from this wrapper.
            if (listener != null && !mListenerMap.containsKey(listener)) {
                McuCashDrawerEventListener coordListener = new McuCashDrawerEventListener(listener);
                mSysCashDrawerControl.setCashDrawerEventListener(coordListener);
                mListenerMap.put(listener, coordListener);
            }
        }

        @Override
        public void removeCashDrawerEventListener(OnCashDrawerEventListener listener) {
            // A null or unknown listener does nothing, because null is never stored as a key.
            if (mListenerMap.containsKey(listener)) {
                // The adapter has to be removed, because it is the object the system holds, not
                // the caller's listener.
                mSysCashDrawerControl.removeCashDrawerEventListener(mListenerMap.get(listener));
                mListenerMap.remove(listener);
            }
        }

    }

    /**
     * Forwards COM port power switch calls unchanged, with port and status values passed straight
     * through.
     */
    public class PowerSwitchControl implements IPowerSwitchControl {
        com.flytech.core.intf.mcu.IPowerSwitchControl mSysPowerSwitchControl;

        public PowerSwitchControl(com.flytech.core.intf.mcu.IPowerSwitchControl sysPowerSwitchControl) {
            mSysPowerSwitchControl = sysPowerSwitchControl;
        }

        /**
         * Get the power switch status of a COM port.
         *
         * @param port, the port to query
         *
         * @return int, the status of the selected port.
         */
        @Override
        public int getCOMPowerSwitchStatus(int port) {
            return mSysPowerSwitchControl.getCOMPowerSwitchStatus(port);
        }

        /**
         * Open/close the power switch of a COM port.
         *
         * @param port, the port want to change.
         *
         * @param status, setting status
         *
         * @return int, status code
         */
        @Override
        public int setCOMPowerSwitchStatus(int port, int status) {
            return mSysPowerSwitchControl.setCOMPowerSwitchStatus(port, status);
        }

    }

    /**
     * Forwards power button timing, wake on and power off calls unchanged to the system object.
     */
    public class SystemPowerControl implements ISystemPowerControl {
        com.flytech.core.intf.mcu.ISystemPowerControl mSysPowerControl;

        public SystemPowerControl(com.flytech.core.intf.mcu.ISystemPowerControl sysPowerControl) {
            mSysPowerControl = sysPowerControl;
        }

        /**
         * Get the power off button event detection time
         *
         * @return int, detectTime
         */
        @Override
        public int getPowerOffButtonDetectTime() {
            return mSysPowerControl.getPowerOffButtonDetectTime();
        }

        /**
         * Set the power off button event detection time
         *
         * @param detectTime, the detection time to set
         *
         * @return int, status code
         */
        @Override
        public int setPowerOffButtonDetectTime(int detectTime) {
            return mSysPowerControl.setPowerOffButtonDetectTime(detectTime);
        }

        /**
         * Get the delay time of Power off key trigger to power off command
         *
         *
         * @return int, delay time
         */
        @Override
        public int getPowerOffCommandDelayTime() {
            return mSysPowerControl.getPowerOffCommandDelayTime();
        }

        /**
         * Set the delay time of Power off key trigger to power off command
         *
         * @param delayTimeInMs, the time want to set.
         *
         *
         * @return int, status code
         */
        @Override
        public int setPowerOffCommandDelayTime(int delayTimeInMs) {
            return mSysPowerControl.setPowerOffCommandDelayTime(delayTimeInMs);
        }

        /**
         * Get the wake on switch status.
         *
         *
         * @return int, wake on setting
         */
        @Override
        public int getWakeOnSetting() {
            return mSysPowerControl.getWakeOnSetting();
        }

        /**
         * Set the wake on switch status.
         *
         * @param action, the wake on setting to set
         *
         *
         * @return int, status code
         */
        @Override
        public int setWakeOnSetting(int action) {
            return mSysPowerControl.setWakeOnSetting(action);
        }


        /**
         * Trigger system power off
         *
         *
         * @return int, status code
         */
        @Override
        public int setPowerOff() {
            return mSysPowerControl.setPowerOff();
        }

    }

    /**
     * Forwards UART1 debug pin, USB OTG switch and version queries unchanged to the system object.
     */
    public class MiscControl implements IMiscControl {
        com.flytech.core.intf.mcu.IMiscControl mSysMiscControl;

        public MiscControl(com.flytech.core.intf.mcu.IMiscControl sysMiscControl) {
            mSysMiscControl = sysMiscControl;
        }

        /**
         * Get the status of Uart1 Debug Pins Status
         *
         *
         * @return int, pin status
         */
        @Override
        public int getUart1DebugPinStatus() {
            return mSysMiscControl.getUart1DebugPinStatus();
        }

        /**
         * Set the Uart1 Debug Pins
         *
         * @param status, pin function to set
         *
         * @return int, status code
         */
        @Override
        public int setUart1DebugPin(int status) {
            return mSysMiscControl.setUart1DebugPin(status);
        }

        /**
         * Get the USB otg switch setting status
         *
         *
         * @return int, status code
         */
        @Override
        public int getUSBOtgSwitch() {
            return mSysMiscControl.getUSBOtgSwitch();
        }

        /**
         * Set the USB otg switch status
         *
         * @param status, USB otg switch setting
         *
         * @return int, status code
         */
        @Override
        public int setUSBOtgSwitch(int status) {
            return mSysMiscControl.setUSBOtgSwitch(status);
        }

        /**
         * Get the MCU version
         *
         *
         * @return String MCU version
         */
        @Override
        public String getVersion() {
            return mSysMiscControl.getVersion();
        }

    }

}
