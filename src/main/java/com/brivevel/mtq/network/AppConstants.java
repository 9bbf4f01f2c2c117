/*
 * Holds the app's network endpoint addresses as public static final strings, with no methods and
 * no state beyond these fields. Most values are built by appending a relative path to GEN, while
 * others write the same service host out in full, and a smaller set point at web pages on a
 * separate web host. Every initializer is a constant expression, so the compiler folds each
 * concatenation and callers embed the finished string in their own classes. Editing a value here
 * therefore takes effect in a caller only after that caller is recompiled too. Only two strings
 * already carry a query string, SHARE_GROUP_URL and MERCHANTINDEX.
 */
package com.brivevel.mtq.network;

public class AppConstants {
    /**
     * The constants from here down to GETGLOBALDATA spell the service host out in full instead of
     * concatenating GEN. A change to GEN therefore leaves every one of them untouched, and moving
     * the host means editing each of these literals separately as well.
     */
    public static final String YICHUBENQUN="https://www.service-api.example/lv2/rongMinGroup/removeGroupUser";
    public static final String COMMENTACTIVITY="https://www.service-api.example/lv2/activity2002/addGrade";
    public static final String GETACTIVITYLABLE="https://www.service-api.example/lv2/activity2002/appGetLabelList";
    public static final String GETUSERLABLE="https://www.service-api.example/lv2/activity2002/appGetUserTagList";
    public static final String SETTONGYIHAOYOU="https://www.service-api.example/lv2/relationApply/agreeRelationApply2";
    public static final String SETJUJUE_HAOYOU="https://www.service-api.example/lv2/relationApply/disRelationApply2";
    /**
     * This path has no lv2 segment, unlike most of its neighbours. Whether a path carries the lv2
     * prefix is part of the address and is written per constant, so it cannot be inferred from a
     * constant's name or from the controller it belongs to.
     */
    public static final String GETHELLODATA="https://www.service-api.example/sayHelloAccoste/getSayHelloAccosteBySex";
    public static final String UPDATEGROUPINFO="https://www.service-api.example/lv2/rongMinGroup/updateGroupInfo";
    public static final String CLEARUNDERGROUP="https://www.service-api.example/lv2/rongMinGroup/readedApply";
    public static final String UPLV_URL="https://www.service-api.example/lv2/rongMinGroup/upLvMinGroup";
    public static final String LOGINCODE="https://www.service-api.example/lv2/appUser/getLoginCode";
    public static final String CHECKLOGINCODE="https://www.service-api.example/appUser/checkCodeLogin";
    public static final String CHECKNAME="https://www.service-api.example/appUser/checkNick";
    public static final String TOUBI="https://www.service-api.example/lv2/miBistro/bistroCoin";
    public static final String GETCOINLIST="https://www.service-api.example/lv2/miBistro/getBistroCoinList";
    public static final String CHECKSAMEGROUP="https://www.service-api.example/lv2/rongMinGroup/haveSameGroup";
    public static final String GETUSERTYPELIST="https://www.service-api.example/lv2/makeFriendCard/getLikeTypeList";
    public static final String GETJINENGLIST="https://www.service-api.example/lv2/makeFriendCard/getSkillTypeList";
    public static final String FABUMP="https://www.service-api.example/lv2/makeFriendCard/sendMyCard";
    public static final String GETUSERCARDINFO="https://www.service-api.example/lv2/makeFriendCard/getACard";
    public static final String GETUSERCARDPINGLUN="https://www.service-api.example/lv2/makeFriendCard/getCommentByCardId";
    public static final String SEARCHUSERLIST="https://www.service-api.example/lv2/makeFriendCard/getCardById";
    public static final String DIANZANMINGPIAN="https://www.service-api.example/lv2/makeFriendCard/laudCardComment";
    public static final String DELETECARDPINGLUN="https://www.service-api.example/lv2/makeFriendCard/deleteCardComment";
    public static final String ADDUSERCARDPINGLUN="https://www.service-api.example/lv2/makeFriendCard/addFriendCardComment";
    public static final String CLEARUNDERFRIEND="https://www.service-api.example/lv2/relationApply/updateReadState";
    public static final String GETMYGROUPLIST="https://www.service-api.example/lv2/rongMinGroup/getMyMinGroups";
    public static final String TUICHUQUN="https://www.service-api.example/lv2/rongMinGroup/userQuitMinGroup";
    public static final String JIESANQUN="https://www.service-api.example/lv2/rongMinGroup/dissMinGroup";
    /**
     * SETTONGYI and SETJUJUE form an agree and disagree pair under rongMinGroup, both ending in 2.
     * The pair at SETTONGYIHAOYOU and SETJUJUE_HAOYOU sits under relationApply instead, so the two
     * pairs are not interchangeable.
     */
    public static final String SETTONGYI="https://www.service-api.example/lv2/rongMinGroup/agreeJoin2";
    public static final String SETJUJUE="https://www.service-api.example/lv2/rongMinGroup/disAgreeJoin2";
    public static final String CKISJOIN="https://www.service-api.example/lv2/rongMinGroup/groupCanUse";
    public static final String GROUPJOINBOY="https://www.service-api.example/lv2/rongMinGroup/diaJoinGroup";
    public static final String GROUPJOINGRIL="https://www.service-api.example/lv2/rongMinGroup/photoJoinGroup";
    public static final String ISOPENPIC="https://www.service-api.example/lv2/rongMinGroup/setPhotoJoin";
    public static final String ISOPENRED="https://www.service-api.example/lv2/rongMinGroup/setDiaJoin";
    public static final String GROUPJOIN="https://www.service-api.example/lv2/rongMinGroup/applyJoinGroup2";
    public static final String GETGROUPLIST="https://www.service-api.example/lv2/rongMinGroup/getMinGroups";
    public static final String CREATGROUP="https://www.service-api.example/lv2/rongMinGroup/addMinGroup";
    public static final String GETGROUPUSER="https://www.service-api.example/lv2/rongMinGroup/getAllUser";
    public static final String GETGROUPINFO="https://www.service-api.example/lv2/rongMinGroup/getMinGroupInfo";
    public static final String TOUBIGSQ="https://www.service-api.example/lv2/miStory/storyCoin";
    public static final String GETSHENHEDATA="https://www.service-api.example/lv2/rongMinGroup/getApplyList";
    /**
     * ADDGROUP and EXITGROUP live under rongGroup with no lv2 prefix. TUICHUQUN and JIESANQUN act
     * on lv2/rongMinGroup, so the two sets address different controllers.
     */
    public static final String ADDGROUP="https://www.service-api.example/rongGroup/userJoinGroup";
    public static final String GETMYGROUPJOINLIST="https://www.service-api.example/lv2/rongMinGroup/getMeJoinMinGroups";
    public static final String EXITGROUP="https://www.service-api.example/rongGroup/userQuitGroup";
    public static final String FENXIANGGROUP="https://www.service-api.example/lv2/rongGroup/sendMinGroupInfo";
    public static final String DTINGUSERINFO="https://www.service-api.example/lv2/rongGroup/getMeGroupInfo";
    public static final String GETCOINGSQLIST="https://www.service-api.example/lv2/miStory/getStoryCoinList";
    public static final String GETMESSAGETOSERVER="https://www.service-api.example/lv2/kefu/getCustom";
    public static final String CANCENLINTAION="https://www.service-api.example/appUser/logOff";
    public static final String ADDCOMPLAIT_GROUP="https://www.service-api.example/lv2/rongMinGroup/addReport";
    public static final String SHEZHIGUANLIYUAN="https://www.service-api.example/lv2/rongMinGroup/addAdmin";
    public static final String QUNWAIXIAN="https://www.service-api.example/lv2/rongMinGroup/setInvisible";
    public static final String GETPRICEDATA = "https://www.service-api.example/androidPrice/get";
    public static final String GETDATEDATANEW = "https://www.service-api.example/lv2/activity2002/getChatData";
    public static final String GETDIAMAND = "https://www.service-api.example/androidDiamondPackage/selectAll";
    public static final String GETGLOBALDATA = "https://www.service-api.example/globalConfig/get";
    /**
     * GEN ends with a slash, and every path appended to it starts without one, so each join yields
     * exactly one separator. Adding a leading slash to a path, or dropping this trailing one,
     * would produce a double slash or run two segments together.
     */
    public static final String GEN = "https://www.service-api.example/";
    public static final String GEN2 = "http://api.partner-host.example:8764/h-community/";
    /**
     * Concatenation puts GEN's base in front of lv2/appUser/getModifyCode. The declaration must
     * stay below GEN, because naming a static field by its simple name in an initializer above
     * that field's declaration is an illegal forward reference and will not compile.
     */
    public static final String VERIFYCODE = GEN + "lv2/appUser/getModifyCode";
    public static final String VERIFYCODEV2 = GEN + "lv2/appUser/getRegisterCode";
    public static final String REGISTER = GEN + "lv2/appUser/register";
    public static final String LOGIN = GEN + "appUser/passwordLogin";
    /**
     * Values from here to WXGILY, plus SHARE_GROUP_URL, PRIVITESSS and CHARTBLACK, are page
     * addresses on a separate web host. None of them is derived from GEN, so a change to the API
     * base leaves them as they are.
     */
    public static final String USERSSS = "https://www.service-web.example/share/MTQsocial/user";
    public static final String VIPSSS = "http://www.service-web.example/share/MTQsocial/member";
    public static final String WXBOY = "https://www.service-web.example/share/MTQsocial/wechatman";
    public static final String WXGILY = "https://www.service-web.example/share/MTQsocial/wechatman";
    public static final String VIPPOWER = "https://www.service-web.example/share/MTQsocial/privilege";
    public static final String QUXIAOGUANLIYUAN="https://www.service-api.example/lv2/rongMinGroup/removeAdmin";
    /**
     * The string stops right after groupId=, so a caller must append the group id to get a usable
     * address. For example, id 42 produces a string ending in groupId=42. An id containing
     * reserved characters would need URL encoding before being appended.
     */
    public static final String SHARE_GROUP_URL = "https://www.service-web.example/xiangjiaoh5/shareGrounp?groupId=";

