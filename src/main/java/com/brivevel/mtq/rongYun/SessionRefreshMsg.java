/*
 * Serializable holder for a conversation target id, which is the empty string until setTargeId is
 * called.
 */
package com.brivevel.mtq.rongYun;

import java.io.Serializable;

public class SessionRefreshMsg implements Serializable {

    private String targeId="";
    public String getTargeId() {
        return targeId;
    }

    public void setTargeId(String targId) {
        this.targeId = targId;
    }

}
