// Stand-in for the app's servers, which can't be had here: the account/payment HTTP server
// (HttpStandIn), the IM server (ImStandIn) and, when a state file is given, a child's phone
// (ChildDevice). All on 127.0.0.1; the app finds them through the system properties read by
// CommonUtil (green.server, green.http.port, green.im, green.im.port).
// Usage: StandInServer [httpPort imPort [child-state.json]]
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StandInServer {

    public final Store store = new Store();
    public final HttpStandIn http = new HttpStandIn(store);
    public final ImStandIn im = new ImStandIn(store);
    public final int httpPort;
    public final int imPort;

    public StandInServer(int httpPort, int imPort) {
        this.httpPort = httpPort;
        this.imPort = imPort;
    }

    public StandInServer start() throws Exception {
        http.start(httpPort);
        im.start(imPort);
        return this;
    }

    public void stop() {
        http.stop();
        im.stop();
    }

    /** Seeds the state file's parent account and binds the device to it, then connects the device. */
    public ChildDevice startChild(String stateJson, File filesDir) throws Exception {
        // "$server" in the state file is this HTTP server (the files it names are served from filesDir)
        JsonObject state = JsonParser.parseString(stateJson.replace("$server", "http://127.0.0.1:" + httpPort)).getAsJsonObject();
        if (state.has("account")) {
            JsonObject account = state.getAsJsonObject("account");
            String mobile = account.get("mobile").getAsString();
            if (!store.accounts.containsKey(mobile)) store.addAccount(mobile, account.get("password").getAsString());
            if (account.has("menuLevel")) store.accounts.get(mobile).menuLevel = account.get("menuLevel").getAsInt();
            if (account.has("expireTime")) store.setExpireTime(mobile, account.get("expireTime").getAsLong());
            Store.Device device = store.addDevice(mobile, state.get("uid").getAsString(),
                    state.get("nickName").getAsString(), state.get("password").getAsString());
            state.addProperty("parent", store.accounts.get(mobile).imUserID);
            device.controlPwd = state.has("controlPwd") ? state.get("controlPwd").getAsString() : device.controlPwd;
        }
        http.filesDir = filesDir;
        ChildDevice child = new ChildDevice(state.toString());
        child.connect("127.0.0.1", imPort);
        return child;
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 1 ? Integer.parseInt(args[0]) : Integer.getInteger("green.http.port", 8000);
        int imPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("green.im.port", 8081);
        StandInServer server = new StandInServer(httpPort, imPort).start();
        System.out.println("stand-in servers: http 127.0.0.1:" + httpPort + ", im 127.0.0.1:" + imPort);
        if (args.length > 2) {
            File file = new File(args[2]);
            server.startChild(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), file.getAbsoluteFile().getParentFile());
            System.out.println("stand-in child device from " + file);
        }
    }
}
