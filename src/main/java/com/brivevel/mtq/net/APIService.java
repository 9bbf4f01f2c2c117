/*
 * Declares the app's client contract with its backend: each method maps to one HTTP endpoint, and
 * Retrofit turns a call into a request whose result arrives as an RxJava 3 Observable wrapping a
 * BaseObjectBean. Every endpoint is given as an absolute URL on one host under a shared path
 * prefix, so the base URL set on the Retrofit instance does not decide where these requests go.
 * Parameters travel in three ways: a whole model object serialized with @Body, form fields with
 * @FormUrlEncoded and @Field, or query strings on the three GET calls. Nothing here keeps state,
 * and values such as sign, token and userId are passed in by each caller on every call.
 */
package com.brivevel.mtq.net;

import com.brivevel.mtq.bean.Albums;
import com.brivevel.mtq.bean.BaseArrayBean;
import com.brivevel.mtq.bean.BaseBean;
import com.brivevel.mtq.bean.BaseModel;
import com.brivevel.mtq.bean.BaseObjectBean;
import com.brivevel.mtq.bean.DynamicBean;
import com.brivevel.mtq.bean.DynamicModel;
import com.brivevel.mtq.bean.LocationInfo;
import com.brivevel.mtq.bean.LoginBean;
import com.brivevel.mtq.bean.RegisterBean;
import com.brivevel.mtq.bean.UserVideosBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit implements this interface as a dynamic proxy and parses each method's annotations when
 * that method is first called, unless eager validation is turned on, so a malformed declaration
 * fails only when it is first used. The generic return type tells the converter what to build, for
 * example BaseObjectBean<List<DynamicBean>>. Because every method returns an Observable, an RxJava
 * 3 call adapter must be registered. The request is sent only when the Observable is subscribed,
 * and each new subscription sends it again. A non-2xx response reaches the subscriber through
 * onError, not as a wrapper.
 */
public interface APIService {
    //app获取版本信息
    @POST("https://api.service-host.example/mtqnx/appVersion/getLastVersion")
    Observable<BaseObjectBean<BaseBean>> getVersion(@Body BaseModel baseModel);

    //用户登录
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUser/passwordLogin")
    Observable<BaseObjectBean<LoginBean>>  login(@Field("equipmentId") String equipmentId, @Field("phone") String phone, @Field("sign") String sign, @Field("type") String type, @Field("comeFrom") String comeFrom, @Field("sysNum") String sysNum, @Field("password") String password);

    //忘记密码，重置密码
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUser/forgetPassword")
    Observable<BaseObjectBean<LoginBean>> updatePwd(@Field("phone") String phone, @Field("checkCode") String checkCode, @Field("password1") String password1, @Field("password2") String password2, @Field("sysNum") String sysNum, @Field("sign") String sign);

    //忘记密码，重置密码
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/xj/appUser/forgetPassword")
    Observable<BaseObjectBean<LoginBean>> updatePwdforget(@Field("phone") String phone, @Field("checkCode") String checkCode, @Field("password") String password, @Field("password2") String password2, @Field("sysNum") String sysNum, @Field("sign") String sign);

    //快速登录用户信息获取
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/phoneOneLogin")
    Observable<BaseObjectBean<LoginBean>>  phoneOneLogin(@Body BaseModel baseModel);

    //动态界面信息获取
    @POST("https://api.service-host.example/mtqnx/lv2/trends/xingGetTrends")
    Observable<BaseObjectBean<List<DynamicBean>>> getDynamicData(@Body BaseModel baseModel);

    //动态界面个人信息获取
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/xingBarMyPage")
    Observable<BaseObjectBean<LoginBean>> getMyInfo(@Body BaseModel baseModel);

    //动态界面查看他人的信息
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/xingBarOtherPage")
    Observable<BaseObjectBean<LoginBean>> getOtherInfo(@Body BaseModel baseModel);

    //获取我的相册
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/album/getMyAlbum")
    Observable<BaseObjectBean<List<Albums>>> getMyPics(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);

    //获取对方相册
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/album/getTaAlbum")
    Observable<BaseObjectBean<LoginBean>> getOtherPics(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId, @Field("otherId") String otherId);

    //获取我的好友列表
    @POST("https://api.service-host.example/mtqnx/appUser/getMyFriend")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata1(@Body BaseModel baseModel);

    //动态界面的关注列表获取
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/attentionList/selectMyA")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata2(@Field("page") int page, @Field("rows") int rows, @Field("sign") String sign, @Field("token") String token, @Field("id") String id);

