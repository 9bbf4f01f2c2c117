/*
 * Holds a user's full record as a tree of mutable holders. It contains an activity count as text,
 * a core user record, a description record, and a record of profile texts and voice references.
 * Nothing is derived: every getter returns exactly what its setter stored, so unset references are
 * null and unset primitives 0. The outer class and its three nested types all implement
 * Serializable, so the whole tree can be written in one piece by Java serialization.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

/**
 * None of the four classes declares a serialVersionUID, so the runtime computes each one from its
 * class shape. A field change therefore makes earlier serialized forms unreadable.
 */
public class UserInfoBean implements Serializable {

    /**
     * Has the same name and String type as OtherInfoBean's activityNum, so it can be copied across
     * directly.
     */
    private String activityNum;
    /**
     * This AppUserBean is a different class from OtherInfoBean.AppUserBean even though the two
     * share a simple name; qualify it with the outer class to pick the right one.
     */
    private AppUserBean appUser;
    private UserDescBean userDesc;
    /**
     * The longer profile texts and the voice references live in this record, not in AppUserBean.
     */
    private UserQrCodeBean userQrCode;

    public String getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(String activityNum) {
        this.activityNum = activityNum;
    }

    public AppUserBean getAppUser() {
        return appUser;
    }

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public UserDescBean getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(UserDescBean userDesc) {
        this.userDesc = userDesc;
    }

    public UserQrCodeBean getUserQrCode() {
        return userQrCode;
    }

    public void setUserQrCode(UserQrCodeBean userQrCode) {
        this.userQrCode = userQrCode;
    }

    /**
     * Several fields here differ in type from OtherInfoBean.AppUserBean. For example, vipLv is an
     * int here and a String there, so copying "3" across needs Integer.parseInt to become 3.
     */
    public static class AppUserBean implements Serializable {

        private String id;
        /**
         * The token field is not transient, so serializing this object writes the token along with
         * the profile.
         */
        private String token;
        private String nick;
        private String age;
        private int sex;
        private String userheads;
        private String bgImg;
        private String province;
        private String city;
        private String constellation;
        private String personalized;
        /**
         * diamondNum is an int while balance is a String, so any arithmetic on balance must parse
         * it first.
         */
        private int diamondNum;
        private String balance;
        /**
         * registerPay, scale, userState, vipState and wechatState are int codes that read 0 until
         * set; whoever fills the object decides what each value means.
         */
        private int registerPay;
        private int scale;
        private int userState;
        private int vipState;
        private int vipLv;
        /**
         * wechatNum is a String here as in RegisterBean, but wechatState is an int here and a
         * String there.
         */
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

        public int getSex() {
            return sex;
        }

        /**
         * Sex is an int while age is a String, so an age such as "25" must be parsed before any
         * numeric comparison.
         */
        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUserheads() {
            return userheads;
        }

        public void setUserheads(String userheads) {
            this.userheads = userheads;
        }

        public String getBgImg() {
            return bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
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

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getPersonalized() {
            return personalized;
        }

        public void setPersonalized(String personalized) {
            this.personalized = personalized;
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

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public int getUserState() {
            return userState;
        }

        public void setUserState(int userState) {
            this.userState = userState;
        }

        public int getVipState() {
            return vipState;
        }

        public void setVipState(int vipState) {
            this.vipState = vipState;
        }

        public int getVipLv() {
            return vipLv;
        }

        public void setVipLv(int vipLv) {
            this.vipLv = vipLv;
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
     * Extends the fields of OtherInfoBean.UserDescBean with salary, hide, pushOn and ryToken. The
     * first seven fields share names and types, but the classes are unrelated, so values must be
     * copied across one by one.
     */
    public static class UserDescBean implements Serializable {

        private int authRealPhoto;
        private int authVideo;
        private int authVoice;
        private int bodyHeight;
        private int bodyWeight;
        private String education;
        private String label;
        /**
         * Salary is kept as text, unlike the int body measures above.
         */
        private String salary;
        /**
         * hide and pushOn are int flags that read 0 until set.
         */
        private int hide;
        private int pushOn;
        private String ryToken;

        public int getAuthRealPhoto() {
            return authRealPhoto;
        }

        public void setAuthRealPhoto(int authRealPhoto) {
            this.authRealPhoto = authRealPhoto;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public int getHide() {
            return hide;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public int getPushOn() {
            return pushOn;
        }

        public void setPushOn(int pushOn) {
            this.pushOn = pushOn;
        }

        public String getRyToken() {
            return ryToken;
        }

        public void setRyToken(String ryToken) {
            this.ryToken = ryToken;
        }
    }

    /**
     * Its fields from xiaoImg through voiceKey match RegisterBean fields of the same names, all
     * Strings, while img has no counterpart there.
     */
    public static class UserQrCodeBean implements Serializable {

        private String img;
        private String xiaoImg;
        private String hobby;
        private String likeType;
        private String makeFiendSkill;
        private String myType;
        private String signature;
        private String voice;
        /**
         * The voice time is text, so no duration is parsed or checked here. Nothing ties voice,
         * voiceBucket and voiceKey together, so changing one leaves the others as they were.
         */
        private String voiceTime;
        private String voiceBucket;
        private String voiceKey;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getXiaoImg() {
            return xiaoImg;
        }

        public void setXiaoImg(String xiaoImg) {
            this.xiaoImg = xiaoImg;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getLikeType() {
            return likeType;
        }

        public void setLikeType(String likeType) {
            this.likeType = likeType;
        }

        public String getMakeFiendSkill() {
            return makeFiendSkill;
        }

        public void setMakeFiendSkill(String makeFiendSkill) {
            this.makeFiendSkill = makeFiendSkill;
        }

        public String getMyType() {
            return myType;
        }

        public void setMyType(String myType) {
            this.myType = myType;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public String getVoiceBucket() {
            return voiceBucket;
        }

        public void setVoiceBucket(String voiceBucket) {
            this.voiceBucket = voiceBucket;
        }

        public String getVoiceKey() {
            return voiceKey;
        }

        /**
         * Setters here accept null and overwrite without checks, so a partial update that passes
         * null clears the stored value.
         */
        public void setVoiceKey(String voiceKey) {
            this.voiceKey = voiceKey;
        }
    }
}
