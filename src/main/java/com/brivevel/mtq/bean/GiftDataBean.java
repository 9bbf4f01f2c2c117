/*
 * Holds two name and image pairs (name/image and giftName/giftImage) beside price, state, a nick,
 * a creation time and a check flag; nothing keeps the two pairs in step, so each is read and
 * written separately.
 */
package com.brivevel.mtq.bean;

public class GiftDataBean {

    private String id;
    private String name;
    private String image;
    /**
     * price is an int, so it carries whole units only and defaults to 0.
     */
    private int price;
    private int state;
    private String giftName;
    private String giftImage;
    private String nick;
    private String createTime;
    /**
     * check is a boolean defaulting to false; its getter isCheck gives the bean property name
     * check, and toggling it changes only this object.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
