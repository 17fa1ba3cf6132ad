/*
 * Builds the handshake packet that is sent once a connection succeeds, identifying the shop and
 * this device.
 */
package com.eldalin.kds.sync;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.sync.message.PushPacket;
import com.eldalin.kds.util.SystemUtil;

/** 
 * 客户端初始化包，发送至服务端
 * 
 *
 */
class AppInitPacket extends PushPacket {
	
	AppInitPacket() {
		setHeader("shopID", MainApplication.getInstance().getShopInfo().getShopId());
		setHeader("deviceID", SystemUtil.getInstance().getMacAddress());
		// PushClient.handleBytes drops any incoming packet that carries this buss value.
		setHeader("buss", "kdsClientInit");
	}
	
}
