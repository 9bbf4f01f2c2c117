/*
 * Gathers many price and amount settings into one serializable bean; each field has its own getter
 * and setter, and no method computes, checks or links values. Related settings, such as lookWechat
 * and lookWechatDia or the plain and Vip variants, are separate fields. Setting one leaves the
 * others untouched, so callers must set each one they rely on. Most amounts are ints, while money
 * and position are Strings, so those two need parsing before any arithmetic. Fields never set read
 * 0 or null.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

public class PriceBean implements Serializable{

    private String id;

    private int albumGet;

    private int vipBuyGiftFree;//原价购买礼物钻石成为vip的免费用户

    /**
     * Reads a field declared further down; member order in a Java class does not matter.
     */
    public int getVipWomenDrawRmb() {
        return vipWomenDrawRmb;
    }

    public void setVipWomenDrawRmb(int vipWomenDrawRmb) {
        this.vipWomenDrawRmb = vipWomenDrawRmb;
    }

    public int getVipBuyGiftFree() {
        return vipBuyGiftFree;
    }

    public void setVipBuyGiftFree(int vipBuyGiftFree) {
        this.vipBuyGiftFree = vipBuyGiftFree;
    }

    public int getVideoGet() {
        return videoGet;
    }

    public void setVideoGet(int videoGet) {
        this.videoGet = videoGet;
    }

    /**
     * 普通用户查看女用户微信  钻石
     */
    private int lookWechatDia;

    /**
     * vip用户查看女用户微信  钻石
     */
    private int lookWechatVipDia;

    /**
     * 普通用户查看女用户照片 钻石
     */
    private int lookWomenPhotoDia;

    /**
     * vip用户查看女用户照片 钻石
     */
    private int lookWomenPhotoVipDia;

    /**
     * 普通用户视频认证 钻石
     */
    private int userVideoDia;

    /**
     * vip用户视频认证 钻石
     */
    private int userVideoVipDia;

    /**
     * Set only through setVideoGet. No check applies, so zero or negative values are stored as
     * given.
     */
    private int  videoGet;

    private int vipWomenDrawRmb;

    public int getAlbumGet() {
        return albumGet;
    }

    public void setAlbumGet(int albumGet) {
        this.albumGet = albumGet;
    }

    public int getUserVideoDia() {
        return userVideoDia;
    }

    public void setUserVideoDia(int userVideoDia) {
        this.userVideoDia = userVideoDia;
    }

    public int getUserVideoVipDia() {
        return userVideoVipDia;
    }

    public void setUserVideoVipDia(int userVideoVipDia) {
        this.userVideoVipDia = userVideoVipDia;
    }

    public int getLookWomenPhotoDia() {
        return lookWomenPhotoDia;
    }

    public void setLookWomenPhotoDia(int lookWomenPhotoDia) {
        this.lookWomenPhotoDia = lookWomenPhotoDia;
    }

    public int getLookWomenPhotoVipDia() {
        return lookWomenPhotoVipDia;
    }

    public void setLookWomenPhotoVipDia(int lookWomenPhotoVipDia) {
        this.lookWomenPhotoVipDia = lookWomenPhotoVipDia;
    }

    public int getLookWechatDia() {
        return lookWechatDia;
    }

    public void setLookWechatDia(int lookWechatDia) {
        this.lookWechatDia = lookWechatDia;
    }

    public int getLookWechatVipDia() {
        return lookWechatVipDia;
    }

    public void setLookWechatVipDia(int lookWechatVipDia) {
        this.lookWechatVipDia = lookWechatVipDia;
    }
    /**
     * dia 钻石
     */
    private int dia;

    /**
     * These three ints are separate from monthVip, quarterVip and day2Vip declared below. No value
     * is tied to another, so updating one leaves its counterpart unchanged.
     */
    private int diamondToDay2Vip;
    private int diamondToMonthVip;
    private int diamondToQuarterVip;

    public int getDiamondToDay2Vip() {
        return diamondToDay2Vip;
    }

    public void setDiamondToDay2Vip(int diamondToDay2Vip) {
        this.diamondToDay2Vip = diamondToDay2Vip;
    }

    public int getDiamondToMonthVip() {
        return diamondToMonthVip;
    }

    public void setDiamondToMonthVip(int diamondToMonthVip) {
        this.diamondToMonthVip = diamondToMonthVip;
    }

    public int getDiamondToQuarterVip() {
        return diamondToQuarterVip;
    }

    public void setDiamondToQuarterVip(int diamondToQuarterVip) {
        this.diamondToQuarterVip = diamondToQuarterVip;
    }

    /**
     * Two independent ints. No method relates giftToDiamond to giftToMoney or checks that either
     * is positive, so zero or negative values are stored as given.
     */
    private int giftToDiamond;
    private int giftToMoney;


    public int getGiftToDiamond() {
        return giftToDiamond;
    }

    public void setGiftToDiamond(int giftToDiamond) {
        this.giftToDiamond = giftToDiamond;
    }

    public int getGiftToMoney() {
        return giftToMoney;
    }

    public void setGiftToMoney(int giftToMoney) {
        this.giftToMoney = giftToMoney;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    /**
     * 邀请微信群 领取多少恋爱币
     */
    private int wechatGet;


    /**
     * 活动的价格
     */
    private int activityPrice;

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * 拉黑屏
     */
    private int bullyingScreen;

    public int getBullyingScreen() {
        return bullyingScreen;
    }

    public void setBullyingScreen(int bullyingScreen) {
        this.bullyingScreen = bullyingScreen;
    }

    /**
     * groupDate 建群截图退款审核日期
     * minGroupDate 可以退款的时间间隔
     */
    private int groupDate;
    /**
     * A bare int with no unit attached and no check against groupDate, so nothing here stops it
     * from exceeding groupDate or being negative.
     */
    private int minGroupDate;

    private int day2Vip;

    public int getMinGroupDate() {
        return minGroupDate;
    }

    public void setMinGroupDate(int minGroupDate) {
        this.minGroupDate = minGroupDate;
    }
    public int getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(int groupDate) {
        this.groupDate = groupDate;
    }

    private int svip;
    /**
     * Unlike the other amounts this is a String, so it may hold any text, including an empty or
     * non-numeric one. Callers must parse it before doing arithmetic.
     */
    private String money;


    public int getSvip() {
        return svip;
    }

    public void setSvip(int svip) {
        this.svip = svip;
    }



    /**
     * Free text with no restriction on its contents; null until setPosition is called.
     */
    private String position;

    /**
     * Returns the stored String reference, which is null until setMoney is called.
     */
    public String getMoney() {

        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * No range is enforced, and an unset value reads 0 exactly like an explicit 0.
     */
    private int globalScale;

    public int getDay2Vip() {
        return day2Vip;
    }

    public void setDay2Vip(int day2Vip) {
        this.day2Vip = day2Vip;
    }

    public int getGlobalScale() {
        return globalScale;
    }

    public void setGlobalScale(int globalScale) {
        this.globalScale = globalScale;
    }

    private int halfYearVip;

    /**
     * Only holds the value; this class compares it with no other field, such as womenDrawRmb or
     * vipWomenDrawRmb.
     */
    private int minDraw;

    /**
     * These twelve ints sit beside similarly named fields declared earlier, such as lookWechat
     * next to lookWechatDia and userVideo next to userVideoDia. Each has its own accessor pair,
     * and none is derived from another.
     */
    private int lookWechat;
    private int lookWechatVip;
    private int lookWomenPhoto;
    private int lookWomenPhotoVip;
    private int monthVip;
    private int quarterVip;
    private int registerMoney;
    private int renew1Month;
    private int userVideo;
    private int userVideoVip;
    private int womenDrawRmb;
    private int yearVip;

    public int getMinDraw() {
        return minDraw;
    }

    public void setMinDraw(int minDraw) {
        this.minDraw = minDraw;
    }
    public int getHalfYearVip() {
        return halfYearVip;
    }

    public void setHalfYearVip(int halfYearVip) {
        this.halfYearVip = halfYearVip;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLookWechat() {
        return lookWechat;
    }

    public void setLookWechat(int lookWechat) {
        this.lookWechat = lookWechat;
    }

    public int getLookWechatVip() {
        return lookWechatVip;
    }

    public void setLookWechatVip(int lookWechatVip) {
        this.lookWechatVip = lookWechatVip;
    }

    public int getLookWomenPhoto() {
        return lookWomenPhoto;
    }

    public void setLookWomenPhoto(int lookWomenPhoto) {
        this.lookWomenPhoto = lookWomenPhoto;
    }

    public int getLookWomenPhotoVip() {
        return lookWomenPhotoVip;
    }

    public void setLookWomenPhotoVip(int lookWomenPhotoVip) {
        this.lookWomenPhotoVip = lookWomenPhotoVip;
    }

    public int getMonthVip() {
        return monthVip;
    }

    public void setMonthVip(int monthVip) {
        this.monthVip = monthVip;
    }

    public int getQuarterVip() {
        return quarterVip;
    }

    public void setQuarterVip(int quarterVip) {
        this.quarterVip = quarterVip;
    }

    public int getRegisterMoney() {
        return registerMoney;
    }

    public void setRegisterMoney(int registerMoney) {
        this.registerMoney = registerMoney;
    }

    public int getRenew1Month() {
        return renew1Month;
    }

    public void setRenew1Month(int renew1Month) {
        this.renew1Month = renew1Month;
    }

    public int getUserVideo() {
        return userVideo;
    }

    public void setUserVideo(int userVideo) {
        this.userVideo = userVideo;
    }

    public int getUserVideoVip() {
        return userVideoVip;
    }

    public void setUserVideoVip(int userVideoVip) {
        this.userVideoVip = userVideoVip;
    }

    public int getWomenDrawRmb() {
        return womenDrawRmb;
    }

    public void setWomenDrawRmb(int womenDrawRmb) {
        this.womenDrawRmb = womenDrawRmb;
    }

    public int getYearVip() {
        return yearVip;
    }

    public void setYearVip(int yearVip) {
        this.yearVip = yearVip;
    }

    public int getWechatGet() {
        return wechatGet;
    }

    /**
     * Stores the count as given. Being a plain int, it also accepts 0 and negative values without
     * complaint.
     */
    public void setWechatGet(int wechatGet) {
        this.wechatGet = wechatGet;
    }
}
