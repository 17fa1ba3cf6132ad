package com.eldalin.kds.launcher.event;

/**
 * 设备删除事件
 */
public class DeviceDeleteEvent {
}
