/*
 * Holds the text of one sent message; getText returns null until setText runs.
 */
package com.brivevel.mtq.rx;

/**
 * 聊天页发出了一条消息
 */
public class RxSendMsg {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