    //动态界面的粉丝列表获取
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/attentionList/selectAMy")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata3(@Field("page") int page, @Field("rows") int rows, @Field("sign") String sign, @Field("token") String token, @Field("id") String id);

    //动态界面的黑名单列表获取
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/blackList/selectAll")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata4(@Field("page") int page, @Field("rows") int rows, @Field("sign") String sign, @Field("token") String token, @Field("id") String id);

    //动态界面的发布动态界面
    @POST("https://api.service-host.example/mtqnx/lv2/trends/addTrends2")
    Observable<BaseObjectBean<DynamicBean>> addDynamic(@Body DynamicModel dynamicModel);

    //投诉
    @POST("https://api.service-host.example/mtqnx/complaint/addComplaint")
    Observable<BaseObjectBean<LoginBean>> complant(@Body BaseModel baseModel);

    //动态界面的动态详情获取
    @POST("https://api.service-host.example/mtqnx/lv2/trends/xingGetTrendsById")
    Observable<BaseObjectBean<DynamicBean>> getDynamicInfo(@Body BaseModel baseModel);

    //偷看一条动态
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/trends/peekOne")
    Observable<BaseObjectBean<DynamicBean>> getDynamicInfoLook(@Field("userId") String token, @Field("makeFiendSkill") String makeFiendSkill);

    //动态界面的点赞
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/trendsUserAction/addAction")
    Observable<BaseObjectBean> dianzan_dynamic(@Field("action") String action, @Field("sign") String sign, @Field("token") String token,
                                               @Field("trendsId") String trendsId, @Field("userId") String userId);

    //动态界面的取消点赞
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/trendsUserAction/deleteAction")
    Observable<BaseObjectBean> canceldianzan_dynamic(@Field("action") String action, @Field("sign") String sign, @Field("token") String token,
                                                     @Field("trendsId") String trendsId, @Field("userId") String userId);


    //进入一条动态
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/trends/enterOne")
    Observable<BaseObjectBean<DynamicBean>> getDynamicInfoEnter(@Field("userId") String token, @Field("trendsId") String trendsId);
    //动态界面的获取评论信息
    @POST("https://api.service-host.example/mtqnx/lv2/trends/getCommentByTrendsId")
    Observable<BaseObjectBean<List<DynamicBean>>> getPinglun(@Body BaseModel baseModel);

    //获取评论的回复列表
    @POST("https://api.service-host.example/mtqnx/lv2/trends/getReplyForTrendsComment")
    Observable<BaseObjectBean<List<DynamicBean>>> getReplyList(@Body BaseModel baseModel);

    //动态评论的点赞
    @POST("https://api.service-host.example/mtqnx/lv2/trends/laudTrendsComment")
    Observable<BaseObjectBean<DynamicBean>> dianzan(@Body BaseModel baseModel);

    //动态评论的取消点赞
    @POST("https://api.service-host.example/mtqnx/lv2/trends/unLaudTrendsComment")
    Observable<BaseObjectBean<DynamicBean>> dianzan_cance(@Body BaseModel baseModel);

    //动态界面的添加评论
    @POST("https://api.service-host.example/mtqnx/lv2/trends/addComment")
    Observable<BaseObjectBean<DynamicBean>> addCommtent(@Body BaseModel baseModel);

    //动态界面的删除评论
    @POST("https://api.service-host.example/mtqnx/lv2/trends/deleteComment")
    Observable<BaseObjectBean<BaseBean>> deleteCommtent(@Body BaseModel baseModel);

    //动态界面的投诉
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/trends/updateComplaint")
    Observable<BaseObjectBean> complaitDynamic(@Field("sign") String sign, @Field("token") String token,
                                               @Field("trendsId") String trendsId, @Field("sysNum") String sysNum, @Field("initiatorId") String initiatorId);


    //动态界面的报名
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/addCardEnroll")
    Observable<BaseObjectBean<DynamicBean>> baoming(@Body BaseModel baseModel);

    //获取推荐用户
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/getOverHead")
    Observable<BaseObjectBean<List<BaseBean>>> getRcommentData(@Body BaseModel baseModel);

    @POST("https://api.service-host.example/mtqnx/lv2/appUser/miFriends3")
    Observable<BaseObjectBean<List<BaseBean>>> getUserList14(@Body BaseModel baseModel);

