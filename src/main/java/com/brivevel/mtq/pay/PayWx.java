/*
 * Carries the fields needed to start a WeChat payment, as Gson parses them from the order
 * response, plus mweb_url for the H5 payment page. Only packageValue has a different JSON name.
 * The other fields are matched to JSON keys by their own names, so renaming one breaks parsing.
 */
package com.brivevel.mtq.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 微信下单返回（indent/add）：调起微信支付所需参数，package 是关键字，字段名用 packageValue
 */
public class PayWx {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Gson reads and writes this field under the JSON key package, because package cannot be used
     * as a Java field name.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as text and copied straight into PayReq.timeStamp without parsing.
     */
    private String timestamp;
    private String sign;
    //H5支付页地址（payWay 6）
    private String mweb_url;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMweb_url() {
        return mweb_url;
    }

    public void setMweb_url(String mweb_url) {
        this.mweb_url = mweb_url;
    }
}
