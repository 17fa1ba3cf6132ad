/*
 * Builds, checks and parses the frames sent over the serial link between Android and the dock's
 * STM32. Each frame is little-endian: a 4-byte start label, 2-byte PID, 1-byte FID, 2-byte LEN
 * holding the whole frame length, 1-byte FLAG, a CRC8 over those first ten bytes, a 2-byte CRC16
 * over the content plus end label, the content, then a 4-byte end label, so an encoded frame is
 * content length plus 17 bytes. Outgoing data goes through generateProtocolItem, which fixes both
 * checksums, then protocolEncode, which serialises the item. Incoming bytes are screened by
 * isLegalPackge before protocolDecode reads them back into a ProtocolItem.
 */
package com.jalsatra.onpos.dockmanager;

import com.jalsatra.onpos.utils.Util;

/**
 * Android与底座（串口STM32）之间的通讯协议
 *
 */
public class Protocol {

    private static final boolean DEBUG = false;

    /**
     * Start Label Byte 数据包起始标记 ,电文标志, SLB:StartLabelByte
     */
    public static final int PROTOCOL_SLB = 0xaaaaaaaa;

    /**
     *	起始标志基地址
     */
    public static final int PROTOCOL_SLB_BASE = 0;
    /**
     *	起始标志长度
     */
    public static final int PROTOCOL_SLB_LENGTH = 4;

    /**
     *	协议报文编号PID
     */
    public static final int PROTOCOL_PID_BASE = PROTOCOL_SLB_BASE + PROTOCOL_SLB_LENGTH;
    /**
     * 协议报文编号PID长度
     */
    public static final int PROTOCOL_PID_LENGTH = 2;


    /**
     *	功能类型FID
     */
    public static final int PROTOCOL_FID_BASE = PROTOCOL_PID_BASE + PROTOCOL_PID_LENGTH;
    /**
     *	功能类型FID长度
     */
    public static final int PROTOCOL_FID_LENGTH = 1;

    /**
     *	报文长度
     */
    public static final int PROTOCOL_LEN_BASE = PROTOCOL_FID_BASE + PROTOCOL_FID_LENGTH;

    /**
     *	报文长度LEN长度
     */
    public static final int PROTOCOL_LEN_LENGTH = 2;


    /**
     *	协议报文传送标志FLAG
     */
    public static final int PROTOCOL_FLAG_BASE = PROTOCOL_LEN_BASE + PROTOCOL_LEN_LENGTH;
    /**
     *	协议报文传送标志FLAG长度
     */
    public static final int PROTOCOL_FLAG_LENGTH = 1;


    /**
     *	协议报文校验8位CRC8
     */
    public static final int PROTOCOL_CRC8_BASE = PROTOCOL_FLAG_BASE + PROTOCOL_FLAG_LENGTH;
    /**
     *	协议报文校验8位CRC8长度
     */
    public static final int PROTOCOL_CRC8_LENGTH = 1;


    /**
     *	协议报文校验16位CRC16
     */
    public static final int PROTOCOL_CRC16_BASE = PROTOCOL_CRC8_BASE + PROTOCOL_CRC8_LENGTH;
    /**
     *	协议报文校验16位CRC16长度
     */
    public static final int PROTOCOL_CRC16_LENGTH = 2;


    /**
     *	报文数据负载
     */
    public static final int PROTOCOL_CONTENT_BASE = PROTOCOL_CRC16_BASE + PROTOCOL_CRC16_LENGTH;


    /**
     * End Label Byte  数据包结束标记,电文标志 ，ELB: EndLabelByte
     */
    public static final int PROTOCOL_ELB = 0xfafafafa;
    /**
     *	结束标志长度
     */
    public static final int PROTOCOL_ELB_LENGTH = 4;

    /**
     * 报文数据负载之前的字节数：
     * 起始标志长度，协议报文编号PID，功能类型FID，报文长度，协议报文传送标志FLAG，
     * 协议报文校验8位CRC8，协议报文校验16位CRC16
     */
    public static final int PROTOCOL_PREFIX_INCREASE_NUMBER =	PROTOCOL_SLB_LENGTH + PROTOCOL_PID_LENGTH + PROTOCOL_FID_LENGTH + PROTOCOL_LEN_LENGTH + PROTOCOL_FLAG_LENGTH
            + PROTOCOL_CRC8_LENGTH + PROTOCOL_CRC16_LENGTH;

    /**
     * 结束标志长度
     */
    public static final int PROTOCOL_SUFFIX_INCREASE_NUMBER = PROTOCOL_ELB_LENGTH;

    /**
     * 协议报文数据包长度比有效数据内容多出的字节数
     */
    public static final int PROTOCOL_TOTAL_INCREASE_NUMBER = PROTOCOL_PREFIX_INCREASE_NUMBER + PROTOCOL_SUFFIX_INCREASE_NUMBER;



    /**
     * 功能类型FID，接口命令，功能类型-打印机
     */
    public static final int PROTOCOL_FID_PRINTER = 0x01;

    /**
     * 功能类型FID，接口命令，功能类型-电机，用户应用给STM32
     */
    public static final int PROTOCOL_FID_MOTOR = 0x02;

    /**
     * 功能类型FID，接口命令，功能类型-内置SPI Flash，用户应用给STM32
     */
    public static final int PROTOCOL_FID_SPIFLASH = 0x03;

    /**
     * 功能类型FID，接口命令，功能类型-钱箱，用户应用给STM32
     */
    public static final int PROTOCOL_FID_CASHBOX = 0x04;

    /**
     * 功能类型FID，接口命令，功能类型-电池电量、电压，用户应用给STM32
     */
    public static final int PROTOCOL_FID_BATTERY = 0x05;

    /**
     * 功能类型FID，接口命令，功能类型-LED，用户应用给STM32
     */
    public static final int PROTOCOL_FID_LED = 0x06;

    /**
     * 功能类型FID，接口命令，功能类型-蜂鸣器，用户应用给STM32
     */
    public static final int PROTOCOL_FID_BUZZER = 0x07;

    /**
     * 功能类型FID，接口命令，功能类型-设置背光灯，用户应用给STM32
     */
    public static final int PROTOCOL_FID_BACKLIGHT = 0x08;

    /**
     * 功能类型FID，接口命令，功能类型-获取底座软件版本信息，用户应用给STM32
     */
    public static final int PROTOCOL_FID_VERSION = 0x09;

    /**
     * 功能类型FID，接口命令，功能类型-底座忙状态
     */
    public static final int PROTOCOL_FID_BUSY = 0x0A;

    /**
     * 功能类型FID，接口命令，功能类型-查询命令缓存
     */
    public static final int PROTOCOL_FID_QUERYBUFFER = 0x0B;

    /**
     * 功能类型FID，接口命令，功能类型，语音播放，用户应用给STM32
     */
    public static final int PROTOCOL_FID_SPEAK = 0x0C;


