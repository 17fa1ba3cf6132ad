/*
 * Reacts to the outcome of each connect attempt started by PushClient.connect. On success it sends
 * the init packet and starts the heartbeat; on failure it schedules a delayed retry.
 */
package com.eldalin.kds.sync;

import app.log.Logger;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

/**
 * 连接结果处理监听器
 *
 */
public class ConnectListener implements ChannelFutureListener {

	private PushClient client;
	
	ConnectListener(PushClient client) {
		this.client = client;
	}
	
	@Override
	public void operationComplete(ChannelFuture future) throws Exception {
		onConnectResult(future);
	}
	
	public void onConnectResult(ChannelFuture connectionFuture) throws Exception {
		if(connectionFuture.isSuccess()) {
			Logger.info(PushClient.LOG_TAG, "push connect成功,发送init包");
			// The init packet goes first, and sendInitPacket also resets the reconnect backoff
			// counter to zero.
			client.sendInitPacket();
			client.scheduleHeartbeat();
		} else {
			Logger.info(PushClient.LOG_TAG, "push connect失败, 尝试重连");
			client.scheduleReconnect();
		}
	}
	
}