    /**
     * From here on, most endpoints are derived from GEN. The exceptions are BAOMING,
     * BAOMINGACTIVITY, TOUBIBXG and GETACTIVITYLIST, which still write the host out in full.
     */
    public static final String GETUSERNAMEHEADER = GEN + "appUser/getImage";
    public static final String GETMINEINFO = GEN + "lv2/appUser/myPage2";
    public static final String OTHERINFO = GEN + "lv2/appUser/otherPage2";
    /**
     * The three friend-list endpoints differ in more than a suffix. MAKEFRIENDSDATA1 targets
     * lv2/appUser/miFriends2, MAKEFRIENDSDATANEW targets lv2/appUser/miFriends, and
     * MAKEFRIENDSDATA2 targets a makeFriends/near path with no lv2 prefix.
     */
    public static final String MAKEFRIENDSDATA1 = GEN + "lv2/appUser/miFriends2";
    public static final String MAKEFRIENDSDATA2 = GEN + "appUser/makeFriends/near";
    public static final String MAKEFRIENDSDATANEW = GEN + "lv2/appUser/miFriends";
    public static final String GETUNREADGROUPNUM = GEN + "lv2/rongMinGroup/getUnreadedApplyNum";
    public static final String GETUNREADFRIENDNUM = GEN + "lv2/relationApply/getUnreadedApplyNum";
    public static final String GETDATINGLIST = GEN + "lv2/rongGroup/getGroups";
    public static final String TOURISTDATA = GEN + "tourist/touristGetData";
    public static final String GETBAPINGMSG = GEN + "rongGroup/getNewBullyingScreen";
    public static final String SENDBAPINGMSG = GEN + "rongGroup/bullyingScreen";
    public static final String SENDDATEMSG = GEN + "rongGroup/sendDateInfo";
    public static final String GETSHUYU = GEN + "rongGroupTalking/listTalking";
    public static final String SENDGIFT = GEN + "gift/buy";
    public static final String GETGIFTPRICE = GEN + "manGiftDepot/getPrice";
    public static final String GETSENDGIFT = GEN + "manGiftDepot/sended";
    public static final String GETMYGIFIT = GEN + "manGiftDepot/myGift";
    public static final String DUIHUANGIFT = GEN + "manGiftDepot/exchange";
    /**
     * The first list endpoint sits under lv2/trends, while the second sits under trends with no
     * prefix. They therefore reach different controllers even though their names differ only by
     * the final digit.
     */
    public static final String GETADDDYNAMICLIST1 = GEN + "lv2/trends/selectAllTrends2";
    public static final String GETADDDYNAMICLIST2 = GEN + "trends/selectNearTrends";
    public static final String GETDANMICNOTICE = GEN + "trendsNotice/appGetTrendsNotice";
    public static final String SETYINSHEN = GEN + "appUserDesc/setHide";
    public static final String SETWX = GEN + "appUserDesc/setWechat";
    public static final String SETWXPAY = GEN + "appUserDesc/wechatPay";
    public static final String LOOKWX = GEN + "appUserDesc/seeTaWechat";

