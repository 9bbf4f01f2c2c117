/*
 * Holds one upload result: the full URL, the bucket, the key and the uploaded source of type T. It
 * is filled through its setters. toString leaves out the source, so large byte data is never
 * printed.
 */
package com.brivevel.mtq.network.upload;

/**
 * 七牛上传结果：完整 url、bucket、key，data 为上传的源（文件路径或字节）
 */
public class UploadFileInfo<T> {

    private String url;
    private String bucket;
    private String key;
    private T data;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UploadFileInfo{url='" + url + "', bucket='" + bucket + "', key='" + key + "'}";
    }
}
