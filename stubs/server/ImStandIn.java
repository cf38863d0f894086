// Part of the stand-in for the app's servers (stubs/server/): the IM server, speaking the app's own
// frame protocol (net/codec, GccPackage, PbGccReq): login 301 -> 400/401, heartbeats (answered by
// the decoder), 399 relayed to the uid it is addressed to, 303 stored, 305 -> 405 with a day's
// stored messages, and 61 to the parents when a device comes or goes.
package server;

import com.green.control.net.codec.ProtocolDecoder;
import com.green.control.net.codec.ProtocolEncoder;
import com.green.control.net.protobuf.GccPackage;
import com.green.control.net.protobuf.PbGccReq;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.AttributeKey;

public class ImStandIn {

    private static final AttributeKey<String> UID = AttributeKey.valueOf("uid");

    private final Store store;
    private final Map<String, Channel> online = new ConcurrentHashMap<>();
    private EventLoopGroup group;
    private Channel serverChannel;

    public ImStandIn(Store store) {
        this.store = store;
    }

    public void start(int port) throws InterruptedException {
        group = new NioEventLoopGroup(2);
        serverChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).option(ChannelOption.SO_REUSEADDR, true)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtocolDecoder(), new ProtocolEncoder(), new Handler());
                    }
                }).bind("127.0.0.1", port).sync().channel();
    }

    public void stop() {
        if (serverChannel != null) serverChannel.close().syncUninterruptibly();
        if (group != null) group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS);
    }

    public boolean isOnline(String uid) {
        return online.containsKey(uid);
    }

    /** A frame of the given command from one uid to another. */
    static GccPackage frame(int cmd, String from, String to, byte[] body) {
        GccPackage gp = new GccPackage();
        gp.setCmd((short) cmd);
        gp.setAppId(88888888);
        gp.setEquipmentType((short) 2);
        gp.setFromuid(from.getBytes());
        gp.setTouid(to.getBytes());
        gp.setSeqid(System.nanoTime());
        gp.setMsgBody(body);
        return gp;
    }

    static byte[] transfer(int subcmd, String body) {
        return PbGccReq.PbProtocolTransferMsg.newBuilder().setAppId(88888888).setCmd(subcmd)
                .setMsgBody(body).build().toByteArray();
    }

    private void sendOnlineState(String deviceUid, String parentUid, boolean state) {
        Channel parent = online.get(parentUid);
        if (parent != null) parent.writeAndFlush(frame(399, deviceUid, parentUid, transfer(61, String.valueOf(state))));
    }

    private class Handler extends SimpleChannelInboundHandler<GccPackage> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, GccPackage gp) throws Exception {
            switch (gp.getCmd()) {
                case 301: {
                    PbGccReq.PbImLoginRequest login = PbGccReq.PbImLoginRequest.parseFrom(gp.getMsgBody());
                    String uid = login.getUserCode();
                    Store.Account account = store.byImUser(uid);
                    Store.Device device = store.deviceByUid(uid);
                    boolean ok = (account != null && account.password.equals(login.getUserPwd()))
                            || (device != null && device.password.equals(login.getUserPwd()));
                    ctx.writeAndFlush(frame(ok ? 400 : 401, "", uid, new byte[0]));
                    if (!ok) return;
                    ctx.channel().attr(UID).set(uid);
                    online.put(uid, ctx.channel());
                    if (device != null) {
                        for (String parent : store.parentsOf(uid)) sendOnlineState(uid, parent, true);
                    } else {
                        for (Store.Device d : account.devices) sendOnlineState(d.imUserID, uid, online.containsKey(d.imUserID));
                    }
                    break;
                }
                case 399: {
                    Channel to = online.get(new String(gp.getTouid()));
                    if (to != null) to.writeAndFlush(gp);
                    break;
                }
                case 303: {
                    PbGccReq.PbImMsg msg = PbGccReq.PbImMsg.parseFrom(gp.getMsgBody());
                    Store.ImMessage stored = new Store.ImMessage();
                    stored.groupId = msg.getGroupId();
                    stored.day = msg.getSenderRemark();
                    stored.pbMsg = gp.getMsgBody();
                    store.messages.add(stored);
                    break;
                }
                case 305: {
                    PbGccReq.PbImGetMsgRequest req = PbGccReq.PbImGetMsgRequest.parseFrom(gp.getMsgBody());
                    PbGccReq.PbImGetMsgResponse.Builder res = PbGccReq.PbImGetMsgResponse.newBuilder();
                    for (Store.ImMessage m : store.messages) {
                        if (m.groupId.equals(req.getGroupID()) && m.day.equals(req.getUserCode())
                                && res.getMsgListCount() < req.getCount()) {
                            res.addMsgList(PbGccReq.PbImMsg.parseFrom(m.pbMsg));
                        }
                    }
                    ctx.writeAndFlush(frame(405, "", new String(gp.getFromuid()), res.build().toByteArray()));
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            String uid = ctx.channel().attr(UID).get();
            if (uid != null && online.remove(uid, ctx.channel()) && store.deviceByUid(uid) != null) {
                for (String parent : store.parentsOf(uid)) sendOnlineState(uid, parent, false);
            }
            super.channelInactive(ctx);
        }
    }
}
