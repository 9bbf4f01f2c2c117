/*
 * Carries one record of five int values and two strings, id and updateTime, through plain getter
 * and setter pairs that neither check nor derive anything. It is Serializable without a declared
 * serialVersionUID, so the stream identity is computed from the fields, and adding, removing or
 * retyping any field breaks reading instances written before.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

public class AppUserTime implements Serializable {

    private int dateTime;
    private int freeDateTime;
    private String id;
    private int sayHelloTime;
    private String updateTime;
    private int vipState;

    public int getDateTime() {
        return dateTime;
    }

    public void setDateTime(int dateTime) {
        this.dateTime = dateTime;
    }

    public int getFreeDateTime() {
        return freeDateTime;
    }

    public void setFreeDateTime(int freeDateTime) {
        this.freeDateTime = freeDateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSayHelloTime() {
        return sayHelloTime;
    }

    public void setSayHelloTime(int sayHelloTime) {
        this.sayHelloTime = sayHelloTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    /**
     * Strings print in single quotes and ints bare, so an unset id shows as id='null' while each
     * unset int shows 0.
     */
    @Override
    public String toString() {
        return "AppUserTime{" +
                "dateTime=" + dateTime +
                ", freeDateTime=" + freeDateTime +
                ", id='" + id + '\'' +
                ", sayHelloTime=" + sayHelloTime +
                ", updateTime='" + updateTime + '\'' +
                ", vipState=" + vipState +
                '}';
    }
}