    //获取登录验证码
    @GET("https://api.service-host.example/mtqnx/lv2/appUser/getLoginCode")
    Observable<BaseObjectBean<LoginBean>> getLoginCode(@Query("phone") String codeStr,@Query("sysNum") String sysNum);

    //获取注册验证码
    @GET("https://api.service-host.example/mtqnx/lv2/appUser/getRegisterCode")
    Observable<BaseObjectBean<LoginBean>> getRegisterCodev2(@Query("phone") String phone, @Query("sysNum") String sysNum);

    //获取找回密码验证码
    @GET("https://api.service-host.example/mtqnx/lv2/appUser/getModifyCode")
    Observable<BaseObjectBean<LoginBean>> getFowgetCode(@Query("phone") String phone,@Query("sysNum") String sysNum);

    //注册
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/register")
    Observable<BaseObjectBean<LoginBean>> register(@Body RegisterBean registerBean);

    //注册手机号校验
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/regVerificationPhone")
    Observable<BaseObjectBean<LoginBean>> registerCheck(@Body BaseModel baseModel);

    //验证码登录
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUser/checkCodeLogin")
    Observable<BaseObjectBean<LoginBean>> checkCodeLogin(@Field("checkCode") String checkCode, @Field("equipmentId") String equipmentId, @Field("phone") String phone, @Field("sign") String sign, @Field("type") String type, @Field("sysNum") String sysNum, @Field("comeFrom") String comeFrom);

    //校验手机验证码
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUser/checkPhone")
    Observable<BaseObjectBean<LoginBean>> checkcode(@Field("phone") String phone, @Field("checkCode") String checkCode, @Field("sign") String sign);

    //检查昵称
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUser/checkNick")
    Observable<BaseObjectBean<LoginBean>> checkNick(@Field("nick") String nick);

    //修改用户信息
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/updateUserInfo")
    Observable<BaseObjectBean<LoginBean>> updateUserInfo(@Body BaseModel baseModel);

    //获取客服
    @POST("https://api.service-host.example/mtqnx/sysUser/getCus")
    Observable<BaseObjectBean<List<BaseBean>>> getAssistant();

    //广告信息获取
    @POST("https://api.service-host.example/mtqnx/lv2/circleBanner/getCircleBanners")
    Observable<BaseObjectBean<List<BaseBean>>> getBannerData(@Body BaseModel baseModel);


    //价格配置获取
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/lv2/androidPrice/get")
    Observable<BaseObjectBean<BaseBean>> getPrice(@Field("sign") String sign, @Field("userId") String userId);

    //获取余额
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/drawCash/getBalance")
    Observable<BaseObjectBean<LoginBean>> getBannerce(@Field("token") String token, @Field("userId") String userId, @Field("sign") String sign);

    /**************************************用户信息获取*****************************************/
    //我的浏览记录获取
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/visitor/record")
    Observable<BaseObjectBean<List<BaseBean>>> getRecordData(@Field("page") String page, @Field("rows") String rows, @Field("sign") String sign, @Field("token") String token, @Field("type") String type, @Field("userId") String userId);

    //我看过他获取
    @POST("https://api.service-host.example/mtqnx/lv2/visitor/myVisitorOtherRecord")
    Observable<BaseObjectBean<List<BaseBean>>> lookeOther(@Body BaseModel baseModel);

    //查看对方微信
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/seeTaContact")
    Observable<BaseObjectBean<BaseBean>> lookwx(@Body BaseModel baseModel);

    //上传认证视频
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/authUserVideo/addVideo")
    Observable<BaseObjectBean> addUserVideo(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId, @Field("videoAddr") String videoAddr, @Field("videoBucket") String videoBucket, @Field("videoKey") String videoKey);

    //上传认证语音
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/authUserVoice/addVoice")
    Observable<BaseObjectBean> addVoice(@Field("voiceAddr") String voiceAddr, @Field("voiceBucket") String voiceBucket, @Field("voiceKey") String voiceKey, @Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);

    //提现申请
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/drawCash/add")
    Observable<BaseObjectBean<LoginBean>> addCash(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId, @Field("contentNum") String contentNum, @Field("kind") String kind, @Field("mobile") String mobile, @Field("money") String money, @Field("name") String name);

    //认证
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/authRealPhoto/addPhoto")
    Observable<BaseObjectBean<LoginBean>> subRengzhen(@Field("photoAddr") String photoAddr, @Field("photoBucket") String photoBucket, @Field("photoKey") String photoKey, @Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);

