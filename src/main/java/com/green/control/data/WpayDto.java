package com.green.control.data;

/**
 * 微信支付的下单结果（/pay/buildOrderInfo 的 data），UserPaymentActivity.weixinPay 用它填 PayReq。
 */
public class WpayDto {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public String toString() {
        return "WpayDto [appId=" + appId + ", partnerId=" + partnerId + ", prepayId=" + prepayId
                + ", nonceStr=" + nonceStr + ", timeStamp=" + timeStamp + "]";
    }
}