    public static final String GETBANNERDATA = GEN + "lv2/circleBanner/getCircleBanners";

    public static final String PRIVITESSS = "https://www.service-web.example/share/MTQsocial/privacy";
    /**
     * GETDATELIST through GETDATEGRILLIST3 are six simpleDate paths. Their last segment pairs a
     * new, near or online prefix with Man for the first three constants and Women for the last
     * three, and the digit in each name follows that same new, near, online order.
     */
    public static final String GETDATELIST = GEN + "simpleDate/newMan";
    public static final String GETDATELIST2 = GEN + "simpleDate/nearMan";
    public static final String GETDATELIST3 = GEN + "simpleDate/onlineMan";

    public static final String GETDATEGRILLIST = GEN + "simpleDate/newWomen";
    public static final String GETDATEGRILLIST2 = GEN + "simpleDate/nearWomen";
    public static final String GETDATEGRILLIST3 = GEN + "simpleDate/onlineWomen";
    /**
     * BAOMING and BAOMINGACTIVITY write the host literally instead of using GEN. BAOMINGDIA, just
     * below, is built from GEN even though it resolves to the same host.
     */
    public static final String BAOMING="https://www.service-api.example/simpleEnroll/addEnroll";
    public static final String BAOMINGACTIVITY="https://www.service-api.example/lv2/diaConsRecord/enrollActivity";
    public static final String BAOMINGDIA=GEN+"lv2/activity2002/enrollActivity2002";
    public static final String ADDORDER=GEN+"indent/add";
    public static final String REFOUND=GEN+"backMoney/add";
    public static final String DUIHUANVIP=GEN+"androidPrice/exchangeVip";
    public static final String GETMYDATEINFO=GEN+"simpleDate/getMyDateInfo";
    public static final String JINYANMSG=GEN+"rongGroup/addGag";
    public static final String CHEHUIMSG=GEN+"rongGroup/recallGroupMsg";
    public static final String ISMANNAGER=GEN+"rongGroup/isManagement";

