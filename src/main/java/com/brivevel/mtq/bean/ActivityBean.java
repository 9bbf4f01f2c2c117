/*
 * Holds one activity record together with details of two users and two nested records, as a
 * Serializable data holder with no logic beyond getters and setters. Each setter stores its
 * argument as given and each getter returns the stored value. List and nested-bean fields are
 * therefore shared by reference with whoever set or reads them. Fields with the activity prefix
 * form a second user block beside the unprefixed one, and nothing in the class keeps the two
 * blocks, or the nested beans, consistent with each other.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping any field here or in the nested classes changes that value, and instances serialized
 * before the change then fail to deserialize with InvalidClassException.
 */
public class ActivityBean implements Serializable {

    private String id;
    private String userId;
    private String nick;
    /**
     * age is held as a String rather than a number, so any arithmetic or comparison on it needs a
     * parse by the caller, and a null value must be handled before that parse.
     */
    private String age;
    /**
     * int fields such as sex default to 0 when never set, so a stored 0 cannot be told apart from
     * a value that was never assigned.
     */
    private int sex;
    private String userheads;
    private String otherUserheads;
    private String province;
    private String city;
    private String content;
    /**
     * label and labelList are stored independently. Setting one does not update the other, so code
     * that writes one must also write the other if readers rely on both.
     */
    private String label;
    /**
     * Serialization of this bean succeeds only if the List assigned here is itself serializable,
     * since the declared List type does not guarantee it; an ArrayList works. The same holds for
     * activityLabelList.
     */
    private List<String> labelList;
    private String photo;
    private String video;
    private String voice;
    /**
     * price is kept as text; this class applies no rounding, currency format or numeric check.
     */
    private String price;
    /**
     * activityType and timeType are ints here but Strings in AddActivityMode, so values moving
     * between the two classes need conversion, and a missing String there becomes 0 only if the
     * converting code chooses so.
     */
    private int activityType;
    private String activityTime;
    private int timeType;
    private String overTime;
    private String createTime;
    private String updateTime;
    private int state;
    private int fabuType;
    private int isAuth;
    private int authRealPhoto;
    private int authVideo;
    /**
     * level and activityLevel are floats that default to 0.0f. Being binary floating point, a
     * value such as 4.5 is stored exactly while 4.1 is not, so equality checks on them can fail.
     */
    private float level;
    private int reputation;
    private int isSign;
    private int signState;
    private String enrollId;
    /**
     * enrollGradeState here and the field of the same name in Activity2002EnrollBean are separate
     * storage; setting one leaves the other at its previous value.
     */
    private int enrollGradeState;
    private String gradeId;
    /**
     * From here to activityLabelList the fields repeat the user fields above with an activity
     * prefix. They are a separate copy, filled only by whoever calls their setters.
     */
    private String activityUserId;
    private String activityNick;
    private String activityAge;
    private int activitySex;
    private String activityUserHeads;
    private int activityAuthRealPhoto;
    private int activityAuthVideo;
    private float activityLevel;
    private int activityReputation;
    /**
     * activityGradeState also exists inside Activity2002EnrollBean, and the two values are not
     * linked.
     */
    private int activityGradeState;
    private List<String> activityLabelList;
    /**
     * Both nested bean fields are null until set, so readers must check for null before calling
     * their getters.
     */
    private Activity2002Bean activity2002;
    private Activity2002EnrollBean activity2002Enroll;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getOtherUserheads() {
        return otherUserheads;
    }

