/*
 * Plain holder of ten generic display fields (an int id, eight strings and a boolean) with no
 * logic. Unset strings read as null, id as 0 and ischeck as false.
 */
package com.brivevel.mtq.bean;

public class TestDataBean {

    private int id;
    private String name;
    private String title;
    private String content;
    private String describe;
    /**
     * num and time are strings, so any counting or ordering by them must parse them first.
     */
    private String num;
    private String pic;
    private String time;
    private String type;
    private boolean ischeck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The getter is named isIscheck because the JavaBeans rule for a boolean property puts "is"
     * before the field name. Introspection tools and JSON mappers that follow that rule see a
     * property called ischeck.
     */
    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