    public static final String GETDATEINFO = GEN + "simpleDate/getDateInfo";
    public static final String GETDATEMINEINFO = GEN + "simpleDate/getTaDateInfo";
    public static final String GETMYDATEINFO_NEW=GEN+"lv2/activity2002/getActivityEnrollInfo";
    /**
     * The three gift lists differ only in their final segment, which is selectAll, selectNew or
     * selectVip in that order.
     */
    public static final String GETGIFTDATA1 = GEN + "gift/selectAll";
    public static final String GETGIFTDATA2 = GEN + "gift/selectNew";
    public static final String GETGIFTDATA3 = GEN + "gift/selectVip";

    public static final String GETINCOME = GEN + "appUser/getMyBudget";
    public static final String GETINCOMEDIA = GEN + "lv2/diaConsRecord/appUserDiaConsRecord2";
    public static final String GETGSQLISTPINGLUN = GEN + "lv2/miStory/getCommentByStoryId";
    public static final String GETUSERGROUPLOST = GEN + "lv2/appUser/getUserGroupInfo";
    public static final String FABU = GEN + "simpleDate/addDate";
    public static final String GETDATEDATA = GEN + "simpleDate/getChatData";
    public static final String UPDATEPWD = GEN + "lv2/appUser/getModifyCode";
    /**
     * This is one of three paths under xj/appUser, together with CHECKUPDAPWDCODE and
     * FORGETPWDSUB. That prefix appears nowhere else in the class.
     */
    public static final String UPDATEPWD1 = GEN + "xj/appUser/modifyPassword";
    public static final String COMPLAITDYNAMIC = GEN + "trends/updateComplaint";
    public static final String DELETETRENDS = GEN + "trends/deleteTrends";
    public static final String ADDDYNAMIC = GEN + "trends/addTrends";
    public static final String GETPERSON1 = GEN + "appUser/getMyFriend"; //我的好友
    /**
     * GETPERSON2 and GETPERSON3 share the attentionList controller. Their paths differ only in the
     * order of the letters in selectMyA versus selectAMy, so swapping them compiles cleanly but
     * calls the other list.
     */
    public static final String GETPERSON2 = GEN + "attentionList/selectMyA"; //我的关注
    public static final String GETPERSON3 = GEN + "attentionList/selectAMy"; //我的粉丝
    public static final String GETPERSON4 = GEN + "blackList/selectAll"; //黑名单
    public static final String UPDATESIGN = GEN + "lv2/appUser/setPersonalized";
    public static final String GETXJGPINGLUN = GEN + "lv2/miBistro/getCommentByBistroId";
    public static final String GETOTHERPICS = GEN + "album/getTaAlbum";
    public static final String GETPINGLUN = GEN + "lv2/trends/getCommentByTrendsId";
    public static final String GETGSQINFO = GEN + "lv2/miStory/viewAStory";
    public static final String DELETEPINGLUN = GEN + "lv2/trends/deleteComment";
    public static final String DELETEGSQPINGLUN = GEN + "lv2/miStory/deleteComment";
    public static final String DELETEXJGPINGLUN = GEN + "lv2/miBistro/deleteComment";
    public static final String DELETEXJG = GEN + "lv2/miBistro/deleteBistro";
    public static final String DELETEGSQ = GEN + "lv2/miStory/deleteStory";
    public static final String CHECKHELLO = GEN + "sayHello/getRelations";
    public static final String GETASSISTANT = GEN + "sysUser/getCus";


