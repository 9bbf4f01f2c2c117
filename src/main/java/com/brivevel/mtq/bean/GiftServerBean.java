/*
 * Wraps one list of GiftDataBean; the getter returns the stored reference and the setter keeps the
 * caller's list uncopied, null until set.
 */
package com.brivevel.mtq.bean;

import java.util.List;

public class GiftServerBean {

    private List<GiftDataBean> dataBeanList;

    public List<GiftDataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<GiftDataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
}
