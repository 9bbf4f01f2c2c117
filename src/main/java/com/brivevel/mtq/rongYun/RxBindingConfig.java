/*
 * Shared constants: storage keys for login and user info, RongIM system-conversation target ids,
 * paging values, and bounds for age, height, weight, recorder time and UI timing.
 * MyConversationClickListener compares message target ids with FRIEND_KEY, GROUP_KEY and
 * ACTIVITY_KEY, and user ids with SYSTEMID_KEY.
 */
package com.brivevel.mtq.rongYun;

public class RxBindingConfig {

    /*******获取用户信息*********/
    public final static String USERLOGININFO="UserLoginInfo";
    public final static String MYUSERINFO="MyUserInfo";
    public final static String FIRST_START="FIRST_START";

    /*******融云键值对*********/
    public final static int PAGE_KEY=10013;
    public static final int ROWS_KEY=10012;
    public static final String ROWS="10";
    public static final String SYSMSG_KEY = "系统通知活动消息群通知好友通知";
    /**
     * Matching a tapped user id against this value keeps the profile screen from opening for the
     * system sender.
     */
    public static final String SYSTEMID_KEY="系统通知";
    /**
     * This line holds two separate constants, FRIEND_KEY and PERSONALASSISTANTSESSION_KEY.
     */
    public static final String FRIEND_KEY="好友通知";   public static final String PERSONALASSISTANTSESSION_KEY="111111111111111111";
    public static final String GROUP_KEY="群通知";
    public static final String ACTIVITY_KEY="活动消息";
    public static final int CODE_TIME=50;
    public static final int AGE_MAX=100;
    public static final int AGE_MIN=18;
    public static final int HEIGHT_MAX=199;
    public static final int HEIGHT_MIN=150;
    //体重的最大最小
    public static final int WEIGHT_MAX=100;
    public static final int WEIGHT_MIN=40;
    public static final int RECORDER_MAX_TIME=21;
    public static final int RECORDER_MIN_TIME=5;
    public static final int SMARTREFRESH_FINISH=500;
    public static final  int CLICK_INTERVAL_TIME = 800;

}
