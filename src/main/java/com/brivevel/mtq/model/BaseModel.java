/*
 * Collects seventy-five optional request parameters, every one a String, behind plain getters and
 * setters, so a single class can serve many different calls. A caller sets only the fields its
 * request needs; the rest stay null. Nothing here checks which combination is present or that
 * values agree with each other. No method converts, trims or validates: numbers, flags and times
 * are kept as the exact text given, so "01" and "1" stay different values. The accessors for the
 * first six fields come last, after those for the rest.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON，字段名即参数名
 */
public class BaseModel {
    /**
     * These six fields are declared ahead of the rest, but their accessors sit at the end of the
     * class. Each is independent, so setting video does not touch voice, voiceTime or the
     * multimedia fields.
     */
    private String site;
    private String video;
    private String voice;
    private String voiceTime;
    private String multimediaType;
    private String multimediaTime;

    private String action;
    private String attentionId;
    private String dateId;
    private String enrollId;
    private String giftId;
    private String id;
    private String otherId;
    private String reason;
    private String sign;
    private String targetId;
    private String token;
    private String trendsId;
    private String userId;
    private String activityId;
    private String activityType;
    private String adminId;
    private String answerContent;
    private String appVersion;
    private String bistroId;
    private String cardId;
    private String city;
    /**
     * commentId and commontId are two distinct fields with their own accessors. A value set
     * through setCommentId is not visible through getCommontId, and the reverse holds too.
     */
    private String commentId;
    private String commontId;
    private String condi;
    private String content;
    private String diaJoin;
    private String diaNum;
    private String dia;
    /**
     * This field is served by getGetType and setGetType, which are separate from getType and
     * setType for the type field further down; calling getType() returns type, not this field.
     */
    private String getType;
    private String gradeId;
    private String groupId;
    private String groupName;
    /**
     * Image values can go into several fields (imgBucket, imgKey, imgURl, img), and the photo and
     * dia groups below follow a similar pattern. The class stores each one on its own and never
     * derives one from another.
     */
    private String imgBucket;
    private String imgKey;
    private String imgURl;
    private String img;
    /**
     * A String, not a boolean, so its getter returns whatever text was set, or null, rather than
     * true or false.
     */
    private String isInvisible;
    private String label;
    private String level;
    private String miBistroId;
    private String mobile;
    private String msgUid;
    private String msg;
    private String noticeClass;
    /**
     * pageSize, page and rows are text: a caller setting "20" gets "20" back, and nothing here
     * rejects "0", negative or non-numeric values.
     */
    private String pageSize;
    private String page;
    private String parentId;
    private String photoBucket;
    private String photoJoin;
    private String photoKey;
    private String photo;
    private String place;
    /**
     * Stays as text: "9.90" is returned unchanged, with no rounding or parsing.
     */
    private String price;
    private String province;
    private String queryLv;
    private String querySex;
    private String queryType;
    private String redNum;
    private String rows;
    private String sendTime;
    private String sex;
    private String sortType;
    private String storyId;
    private String superId;
    private String sysNum;
    private String timeType;
    private String time;
    private String title;
    private String type;

    /**
     * Each getter returns its field as last set, or null if its setter was never called. Each
     * setter overwrites without checks, so passing null clears a field.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    /**
     * Accessors for the field named id, distinct from more specific fields such as userId or
     * targetId; setting one never fills the others.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTrendsId() {
        return trendsId;
    }

    public void setTrendsId(String trendsId) {
        this.trendsId = trendsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBistroId() {
        return bistroId;
    }

    public void setBistroId(String bistroId) {
        this.bistroId = bistroId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Reads commontId only; a value stored through setCommentId is not returned here.
     */
    public String getCommontId() {
        return commontId;
    }

    public void setCommontId(String commontId) {
        this.commontId = commontId;
    }

    public String getCondi() {
        return condi;
    }

    public void setCondi(String condi) {
        this.condi = condi;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDiaJoin() {
        return diaJoin;
    }

    public void setDiaJoin(String diaJoin) {
        this.diaJoin = diaJoin;
    }

    public String getDiaNum() {
        return diaNum;
    }

    public void setDiaNum(String diaNum) {
        this.diaNum = diaNum;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    /**
     * Returns the field named getType; this is not the getter for type, which getType() further
     * down serves.
     */
    public String getGetType() {
        return getType;
    }

    /**
     * Writes the getType field only; setType near the end of the class writes type.
     */
    public void setGetType(String getType) {
        this.getType = getType;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImgBucket() {
        return imgBucket;
    }

    public void setImgBucket(String imgBucket) {
        this.imgBucket = imgBucket;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    /**
     * The accessor names follow the field's spelling, getImgURl and setImgURl, so callers must use
     * that exact case.
     */
    public String getImgURl() {
        return imgURl;
    }

    public void setImgURl(String imgURl) {
        this.imgURl = imgURl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns the stored text. Callers that want a flag must compare or parse it themselves, and
     * must handle null.
     */
    public String getIsInvisible() {
        return isInvisible;
    }

    public void setIsInvisible(String isInvisible) {
        this.isInvisible = isInvisible;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMiBistroId() {
        return miBistroId;
    }

    public void setMiBistroId(String miBistroId) {
        this.miBistroId = miBistroId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMsgUid() {
        return msgUid;
    }

    public void setMsgUid(String msgUid) {
        this.msgUid = msgUid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNoticeClass() {
        return noticeClass;
    }

    public void setNoticeClass(String noticeClass) {
        this.noticeClass = noticeClass;
    }

    /**
     * Returns the page size text as set; with no call to setPageSize it is null rather than a
     * default number.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPhotoBucket() {
        return photoBucket;
    }

    public void setPhotoBucket(String photoBucket) {
        this.photoBucket = photoBucket;
    }

    public String getPhotoJoin() {
        return photoJoin;
    }

    public void setPhotoJoin(String photoJoin) {
        this.photoJoin = photoJoin;
    }

    public String getPhotoKey() {
        return photoKey;
    }

    public void setPhotoKey(String photoKey) {
        this.photoKey = photoKey;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getQueryLv() {
        return queryLv;
    }

    public void setQueryLv(String queryLv) {
        this.queryLv = queryLv;
    }

    public String getQuerySex() {
        return querySex;
    }

    public void setQuerySex(String querySex) {
        this.querySex = querySex;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getRedNum() {
        return redNum;
    }

    public void setRedNum(String redNum) {
        this.redNum = redNum;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    /**
     * sendTime and time are separate fields, and the format of neither is checked here.
     */
    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getSuperId() {
        return superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
    }

    public String getSysNum() {
        return sysNum;
    }

    public void setSysNum(String sysNum) {
        this.sysNum = sysNum;
    }

    /**
     * Only stored; nothing here relates timeType to time or sendTime.
     */
    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the type field; getGetType reads a different one.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * From here to the end are the accessors for the six fields declared at the top of the class,
     * beginning with site.
     */
    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * voice and voiceTime are set independently, and nothing clears voiceTime when voice is
     * cleared.
     */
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

    /**
     * multimediaType and multimediaTime are plain text like the rest; nothing checks the type
     * against whether video or voice is set.
     */
    public String getMultimediaType() {
        return multimediaType;
    }

    public void setMultimediaType(String multimediaType) {
        this.multimediaType = multimediaType;
    }

    public String getMultimediaTime() {
        return multimediaTime;
    }

    /**
     * Like every setter here it returns nothing and cannot fail, so no value is rejected at this
     * point.
     */
    public void setMultimediaTime(String multimediaTime) {
        this.multimediaTime = multimediaTime;
    }
}