    public void setOtherUserheads(String otherUserheads) {
        this.otherUserheads = otherUserheads;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this bean
     * and any other holder of the same list.
     */
    public List<String> getLabelList() {
        return labelList;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through this bean; passing
     * null makes getLabelList return null.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFabuType() {
        return fabuType;
    }

    public void setFabuType(int fabuType) {
        this.fabuType = fabuType;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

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

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getReputation() {
        return reputation;
    }

    public void setReputation(int reputation) {
        this.reputation = reputation;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public int getEnrollGradeState() {
        return enrollGradeState;
    }

    public void setEnrollGradeState(int enrollGradeState) {
        this.enrollGradeState = enrollGradeState;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getActivityUserId() {
        return activityUserId;
    }

    public void setActivityUserId(String activityUserId) {
        this.activityUserId = activityUserId;
    }

    public String getActivityNick() {
        return activityNick;
    }

    public void setActivityNick(String activityNick) {
        this.activityNick = activityNick;
    }

    public String getActivityAge() {
        return activityAge;
    }

    public void setActivityAge(String activityAge) {
        this.activityAge = activityAge;
    }

    public int getActivitySex() {
        return activitySex;
    }

    public void setActivitySex(int activitySex) {
        this.activitySex = activitySex;
    }

    public String getActivityUserHeads() {
        return activityUserHeads;
    }

    public void setActivityUserHeads(String activityUserHeads) {
        this.activityUserHeads = activityUserHeads;
    }

    public int getActivityAuthRealPhoto() {
        return activityAuthRealPhoto;
    }

    public void setActivityAuthRealPhoto(int activityAuthRealPhoto) {
        this.activityAuthRealPhoto = activityAuthRealPhoto;
    }

    public int getActivityAuthVideo() {
        return activityAuthVideo;
    }

    public void setActivityAuthVideo(int activityAuthVideo) {
        this.activityAuthVideo = activityAuthVideo;
    }

    public float getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(float activityLevel) {
        this.activityLevel = activityLevel;
    }

    public int getActivityReputation() {
        return activityReputation;
    }

    public void setActivityReputation(int activityReputation) {
        this.activityReputation = activityReputation;
    }

    public int getActivityGradeState() {
        return activityGradeState;
    }

    public void setActivityGradeState(int activityGradeState) {
        this.activityGradeState = activityGradeState;
    }

    /**
     * Like getLabelList, this hands out the stored list instance, so edits through it change this
     * bean's state.
     */
    public List<String> getActivityLabelList() {
        return activityLabelList;
    }

    public void setActivityLabelList(List<String> activityLabelList) {
        this.activityLabelList = activityLabelList;
    }

    /**
     * Returns the nested instance itself, so setters called on it change what this bean holds
     * without calling setActivity2002.
     */
    public Activity2002Bean getActivity2002() {
        return activity2002;
    }

    public void setActivity2002(Activity2002Bean activity2002) {
        this.activity2002 = activity2002;
    }

    /**
     * Returns the nested enrollment instance by reference, or null if setActivity2002Enroll was
     * never called.
     */
    public Activity2002EnrollBean getActivity2002Enroll() {
        return activity2002Enroll;
    }

    public void setActivity2002Enroll(Activity2002EnrollBean activity2002Enroll) {
        this.activity2002Enroll = activity2002Enroll;
    }

    /**
     * Static nested, so an instance holds no reference to an outer ActivityBean and can be created
     * on its own. It must stay Serializable, or serializing an ActivityBean whose activity2002 is
     * non-null throws NotSerializableException. Its fields reuse the outer names and types (id,
     * activityType, activityTime, timeType, price, state), but no code copies values between the
     * two.
     */
    public static class Activity2002Bean implements Serializable {

        private String id;
        private int activityType;
        private String activityTime;
        private int timeType;
        private String price;
        /**
         * state defaults to 0 when never set, the same as the outer state field, so the two read
         * alike until one is assigned.
         */
        private int state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Also static and Serializable for the same reason as Activity2002Bean. It holds only an id
     * and three int states, each 0 until set.
     */
    public static class Activity2002EnrollBean implements Serializable {

        private String id;
        private int state;
        private int activityGradeState;
        private int enrollGradeState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getActivityGradeState() {
            return activityGradeState;
        }

        public void setActivityGradeState(int activityGradeState) {
            this.activityGradeState = activityGradeState;
        }

        public int getEnrollGradeState() {
            return enrollGradeState;
        }

        public void setEnrollGradeState(int enrollGradeState) {
            this.enrollGradeState = enrollGradeState;
        }
    }
}
