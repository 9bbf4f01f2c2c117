/*
 * Bundles what a click on a red-packet or group-card message needs: an id, a user id and name, and
 * the clicked chat message object itself. All four fields stay null until their setters run, and
 * nothing checks them.
 */
package com.brivevel.mtq.rx;

import io.rong.imkit.model.UIMessage;

/**
 * 红包/群卡片消息被点击
 */
public class RxRedPaper {

    private String rid;
    private String userid;
    private String username;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UIMessage getMessage() {
        return message;
    }

    public void setMessage(UIMessage message) {
        this.message = message;
    }
}
