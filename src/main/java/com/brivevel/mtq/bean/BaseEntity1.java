/*
 * Generic envelope pairing a status code, a message and a timestamps string with a payload of type
 * T, all through plain getters and setters.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

/**
 * 接口返回的外层: status 200 成功, msg 失败提示, data 数据
 */
public class BaseEntity1<T> implements Serializable {

    /**
     * status defaults to 0, so an envelope whose status was never set does not read as 200.
     */
    private int status;
    private String msg;
    /**
     * T is unbounded, so serializing an envelope succeeds only if the runtime data object is
     * itself serializable.
     */
    private T data;
    private String timestamps;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(String timestamps) {
        this.timestamps = timestamps;
    }
}
