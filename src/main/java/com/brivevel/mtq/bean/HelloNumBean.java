/*
 * Pairs a free value, kept as a String, with a list of ListBean entries that each hold an id and
 * three ints. The list reference is stored and returned as is, and stays null until set.
 */
package com.brivevel.mtq.bean;

import java.util.List;

public class HelloNumBean {

    private String free;
    private List<ListBean> list;

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry keeps times, price and souPrice as separate ints with no relation enforced
     * between them; for example price 10 and souPrice 20 are stored exactly as given, and unset
     * ones read 0.
     */
    public static class ListBean {

        private String id;
        private int times;
        private int price;
        private int souPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getSouPrice() {
            return souPrice;
        }

        public void setSouPrice(int souPrice) {
            this.souPrice = souPrice;
        }
    }
}
