package com.green.control.net.client;

import com.green.control.data.LogListEvent;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.net.manager.CommandManager;
import com.green.control.net.protobuf.GccPackage;
import com.green.control.net.protobuf.PbGccReq;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.atomic.AtomicBoolean;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * Handles the IM server's frames: the login answer (400/401), the pulled logs (405) and the
 * devices' messages relayed through the server (399), which update Util's state before they are
 * posted on EventBus. Sends a heartbeat when the connection has been idle.
 */
public class NetClientHandler extends SimpleChannelInboundHandler<GccPackage> {

    private static final Logger logger = LoggerFactory.getLogger(NetClientHandler.class);

    public static String uid;
    public static String toid;
    public static String pwd;
    public static AtomicBoolean isLogined = new AtomicBoolean(false);

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, GccPackage gp) throws Exception {
        String fid = gp.getFromuid() == null ? "" : new String(gp.getFromuid());
        switch (gp.getCmd()) {
            case CommandManager.CMD_LOGIN_SUCCESS_RESPONSE:
                isLogined.set(true);
                EventBus.getDefault().post(new MessageEvent(fid, gp.getCmd(), "登录成功"));
                break;
            case CommandManager.CMD_LOGIN_FAILED_RESPONSE:
                isLogined.set(false);
                EventBus.getDefault().post(new MessageEvent(fid, gp.getCmd(), "登录失败"));
                break;
            case CommandManager.CMD_PULL_OFFLINE_MSG_RESPONSE:
                PbGccReq.PbImGetMsgResponse msgList = PbGccReq.PbImGetMsgResponse.parseFrom(gp.getMsgBody());
                EventBus.getDefault().post(new LogListEvent(fid, 405, "", msgList));
                break;
            case CommandManager.CMD_ROUTE_MSG:
                PbGccReq.PbProtocolTransferMsg msg = PbGccReq.PbProtocolTransferMsg.parseFrom(gp.getMsgBody());
                String body = msg.getMsgBody();
                switch (msg.getCmd()) {
                    case CommandManager.SUB_CMD_ONLINE_STATE_CHANGE_NOTIFY:
                        Util.onlineStateMap.put(fid, Boolean.parseBoolean(body));
                        break;
                    case CommandManager.SUB_CMD_STATE_CHANGE_NOTIFY:
                    case CommandManager.SUB_CMD_CACHE_LOCATION_NOTIFY:
                        Util.onlineStateMap.put(fid, true);
                        Util.saveDeviceInfo(fid, body);
                        break;
                    case CommandManager.SUB_CMD_APP_LIST_CHANGE_NOTIFY:
                        Util.saveAppList(fid, body);
                        break;
                    default:
                        break;
                }
                EventBus.getDefault().post(new MessageEvent(fid, msg.getCmd(), body));
                break;
            default:
                break;
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            GccPackage gp = new GccPackage();
            gp.setCmd(CommandManager.CMD_HEARTBEAT);
            gp.setAppId(88888888);
            gp.setEquipmentType((short) 2);
            gp.setFromuid(uid.getBytes());
            gp.setTouid("".getBytes());
            gp.setSeqid(NetClient.seq.incrementAndGet());
            gp.setMsgBody(new byte[0]);
            ctx.writeAndFlush(gp);
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        isLogined.set(false);
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        logger.error("IM connection error", cause);
        isLogined.set(false);
        ctx.close();
    }
}
