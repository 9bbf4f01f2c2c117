/*
 * Gift-animation event holding a DynamicDataBean (stored in a field named baseBeanNew), an int
 * index and a free-form other string. All use plain accessors and keep their default values until
 * set.
 */
package com.brivevel.mtq.rx;

import com.brivevel.mtq.bean.DynamicDataBean;

/**
 * 动态红包礼物动画
 */
public class RxGifMsg {

    private DynamicDataBean baseBeanNew;
    private int index;
    private String other;

    public DynamicDataBean getBaseBeanNew() {
        return baseBeanNew;
    }

    public void setBaseBeanNew(DynamicDataBean baseBeanNew) {
        this.baseBeanNew = baseBeanNew;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
