/*
 * Holds one comment entry with its counts and author details as a serializable bean. Every method
 * only reads or writes a single field, with no checks or derived values. Field declarations are
 * spread among the accessors; for example, id is declared after getId and setId, which Java allows
 * because class members may appear in any order. Unset ints read 0 and unset Strings read null.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

public class PingLunBean implements Serializable{
    private String cardId;
    private String bistroId;//小店id
    private String storyId;
    private String img;//图片
    public String getImg() {
        return img;
    }
    public void setImg(String img) {
        this.img = img;
    }
    public String getCardId() {
        return cardId;
    }
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    public String getBistroId() {
        return bistroId;
    }
    public void setBistroId(String bistroId) {
        this.bistroId = bistroId;
    }
    /**
     * The field name starts with a capital letter while the accessors are getLaudCount and
     * setLaudCount. JavaBeans introspection therefore reports the property as laudCount, while
     * tools that map by field name see LaudCount, so the same value can surface under two
     * spellings depending on how it is mapped.
     */
    private int LaudCount;//点赞量
    public int getLaudCount() {
        return LaudCount;
    }
    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without needing this.
     */
    public void setLaudCount(int laudCount) {
        LaudCount = laudCount;
    }
    /**
     * Same capitalised naming as LaudCount: accessor-based mapping sees stampCount, field-based
     * mapping sees StampCount.
     */
    private int StampCount;//印章量
    public int getStampCount() {
        return StampCount;
    }
    public void setStampCount(int stampCount) {
        StampCount = stampCount;
    }
    /**
     * The setter stores any int, so values other than the two listed are kept as given. An unset
     * action reads 0, which matches neither listed value.
     */
    private int action;//1点赞和小花 2印章
    private int age;
    private int authRealPhoto;
    private int authState2;
    private int authVideo;
    private int commentState;
    private String content;
    /**
     * Held as a String here, unlike the long createTime in the group records, so the two cannot be
     * compared without conversion.
     */
    private String createTime;

    public int getAction() {
        return action;
    }
    public void setAction(int action) {
        this.action = action;
    }
    public String getStoryId() {
        return storyId;
    }
    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    private String id;
    private String nick;
    private String parentId;
    private String replyNick;
    private int replyNum;
    private int sex;
    private String superId;
    private String trendsId;
    private String userId;
    private String userheads;
    public int getAge() {
        return age;
    }
    public void setAge(int age) {
        this.age = age;
    }

    public int getAuthRealPhoto() {
        return authRealPhoto;
    }

    public void setAuthRealPhoto(int authRealPhoto) {
        this.authRealPhoto = authRealPhoto;
    }
    public int getAuthState2() {
        return authState2;
    }

    public void setAuthState2(int authState2) {
        this.authState2 = authState2;
    }

    public int getAuthVideo() {
        return authVideo;
    }

    public void setAuthVideo(int authVideo) {
        this.authVideo = authVideo;
    }
    public int getCommentState() {
        return commentState;
    }

    public void setCommentState(int commentState) {
        this.commentState = commentState;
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
    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getReplyNick() {
        return replyNick;
    }

    public void setReplyNick(String replyNick) {
        this.replyNick = replyNick;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSuperId() {
        return superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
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

    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }
}
