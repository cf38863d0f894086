package com.green.control.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.data.LogListEvent;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.net.client.NetClient;
import com.green.control.net.client.NetClientHandler;
import com.green.control.net.client.NetClientInitializer;
import com.green.control.net.protobuf.GccPackage;
import com.green.control.ui.commom.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

/** The IM connection, the per-device state in Util, and the stand-in servers behind them. */
public class CoreTest extends AppTest {

    /** Records the events the IM handler posts, with the state Util held when each arrived. */
    public static class Events {
        public final List<Object> got = new CopyOnWriteArrayList<>();
        public final List<String> stateAtPost = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            got.add(event);
            if (event.getCmd() == 41) stateAtPost.add("battery=" + Util.getSession(event.getFid()).deviceInfo.battery);
            if (event.getCmd() == 61) stateAtPost.add("online=" + Util.onlineStateMap.get(event.getFid()));
        }

        @Subscribe
        public void on(LogListEvent event) {
            got.add(event);
        }

        boolean has(int cmd) {
            for (Object o : got) {
                if (o instanceof MessageEvent && ((MessageEvent) o).getCmd() == cmd) return true;
                if (o instanceof LogListEvent && ((LogListEvent) o).getCmd() == cmd) return true;
            }
            return false;
        }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
        NetClientInitializer.KEEPALIVE_TIME = 180;
    }

    @Test
    public void loginConnectsAndKeepsTheConnectionWithHeartbeats() throws Exception {
        givenAccountWithChild(true);
        NetClientInitializer.KEEPALIVE_TIME = 1;
        login();
        assertTrue(NetClientHandler.isLogined.get());
        AtomicInteger heartbeats = new AtomicInteger();
        NetClient.channel.pipeline().addBefore("handler", "probe", new ChannelOutboundHandlerAdapter() {
            @Override
            public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
                if (msg instanceof GccPackage && ((GccPackage) msg).getCmd() == 1) heartbeats.incrementAndGet();
                super.write(ctx, msg, promise);
            }
        });
        waitFor(() -> heartbeats.get() >= 2);
        assertTrue(NetClient.channel.isActive());
        assertTrue(NetClientHandler.isLogined.get());
    }

    @Test
    public void wrongImPasswordIsRefused() throws Exception {
        givenAccountWithChild(true);
        NetClient client = new NetClient(CommonUtil.SERVER_IM_ADDRESS, CommonUtil.SERVER_IM_PORT, "p" + MOBILE, "child1", "wrong");
        client.run();
        client.login("p" + MOBILE, "wrong");
        waitFor(() -> events.has(401));
        assertFalse(NetClientHandler.isLogined.get());
    }

    @Test
    public void ruleChangeReachesTheDeviceAndItsAnswerArrives() throws Exception {
        givenAccountWithChild(true);
        login();
        Util.getConfigBean().forbid.limitAlipay = true;
        Util.writeStringToFile();
        waitFor(() -> events.has(1039));
        assertTrue(child.config.contains("\"limitAlipay\":true"));
        assertTrue(new java.io.File(Util.getSession("child1").filePath).exists());
    }

    @Test
    public void deviceStateLandsInUtilBeforeTheEvent() throws Exception {
        givenAccountWithChild(true);
        login();
        MainActivity.netClient.sendProtocolMsg("child1", 45, "req dev info");
        waitFor(() -> events.has(41));
        assertEquals("battery=76", events.stateAtPost.get(events.stateAtPost.size() - 1));

        child.disconnect();
        waitFor(() -> events.stateAtPost.contains("online=false"));
    }

    @Test
    public void aDaysLogsArePulled() throws Exception {
        givenAccountWithChild(true);
        login();
        MainActivity.netClient.pullOfflineMsg("child1", Util.ymd, 200);
        waitFor(() -> events.has(405));
        for (Object o : events.got) {
            if (o instanceof LogListEvent) {
                assertEquals(5, ((LogListEvent) o).getMsgList().getMsgListCount());
                assertTrue(((LogListEvent) o).getMsgList().getMsgList(0).getMsgBody().contains("微信"));
            }
        }
    }
}
