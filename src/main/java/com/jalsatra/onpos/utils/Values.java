/*
 * Holds the app's shared constants and per-product hardware tables. PRODUCT_NAME_MATCH_RULES pairs
 * each product index, 0 to 8, with a ro.build.product value and an Android SDK level. That index
 * picks a row in every per-product node table (GPIO, tty, USB, LED, SD card, battery, dock, PSTN,
 * buzzer, scanner LED and member card), so each of those tables has exactly nine rows in
 * product-index order. In these tables "unknown" mostly fills row 0 and "not-support" marks a
 * feature the product lacks, so a cell is usable as a path only when it is neither marker. The
 * remaining constants are plain codes: LED values, update states, serial settings, flash magic
 * numbers and chip IDs, dock battery codes and printer status bits.
 */
package com.jalsatra.onpos.utils;

/**
 * 常用常量，以及各平台固件对应的设备节点配置
 */
public class Values {

    /**
     * Shared failure result; -1 is below every table index defined here, all of which start at 0,
     * so it cannot be taken for a valid row or column.
     */
    public static final int RETURN_INVALID = -1;

    /**
     * Wi-Fi probe commands: close, open and reset take the distinct values 0, 1 and 2.
     */
    public static class WifiProbeControl{

        public  static final int WIFIPROBE_CLOSE = 0x00;
        public  static final int WIFIPROBE_OPEN  = 0x01;
        public  static final int WIFIPROBE_RESET = 0x02;

    }
	/**
	 * Priority levels for pad LED requests; the values 1, 2, 3 and 9 are distinct but not
	 * contiguous, so no loop or arithmetic over them may assume consecutive numbers.
	 */
	public static class PadLedPriority {

		public static final int LED_PRIORITY_FORCE = 0x01;
		public static final int LED_PRIORITY_USER = 0x02;
		public static final int LED_PRIORITY_SYSTEM = 0x03;
		/**
		 * DEFAULT is 9, which leaves 4 to 8 unused between it and SYSTEM.
		 */
		public static final int LED_PRIORITY_DEFAULT = 0x09;
	}

	/**
	 * 平板上面灯的编号，固定四个灯
	 */
	public static class PadLedNumber {

		/**
		 * LED numbers are 1-based, while LEDS_NODES columns are 0-based red/blue pairs: LED n uses
		 * column 2*(n-1) for red and 2*(n-1)+1 for blue, so LED_3 maps to INDEX_LEDS_3_RED 4 and
		 * INDEX_LEDS_3_BLUE 5.
		 */
		public static final int LED_1 = 0x01;
		public static final int LED_2 = 0x02;
		public static final int LED_3 = 0x03;
		public static final int LED_4 = 0x04;
	}

	/**
	 * 平板上面灯的颜色
	 */
	public static class PadLedColor {

		/**
		 * These use the same values, 0 to 3, as the USER_LED_* constants below, so a colour from
		 * either set compares equal to its twin; 0 is the close state rather than a colour.
		 */
		public static final int LED_CLOSE = 0x00;
		public static final int LED_RED = 0x01;
		/**
		 * LEDS_NODES has only a red and a blue column per LED, so purple has no brightness node of
		 * its own in this file.
		 */
		public static final int LED_PURPLE = 0x02;
		public static final int LED_BLUE = 0x03;
	}

	/**
	 * 用户灯的颜色
	 */
	public static final int USER_LED_CLOSE = 0x00;
	/**
	 * Duplicates PadLedColor one for one (RED 1, PURPLE 2, BLUE 3); both sets must change together
	 * if a colour is added.
	 */
	public static final int USER_LED_RED = 0x01;
	public static final int USER_LED_PURPLE = 0x02;
	public static final int USER_LED_BLUE = 0x03;

	/**
	 * 是否在logcat输出log
	 */
	public static final boolean LOG = true;

	/******************************************************************************************************************/
	/**
	 * PSTN模块是否存在的系统属性
	 */
	public static final String MODULES_PSTN_SUPPORT = "persist.sys.jalsatra.pstn";

	/**
	 * Scanner模块ID
	 */
	public static final String MODULES_SCANNER_ID 	= "persist.sys.jalsatra.scanner.id";
	/******************************************************************************************************************/
	/**
	 * 系统类型属性
	 */
	public static  String PLATFORM_PROP = "ro.board.platform";
	/**
	 * System property key read alongside ro.board.platform. The platform values that follow are
	 * matched against these keys; imx6, rk3288 and rk3399 also appear in the Platform column of
	 * MODEL_NAME_MATCH_RULES, but rk3288w appears in no rule row.
	 */
	public static  String PLATFORM_SOC_PROP = "ro.rk.soc";
	public static  String PLATFORM_SOC_PROP_UNKNOWN = "unknown";
	public static  String PLATFORM_PROP_VALUE_FSLIMX6 = "imx6";
	public static String PLATFORM_PROP_VALUE_RK3288 = "rk3288";
	/**
	 * rk3288w differs from rk3288 only by its suffix, so a startsWith or contains test for rk3288
	 * also accepts it; only an exact equals separates the two.
	 */
	public static String PLATFORM_PROP_VALUE_RK3288W = "rk3288w";
	public static String PLATFORM_PROP_VALUE_RK3399 = "rk3399";

	/**
	 * 平板型号属性
	 */
  	public static  String PRODUCT_PROP = "ro.build.product";
	/**
	 * These ro.build.product values are all lower case, unlike the upper-case RealName strings in
	 * MODEL_NAME_MATCH_RULES, so comparing one kind with the other needs equalsIgnoreCase or a
	 * case change.
	 */
	public static  String PRODUCT_PROP_VALUE_UNKNOWN = "unknown";
	/**
	 * sabresd_6dq is the product value for the Android 4.3 imx6 firmware (rule row 2), while the
	 * 5.1 imx6 firmware reports dp900 (rule row 1).
	 */
	public static  String PRODUCT_PROP_VALUE_FSLIMX6 = "sabresd_6dq";
	public static  String PRODUCT_PROP_VALUE_FSLIMX6_5_1 = "dp900";
	public static  String PRODUCT_PROP_VALUE_DP700    = "dp700";
	public static  String PRODUCT_PROP_VALUE_DP760  = "dp760";
	/**
	 * dp960 is the product value that PRODUCT_NAME_MATCH_RULES pairs with
	 * PRODUCT_INDEX_RK3288_DP900, so that index is reached from a device reporting dp960.
	 */
	public static  String PRODUCT_PROP_VALUE_DP960   = "dp960";
	/**
	 * ep900 appears in two rule rows that differ only by SDK level: 23 gives index 5 and 25 gives
	 * index 6. An ep900 device at any other level equals neither row's SDK string.
	 */
	public static  String PRODUCT_PROP_VALUE_EP900   = "ep900";
	public static String PRODUCT_PROP_VALUE_DP900P = "dp900p";

