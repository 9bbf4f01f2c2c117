/*
 * Holds one content string for a block message; getContent returns null until setContent runs.
 */
package com.brivevel.mtq.rx;

/**
 * 拉黑消息（@我的）
 */
public class RxLaheiMsg_2 {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
