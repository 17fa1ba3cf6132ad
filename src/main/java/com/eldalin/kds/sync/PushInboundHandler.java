/*
 * Last inbound handler in the pipeline. It passes decoded byte arrays to PushClient.handleBytes,
 * closes the channel on any exception, and asks the client to reconnect when the channel goes
 * inactive.
 */
package com.eldalin.kds.sync;

import app.log.Logger;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * netty入站处理,将二进制数据交给client自身进一步处理
 *
 */
@ChannelHandler.Sharable
public class PushInboundHandler extends ChannelInboundHandlerAdapter {

	private PushClient client;
	
	PushInboundHandler(PushClient client) {
		this.client = client;
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		// This cast relies on ByteArrayDecoder sitting ahead of this handler.
		byte[] b = (byte[])msg;
		client.handleBytes(b);
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
		Logger.error(PushClient.LOG_TAG, "Netty抛出了一个异常");
		Logger.errorThrowable(PushClient.LOG_TAG, cause);
		cause.printStackTrace();
		// Closing an active channel fires channelInactive, so errors end in a scheduled reconnect.
		ctx.close();
	}
	
	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		Logger.info(PushClient.LOG_TAG, "channel失效,服务端下线或者强制退出, 尝试重连");
		client.scheduleReconnect();
		super.channelInactive(ctx);
	}
	
}
