/*
 * Resolves a device's window, reads the produce print switch, and forwards make-status and
 * make-part requests to static ProduceRequestHelper calls. Its three repositories are built once
 * in the constructor and are used only by getWindow.
 */
package com.eldalin.kds.produce.model.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.produce.model.RightModel;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.helper.ProduceRequestHelper;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class RightModelImpl implements RightModel{
	private DeviceRepository deviceRepo;
	private WindowDeviceRepository windowDeviceRepo;
	private WindowRepository windowRepo;

	public RightModelImpl() {
		deviceRepo = new DeviceProvider();
		windowDeviceRepo = new WindowDeviceProvider();
		windowRepo = new WindowProvider();
	}
	
	/**
	 * Delegates unchanged to the helper; results come back only through the callback, and the
	 * window is passed through as given.
	 */
	@Override
	public void makeTradeItems(List<TradeItemVo> tradeItemVoList, MakeStatus status, ResultCallback<List<TradeItem>> callback, Window window) {
		ProduceRequestHelper.sendMakeStatus(tradeItemVoList, status, callback, window);
	}

	/**
	 * Same device-to-window-link chain as LeftModelImpl.getWindowTypes, returning null when the
	 * device or a valid link is missing, but the final window lookup is by id alone, without the
	 * VALID status filter.
	 */
	@Override
	public Window getWindow(String deviceCode) {
        Device device = deviceRepo.findDeviceByCode(deviceCode);
		if(device == null)
			return null;
		WindowDevice windowDevice = windowDeviceRepo.findWindowDevice(device.getId(), StatusFlag.VALID);
		if(windowDevice == null)
			return null;
		return windowRepo.findWindowById(windowDevice.getWindowId());
	}

	/**
	 * Returns false when the setting has never been stored.
	 */
	@Override
	public boolean isEnabled() {
		return SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.producePrintSwitchKey, false);
	}

	/**
	 * Forwards the item, print count and window to the helper; the make parts arrive through the
	 * callback.
	 */
	@Override
	public void loadMakeParts(TradeItemVo tradeItemVo, int printNum, Window window, ResultCallback<List<KdsMakePart>> callback) {
		ProduceRequestHelper.makePart(tradeItemVo, printNum, window, callback);
	}

}
