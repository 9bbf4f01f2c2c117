/*
 * Wraps one received Rong message so that RxBus subscribers can read it. RongYunUtil's receive
 * listener sets it before posting.
 */
package com.brivevel.mtq.rongYun;

import io.rong.imlib.model.Message;

/**
 * 收到新消息（RongYunUtil 的接收监听发出）；message 为空时只表示需要刷新
 */
public class MessageRefreshMsg {

    private Message message;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
