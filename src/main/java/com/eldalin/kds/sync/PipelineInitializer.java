/*
 * Builds the inbound pipeline of each new client channel, turning raw TCP bytes into whole frames,
 * then byte arrays, and finally handing them to PushClient.
 */
package com.eldalin.kds.sync;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.bytes.ByteArrayDecoder;

/**
 * 初始化一个channel的pipeline
 *
 */
class PipelineInitializer extends ChannelInitializer<Channel> {

	final PushClient client;
	
	PipelineInitializer(PushClient client) {
		this.client = client;
	}
	
	@Override
	public void initChannel(Channel ch1) throws Exception {
		SocketChannel ch = (SocketChannel)ch1;
		initPipeline(ch);
	}
	
	/**
	 * Each frame has a 4-byte length prefix at offset 0, which is stripped off, so a prefix of 10
	 * yields a 14-byte frame and 10 bytes passed on. Frames over 1024 bytes raise an exception.
	 * The order matters because ByteArrayDecoder needs whole frames and PushInboundHandler casts
	 * to byte[].
	 */
	public void initPipeline(SocketChannel ch) throws Exception {
		//入站解码 长度域协议解码
		ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(1024, 0, 4, 0, 4));
		//入站解码 byte解码
		ch.pipeline().addLast(new ByteArrayDecoder());
		//入站处理
		ch.pipeline().addLast(new PushInboundHandler(client));
	}
}
