/*
 * Keeps one self-reconnecting TCP push connection. connect starts a Netty bootstrap whose listener
 * sends the init packet and a 60-second ping loop on success, or calls scheduleReconnect with a
 * growing delay on failure or channel loss. Incoming frames reach handleBytes through
 * PushInboundHandler, are decoded, and go to the PacketHandler. The event loop group and the
 * latest channel future are shared across reconnects.
 */
package com.eldalin.kds.sync;

import app.log.Logger;

import com.eldalin.kds.sync.message.PingPacket;
import com.eldalin.kds.sync.message.PushPacket;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 异步socket推送服务客户端
 * 
 * 
 */
public class PushClient {
	
	interface PacketHandler {
		void handle(PushClient client, PushPacket packet);
	}
	
	final static String LOG_TAG = "PushClient";
	
	private final String host;
	
	private final int port;
	
	private final PacketHandler handler;
	
	/**
	 * Reused across reconnects and recreated only when null or shutting down, so a connect after
	 * disconnect gets a fresh group.
	 */
	private EventLoopGroup group;
	
	/**
	 * Future of the latest connect attempt; sending, heartbeats and isConnected all use its
	 * channel.
	 */
	private ChannelFuture channelFuture;
	
	/** 重试次数 */
	private int retryCount = 0;
	
	PushClient(String host, int port, PacketHandler handler) {
		this.host = host;
		this.port = port;
		this.handler = handler;
	}
	
	/**
	 * 连接
	 */
	void connect() {
    	Bootstrap bootstrap = new Bootstrap();
    	if(group == null || group.isShuttingDown()) {
    		group = new NioEventLoopGroup();
    	}

    	bootstrap.group(group)
    		.channel(NioSocketChannel.class)
    		.option(ChannelOption.TCP_NODELAY, true)
    		.option(ChannelOption.SO_KEEPALIVE, true)
    		.option(ChannelOption.SO_TIMEOUT, 90000)		//设置socket超时时限：1.5分钟
    		.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 60000)		//设置socket超时时限：1分钟：建立连接时的最长超时时限
    		.handler(new PipelineInitializer(this));

    	Logger.info(LOG_TAG, "push client connect to " + host + ":" + port);
    	channelFuture = bootstrap.connect(host, port).addListener(new ConnectListener(this));
	}
	
	/**
	 * 断开连接
	 */
	void disconnect() {
		closeChannel();
		if(group == null) {
			return;
		}
		group.shutdownGracefully();
	}
	
	private void closeChannel() {
		if(channelFuture == null) {
			return;
		}
		channelFuture.channel().close();		//异步执行
	}
	
	/**
	 * 安排重连
	 * 连接失败或服务端下线时触发
	 * 
	 */
	void scheduleReconnect() {
		// The count is capped at 6, so delays run 5000, 10000 and so on up to 30000 ms, then stay
		// at 30000 until sendInitPacket resets it.
		if(retryCount < 6) {
			retryCount++;
		}
		this.closeChannel();
		Logger.info(LOG_TAG, "push服务将在" + (5000 * retryCount) + "毫秒后重连");
		group.schedule(new Runnable() {
			@Override
			public void run() {
				Logger.info(LOG_TAG, "push正在尝重连...");
				PushClient.this.connect();
			}
		}, 5000 * retryCount, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * 发送ping包给服务端
	 */
	private void sendPing() {
		Logger.info(LOG_TAG, "push发送ping包");
		sendPacket(new PingPacket());
	}
	
	void sendInitPacket() {
		// Reaching here means a connect succeeded, so the backoff starts again from 5 seconds.
		retryCount = 0;
		this.sendPacket(new AppInitPacket());
	}
	
	/**
	 * 安排netty的event group的下次心跳
	 * 
	 */
	void scheduleHeartbeat() {
		group.schedule(() -> {
			// The loop stops once the channel is inactive, and the next successful connect starts
			// a new one.
			if(!channelFuture.channel().isActive()) {
				return;
			}
			sendPing();
			scheduleHeartbeat();
		}, 60, TimeUnit.SECONDS);
	}
	
	private void sendPacket(PushPacket packet) {
		if(channelFuture == null) {
			return;
		} else if(!channelFuture.channel().isActive()) {
			return;
		}
		byte[] byteArray = PushPacket.encode(packet);
		channelFuture.channel().writeAndFlush(Unpooled.copiedBuffer(byteArray));
	}
	
	/**
	 * 处理二进制数据包
	 */
	void handleBytes(byte[] bytes) {
		try {
			// An IOException from decoding is printed and the packet is dropped. Packets of the
			// init type this client sends are also ignored.
			PushPacket packet = PushPacket.decode(bytes);
			//client初始化包,直接忽略
			if("kdsClientInit".equals(packet.getHeader("buss"))) {
				return;
			}
			//交由handler处理
			if(handler == null) {
				return;
			}
			handler.handle(this, packet);
		} catch (IOException e) {
			e.printStackTrace();
			//ignore...
		}
	}
	
	public boolean isConnected() {
		return channelFuture == null ? false : channelFuture.channel().isActive();
	}
	
}