    /**
     * 功能类型FID，接口命令，功能类型，串口配置，用户应用给STM32
     */
    public static final int PROTOCOL_FID_UARTCFG = 0x0D;



    /**
     * 功能类型FID，接口命令，功能类型，设置扫描枪LED灯状态，用户应用给STM32
     */
    public static final int PROTOCOL_FID_SCANLED = 0x0E;

    /**
     * 功能类型FID，接口命令，功能类型，打印机状态
     */
    public static final int PROTOCOL_FID_PRINTERSTATUS = 0x0F;

    /**
     * 功能类型FID，接口命令，功能类型，获取底座硬件版本号
     */
    public static final int PROTOCOL_FID_DOCKHWVERSION = 0x10;


    /**
     * 功能类型FID，接口命令，功能类型，走纸键
     */
    public static final int PROTOCOL_FID_FEEDKEY = 0x11;

    /**
     * 功能类型FID，接口命令，功能类型，SPIFLASH读取芯片ID
     */
    public static final int PROTOCOL_FID_SPIFLASH_CHIPID = 0x12;

    /**
     * 功能类型FID，接口命令，功能类型，UTF8打印数据
     */
    public static final int PROTOCOL_FID_PRINT_UTF8 = 0x13;


    /**
     * 功能类型FID，接口命令，功能类型，USART自检
     */
    public static final int PROTOCOL_FID_USARTTEST = 0x14;


    /**
     * 功能类型FID，接口命令，功能类型，获取STM32芯片ID
     */
    public static final int PROTOCOL_FID_NORMAL_CHIPID = 0x15;


    /**
     * 功能类型FID，接口命令，功能类型，获取打印机厂商信息
     */
    public static final int PROTOCOL_FID_PRINTER_VENDOR = 0x16;


    /**
     * 功能类型FID，接口命令，功能类型，MCU程序完整性校验
     */
    public static final int PROTOCOL_FID_MCU_INTEGRITY = 0x17;


    /**
     * 功能类型FID，接口命令，功能类型，获取STM32FLASH size
     */
    public static final int PROTOCOL_FID_MCU_FLASH_SIZE = 0x18;

    /**
     * 功能类型FID，接口命令，功能类型-打印机（新）
     */
    public static final int PROTOCOL_FID_PRINTER_NEW = 0x19;


    /**
     * 功能类型FID，接口命令，功能类型-打印机UTF8（新）
     */
    public static final int PROTOCOL_FID_PRINTER_UTF8_NEW = 0x1A;

    /**
     * 功能类型FID，接口命令，功能类型-切刀，用户应用给STM32
     */
    public static final int PROTOCOL_FID_CUTTER = 0x1B;


    /**
     * 功能类型FID，接口命令，功能类型-WiFi 探针，Android--->stm32
     */
    public static final int PROTOCOL_FID_WIFI_PROBE = 0x1C;

    /**
     * wifi探针 flag，设置 wifi探针状态
     */
    public static final int PROTOCOL_FLAG_WIFI_PROBE_SET_STATUS = 0x04;

    /**
     * wifi探针 flag，获取 wifi探针状态
     */
    public static final int PROTOCOL_FLAG_WIFI_PROBE_GET_STATUS = 0x05;

    /**
     * wifi探针 flag 定义
     */
    public static final int PROTOCOL_FLAG_WIFI_PROBE_GET_CONFIG = 0x01;
    /**
     * Flag values used with PROTOCOL_FID_WIFI_PROBE; together with the set/get status flags above
     * they give six distinct values 0x00 to 0x05, carried in the single FLAG byte at offset 9.
     */
    public static final int PROTOCOL_FLAG_WIFI_PROBE_SET_CONFIG = 0x00;
    public static final int PROTOCOL_FLAG_WIFI_PROBE_GET_BUFFER = 0x02;
    public static final int PROTOCOL_FLAG_WIFI_PROBE_GET_DATA = 0x03;

    /**
     * Content length, in bytes, of a WiFi probe configuration payload.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_WIFI_PROBE_CONFIG = 8;


    /**
     * Content values for the WiFi probe status; they go in the content, not the FLAG byte, unlike
     * the set/get status flags.
     */
    public static final int PROTOCOL_WIFIPROBE_STATUS_CONTENT_CLOSE = 0;
    public static final int PROTOCOL_WIFIPROBE_STATUS_CONTENT_OPEN = 1;
    public static final int PROTOCOL_WIFIPROBE_STATUS_CONTENT_RESET = 2;


    /**
     * 功能类型FID=PROTOCOL_FID_SCANLED 该类型中Flag定义
     */
    public static final int PROTOCOL_FLAG_SCANLED_OPEN = 0x10;/*0x10:打开扫描枪指示灯；0x20:关闭扫描枪指示灯*/
    /**
     * The same values 0x10 and 0x20 are reused by the speak flags; the receiver tells them apart
     * only by the FID byte, so a flag must always be paired with its own FID.
     */
    public static final int PROTOCOL_FLAG_SCANLED_CLOSE = 0x20;/*0x10:打开扫描枪指示灯；0x20:关闭扫描枪指示灯*/

    /**
     * Content lengths are payload sizes only; the frame on the wire is 17 bytes longer, e.g. a
     * 6-byte LED request becomes a 23-byte frame.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_LEDCONTROL_REQUEST = 6;
    /**
     * Backlight on/off are written as content bytes, not as FLAG values.
     */
    public static final int PROTOCOL_REQUEST_CONTENT_BACKLIGHT_OPEN = 0x01;/*背光灯开*/
    public static final int PROTOCOL_REQUEST_CONTENT_BACKLIGHT_CLOSE = 0x00;/*背光灯关*/


    /**
     * 功能类型FID=PROTOCOL_FID_CASHBOX 钱箱
     */
    public static final int PROTOCOL_FLAG_CASHBOX = 0x30;/*钱箱开关标志，0x30*/

    /**
     * Cashbox content is 2 bytes; the two constants below are the values that pick cashbox 1 or 2.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_CASHBOX_CONTENT = 2;
    public static final int PROTOCOL_REQUEST_CONTENT_CASHBOX_1 = 1;/*钱箱1*/
    public static final int PROTOCOL_REQUEST_CONTENT_CASHBOX_2 = 2;/*钱箱2*/

    /**
     * 功能类型FID=PROTOCOL_FID_SPEAK,用于语音开关
     */
    public static final int PROTOCOL_FLAG_SPEAK_OPEN = 0x10;/*0x10:打开语音开关；0x20:关闭语音开关*/
    /**
     * Same numeric values as the scanner LED flags; only the FID (PROTOCOL_FID_SPEAK) makes them
     * mean speech on/off.
     */
    public static final int PROTOCOL_FLAG_SPEAK_CLOSE = 0x20;/*0x10:打开语音开关；0x20:关闭语音开关*/

