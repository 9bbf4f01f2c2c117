/*
 * Holds a version string, a URL string and an int isUpdate through plain getters and setters;
 * nothing is validated, so unset fields read as null or 0.
 */
package com.brivevel.mtq.bean;

public class VersionBean {

    private String version;
    private String url;
    private int isUpdate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }
}
