/*
 * Event for a tap on a burn-after-reading message. It carries the strings rid and userid along
 * with the tapped UIMessage object itself.
 */
package com.brivevel.mtq.rx;

import io.rong.imkit.model.UIMessage;

/**
 * 阅后即焚消息被点击
 */
public class RxDestroyMsg {

    private String rid;
    private String userid;
    private UIMessage message;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public UIMessage getMessage() {
        return message;
    }

    public void setMessage(UIMessage message) {
        this.message = message;
    }
}
