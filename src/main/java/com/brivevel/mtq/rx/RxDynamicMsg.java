/*
 * Event carrying a single int index for the dynamic page, 0 when not set.
 */
package com.brivevel.mtq.rx;

/**
 * 动态页切换
 */
public class RxDynamicMsg {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
