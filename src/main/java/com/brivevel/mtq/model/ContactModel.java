/*
 * Turns group member beans into contacts for a letter-indexed list. The constructor fixes each
 * contact's index from its role and name. getContacts copies the bean fields, places entries by
 * role, and then sorts them stably by index using LetterComparator.
 */
package com.brivevel.mtq.model;

import com.brivevel.mtq.bean.GroupUserBean;
import com.nanchen.wavesidebar.FirstLetterUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactModel {
    /**
     * Set only by the constructor or setIndex; setRole and setNick do not recompute it, so it can
     * disagree with the current role or nick.
     */
    private String index;
    private String nick;
    private String userheads;
    private String createTime;
    private int state;
    private int role;
    private String userId;
    private String id;
    private String groupId;
    private boolean isCheck;
    private int vipState;
    private int vipLv;

    /**
     * Only role 1 gets an index from FirstLetterUtil on the name; every other role gets "#", which
     * compares lower than the letters A to Z and so sorts ahead of them.
     */
    public ContactModel(int role,String name){
        if (role!=1){
            this.index = "#";
        }else {
            this.index = FirstLetterUtil.getFirstLetter(name);
        }
        this.role=role;
        this.nick = name;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getIndex() {
        return index;
    }

    public String getNick() {
        return nick;
    }

    public String getUserheads() {
        return userheads;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }

    public int getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isCheck() {
        return isCheck;
    }
    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public int getVipLv() {
        return vipLv;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }

    /**
     * Returns a new list with one model per input bean, and an empty list for empty input; id and
     * groupId are left unset on every model.
     */
    public static List<ContactModel> getContacts(List<GroupUserBean> groupUserBeans) {
        //未排序的联系人列表
        List<ContactModel> list = new ArrayList<>();
        for (int i = 0; i < groupUserBeans.size(); i++) {
            ContactModel model = new ContactModel(groupUserBeans.get(i).getRole(), groupUserBeans.get(i).getNick());
            model.setUserheads(groupUserBeans.get(i).getUserheads());
            model.setCheck(false);
            model.setCreateTime(groupUserBeans.get(i).getCreateTime());
            model.setUserId(groupUserBeans.get(i).getUserId());
            model.setRole(groupUserBeans.get(i).getRole());
            model.setVipState(groupUserBeans.get(i).getVipState());
            model.setVipLv(groupUserBeans.get(i).getVipLv());
            model.setState(groupUserBeans.get(i).getState());
            // The role ordering survives the sort only among entries whose first index characters
            // are equal, because Collections.sort is stable. Example, assuming Bob's index is a
            // letter: roles 1 "Bob", 2 and 3 arrive in that order. Bob is appended, the role 2
            // entry goes to index min(1,1)=1 and the role 3 entry goes to 0, giving [3, Bob, 2].
            // Sorting on "#", "B", "#" then yields [3, 2, Bob].
            if (groupUserBeans.get(i).getRole() == 3) {
                list.add(0, model);
            } else if (groupUserBeans.get(i).getRole() == 2) {
                list.add(Math.min(1, list.size()), model);
            } else {
                list.add(model);
            }
        }
        Collections.sort(list, new LetterComparator());
        return list;
    }
}
