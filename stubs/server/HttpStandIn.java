// Part of the stand-in for the app's servers (stubs/server/): the account and payment server that
// CommonUtil.SERVER_URL points at. Every endpoint takes a JSON body and answers
// {"status":..,"msg":..,"data":..}; the endpoints themselves are in AccountApi and PayApi.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class HttpStandIn {

    /** One endpoint: the request's JSON body, the account its token names (or null), the answer. */
    public interface Route {
        Map<String, Object> handle(JsonObject body, Store.Account account);
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    /** Files served under /files/ (pictures and recordings the stand-in device names). */
    public File filesDir;

    public HttpStandIn(Store store) {
        this.store = store;
        AccountApi.register(routes, store);
        PayApi.register(routes, store);
    }

    public static Map<String, Object> answer(boolean status, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", status);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        if (path.startsWith("/files/") && filesDir != null) {
            File file = new File(filesDir, path.substring(7));
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            out = Files.readAllBytes(file.toPath());
        } else {
            Route route = routes.get(path);
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String token = exchange.getRequestHeaders().getFirst("token");
            Store.Account account = token == null ? null : store.tokens.get(token);
            Map<String, Object> result = route == null ? answer(false, "接口不存在", null) : route.handle(body, account);
            out = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
