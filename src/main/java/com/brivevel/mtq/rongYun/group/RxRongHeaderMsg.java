/*
 * A plain holder for an avatar tap in a group chat: the clicked person's user info and the
 * conversation id. Both are set and read through accessors with no checks.
 */
package com.brivevel.mtq.rongYun.group;

import io.rong.imlib.model.UserInfo;

/**
 * 点击群聊头像（MyConversationClickListener 发出）：targeId 为会话id，userInfo 为被点的人
 */
public class RxRongHeaderMsg {

    private UserInfo userInfo;
    private String targeId;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getTargeId() {
        return targeId;
    }

    public void setTargeId(String targeId) {
        this.targeId = targeId;
    }
}
