// Stand-in for Aliyun Player's ErrorInfo (native SDK, not served by any registry here).
package com.aliyun.player.bean;

public class ErrorInfo {

    private final String msg;

    public ErrorInfo(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