    //获取认证的结果
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/getAuthPower")
    Observable<BaseObjectBean<BaseBean>> getAuthPower(@Body BaseModel baseModel);

    /**
     * Posts a BaseModel to the globalConfig path, which has no lv2 segment, and reads the answer
     * as a single BaseBean. Because the return type is parameterized, the converter gets the full
     * type BaseObjectBean<BaseBean> from the method signature and can build the inner bean rather
     * than an untyped value. If the server moves this to an lv2 path, the absolute URL here must
     * be edited, since no base URL is combined with it.
     */
    @POST("https://api.service-host.example/mtqnx/globalConfig/get")
    Observable<BaseObjectBean<BaseBean>> getGlobal(@Body BaseModel baseModel);


    //身份证认证
    @POST("https://api.service-host.example/mtqnx/lv2/authIdCard/addAuthIdCard")
    Observable<BaseObjectBean<LoginBean>> cardRenzhen(@Body BaseModel baseModel);

    //真人照片自动认证
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/autoAuthRealPhoto")
    Observable<BaseObjectBean<LoginBean>> face_renzheng(@Body BaseModel baseModel);

    //横幅信息获取
    @POST("https://api.service-host.example/mtqnx/trendsNotice/appGetTrendsNotice")
    Observable<BaseObjectBean<List<BaseArrayBean.BannerBean>>> getDynamicNotice(@Body BaseModel baseModel);

    //设置隐身
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUserDesc/setHide")
    Observable<BaseObjectBean<LoginBean>> sethide(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId, @Field("hide") String hide);

    //添加黑名单
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/blackList/add")
    Observable<BaseObjectBean<LoginBean>> addblack(@Field("sign") String sign, @Field("blackId") String blackId, @Field("token") String token, @Field("id") String id);

    //取消关注
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/attentionList/remove")
    Observable<BaseObjectBean> cancel_follow(@Field("sign") String sign, @Field("token") String token, @Field("attentionId") String attentionId, @Field("id") String id);


    //添加关注
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/attentionList/add")
    Observable<BaseObjectBean> follow(@Field("sign") String sign, @Field("token") String token, @Field("attentionId") String attentionId, @Field("id") String id);

    //获取VIP时间
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUser/viptime")
    Observable<BaseObjectBean> getVipTime(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);

    //刷新在线时间
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUserOnline/refresh")
    Observable<BaseObjectBean<BaseBean>> refreshOnlineTime(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);

    //获取今日钻石
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/lv2/diaConsRecord/getToDayDia")
    Observable<BaseObjectBean> getTodayDia(@Field("userId") String userId);

    //设置主页背景图
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/updateBgImage")
    Observable<BaseObjectBean<LoginBean>> setHeaderBg(@Body BaseModel baseModel);

    //注销账号
    @POST("https://api.service-host.example/mtqnx/appUser/logOff")
    Observable<BaseObjectBean<LoginBean>> logOff(@Body BaseModel baseModel);

    //设置微信和QQ号
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUserDesc/setWechat")
    Observable<BaseObjectBean> setWX(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId, @Field("wechat") String wechat, @Field("qqNum") String qqNum);

    //设置支付方式
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUserDesc/wechatPay")
    Observable<BaseObjectBean> setWXPay(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId,@Field("wechatState") String wechatState);

    //微信订单创建
    @POST("https://api.service-host.example/mtqnx/indent/add")
    Observable<BaseObjectBean<LoginBean>> addOrder_wx(@Body BaseModel baseModel);

    //支付宝订单创建
    @POST("https://api.service-host.example/mtqnx/indent/add")
    Observable<BaseObjectBean<LoginBean>> addOrder_alipy(@Body BaseModel baseModel);
    /*******************************************聊天信息获取*******************************************/
    //获取充值面值信息
    @POST("https://api.service-host.example/mtqnx/androidDiamondPackage/selectAll")
    Observable<BaseObjectBean<List<BaseBean>>> getDiamondList();

    //获取钻石收支记录
    @POST("https://api.service-host.example/mtqnx/lv2/diaConsRecord/appUserDiaConsRecord2")
    Observable<BaseObjectBean<List<BaseBean>>> getDiaIncom(@Body BaseModel baseModel);

    //获取用户收入
    @POST("https://api.service-host.example/mtqnx/appUser/getMyBudget")
    Observable<BaseObjectBean<List<BaseBean>>> getIncom(@Body BaseModel baseModel);

