// Part of the stand-in for the app's servers (stubs/server/): the /user/* endpoints the app calls
// (accounts, login, password recovery, devices and their binding, feedback).
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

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
            created.nickName = str(body, "nickName");
            return answer(true, "注册成功", user(created, null));
        });
        routes.put("/user/login", (body, account) -> {
            Store.Account found = store.accounts.get(str(body, "mobile"));
            if (found == null || !found.password.equals(str(body, "password"))) return answer(false, "手机号或密码错误", null);
            return answer(true, "登录成功", user(found, store.newToken(found)));
        });
        // password recovery: an image code for the app's uuid (data: the PNG in Base64), then an SMS
        // code to the registered mobile (kept in the Store, not sent), then the new password
        routes.put("/user/captcha", (body, account) -> {
            String code = String.valueOf(1000 + random.nextInt(9000));
            store.captchas.put(str(body, "uuid"), code);
            return answer(true, "", Base64.getEncoder().encodeToString(captchaPng(code)));
        });
        routes.put("/user/sendSmsCode", (body, account) -> {
            String captcha = store.captchas.get(str(body, "uuid"));
            if (captcha == null || !captcha.equals(str(body, "captcha"))) return answer(false, "图片验证码错误", null);
            if (!store.accounts.containsKey(str(body, "mobile"))) return answer(false, "该手机号未注册", null);
            store.smsCodes.put(str(body, "mobile"), String.valueOf(100000 + random.nextInt(900000)));
            return answer(true, "验证码已发送", null);
        });
        routes.put("/user/modifyPassword", (body, account) -> {
            String mobile = str(body, "mobile");
            String code = store.smsCodes.get(mobile);
            if (code == null || !code.equals(str(body, "code"))) return answer(false, "短信验证码错误", null);
            store.accounts.get(mobile).password = str(body, "password");
            store.smsCodes.remove(mobile);
            return answer(true, "密码修改成功", null);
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

    /** The code's digits drawn as seven-segment bars, black on white, as a grey-scale PNG. */
    static byte[] captchaPng(String code) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] bars = {{0, 0, 12, 2}, {10, 0, 2, 12}, {10, 11, 2, 12}, {0, 21, 12, 2}, {0, 11, 2, 12}, {0, 0, 2, 12}, {0, 11, 12, 2}};
        int width = code.length() * 20 + 8, height = 31;
        byte[] rows = new byte[(width + 1) * height];
        for (int y = 0; y < height; y++) Arrays.fill(rows, y * (width + 1) + 1, (y + 1) * (width + 1), (byte) 255);
        for (int i = 0; i < code.length(); i++)
            for (int s = 0; s < 7; s++)
                if ((segments[code.charAt(i) - '0'] >> s & 1) != 0)
                    for (int y = 0; y < bars[s][3]; y++)
                        Arrays.fill(rows, (4 + bars[s][1] + y) * (width + 1) + 1 + 8 + i * 20 + bars[s][0],
                                (4 + bars[s][1] + y) * (width + 1) + 1 + 8 + i * 20 + bars[s][0] + bars[s][2], (byte) 0);
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(idat)) {
            deflate.write(rows);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteBuffer png = ByteBuffer.allocate(8 + 25 + 12 + idat.size() + 12);
        png.put(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.array();
    }

    private static void chunk(ByteBuffer png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(data).putInt((int) crc.getValue());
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
        user.put("nickName", account.nickName);
        user.put("appID", "88888888");
        user.put("expireTime", account.expireTime);
        user.put("menuLevel", account.menuLevel);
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
