/*
 * Pairs a BaseBeanNew with an int index. The bean stays null and the index stays 0 until their
 * setters run.
 */
package com.brivevel.mtq.rx;

import com.brivevel.mtq.bean.BaseBeanNew;

/**
 * 小酒馆详情变化后通知列表
 */
public class RxXJGMsg {

    private BaseBeanNew baseBeanNew;
    private int index;

    public BaseBeanNew getBaseBeanNew() {
        return baseBeanNew;
    }

    public void setBaseBeanNew(BaseBeanNew baseBeanNew) {
        this.baseBeanNew = baseBeanNew;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