    //聊天和打电话时间长度计算
    @POST("https://api.service-host.example/mtqnx/sayHelloTime/userGetSayHelloTime")
    Observable<BaseObjectBean<LoginBean>> getUserTime(@Body BaseModel baseModel);

    //第一句招呼
    @POST("https://api.service-host.example/mtqnx/sayHello/firstSayHello")
    Observable<BaseObjectBean<LoginBean>> firstSayHello(@Body BaseModel baseModel);

    /*******************************************聊天信息获取*******************************************/
    //获取二维码信息
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/getUserQrCodePush")
    Observable<BaseObjectBean<LoginBean>> getChartCardinfo(@Body BaseModel baseModel);

    //我的名片获取
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/getACard")
    Observable<BaseObjectBean<LoginBean>> getCardInfo(@Body BaseModel baseModel);

    //获取聊天信息列表
    @POST("https://api.service-host.example/mtqnx/sayHello/getOneSayHello")
    Observable<BaseObjectBean<List<BaseBean>>> getSayhelloUser(@Body BaseModel baseModel);

    //设置打招呼
    @POST("https://api.service-host.example/mtqnx/appUser/setSayHello")
    Observable<BaseObjectBean> setSayHello(@Body BaseModel baseModel);

    //按性别获取搭讪语列表
    @POST("https://api.service-host.example/mtqnx/sayHelloAccoste/getSayHelloAccosteBySex")
    Observable<BaseObjectBean<List<BaseBean>>> getHelloData(@Body BaseModel baseModel);

    //单独打招呼
    @POST("https://api.service-host.example/mtqnx/sayHello/oneSayHello")
    Observable<BaseObjectBean<LoginBean>> sayhelloOne(@Body BaseModel baseModel);

    //按ID获取名片
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/getCardById")
    Observable<BaseObjectBean<List<BaseBean>>> seachUserlist(@Body BaseModel baseModel);
    //名片报名聊天
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/chatEnrollCard")
    Observable<BaseObjectBean<LoginBean>> baomingChartCardinfo(@Body BaseModel baseModel);
    //设置名片
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/userSetCard")
    Observable<BaseObjectBean<LoginBean>> updateCardinfo(@Body BaseModel baseModel);
    //获取用户技能
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/getSkillTypeList2")
    Observable<BaseObjectBean<List<BaseBean>>> getUserJineng(@Body BaseModel baseModel);
    //获取用户感兴趣类型
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/getLikeTypeList2")
    Observable<BaseObjectBean<List<BaseBean>>> getUserType(@Body BaseModel baseModel);
    //发布名片
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/sendMyCard")
    Observable<BaseObjectBean<LoginBean>> fabuCard(@Body BaseModel baseModel);

    //获取自动打招呼信息
    @POST("https://api.service-host.example/mtqnx/sayHello/getAutoSayHelloInfo")
    Observable<BaseObjectBean<BaseBean>> getSayHellState(@Body BaseModel baseModel);

    //开启自动打招呼
    @POST("https://api.service-host.example/mtqnx/sayHello/openAutoSayHello")
    Observable<BaseObjectBean<BaseBean>> sayHelloone(@Body BaseModel baseModel);

    //开启聊天
    @POST("https://api.service-host.example/mtqnx/sayHello/diaUnlockSayHello")
    Observable<BaseObjectBean<LoginBean>> diaOpenChart(@Body BaseModel baseModel);

    //查询能否聊天
    @POST("https://api.service-host.example/mtqnx/sayHello/queryCanChat")
    Observable<BaseObjectBean<LoginBean>> checkchart(@Body BaseModel baseModel);

    //获取用户评论信息
    @POST("https://api.service-host.example/mtqnx/userMassageList/getCommentList")
    Observable<BaseObjectBean<List<DynamicBean>>> getCommentMsg(@Body BaseModel baseModel);

    //获取同城用户列表
    @POST("https://api.service-host.example/mtqnx/userMassageList/getTongCity")
    Observable<BaseObjectBean<List<BaseBean>>> getSameCityList(@Body BaseModel baseModel);

    //一键打招呼
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/sayHello/jingLiaoToUser")
    Observable<BaseObjectBean> oneKeySayHi(@Field("userId") String userId, @Field("otherId") String otherId);