    /**
     * Many request and return payloads are 2 bytes, with 0 as the fill value defined by the
     * constants that follow.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_SPEAKCONTROL_CONTENT = 2;
    public static final int PROTOCOL_REQUEST_CONTENT_SPEAKCONTROL = 0;
    public static final int PROTOCOL_RETURN_CONTENT_SPEAKCONTROL = 0;
    public static final int PROTOCOL_LENGTH_CONTENT_LEDCONTROL_RETURN = 2;
    public static final int PROTOCOL_RETURN_CONTENT_LEDCONTROL = 0;

    /**
     * Printer status content is 2 bytes, like the common content.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_PRINTERSTATUS_CONTENT = 2;
    /**
     * 功能类型FID=PROTOCOL_FID_VERSION获取底座软件版本号
     */
    public static final int PROTOCOL_LENGTH_CONTENT_VERSION = 2;
    /**
     * generateVersionRequestBytes actually fills its 2-byte content from
     * PROTOCOL_REQUEST_CONTENT_COMMON; both are 0, so the frame is the same.
     */
    public static final int PROTOCOL_REQUEST_CONTENT_VERSION = 0;

    /**
     * 功能类型FID=PROTOCOL_FID_NORMAL_CHIPID获取芯片ID
     */
    public static final int PROTOCOL_REQUEST_CONTENT_NORMAL_CHIPID = 0;


    public static final int PROTOCOL_RETURN_CONTENT_NORMAL_CHIPID_STM32F103 = 1044;
    public static final int PROTOCOL_RETURN_CONTENT_NORMAL_CHIPID_STM32F411 = 1073;

    /**
     * 通用content定义
     */
    public static final int PROTOCOL_LENGTH_CONTENT_COMMON = 2;
    /**
     * 2-byte all-zero content used for simple queries; generateVersionRequestBytes writes it as
     * content bytes 0 and 1 of a 19-byte frame.
     */
    public static final int PROTOCOL_REQUEST_CONTENT_COMMON = 0;

    public static final int PROTOCOL_RETURN_CONTENT_COMMON = 0;

    /**
     * 功能类型FID=PROTOCOL_FID_QUERYBUFFER,用于查询底座电文缓存
     */
    public static final int PROTOCOL_REQUEST_CONTENT_QUERY_BUFFER = 0;
    /**
     * The query-buffer return payload is 20 bytes, while the request built by
     * generateQueryBufferRequestBytes carries only 2.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_QUERYBUFFER_RETURN = 20;


    /**
     * 功能类型FID=PROTOCOL_FID_UARTCFG,串口配置数据标志
     */
    public static final int PROTOCOL_FLAG_UARTCFG_READ = 0x01;/**0:write,1:read*/
    /**
     * Read and write here have the same values as the SPI flash read/write flags; the FID keeps
     * them apart.
     */
    public static final int PROTOCOL_FLAG_UARTCFG_WRITE = 0x00;/**0:write,1:read*/

    /**串口波特率4个字节，校验位1字节，共5字节*/
    public static final int PROTOCOL_LENGTH_CONTENT_WRITE_UARTCFG = 5;
    /**
     * Both directions use 5 bytes: a 4-byte little-endian baud rate then one parity byte, the
     * layout generateUartCfgWriteBytes builds.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_READ_UARTCFG = 5;


    /**
     * 功能类型FID=PROTOCOL_FID_SPIFLASH，内置SPI Flash
     */
    /**
     * 功能类型FID=PROTOCOL_FID_SPIFLASH 保留区数据信息偏移
     */
    public static final int PROTOCOL_SPIFLASH_REVERSED_MACHINEID_START = 0x0000;
    /**
     * Byte offsets and sizes inside the SPI flash reserved area, read and written with the
     * reserved-area flags below.
     */
    public static final int PROTOCOL_SPIFLASH_REVERSED_MACHINEID_LEHGTH = 63;
    public static final int PROTOCOL_SPIFLASH_REVERSED_MACHINEID_BACKUP_COUNT = 4;
    public static final int PROTOCOL_SPIFLASH_REVERSED_MACHINEID_CRC8 = 64;

    /**
     * The BT MAC block starts 64 bytes after the machine-ID start.
     */
    public static final int PROTOCOL_SPIFLASH_REVERSED_BTMAC_START = PROTOCOL_SPIFLASH_REVERSED_MACHINEID_START + 64;
    public static final int PROTOCOL_SPIFLASH_REVERSED_BTMAC_LEHGTH = 12;
    public static final int PROTOCOL_SPIFLASH_REVERSED_BTMAC_BACKUP_COUNT = 4;
    public static final int PROTOCOL_SPIFLASH_REVERSED_BTMAC_CRC8 = 13;

    /**
     * 功能类型FID=PROTOCOL_FID_SPIFLASH content前缀长度
     */
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_CONTENT_PREFIX = 8;

    /**
     * 功能类型FID=PROTOCOL_FID_SPIFLASH 该类型中Flag定义
     */
    public static final int PROTOCOL_FLAG_SPIFLASH_READ = 0x01;/**0:write,1:read*/
    /**
     * Besides plain read/write, the SPI flash FID takes the operation-specific flags below, each a
     * distinct FLAG byte value.
     */
    public static final int PROTOCOL_FLAG_SPIFLASH_WRITE = 0x00;/**0:write,1:read*/

    public static final int PROTOCOL_FLAG_SPIFLASH_READ_MAGICNUM = 0x10;/*读取magic num */
    /**
     * The "second" read flags (0x90, 0xA0) are separate values from the first-copy reads (0x10,
     * 0x50).
     */
    public static final int PROTOCOL_FLAG_SPIFLASH_READ_SECOND_MAGICNUM = 0x90;/*读取second magic num */
    public static final int PROTOCOL_FLAG_SPIFLASH_WRITE_MAGICNUM = 0x20;/*写入magic num*/

    public static final int PROTOCOL_FLAG_SPIFLASH_READ_FILENAMEVERSION = 0x50;/*读取文件名版本号*/
    public static final int PROTOCOL_FLAG_SPIFLASH_READ_SECOND_FILENAMEVERSION = 0xA0;/*读取第二文件名版本号*/
    public static final int PROTOCOL_FLAG_SPIFLASH_WRITE_FILENAMEVERSION = 0x60;/*写入文件名版本号*/

    public static final int PROTOCOL_FLAG_SPIFLASH_READ_REVERSEDAREA = 0x70;/*读取保留区*/
    public static final int PROTOCOL_FLAG_SPIFLASH_WRITE_REVERSEDAREA = 0x80;/*写入保留区*/

    /**
     * Erase requests carry their own flags; a sector erase also sends a 4-byte address as content.
     */
    public static final int PROTOCOL_FLAG_SPIFLASH_ERASE_ALL = 0x30;/*擦除整个内置Flash*/
    public static final int PROTOCOL_FLAG_SPIFLASH_ERASE_SECTOR = 0x40;/*擦除扇区*/


