/*
 * Describes one media item by path, display name and thumbnail path strings, plus int duration and
 * size.
 */
package com.brivevel.mtq.bean;

public class MeadiaBean {

    private String path;
    private String displayName;
    private String thumbPath;
    /**
     * duration and size are ints, so size holds at most 2,147,483,647 and a larger value overflows
     * if cast into it; the unit of either field is not fixed here.
     */
    private int duration;
    private int size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
