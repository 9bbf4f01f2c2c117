/*
 * Carries a name plus two int values; it is Serializable with no declared serialVersionUID, so the
 * runtime derives one from the class shape and adding, removing or renaming a field changes it.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

public class DateItemBean implements Serializable {

    private String name;
    private int color;
    private int icon_bg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getIcon_bg() {
        return icon_bg;
    }

    public void setIcon_bg(int icon_bg) {
        this.icon_bg = icon_bg;
    }
}
