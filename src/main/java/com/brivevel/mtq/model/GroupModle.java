/*
 * One request body shared by many group-related calls. Each call fills only the fields it needs
 * and leaves the rest null. Every field is a String, including counts and paging values, so
 * numbers are sent as JSON strings.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class GroupModle {

    /**
     * groupId/groupName and minGroupId/minGroupName are independent pairs; nothing here checks
     * that they belong together.
     */
    private String groupId;
    private String sign;
    private String token;
    private String userId;
    private String applyId;
    private String applyPhoto;
    private String content;
    /**
     * countNum is a String, so Gson writes it quoted, for example "20" rather than 20, and no
     * numeric check happens in this class.
     */
    private String countNum;
    private String groupClass;
    private String groupHeads;
    private String groupName;
    private String groupType;
    private String minGroupId;
    private String minGroupName;
    /**
     * packetId and packetsId are two separate fields and become two separate JSON keys; setting
     * one does not set the other.
     */
    private String packetId;
    private String packetsId;
    /**
     * Paging here is textual, unlike the int paging in DynamicListModel. Page 1 is sent as "1",
     * and a page that is never set is left null, and so omitted with default Gson settings,
     * instead of being sent as 0.
     */
    private String pageSize;
    private String page;
    /**
     * sortType is a String here but an int in MakeFriendsModel, so a value shared between the two
     * needs a conversion on the caller's side.
     */
    private String sortType;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyPhoto() {
        return applyPhoto;
    }

    public void setApplyPhoto(String applyPhoto) {
        this.applyPhoto = applyPhoto;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public String getGroupClass() {
        return groupClass;
    }

    public void setGroupClass(String groupClass) {
        this.groupClass = groupClass;
    }

    public String getGroupHeads() {
        return groupHeads;
    }

    public void setGroupHeads(String groupHeads) {
        this.groupHeads = groupHeads;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getMinGroupId() {
        return minGroupId;
    }

    public void setMinGroupId(String minGroupId) {
        this.minGroupId = minGroupId;
    }

    public String getMinGroupName() {
        return minGroupName;
    }

    public void setMinGroupName(String minGroupName) {
        this.minGroupName = minGroupName;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getPacketsId() {
        return packetsId;
    }

    public void setPacketsId(String packetsId) {
        this.packetsId = packetsId;
    }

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

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
