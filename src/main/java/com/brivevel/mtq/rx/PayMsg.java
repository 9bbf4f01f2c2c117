/*
 * Event holding only a payment's business type string, null until set.
 */
package com.brivevel.mtq.rx;

/**
 * 支付结果消息，type 为支付的业务类型
 */
public class PayMsg {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