	/******************************************************************************************************************/
	/**
	 * Android根据版本定制的平板固件信息
	 */
	public static  int PRODUCT_INDEX_UNKNOWN = 0;
	/**
	 * A product index is the row number in PRODUCT_NAME_MATCH_RULES and in every per-product node
	 * table below. The values must stay 0 to 8 with no gaps, and a new product needs a row
	 * appended at the same position in each of those tables.
	 */
	public static  int PRODUCT_INDEX_FSLIMX6_5_1 = 1;
	/**
	 * The 4.3 imx6 firmware has the higher index 2 although it is the older release; indices
	 * follow table order, not Android version.
	 */
	public static  int PRODUCT_INDEX_FSLIMX6_4_3 = 2;
	public static  int PRODUCT_INDEX_RK3288_DP700 = 3;
	public static  int PRODUCT_INDEX_RK3288_DP900 = 4;
	/**
	 * EP900 has two indices, 5 for Android 6.0 and 6 for 7.1, and the node tables may give them
	 * different rows, as GPIO_CONTROL_NODES does for speaker detect.
	 */
	public static  int PRODUCT_INDEX_RK3399_EP900_6_0 = 5;
	public static  int PRODUCT_INDEX_RK3399_EP900_7_1 = 6;
	public static  int PRODUCT_INDEX_RK3288_DP760 = 7;
	public static  int PRODUCT_INDEX_RK3288_DP900P = 8;

	/**
	 * Unlike the int levels below, the unknown level is a String, because column 2 of
	 * PRODUCT_NAME_MATCH_RULES holds every level as text; an int level must go through
	 * Integer.toString before it is compared, so 22 becomes "22".
	 */
	public static  String ANDROID_SDK_VERSION_UNKNOWN = "unknown";
	/**
	 * 18, 22, 23 and 25 are the Android API levels that Build.VERSION.SDK_INT reports for 4.3,
	 * 5.1, 6.0 and 7.1.
	 */
	public static  int ANDROID_SDK_VERSION_4_3 = 18;
	public static  int ANDROID_SDK_VERSION_5_1 = 22;
	public static  int ANDROID_SDK_VERSION_6_0 = 23;
	public static  int ANDROID_SDK_VERSION_7_1 = 25;



	/**
	 * Width of each MODEL_NAME_MATCH_RULES row. The nine index constants that follow name its
	 * columns 0 to 8, and every row in that table has exactly nine cells.
	 */
	public static final int MODEL_NAME_RULES_LENGTH              = 9;
	public static final int MODEL_NAME_RULES_INDEX_REALNAME      = 0;
	/**
	 * BaseName groups model variants: DP910 resolves to base DP900, and DP970 and DP971 both
	 * resolve to DP960.
	 */
	public static final int MODEL_NAME_RULES_INDEX_BASENAME      = 1;
	public static final int MODEL_NAME_RULES_INDEX_PLATFORM      = 2;
	/**
	 * Feature columns 3 to 8 hold only "support" or "not-support" and never "unknown", so a lookup
	 * can compare a cell with STRING_SUPPORT directly.
	 */
	public static final int MODEL_NAME_RULES_INDEX_4G_SUPPORT    = 3;
	public static final int MODEL_NAME_RULES_INDEX_PSTN_SUPPORT  = 4;
	public static final int MODEL_NAME_RULES_INDEX_SCANNER_SUPPORT = 5;
	public static final int MODEL_NAME_RULES_INDEX_HW_SCANNER_SUPPORT = 6;
	public static final int MODEL_NAME_RULES_INDEX_WIFI_PROBE    = 7;
	public static final int MODEL_NAME_RULES_INDEX_MEMBERCARD    = 8;

	/**
	 * Marker strings stored in table cells in place of paths. "unknown" fills row 0, the unknown
	 * product, and a few unused cells, while "not-support" marks a feature the product lacks.
	 */
	public static  String STRING_UNKNOWN = "unknown";
	public static  String STRING_SUPPORT = "support";
	public static  String STRING_NOT_SUPPORT = "not-support";
	/**
	 * Rows are in product-index order, and column 0 repeats the index as text; row 3, for example,
	 * is {"3", "dp700", "22"}. A match on column 1 (product value) and column 2 (SDK level) yields
	 * column 0, which Integer.parseInt can turn back into a row number for the node tables.
	 */
	public  static  final String[][] PRODUCT_NAME_MATCH_RULES = {
			// PRODUCT_INDEX                  PRODUCT_PROP                         Android_SDK_VERSION
			{Integer.toString(PRODUCT_INDEX_UNKNOWN),PRODUCT_PROP_VALUE_UNKNOWN,ANDROID_SDK_VERSION_UNKNOWN},
			{Integer.toString(PRODUCT_INDEX_FSLIMX6_5_1),PRODUCT_PROP_VALUE_FSLIMX6_5_1,Integer.toString(ANDROID_SDK_VERSION_5_1)},
			{Integer.toString(PRODUCT_INDEX_FSLIMX6_4_3), PRODUCT_PROP_VALUE_FSLIMX6,Integer.toString(ANDROID_SDK_VERSION_4_3)},
			{Integer.toString(PRODUCT_INDEX_RK3288_DP700), PRODUCT_PROP_VALUE_DP700,Integer.toString(ANDROID_SDK_VERSION_5_1)},
			{Integer.toString(PRODUCT_INDEX_RK3288_DP900), PRODUCT_PROP_VALUE_DP960,Integer.toString(ANDROID_SDK_VERSION_5_1)},
			{Integer.toString(PRODUCT_INDEX_RK3399_EP900_6_0), PRODUCT_PROP_VALUE_EP900,Integer.toString(ANDROID_SDK_VERSION_6_0)},
			{Integer.toString(PRODUCT_INDEX_RK3399_EP900_7_1), PRODUCT_PROP_VALUE_EP900,Integer.toString(ANDROID_SDK_VERSION_7_1)},
			{Integer.toString(PRODUCT_INDEX_RK3288_DP760), PRODUCT_PROP_VALUE_DP760,Integer.toString(ANDROID_SDK_VERSION_5_1)},
			{Integer.toString(PRODUCT_INDEX_RK3288_DP900P), PRODUCT_PROP_VALUE_DP900P,Integer.toString(ANDROID_SDK_VERSION_5_1)},
	};

