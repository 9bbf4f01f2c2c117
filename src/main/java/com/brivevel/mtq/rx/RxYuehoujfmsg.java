/*
 * Holds one id string; getId returns null until setId is called.
 */
package com.brivevel.mtq.rx;

/**
 * 约后积分消息
 */
public class RxYuehoujfmsg {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
