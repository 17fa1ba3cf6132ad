/*
 * Resolves device node paths (GPIO, TTY, USB port, LED, battery, dock, PSTN, scanner LED and
 * member-card nodes) for the running product by picking one row of the static tables in Values.
 * selectProduct matches the product-name property and the Android SDK level against
 * PRODUCT_NAME_MATCH_RULES, then parses the matching rule's first entry as a row index. Every
 * getter calls selectProduct afresh, so nothing is cached and each lookup re-reads the properties.
 * The typed getters only pass a fixed column constant to the generic per-table getters. Callers
 * use isNodeAbnormalString to reject entries marked unknown or unsupported before using a path.
 */
package com.jalsatra.onpos.utils;

import static com.jalsatra.onpos.utils.Values.*;

public class Nodes {
    /**
     * Scans the rules in order and returns column 0 of the first row whose columns 1 and 2 equal
     * the two arguments exactly. Rows with fewer than three entries are skipped. With no match it
     * returns PRODUCT_INDEX_UNKNOWN as a decimal string, so the result is always a string
     * selectProduct can try to parse. A null argument throws NullPointerException because equals
     * is called on it.
     */
    public static String mapToProductNameIndex(      String mIFlyayBuildVersion,
                                                      String mIFlyayAndroidSDKVersion) {
        for (String[] strings : PRODUCT_NAME_MATCH_RULES) {
            if (strings.length < 3) {
                continue;
            }
            if (mIFlyayBuildVersion.equals(strings[1]) && mIFlyayAndroidSDKVersion.equals(strings[2])) {
                return strings[0];
            }
        }
        return Integer.toString(PRODUCT_INDEX_UNKNOWN);
    }

    public static int selectProduct() {
        // Column 0 of a matching rule must hold a decimal integer, or parseInt throws
        // NumberFormatException. The result is the outer index of every node table, so each table
        // needs a row for every index the rules can yield, including PRODUCT_INDEX_UNKNOWN;
        // otherwise the getters throw ArrayIndexOutOfBoundsException.
        return Integer.parseInt(mapToProductNameIndex(Product.getProductName(), Integer.toString(Product.getAndroidSDKVersion())));
    }

    public static boolean isNodeUnknownString(String SpecificString) {
        // Calls equals on the argument, so a null path throws instead of counting as unknown.
        return SpecificString.equals(STRING_UNKNOWN);
    }

    public static boolean isNodeNotSupportString(String SpecificString) {
        return SpecificString.equals(STRING_NOT_SUPPORT);
    }

    public static boolean isNodeAbnormalString(String SpecificString) {
        // True for either sentinel value; Product.isSupportPadLed and setPadLed read this as
        // meaning the node does not exist on this product.
        return isNodeUnknownString(SpecificString) || isNodeNotSupportString(SpecificString);
    }

    public static String getGpioNodeString(int index) {
        // The index must be one of the INDEX_GPIO_* columns, while the row comes from
        // selectProduct on every call.
        return GPIO_CONTROL_NODES[selectProduct()][index];
    }

    public static String getTTYDevice(int index) {
        return TTY_DEVICES_NODES[selectProduct()][index];
    }

    public static String getUSBPortDevice(int index) {
        return USB_PORT_NODES[selectProduct()][index];
    }

    public static String getLedsDevice(int index) {
        return LEDS_NODES[selectProduct()][index];
    }

    public static String getSDCardPath() {
        // Single-column tables such as this one hold one path per product row, so no column index
        // is taken.
        return SDCARD_PATH_NODES[selectProduct()];
    }

    public static String getGpioScanBuzzer() {
        return SCAN_BUZZER_NODES[selectProduct()];
    }

    public static String getGpioNfcBuzzer() {
        return NFC_BUZZER_NODES[selectProduct()];
    }

    public static String getBatteryInfo(int index) {
        return BATTERY_NODES[selectProduct()][index];
    }

    public static String getDockDetectPath() {
        return DOCK_DETECT_NODES[selectProduct()];
    }

    public static String getDockBatteryInfo(int index) {
        return DOCK_BATTERY_NODES[selectProduct()][index];
    }

    public static String getPSTNPath(int index) {
        return PSTN_NODES[selectProduct()][index];
    }

    public static String getGpioMCUBoot0() {
        // Like every typed getter below, the returned value may be a sentinel rather than a path;
        // check it with isNodeAbnormalString before use.
        return getGpioNodeString(INDEX_GPIO_MCU_BOOT0);
    }

    public static String getGpioMCUReset() {
        return getGpioNodeString(INDEX_GPIO_MCU_RESET);
    }

    public static String getGpioScannerTrigger() {
        return getGpioNodeString(INDEX_GPIO_SCANNER_TRIGGER);
    }

    public static String getGpioExtSpkDet() {
        return getGpioNodeString(INDEX_GPIO_EXT_SPK_DET);
    }

    public static String getGpioLoudSpeakOnOff() {
        return getGpioNodeString(INDEX_GPIO_LOUDSPEAK_ONOFF);
    }

    public static String getScannerTTYDevice() {
        return getTTYDevice(INDEX_TTY_SCANNER);
    }