    /**
     * 功能类型FID=PROTOCOL_FID_SPIFLASH 该类型中content的长度定义
     */
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_MAGICNUM = 4;
    /**
     * Name-and-version content is 24 bytes: a 20-byte name followed by a 4-byte version.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_NAMEANDVERSION = 24;
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_NAME = 20;
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_VERSION = 4;
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_ERASESECTOR_ADDRESS = 4;
    /**
     * 1*1024 = 1024 bytes and 4*1024 = 4096 bytes; as frame content these need the 2-byte LEN
     * field, since 4096 + 17 = 4113 exceeds one byte.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_PREPARTION = 1*1024;/**预置空间*/
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_RESERVEDAREA_DATA = 4*1024;/**保留区数据长度*/
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_BTMAC = 12;
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_MACHINEID = 63;
    /**
     * Length of the content returned after an SPI flash write.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_SPIFLASH_WRITE_RETURN = 8;

    /**
     * 功能类型FID=PROTOCOL_FID_SPIFLASH 该类型中content定义
     */
    public static final int PROTOCOL_REQUEST_CONTENT_SPIFLASH_MAGICNUM = 0;/*读取magic num, content 为4个字节预留*/
    /**
     * Zero fill values for SPI flash request and return contents.
     */
    public static final int PROTOCOL_REQUEST_CONTENT_SPIFLASH_READ_FILENAME = 0;/*读取文件名*/
    public static final int PROTOCOL_RETURN_CONTENT_SPIFLASH_WRITE_FILENAME = 0;/*写入文件名回传*/
    public static final int PROTOCOL_REQUEST_CONTENT_SPIFLASH_ERASESECTOR = 0;
    public static final int PROTOCOL_REQUEST_CONTENT_SPIFLASH_ERASEALL = 0;


    /**
     * 功能类型FID=PROTOCOL_FID_CASHBOX 该类型中content定义
     */
    public static final int PROTOCOL_RETURN_CONTENT_CASHBOX = 0;/*钱箱回传*/

    /**
     * 功能类型FID=PROTOCOL_FID_PRINTERSTATUS 该类型中content定义
     */
    /*打印机状态请求*/
    public static final int PROTOCOL_REQUEST_CONTENT_PRINTERSTATUS = 0x00;

    /*扫描枪LED回传*/
    public static final int PROTOCOL_RETURN_CONTENT_SCANLED = 0x00;


    /**
     * PROTOCOL_FID_PRINT_UTF8 content定义
     */
    public static final int PROTOCOL_REQUEST_CONTENT_PRINT_UTF8 = 0x00;

    /**
     * 功能类型FID=PROTOCOL_FID_PRINTER 该类型中content定义
     */
    public static final int PROTOCOL_LENGTH_CONTENT_PRINTER_RETURN = 2;
    /**
     * Fill value for printer request content.
     */
    public static final int PROTOCOL_REQUEST_CONTENT_PRINTER = 0x00;
    public static final int PROTOCOL_REQUEST_CONTENT_PRINTER_CUTOFF = 492175689;

    /**
     * 功能类型FID=PROTOCOL_FID_PRINTER_VENDOR 该类型中content定义
     */
    public static final int PROTOCOL_LENGTH_CONTENT_PRINTER_VENDOR_RETURN = 7;/*获取打印机厂商信息回传数据长度*/
    public static final int PROTOCOL_REQUEST_CONTENT_PRINTER_VENDOR = 0x00;

    /**
     * 功能类型FID=PROTOCOL_FID_MCU_INTEGRITY 该类型中content定义
     */
    public static final int PROTOCOL_RETURN_CONTENT_MCU_INTEGRITY_FAIL = 0x01;/*完整性检测失败*/
    /**
     * Integrity result byte: 0 means success, 1 failure.
     */
    public static final int PROTOCOL_RETURN_CONTENT_MCU_INTEGRITY_SUCCESS = 0x00;/*完整性检测成功*/

    /**
     * Flash size comes back as 4 content bytes; the integrity request content is 6.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_MCUFLASH_SIZE_RETURN = 4;/*获取MCU FLASH size,CONTENT=4字节*/
    public static final int PROTOCOL_LENGTH_CONTENT_MCU_INTEGRITY_REQUEST = 6;/*完整性检测请求长度*/



    /**
     * 功能类型FID=PROTOCOL_FID_BATTERY 该类型中content定义
     */
    public static final int PROTOCOL_LENGTH_CONTENT_BATTERY_REQUEST = 2;
    /**
     * Battery return content is 24 bytes; the offsets below index into that content, not into the
     * whole frame.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_BATTERY_RETURN = 24;/*电池信息回传长度*/
    public static final int PROTOCOL_REQUEST_CONTENT_BATTERY = 0x00;
    public static final int PROTOCOL_BATTERYINFO_CONTENT_OFFSET_VOLTAGE = 16;
    /**
     * Capacity and status are the last two of the 24 content bytes (indexes 22 and 23).
     */
    public static final int PROTOCOL_BATTERYINFO_CONTENT_OFFSET_CAPACITY = 22;
    public static final int PROTOCOL_BATTERYINFO_CONTENT_OFFSET_STATUS = 23;


    /**
     * 功能类型FID=PROTOCOL_FID_BUZZER 该类型中content定义
     */
    public static final int PROTOCOL_LENGTH_CONTENT_BUZZER_REQUEST = 6;
    /**
     * Buzzer requests carry 6 content bytes and return 2, with 0 as the return value.
     */
    public static final int PROTOCOL_LENGTH_CONTENT_BUZZER_RETURN = 2;
    public static final int PROTOCOL_RETURN_CONTENT_BUZZER = 0;


    /**
     * 协议报文数据结构
     */
    public static class ProtocolItem {

        /**
         * Start label; PROTOCOL_SLB for built items, read as-is from the bytes when decoding.
         */
        public int				slb;/*起始标志*/
        /**
         * Packet ID, two bytes on the wire, so only the low 16 bits are sent.
         */
        public int				pid;/*编号*/
        /**
         * Function type; only the low 8 bits reach the wire.
         */
        public int				fid;/*功能类型*/
        /**
         * Payload length only, not the LEN field: LEN on the wire is datalen + 17, and
         * protocolDecode subtracts 17 to get this value back.
         */
        public int				datalen;/*数据长度*/
        /**
         * FLAG byte; its meaning depends on the FID.
         */
        public int				flag;/*传送标志*/
        /**
         * Low 8 bits only (0..255), as generateCRC8 masks its result.
         */
        public int				crc8;/*crc8校验*/
        /**
         * Only the low 16 bits are written by protocolEncode.
         */
        public int				crc16;/*crc16校验*/
        /**
         * Payload bytes; protocolEncode takes the frame size from this array's length, not from
         * datalen.
         */
        public byte[]			content;/*实际负载数据*/
        /**
         * End label; written after the content by protocolEncode, but not part of the CRC16 input
         * built by generateCRC16.
         */
        public int				elb;/*结束标志*/

    }

