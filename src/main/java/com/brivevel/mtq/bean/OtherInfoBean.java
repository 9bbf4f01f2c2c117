/*
 * Holds one user's profile as a tree of plain mutable holders. The outer object carries two
 * counts, a level and two int flags, and points to a user record, a description record and lists
 * of album, trend, video and label entries. Nothing is computed: each getter returns exactly the
 * value or reference its setter last stored, so every field reads as null, 0 or 0.0f until a
 * caller sets it. The outer type and all four nested types implement Serializable, so the whole
 * tree can be written out by Java serialization.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and serialized copies made before the change
 * can no longer be read back.
 */
public class OtherInfoBean implements Serializable {

    /**
     * This is OtherInfoBean.AppUserBean, a different class from the same-named nested type in
     * UserInfoBean. The two share a simple name but not all field types, so imports must name the
     * outer class to pick the right one.
     */
    private AppUserBean appUser;
    private UserDescBean userDesc;
    /**
     * Holds OtherInfoBean.AlbumsBean entries, which carry only photo and type.
     * OtherPicBean.AlbumsBean is an unrelated class with more fields, so a list of one cannot be
     * assigned to a field expecting the other.
     */
    private List<AlbumsBean> albums;
    private List<TrendsBean> trends;
    /**
     * The element type is Object, so any value can be stored. For the tree to serialize, both the
     * list and each element put in it must be serializable at runtime, and the compiler does not
     * check this.
     */
    private List<Object> userVideos;
    private List<String> labelList;
    /**
     * Both counts are strings, so callers that need arithmetic must parse them and deal with null
     * or non-numeric text themselves.
     */
    private String activityNum;
    private String trendsNum;
    /**
     * Unlike the two counts above, the level is numeric, and it reads 0.0f when never set.
     */
    private float userLevel;
    /**
     * These int flags read 0 until set; which values mean what is decided by whoever fills the
     * object.
     */
    private int hasAttention;
    private int isPay;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object. The other list getters work the same way.
     */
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

    public int getHasAttention() {
        return hasAttention;
    }

    public void setHasAttention(int hasAttention) {
        this.hasAttention = hasAttention;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    /**
     * Holds the identity and location of the profiled user. Here age and vipLv are strings while
     * sex and vipState are ints, so each needs handling by its own type.
     */
    public static class AppUserBean implements Serializable {

        private String id;
        private String nick;
        private String age;
        private int sex;
        private String userheads;
        private String bgImg;
        private String province;
        private String city;
        private String constellation;
        private int vipState;
        private String vipLv;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getVipState() {
            return vipState;
        }

        public void setVipState(int vipState) {
            this.vipState = vipState;
        }

        public String getVipLv() {
            return vipLv;
        }

        public void setVipLv(String vipLv) {
            this.vipLv = vipLv;
        }
    }

    /**
     * The three auth values and both body measures are ints that read 0 when absent, so a stored 0
     * cannot be told apart from a missing value.
     */
    public static class UserDescBean implements Serializable {

        private int authRealPhoto;
        private int authVideo;
        private int authVoice;
        private int bodyHeight;
        private int bodyWeight;
        private String education;
        private String label;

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
    }

    /**
     * Each album entry is just an image reference string plus an int kind.
     */
    public static class AlbumsBean implements Serializable {

        private String photo;
        private int type;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Each trend is reduced to a single image string.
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
