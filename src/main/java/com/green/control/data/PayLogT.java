package com.green.control.data;

/**
 * 一条会员订单（/pay/payList 的 logs 中的一项），MyOrderActivity 画成表格的一行。
 * orderType：1 月卡、3 季卡、12 年卡；payState 为 1 表示已完成；时间都是毫秒。
 */
public class PayLogT {
    private String id;
    private String orderNo;
    private String payType;
    private String orderType;
    private String payAmount;
    private int payState;
    private long createTime;
    private long expireTime;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getPayState() {
        return payState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