    /**
     * 函数名：generateProtocolItem
     * @param functionID 功能Id 例如PROTOCOL_FID_PRINTER
     * @param content 真实负载数据
     * @return 成员集合的实例
     */
    public static ProtocolItem generateProtocolItem(int functionID, byte[] content)
    {
        // Two-argument form: PID and FLAG are both fixed at 0.
        ProtocolItem protocolItem = new ProtocolItem();

        protocolItem.slb	=	PROTOCOL_SLB;

        protocolItem.pid	=	0;
        protocolItem.fid	=	functionID;
        // A null content throws NullPointerException here, since its length is read before
        // anything else; an empty array gives datalen 0.
        protocolItem.datalen	=	content.length;
        protocolItem.flag = 0;
        // The CRC8 input uses the full frame length because the LEN field on the wire carries it;
        // e.g. 2 content bytes give 2 + 17 = 19.
        protocolItem.crc8 = generateCRC8(protocolItem.pid, protocolItem.fid, protocolItem.datalen + PROTOCOL_TOTAL_INCREASE_NUMBER, protocolItem.flag);

        // Copying the payload means later changes to the caller's array do not alter this item or
        // make its CRC16 stale.
        protocolItem.content	= new byte[content.length];
        for(int i = 0; i < content.length; i++){
            protocolItem.content[i] = content[i];
        }

        protocolItem.elb	=	PROTOCOL_ELB;
        // CRC16 is taken over the copy plus four fixed 0xfa bytes inside generateCRC16; the elb
        // field just set is not read by it.
        protocolItem.crc16	= generateCRC16(protocolItem.content);

        return protocolItem;
    }


    /**
     * 函数名：generateProtocolItem
     * @param packageID 包id
     * @param functionID 功能Id 例如PROTOCOL_FID_PRINTER
     * @param content 真实负载数据
     * @return 成员集合的实例
     */
    public static ProtocolItem generateProtocolItem(int packageID, int functionID, byte[] content)
    {
        // Same as the two-argument form but with a caller-chosen PID; FLAG stays 0.
        ProtocolItem protocolItem = new ProtocolItem();

        protocolItem.slb	=	PROTOCOL_SLB;

        protocolItem.pid	=	packageID;
        protocolItem.fid	=	functionID;
        protocolItem.datalen	=	content.length;
        protocolItem.flag = 0;
        protocolItem.crc8 = generateCRC8(protocolItem.pid, protocolItem.fid, protocolItem.datalen + PROTOCOL_TOTAL_INCREASE_NUMBER, protocolItem.flag);

        protocolItem.content	= new byte[content.length];
        for(int i = 0; i < content.length; i++){
            protocolItem.content[i] = content[i];
        }

        protocolItem.elb	=	PROTOCOL_ELB;
        protocolItem.crc16	= generateCRC16(protocolItem.content);

        return protocolItem;
    }

    /**
     * 函数名：generateProtocolItem
     * @param packageID 包id
     * @param functionID 功能Id 例如PROTOCOL_FID_PRINTER
     * @param content 真实负载数据
     * @param flag 数据标志
     * @return 成员集合的实例
     */
    public static ProtocolItem generateProtocolItem(int packageID, int functionID, byte[] content, int flag)
    {
        // Most general form; the builders below pass PID 0 and a specific FLAG through this
        // overload.
        ProtocolItem protocolItem = new ProtocolItem();

        protocolItem.slb	=	PROTOCOL_SLB;

        protocolItem.pid	=	packageID;
        protocolItem.fid	=	functionID;
        protocolItem.datalen	=	content.length;
        protocolItem.flag = flag;
        protocolItem.crc8 = generateCRC8(protocolItem.pid, protocolItem.fid, protocolItem.datalen + PROTOCOL_TOTAL_INCREASE_NUMBER, protocolItem.flag);

        protocolItem.content	= new byte[content.length];
        for(int i = 0; i < content.length; i++){
            protocolItem.content[i] = content[i];
        }

        protocolItem.elb	=	PROTOCOL_ELB;
        protocolItem.crc16	= generateCRC16(protocolItem.content);

        return protocolItem;
    }


    /**
     * Writes a version request byte by byte; the result equals
     * protocolEncode(generateProtocolItem(PROTOCOL_FID_VERSION, content)) with two zero content
     * bytes: a 19-byte frame.
     */
    public static byte[] generateVersionRequestBytes()
    {
        int FID = PROTOCOL_FID_VERSION;
        int Flag = 0;
        int PID = 0;
        byte[] content = new byte[PROTOCOL_LENGTH_CONTENT_COMMON];
        // 13 header bytes + 2 content bytes + 4 end-label bytes = 19.
        byte[] data = new byte[PROTOCOL_PREFIX_INCREASE_NUMBER + content.length + PROTOCOL_SUFFIX_INCREASE_NUMBER];

        content[0] = (byte)PROTOCOL_REQUEST_CONTENT_COMMON;
        content[1] = (byte)PROTOCOL_REQUEST_CONTENT_COMMON;

        // Start label stored low byte first, the same little-endian order used for every
        // multi-byte field.
        data[0] = (byte)(PROTOCOL_SLB & 0x000000ff);
        data[1] = (byte)((PROTOCOL_SLB & 0x0000ff00) >> 8);
        data[2] = (byte)((PROTOCOL_SLB & 0x00ff0000) >> 16);
        data[3] = (byte)((PROTOCOL_SLB & 0xff000000) >> 24);

        data[PROTOCOL_PID_BASE] = (byte)(PID & 0x000000ff);
        data[PROTOCOL_PID_BASE+1] = (byte)((PID & 0x0000ff00) >> 8);;
        data[PROTOCOL_FID_BASE] = (byte)(FID & 0x000000ff);
        // LEN holds the whole frame length, 19 here, not the 2-byte payload length.
        int temp = PROTOCOL_PREFIX_INCREASE_NUMBER + content.length + PROTOCOL_SUFFIX_INCREASE_NUMBER;
        data[PROTOCOL_LEN_BASE] = (byte)(temp & 0x000000ff);
        data[PROTOCOL_LEN_BASE+1] = (byte)((temp & 0x0000ff00) >> 8);;

        data[PROTOCOL_FLAG_BASE] = (byte)(Flag & 0x000000ff);

        // CRC8 gets the same total length just written to LEN, so the receiver's check over the
        // header bytes matches.
        data[PROTOCOL_CRC8_BASE] = (byte)generateCRC8(PID, FID, temp, Flag);
        // The CRC16 is computed twice, once per byte; both calls see the same content, so the two
        // halves belong to one value.
        data[PROTOCOL_CRC16_BASE] =(byte) (generateCRC16(content) & 0x000000ff);;
        data[PROTOCOL_CRC16_BASE+1]= (byte)((generateCRC16(content) & 0x0000ff00) >> 8);;

        data[PROTOCOL_CONTENT_BASE] = content[0];
        data[PROTOCOL_CONTENT_BASE + 1] = content[1];

        // The end label occupies the last four bytes, indexes 15 to 18 of this 19-byte frame.
        data[data.length-4] = (byte)(PROTOCOL_ELB & 0x000000ff);
        data[data.length-4+1] = (byte)((PROTOCOL_ELB & 0x0000ff00) >> 8);
        data[data.length-4+2] = (byte)((PROTOCOL_ELB & 0x00ff0000) >> 16);
        data[data.length-4+3] = (byte)((PROTOCOL_ELB & 0xff000000) >> 24);

        return data;
    }


