/*
 * Builds a device update request, either empty or from a Device entity whose id, name, address and
 * type setDevice copies into plain fields. The Device itself is kept too, but it is transient, so
 * Java serialization skips it and only the flat fields travel. The plain setters change only their
 * own field, so after they are called the kept Device and the flat fields can differ.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.Device;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DeviceUpdateReq {
	private static transient boolean[] $jacocoData;
	transient Device device;
	Long id;
	Integer deviceType;
	String ipAddress;
	String deviceName;

	/**
	 * Routes through setDevice, so every Device-based construction copies the fields the same way.
	 */
	public DeviceUpdateReq(Device device) {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
		setDevice(device);
		$jacocoInit[1] = true;
	}

	public DeviceUpdateReq() {
		$jacocoInit()[2] = true;
	}

	public Device getDevice() {
		boolean[] $jacocoInit = $jacocoInit();
		Device device = this.device;
		$jacocoInit[3] = true;
		return device;
	}

	/**
	 * Stores the reference first, so a null device is stored and then throws NullPointerException
	 * at getId(). A null device type gives a null deviceType; otherwise the Integer that value_2()
	 * returns is used.
	 */
	public void setDevice(Device device) {
		boolean[] $jacocoInit = $jacocoInit();
		this.device = device;
		$jacocoInit[4] = true;
		this.id = device.getId();
		$jacocoInit[5] = true;
		this.deviceName = device.getDeviceName();
		$jacocoInit[6] = true;
		this.ipAddress = device.getIpAddress();
		$jacocoInit[7] = true;
		if (device.getDeviceType() == null) {
			this.deviceType = null;
			$jacocoInit[8] = true;
		} else {
			this.deviceType = device.getDeviceType().value_2();
			$jacocoInit[9] = true;
		}
		$jacocoInit[10] = true;
	}

	public Long getId() {
		boolean[] $jacocoInit = $jacocoInit();
		Long l = this.id;
		$jacocoInit[11] = true;
		return l;
	}

	public void setId(Long id) {
		$jacocoInit()[12] = true;
		this.id = id;
	}

	public Integer getDeviceType() {
		boolean[] $jacocoInit = $jacocoInit();
		Integer num = this.deviceType;
		$jacocoInit[13] = true;
		return num;
	}

	public void setDeviceType(Integer deviceType) {
		$jacocoInit()[14] = true;
		this.deviceType = deviceType;
	}

	public String getIpAddress() {
		boolean[] $jacocoInit = $jacocoInit();
		String str = this.ipAddress;
		$jacocoInit[15] = true;
		return str;
	}

	public void setIpAddress(String ipAddress) {
		$jacocoInit()[16] = true;
		this.ipAddress = ipAddress;
	}

	public String getDeviceName() {
		boolean[] $jacocoInit = $jacocoInit();
		String str = this.deviceName;
		$jacocoInit[17] = true;
		return str;
	}

	public void setDeviceName(String deviceName) {
		$jacocoInit()[18] = true;
		this.deviceName = deviceName;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(4990964191011264505L, "com/eldalin/kds/operates/request/DeviceUpdateReq", 19);
			$jacocoData = probes;
		}
		return probes;
	}
}