    public static final String DELETEPIC = GEN + "album/deleteAlbum";
    public static final String UPLOADPICS = GEN + "album/addAlbum";
    public static final String ADDVOICE = GEN + "authUserVoice/addVoice";
    public static final String GETVOICEOTHER = GEN + "appUser/taVoice";
    public static final String DELETEVIDEO = GEN + "userVideo/deleteUserVideo";
    public static final String GETPICS = GEN + "album/getMyAlbum";
    public static final String GETVIDEOOTHER = GEN + "appUser/taVideo";
    public static final String GETVIDEOLIST = GEN + "userVideo/viewTaVideo";
    public static final String ZHENRENRENZHENG = GEN + "authRealPhoto/addPhoto";
    /**
     * FACE_RENZHENG posts to lv2/appUser/autoAuthRealPhoto, while ZHENRENRENZHENG above posts to
     * authRealPhoto/addPhoto. They are separate controllers, not two versions of one path.
     */
    public static final String FACE_RENZHENG = GEN + "lv2/appUser/autoAuthRealPhoto";
    public static final String ADDVIDEO = GEN + "userVideo/addUserVideo";
    /**
     * GETMINEDATE targets simpleDate, while its _NEW counterpart targets lv2/activity2002.
     * GETMINEDATE2 and DELETE_YUEHUI pair with their _NEW forms in the same way.
     */
    public static final String GETMINEDATE = GEN + "simpleDate/myDate";
    public static final String GETMINEDATE_NEW=GEN+"lv2/activity2002/getUserActivityList";
    public static final String GETACTIVITYLISTNEW=GEN+"lv2/activity2002/getListActivity20022";
    public static final String GETACTIVITYINFO=GEN+"lv2/activity2002/getActivity2002Info";
    public static final String GETACTIVITYENORLLLIST=GEN+"lv2/activity2002/getActivityEnrollList";
    public static final String GETACTIVITYCOMMENTINFO=GEN+"lv2/activity2002/getGradeInfo";
    public static final String GETACTIVITYCOMMENTBYID=GEN+"lv2/activity2002/getMyGradeList";
    public static final String GETACTIVITYCOMMENTOTHER=GEN+"lv2/activity2002/getOtherGradeList";
    public static final String GETCOMMENTLAB=GEN+"lv2/activity2002/getReviewStarList";
    public static final String GETUSERTIMES = GEN + "sayHelloTime/userGetSayHelloTime";
    public static final String GETMINEDATE2 = GEN + "simpleDate/myEnrollDate";
    public static final String GETMINEDATE2_NEW = GEN + "lv2/activity2002/getUserEnrollList";

