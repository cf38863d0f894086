/*
 * Sends attribute reports as UDP datagrams through one shared Netty channel bound to a random
 * local port, and sends them to the host and port taken from Global. start builds a fresh event
 * loop group, bootstrap and channel. sendAttr calls start again whenever that state is missing or
 * the channel is not writable, then encodes and sends one packet. Any failure in start, in
 * sendAttr or in the shared handler closes the channel, nulls the static fields and shuts the
 * group down, so the next sendAttr rebuilds everything.
 */
package com.green.control.net.utils;

import com.green.control.net.global.Global;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramPacket;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.net.InetSocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttrUtils {
    /**
     * Eagerly created singleton; the Netty state below is static, so every caller shares one
     * channel.
     */
    private static AttrUtils instance = new AttrUtils();

    public static AttrUtils getInstance() {
        return instance;
    }

    private static Bootstrap bootstrap = null;
    /**
     * Volatile because the handler's exceptionCaught runs on a Netty event loop thread and clears
     * this outside the synchronized methods.
     */
    private static volatile Channel channel = null;

    private static EventLoopGroup group = null;

    /**
     * Synchronized with sendAttr so that a rebuild and a send never interleave on the shared
     * static fields.
     */
    public synchronized void start() {
        log.debug("~~~~~~~~~~AttrUtils start~~~~~~~~~~~~");
        try {
            // Shuts down any previous group before replacing it, so repeated restarts do not leave
            // old event loops running.
            if (group != null) {
                group.shutdownGracefully();
            }
            group = new NioEventLoopGroup();
            // 建立引导类
            bootstrap = new Bootstrap();
            bootstrap.group(group).channel(NioDatagramChannel.class).handler(new UDPClientHandler());
            // 绑定本地随机端口并等待完成
            channel = bootstrap.bind(0).sync().channel();
        } catch (Exception e) {
            log.error("start:", e);
            if (channel != null) {
                channel.close();
                channel = null;
            }
            bootstrap = null;
            if (group != null) {
                group.shutdownGracefully();
            }
        }
    }

    /**
     * Blocks until the datagram is written, because of the sync below; on any exception it tears
     * down all shared state instead of rethrowing.
     */
    public synchronized void sendAttr(int attrId, String serverIp) {
        log.info("attrId=" + attrId + ";serverIp=" + serverIp);
        try {
            // A channel that exists but reports not writable is treated like a missing one: it is
            // closed and the whole stack is rebuilt.
            if (bootstrap == null || channel == null || !channel.isWritable()) {
                if (channel != null) {
                    channel.close();
                    channel = null;
                }
                start();
            }
            // Copied into a local so the send uses the channel from this call even if the handler
            // nulls the field meanwhile.
            Channel ch = channel;

            // 组装属性上报包
            ByteBuf buf = Unpooled.buffer();
            buf.clear();
            buf.writeByte((byte) 2);
            buf.writeByte((byte) 1);
            buf.writeShort(4);
            buf.writeInt(attrId);

            buf.writeByte((byte) 2);
            buf.writeShort(4);
            buf.writeInt(1);

            byte[] ip = serverIp.getBytes("UTF-8");
            buf.writeByte((byte) 3);
            buf.writeShort(ip.length);
            buf.writeBytes(ip);

            buf.writeByte((byte) 4);
            buf.writeShort("".getBytes().length);
            buf.writeBytes("".getBytes());

            buf.writeByte((byte) 3);
            // Destination comes from the final fields below, which read Global once, when the
            // singleton is constructed.
            InetSocketAddress addr = new InetSocketAddress(this.host, this.port);

            ch.writeAndFlush(new DatagramPacket(buf, addr)).sync();

        } catch (Exception e) {
            log.error("sendMsg:", e);
            // 关闭并释放所有资源
            if (channel != null) {
                channel.close();
                channel = null;
            }
            bootstrap = null;
            if (group != null) {
                group.shutdownGracefully();
            }
        }

    }

    Logger log = LoggerFactory.getLogger(AttrUtils.class);
    private final String host = Global.ATTR_UDP_IP;
    private final int port = Global.ATTR_UDP_PORT;

    /********
     * 可共享的内部Handler，出现异常时关闭并释放所有资源
     *******/
    @ChannelHandler.Sharable
    private class UDPClientHandler extends ChannelHandlerAdapter {

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            log.error("exceptionCaught:", cause);
            ctx.close();
            // An exception on a channel that start has already replaced only closes that old
            // channel; the current shared state is left alone.
            if (ctx.channel() != channel) {
                return;
            }
            bootstrap = null;
            if (channel != null) {
                channel.close();
                channel = null;
            }
            if (group != null) {
                group.shutdownGracefully();
            }
        }
    }
}
