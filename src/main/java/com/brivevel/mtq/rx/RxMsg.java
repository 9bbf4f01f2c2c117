/*
 * Generic single-slot holder: getT returns whatever setT stored last, or null before that.
 */
package com.brivevel.mtq.rx;

/**
 * RxBus 传递的消息，t 为具体内容
 */
public class RxMsg<T> {

    private T t;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