    /**
     * The naming runs the other way here. The unsuffixed JUJUEDATE and TONGYIDATE point at
     * lv2/activity2002, and only the OLD variants reach simpleEnroll, so no suffix convention
     * reliably tells which controller a name targets.
     */
    public static final String JUJUEDATE = GEN + "lv2/activity2002/disAgreeEnroll";
    public static final String JUJUEDATEOLD = GEN + "simpleEnroll/disAgree";

    public static final String TONGYIDATE = GEN + "lv2/activity2002/agreeEnroll";
    public static final String TONGYIDATEOLD = GEN + "simpleEnroll/agree";

    /**
     * QUXIAOEDATE exists only under lv2/activity2002. Unlike the agree and disagree constants
     * above, it has no simpleEnroll variant.
     */
    public static final String QUXIAOEDATE = GEN + "lv2/activity2002/cancelEnroll";

    public static final String DELETE_YUEHUI = GEN + "simpleDate/deleteDate";
    public static final String DELETE_YUEHUI_NEW=GEN+"lv2/activity2002/deleteActivity";

    public static final String CHARTBLACK = "https://www.service-web.example/xiangjiaoh5/chatSeal";
    public static final String GETOTHERDATE = GEN + "simpleDate/taDate";
    /**
     * Unlike the other _NEW constants, this one is routed to lv2/miroomActivity, the same
     * controller GETACTIVITYLIST reaches through its literal host.
     */
    public static final String GETOTHERDATE_NEW=GEN+"lv2/miroomActivity/getOtherActivity";


    public static final String FOLLOW = GEN + "attentionList/add";

    public static final String CANCEL_FOLLOW = GEN + "attentionList/remove";

    public static final String ADDCOMPLAIT = GEN + "complaint/addComplaint";
    /**
     * ADDFRIEND shares lv2/relationApply with SETTONGYIHAOYOU, SETJUJUE_HAOYOU, CLEARUNDERFRIEND,
     * GETUNREADFRIENDNUM and GETSHENHEDATA_FRIEND. Moving that controller means updating all six
     * of these constants.
     */
    public static final String ADDFRIEND = GEN + "lv2/relationApply/addRelationApply2";


    public static final String ADDBLACK = GEN + "blackList/add";

    public static final String DELETEBLACK = GEN + "blackList/delete";

    public static final String FEEDBACK = GEN + "feedback/addFeedback";

    public static final String ADDPOINT = GEN + "position/addPosition";

    public static final String SAYHELLO = GEN + "sayHello/addSayHello";

    /**
     * DIANZAN pairs with CANCELDIANZAN further down as addAction and deleteAction under
     * trendsUserAction. ADDBROWSE uses the same controller, whereas comment laud and unlaud go to
     * lv2/trends instead.
     */
    public static final String DIANZAN = GEN + "trendsUserAction/addAction";

    public static final String ADDXJGPINGLUN = GEN + "lv2/miBistro/addComment";
    public static final String ADDGSQPINGLUN = GEN + "lv2/miStory/addComment";
    public static final String REPLYPINGLUN = GEN + "lv2/trends/getReplyForTrendsComment";

