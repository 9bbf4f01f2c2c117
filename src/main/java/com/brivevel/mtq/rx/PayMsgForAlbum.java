/*
 * Album payment result event: a type string plus a success flag, which stays false if never set.
 */
package com.brivevel.mtq.rx;

/**
 * 相册付费结果消息
 */
public class PayMsgForAlbum {

    private String type;
    private boolean success;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
