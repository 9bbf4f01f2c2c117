/*
 * Generic response wrapper whose T is fixed by the declared response type. Gson fills status, msg
 * and data; when the JSON lacks them, status stays 0 and msg and data stay null.
 */
package com.brivevel.mtq.model;

/**
 * 服务器返回：status、msg 与 data（addVideo、下单接口使用，不是 BaseEntity1）
 */
public class ReqInfo<T> {

    private int status;
    private String msg;
    private T data;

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
}
