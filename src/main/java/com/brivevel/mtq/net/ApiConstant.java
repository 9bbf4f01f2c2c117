/*
 * Holds the client's server addresses as public static final String constants, with no methods or
 * mutable state. Most are built by appending a path to BASE_USRL, while the web pages near the end
 * name their own host in full. The blacklist, attention-list and friend entries at the bottom also
 * spell out the BASE_USRL prefix literally instead of concatenating it. Callers read a constant
 * and pass it to whatever request code they use, so no call order applies.
 */
package com.brivevel.mtq.net;

/**
 * @desc: Api
 */
public class ApiConstant {

    /**
     * Every derived constant is a compile-time concatenation, so Java inlines the final string
     * into each class that reads it; changing this value takes effect in callers only after they
     * are recompiled. The value ends in "/", so appended paths are written without a leading
     * slash.
     */
    public static final String BASE_USRL = "https://api.app-service.example/mtqnx/";

    // 图片水印
    public static final String PIC_SHUIYIN = "";

    /**
     * Each BASE_USRL + "path" line yields one full address, for example BASE_USRL +
     * "appUserOnline/refresh" gives the base followed directly by that path. Path text is
     * case-sensitive as written and is not encoded or checked here.
     */
    public static final String REFRESHONLINETIME = BASE_USRL + "appUserOnline/refresh";
    //获取一键招呼数据
    public static final String GETHELLODATA = BASE_USRL + "sayHelloAccoste/getSayHelloAccosteBySex";
    //呼叫对方
    public static final String CALLDIA = BASE_USRL + "lv2/diaConsRecord/callTa";
    //验证码登录
    public static final String CHECKLOGINCODE = BASE_USRL + "appUser/checkCodeLogin";
    //验证验证码
    public static final String CHECKCODE = BASE_USRL + "appUser/checkPhone";
    //验证昵称
    public static final String CHECKNAME = BASE_USRL + "appUser/checkNick";
    //注销
    public static final String LOGOFF = BASE_USRL + "appUser/logOff";
    /**
     * Has exactly the same value as LOGOFF, so code using either name reaches one endpoint;
     * changing one path does not change the other, and both must be edited to move that endpoint.
     */
    public static final String CANCENLINTAION = BASE_USRL + "appUser/logOff";
    //意见反馈
    public static final String FEEDBACK = BASE_USRL + "feedback/addFeedback";
    //获取随机昵称
    public static final String GETNICK = BASE_USRL + "trends/getRandNick";
    //添加位置
    public static final String ADDPOINT = BASE_USRL + "position/addPosition";
    //投诉
    public static final String ADDCOMPLAIT = BASE_USRL + "complaint/addComplaint";
    //获取绑定客服
    public static final String GETMESSAGETOSERVER = BASE_USRL + "lv2/kefu/getCustom";
    //加入黑名单
    public static final String ADDBLACK = BASE_USRL + "blackList/add";
    //获取收支
    public static final String GETINCOME = BASE_USRL + "appUser/getMyBudget";
    //获取全局配置
    public static final String GETDYNAMICDATA = BASE_USRL + "globalConfig/get";
    //设置隐身
    public static final String SETYINSHEN = BASE_USRL + "appUserDesc/setHide";
    //提现
    public static final String ADDCASH = BASE_USRL + "drawCash/add";
    //兑换赠品
    public static final String DUIHUANGIFT = BASE_USRL + "manGiftDepot/exchange";
    //我的礼物
    public static final String GETMYGIFIT = BASE_USRL + "manGiftDepot/myGift";
    //获取礼物列表
    public static final String GETGIFTDATA1 = BASE_USRL + "gift/selectAll";
    /**
     * GETGIFTDATA1, GETGIFTDATA2 and GETGIFTDATA3 share the "gift/" segment and differ only in the
     * last segment (selectAll, selectNew, selectVip), so each list has its own constant.
     */
    public static final String GETGIFTDATA2 = BASE_USRL + "gift/selectNew";
    public static final String GETGIFTDATA3 = BASE_USRL + "gift/selectVip";
    //已赠送礼物
    public static final String GETSENDGIFT = BASE_USRL + "manGiftDepot/sended";
    //赠送礼物
    public static final String SENDGIFT = BASE_USRL + "gift/buy";
    //上传图片的接口
    public static final String UPLOADPICS = BASE_USRL + "album/addAlbum";
    /**
     * GETPICS, GETOTHERPICS and DELETEPIC share the "album/" segment with UPLOADPICS; the
     * own-album and other-user album reads are separate paths, not one path with a parameter.
     */
    public static final String GETPICS = BASE_USRL + "album/getMyAlbum";
    public static final String GETOTHERPICS = BASE_USRL + "album/getTaAlbum";
    public static final String DELETEPIC = BASE_USRL + "album/deleteAlbum";
    public static final String GETGIFTPRICE = BASE_USRL + "manGiftDepot/getPrice";
    /**
     * Only CARDRENZHEN in this group carries the "lv2/" segment; the next three upload paths sit
     * directly under the base.
     */
    public static final String CARDRENZHEN = BASE_USRL + "lv2/authIdCard/addAuthIdCard";
    public static final String ZHENRENRENZHENG = BASE_USRL + "authRealPhoto/addPhoto";
    public static final String UPDATEHEADER = BASE_USRL + "authHeadImage/addImage";
    public static final String ADDVOICE = BASE_USRL + "authUserVoice/addVoice";
    public static final String GETVERSION = BASE_USRL + "appVersion/getLastVersion";
    /**
     * Paths that start with "lv2/" gain one extra segment after the base, but they are
     * concatenated in the same way as the rest.
     */
    public static final String GETINCOMEDIA = BASE_USRL + "lv2/diaConsRecord/appUserDiaConsRecord2";
    public static final String GETRECORDDATA = BASE_USRL + "visitor/record";
    public static final String ONELOGIN = BASE_USRL + "lv2/appUser/phoneOneLogin";
    public static final String REGISTERGETPHONE = BASE_USRL + "lv2/appUser/regVerificationPhone";
    public static final String LOGIN = BASE_USRL + "appUser/passwordLogin";
    /**
     * LOGINCODE, VERIFYCODEV2 and GETCODEUPDATEPWD are three distinct lv2/appUser paths, so each
     * flow that requests a code must use its own constant.
     */
    public static final String LOGINCODE = BASE_USRL + "lv2/appUser/getLoginCode";
    // 注册
    public static final String REGISTER = BASE_USRL + "lv2/appUser/register";
    public static final String VERIFYCODEV2 = BASE_USRL + "lv2/appUser/getRegisterCode";
    /**
     * UPDATEPWD and UPDATEPWDFORGET both end in "forgetPassword", but UPDATEPWDFORGET adds an
     * "xj/" segment, so they are two different addresses.
     */
    public static final String UPDATEPWD = BASE_USRL + "appUser/forgetPassword";
    //忘记密码
    public static final String UPDATEPWDFORGET = BASE_USRL + "xj/appUser/forgetPassword";
    public static final String GETPRICEDATA = BASE_USRL + "lv2/androidPrice/get";
    public static final String GETDIAMAND = BASE_USRL + "androidDiamondPackage/selectAll";
    public static final String UPDATEUSERINFO = BASE_USRL + "lv2/appUser/updateUserInfo";
    public static final String GETTODAYDIA = BASE_USRL + "lv2/diaConsRecord/getToDayDia";
    public static final String VIDEOPAY = BASE_USRL + "lv2/diaConsRecord/viewTaVideo";
    public static final String WECHARTPAY = BASE_USRL + "lv2/diaConsRecord/seeTaWechat";
    public static final String REFOUND = BASE_USRL + "backMoney/add";
    public static final String DUIHUANYUE = BASE_USRL + "lv2/diaConsRecord/diaToMoney";
    public static final String SETWXPAY = BASE_USRL + "appUserDesc/wechatPay";
    public static final String SETWX = BASE_USRL + "appUserDesc/setWechat";
    /**
     * CHECKCHART, DIAOPENCHART, FISTHELLO and SAYHELLOONE all sit under "sayHello/" with different
     * final segments.
     */
    public static final String CHECKCHART = BASE_USRL + "sayHello/queryCanChat";
    public static final String DIAOPENCHART = BASE_USRL + "sayHello/diaUnlockSayHello";
    public static final String FISTHELLO = BASE_USRL + "sayHello/firstSayHello";
    public static final String SAYHELLOONE = BASE_USRL + "sayHello/oneSayHello";
    public static final String ADDVIDEO = BASE_USRL + "userVideo/addUserVideo";
    public static final String DELETEVIDEO = BASE_USRL + "userVideo/deleteUserVideo";
    public static final String GETVIDEOLIST = BASE_USRL + "userVideo/viewTaVideo";
    /**
     * Comment actions come in pairs: the plain name uses "lv2/trends/", and the name with a CARD
     * or CRAD suffix uses "lv2/makeFriendCard/". Delete, reply, like and unlike each have one
     * constant per pair, so code must pick the one that matches where the comment belongs.
     */
    public static final String DELETEPINGLUN = BASE_USRL + "lv2/trends/deleteComment";
    public static final String DELETEPINGLUNCARD = BASE_USRL + "lv2/makeFriendCard/deleteCardComment";
    public static final String REPLYPINGLUN = BASE_USRL + "lv2/trends/getReplyForTrendsComment";
    public static final String REPLYPINGLUNCARD = BASE_USRL + "lv2/makeFriendCard/getReplyForCardComment";
    public static final String GETCODEUPDATEPWD = BASE_USRL + "lv2/appUser/getModifyCode";
    public static final String DIANZANDYNAMIC = BASE_USRL + "lv2/trends/laudTrendsComment";
    public static final String DIANZANDYNAMICCRAD = BASE_USRL + "lv2/makeFriendCard/laudCardComment";
    public static final String CANCELDIANZANDYNAMIC = BASE_USRL + "lv2/trends/unLaudTrendsComment";
    public static final String CANCELDIANZANDYNAMICCARD = BASE_USRL + "lv2/makeFriendCard/unLaudCardComment";
    /**
     * MAKEFRIENDSDATA1 and MAKEFRIENDSDATA14 differ only in the trailing digit of the path
     * (miFriends2 versus miFriends3), despite the unrelated numbers in their names.
     */
    public static final String MAKEFRIENDSDATA1 = BASE_USRL + "lv2/appUser/miFriends2";
    public static final String MAKEFRIENDSDATA14 = BASE_USRL + "lv2/appUser/miFriends3";
    public static final String ADDDYNAMIC = BASE_USRL + "lv2/trends/addTrends2";
    public static final String GETADDDYNAMICLIST = BASE_USRL + "lv2/trends/xingGetTrends";
    public static final String BAOMINGCHARTCARD = BASE_USRL + "lv2/makeFriendCard/chatEnrollCard";
    public static final String BAOMING = BASE_USRL + "lv2/makeFriendCard/addCardEnroll";
    public static final String ADDPINGLUN = BASE_USRL + "lv2/trends/addComment";
    public static final String ADDPINGLUNCARD = BASE_USRL + "lv2/makeFriendCard/addFriendCardComment";
    public static final String ADDCOIN = BASE_USRL + "lv2/trends/trendsCoin";
    public static final String GETCOINLIST = BASE_USRL + "lv2/trends/getTrendsCoinList";
    //删除动态
    public static final String DELETETRENDS = BASE_USRL + "trends/deleteTrends";
    //投诉
    public static final String COMPLAITDYNAMIC = BASE_USRL + "trends/updateComplaint";
    //点赞
    public static final String DIANZAN = BASE_USRL + "trendsUserAction/addAction";
    //删除点赞
    public static final String CANCELDIANZAN = BASE_USRL + "trendsUserAction/deleteAction";
    /**
     * Unlike ZHENRENRENZHENG, which uses "authRealPhoto/addPhoto", this goes to a separate
     * "lv2/appUser" path.
     */
    public static final String FACE_RENZHENG = BASE_USRL + "lv2/appUser/autoAuthRealPhoto";
    public static final String GETPINGLUN = BASE_USRL + "lv2/trends/getCommentByTrendsId";
    public static final String GETPINGLUNBYCARD = BASE_USRL + "lv2/makeFriendCard/getCommentByCardId";
    //添加视频
    public static final String ADDUSERVIDEO = BASE_USRL + "authUserVideo/addVideo";
    //动态详情
    public static final String GETDYNAMIC_INFO = BASE_USRL + "lv2/trends/xingGetTrendsById";
    //本人看的动态详情
    public static final String GETDYNAMIC_INFO_LOOK = BASE_USRL + "trends/peekOne";
    //对方看的详情
    public static final String GETDYNAMIC_INFO_ENTER = BASE_USRL + "trends/enterOne";
    //下单
    public static final String ADDORDER = BASE_USRL + "indent/add";
    //获取评论消息
    public static final String GETMESSAGEPINGLUNDATA = BASE_USRL + "userMassageList/getCommentList";
    /**
     * The extra spaces before + in the following lines have no effect on the resulting strings.
     */
    public static final String GETHOMEBANNER = BASE_USRL + "lv2/circleBanner/getCircleBanners";
    public static final String GETHOMERECOMMENT = BASE_USRL + "lv2/appUser/getOverHead";
    public static final String GETUSERCARDINFO = BASE_USRL  + "lv2/makeFriendCard/getACard";
    public static final String SEARCHUSERLIST = BASE_USRL  + "lv2/makeFriendCard/getCardById";
    public static final String GETMINEINFO = BASE_USRL  + "lv2/appUser/xingBarMyPage";
    public static final String FOLLOW = BASE_USRL  + "attentionList/add";
    public static final String CANCEL_FOLLOW = BASE_USRL  + "attentionList/remove";
    public static final String QUREQUANXIAN = BASE_USRL  + "lv2/appUser/getAuthPower";
    public static final String LOOKWX = BASE_USRL  + "lv2/appUser/seeTaContact";
    public static final String MELOOKOTHER = BASE_USRL  + "lv2/visitor/myVisitorOtherRecord";
    public static final String GETTRENDSBYID = BASE_USRL + "lv2/trends/xingGetTaTrends";
    public static final String PICPAY = BASE_USRL + "lv2/album/xingBarGetTaAlbum";
    public static final String GETOPENREDPAPER = BASE_USRL + "lv2/redPackets/grabRedEnvelope";
    public static final String GETREDPAPERINFO = BASE_USRL + "lv2/redPackets/getRedPacketInfo";
    public static final String OTHERINFO = BASE_USRL  + "lv2/appUser/xingBarOtherPage";
    public static final String GETVIPDATETIME = BASE_USRL  + "appUser/viptime";
    /**
     * Uses a different host from BASE_USRL, so changing BASE_USRL does not move this address or
     * the web pages further down.
     */
    public static final String CHARTBLACK = "https://www.share-site.example/xiangjiaoh5/chatSeal";
    //刷新在线
    public static final String REFRESHONLINEACTIVITY = BASE_USRL + "appUser/active";