    //申请退款
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/backMoney/add")
    Observable<BaseObjectBean<LoginBean>>  reFound(@Field("sign") String sign, @Field("token") String token, @Field("contentNum") String contentNum, @Field("kind") String kind, @Field("userId") String userId, @Field("mobile") String mobile, @Field("money") String money, @Field("name") String name, @Field("type") String type, @Field("backContent") String backContent, @Field("payImage1") String payImage1, @Field("payImage2") String payImage2, @Field("payImage3") String payImage3);

    //设置用户是否打招呼
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUser/setUserHello")
    Observable<BaseObjectBean> setHi(@Field("userId") String userId, @Field("state") int state);

    //设置某人打招呼时间
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/sayHelloTime/speakToTimer")
    Observable<BaseObjectBean> setHelloTime(@Field("userId") String userId, @Field("otherId") String otherId);

    //获取谁在聊天
    @POST("https://api.service-host.example/mtqnx//trends/whoChat")
    Observable<BaseObjectBean<List<DynamicBean>>> getUserTalk();

    //打电话
    @POST("https://api.service-host.example/mtqnx/lv2/diaConsRecord/callTa")
    Observable<BaseObjectBean<BaseBean>> callDia(@Body BaseModel baseModel);

    //用钻石开启聊天
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/sayHelloTime/diamondToSpeak")
    Observable<BaseObjectBean<DynamicBean>> getDiamondToSpeak(@Field("userId") String userId, @Field("otherId") String otherId);

    //用钻石开启聊天
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/sayHelloTime/diamondToSpeak")
    Observable<BaseObjectBean<LoginBean>> getDiamondToSpeak2(@Field("userId") String userId, @Field("otherId") String otherId);



    //打电话挂断信息提交
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/lv2/diaConsRecord/callStop")
    Observable<BaseObjectBean> sendCloseCall(@Field("otherId") String userId, @Field("type") String token, @Field("userId") String otherId, @Field("time") String time);

    //发送消息给客服
    @POST("https://api.service-host.example/mtqnx/lv2/kefu/getCustom")
    Observable<BaseObjectBean<LoginBean>> sendMsgToServer(@Body BaseModel baseModel);

    //上传位置
    @POST("https://api.service-host.example/mtqnx/position/addPosition")
    Observable<BaseObjectBean> addpoint(@Body LocationInfo baseModel);

    //送花礼物列表
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/gift/selectAll")
    Observable<BaseObjectBean<LoginBean>> getGiftData1(@Field("page") int page, @Field("rows") int rows, @Field("token") String token, @Field("userId") String userId);

    //送花礼物列表
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/gift/selectNew")
    Observable<BaseObjectBean<LoginBean>> getGiftData2(@Field("page") int page, @Field("rows") int rows, @Field("token") String token, @Field("userId") String userId);

    //送花礼物列表
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/gift/selectVip")
    Observable<BaseObjectBean<LoginBean>> getGiftData3(@Field("page") int page, @Field("rows") int rows, @Field("token") String token, @Field("userId") String userId);

    //我的礼物列表
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/manGiftDepot/myGift")
    Observable<BaseObjectBean<List<BaseBean>>> getMyGift(@Field("page") int page, @Field("sign") String sign, @Field("rows") int rows, @Field("token") String token, @Field("userId") String userId);

    //我的礼物价格
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/manGiftDepot/getPrice")
    Observable<BaseObjectBean<String>> getMyGiftprice(@Field("giftId") String giftId, @Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);


    //我送出的礼物列表
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/manGiftDepot/sended")
    Observable<BaseObjectBean<List<BaseBean>>> getSendGiftData(@Field("page") int page, @Field("rows") int rows, @Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);


    //兑换礼物
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/manGiftDepot/exchange")
    Observable<BaseObjectBean<LoginBean>> duihuangift(@Field("giftId") String giftId, @Field("mobile") String mobile, @Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);

    //送礼物
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/gift/buy")
    Observable<BaseObjectBean> sendGift(@Field("sign") String sign, @Field("token") String token, @Field("giftId") String giftId, @Field("targetId") String targetId, @Field("userId") String userId, @Field("nick") String nick);

    //钻石兑换成余额
    @POST("https://api.service-host.example/mtqnx/lv2/diaConsRecord/diaToMoney")
    Observable<BaseObjectBean> duihuanyue(@Body BaseModel baseModel);

    //获取红包信息
    @POST("https://api.service-host.example/mtqnx/lv2/redPackets/getRedPacketInfo")
    Observable<BaseObjectBean<DynamicBean>> getDiaInfoData(@Body BaseModel baseModel);

