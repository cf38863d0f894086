// Part of the stand-in for the app's servers (stubs/server/): the accounts, devices, orders and IM
// messages that the stand-in HTTP and IM servers keep in memory.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {

    public static class Device {
        public String imUserID;
        public String password;
        public String nickName;
        public String deviceType = "android";
        public String controlPwd = "123456";
        public String mobile;
    }

    public static class Account {
        public String mobile;
        public String password;
        public String imUserID;
        public String nickName;
        public String recommendMobile;
        public long expireTime;
        /** The My tab's menu level (0 plain, 1 with free VIP, 2 with the survey too). */
        public int menuLevel;
        public List<Device> devices = new CopyOnWriteArrayList<>();
        public List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
        public List<String> feedback = new CopyOnWriteArrayList<>();
    }

    /** A stored IM message of a group (parent and device) on a day. */
    public static class ImMessage {
        public String groupId;
        public String day;
        public byte[] pbMsg;
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** Bind codes handed to parents, waiting for a child device to present them. */
    public final Map<String, Account> bindCodes = new ConcurrentHashMap<>();
    public final Map<String, String> bindNickNames = new ConcurrentHashMap<>();
    public final List<ImMessage> messages = new CopyOnWriteArrayList<>();
    /** Password recovery: the image codes by the app's captcha uuid, the SMS codes by mobile. */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** VIP exchange codes and the months each one gives: only a test puts one here. */
    public final Map<String, Integer> exchangeCodes = new ConcurrentHashMap<>();
    /** Accounts whose next order the payment provider confirms as paid: only a test's own call adds one. */
    private final Set<String> paysNextOrder = ConcurrentHashMap.newKeySet();

    public synchronized Account addAccount(String mobile, String password) {
        Account account = new Account();
        account.mobile = mobile;
        account.password = password;
        account.imUserID = "p" + mobile;
        // a new account is not VIP: its membership ended yesterday
        account.expireTime = System.currentTimeMillis() - 86400000L;
        accounts.put(mobile, account);
        return account;
    }

    public Device addDevice(String mobile, String uid, String nickName, String password) {
        Device device = new Device();
        device.imUserID = uid;
        device.nickName = nickName;
        device.password = password;
        device.mobile = mobile;
        accounts.get(mobile).devices.add(device);
        return device;
    }

    /** Only a test's own call makes an account VIP. */
    public void setExpireTime(String mobile, long expireTime) {
        accounts.get(mobile).expireTime = expireTime;
    }

    /** Only a test's own call: the next order this account builds is paid (as the provider would confirm). */
    public void payNextOrder(String mobile) {
        paysNextOrder.add(mobile);
    }

    boolean takePaidOrder(String mobile) {
        return paysNextOrder.remove(mobile);
    }

    public String newToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    public Account byImUser(String uid) {
        for (Account account : accounts.values()) if (account.imUserID.equals(uid)) return account;
        return null;
    }

    public Device deviceByUid(String uid) {
        for (Account account : accounts.values())
            for (Device device : account.devices) if (device.imUserID.equals(uid)) return device;
        return null;
    }

    /** The parents' IM ids a device is bound to. */
    public List<String> parentsOf(String deviceUid) {
        List<String> parents = new ArrayList<>();
        for (Account account : accounts.values())
            for (Device device : account.devices) if (device.imUserID.equals(deviceUid)) parents.add(account.imUserID);
        return parents;
    }
}
