/*
 * Holds one set of configuration switches, each behind a getter and setter that store and return
 * the value unchanged. Every field except regBgImg and regBgImgStr is an int. No method reads one
 * field to set another and nothing limits the values, so any int the source supplies is kept as
 * is. Unset ints read 0 and unset strings read null, which matters where a field's note lists
 * states starting at 1. Accessor names follow the JavaBeans pattern, so tools see properties named
 * after the fields, leading is included, e.g. getIsOpenStart gives the property isOpenStart.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the serialized form is tied to the exact field list;
 * adding a switch changes the computed identity and previously serialized copies stop loading.
 */
public class GlobalConfigEntity implements Serializable {
    private int id;
    private int aliPayState;
    private int autoSayHelloTime;
    private int billOn;
    private int baiDu;
    private int frameOn;
    private int huaWei;
    private int isAutoAuth;
    private int meiZu;
    private int wanDouJia;
    private int webOfficial;
    private int webOther;
    private int wechatPayState;
    private int xiaoMi;
    private int ying360;
    private int yingOppo;
    private int yingOther;
    private int yingVivo;
    private int yingYongBao;

    /**
     * These two strings are the only non-int settings here, and they default to null, not to an
     * empty string, until set.
     */
    private String regBgImg;
    private String regBgImgStr;

    private int isVipActivity;
    private int isVipTrends;
    private int isVipRelation;
    private int isVipJoinDa;
    private int openDaTing;

    /**
     * The min and max pair is stored independently; neither setter checks that min stays at or
     * below max, so min 10 with max 5 is kept exactly as supplied.
     */
    private int activity2002Min;
    private int activity2002Max;
    private int isOpenStart;

    /**
     * The accessors sit above the field they serve; Java binds the field by name whatever the
     * declaration order, so moving the field does not change their behavior.
     */
    public int getIsRegisterMoney() {
        return isRegisterMoney;
    }

    public void setIsRegisterMoney(int isRegisterMoney) {
        this.isRegisterMoney = isRegisterMoney;
    }

    /**
     * A value never set reads 0, which is neither of the two states in the note, so a test for the
     * closed state compares with 1 and an unset bean matches neither state.
     */
    private int isRegisterMoney;// 1关闭2开启

    public int getIsUseH5RegPage() {
        return isUseH5RegPage;
    }

    public void setIsUseH5RegPage(int isUseH5RegPage) {
        this.isUseH5RegPage = isUseH5RegPage;
    }

    /**
     * Kept as an int, not a boolean, so the getter is getIsUseH5RegPage and the property is
     * isUseH5RegPage; renaming the field without its accessors splits the two names.
     */
    private int isUseH5RegPage;// 是否使用新H5注册

    public int getIsOpenStart() {
        return isOpenStart;
    }

    public void setIsOpenStart(int isOpenStart) {
        this.isOpenStart = isOpenStart;
    }

    public int getActivity2002Min() {
        return activity2002Min;
    }

    public void setActivity2002Min(int activity2002Min) {
        this.activity2002Min = activity2002Min;
    }

    public int getActivity2002Max() {
        return activity2002Max;
    }

    public void setActivity2002Max(int activity2002Max) {
        this.activity2002Max = activity2002Max;
    }

    public int getOpenDaTing() {
        return openDaTing;
    }

    public void setOpenDaTing(int openDaTing) {
        this.openDaTing = openDaTing;
    }

    public int getIsVipJoinDa() {
        return isVipJoinDa;
    }

    public void setIsVipJoinDa(int isVipJoinDa) {
        this.isVipJoinDa = isVipJoinDa;
    }

    public int getIsVipRelation() {
        return isVipRelation;
    }

    public void setIsVipRelation(int isVipRelation) {
        this.isVipRelation = isVipRelation;
    }

    public int getIsVipTrends() {
        return isVipTrends;
    }

    public void setIsVipTrends(int isVipTrends) {
        this.isVipTrends = isVipTrends;
    }

    public int getIsVipActivity() {
        return isVipActivity;
    }

    public void setIsVipActivity(int isVipActivity) {
        this.isVipActivity = isVipActivity;
    }

    public String getRegBgImg() {
        return regBgImg;
    }

    public void setRegBgImg(String regBgImg) {
        this.regBgImg = regBgImg;
    }

    public String getRegBgImgStr() {
        return regBgImgStr;
    }

    public void setRegBgImgStr(String regBgImgStr) {
        this.regBgImgStr = regBgImgStr;
    }

    public int getAliPayState() {
        return aliPayState;
    }

    public void setAliPayState(int aliPayState) {
        this.aliPayState = aliPayState;
    }

    public int getAutoSayHelloTime() {
        return autoSayHelloTime;
    }

    public void setAutoSayHelloTime(int autoSayHelloTime) {
        this.autoSayHelloTime = autoSayHelloTime;
    }

    public int getBillOn() {
        return billOn;
    }

    public void setBillOn(int billOn) {
        this.billOn = billOn;
    }

    public int getBaiDu() {
        return baiDu;
    }

    public void setBaiDu(int baiDu) {
        this.baiDu = baiDu;
    }

    public int getFrameOn() {
        return frameOn;
    }

    public void setFrameOn(int frameOn) {
        this.frameOn = frameOn;
    }

    public int getHuaWei() {
        return huaWei;
    }

    public void setHuaWei(int huaWei) {
        this.huaWei = huaWei;
    }

    /**
     * id is an int here while other beans in this package keep id as a String, so the values
     * cannot be passed between them without conversion.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsAutoAuth() {
        return isAutoAuth;
    }

    public void setIsAutoAuth(int isAutoAuth) {
        this.isAutoAuth = isAutoAuth;
    }

    public int getMeiZu() {
        return meiZu;
    }

    public void setMeiZu(int meiZu) {
        this.meiZu = meiZu;
    }

    public int getWanDouJia() {
        return wanDouJia;
    }

    public void setWanDouJia(int wanDouJia) {
        this.wanDouJia = wanDouJia;
    }

    public int getWebOfficial() {
        return webOfficial;
    }

    public void setWebOfficial(int webOfficial) {
        this.webOfficial = webOfficial;
    }

    public int getWebOther() {
        return webOther;
    }

    public void setWebOther(int webOther) {
        this.webOther = webOther;
    }

    public int getWechatPayState() {
        return wechatPayState;
    }

    public void setWechatPayState(int wechatPayState) {
        this.wechatPayState = wechatPayState;
    }

    public int getXiaoMi() {
        return xiaoMi;
    }

    public void setXiaoMi(int xiaoMi) {
        this.xiaoMi = xiaoMi;
    }

    public int getYing360() {
        return ying360;
    }

    public void setYing360(int ying360) {
        this.ying360 = ying360;
    }

    public int getYingOppo() {
        return yingOppo;
    }

    public void setYingOppo(int yingOppo) {
        this.yingOppo = yingOppo;
    }

    public int getYingOther() {
        return yingOther;
    }

    public void setYingOther(int yingOther) {
        this.yingOther = yingOther;
    }

    public int getYingVivo() {
        return yingVivo;
    }

    public void setYingVivo(int yingVivo) {
        this.yingVivo = yingVivo;
    }

    public int getYingYongBao() {
        return yingYongBao;
    }

    public void setYingYongBao(int yingYongBao) {
        this.yingYongBao = yingYongBao;
    }
}
