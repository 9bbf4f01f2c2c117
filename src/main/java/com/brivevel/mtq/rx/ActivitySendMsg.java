/*
 * Event carrying the activity chosen for sending, together with a color string. Both fields are
 * plain accessors and stay null until set.
 */
package com.brivevel.mtq.rx;

import com.brivevel.mtq.bean.ActivityBean;

/**
 * 群聊里选中要发送的活动
 */
public class ActivitySendMsg {

    private ActivityBean activityBean;
    private String activityColor;

    public ActivityBean getActivityBean() {
        return activityBean;
    }

    public void setActivityBean(ActivityBean activityBean) {
        this.activityBean = activityBean;
    }

    public String getActivityColor() {
        return activityColor;
    }

    public void setActivityColor(String activityColor) {
        this.activityColor = activityColor;
    }
}