    //抢红包
    @POST("https://api.service-host.example/mtqnx/lv2/redPackets/grabRedEnvelope")
    Observable<BaseObjectBean<DynamicBean>> getOpenRedPaper(@Body BaseModel baseModel);

    //删除相册
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/album/deleteAlbum")
    Observable<BaseObjectBean<LoginBean>> deletePic(@Field("id") String id, @Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);

    //上传相册
    @POST("https://api.service-host.example/mtqnx/album/addAlbum")
    Observable<BaseObjectBean<LoginBean>> uploadPics(@Body BaseModel baseModel);

    //修改头像
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/authHeadImage/addImage")
    Observable<BaseObjectBean<LoginBean>> Uploadheader(@Field("imageAddr") String imageAddr, @Field("imageBucket") String imageBucket, @Field("imageKey") String imageKey, @Field("sign") String sign, @Field("token") String token, @Field("userId") String userId);

    //获取头像
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/appUser/getImage")
    Observable<BaseObjectBean<BaseBean>> getheaderName(@Field("userId") String userId);

    //删除黑名单
    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/blackList/delete")
    Observable<BaseObjectBean> deleteBlack(@Field("sign") String sign, @Field("blackId") String blackId, @Field("token") String token, @Field("sysNum") String sysNum, @Field("id") String id);

    //删除动态
    @POST("https://api.service-host.example/mtqnx/trends/deleteTrends")
    Observable<BaseObjectBean<DynamicBean>> deleteTrends(@Body BaseModel baseModel);

    /**
     * Reads a video list from the userVideo/viewTaVideo path into a list of UserVideosBean, the
     * only method in this interface that uses that bean. videopay just below posts to a
     * viewTaVideo path under diaConsRecord and returns a raw wrapper. The two share the last path
     * segment but are separate endpoints with different result types, so one cannot stand in for
     * the other.
     */
    @POST("https://api.service-host.example/mtqnx/userVideo/viewTaVideo")
    Observable<BaseObjectBean<List<UserVideosBean>>> getVideolist(@Body BaseModel baseModel);

    /**
     * Sends a removal request under the userVideo path. Which video is removed depends only on the
     * fields the caller set in the BaseModel, since nothing else goes with the request. The result
     * is decoded as a LoginBean inside the wrapper, the same bean type that many unrelated calls
     * here use.
     */
    @POST("https://api.service-host.example/mtqnx/userVideo/deleteUserVideo")
    Observable<BaseObjectBean<LoginBean>> deleteVideo(@Body BaseModel baseModel);

    /**
     * Pairs with deleteVideo on the userVideo path family, and likewise takes a whole BaseModel
     * and decodes a LoginBean. It is separate from addUserVideo higher up, which sends form fields
     * (sign, token, userId and a video address, bucket and key) to the authUserVideo path.
     * Choosing one over the other changes both the request encoding and the endpoint.
     */
    @POST("https://api.service-host.example/mtqnx/userVideo/addUserVideo")
    Observable<BaseObjectBean<LoginBean>> addVideo(@Body BaseModel baseModel);

    //付费查看对方视频
    @POST("https://api.service-host.example/mtqnx/lv2/diaConsRecord/viewTaVideo")
    Observable<BaseObjectBean> videopay(@Body BaseModel baseModel);

