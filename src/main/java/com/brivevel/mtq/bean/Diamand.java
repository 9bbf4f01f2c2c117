/*
 * Pairs a String id with two int amounts, diamondNum and price; as ints both default to 0 and hold
 * whole numbers only, so no fractional price fits here.
 */
package com.brivevel.mtq.bean;

/**
 * 钻石套餐
 */
public class Diamand {
    private String id;
    private int diamondNum;
    private int price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
