// Stand-in for the child's phone (a device, so a plain stand-in): an IM client that logs in with
// the uid and password of its state file, sends its app-usage logs (303), and answers the
// subcommands the parent's app sends, from the "answers" of its state file:
// {"45": {"cmd": 41, "body": {...}}} answers 45 with 41 and that body ("$now" in a body becomes the
// current time in milliseconds, "$today" today's date, "$yesterday" yesterday's). 39 (a new
// config) is stored and answered with 1039. Every subcommand received is kept in `received` for
// tests; some are only kept there, e.g. 53 (the parent unbound this device).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.green.control.net.codec.ProtocolDecoder;
import com.green.control.net.codec.ProtocolEncoder;
import com.green.control.net.protobuf.GccPackage;
import com.green.control.net.protobuf.PbGccReq;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

public class ChildDevice {

    /** A subcommand the device received, with its body. */
    public static class Received {
        public final int cmd;
        public final String body;

        Received(int cmd, String body) {
            this.cmd = cmd;
            this.body = body;
        }
    }

    public final JsonObject state;
    public final String uid;
    public final List<Received> received = new CopyOnWriteArrayList<>();
    public volatile String config;
    public volatile boolean loggedIn;
    private EventLoopGroup group;
    private Channel channel;

    public ChildDevice(String stateJson) {
        state = JsonParser.parseString(stateJson).getAsJsonObject();
        uid = state.get("uid").getAsString();
    }

    public void connect(String host, int port) throws InterruptedException {
        group = new NioEventLoopGroup(1);
        channel = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ch.pipeline().addLast(new ProtocolDecoder(), new ProtocolEncoder(), new Handler());
            }
        }).connect(host, port).sync().channel();
        PbGccReq.PbImLoginRequest login = PbGccReq.PbImLoginRequest.newBuilder().setAppCode("88888888")
                .setUserCode(uid).setUserPwd(state.get("password").getAsString()).setType(2).build();
        channel.writeAndFlush(ImStandIn.frame(301, uid, "", login.toByteArray()));
    }

    public void disconnect() {
        if (group != null && !group.isShuttingDown()) {
            channel.close().syncUninterruptibly();
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
        loggedIn = false;
    }

    /** Presents a bind code from the parent's app to the account server, as the child's app does. */
    public String bind(String serverUrl, String code) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("imUserID", uid);
        body.addProperty("password", state.get("password").getAsString());
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl + "/user/device/bind").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Sends a subcommand to a parent, as the device does on its own (e.g. 61 or 41). */
    public void send(String parentUid, int subcmd, String body) {
        channel.writeAndFlush(ImStandIn.frame(399, uid, parentUid, ImStandIn.transfer(subcmd, body)));
    }

    private String fill(JsonElement body) {
        String text = body.isJsonPrimitive() ? body.getAsString() : body.toString();
        return text.replace("\"$now\"", String.valueOf(System.currentTimeMillis()))
                .replace("$today", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))
                .replace("$yesterday", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L)));
    }

    /** The logs of the state file, each a 303 message to the parent with its day as sender remark. */
    private void sendLogs() {
        if (!state.has("logs") || !state.has("parent")) return;
        String parent = state.get("parent").getAsString();
        String group = uid.compareTo(parent) > 0 ? uid + "_" + parent : parent + "_" + uid;
        for (JsonElement e : state.getAsJsonArray("logs")) {
            JsonObject log = e.getAsJsonObject().deepCopy();
            String day = fill(log.remove("day"));
            PbGccReq.PbImMsg msg = PbGccReq.PbImMsg.newBuilder().setAppId(88888888).setGroupType(1).setMsgType(1)
                    .setMsgId(Long.toHexString(System.nanoTime())).setMsgBody(fill(log)).setSenderId(uid)
                    .setSenderRemark(day).setGroupId(group).setSendTime(System.currentTimeMillis()).build();
            channel.writeAndFlush(ImStandIn.frame(303, uid, parent, msg.toByteArray()));
        }
    }

    private class Handler extends SimpleChannelInboundHandler<GccPackage> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, GccPackage gp) throws Exception {
            if (gp.getCmd() == 400) {
                loggedIn = true;
                sendLogs();
                return;
            }
            if (gp.getCmd() != 399) return;
            PbGccReq.PbProtocolTransferMsg msg = PbGccReq.PbProtocolTransferMsg.parseFrom(gp.getMsgBody());
            String from = new String(gp.getFromuid());
            received.add(new Received(msg.getCmd(), msg.getMsgBody()));
            if (msg.getCmd() == 39) {
                config = msg.getMsgBody();
                send(from, 1039, "ok");
                return;
            }
            JsonObject answers = state.has("answers") ? state.getAsJsonObject("answers") : new JsonObject();
            String key = String.valueOf(msg.getCmd());
            if (answers.has(key)) {
                JsonObject answer = answers.getAsJsonObject(key);
                send(from, answer.get("cmd").getAsInt(), fill(answer.get("body")));
            }
        }
    }
}
