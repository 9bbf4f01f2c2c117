/*
 * Holds a user name, content text and an android.net.Uri header as plain fields with getters and
 * setters and no other behaviour.
 */
package com.brivevel.mtq.bean;

public class BaPingAnimorBean {

    private String userName;
    private String content;
    /**
     * The Uri type is written fully qualified instead of imported, and the getter returns the same
     * Uri instance that was set.
     */
    private android.net.Uri header;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public android.net.Uri getHeader() {
        return header;
    }

    public void setHeader(android.net.Uri header) {
        this.header = header;
    }
}
