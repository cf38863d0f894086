/*
 * Netty TCP client that connects once and sends protocol-buffer requests wrapped in GccPackage
 * frames over one static channel. run() connects to the static host and port on the shared
 * event-loop group and stores the channel. login, sendMsg, pullOfflineMsg and sendProtocolMsg each
 * fill a GccPackage with a command code, appid, uids and the next seq value, then write it to that
 * channel, so run must succeed first. host, port, toid, channel and the counters are static and
 * shared by all instances, while appid and uid belong to each instance.
 */
package com.green.control.net.client;

import com.green.control.net.protobuf.GccPackage;
import com.green.control.net.protobuf.PbGccReq;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetClient {

    private static final Logger logger = LoggerFactory.getLogger(NetClient.class);

    /**
     * Set by run() and read by every send method; it stays null until the first successful
     * connect.
     */
    public static Channel channel;
    public static String host = "localhost";
    public static int port = 8081;

    private static int begin = 1;
    private static int end = 200;
    public static int buf_size = 4;
    private static String localIP = "";
    // 序列号生成器
    public static AtomicLong seq = new AtomicLong(System.currentTimeMillis());
    public static AtomicLong sendCount = new  AtomicLong(0);

    public static String toid = "test_2";

    public long appid  = 88888888;
    public String uid;

    /**
     * One NIO event-loop group with 200 threads, static so every connection made by run() shares
     * it.
     */
    private static EventLoopGroup group = new NioEventLoopGroup(200 );

    /**
     * host and port are static, so assigning them through this changes them for all instances;
     * toid, uid and pwd are also copied into static fields of NetClientHandler.
     */
    public NetClient(String host, int port,String uid, String toid, String pwd) {
        this.host = host;
        this.port = port;
        this.uid = uid;
        this.toid=toid;

        NetClientHandler.toid= toid;
        NetClientHandler.uid=uid;
        NetClientHandler.pwd=pwd;

    }

    /**
     * Copies up to seven arguments into static settings: host, port, begin, end, KEEPALIVE_TIME,
     * SEND_MSG and the local IP. The fifth and sixth are read only when at least six are given. It
     * then starts the log timer but does not connect, and non-numeric values in numeric positions
     * throw NumberFormatException.
     */
    public static void main(String[] args) throws Exception {

        if(args.length>=4){
            host = args[0];
            port = Integer.parseInt(args[1]);

            begin = Integer.parseInt(args[2]);
            end = Integer.parseInt(args[3]);
        }
        if(args.length>=6){
            NetClientInitializer.KEEPALIVE_TIME = Integer.parseInt(args[4]);

        }

        if (args.length>=6){
            NetClientInitializer.SEND_MSG = Integer.parseInt(args[5]);
        }

        if(args.length>=7){
            localIP = args[6];
        }

        waitForClient();

    }

    public void run() throws Exception {
        try {
            Bootstrap b = new Bootstrap();

            ChannelFuture f = null;
            b.group(group).channel(NioSocketChannel.class).handler(new NetClientInitializer());

            // SO_LINGER 0 makes close reset the connection at once instead of waiting for unsent
            // data; connect gives up after 5000 ms.
            b.option(ChannelOption.SO_LINGER, 0);
            b.option(ChannelOption.SO_REUSEADDR, true);
            b.option(ChannelOption.TCP_NODELAY, true);
            b.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000);
            b.option(ChannelOption.SO_RCVBUF, 4096);
            b.option(ChannelOption.SO_SNDBUF, 4096);
            b.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);

            // A local IP longer than one character binds the outgoing socket to that address with
            // port 0, letting the OS pick the local port.
            if (localIP != null && localIP.length() > 1) {
                InetSocketAddress localAddress = new InetSocketAddress(localIP, 0);
                f = b.connect(new InetSocketAddress(host, port), localAddress).sync();
                channel = f.channel();
            } else {
                f = b.connect(host,port).sync();
                channel = f.channel();
            }
        } catch(Exception e){
           // Connect failures, including the 5000 ms timeout, are printed and passed to the
           // caller. channel keeps its earlier value, possibly null.
           e.printStackTrace();
           throw e;
        } catch (Throwable e) {
            throw e;
        }
    }
    // 描述：启动线程定时输出客户端运行日志
    public static void  waitForClient() throws Exception {
        Runnable runnable = new Runnable() {
            public void run() {
                logger.info("Client run!");
            }
        };
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
// 第二个参数为首次执行的延时时间，第三个参数为定时执行的间隔时间
        service.scheduleAtFixedRate(runnable, 300, 300, TimeUnit.SECONDS);
    }