	/**
	 * Maps a model's real name to its base name, platform and feature flags. The fourteen rows
	 * fall under six base names and are not in product-index order. DP971, for example, is a DP960
	 * variant on rk3288 without 4G but with PSTN. Only EP900 and EP901 support WifiProbe and
	 * MemberCard, and both lack HW_Scanner.
	 */
	public  static  final String[][] MODEL_NAME_MATCH_RULES = {
//    RealName        BaseName  Platform          4G             PSTN           Scanner     HW_Scanner    WifiProbe    MemberCard
            {"DP900" ,   "DP900",  "imx6",         STRING_SUPPORT,      STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP910" ,   "DP900",  "imx6",         STRING_SUPPORT,      STRING_SUPPORT,      STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP700" ,   "DP700",  "rk3288",       STRING_SUPPORT,      STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP701" ,   "DP700",  "rk3288",       STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP960" ,   "DP960",  "rk3288",       STRING_SUPPORT,      STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP961" ,   "DP960",  "rk3288",       STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP970" ,   "DP960",  "rk3288",       STRING_SUPPORT,      STRING_SUPPORT,      STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP971" ,   "DP960",  "rk3288",       STRING_NOT_SUPPORT,  STRING_SUPPORT,      STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"EP900" ,   "EP900",  "rk3399",       STRING_SUPPORT,      STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_NOT_SUPPORT,   STRING_SUPPORT, STRING_SUPPORT},
            {"EP901" ,   "EP900",  "rk3399",       STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_NOT_SUPPORT,   STRING_SUPPORT, STRING_SUPPORT},
            {"DP760" ,   "DP760",  "rk3288",       STRING_SUPPORT,      STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP761" ,   "DP760",  "rk3288",       STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
            {"DP900P" ,   "DP900P",  "rk3288",       STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,  STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
			{"DP910P" ,   "DP900P",  "rk3288",       STRING_NOT_SUPPORT,  STRING_SUPPORT,      STRING_SUPPORT,     STRING_SUPPORT,   STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
	};

	/**
	 * Width of PRODUCT_NAME_MATCH_RULES rows; the three indices below name column 0 (product index
	 * as text), column 1 (ro.build.product value) and column 2 (SDK level as text).
	 */
	public static  final int PRODUCT_NAME_MATCH_RULES_LENGTH = 3;
	public static  final int PRODUCT_NAME_MATCH_INDEX_PRODUCT_NAME_INDEX = 0;
	public static  final int PRODUCT_NAME_MATCH_INDEX_PRODUCT_NAME       = 1;
	public static  final int PRODUCT_NAME_MATCH_INDEX_SDK_VERSION        = 2;



	/**
	 * Column indices into GPIO_CONTROL_NODES; each row is one product index and holds five nodes
	 * in this order.
	 */
	public  static  int INDEX_GPIO_MCU_BOOT0 = 0;
	public  static  int INDEX_GPIO_MCU_RESET = 1;
	public  static  int INDEX_GPIO_SCANNER_TRIGGER = 2;
	/**
	 * EXT_SPK_DET is "not-support" in rows 3, 4, 5, 7 and 8, so only the imx6 rows 1 and 2 and the
	 * EP900 row for 7.1 have a speaker-detect node.
	 */
	public  static  int INDEX_GPIO_EXT_SPK_DET = 3;
	public  static  int INDEX_GPIO_LOUDSPEAK_ONOFF = 4;
	/**
	 * These are Strings rather than ints because they are the text exchanged with a sysfs GPIO
	 * node: "1" for on and "0" for off.
	 */
	public  static  String GPIO_CONTROL_ON  = "1";
	public 	static  String GPIO_CONTROL_OFF = "0";
	/**
	 * Rows 3, 4, 7 and 8 hold identical rk_signal paths. Row 5 (EP900 on 6.0) lacks the scanner
	 * trigger, speaker detect and loudspeaker, and row 6 (EP900 on 7.1) reads speaker detect from
	 * /sys/class/switch/h2w/state. Row 2 names its last two nodes hp_det and ext_amp_ctrl, so the
	 * column index, not the file name, decides what a node means.
	 */
	public  static  String[][] GPIO_CONTROL_NODES = {
			{STRING_UNKNOWN,           STRING_UNKNOWN,          STRING_UNKNOWN,          STRING_UNKNOWN,       STRING_UNKNOWN},
			{"/sys/class/misc/ak-signals/device/mcu_boot0", "/sys/class/misc/ak-signals/device/mcu_reset", "/sys/class/misc/ak-signals/device/scaner_trigger", "/sys/class/misc/ak-signals/device/ext_spk_det", "/sys/class/misc/ak-signals/device/ext_spk_ctrl"},
			{"/sys/devices/platform/ak-signals.0/mcu_boot0",           "/sys/devices/platform/ak-signals.0/mcu_reset",          "/sys/devices/platform/ak-signals.0/scaner_trigger",          "/sys/devices/platform/ak-signals.0/hp_det",       "/sys/devices/platform/ak-signals.0/ext_amp_ctrl"},
            {"/sys/class/misc/rk_signal/device/mcu_boot0", "/sys/class/misc/rk_signal/device/mcu_reset", "/sys/class/misc/rk_signal/device/scaner_trigger", STRING_NOT_SUPPORT, "/sys/class/misc/rk_signal/device/loudspeak_onoff"},
			{"/sys/class/misc/rk_signal/device/mcu_boot0", "/sys/class/misc/rk_signal/device/mcu_reset", "/sys/class/misc/rk_signal/device/scaner_trigger", STRING_NOT_SUPPORT, "/sys/class/misc/rk_signal/device/loudspeak_onoff"},
			{"/sys/class/misc/rk_signal/device/mcu_boot0", "/sys/class/misc/rk_signal/device/mcu_reset", STRING_NOT_SUPPORT, STRING_NOT_SUPPORT, STRING_NOT_SUPPORT},
			{"/sys/class/misc/rk_signal/device/mcu_boot0", "/sys/class/misc/rk_signal/device/mcu_reset", STRING_NOT_SUPPORT, "/sys/class/switch/h2w/state", STRING_NOT_SUPPORT},
			{"/sys/class/misc/rk_signal/device/mcu_boot0", "/sys/class/misc/rk_signal/device/mcu_reset", "/sys/class/misc/rk_signal/device/scaner_trigger", STRING_NOT_SUPPORT, "/sys/class/misc/rk_signal/device/loudspeak_onoff"},
            {"/sys/class/misc/rk_signal/device/mcu_boot0", "/sys/class/misc/rk_signal/device/mcu_reset", "/sys/class/misc/rk_signal/device/scaner_trigger", STRING_NOT_SUPPORT, "/sys/class/misc/rk_signal/device/loudspeak_onoff"},
    };

	/**
	 * Columns of TTY_DEVICES_NODES: 0 is the scanner serial port and 1 the MCU port.
	 */
	public  static  int INDEX_TTY_SCANNER = 0;
	public  static  int INDEX_TTY_MCU = 1;
	/**
	 * The imx6 rows 1 and 2 use ttymxc0 and ttymxc2, and rows 3, 4, 7 and 8 use ttyS1 and ttyS3.
	 * EP900 rows 5 and 6 mark the scanner port "unknown" rather than "not-support" and put the MCU
	 * on ttyS4, so a check for only one marker would pass "unknown" on as a device path.
	 */
	public  static  String[][] TTY_DEVICES_NODES = {
			{STRING_UNKNOWN,           STRING_UNKNOWN},
			{"/dev/ttymxc0","/dev/ttymxc2"},
            {"/dev/ttymxc0","/dev/ttymxc2"},
            {"/dev/ttyS1","/dev/ttyS3"},
            {"/dev/ttyS1","/dev/ttyS3"},
            {STRING_UNKNOWN,"/dev/ttyS4"},
            {STRING_UNKNOWN,"/dev/ttyS4"},
            {"/dev/ttyS1","/dev/ttyS3"},
			{"/dev/ttyS1","/dev/ttyS3"},
    };


	/**
	 * Columns of USB_PORT_NODES: ports 1 to 4 map to indices 0 to 3.
	 */
	public  static  int INDEX_USB_PORT_1 = 0;
	public  static  int INDEX_USB_PORT_2 = 1;
	public  static  int INDEX_USB_PORT_3 = 2;
	public  static  int INDEX_USB_PORT_4 = 3;
	/**
	 * Each cell is a sysfs USB device directory whose name encodes bus and hub ports; 1-1.2.3 is
	 * port 3 of the hub on port 2, below bus 1 root port 1. Rows 3 and 7 list two ports, row 4
	 * three and row 8 four, and EP900 rows 5 and 6 list two separate buses, 1-1 and 5-1.
	 */
	public  static  String[][] USB_PORT_NODES = {
			{STRING_UNKNOWN,           STRING_UNKNOWN,          STRING_UNKNOWN,          STRING_UNKNOWN},
			{"/sys/bus/usb/devices/1-1/1-1.2/1-1.2.1",           "/sys/bus/usb/devices/1-1/1-1.2/1-1.2.2",          "/sys/bus/usb/devices/1-1/1-1.2/1-1.2.3",          "/sys/bus/usb/devices/1-1/1-1.2/1-1.2.4"},
			{"/sys/bus/usb/devices/2-1/2-1.2/2-1.2.1",           "/sys/bus/usb/devices/2-1/2-1.2/2-1.2.2",          "/sys/bus/usb/devices/2-1/2-1.2/2-1.2.3",          "/sys/bus/usb/devices/2-1/2-1.2/2-1.2.4"},
			{"/sys/bus/usb/devices/3-1/3-1.1",           "/sys/bus/usb/devices/3-1/3-1.2",          STRING_NOT_SUPPORT,          STRING_NOT_SUPPORT},
			{"/sys/bus/usb/devices/3-1/3-1.1",           "/sys/bus/usb/devices/3-1/3-1.2",          "/sys/bus/usb/devices/3-1/3-1.3",          STRING_NOT_SUPPORT},
			{"/sys/bus/usb/devices/1-1",           "/sys/bus/usb/devices/5-1",          STRING_NOT_SUPPORT,          STRING_NOT_SUPPORT},
			{"/sys/bus/usb/devices/1-1",           "/sys/bus/usb/devices/5-1",          STRING_NOT_SUPPORT,          STRING_NOT_SUPPORT},
			{"/sys/bus/usb/devices/3-1/3-1.1",           "/sys/bus/usb/devices/3-1/3-1.2",          STRING_NOT_SUPPORT,          STRING_NOT_SUPPORT},
			{"/sys/bus/usb/devices/3-1/3-1.1",           "/sys/bus/usb/devices/3-1/3-1.2",          "/sys/bus/usb/devices/3-1/3-1.3",          "/sys/bus/usb/devices/3-1/3-1.4"},
	};


	/**
	 * Columns of LEDS_NODES: red, then blue, for each of the four pad LEDs.
	 */
	public static int INDEX_LEDS_1_RED = 0;
	public static int INDEX_LEDS_1_BLUE = 1;
	public static int INDEX_LEDS_2_RED = 2;
	public static int INDEX_LEDS_2_BLUE = 3;
	public static int INDEX_LEDS_3_RED = 4;
	public static int INDEX_LEDS_3_BLUE = 5;
	public static int INDEX_LEDS_4_RED = 6;
	public static int INDEX_LEDS_4_BLUE = 7;
	/**
	 * Cells are LED brightness files. Rows 1 and 2 put LED 2 red on led5 and blue on led6, while
	 * rows 3, 4, 7 and 8 swap them (red on led6, blue on led5), so the same column drives a
	 * different led file on different products. EP900 rows 5 and 6 have only led_red and led_blue
	 * for LED 1 and "unknown" for the rest.
	 */
	public static String[][] LEDS_NODES = {
			{STRING_UNKNOWN , STRING_UNKNOWN, STRING_UNKNOWN, STRING_UNKNOWN, STRING_UNKNOWN, STRING_UNKNOWN , STRING_UNKNOWN, STRING_UNKNOWN},
			{"/sys/class/leds/led8/brightness", "/sys/class/leds/led7/brightness", "/sys/class/leds/led5/brightness", "/sys/class/leds/led6/brightness", "/sys/class/leds/led4/brightness", "/sys/class/leds/led3/brightness", "/sys/class/leds/led2/brightness", "/sys/class/leds/led1/brightness"},
			{"/sys/devices/platform/leds-gpio/leds/led8/brightness", "/sys/devices/platform/leds-gpio/leds/led7/brightness", "/sys/devices/platform/leds-gpio/leds/led5/brightness", "/sys/devices/platform/leds-gpio/leds/led6/brightness", "/sys/devices/platform/leds-gpio/leds/led4/brightness", "/sys/devices/platform/leds-gpio/leds/led3/brightness", "/sys/devices/platform/leds-gpio/leds/led2/brightness", "/sys/devices/platform/leds-gpio/leds/led1/brightness"},
			{"/sys/class/leds/led8/brightness", "/sys/class/leds/led7/brightness", "/sys/class/leds/led6/brightness", "/sys/class/leds/led5/brightness", "/sys/class/leds/led4/brightness", "/sys/class/leds/led3/brightness", "/sys/class/leds/led2/brightness", "/sys/class/leds/led1/brightness"},
			{"/sys/class/leds/led8/brightness", "/sys/class/leds/led7/brightness", "/sys/class/leds/led6/brightness", "/sys/class/leds/led5/brightness", "/sys/class/leds/led4/brightness", "/sys/class/leds/led3/brightness", "/sys/class/leds/led2/brightness", "/sys/class/leds/led1/brightness"},
			{"/sys/class/leds/led_red/brightness", "/sys/class/leds/led_blue/brightness", STRING_UNKNOWN , STRING_UNKNOWN, STRING_UNKNOWN, STRING_UNKNOWN , STRING_UNKNOWN, STRING_UNKNOWN},
			{"/sys/class/leds/led_red/brightness", "/sys/class/leds/led_blue/brightness", STRING_UNKNOWN , STRING_UNKNOWN, STRING_UNKNOWN, STRING_UNKNOWN , STRING_UNKNOWN, STRING_UNKNOWN},
			{"/sys/class/leds/led8/brightness", "/sys/class/leds/led7/brightness", "/sys/class/leds/led6/brightness", "/sys/class/leds/led5/brightness", "/sys/class/leds/led4/brightness", "/sys/class/leds/led3/brightness", "/sys/class/leds/led2/brightness", "/sys/class/leds/led1/brightness"},
			{"/sys/class/leds/led8/brightness", "/sys/class/leds/led7/brightness", "/sys/class/leds/led6/brightness", "/sys/class/leds/led5/brightness", "/sys/class/leds/led4/brightness", "/sys/class/leds/led3/brightness", "/sys/class/leds/led2/brightness", "/sys/class/leds/led1/brightness"},
	};

	/**
	 * One entry per product index. Rows 1 to 4, 7 and 8 are mount directories, while EP900 rows 5
	 * and 6 give a vold block-device path prefix, so the two kinds of entry cannot be used the
	 * same way.
	 */
	public static String[] SDCARD_PATH_NODES = {
			STRING_UNKNOWN ,
			"/mnt/media_rw/sdcard1",
			"/mnt/extsd",                    //DP900-->imx6-->sdk4.3
			"/mnt/external_sd",
			"/mnt/external_sd" ,             //DP960-->rk3288-->sdk5.1
			"/dev/block/vold/public:179" ,   //EP900-->rk3399-->sdk6.0
			"/dev/block/vold/public:179" ,   //EP900-->rk3399-->sdk7.1
			"/mnt/external_sd", 			 //DP760-->rk3288-->sdk5.1
			"/mnt/external_sd", 			 //DP900P-->rk3288-->sdk5.1
	} ;



	/**
	 * Columns of BATTERY_NODES, from status through temperature.
	 */
	public  static  int INDEX_BTTERY_STATUS = 0;
	public  static  int INDEX_BTTERY_CAPACITY = 1;
	public  static  int INDEX_BTTERY_VOLTAGE_NOW = 2;
	public  static  int INDEX_BTTERY_CURRENT_NOW = 3;
	public  static  int INDEX_BTTERY_TEMPERATURE = 4;
	/**
	 * Only row 3 (DP700) has battery nodes, and even there temperature is "not-support"; every
	 * other product row is entirely "not-support".
	 */
	public  static  String[][] BATTERY_NODES = {
			{STRING_UNKNOWN,           STRING_UNKNOWN,          STRING_UNKNOWN,          STRING_UNKNOWN,       STRING_UNKNOWN},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{"/sys/class/power_supply/BATTERY/status",           "/sys/class/power_supply/BATTERY/capacity",          "/sys/class/power_supply/BATTERY/voltage_now",          "/sys/class/power_supply/BATTERY/current_now", STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
	};


	/**
	 * A flat array with one cell per product index 0 to 8, laid out five and then four per line.
	 * Only index 3 (DP700) has a dock-detect node.
	 */
	public static String[] DOCK_DETECT_NODES =  {
			STRING_UNKNOWN,                STRING_NOT_SUPPORT,        STRING_NOT_SUPPORT,       "/sys/class/misc/rk_signal/device/dock_detect",               STRING_NOT_SUPPORT,
			STRING_NOT_SUPPORT,            STRING_NOT_SUPPORT,        STRING_NOT_SUPPORT,        STRING_NOT_SUPPORT,
	};




	/**
	 * Columns of DOCK_BATTERY_NODES: status, capacity and voltage.
	 */
	public  static  int INDEX_DOCK_BTTERY_STATUS = 0;
	public  static  int INDEX_DOCK_BTTERY_CAPACITY = 1;
	public  static  int INDEX_DOCK_BTTERY_VOLTAGE = 2;
	/**
	 * The imx6 rows 1 and 2 read the dock battery from ak-power nodes, whose voltage file is named
	 * voltage_uV. Row 8 (DP900P) uses fake_battery nodes, and rows 3 to 7 have none.
	 */
	public  static  String[][] DOCK_BATTERY_NODES = {
			{STRING_UNKNOWN,           STRING_UNKNOWN,          STRING_UNKNOWN          },
			{"/sys/class/misc/ak-power/device/bat_status",           "/sys/class/misc/ak-power/device/capacity",          "/sys/class/misc/ak-power/device/voltage_uV"},
			{"/sys/devices/platform/ak-power.0/bat_status",           "/sys/devices/platform/ak-power.0/capacity",          "/sys/devices/platform/ak-power.0/voltage_uV"} ,
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT},
            {"/sys/class/misc/fake_battery/device/status",           "/sys/class/misc/fake_battery/device/capacity",  "/sys/class/misc/fake_battery/device/voltage"},
	};


	/**
	 * PSTN_NODES has ten columns per row: module detect, interrupt, status, incoming-call number,
	 * hand on, hand off, dial, volume, mic mute and slave hand-on detect.
	 */
	public  static  int INDEX_PSTN_DET = 0;
	public  static  int INDEX_PSTN_INTR = 1;
	public  static  int INDEX_PSTN_STATUS = 2;
	public  static  int INDEX_PSTN_COMINGCALL_NUMBER = 3;
	public  static  int INDEX_PSTN_HANDON = 4;
	public  static  int INDEX_PSTN_HANDOFF = 5;
	public  static  int INDEX_PSTN_HANDON_DIAL = 6;
	public  static  int INDEX_PSTN_VOLUME = 7;
	public  static  int INDEX_PSTN_MUTE = 8;
    /**
     * Slave hand-on detect is column 9, the last one, so every PSTN_NODES row must hold ten cells
     * or reading this column throws ArrayIndexOutOfBoundsException.
     */
    public  static  int INDEX_PSTN_SLAVE_HANDON_DET = 9;
	/**
	 * Rows 1 and 2 take module detect and slave hand-on detect from the ak-signals device and the
	 * rest from ak-pstn. Rows 4 and 8 use rk_pstn throughout, with handon_dec in the last column,
	 * and rows 3, 5, 6 and 7 are entirely "not-support".
	 */
	public  static  String[][] PSTN_NODES = {
            {STRING_UNKNOWN,       STRING_UNKNOWN,      STRING_UNKNOWN,         STRING_UNKNOWN,             STRING_UNKNOWN,   STRING_UNKNOWN,  STRING_UNKNOWN,       STRING_UNKNOWN,  STRING_UNKNOWN,     STRING_UNKNOWN },
			{"/sys/class/misc/ak-signals/device/pstn_det",           "/sys/class/misc/ak-pstn/device/intr",          "/sys/class/misc/ak-pstn/device/status",          "/sys/class/misc/ak-pstn/device/coming_call",       "/sys/class/misc/ak-pstn/device/handon",  "/sys/class/misc/ak-pstn/device/handoff",   "/sys/class/misc/ak-pstn/device/handon_dial",       "/sys/class/misc/ak-pstn/device/volume",  "/sys/class/misc/ak-pstn/device/mute_mic",     "/sys/class/misc/ak-signals/device/pstn_hand_onoff_det"},
			{"/sys/devices/platform/ak-signals.0/pstn_det",          "/sys/devices/platform/ak-pstn.0/intr",         "/sys/devices/platform/ak-pstn.0/status",         "/sys/devices/platform/ak-pstn.0/coming_call",      "/sys/devices/platform/ak-pstn.0/handon", "/sys/devices/platform/ak-pstn.0/handoff",  "/sys/devices/platform/ak-pstn.0/handon_dial",      "/sys/devices/platform/ak-pstn.0/volume", "/sys/devices/platform/ak-pstn.0/mute_mic",    "/sys/devices/platform/ak-signals.0/pstn_hand_onoff_det"},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,     STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{"/sys/class/misc/rk_pstn/device/module_det",           "/sys/class/misc/rk_pstn/device/intr",          "/sys/class/misc/rk_pstn/device/status",          "/sys/class/misc/rk_pstn/device/coming_call",      "/sys/class/misc/rk_pstn/device/handon",  "/sys/class/misc/rk_pstn/device/handoff",  "/sys/class/misc/rk_pstn/device/handon_dial",        "/sys/class/misc/rk_pstn/device/volume",      "/sys/class/misc/rk_pstn/device/mute_mic",    "/sys/class/misc/rk_pstn/device/handon_dec"},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,     STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,     STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,      STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,  STRING_NOT_SUPPORT,         STRING_NOT_SUPPORT,     STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT},
			{"/sys/class/misc/rk_pstn/device/module_det",           "/sys/class/misc/rk_pstn/device/intr",          "/sys/class/misc/rk_pstn/device/status",          "/sys/class/misc/rk_pstn/device/coming_call",       "/sys/class/misc/rk_pstn/device/handon",  "/sys/class/misc/rk_pstn/device/handoff",   "/sys/class/misc/rk_pstn/device/handon_dial",       "/sys/class/misc/rk_pstn/device/volume",  "/sys/class/misc/rk_pstn/device/mute_mic",    "/sys/class/misc/rk_pstn/device/handon_dec"},
	};

	/**
	 * One cell per product index. Rows 0 to 2 are "not-support" (here row 0 is not "unknown"), and
	 * rows 3 to 8 share a single scan_buzzer node.
	 */
	public static String[] SCAN_BUZZER_NODES = {
			STRING_NOT_SUPPORT,                     STRING_NOT_SUPPORT,               STRING_NOT_SUPPORT ,
            "/sys/class/misc/rk_signal/device/scan_buzzer" ,
            "/sys/class/misc/rk_signal/device/scan_buzzer",
            "/sys/class/misc/rk_signal/device/scan_buzzer",
            "/sys/class/misc/rk_signal/device/scan_buzzer",
            "/sys/class/misc/rk_signal/device/scan_buzzer",
            "/sys/class/misc/rk_signal/device/scan_buzzer",
	};

	/**
	 * Only EP900 rows 5 and 6 have an NFC buzzer, and it is the same scan_buzzer node that
	 * SCAN_BUZZER_NODES gives those rows, so both tables point at one file there.
	 */
	public static String[] NFC_BUZZER_NODES = {
			STRING_NOT_SUPPORT,                     STRING_NOT_SUPPORT,               STRING_NOT_SUPPORT ,
			STRING_NOT_SUPPORT,                     STRING_NOT_SUPPORT,               "/sys/class/misc/rk_signal/device/scan_buzzer",
			"/sys/class/misc/rk_signal/device/scan_buzzer",               STRING_NOT_SUPPORT,                     STRING_NOT_SUPPORT,
	};





	/**
	 * Column 0 is the PWM LED brightness node; column 1 is a comma-separated configuration string,
	 * not a path.
	 */
	public  static  int INDEX_SCANNER_PWM_LED_PATH = 0;
	public  static  int INDEX_SCANNER_PWM_LED_CONFIG = 1;
	/**
	 * Only EP900 rows 5 and 6 have a scanner PWM LED; both use the same node and the same
	 * six-value configuration string.
	 */
	public  static  String[][] SCANNER_PWM_LED_NODES = {
			{STRING_UNKNOWN,           STRING_UNKNOWN              },
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT          },
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT          },
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT          },
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT          },
			{"/sys/class/leds/scanner-pwm-led/brightness",           "500,100,500,204,190,2"},
			{"/sys/class/leds/scanner-pwm-led/brightness",           "500,100,500,204,190,2"},
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT          },
			{STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT          },
	};


	/**
	 * Columns of MEMBERCARD_NODES: I2C device, serial device, NFC reset node and PSAM reset node.
	 */
	public  static  int INDEX_MEMBERCARD_I2CDEV = 0;
	public  static  int INDEX_MEMBERCARD_TTYDEV = 1;
	public  static  int INDEX_MEMBERCARD_RESETNFC = 2;
	public  static  int INDEX_MEMBERCARD_RESETPSAM = 3;

	/**
	 * Only EP900 rows 5 and 6 have member-card nodes, in line with the MemberCard column of
	 * MODEL_NAME_MATCH_RULES, where only EP900 and EP901 are "support".
	 */
	public  static  String[][] MEMBERCARD_NODES = {
			{STRING_UNKNOWN,       STRING_UNKNOWN,           STRING_UNKNOWN ,          STRING_UNKNOWN },
			{STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT},
			{"/dev/i2c-4",         "/dev/ttyS2",             "/sys/class/misc/rk_signal/device/nfc_reset",        "/sys/class/misc/rk_signal/device/psam_reset"},
			{"/dev/i2c-4",         "/dev/ttyS2",             "/sys/class/misc/rk_signal/device/nfc_reset",        "/sys/class/misc/rk_signal/device/psam_reset"},
			{STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT},
			{STRING_NOT_SUPPORT,   STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT,       STRING_NOT_SUPPORT},
	};



	/******************************************************************************************************************/
    public static final int STATUS_UNKNOWN							 = 0;
	/**
	 * Device states run 0 to 17 with no gaps: 1 is normal, 2 to 10 follow the MCU update steps
	 * from chip ID through writing and verifying to failure, and 11 to 17 follow the SPI-flash
	 * update steps.
	 */
	public static final int STATUS_NORMAL 							 = 1;
	public static final int STATUS_MCU_GET_CHIPID 					 = 2;
	public static final int STATUS_MCU_VERIFY_MAGICNUM 				 = 3;
	public static final int STATUS_MCU_UPDATING_BEGIN 				 = 4;
	public static final int STATUS_MCU_UPDATING_GETFILE 			 = 5;
	public static final int STATUS_MCU_UPDATING_ERASE 				 = 6;
	public static final int STATUS_MCU_UPDATING_WRITE_FLASH			 = 7;
	public static final int STATUS_MCU_UPDATING_VERIFY_FLASH    	 = 8;
	public static final int STATUS_MCU_UPDATING_WRITE_VERIFY_MAGICNUMBER   = 9;
	/**
	 * MCU failure is 10, a separate code from SPI-flash failure 17, so the state alone tells which
	 * update failed.
	 */
	public static final int STATUS_MCU_UPDATE_FAILED   				 = 10;

	public static final int STATUS_SPIFLASH_UPDATING_BEGIN 				    	   = 11;
    public static final int STATUS_SPIFLASH_UPDATING_GETFILE 		    		   = 12;
    public static final int STATUS_SPIFLASH_UPDATING_ERASE 			    		   = 13;
    /**
     * SPI flash has one combined write-and-verify state (14), unlike the MCU's separate write (7)
     * and verify (8) states.
     */
    public static final int STATUS_SPIFLASH_UPDATING_WRITE_VERIFY_FLASH 		   = 14;
    public static final int STATUS_SPIFLASH_UPDATING_WRITE_VERIFY_FILENAME 		   = 15;
    public static final int STATUS_SPIFLASH_UPDATING_WRITE_VERIFY_MAGICNUMBER 	   = 16;
    public static final int STATUS_SPIFLASH_UPDATE_FAILED   			    		   = 17;





	// ---------------------------------------------------------------
	// BOTA0 BOOT1     Mode
	// 0       0       User Flash Mode( 0x8000000 地址开始执行程序）
	// 0       1       System Mamory Mode（ 0x1fffF000 地址开始执行程序 ，bootLoader）
	// 1       X       Embedded Srd Mode
	// ---------------------------------------------------------------

	public static final int MCU_CHIP_ID_STM32F103              = 0x414;

    /**
     * stm-link的id(0x640)为0x431
     * 模拟stm-link功能的串口工具的id也为0x431
     */
    public static final int MCU_CHIP_ID_STM32F411              = 0x431;


    /**
     * The three chip IDs 0x414, 0x430 and 0x431 are distinct, and GD32F103 is one below STM32F411,
     * so only an exact comparison tells them apart.
     */
    public static final int MCU_CHIP_ID_GD32F103               = 0x430;


	/**
	 * SPI Flash保留区起始地址
	 */
	public static final int ADDRESS_SPIFLASH_REVERSEDAREA      = 0x1FF000;

	/******************************************************************************************************************/
	public static  final int CONFIG_USART_UNKNOWN      = 0;
	/**
	 * Serial configuration modes 0 to 4: 0 is unknown, and each of the others names a distinct use
	 * of the port (normal, MCU bootloader, ZK1M update and ZK2M update).
	 */
	public static  final int CONFIG_USART_NORMAL       = 1;
	public static  final int CONFIG_USART_MCUBOOTLODER = 2;
    public static  final int CONFIG_USART_ZK1M_UPDATE  = 3;
    public static  final int CONFIG_USART_ZK2M_UPDATE  = 4;


	//Baud rate:B110 B134 B150 B200 B300 B600 B1200 B1800 B2400 B4800 B9600
	//          B19200 B38400 B57600 B115200 B230400 B460800 B921600 B500000 B576000
	//          B921600 B1000000 B1152000 B1500000 B2000000 B2500000 B3000000 B3500000 B4000000
	public static  final int CONFIG_USART_BAUD_50 		 = 50;
	/**
	 * Each value is the baud rate itself in bits per second, so it can be passed straight on as a
	 * number; the list in the comment above and these constants overlap but are not the same (50
	 * and 75 appear only here).
	 */
	public static  final int CONFIG_USART_BAUD_75   	 = 75;
	public static  final int CONFIG_USART_BAUD_110 		 = 110;
	public static  final int CONFIG_USART_BAUD_134   	 = 134;
	public static  final int CONFIG_USART_BAUD_150     	 = 150;
	public static  final int CONFIG_USART_BAUD_200 		 = 200;
	public static  final int CONFIG_USART_BAUD_300 		 = 300;
	public static  final int CONFIG_USART_BAUD_600 		 = 600;
	public static  final int CONFIG_USART_BAUD_1200 	 = 1200;
	public static  final int CONFIG_USART_BAUD_1800 	 = 1800;
	public static  final int CONFIG_USART_BAUD_2400 	 = 2400;
	public static  final int CONFIG_USART_BAUD_4800 	 = 4800;
	public static  final int CONFIG_USART_BAUD_9600 	 = 9600;
	public static  final int CONFIG_USART_BAUD_19200     = 19200;
	public static  final int CONFIG_USART_BAUD_38400     = 38400;
	/**
	 * 576000 is declared before 57600, but they are different rates, ten times apart.
	 */
	public static  final int CONFIG_USART_BAUD_576000    = 576000;
	public static  final int CONFIG_USART_BAUD_57600     = 57600;
	public static  final int CONFIG_USART_BAUD_115200    = 115200;
	public static  final int CONFIG_USART_BAUD_230400    = 230400;
	public static  final int CONFIG_USART_BAUD_460800    = 460800;
	public static  final int CONFIG_USART_BAUD_500000    = 500000;
	public static  final int CONFIG_USART_BAUD_921600    = 921600;
	public static  final int CONFIG_USART_BAUD_1000000   = 1000000;
	public static  final int CONFIG_USART_BAUD_1152000   = 1152000;
	public static  final int CONFIG_USART_BAUD_1500000   = 1500000;
	public static  final int CONFIG_USART_BAUD_2000000   = 2000000;
	public static  final int CONFIG_USART_BAUD_2500000   = 2500000;
	public static  final int CONFIG_USART_BAUD_3000000   = 3000000;
	public static  final int CONFIG_USART_BAUD_3500000   = 3500000;
	public static  final int CONFIG_USART_BAUD_4000000   = 4000000;




	/**
	 * Parity codes: 0 is none, 1 odd and 2 even.
	 */
	public static  final int CONFIG_USART_PARITY_NONE  = 0;
	public static  final int CONFIG_USART_PARITY_ODD   = 1;
	public static  final int CONFIG_USART_PARITY_EVEN  = 2;


	/**
	 * The stop-bit and data-bit constants equal the counts themselves (1 or 2 stop bits, 7 or 8
	 * data bits), unlike the parity values, which are codes.
	 */
	public static  final int CONFIG_USART_STOP_1 		 = 1;
	public static  final int CONFIG_USART_STOP_2 		 = 2;

	public static  final int CONFIG_USART_BITS_CS7     = 7;
	public static  final int CONFIG_USART_BITS_CS8     = 8;


    /******************************************************************************************************************/
	/**
	 * padserver应用包名及其是否存在的系统属性
	 */
	public static  final String PACKAGENAME_ONPOSPADSERVER = "com.jalsatra.onpos.onpospadserver";
	/**
	 * The key sits under persist.sys, so Android keeps its value across reboots.
	 */
	public static  final String ONPOSPADSERVER_EXIST = "persist.sys.padserver.exist";


    /******************************************************************************************************************/
	public static final int DEFAULT_SPIFLASH_MAGIC_NUMBER      = 0x89ABCDEF;
	/**
	 * Both magic numbers are 32-bit values. 0x89ABCDEF has its top bit set, so as a Java int
	 * DEFAULT_SPIFLASH_MAGIC_NUMBER is negative (-1985229329), and a magic word held in a long
	 * only equals it after the int is masked with 0xFFFFFFFFL. The GT value 0x6789ABCD is
	 * positive.
	 */
	public static final int GT24L24A2W_SPIFLASH_MAGIC_NUMBER   = 0x6789ABCD;

	/**
	 * The chip IDs 0x15 and 0xBF fit in the low byte of the int, and the upper three bytes are
	 * zero.
	 */
	public static final int SPIFLASH_CHIP_ID_GT_24L24A2W       = 0x00000015; //GT 24l24a2w
	public static final int SPIFLASH_CHIP_ID_SST_25VF016B      = 0x000000BF; //SST 25vf016b


    /**
     * The default version name is ZK_NAME_ZKGTGBK followed by "_V0101", so
     * startsWith(ZK_NAME_ZKGTGBK) is true for it.
     */
    public static final String SPIFLASH_GT_NAME_VERSION_DEFAULT         = "ZKGTGBK_V0101";
    public static final String ZK_NAME_ZKGB2312                         = "ZKGB2312";
    public static final String ZK_NAME_ZKGTGBK                          = "ZKGTGBK";
    /**
     * 字库名称未知
     */
    public static final String ZK_NAME_UNKNOWN                           = "UNKNOWN";

    /**
     * Dock battery states run 0 to 4, with 0 for unknown.
     */
    public static final int DOCK_BATTERY_STATUS_UNKNOWN     = 0;
    public static final int DOCK_BATTERY_STATUS_CHARGING    = 1;
    public static final int DOCK_BATTERY_STATUS_DISCHARGING = 2;
    public static final int DOCK_BATTERY_STATUS_NOT_CHARGING= 3;
    public static final int DOCK_BATTERY_STATUS_FULL        = 4;

    /**
     * These capacity codes start at 1 and share the values 1 to 3 with the status codes above, so
     * a number must be known to be a status or a capacity code before it is read.
     */
    public static final int DOCK_BATTERY_CAPACITY_CHARGING_FORCE        = 1;
    public static final int DOCK_BATTERY_CAPACITY_UNKNOWN_VOLTAGE_ERROR = 2;
    public static final int DOCK_BATTERY_CAPACITY_UNKNOWN_NO_BATTERY    = 3;


	/**
	 * Printer status is a bit mask: each error constant here is a single distinct bit from 0x01 to
	 * 0x100, tested with &, so several can be set at once. Status 0x82, for example, is page run
	 * out (0x80) together with 0x02. 0x100 needs a ninth bit, so the status cannot fit in one
	 * byte, and PRINTER_ERROR_BIT_CHARGING at the end has the same value as
	 * PRINTER_STATUS_ERROR_CHARGER.
	 */
	public static final int PRINTER_STATUS_ERROR_PAGE_EXIST = 0x02;

	/**
	 * 打印出现异常，打印头过热
	 */
	public static final int PRINTER_STATUS_ERROR_TEMPERATURE = 0x01;

	/**
	 * 打印头合上
	 */
	public static final int PRINTER_STATUS_ERROR_COVER = 0x08;

	/**
	 * 切刀互锁
	 */
	public static final int PRINTER_STATUS_ERROR_CUTTER = 0x04;

	/**
	 * 打印按键按下
	 */
	public static final int PRINTER_STATUS_ERROR_PAGE_BUTTON = 0x20;

	/**
	 * cashbox error
	 */
	public static final int PRINTER_STATUS_ERROR_CASHBOX = 0x40;

    /**
     * printing error
     */
    public static final int PRINTER_STATUS_ERROR_PRINTING = 0x10;

    /**
     * 缺纸
     */
    public static final int PRINTER_STATUS_ERROR_PAGE_RUN_OUT= 0x80;

    /**充电错误**/
    public static final int PRINTER_STATUS_ERROR_CHARGER= 0x100;

    /**代表出错位的位数**/
    public static final int PRINTER_ERROR_BIT_CHARGING = 0x100;

}
