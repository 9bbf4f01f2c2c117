/*
 * Holds one item's author fields, text content, four image strings, a site and creation time,
 * group and packet references, and several int counters and flags. It is Serializable without a
 * declared serialVersionUID, so the runtime computes one from the class layout and changing the
 * fields changes that value. Every field is a String, int or boolean, which all serialize
 * directly, and each accessor only reads or writes its own field.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

public class DynamicDataBean implements Serializable {

    private String id;
    private String userId;
    private String nick;
    private String age;
    private int sex;
    private String headImage;
    /**
     * isAuth2 is an int; because its getter is getIsAuth2, JavaBean introspection names the
     * property isAuth2.
     */
    private int isAuth2;
    private String content;
    /**
     * The four images are separate fields, not a list, so code that collects them must check each
     * of image1 through image4 for null on its own; nothing enforces that they fill in order, so a
     * null image2 does not imply image3 is null.
     */
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    private String site;
    private String createTime;
    /**
     * trendsType, isGet and action are int codes whose meanings are not defined here; each reads 0
     * until set.
     */
    private int trendsType;
    private String groupId;
    private String groupName;
    private String packetId;
    private int isGet;
    /**
     * laudCount, commentNum and browseCount are unbounded ints; setting one, e.g. laudCount from 5
     * to 6, changes only this object and updates no other field.
     */
    private int laudCount;
    private int commentNum;
    private int browseCount;
    private int action;
    /**
     * attention is a boolean read through isAttention, so it defaults to false and bean
     * introspection sees the property as attention.
     */
    private boolean attention;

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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getIsAuth2() {
        return isAuth2;
    }

    public void setIsAuth2(int isAuth2) {
        this.isAuth2 = isAuth2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTrendsType() {
        return trendsType;
    }

    public void setTrendsType(int trendsType) {
        this.trendsType = trendsType;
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

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public int getLaudCount() {
        return laudCount;
    }

    public void setLaudCount(int laudCount) {
        this.laudCount = laudCount;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
