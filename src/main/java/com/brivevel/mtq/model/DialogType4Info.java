/*
 * Holds the single action string that a bottom-sheet choice reports back; it stays null until
 * setAction is called.
 */
package com.brivevel.mtq.model;

/**
 * DialogUtils 的底部弹窗选择结果
 */
public class DialogType4Info {

    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
