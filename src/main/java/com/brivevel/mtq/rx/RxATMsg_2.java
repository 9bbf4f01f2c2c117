/*
 * Payload for a mention from the "@ me" page. MyTextMessageProvider sets name to the sender's
 * display name and tag to 2.
 */
package com.brivevel.mtq.rx;

/**
 * @ 某人消息（@我的）
 */
public class RxATMsg_2 {

    private String name;
    private int tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