    public static String getMCUTTYDevice() {
        return getTTYDevice(INDEX_TTY_MCU);
    }

    public static String getUSBPort1() {
        return getUSBPortDevice(INDEX_USB_PORT_1);
    }

    public static String getUSBPort2() {
        return getUSBPortDevice(INDEX_USB_PORT_2);
    }

    public static String getUSBPort3() {
        return getUSBPortDevice(INDEX_USB_PORT_3);
    }

    public static String getUSBPort4() {
        return getUSBPortDevice(INDEX_USB_PORT_4);
    }

    public static String getLed1Red() {
        return getLedsDevice(INDEX_LEDS_1_RED);
    }

    public static String getLed1Blue() {
        return getLedsDevice(INDEX_LEDS_1_BLUE);
    }

    public static String getLed2Red() {
        return getLedsDevice(INDEX_LEDS_2_RED);
    }

    public static String getLed2Blue() {
        return getLedsDevice(INDEX_LEDS_2_BLUE);
    }

    public static String getLed3Red() {
        return getLedsDevice(INDEX_LEDS_3_RED);
    }

    public static String getLed3Blue() {
        return getLedsDevice(INDEX_LEDS_3_BLUE);
    }

    public static String getLed4Red() {
        return getLedsDevice(INDEX_LEDS_4_RED);
    }

    public static String getLed4Blue() {
        return getLedsDevice(INDEX_LEDS_4_BLUE);
    }

    public static String getBatteryStatus() {
        return getBatteryInfo(INDEX_BTTERY_STATUS);
    }

    public static String getBatteryCapacity() {
        return getBatteryInfo(INDEX_BTTERY_CAPACITY);
    }

    public static String getBatteryVoltageNow() {
        return getBatteryInfo(INDEX_BTTERY_VOLTAGE_NOW);
    }

    public static String getBatteryCurrentNow() {
        return getBatteryInfo(INDEX_BTTERY_CURRENT_NOW);
    }

    public static String getBatteryTemperature() {
        return getBatteryInfo(INDEX_BTTERY_TEMPERATURE);
    }

    public static String getDockBatteryStatus() {
        return getDockBatteryInfo(INDEX_DOCK_BTTERY_STATUS);
    }

    public static String getDockBatteryCapacity() {
        return getDockBatteryInfo(INDEX_DOCK_BTTERY_CAPACITY);
    }

    public static String getDockBatteryVoltage() {
        return getDockBatteryInfo(INDEX_DOCK_BTTERY_VOLTAGE);
    }

    public static String getPSTNNodeDet() {
        return getPSTNPath(INDEX_PSTN_DET);
    }

    public static String getPSTNNodeIntr() {
        return getPSTNPath(INDEX_PSTN_INTR);
    }

    public static String getPSTNNodeStatus() {
        return getPSTNPath(INDEX_PSTN_STATUS);
    }

    public static String getPSTNNodeCommingCallNumber() {
        return getPSTNPath(INDEX_PSTN_COMINGCALL_NUMBER);
    }

    public static String getPSTNNodeHandon() {
        return getPSTNPath(INDEX_PSTN_HANDON);
    }

    public static String getPSTNNodeHandoff() {
        return getPSTNPath(INDEX_PSTN_HANDOFF);
    }

    public static String getPSTNNodeHandonDial() {
        return getPSTNPath(INDEX_PSTN_HANDON_DIAL);
    }

    public static String getPSTNNodeVolume() {
        return getPSTNPath(INDEX_PSTN_VOLUME);
    }

    public static String getPSTNNodeMute() {
        return getPSTNPath(INDEX_PSTN_MUTE);
    }

    public static String getPSTNNodeSlaveHandonDet() {
        return getPSTNPath(INDEX_PSTN_SLAVE_HANDON_DET);
    }

    public static String getScannerPwmLed(int index) {
        // Follows the same row-then-column pattern as the other tables; the two getters below pass
        // the path and config column constants.
        return SCANNER_PWM_LED_NODES[selectProduct()][index];
    }

    public static String getScannerPwmLedPath() {
        return getScannerPwmLed(INDEX_SCANNER_PWM_LED_PATH);
    }

    public static String getScannerPwmLedConfig() {
        return getScannerPwmLed(INDEX_SCANNER_PWM_LED_CONFIG);
    }

    public static String getMemberCardNode(int index) {
        // The index must be one of the INDEX_MEMBERCARD_* columns; the I2C, TTY and two reset
        // getters below pass those columns.
        return MEMBERCARD_NODES[selectProduct()][index];
    }

    public static String getMemberCardI2CDev() {
        return getMemberCardNode(INDEX_MEMBERCARD_I2CDEV);
    }

    public static String getMemberCardTTYDev() {
        return getMemberCardNode(INDEX_MEMBERCARD_TTYDEV);
    }

    public static String getMemberCardResetNFC() {
        return getMemberCardNode(INDEX_MEMBERCARD_RESETNFC);
    }

    public static String getMemberCardResetPSAM() {
        return getMemberCardNode(INDEX_MEMBERCARD_RESETPSAM);
    }

}
