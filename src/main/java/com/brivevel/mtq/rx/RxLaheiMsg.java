/*
 * Wraps one content string for a block message; getContent returns null until setContent is
 * called.
 */
package com.brivevel.mtq.rx;

/**
 * 拉黑消息（群聊页）
 */
public class RxLaheiMsg {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