    /**
     * Posts to the seeTaWechat path under diaConsRecord, the same service group as videopay and
     * callDia. Its return type is the raw BaseObjectBean, so the converter gets no element type
     * for the payload. The data part therefore cannot be read as a specific bean, and callers can
     * rely only on the wrapper's own fields. lookwx above uses a different path,
     * appUser/seeTaContact, and returns a typed BaseBean.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/diaConsRecord/seeTaWechat")
    Observable<BaseObjectBean> wx_diapay(@Body BaseModel baseModel);

    @FormUrlEncoded
    @POST("https://api.service-host.example/mtqnx/lv2/album/xingBarGetTaAlbum")
    Observable<BaseObjectBean<LoginBean>> pic_pay(@Field("sign") String sign, @Field("token") String token, @Field("userId") String userId, @Field("appVersion") int appVersion, @Field("mobile") int mobile, @Field("otherId") String otherId);

    @POST("https://api.service-host.example/mtqnx/feedback/addFeedback")
    Observable<BaseObjectBean<LoginBean>> yijianfankui(@Body BaseModel baseModel);

    /**
     * Posts to miFriends2 and reads a list of BaseBean. getUserList14 above has an identical
     * signature but targets miFriends3, so swapping one name for the other still compiles and
     * quietly changes the endpoint. An empty list in the data part is a valid reply, which is not
     * the same as a failed request; a failure reaches the caller through the Observable's error
     * path.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/appUser/miFriends2")
    Observable<BaseObjectBean<List<BaseBean>>> getUserList(@Body BaseModel baseModel);

    /**
     * This method and addCoin below send the same kind of body to the same trendsCoin path. They
     * differ only in the type the response is decoded into: LoginBean here, DynamicBean there. The
     * request is identical, so the choice between them depends only on which bean holds the fields
     * the caller reads afterwards. Retrofit parses and caches each Method separately, so each one
     * keeps its own converter.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/trends/trendsCoin")
    Observable<BaseObjectBean<LoginBean>> addCoinChart(@Body BaseModel baseModel);

    /**
     * Sends the same request as addCoinChart, but here the data part is read as a DynamicBean.
     * That is the bean used by trends calls such as getDynamicInfo and addCommtent, so a caller
     * that is already handling dynamic items gets the result in the type it works with.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/trends/trendsCoin")
    Observable<BaseObjectBean<DynamicBean>> addCoin(@Body BaseModel baseModel);

    /**
     * Reads a list of DynamicBean from getTrendsCoinList under lv2 trends, the listing counterpart
     * of the two trendsCoin posts above. The signature has no other parameter, so any paging or
     * filter values must be carried inside the BaseModel.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/trends/getTrendsCoinList")
    Observable<BaseObjectBean<List<DynamicBean>>> getcoinList(@Body BaseModel baseModel);

    //获取默认动态内容
    @POST("https://api.service-host.example/mtqnx/trends/getDiaryContent")
    Observable<BaseObjectBean<DynamicBean>> getDynamicDefoult();

    //获取随机昵称
    @POST("https://api.service-host.example/mtqnx/trends/getRandNick")
    Observable<BaseObjectBean<LoginBean>> getNick();

    //获取对方动态列表
    @POST("https://api.service-host.example/mtqnx/lv2/trends/xingGetTaTrends")
    Observable<BaseObjectBean<List<DynamicBean>>> xingGetTaTrends(@Body BaseModel baseModel);

    /**********************************添加名片**********************************/
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/addFriendCardComment")
    Observable<BaseObjectBean<DynamicBean>> addCommtent_card(@Body BaseModel baseModel);

    /**
     * The card-comment counterpart of dianzan: the same BaseModel body and DynamicBean result, but
     * posted to laudCardComment under makeFriendCard instead of the trends path. The two families
     * match method for method, so code that handles both dynamic and card comments can switch the
     * call and keep the same handling of the result.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/laudCardComment")
    Observable<BaseObjectBean<DynamicBean>> dianzan_card(@Body BaseModel baseModel);

    /**
     * Undoes dianzan_card, as dianzan_cance does for trends. Both like and unlike return a
     * DynamicBean in the wrapper, so a caller can treat the two results the same way; only the
     * endpoint differs.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/unLaudCardComment")
    Observable<BaseObjectBean<DynamicBean>> dianzan_cance_card(@Body BaseModel baseModel);

    /**
     * Lists the comments on a card from getCommentByCardId. It matches getPinglun for trends in
     * both body type and result type, a list of DynamicBean. The card to read is named only
     * through the BaseModel's fields.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/getCommentByCardId")
    Observable<BaseObjectBean<List<DynamicBean>>> getPinglun_card(@Body BaseModel baseModel);

    /**
     * Deletes a card comment. Like deleteCommtent, it decodes a BaseBean, unlike the other
     * card-comment calls, which use DynamicBean. Its result handler therefore cannot share the
     * DynamicBean-based handling used for like, unlike and list results.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/deleteCardComment")
    Observable<BaseObjectBean<BaseBean>> deleteCommtent_card(@Body BaseModel baseModel);

    /**
     * Gets the reply list for a card comment, mirroring getReplyList: the same body type and a
     * list of DynamicBean. With addCommtent_card above, the card-comment calls cover add, like,
     * unlike, list, delete and replies, the same six operations the trends comment calls cover.
     */
    @POST("https://api.service-host.example/mtqnx/lv2/makeFriendCard/getReplyForCardComment")
    Observable<BaseObjectBean<List<DynamicBean>>> getReplyListCard(@Body BaseModel baseModel);

}
