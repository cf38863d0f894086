// Part of the stand-in for the app's servers (stubs/server/): the /user/* endpoints the app calls
// (accounts, login, devices and their binding, feedback).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static server.HttpStandIn.answer;

public class AccountApi {

    private static final Random random = new Random();

    static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    static void register(Map<String, HttpStandIn.Route> routes, Store store) {
        routes.put("/user/register", (body, account) -> {
            String mobile = str(body, "mobile");
            if (mobile.isEmpty() || str(body, "password").isEmpty()) return answer(false, "手机号和密码不能为空", null);
            if (store.accounts.containsKey(mobile)) return answer(false, "该手机号已注册", null);
            Store.Account created = store.addAccount(mobile, str(body, "password"));
            created.recommendMobile = str(body, "recommendMobile");
            return answer(true, "注册成功", user(created, null));
        });
        routes.put("/user/login", (body, account) -> {
            Store.Account found = store.accounts.get(str(body, "mobile"));
            if (found == null || !found.password.equals(str(body, "password"))) return answer(false, "手机号或密码错误", null);
            return answer(true, "登录成功", user(found, store.newToken(found)));
        });
        routes.put("/user/unregister", (body, account) -> {
            Store.Account found = store.accounts.get(str(body, "mobile"));
            if (account == null || found != account || !found.password.equals(str(body, "password")))
                return answer(false, "token无效", null);
            store.accounts.remove(found.mobile);
            store.tokens.values().removeIf(a -> a == found);
            return answer(true, "注销成功", null);
        });
        routes.put("/user/feedback", (body, account) -> {
            Store.Account found = store.accounts.get(str(body, "mobile"));
            if (found == null) return answer(false, "用户不存在", null);
            found.feedback.add(str(body, "content"));
            return answer(true, "反馈成功", null);
        });
        routes.put("/user/device/updateDevice", (body, account) -> {
            Store.Device device = account == null ? null : find(account, str(body, "userId"));
            if (device == null) return answer(false, "token无效", null);
            device.nickName = str(body, "nickName");
            device.controlPwd = str(body, "controlPwd");
            return answer(true, "修改成功", null);
        });
        routes.put("/user/device/unbind", (body, account) -> {
            Store.Device device = account == null ? null : find(account, str(body, "userId"));
            if (device == null) return answer(false, "token无效", null);
            account.devices.remove(device);
            return answer(true, "解绑成功", null);
        });
        // the parent asks for a code to give to the child's app
        routes.put("/user/device/bindCode", (body, account) -> {
            if (account == null) return answer(false, "token无效", null);
            String code = String.valueOf(100000 + random.nextInt(900000));
            store.bindCodes.put(code, account);
            store.bindNickNames.put(code, str(body, "nickName"));
            return answer(true, "", code);
        });
        // the child's app presents the code with its IM id and password
        routes.put("/user/device/bind", (body, account) -> {
            Store.Account parent = store.bindCodes.remove(str(body, "code"));
            if (parent == null) return answer(false, "绑定码无效", null);
            Store.Device device = store.addDevice(parent.mobile, str(body, "imUserID"),
                    store.bindNickNames.remove(str(body, "code")), str(body, "password"));
            if (!str(body, "deviceType").isEmpty()) device.deviceType = str(body, "deviceType");
            return answer(true, "绑定成功", parent.imUserID);
        });
    }

    private static Store.Device find(Store.Account account, String uid) {
        for (Store.Device device : account.devices) if (device.imUserID.equals(uid)) return device;
        return null;
    }

    /** The account as the app's UserDto reads it. */
    static Map<String, Object> user(Store.Account account, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("mobile", account.mobile);
        user.put("imUserID", account.imUserID);
        user.put("appID", "88888888");
        user.put("expireTime", account.expireTime);
        if (token != null) {
            user.put("token", token);
            user.put("refresh_token", token);
            user.put("tokenExpires", System.currentTimeMillis() + 7 * 86400000L);
            user.put("expires_in", 7 * 86400L);
        }
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Store.Device device : account.devices) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", device.imUserID);
            d.put("imUserID", device.imUserID);
            d.put("nickName", device.nickName);
            d.put("deviceType", device.deviceType);
            d.put("controlPwd", device.controlPwd);
            d.put("mobile", account.mobile);
            devices.add(d);
        }
        user.put("devices", devices);
        return user;
    }
}