    /**
     * This pairs with CANCELDIANZANDYNAMIC, laudTrendsComment and unLaudTrendsComment. Both target
     * comments under lv2/trends, not the trend items that DIANZAN handles.
     */
    public static final String DIANZANDYNAMIC = GEN + "lv2/trends/laudTrendsComment";
    public static final String ADDPINGLUN = GEN + "lv2/trends/addComment";
    public static final String MYDNAMIC = GEN + "trends/selectMyTrends";
    public static final String OTHERDNAMIC = GEN + "trends/selectTaTrends";
    /**
     * Story laud and unlaud live under lv2/miStory, with comment-level variants at DIANZANGSQ and
     * CANCELDIANZANGSQ. The bistro equivalents mirror this layout under lv2/miBistro.
     */
    public static final String LAUDGSQ = GEN + "lv2/miStory/laudStory";
    public static final String GETALLGSQDATA = GEN + "lv2/miStory/selectAllStory";
    public static final String GETALLGSQDATABYID = GEN + "lv2/miStory/selectTaStory";
    public static final String DIANZANGSQ = GEN + "lv2/miStory/laudStoryComment";
    public static final String CANCELDIANZANGSQ = GEN + "lv2/miStory/unLaudStoryComment";
    public static final String REPLYPINGLUNGSQ = GEN + "lv2/miStory/getReplyForStoryComment";
    public static final String REPLYPINGLUNXJG = GEN + "lv2/miBistro/getReplyForBistroComment";
    public static final String REPLYPINGLUNCARD = GEN + "lv2/makeFriendCard/getReplyForCardComment";



    public static final String DIANZANXJG = GEN + "lv2/miBistro/laudBistroComment";
    public static final String LAUDBISTRO = GEN + "lv2/miBistro/laudBistro";
    public static final String CANCELDIANZANXJG = GEN + "lv2/miBistro/unLaudBistroComment";

    public static final String UNLAUDBISTRO = GEN + "lv2/miBistro/unLaudBistro";
    public static final String UNLAUDGSQ = GEN + "lv2/miStory/unLaudStory";
    public static final String ADDGSQ = GEN + "lv2/miStory/addStory";
    public static final String ADDBISTRO = GEN + "lv2/miBistro/addBistro";
    public static final String GETBISTROLIST = GEN + "lv2/miBistro/selectAllBistro";
    public static final String CANCELDIANZAN = GEN + "trendsUserAction/deleteAction";
    public static final String CANCELDIANZANDYNAMIC = GEN + "lv2/trends/unLaudTrendsComment";
    public static final String GETBISTROLISTBYID = GEN + "lv2/miBistro/selectTaBistro";
    public static final String BISTROINFO = GEN + "lv2/miBistro/viewABistro";
    public static final String ADDBROWSE = GEN + "trendsUserAction/addBrowse";
    public static final String UPDATEHEADER = GEN + "authHeadImage/addImage";
    public static final String UPDATEHEADERBG = GEN + "lv2/appUser/updateBgImage";

    public static final String ADDACTIVITY=GEN+"lv2/activity2002/addActivity2002";
    public static final String ADDACTIVITYDIA = GEN + "lv2/diaConsRecord/addActivity";
    public static final String ADDUSERVIDEO = GEN + "authUserVideo/addVideo";
    /**
     * TOUBIBXG writes the host literally, yet its companion GETCOINLISTBXG on the next line is
     * built from GEN.
     */
    public static final String TOUBIBXG="https://www.service-api.example/lv2/trends/trendsCoin";
    public static final String GETCOINLISTBXG=GEN+"lv2/trends/getTrendsCoinList";
    public static final String ADDCASH=GEN+"drawCash/add";
    public static final String GETBALANCE=GEN+"drawCash/getBalance";
    /**
     * The three home feeds share huangGua/recommend, a path that uses neither the lv2 prefix nor
     * any other controller in this class. Only the final segment differs: latest, near or online.
     */
    public static final String HOMEDATA1=GEN+"huangGua/recommend/latestRecommend";
    public static final String HOMEDATA2=GEN+"huangGua/recommend/nearRecommend";
    public static final String HOMEDATA3=GEN+"huangGua/recommend/onlineRecommend";
    /**
     * GETOPENREDPAPER, SENDREDPAPER and GETREDPAPERINFO all sit under lv2/redPackets. A change to
     * that controller's path touches these three constants together.
     */
    public static final String GETOPENREDPAPER=GEN+"lv2/redPackets/grabRedEnvelope";
    public static final String GETACTIVITYLIST="https://www.service-api.example/lv2/miroomActivity/getActivity";
    public static final String SENDREDPAPER = GEN + "lv2/redPackets/addRedPackets";
    public static final String GETREDPAPERINFO = GEN + "lv2/redPackets/getRedPacketInfo";
    public static final String GETREGISTERUSER = GEN + "lv2/appUser/zhongjieGetList";
    public static final String DATEPRICE = GEN + "timePrice/getDatePrice";
    public static final String HELLOPRICE = GEN + "timePrice/appGetSayHelloTimePrice";
    public static final String COMEFORMHOME = GEN + "lv2/comeFromCount/addComeFromCount";

