/*
 * Holds the app's shared constants together with mutable static state that any class can read or
 * overwrite. The final strings are lookup keys, and most of them spell out their own constant
 * name. The non-final fields act as process-wide variables: unread counters, gift details, search
 * filters and a few mode flags. Nothing synchronizes them, and their initial values apply again
 * whenever the class is loaded.
 */
package com.brivevel.mtq.constent;

public class Constant {
    public static final int COMFROM=1;
    public static final int SYSNUM=2;
    /**
     * Not final, so any caller can overwrite these three counters; -1 is only the value they hold
     * until something assigns them.
     */
    public static  int DATE_NUM = -1;//约会未读数
    public static  int HELLO_NUM = -1;//看看我 打招呼未读数
    public static  int DIAMND_NUM = -1;//我的礼物未读数
    /**
     * Gift name, gift image and isSendgift are plain shared fields with no grouping, so whoever
     * sets one is responsible for keeping the others consistent.
     */
    public static  String GIFT_IMAGE = "";
    public static  String GIFT_NAME = "";
    public static boolean isSendgift=false;
    /**
     * Each key's text is the key itself, so renaming a constant is harmless, but editing the
     * string changes what gets looked up.
     */
    public static final String CUSTROME_PHONE="CUSTROME_PHONE";
    public static final String KEFUJIEMIAN="https://www.app.example/xiangjiaoh5/Contact";
    /**
     * These two keys carry an "SP_" prefix, so their text differs from the constant name, unlike
     * the REGISTER_ keys.
     */
    public static final String CALLDATE_NUM="SP_CALLDATE_NUM";
    public static final String SAYHELLO_NUM="SP_SAYHELLO_NUM";
    public static final String REGISTER_PHONE="REGISTER_PHONE";
    public static final String REGISTER_PASSWORD="REGISTER_PASSWORD";
    public static final String REGISTER_CODE="REGISTER_CODE";
    public static final String REGISTER_MYTYPE="REGISTER_MYTYPE";
    public static final String REGISTER_MYTYPE_ICON="REGISTER_MYTYPE_ICON";
    public static final String REGISTER_NICK="REGISTER_NICK";
    public static final String REGISTER_AGE="REGISTER_AGE";
    public static final String REGISTER_HIGHT="REGISTER_HIGHT";
    public static final String REGISTER_AIHAO="REGISTER_AIHAO";
    public static final String REGISTER_LIKETYPE="REGISTER_LIKETYPE";
    public static final String REGISTER_JINENG="REGISTER_JINENG";
    public static final String REGISTER_QIANMING="REGISTER_QIANMING";
    public static final String REGISTER_HEADER_URL="REGISTER_HEADER_URL";
    public static final String REGISTER_HEADER_BUCKET="REGISTER_HEADER_BUCKET";
    public static final String REGISTER_HEADER_KEY="REGISTER_HEADER_KEY";
    public static final String REGISTER_WECHART_STATA_KEY="REGISTER_WECHART_STATA_KEY";
    public static final  String REGISTER_WECHART_KEY="REGISTER_WECHART_KEY";
    /**
     * The red-paper keys also differ from their constant names, so search by value, not by name,
     * when tracing where they are used.
     */
    public static final String REDPAPER_ID_SP="LAMS_REDPAPER_ID";
    public static final String REDPAPER_DESC_SP="LAMS_REDPAPER_DESC";
    public static final String REGISTER_SEX="REGISTER_SEX";
    public static final String REGISTER_PROVINCE="REGISTER_PROVINCE";
    public static final String REGISTER_CITY="REGISTER_CITY";
    public static final String REGISTER_VOICE="REGISTER_VOICE";
    public static final String REGISTER_VOICETIME="REGISTER_VOICETIME";
    public static final String REGISTER_VOICEBUK="REGISTER_VOICEBUK";
    public static final String REGISTER_VOICEKEY="REGISTER_VOICEKEY";
    public static final  String IS_GROUP_MANAGER="IS_GROUP_MANAGER";
    public static final String FIRST_OPEN="first_open";
    public static final String FIRST_AGEIN="first_agein";
    /**
     * Holds "1" as a mutable String, while COMFROM is the final int 1; compare it with equals, not
     * ==.
     */
    public static  String COMFROM_HOME="1";
    //融云的msgType==2 2=系统通知 3=活动通知 4=群聊通知
    //官方头像
    public static final  String RC_APPHEADER="https://album.app.example/guanfangtouxiang.png";
    //客服头像
    public static final  String RC_KFHEADER="https://guest.app.example/kefu20200322.jpg";

    //系统通知
    public static final  String RC_SYSHEADER="https://album.app.example/xitongtongzhi2.png";

    //好友通知
    public static final  String RC_FRIENDHEADER="https://album.app.example/haoyoutongzhi2.png";
    //活动通知
    public static final  String RC_ACTIVITYHEADER="https://album.app.example/huodongxiaoxi2.png";

    //群通知
    public static final  String RC_GROUPHEADER="https://album.app.example/quntongzhi2.png";

    //用户默认头像
    public static final  String RC_USERHEADER="https://album.app.example/moren_header.png";
    /**
     * Search filter state; the array reference in ages is final but its two slots can still be
     * written.
     */
    public static boolean seachischange=false;
    public static  final String[] ages = new String[]{"", ""};
    public static  String startAge="";
    public static  String endAge="";
    public static  String startHight="";
    public static  String endHight="";
    public static  String seachProvince="";
    public static  String seachCity="";
    //0 为搜索。1为同城
    public static int seachtype=1;
    /**
     * Shared mutable target id with no owner; the last writer wins.
     */
    public static  String targetId="";
    //token 过期的code
    public static  int TOKEN_EXPRIED=-1;
    //权限判断
    public static final  int REQUEST_CAMERA_CODE=2550;
    public static final  int REQUEST_PREVIEW_CODE=2551;
    /**
     * Like TOKEN_EXPRIED, this code is a mutable field starting at -1, so comparisons against it
     * depend on whatever assigned it last.
     */
    public static  int WEB_RESP_CODE_SUCCESS=-1;
    /**
     * The default 2 selects group chat per the inline note.
     */
    public static  int redPaperType=2;//1 为单聊。2.群聊
    public static  int sayhellotype=1;//1 为发送打招呼。2.点击用于判断跳转
    /**
     * Starts false and stays so until some caller sets it.
     */
    public static boolean isOpenStart=false;//是否打开启动页
}
