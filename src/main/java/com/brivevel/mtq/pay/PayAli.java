/*
 * A plain bean holding the Alipay order string parsed from the order response.
 */
package com.brivevel.mtq.pay;

/**
 * 支付宝下单返回（indent/add）：orderInfo 为交给支付宝的订单串
 */
public class PayAli {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
