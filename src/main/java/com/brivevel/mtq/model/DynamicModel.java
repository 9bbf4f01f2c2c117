/*
 * Request body for posting an entry: the outer object carries request-level values and the nested
 * TrendsBean carries the content, location, group and image fields, which Gson writes as a nested
 * JSON object under the key "trends". A caller builds a TrendsBean, fills it, attaches it with
 * setTrends, then hands the outer object to the request. Nothing in either class validates,
 * derives or copies a value. Each of the four image slots is described by three parallel strings.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class DynamicModel {

    /**
     * The caller sets sign, token and appVersion for each request; this class computes none of
     * them.
     */
    private String sign;
    private String token;
    private String appVersion;
    /**
     * mobile is an int, so it is always written, as 0 when setMobile was never called.
     */
    private int mobile;
    /**
     * trends stays null unless setTrends is called, and with Gson's default settings a null field
     * is omitted from the JSON rather than sent as an empty object.
     */
    private TrendsBean trends;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getMobile() {
        return mobile;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }

    public TrendsBean getTrends() {
        return trends;
    }

    public void setTrends(TrendsBean trends) {
        this.trends = trends;
    }

    /**
     * The class is static, so Gson can create and fill it without an outer instance; its own
     * userId is a separate field from anything on the outer request.
     */
    public static class TrendsBean {

        private String userId;
        private String content;
        private String province;
        private String city;
        /**
         * Coordinates are kept as strings, so the caller chooses the number format, and no parsing
         * or range check happens here.
         */
        private String latitude;
        private String longitude;
        private String site;
        /**
         * groupId and trendsType are plain strings passed through unchanged; nothing here checks
         * them against each other.
         */
        private String groupId;
        private String trendsType;
        /**
         * The images occupy four fixed slots, each a triple of image, bucket and key. An unused
         * slot stays null. The slots are independent, so nothing stops a caller from filling
         * image3 while leaving image1 empty.
         */
        private String image1;
        /**
         * Gson takes the JSON key from the field name, not from the getter, so renaming a field
         * such as image1Bucket changes the key the request sends.
         */
        private String image1Bucket;
        private String image1Key;
        private String image2;
        private String image2Bucket;
        private String image2Key;
        private String image3;
        private String image3Bucket;
        private String image3Key;
        private String image4;
        private String image4Bucket;
        private String image4Key;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getTrendsType() {
            return trendsType;
        }

        public void setTrendsType(String trendsType) {
            this.trendsType = trendsType;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage1Bucket() {
            return image1Bucket;
        }

        public void setImage1Bucket(String image1Bucket) {
            this.image1Bucket = image1Bucket;
        }

        public String getImage1Key() {
            return image1Key;
        }

        public void setImage1Key(String image1Key) {
            this.image1Key = image1Key;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage2Bucket() {
            return image2Bucket;
        }

        public void setImage2Bucket(String image2Bucket) {
            this.image2Bucket = image2Bucket;
        }

        public String getImage2Key() {
            return image2Key;
        }

        public void setImage2Key(String image2Key) {
            this.image2Key = image2Key;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public String getImage3Bucket() {
            return image3Bucket;
        }

        public void setImage3Bucket(String image3Bucket) {
            this.image3Bucket = image3Bucket;
        }

        public String getImage3Key() {
            return image3Key;
        }

        public void setImage3Key(String image3Key) {
            this.image3Key = image3Key;
        }

        public String getImage4() {
            return image4;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }

        public String getImage4Bucket() {
            return image4Bucket;
        }

        public void setImage4Bucket(String image4Bucket) {
            this.image4Bucket = image4Bucket;
        }

        public String getImage4Key() {
            return image4Key;
        }

        public void setImage4Key(String image4Key) {
            this.image4Key = image4Key;
        }
    }
}
