// Part of the stand-in for the app's servers (stubs/server/): the /pay/* endpoints. Billing answers
// unpaid: an order is only paid, and an account only made VIP, by a test's own call.
// buildOrderInfo records the order unpaid (payState 0) unless a test called store.payNextOrder for
// the account, which stands for the payment provider confirming that order; payStateNotify moves
// the expiry only for a confirmed order, whatever the app claims. Exchange codes come only from
// store.exchangeCodes. Numbers go out as strings (the app reads data through toString and parses it).
package server;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.AccountApi.str;
import static server.HttpStandIn.answer;

public class PayApi {

    static void register(Map<String, HttpStandIn.Route> routes, Store store) {
        routes.put("/pay/buildOrderInfo", (body, account) -> {
            if (account == null) return answer(false, "token无效", null);
            String payType = str(body, "payType");
            String orderNo = str(body, "orderNo");
            Object info;
            if (payType.equals("微信支付")) {
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("appId", "wxstandin");
                wx.put("partnerId", "1900000000");
                wx.put("prepayId", "wx" + hex());
                wx.put("nonceStr", hex());
                wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", hex());
                wx.put("packageValue", "WXPay");
                info = wx;
            } else if (payType.equals("支付宝支付")) {
                info = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                        + "&total_amount=" + str(body, "totalAmount");
            } else {
                return answer(false, "支付方式无效", null);
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", String.valueOf(account.orders.size() + 1));
            order.put("orderNo", orderNo);
            order.put("payType", payType);
            order.put("orderType", str(body, "orderType"));
            order.put("payAmount", str(body, "totalAmount"));
            order.put("payState", store.takePaidOrder(account.mobile) ? "1" : "0");
            order.put("createTime", String.valueOf(System.currentTimeMillis()));
            order.put("expireTime", "0");
            account.orders.add(order);
            return answer(true, "", info);
        });
        routes.put("/pay/payStateNotify", (body, account) -> {
            if (account == null) return answer(false, "token无效", null);
            Map<String, Object> order = null;
            for (Map<String, Object> o : account.orders) if (o.get("orderNo").equals(str(body, "orderNo"))) order = o;
            if (order == null) return answer(false, "订单不存在", null);
            if (!order.get("payState").equals("1")) return answer(false, "订单未支付", null);
            if (order.get("expireTime").equals("0")) {
                account.expireTime = addMonths(account.expireTime, Integer.parseInt((String) order.get("orderType")));
                order.put("expireTime", String.valueOf(account.expireTime));
            }
            return answer(true, "", order.get("expireTime"));
        });
        routes.put("/pay/payList", (body, account) -> {
            if (account == null) return answer(false, "token无效", null);
            Map<String, Object> logs = new LinkedHashMap<>();
            logs.put("logs", new ArrayList<>(account.orders));
            return answer(true, "", logs);
        });
        // sign-ups with my mobile as invite code that have bound a device
        routes.put("/pay/recommendCount", (body, account) -> {
            if (account == null) return answer(false, "token无效", null);
            return answer(true, "", String.valueOf(recommended(store, account).size()));
        });
        // those sign-ups, and their paid orders from start to end; nothing is ever withdrawn here
        routes.put("/pay/recommendStatistics", (body, account) -> {
            if (account == null) return answer(false, "token无效", null);
            long start, end;
            try {
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                start = day.parse(str(body, "start")).getTime();
                end = day.parse(str(body, "end")).getTime() + 86400000L;
            } catch (ParseException e) {
                return answer(false, "日期无效", null);
            }
            List<Store.Account> recommended = recommended(store, account);
            Set<String> payers = new HashSet<>();
            double sum = 0;
            if (!str(body, "type").equals("已提现")) {
                for (Store.Account a : recommended)
                    for (Map<String, Object> o : a.orders) {
                        long created = Long.parseLong((String) o.get("createTime"));
                        if (o.get("payState").equals("1") && created >= start && created < end) {
                            payers.add(a.mobile);
                            sum += Double.parseDouble((String) o.get("payAmount"));
                        }
                    }
            }
            Map<String, Object> figures = new LinkedHashMap<>();
            figures.put("bindCount", String.valueOf(recommended.size()));
            figures.put("payCount", String.valueOf(payers.size()));
            figures.put("paySum", String.valueOf(sum));
            return answer(true, "", figures);
        });
        routes.put("/pay/exchange", (body, account) -> {
            if (account == null) return answer(false, "token无效", null);
            Integer months = store.exchangeCodes.remove(str(body, "code"));
            if (months == null) return answer(false, "兑换码无效", null);
            account.expireTime = addMonths(account.expireTime, months);
            return answer(true, "", String.valueOf(account.expireTime));
        });
    }

    private static List<Store.Account> recommended(Store store, Store.Account account) {
        List<Store.Account> found = new ArrayList<>();
        for (Store.Account a : store.accounts.values())
            if (account.mobile.equals(a.recommendMobile) && !a.devices.isEmpty()) found.add(a);
        return found;
    }

    /** Months added to the expiry, or to now when the membership has already ended. */
    private static long addMonths(long expireTime, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(expireTime, System.currentTimeMillis()));
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }

    private static String hex() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