    /**
     * Holds the same value as ADDORDER ("indent/add"), so both names reach one endpoint.
     */
    public static final String ADDORDER_WX = BASE_USRL + "indent/add";
    /**
     * GETUSERTIMES, DIAMONDTOSPEAK and SET_HELLO_TIME share the "sayHelloTime/" segment;
     * SET_USER_HELLO and SET_SAY_HELLO instead sit under "appUser/".
     */
    public static final String GETUSERTIMES = BASE_USRL + "sayHelloTime/userGetSayHelloTime";
    public static final String SET_USER_HELLO = BASE_USRL +"appUser/setUserHello";
    public static final String SET_SAY_HELLO = BASE_USRL + "appUser/setSayHello";
    public static final String DIAMONDTOSPEAK = BASE_USRL + "sayHelloTime/diamondToSpeak";
    public static final String GETTALKHEADER = BASE_USRL + "/trends/whoChat";
    public static final String DYNAMICDEFOUTDATA = BASE_USRL + "trends/getDiaryContent";
    public static final String GETUSERNAMEHEADER = BASE_USRL + "appUser/getImage";
    public static final String GETSAMECITY = BASE_USRL + "userMassageList/getTongCity";
    public static final String GETASSISTANT = BASE_USRL + "sysUser/getCus";
    public static final String GETBANNERDYNAMIC = BASE_USRL + "trendsNotice/appGetTrendsNotice";
    public static final String GETBANNERCE = BASE_USRL + "drawCash/getBalance";
    public static final String FABUMP = BASE_USRL + "lv2/makeFriendCard/sendMyCard";
    public static final String ONE_KEY_SAY_HI = BASE_USRL + "sayHello/jingLiaoToUser";
    public static final String GETSAYHELLOUSER = BASE_USRL + "sayHello/getOneSayHello";
    public static final String SET_HELLO_TIME = BASE_USRL + "sayHelloTime/speakToTimer";
    public static final String OPENSAYHELLO = BASE_USRL + "sayHello/openAutoSayHello";
    public static final String GETSAYHELLOSTATA = BASE_USRL + "sayHello/getAutoSayHelloInfo";
    /**
     * Under the same "lv2/diaConsRecord/" segment as CALLDIA ("callTa"), but ending in "callStop".
     */
    public static final String CLOSE_TO_SERVER = BASE_USRL + "lv2/diaConsRecord/callStop";
    /**
     * This and the following share-site constants are complete literals on their own host, not
     * derived from any other constant here.
     */
    public static final String VIPPOWER = "https://www.share-site.example/share/X_B/privilege";
    /**
     * WXGILY and WXBOY hold identical strings, so either name reaches the same page.
     */
    public static final String WXGILY = "https://www.share-site.example/share/X_B/wechatman";
    public static final String WXBOY = "https://www.share-site.example/share/X_B/wechatman";
    public static final String USERSSS = "https://www.share-site.example/share/X_B/user";
    public static final String VIPSSS = "https://www.share-site.example/share/X_B/member";
    public static final String PRIVITESSS = "https://www.share-site.example/share/X_B/privacy";
    public static final String KEFUJIEMIAN = "https://www.share-site.example/xiangjiaoh5/Contact";
    /**
     * Ends with "groupId=", so the caller must append the id. For example, SHARE_GROUP_URL + "42"
     * yields the page address ending in "?groupId=42". Nothing here encodes the appended value.
     */
    public static final String SHARE_GROUP_URL = "https://www.share-site.example/xiangjiaoh5/shareGrounp?groupId=";
    /**
     * GETUSERTYPELIST and GETJINENGLIST both end in a "2"-suffixed path under
     * "lv2/makeFriendCard/".
     */
    public static final String GETUSERTYPELIST = BASE_USRL + "lv2/makeFriendCard/getLikeTypeList2";
    public static final String GETJINENGLIST = BASE_USRL + "lv2/makeFriendCard/getSkillTypeList2";
    public static final String UPDATECARDINFO = BASE_USRL + "lv2/makeFriendCard/userSetCard";
    public static final String GETCHARTCARDINFO = BASE_USRL + "lv2/makeFriendCard/getUserQrCodePush";
    public static final String UPDATEHEADERBG = BASE_USRL + "lv2/appUser/updateBgImage";
    /**
     * Has the same value as GETDYNAMICDATA ("globalConfig/get"), so both names reach one endpoint
     * and must be edited together to move it.
     */
    public static final String GETGLOBALDATA = BASE_USRL + "globalConfig/get";
    //删除黑名单
    public static final String DELETEBLACK = "https://api.app-service.example/mtqnx/blackList/delete";
    //获取黑名单
    public static final String GETPERSON4 = "https://api.app-service.example/mtqnx/blackList/selectAll";
    //获取关注列表
    public static final String GETPERSON2 = "https://api.app-service.example/mtqnx/attentionList/selectMyA";
    //获取粉丝列表
    public static final String GETPERSON3 = "https://api.app-service.example/mtqnx/attentionList/selectAMy";
    //获取好友
    public static final String GETPERSON1 = "https://api.app-service.example/mtqnx/appUser/getMyFriend";

}
