/*
 * Pairs two nested records, AppUserVOBean and AppUserDescBean, in one object whose getters and
 * setters only hold references to them. Each nested class is a flat set of private fields with
 * matching accessors. Setters store the given value or reference as is and getters return it, with
 * no checks, parsing or copying. Reading a nested field means going through the outer getter
 * first, which returns null until the matching outer setter has been called.
 */
package com.brivevel.mtq.bean;

public class forgetUserBean {

    /**
     * Both parts start null and are independent, so setting one does not create or change the
     * other.
     */
    private AppUserVOBean appUserVO;
    private AppUserDescBean appUserDesc;

    public AppUserVOBean getAppUserVO() {
        return appUserVO;
    }

    public void setAppUserVO(AppUserVOBean appUserVO) {
        this.appUserVO = appUserVO;
    }

    public AppUserDescBean getAppUserDesc() {
        return appUserDesc;
    }

    public void setAppUserDesc(AppUserDescBean appUserDesc) {
        this.appUserDesc = appUserDesc;
    }

    /**
     * Mixes String and int fields. Age and balance are kept as String, so any numeric use needs
     * parsing by the caller, and an empty or non-numeric value passes through untouched.
     */
    public static class AppUserVOBean {

        private String id;
        private String token;
        private String nick;
        private String age;
        private String userheads;
        private String province;
        private String city;
        /**
         * The int fields default to 0 when never set, so a stored 0 cannot be told apart from a
         * missing value.
         */
        private int diamondNum;
        private String balance;
        private int registerPay;
        private int vipState;
        private String wechatNum;
        private int wechatState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getUserheads() {
            return userheads;
        }

        public void setUserheads(String userheads) {
            this.userheads = userheads;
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

        public int getDiamondNum() {
            return diamondNum;
        }

        public void setDiamondNum(int diamondNum) {
            this.diamondNum = diamondNum;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getRegisterPay() {
            return registerPay;
        }

        public void setRegisterPay(int registerPay) {
            this.registerPay = registerPay;
        }

        public int getVipState() {
            return vipState;
        }

        public void setVipState(int vipState) {
            this.vipState = vipState;
        }

        public String getWechatNum() {
            return wechatNum;
        }

        public void setWechatNum(String wechatNum) {
            this.wechatNum = wechatNum;
        }

        public int getWechatState() {
            return wechatState;
        }

        public void setWechatState(int wechatState) {
            this.wechatState = wechatState;
        }
    }

    /**
     * Separate from AppUserVOBean with no link back to it; ryToken here is a different field from
     * token there.
     */
    public static class AppUserDescBean {

        /**
         * Plain ints with no range check; the code fixes no unit, and unset values read as 0.
         */
        private int bodyHeight;
        private int bodyWeight;
        /**
         * Education and salary are free strings, not codes, and are null if never set.
         */
        private String education;
        private String salary;
        /**
         * AuthVideo and authVoice are ints like the other state fields and read as 0 until set.
         */
        private int authVideo;
        private int authVoice;
        private String ryToken;

        public int getBodyHeight() {
            return bodyHeight;
        }

        public void setBodyHeight(int bodyHeight) {
            this.bodyHeight = bodyHeight;
        }

        public int getBodyWeight() {
            return bodyWeight;
        }

        public void setBodyWeight(int bodyWeight) {
            this.bodyWeight = bodyWeight;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public int getAuthVideo() {
            return authVideo;
        }

        public void setAuthVideo(int authVideo) {
            this.authVideo = authVideo;
        }

        public int getAuthVoice() {
            return authVoice;
        }

        public void setAuthVoice(int authVoice) {
            this.authVoice = authVoice;
        }

        public String getRyToken() {
            return ryToken;
        }

        public void setRyToken(String ryToken) {
            this.ryToken = ryToken;
        }
    }
}