// 描述：拼接路由ID（appid_uid_toid）
    public String getRouteid(){
        // Example: appid 88888888, uid "u1" and toid "d9" give "88888888_u1_d9".
        return appid + "_" + uid+"_"+toid;
    }

    /**
     * Orders the pair so the larger string by compareTo comes first, giving both ends the same ID:
     * uid "a" with toid "b" yields "b_a", and uid "b" with toid "a" also yields "b_a". Equal IDs
     * print a warning and return uid_toid.
     */
    public String getGroupId(){
        String id=uid+"_"+toid;
        if (uid.compareTo(toid) > 0) {
            id = uid + "_" + toid;
        } else if (uid.compareTo(toid) < 0) {
            id = toid + "_" + uid;
        } else {
            System.err.println(uid + " is equal to " + toid);
        }
        System.out.println("GroupId=" + id );
        return id;
    }



    /**
     * Same ordering as getGroupId(), but on the given pair instead of the instance fields; it also
     * prints both inputs.
     */
    public String getGroupId(String uid, String toid){
        System.out.println("toid=" + toid);
        System.out.println("uid=" + uid   );
        String id=uid+"_"+toid;
        if (uid.compareTo(toid) > 0) {
            id = uid + "_" + toid;
        } else if (uid.compareTo(toid) < 0) {
            id = toid + "_" + uid;
        } else {
            System.err.println(uid + " is equal to " + toid);
        }
        System.out.println("GroupId=" + id );
        return id;
    }


    // 描述：发送登录消息
    public void login(String userCode,String userPwd) {
        GccPackage gp = new GccPackage();
        // Command 301 with an empty touid; the body is the serialized PbImLoginRequest built
        // below.
        gp.setCmd((short) 301);
        gp.setAppId(appid);
        gp.setEquipmentType((short) 2);

        gp.setSeqid(1);
        gp.setFromuid(userCode.getBytes());
        gp.setTouid("".getBytes());
        String routeid= getRouteid();
        gp.setRouteid(routeid.getBytes());

        PbGccReq.PbImLoginRequest request = PbGccReq.PbImLoginRequest.newBuilder()
                            .setAppCode(appid + "").setUserCode(userCode+"").setUserPwd(userPwd).setType(1).setToken("4") .build();

        // This seqid replaces the 1 set above. seq starts at the epoch milliseconds at class load,
        // and each packet takes incrementAndGet, so a start of 1000 gives 1001 here.
        gp.setSeqid(seq.incrementAndGet());
        gp.setMsgBody(request.toByteArray());
        channel.writeAndFlush(gp);
    }

    public void sendMsg( String msgBody) {
        // Locks on this instance so concurrent sends from one client build and write their packets
        // one at a time.
        synchronized (this) {
            String uuid = UUID.randomUUID().toString().replaceAll("-", "");

            PbGccReq.PbImMsgVoice voicemsg = PbGccReq.PbImMsgVoice.newBuilder()  .setVoiceId("1")
                    .setVoiceName("voicenaname").setVoiceSize(200002).setVoiceUrl("h")
                    .setVoiceDurition(2000).setAttachUploadtime(40000).build();

            // The group ID comes from getGroupId(), so the same conversation gets the same ID
            // whichever side sends.
            PbGccReq.PbImMsg msgbody = PbGccReq.PbImMsg.newBuilder().setAppId(appid)
                    .setGroupType(1).setMsgType(1).setMsgId(uuid)
                    .setMsgBody(msgBody)
                    .setMsgExt("").setSenderId(uid).setSenderName("")
                    .setSenderRemark("").setSenderAvatar("").setGroupId(getGroupId())
                    .setGroupName("").setSendTime(new Date().getTime()).setMsgSeqId((int)sendCount.get())
                    .setVoice(voicemsg).build();

            GccPackage gp = new GccPackage();
            gp.setCmd((short) 303);
            gp.setAppId(appid);
            gp.setEquipmentType((short) 2);
            gp.setFromuid(uid.getBytes());
            gp.setTouid(toid.getBytes());
            gp.setRouteid(getRouteid().getBytes());
            gp.setSeqid(seq.incrementAndGet());
            gp.setMsgBody(msgbody.toByteArray());
            channel.writeAndFlush(gp);
        }
    }

    /**
     * Requests up to count stored messages for the uid/touid group, starting at seqid 0. body goes
     * into the userCode field, and the packet's touid is the static toid, not the touid argument.
     */
    public void pullOfflineMsg(String touid, String body,int count) {
        System.out.println("238 pullOfflineMsg");
        PbGccReq.PbImGetMsgRequest offlinemsg = PbGccReq.PbImGetMsgRequest.newBuilder()
                .setAppCode(appid).setUserCode(body).setGroupID(getGroupId(uid,touid))
                .setSeqid(0).setCount(count).build();

        GccPackage gp = new GccPackage();
        gp.setCmd((short) 305);
        gp.setAppId(appid);
        gp.setEquipmentType((short) 2);
        gp.setFromuid(uid.getBytes());
        gp.setTouid(toid.getBytes());
        gp.setRouteid(getRouteid().getBytes());
        gp.setSeqid(seq.incrementAndGet());
        gp.setMsgBody(offlinemsg.toByteArray());
        channel.writeAndFlush(gp);
    }


    public void sendProtocolMsg(String toid,int subcmd, String body) {
        synchronized (this) {
            // A toid equal to "test_2", ignoring case, stops here with a console notice and sends
            // nothing; "test_2" is also the static default of toid.
            if("test_2".equalsIgnoreCase(toid)){
                System.out.println("***未绑定任何设备暂时不能发送任何协议消息！");
                return;
            }

			String uuid = UUID.randomUUID().toString().replaceAll("-", "");
            logger.info("uuid:"+uuid);
            System.out.println("toid="+toid +",subcmd" +subcmd );
			// subcmd is narrowed to short, so values outside -32768..32767 wrap; for example,
			// 32768 becomes -32768.
			PbGccReq.PbProtocolTransferMsg protomsg = PbGccReq.PbProtocolTransferMsg.newBuilder().setAppId(appid)
				.setCmd((short) subcmd).setSenderName("").setGroupId(getGroupId(uid,toid))
				.setGroupType(1) .setMsgId(uuid) .setMsgBody(body).build();

            GccPackage gp = new GccPackage();
			// Outer command 399; the subcmd travels inside the serialized body.
			gp.setCmd((short) 399);
			gp.setAppId(appid);
			gp.setEquipmentType((short) 2);
			gp.setFromuid(uid.getBytes());
			gp.setTouid(toid.getBytes());
			gp.setSeqid(seq.incrementAndGet());
			gp.setMsgBody(protomsg.toByteArray());
            channel.writeAndFlush(gp);
        }
    }

}