    /**
     * All three lines sit under lv2/diaConsRecord, along with GETINCOMEDIA, ADDACTIVITYDIA,
     * DUIHUANYUE and the literal BAOMINGACTIVITY.
     */
    public static final String WECHARTPAY = GEN + "lv2/diaConsRecord/seeTaWechat"; //看微信
    public static final String VIDEOPAY = GEN + "lv2/diaConsRecord/viewTaVideo"; //观看他人视频
    public static final String PICPAY = GEN + "lv2/diaConsRecord/getTaAlbum";   //观看图集

    public static final String GETSHENHEDATA_FRIEND = GEN + "lv2/relationApply/getRelationApply";//好友申请消息




    public static final String GETRECORDDATA=GEN+"visitor/record";
    public static final String CHECKCODE=GEN+"appUser/checkPhone";
    public static final String REPLYSAYHELLO=GEN+"sayHello/replySayHello";
    public static final String REPLYSAYHELLO2=GEN+"sayHello/replySayHello2";
    public static final String GETVERSION=GEN+"appVersion/getLastVersion";
    /**
     * REFRESHONLINETIME calls appUser/active, while REFRESHONLINETIME2 calls
     * appUserOnline/refresh. They are distinct controllers, not two revisions of one path.
     */
    public static final String REFRESHONLINETIME=GEN+"appUser/active";
    public static final String UPDATEUSERINFO=GEN+"lv2/appUser/updateUserInfo";
    public static final String CHECKUPDAPWDCODE=GEN+"xj/appUser/checkForgetPasswordCode";
    public static final String FORGETPWDSUB=GEN+"xj/appUser/forgetPassword";
    public static final String GETPHONE=GEN+"common/getServiceTelephone";
    public static final String GETVIPDATETIME=GEN+"appUser/viptime";
    public static final String DUIHUANYUE=GEN+"lv2/diaConsRecord/diaToMoney";
    /**
     * The group-wide ban and unban endpoints sit under lv2/rongMinGroup. JINYANMSG, by contrast,
     * adds a gag through rongGroup/addGag with no prefix.
     */
    public static final String JINYAN_ALL=GEN+"lv2/rongMinGroup/banGroup";
    public static final String JIECHUJINYAN_ALL=GEN+"lv2/rongMinGroup/removeBanGroup";
    public static final String REFRESHONLINETIME2=GEN+"appUserOnline/refresh";

    public static final String SRUEFINISHACTIVITY=GEN+"lv2/activity2002/manComplete";       //男方确认完成
    public static final String STARTFINISHACTIVITY=GEN+"lv2/activity2002/womanComplete";  //女方开始确认结束
    public static final String GETACTIVITYDESC=GEN+"lv2/howPlay/getNewHowPlayBySys"; //获取活动描述

    /**
     * This address already carries a query string ending in appType=1. Any further parameter must
     * therefore be joined with an ampersand, not a question mark.
     */
    public static final String MERCHANTINDEX = "http://wx.partner-host.example/BusinessCenter/BusinessEnter/MerchantIndex?appType=1";

    /**
     * Although the path begins api/merchant, it is appended to GEN and so resolves on the main
     * service host, not on the partner host used by MERCHANTINDEX.
     */
    public static final String GETBACKPASSWORD =GEN+ "api/merchant/authorization/updatePassword";

}
