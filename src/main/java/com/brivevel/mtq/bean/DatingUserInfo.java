/*
 * Stores two int codes, role and state, both reading 0 until set; no values are checked or
 * enumerated here.
 */
package com.brivevel.mtq.bean;

public class DatingUserInfo {

    private int role;
    private int state;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
