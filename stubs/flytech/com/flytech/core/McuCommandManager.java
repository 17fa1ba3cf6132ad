/*
 * Stand-in for the Flytech system SDK's com.flytech.core.McuCommandManager, the object behind the
 * vendor firmware's "mcu" system service (cash drawers, COM power, power key, USB OTG, UART1),
 * which no registry serves and this machine doesn't have. Only the members com.norvator.sysapi
 * calls. It keeps the MCU's settings in memory, as the MCU would: what is set is read back, and
 * opening or closing a cash drawer reports the change to the drawer listeners. To use it, hand it
 * out as the "mcu" service (e.g. a ContextWrapper whose getSystemService("mcu") returns it).
 */
package com.flytech.core;

import com.flytech.core.intf.mcu.ICashDrawerControl;
import com.flytech.core.intf.mcu.IMiscControl;
import com.flytech.core.intf.mcu.IPowerSwitchControl;
import com.flytech.core.intf.mcu.ISystemPowerControl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class McuCommandManager {
    /** Status code of a successful set, as the norvator wrappers pass it on. */
    public static final int OK = 0;
    /** Status code of a set the MCU refuses (unknown drawer or port). */
    public static final int ERROR = -1;

    private final String version;

    private final CashDrawer cashDrawer = new CashDrawer();
    private final PowerSwitch powerSwitch = new PowerSwitch();
    private final SystemPower systemPower = new SystemPower();
    private final Misc misc = new Misc();

    public McuCommandManager(String version) {
        this.version = version;
    }

    public ICashDrawerControl getICashDrawerControlImpl() {
        return cashDrawer;
    }

    public IPowerSwitchControl getIPowerSwitchControlImpl() {
        return powerSwitch;
    }

    public ISystemPowerControl getISystemPowerControlImpl() {
        return systemPower;
    }

    public IMiscControl getIMiscControlImpl() {
        return misc;
    }

    /** Two drawers (ids 0 and 1). */
    private static class CashDrawer implements ICashDrawerControl {
        private final int[] status = new int[2];
        private final int[] onTime = new int[2];
        private int powerSwitch;
        private int channelSwitch;
        private final List<OnCashDrawerEventListener> listeners = new CopyOnWriteArrayList<>();

        private static boolean known(int id) {
            return id == 0 || id == 1;
        }

        public int getPowerSwitchStatus() { return powerSwitch; }

        public int setPowerSwitchStatus(int s) { powerSwitch = s; return OK; }

        public int getPowerSwitchOnTime(int id) { return known(id) ? onTime[id] : ERROR; }

        public int setPowerSwitchOnTime(int id, int time) {
            if (!known(id)) return ERROR;
            onTime[id] = time;
            return OK;
        }

        public int getCashDrawerStatus(int id) { return known(id) ? status[id] : ERROR; }

        public int setCashDrawerStatus(int id, int s) {
            if (!known(id)) return ERROR;
            boolean changed = status[id] != s;
            status[id] = s;
            if (changed) {
                for (OnCashDrawerEventListener l : listeners) l.onCashDrawerEvent(id, s);
            }
            return OK;
        }

        public int getChannelSwitchStatus() { return channelSwitch; }

        public int setChannelSwitchStatus(int s) { channelSwitch = s; return OK; }

        public void setCashDrawerEventListener(OnCashDrawerEventListener l) { listeners.add(l); }

        public void removeCashDrawerEventListener(OnCashDrawerEventListener l) { listeners.remove(l); }
    }

    /** COM ports 3 and 4. */
    private static class PowerSwitch implements IPowerSwitchControl {
        private final Map<Integer, Integer> status = new HashMap<>();

        public int getCOMPowerSwitchStatus(int port) {
            return (port == 3 || port == 4) ? status.getOrDefault(port, 0) : ERROR;
        }

        public int setCOMPowerSwitchStatus(int port, int s) {
            if (port != 3 && port != 4) return ERROR;
            status.put(port, s);
            return OK;
        }
    }

    private static class SystemPower implements ISystemPowerControl {
        private int detectTime, delayTime, wakeOn;
        private boolean poweredOff;

        public int getPowerOffButtonDetectTime() { return detectTime; }

        public int setPowerOffButtonDetectTime(int t) { detectTime = t; return OK; }

        public int getPowerOffCommandDelayTime() { return delayTime; }

        public int setPowerOffCommandDelayTime(int t) { delayTime = t; return OK; }

        public int getWakeOnSetting() { return wakeOn; }

        public int setWakeOnSetting(int action) { wakeOn = action; return OK; }

        /** This machine is not switched off; the MCU only notes the request (a second one fails). */
        public int setPowerOff() {
            if (poweredOff) return ERROR;
            poweredOff = true;
            return OK;
        }
    }

    private class Misc implements IMiscControl {
        private int uart1, otg;

        public int getUart1DebugPinStatus() { return uart1; }

        public int setUart1DebugPin(int s) { uart1 = s; return OK; }

        public int getUSBOtgSwitch() { return otg; }

        public int setUSBOtgSwitch(int s) { otg = s; return OK; }

        public String getVersion() { return version; }
    }
}
