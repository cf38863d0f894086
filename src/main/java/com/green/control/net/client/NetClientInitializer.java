/*
 * Builds each new connection's pipeline: optional idle detection, then the protocol decoder and
 * encoder, then NetClientHandler. Because of that order, the handler receives decoded objects and
 * its writes pass through the encoder.
 */
package com.green.control.net.client;

import com.green.control.net.codec.ProtocolDecoder;
import com.green.control.net.codec.ProtocolEncoder;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

public class NetClientInitializer extends ChannelInitializer< SocketChannel >
{
	// 描述：读写全部空闲的超时时间（秒）
	public static int KEEPALIVE_TIME = 180;
	
	public static int SEND_MSG = 1;

	@Override
	public void initChannel(SocketChannel ch) throws Exception {
		// 获取管道
		ChannelPipeline pipeline = ch.pipeline();

		// 描述：超过 KEEPALIVE_TIME 秒没有读写，触发 IdleState.ALL_IDLE
		if (KEEPALIVE_TIME > 0) {
			// KEEPALIVE_TIME is read for each connection, so main must set it before run(); a
			// value of zero or less leaves the idle handler out.
			pipeline.addLast("idleStateHandler", new IdleStateHandler(0, 0, KEEPALIVE_TIME));
		}

		// 描述：添加一个自定义的消息解码器
		pipeline.addLast("msgDecoder", new ProtocolDecoder());

		// 描述：添加一个自定义的消息编码器
		pipeline.addLast("msgEncoder", new ProtocolEncoder());

		// 描述：添加一个自定义的 消息处理器
		pipeline.addLast("handler", new NetClientHandler());
	}
}
