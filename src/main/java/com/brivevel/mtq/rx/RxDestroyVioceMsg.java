/*
 * Upload-finished event for a recording. It holds url, bilek and key strings, each null until its
 * setter runs, and its accessors do no validation.
 */
package com.brivevel.mtq.rx;

/**
 * 录音上传完成：url、bucket(bilek)、key
 */
public class RxDestroyVioceMsg {

    private String url;
    private String bilek;
    private String key;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBilek() {
        return bilek;
    }

    public void setBilek(String bilek) {
        this.bilek = bilek;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
