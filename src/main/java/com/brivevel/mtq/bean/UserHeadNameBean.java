/*
 * Pairs a nick with a head image reference as two plain strings, both null until set.
 */
package com.brivevel.mtq.bean;

public class UserHeadNameBean {

    private String nick;
    private String headImage;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