    /**
     * 函数名：generateSPIMagicNumRequestBytes
     * @return byte[] 成员变量成员
     */
    public static byte[] generateSPIMagicNumRequestBytes()
    {
        // Four zero bytes as content; the request is chosen by the FLAG, not by the content.
        byte[] content = {
                (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
        };

        int packageID = 0;
        int functionID = PROTOCOL_FID_SPIFLASH;
        int flag = PROTOCOL_FLAG_SPIFLASH_READ_MAGICNUM;

        ProtocolItem protocolItem_temp = generateProtocolItem(packageID, functionID, content, flag);

        byte[] data = protocolEncode(protocolItem_temp);

        return data;
    }


    /**
     * 函数名：generateSPISecondMagicNumRequestBytes
     * @return byte[] 成员变量成员
     */
    public static byte[] generateSPISecondMagicNumRequestBytes()
    {
        // Same frame as the first magic-number read except for FLAG 0x90.
        byte[] content = {
                (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
        };

        int packageID = 0;
        int functionID = PROTOCOL_FID_SPIFLASH;
        int flag = PROTOCOL_FLAG_SPIFLASH_READ_SECOND_MAGICNUM;

        ProtocolItem protocolItem_temp = generateProtocolItem(packageID, functionID, content, flag);

        byte[] data = protocolEncode(protocolItem_temp);

        return data;
    }



    /**
     * 函数名：generateSPIMagicNumWriteBytes
     * @return byte[]
     */
    public static byte[] generateSPIMagicNumWriteBytes()
    {
        // Fixed 4-byte value sent in the listed order as content with the write-magic flag.
        byte[] content = {
                (byte)0x89, (byte)0xAB, (byte)0xCD, (byte)0xEF
        };

        int packageID = 0;
        int functionID = PROTOCOL_FID_SPIFLASH;
        int flag = PROTOCOL_FLAG_SPIFLASH_WRITE_MAGICNUM;

        ProtocolItem protocolItem_temp = generateProtocolItem(packageID, functionID, content, flag);

        byte[] data = protocolEncode(protocolItem_temp);

        return data;
    }



    /**
     * A read carries 5 zero bytes so its content length matches
     * PROTOCOL_LENGTH_CONTENT_READ_UARTCFG.
     */
    public static byte[] generateUartCfgReadBytes()
    {
        byte[] content = {
                (byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00
        };

        int packageID = 0;
        int functionID = PROTOCOL_FID_UARTCFG;
        int flag = PROTOCOL_FLAG_UARTCFG_READ;

        ProtocolItem protocolItem_temp = generateProtocolItem(packageID, functionID, content, flag);

        byte[] data = protocolEncode(protocolItem_temp);

        return data;
    }

    public static byte[] generateUartCfgWriteBytes(int Baudrate, int parity)
    {
        // Baud rate goes out low byte first, then the parity byte; e.g. 115200 = 0x0001C200 gives
        // 00 C2 01 00 then parity. Only parity's low 8 bits are kept.
        byte[] content = {
                (byte)(Baudrate & 0x000000ff),
                (byte)((Baudrate & 0x0000ff00) >> 8),
                (byte)((Baudrate & 0x00ff0000) >> 16),
                (byte)((Baudrate & 0xff000000) >> 24),
                (byte)(parity)
        };

        int packageID = 0;
        int functionID = PROTOCOL_FID_UARTCFG;
        int flag = PROTOCOL_FLAG_UARTCFG_WRITE;

        ProtocolItem protocolItem_temp = generateProtocolItem(packageID, functionID, content, flag);

        byte[] data = protocolEncode(protocolItem_temp);

        return data;
    }



    /**
     * 函数名：generateQueryBufferRequestBytes
     * @return byte[] 成员变量成员
     */
    public static byte[] generateQueryBufferRequestBytes()
    {
        // Uses the two-argument builder, so PID and FLAG are 0.
        byte[] content = {
                (byte)PROTOCOL_REQUEST_CONTENT_QUERY_BUFFER,
                (byte)PROTOCOL_REQUEST_CONTENT_QUERY_BUFFER
        };

        int functionID = PROTOCOL_FID_QUERYBUFFER;

        ProtocolItem protocolItem_temp = generateProtocolItem(functionID, content);

        byte[] data = protocolEncode(protocolItem_temp);

        return data;
    }

    /**
     * 函数名：generateCRC8
     * @param pid 数据负载编号
     * @param fid 功能类型编号
     * @param len 数据负载长度
     * @param flag 数据负载标志
     * @return int CRC8计算结果
     */
    public static int generateCRC8(int pid, int fid, int len, int flag)
    {
        // Ten bytes laid out exactly as frame bytes 0 to 9 (SLB, PID, FID, LEN, FLAG), so the
        // checksum covers the header as transmitted.
        byte[] data = new byte[PROTOCOL_PID_LENGTH + PROTOCOL_FID_LENGTH + PROTOCOL_SLB_LENGTH + PROTOCOL_LEN_LENGTH + PROTOCOL_FLAG_LENGTH];
        data[0] = (byte)(PROTOCOL_SLB & 0x000000ff);
        data[1] = (byte)((PROTOCOL_SLB & 0x0000ff00) >> 8);
        data[2] = (byte)((PROTOCOL_SLB & 0x00ff0000) >> 16);
        data[3] = (byte)((PROTOCOL_SLB & 0xff000000) >> 24);
        data[4] = (byte)(pid & 0x000000ff);
        data[5] = (byte)((pid & 0x0000ff00) >> 8);
        // Casting keeps the low 8 bits, so a sign-extended FID read from a signed byte yields the
        // same input byte as the unsigned value.
        data[6] = (byte)fid;
        // Callers must pass the full frame length (content + 17), as the builders and
        // isLegalPackge do; passing the payload length gives a different CRC8.
        data[7] = (byte)(len & 0x000000ff);
        data[8] = (byte)((len & 0x0000ff00) >> 8);
        data[9] = (byte)flag; /*加入flag内容进行计算*/

        int ret = 0;
        ret = Util.calcCrc8(data);

        ret = ret & 0x000000ff;/*杜绝补位*/

        return ret;
    }

    /**
     * 函数名：generateCRC16
     * @param content 数据负载
     * @return int CRC16的int型计算结果
     */
    public static int generateCRC16(byte[] content)
    {
        /*CRC16按数据负载加上4字节结束标志计算*/
        byte[] incluedEndByte = new byte[content.length + PROTOCOL_SUFFIX_INCREASE_NUMBER];

        // Content is copied first; the four end-label bytes follow it, matching the order they
        // appear on the wire after CRC16_BASE.
        for (int i = 0; i < content.length; i++) {
            incluedEndByte[i] = content[i];
        }

        // These are the four bytes protocolEncode writes for PROTOCOL_ELB; an empty content still
        // yields a 4-byte input.
        incluedEndByte[content.length] = (byte)0xfa;
        incluedEndByte[content.length + 1] = (byte)0xfa;
        incluedEndByte[content.length + 2] = (byte)0xfa;
        incluedEndByte[content.length + 3] = (byte)0xfa;

        // Callers keep only the low 16 bits, the two bytes written at PROTOCOL_CRC16_BASE.
        return Util.calcCrc16(incluedEndByte);
    }

    /**
     * 函数名：protocolEncode，需要用在上位机发送数据到底座时，需要组包的场景，传递一个构造好的数据成员，输出数据的byte[]序列，准备发送
     * @param protocol 协议数据成员项
     * @return byte[] 数据的byte[]序列
     */
    public static byte[] protocolEncode(ProtocolItem protocol)
    {
        // The stored crc8 and crc16 are written as they are, not recomputed, so an item whose
        // content or header fields are changed after generateProtocolItem must be rebuilt to stay
        // valid.
        byte[] contentBuffer = protocol.content;
        // Frame size is content length + 17; e.g. 4 content bytes make a 21-byte frame.
        byte[] data = new byte[PROTOCOL_TOTAL_INCREASE_NUMBER + contentBuffer.length];

        data[0] = (byte)(protocol.slb & 0x000000ff);
        data[1] = (byte)((protocol.slb & 0x0000ff00) >> 8);
        data[2] = (byte)((protocol.slb & 0x00ff0000) >> 16);
        data[3] = (byte)((protocol.slb & 0xff000000) >> 24);
        data[PROTOCOL_PID_BASE] = (byte)(protocol.pid & 0x000000ff);
        data[PROTOCOL_PID_BASE + 1] = (byte)((protocol.pid & 0x0000ff00) >> 8);

        data[PROTOCOL_FID_BASE] = (byte)protocol.fid;
        // LEN is recomputed from the content array, so the item's datalen field is never read
        // here.
        data[PROTOCOL_LEN_BASE] = (byte)((PROTOCOL_TOTAL_INCREASE_NUMBER + contentBuffer.length) & 0x000000ff);
        data[PROTOCOL_LEN_BASE + 1] = (byte)(((PROTOCOL_TOTAL_INCREASE_NUMBER + contentBuffer.length) & 0x0000ff00) >> 8);
        data[PROTOCOL_FLAG_BASE] = (byte)protocol.flag;
        data[PROTOCOL_CRC8_BASE] = (byte)protocol.crc8;
        data[PROTOCOL_CRC16_BASE] = (byte)(protocol.crc16 & 0x000000ff);
        data[PROTOCOL_CRC16_BASE + 1] = (byte)((protocol.crc16 & 0x0000ff00) >> 8);
        // Content starts at offset 13, right after the two CRC16 bytes.
        for (int i = 0; i < contentBuffer.length; i++) {
            data[i + PROTOCOL_CONTENT_BASE] = contentBuffer[i];
        }

        // The end label follows the content directly; for 4 content bytes it fills indexes 17 to
        // 20.
        int ELB_bytes_number = PROTOCOL_CONTENT_BASE + contentBuffer.length;
        data[ELB_bytes_number] = (byte)(protocol.elb & 0x000000ff);
        data[ELB_bytes_number + 1] = (byte)((protocol.elb & 0x0000ff00) >> 8);
        data[ELB_bytes_number + 2] = (byte)((protocol.elb & 0x00ff0000) >> 16);
        data[ELB_bytes_number + 3] = (byte)((protocol.elb & 0xff000000) >> 24);

        return data;
    }


    /**
     * 函数名：protocolDecode，底座上行数据报文需要解包的场景，传递一个byte[] 数据的byte[]序列，输出数据的ProtocolItem协议数据成员项
     * @param bytes 数据的byte[]序列
     * @return ProtocolItem protocol 协议数据成员项
     */
    public static ProtocolItem protocolDecode(byte[] bytes)
    {
        // Reads every field purely by position and checks no label or checksum; it expects a frame
        // already accepted by isLegalPackge, and the LEN field alone decides how many content
        // bytes are read.
        ProtocolItem temp_item = new ProtocolItem();

        // The last shift wraps into the sign bit, so four 0xaa bytes yield an int equal to
        // PROTOCOL_SLB even though that constant is negative.
        temp_item.slb = ((bytes[0]&0xff) + ((bytes[1]&0xff)<<8) + ((bytes[2]&0xff)<<16) + ((bytes[3]&0xff)<<24));
        temp_item.pid = ((bytes[PROTOCOL_SLB_LENGTH]&0xff) + ((bytes[PROTOCOL_SLB_LENGTH+1]&0xff)<<8));
        temp_item.fid = ((bytes[PROTOCOL_SLB_LENGTH + PROTOCOL_PID_LENGTH]&0xff));
        // LEN minus 17 gives the payload length; e.g. LEN 19 gives datalen 2.
        temp_item.datalen = ((bytes[PROTOCOL_SLB_LENGTH + PROTOCOL_PID_LENGTH + PROTOCOL_FID_LENGTH]&0xff) +
                ((bytes[PROTOCOL_SLB_LENGTH + PROTOCOL_PID_LENGTH + PROTOCOL_FID_LENGTH + 1]&0xff)<<8)) - PROTOCOL_TOTAL_INCREASE_NUMBER;
        temp_item.flag = (bytes[PROTOCOL_FLAG_BASE]&0xff);
        temp_item.crc8 = (bytes[PROTOCOL_CRC8_BASE]&0xff);
        temp_item.crc16 = (bytes[PROTOCOL_CRC16_BASE]&0xff) + ((bytes[PROTOCOL_CRC16_BASE + 1]&0xff)<<8);;
        // The bytes array must hold at least LEN bytes, since content and end label are read up to
        // index LEN - 1.
        temp_item.content = new byte[temp_item.datalen];
        for (int i=0; i<temp_item.datalen; i++) {
            temp_item.content[i] = bytes[i + PROTOCOL_CONTENT_BASE];
        }

        // The end label is read where protocolEncode put it, right after the content, not from the
        // end of the array.
        int ELB_bytes_number = PROTOCOL_CONTENT_BASE + temp_item.datalen;
        temp_item.elb = ((bytes[ELB_bytes_number]&0xff) + ((bytes[ELB_bytes_number+1]&0xff)<<8) +
                ((bytes[ELB_bytes_number+2]&0xff)<<16) + ((bytes[ELB_bytes_number+3]&0xff)<<24));

        return temp_item;
    }

    /**
     * 函数名：isStartLable，判断一个4字节整型是不是电文的起始标志SLB
     * @param byte对象，传进来一个byte[] 长度为4
     * @return 是SLB则true，不是SLB则false
     */
    public static boolean isStartLable(byte[] bytes)
    {
        // Only the first four bytes are read, so a longer array is judged by its head alone.
        int value = ((bytes[0]&0xff) + ((bytes[1]&0xff)<<8) + ((bytes[2]&0xff)<<16) + ((bytes[3]&0xff)<<24));

        if (PROTOCOL_SLB == value) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * 函数名：isEndLable，判断一个4字节整型是不是电文的结束标志ELB
     * @param byte对象，传进来一个byte[] 长度为4
     * @return 是ELB则true，不是ELB则false
     */
    public static boolean isEndLable(byte[] bytes)
    {
        // Same assembly as isStartLable, compared against PROTOCOL_ELB.
        int value = ((bytes[0]&0xff) + ((bytes[1]&0xff)<<8) + ((bytes[2]&0xff)<<16) + ((bytes[3]&0xff)<<24));

        if (PROTOCOL_ELB == value) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * 函数名：isLegalPackge，判断一个byte[]电文是不是一个协议包电文，包括ELB、SLB、CRC8、CRC16
     * @param byte对象，传进来一个byte[] 待判断是否为协议电文
     * @return 是合法报文则返回true
     */
    public static boolean isLegalPackge(byte[] bytes)
    {
        // Checks run in order: LEN range, start and end labels, then CRC8, then CRC16; the first
        // failure returns false.
        byte[] TempBuffer_SLB = new byte[PROTOCOL_SLB_LENGTH];
        byte[] TempBuffer_PID = new byte[PROTOCOL_PID_LENGTH];
        byte[] TempBuffer_FID = new byte[PROTOCOL_FID_LENGTH];
        byte[] TempBuffer_LEN = new byte[PROTOCOL_LEN_LENGTH];
        byte[] TempBuffer_FLAG = new byte[PROTOCOL_FLAG_LENGTH];
        byte[] TempBuffer_CRC8 = new byte[PROTOCOL_CRC8_LENGTH];
        byte[] TempBuffer_CRC16 = new byte[PROTOCOL_CRC16_LENGTH];
        byte[] TempBuffer_ELB = new byte[PROTOCOL_ELB_LENGTH];

        // LEN is read first, so the array needs at least 9 bytes for this step.
        TempBuffer_LEN[0] = bytes[PROTOCOL_SLB_LENGTH + PROTOCOL_PID_LENGTH + PROTOCOL_FID_LENGTH];
        TempBuffer_LEN[1] = bytes[PROTOCOL_SLB_LENGTH + PROTOCOL_PID_LENGTH + PROTOCOL_FID_LENGTH + 1];
        int len = (TempBuffer_LEN[0] & 0xff) + ((TempBuffer_LEN[1] & 0xff)<<8);

        /*包长度至少要大于协议报文PROTOCOL_TOTAL_INCREASE_NUMBER，且不超过缓冲区长度*/
        if(len <= PROTOCOL_TOTAL_INCREASE_NUMBER || len > bytes.length)
            return false;


        // After the LEN check, a frame with empty content (LEN exactly 17) is rejected, and a LEN
        // larger than the array is rejected; a LEN smaller than the array passes.
        TempBuffer_SLB[0] = bytes[0];
        TempBuffer_SLB[1] = bytes[1];
        TempBuffer_SLB[2] = bytes[2];
        TempBuffer_SLB[3] = bytes[3];


        // The end label is taken from the last four bytes of the array, not from LEN, so a buffer
        // with bytes past the frame's end fails unless those last four bytes are the label.
        TempBuffer_ELB[0] = bytes[bytes.length - 4];
        TempBuffer_ELB[1] = bytes[bytes.length - 4 + 1];
        TempBuffer_ELB[2] = bytes[bytes.length - 4 + 2];
        TempBuffer_ELB[3] = bytes[bytes.length - 4 + 3];

        if(!isStartLable(TempBuffer_SLB) || !isEndLable(TempBuffer_ELB))
            return false;

        TempBuffer_PID[0] = bytes[PROTOCOL_SLB_LENGTH];
        TempBuffer_PID[1] = bytes[PROTOCOL_SLB_LENGTH+1];
        int PID = (TempBuffer_PID[0] & 0xff) + ((TempBuffer_PID[1] & 0xff)<<8);

        TempBuffer_FID[0] = bytes[PROTOCOL_SLB_LENGTH + PROTOCOL_PID_LENGTH];
        // FID and FLAG are read as signed bytes; values of 0x80 and above turn negative, but
        // generateCRC8 casts them back to one byte, so the checksum is unaffected.
        int FID = TempBuffer_FID[0];

        TempBuffer_FLAG[0] = bytes[PROTOCOL_FLAG_BASE];
        int FLAG = TempBuffer_FLAG[0];

        TempBuffer_CRC8[0] = bytes[PROTOCOL_CRC8_BASE];

        TempBuffer_CRC16[0] = bytes[PROTOCOL_CRC16_BASE];
        TempBuffer_CRC16[1] = bytes[PROTOCOL_CRC16_BASE + 1];


        // LEN > 17 was checked, so the content holds at least one byte.
        byte[] TempBuffer_CONTENT = new byte[len - PROTOCOL_TOTAL_INCREASE_NUMBER];



        for(int i=0; i<len - PROTOCOL_TOTAL_INCREASE_NUMBER;i++)
        {
            TempBuffer_CONTENT[i] = bytes[i + PROTOCOL_CONTENT_BASE];
        }

        // The CRC8 is recomputed with the full LEN, matching how generateProtocolItem passes
        // datalen + 17.
        if((TempBuffer_CRC8[0] & 0x000000ff) != generateCRC8(PID, FID, len, FLAG ))
            return false;

        // CRC16 is recomputed over the LEN - 17 content bytes plus the fixed end-label bytes and
        // compared with the two stored bytes, low byte first.
        if(((TempBuffer_CRC16[0] & 0x000000ff)+((TempBuffer_CRC16[1] & 0x000000ff)<<8)) != generateCRC16(TempBuffer_CONTENT))
            return false;

        return true;
    }


}
