/*
 * Aggregates one profile view: a main user bean, a description bean, a QR-code bean from
 * UserInfoBean, a time-count bean, an activity bean, album and trend lists, a video list, a label
 * list and several standalone values. The outer class and every nested class here implement
 * Serializable, so Java serialization of the whole graph succeeds only if every object reached is
 * serializable too, including the lists' runtime types, the UserInfoBean.UserQrCodeBean instance
 * and each userVideos element. None declare a serialVersionUID, so each gets one computed from its
 * own structure. Accessors read or write fields with no copying, defaults or validation.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;
import java.util.List;

public class MineInfoBean implements Serializable {

    private AppUserBean appUser;
    private UserDescBean userDesc;
    /**
     * userQrCode reuses the nested type from UserInfoBean instead of one declared here, so its
     * fields and serializability are governed by that class.
     */
    private UserInfoBean.UserQrCodeBean userQrCode;
    private AppUserTimeBean appUserTime;
    private ActivityBean activity;
    /**
     * albums and trends are typed to this class's own nested AlbumsBean and TrendsBean;
     * DateInfo.AlbumsBean has the same single photo field but is a different type and cannot be
     * added here.
     */
    private List<AlbumsBean> albums;
    private List<TrendsBean> trends;
    /**
     * userVideos is a List of Object, so elements carry no static type and must be cast or
     * inspected; serializing this bean throws NotSerializableException if any element is not
     * serializable.
     */
    private List<Object> userVideos;
    /**
     * labelList is a list of strings kept apart from the label String in UserDescBean; nothing
     * here keeps the two consistent.
     */
    private List<String> labelList;
    /**
     * activityNum and trendsNum are Strings and are not derived from the list sizes above; trends
     * may hold 3 entries while trendsNum holds "10", since each is set on its own.
     */
    private String activityNum;
    private String trendsNum;
    /**
     * userLevel is a float, so it can hold fractional values such as 3.5, and it defaults to 0.0f.
     */
    private float userLevel;
    /**
     * video and voice are single Strings, separate from the userVideos list.
     */
    private String video;
    private String voice;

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

    public UserInfoBean.UserQrCodeBean getUserQrCode() {
        return userQrCode;
    }

    public void setUserQrCode(UserInfoBean.UserQrCodeBean userQrCode) {
        this.userQrCode = userQrCode;
    }

    public AppUserTimeBean getAppUserTime() {
        return appUserTime;
    }

    public void setAppUserTime(AppUserTimeBean appUserTime) {
        this.appUserTime = appUserTime;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public List<AlbumsBean> getAlbums() {
        return albums;
    }

    public void setAlbums(List<AlbumsBean> albums) {
        this.albums = albums;
    }

    public List<TrendsBean> getTrends() {
        return trends;
    }

    public void setTrends(List<TrendsBean> trends) {
        this.trends = trends;
    }

    public List<Object> getUserVideos() {
        return userVideos;
    }

    public void setUserVideos(List<Object> userVideos) {
        this.userVideos = userVideos;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public String getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(String activityNum) {
        this.activityNum = activityNum;
    }

    public String getTrendsNum() {
        return trendsNum;
    }

    public void setTrendsNum(String trendsNum) {
        this.trendsNum = trendsNum;
    }

    public float getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(float userLevel) {
        this.userLevel = userLevel;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Holds the main user fields as Strings and ints only, so it serializes with no further
     * requirements; every accessor reads or writes just its own field.
     */
    public static class AppUserBean implements Serializable {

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
         * diamondNum, registerPay, scale, userState, vipState and vipLv are ints defaulting to 0;
         * nothing bounds them, so a negative diamondNum, for example, is stored as given.
         */
        private int diamondNum;
        private int registerPay;
        private int scale;
        private int userState;
        private int vipState;
        private int vipLv;
        /**
         * wechatNum is a String and wechatState an int, set independently, so a state value does
         * not guarantee the number is present.
         */
        private String wechatNum;
        private int wechatState;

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
     * Holds three auth ints, height and weight ints, and education, label and salary Strings;
     * salary stays text, so it is never parsed or compared numerically here.
     */
    public static class UserDescBean implements Serializable {

        private int authRealPhoto;
        private int authVideo;
        private int authVoice;
        /**
         * bodyHeight and bodyWeight are whole-number ints with no unit or range fixed here; an
         * unset value reads as 0.
         */
        private int bodyHeight;
        private int bodyWeight;
        private String education;
        private String label;
        private String salary;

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
    }

    /**
     * Holds three ints, dateTime, freeDateTime and sayHelloTime, each 0 until set; no relation
     * between them, such as freeDateTime not exceeding dateTime, is enforced.
     */
    public static class AppUserTimeBean implements Serializable {

        private int dateTime;
        private int freeDateTime;
        private int sayHelloTime;

        public int getDateTime() {
            return dateTime;
        }

        public void setDateTime(int dateTime) {
            this.dateTime = dateTime;
        }

        public int getFreeDateTime() {
            return freeDateTime;
        }

        public void setFreeDateTime(int freeDateTime) {
            this.freeDateTime = freeDateTime;
        }

        public int getSayHelloTime() {
            return sayHelloTime;
        }

        public void setSayHelloTime(int sayHelloTime) {
            this.sayHelloTime = sayHelloTime;
        }
    }

    /**
     * Holds a title, content and creation time for the single activity attached to the profile;
     * createTime stays a String and is not parsed into a date.
     */
    public static class ActivityBean implements Serializable {

        private String title;
        private String content;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Holds one album photo string; it is the Serializable element type of the albums list above,
     * distinct from DateInfo.AlbumsBean.
     */
    public static class AlbumsBean implements Serializable {

        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /**
     * Holds only an image1 string per trend entry, a subset of the image fields in
     * DynamicDataBean; the two types are unrelated, so moving data between them needs an explicit
     * copy of image1.
     */
    public static class TrendsBean implements Serializable {

        private String image1;

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }
    }
}
