/*
 * Recall request from the "my sent" page. MyTextMessageProvider fills the sender's id and name,
 * the text, the sent time as a string, the message UID and isManager. It then posts the request
 * wrapped in an RxMsg on RxBus.
 */
package com.brivevel.mtq.rx;

/**
 * 撤回消息（我发出的）
 */
public class RxChehuiMsg_3 {

    private String user_id;
    private String user_name;
    private String content;
    private String sendTime;
    private String msgUid;
    /**
     * MyTextMessageProvider sets this to 1 only when the message's extra[3] is "1", and 0
     * otherwise. A short extra with fewer than four fields always gives 0.
     */
    private int isManager;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getMsgUid() {
        return msgUid;
    }

    public void setMsgUid(String msgUid) {
        this.msgUid = msgUid;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }
}
