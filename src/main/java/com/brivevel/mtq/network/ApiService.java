/*
 * Declares the app's HTTP contract as a Retrofit interface, with one method per server endpoint
 * and an RxJava Flowable as the return type. Retrofit builds the implementation at runtime, and
 * the request is sent only when the Flowable is subscribed. Requests take three forms.
 * Form-encoded @Field lists, most of which repeat sign, token and a user id. Serialized @Body
 * model objects. GET @Query parameters. Most replies decode into BaseEntity1, either raw or with a
 * typed payload; payment orders use ReqInfo and downloads use a raw ResponseBody. The interface
 * keeps no state, so every call is independent and callers supply all identity fields each time.
 */
package com.brivevel.mtq.network;

import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.AddActivityMode;
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BannerBean;
import com.brivevel.mtq.bean.BapingMsg;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateBean;
import com.brivevel.mtq.bean.DateInfo;
import com.brivevel.mtq.bean.DatelistMode;
import com.brivevel.mtq.bean.DatingUserInfo;
import com.brivevel.mtq.bean.Diamand;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.bean.DynamicNoticeBean;
import com.brivevel.mtq.bean.GiftDataBean;
import com.brivevel.mtq.bean.GiftServerBean;
import com.brivevel.mtq.bean.GlobalConfigEntity;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.GroupInfoBean;
import com.brivevel.mtq.bean.GroupUserBean;
import com.brivevel.mtq.bean.HelloDataBean;
import com.brivevel.mtq.bean.HelloNumBean;
import com.brivevel.mtq.bean.HomePersonData;
import com.brivevel.mtq.bean.IncomeBean;
import com.brivevel.mtq.bean.LocationInfo;
import com.brivevel.mtq.bean.MakeFriendsDataBean;
import com.brivevel.mtq.bean.MineInfoBean;
import com.brivevel.mtq.bean.MyGroupListMangerBean;
import com.brivevel.mtq.bean.OtherInfoBean;
import com.brivevel.mtq.bean.OtherPicBean;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.bean.PicBean;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.RecodeDataBean;
import com.brivevel.mtq.bean.RedPaperInfo;
import com.brivevel.mtq.bean.RegisterBean;
import com.brivevel.mtq.bean.RegisterUserBean;
import com.brivevel.mtq.bean.ShuyuBean;
import com.brivevel.mtq.bean.TouristDataBean;
import com.brivevel.mtq.bean.UserGroupListBean;
import com.brivevel.mtq.bean.UserHeadNameBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.bean.VersionBean;
import com.brivevel.mtq.bean.VideoBean;
import com.brivevel.mtq.bean.forgetUserBean;
import com.brivevel.mtq.model.AddComplaintModel;
import com.brivevel.mtq.model.AddVideoModel;
import com.brivevel.mtq.model.AddorderModel;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.CheckCodeModel;
import com.brivevel.mtq.model.CommentBean;
import com.brivevel.mtq.model.DynamicListModel;
import com.brivevel.mtq.model.DynamicModel;
import com.brivevel.mtq.model.FeedbakModel;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.model.HomeDataModel;
import com.brivevel.mtq.model.MakeFriendsModel;
import com.brivevel.mtq.model.RedPaperModle;
import com.brivevel.mtq.model.ReqInfo;
import com.brivevel.mtq.model.SayHelloModel;
import com.brivevel.mtq.model.UpdateUserMode;
import com.brivevel.mtq.model.UploadHeader;
import com.brivevel.mtq.model.UploadPicMode;
import com.brivevel.mtq.network.upload.ResponseEntity;
import com.brivevel.mtq.pay.PayAli;
import com.brivevel.mtq.pay.PayWx;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService 
{
    //发送消息 数据到服务器
    @POST("https://api.dating-service.example/sayHello/addSayHello")
    Flowable<BaseEntity1> sayHelloTosever(@Body SayHelloModel sm);


    // 切换隐身号
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUserDesc/setHide")
    Flowable<BaseEntity1> sethide(@Field("sign") String sign,  @Field("token") String token,  @Field("userId") String userId, @Field("hide") String hide);

    //绑定微信
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUserDesc/setWechat")
    Flowable<BaseEntity1> setWX(@Field("sign") String sign,  @Field("token") String token,  @Field("userId") String userId, @Field("wechat") String wechat);

    //设置微信付费查看状态
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUserDesc/wechatPay")
    Flowable<BaseEntity1> setWXPay(@Field("sign") String sign,  @Field("token") String token,  @Field("userId") String userId, @Field("wechatState") String wechatState);

    //检查当前手机号时候已经注册
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/checkPhone")
    Flowable<BaseEntity1> checkcode(@Field("phone") String phone,@Field("checkCode") String checkCode,@Field("sign") String sign);

    //检查用户是否可以使用该昵称
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/checkNick")
    Flowable<BaseEntity1> checkname(@Field("nick") String nick);

    //阿里支付
    @POST("https://api.dating-service.example/indent/add")
    Flowable<ReqInfo<PayAli>> indentAddAli(@Body AddorderModel addorderModel);
    //微信支付
    @POST("https://api.dating-service.example/indent/add")
    Flowable<ReqInfo<PayWx>> indentAddWx(@Body AddorderModel addorderModel);

    //兑换会员
    @POST("https://api.dating-service.example/androidPrice/exchangeVip")
    Flowable<BaseEntity1> duihuanVip(@Body BaseModel bm);

    //关注
    @FormUrlEncoded
    @POST("https://api.dating-service.example/attentionList/add")
    Flowable<BaseEntity1> follow(@Field("sign")String sign, @Field("token")String token, @Field("attentionId")String attentionId, @Field("id")String id);

    //取关
    @FormUrlEncoded
    @POST("https://api.dating-service.example/attentionList/remove")
    Flowable<BaseEntity1> cancel_follow(@Field("sign")String sign, @Field("token")String token, @Field("attentionId")String attentionId, @Field("id")String id);

    //加入黑名单
    @FormUrlEncoded
    @POST("https://api.dating-service.example/blackList/add")
    Flowable<BaseEntity1> AddBlack(@Field("sign")String sign, @Field("blackId")String blackId, @Field("token")String token, @Field("id")String id);

    //取消黑名单
    @FormUrlEncoded
    @POST("https://api.dating-service.example/blackList/delete")
    Flowable<BaseEntity1> deleteBlack(@Field("sign")String sign, @Field("blackId")String blackId, @Field("token")String token, @Field("id")String id);

    //获取修改密码验证码
    @GET("https://api.dating-service.example/lv2/appUser/getModifyCode")
    Flowable<BaseEntity1> getRegisterCode(@Query("phone") String phone);

    //获取验证码V2
    @GET("https://api.dating-service.example/lv2/appUser/getRegisterCode")
    Flowable<BaseEntity1> getRegisterCodev2(@Query("phone") String phone,@Query("sysNum")String sysNum);


    //注册用户
    @POST("https://api.dating-service.example/lv2/appUser/register")
    Flowable<BaseEntity1> register(@Body RegisterBean rb);

    //检查验证码
    @POST("https://api.dating-service.example/xj/appUser/checkForgetPasswordCode")
    Flowable<BaseEntity1> checkUpdatePWDCode(@Body CheckCodeModel checkCodeModel);

    //重置密码
    @FormUrlEncoded
    @POST("https://api.dating-service.example/xj/appUser/forgetPassword")
    Flowable<BaseEntity1<forgetUserBean>> forgetPwdSub(@Field("checkCode") String checkCode,@Field("password") String password,@Field("phone")String phone,@Field("sign") String sign);

    //获取登录验证码
    @GET("https://api.dating-service.example/lv2/appUser/getLoginCode")
    Flowable<BaseEntity1> getLoginCode(@Query("phone") String phone,@Query("sysNum")String sysNum);

    //上传头像
    @FormUrlEncoded
    @POST("https://api.dating-service.example/authHeadImage/addImage")
    Flowable<BaseEntity1> Uploadheader(@Field("imageAddr") String imageAddr,@Field("imageBucket") String imageBucket,@Field("imageKey")String imageKey
            ,@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //获取头像和昵称
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/getImage")
    Flowable<BaseEntity1<UserHeadNameBean>> getHeader_Name(@Field("userId") String userId);

    //上传背景图
    @POST("https://api.dating-service.example/lv2/appUser/updateBgImage")
    Flowable<BaseEntity1> Uploadheaderbg(@Body UploadHeader bgheader);

    //上传声音
    @FormUrlEncoded
    @POST("https://api.dating-service.example/authUserVoice/addVoice")
    Flowable<BaseEntity1> addVoice(@Field("voiceAddr") String voiceAddr,@Field("voiceBucket") String voiceBucket,@Field("voiceKey")String voiceKey
            ,@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //上传视频
    @FormUrlEncoded
    @POST("https://api.dating-service.example/authUserVideo/addVideo")
    Flowable<BaseEntity1> addUserVideo(@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId,@Field("videoAddr")String videoAddr,@Field("videoBucket")String videoBucket,@Field("videoKey")String videoKey);

    //添加用户视频
    @POST("https://api.dating-service.example/userVideo/addUserVideo")
    Flowable<ReqInfo<String>> addVideo(@Body AddVideoModel avm);

    //删除用户视频
    @POST("https://api.dating-service.example/userVideo/deleteUserVideo")
    Flowable<BaseEntity1> deleteVideo(@Body AddVideoModel avm);

    //获取他人视频列表
    @POST("https://api.dating-service.example/userVideo/viewTaVideo")
    Flowable<BaseEntity1<List<VideoBean>>> getVideolist(@Body BaseModel bm);

    //上传实人认证
    @FormUrlEncoded
    @POST("https://api.dating-service.example/authRealPhoto/addPhoto")
    Flowable<BaseEntity1> subRengzhen(@Field("photoAddr") String photoAddr,@Field("photoBucket") String photoBucket,@Field("photoKey")String photoKey
            ,@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //删除照片
    @FormUrlEncoded
    @POST("https://api.dating-service.example/album/deleteAlbum")
    Flowable<BaseEntity1> deletePic(@Field("id")String id,@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //上传照片
    @POST("https://api.dating-service.example/album/addAlbum")
    Flowable<BaseEntity1> uploadPics(@Body UploadPicMode upm);

    //提现
    @FormUrlEncoded
    @POST("https://api.dating-service.example/drawCash/add")
    Flowable<BaseEntity1> addCash(@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId,@Field("contentNum")String contentNum,
                                  @Field("kind")String kind,@Field("mobile")String mobile,@Field("money")String money,@Field("name")String name);

    //获取余额
    @FormUrlEncoded
    @POST("https://api.dating-service.example/drawCash/getBalance")
    Flowable<BaseEntity1<PriceBean>> getBanlance(@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //注销账号
    @POST("https://api.dating-service.example/appUser/logOff")
    Flowable<BaseEntity1> cancelIntion(@Body BaseModel bm);

    //下载
    @POST
    Flowable<ResponseBody> downloadFile(@Url String url);
    //下载
    @GET
    @Streaming
    Flowable<ResponseBody> downloadApk(@Url String url);

    //获取金币价格
    @FormUrlEncoded
    @POST("https://api.dating-service.example/androidPrice/get")
    Flowable<BaseEntity1<PriceBean>> getPriceData(@Field("sign")String sign, @Field("userId")String userId);

    //获取全部礼物
    @FormUrlEncoded
    @POST("https://api.dating-service.example/gift/selectAll")
    Flowable<BaseEntity1<GiftServerBean>> getGiftData1(@Field("page")String page, @Field("rows")String rows, @Field("token")String token, @Field("userId")String userId);

    //获取新礼物
    @FormUrlEncoded
    @POST("https://api.dating-service.example/gift/selectNew")
    Flowable<BaseEntity1<GiftServerBean>> getGiftData2(@Field("page")String page, @Field("rows")String rows, @Field("token")String token, @Field("userId")String userId);

    //获取会员礼物
    @FormUrlEncoded
    @POST("https://api.dating-service.example/gift/selectVip")
    Flowable<BaseEntity1<GiftServerBean>> getGiftData3(@Field("page")String page, @Field("rows")String rows, @Field("token")String token, @Field("userId")String userId);

    //获取赠送记录
    @FormUrlEncoded
    @POST("https://api.dating-service.example/manGiftDepot/sended")
    Flowable<BaseEntity1<List<GiftDataBean>>> getSendGiftData(@Field("page")String page,@Field("rows")String rows, @Field("sign")String sign,
                                                              @Field("token") String token, @Field("userId") String userId);
    //获取仓库记录
    @FormUrlEncoded
    @POST("https://api.dating-service.example/manGiftDepot/myGift")
    Flowable<BaseEntity1<List<GiftDataBean>>> getMyGift(@Field("page")String page, @Field("sign")String sign, @Field("rows")String rows, @Field("token")String token, @Field("userId")String userId);

    //获取我的礼物的价格
    @FormUrlEncoded
    @POST("https://api.dating-service.example/manGiftDepot/getPrice")
    Flowable<BaseEntity1<Integer>> getMyGiftprice(@Field("giftId")String giftId,@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //兑换礼物
    @FormUrlEncoded
    @POST("https://api.dating-service.example/manGiftDepot/exchange")
    Flowable<BaseEntity1> duihuangift(@Field("giftId")String giftId,@Field("mobile")String mobile,@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //赠送礼物
    @FormUrlEncoded
    @POST("https://api.dating-service.example/gift/buy")
    Flowable<BaseEntity1> sendGift(@Field("sign")String sign, @Field("token")String token, @Field("giftId")String giftId,
                                   @Field("targetId")String targetId, @Field("userId")String userId);

    //更新用户资料
    @POST("https://api.dating-service.example/lv2/appUser/updateUserInfo")
    Flowable<BaseEntity1<UserInfoBean>> UpdateUserInfo(@Body UpdateUserMode um);

    //查询关注
    @FormUrlEncoded
    @POST("https://api.dating-service.example/attentionList/selectMyA")
    Flowable<BaseEntity1<List<PersonInfoBean>>> getPersondata2(@Field("page")String page,@Field("rows")String rows,
                                                    @Field("sign") String sign, @Field("token") String token, @Field("id") String id);

    //查询粉丝
    @FormUrlEncoded
    @POST("https://api.dating-service.example/attentionList/selectAMy")
    Flowable<BaseEntity1<List<PersonInfoBean>>> getPersondata3(@Field("page")String page,@Field("rows")String rows,
                                                    @Field("sign") String sign, @Field("token") String token, @Field("id") String id);

    //查询黑名单
    @FormUrlEncoded
    @POST("https://api.dating-service.example/blackList/selectAll")
    Flowable<BaseEntity1<List<PersonInfoBean>>> getPersondata4(@Field("page")String page,@Field("rows")String rows,
                                                    @Field("sign") String sign, @Field("token") String token, @Field("id") String id);
    //获取画廊
    @FormUrlEncoded
    @POST("https://api.dating-service.example/album/getMyAlbum")
    Flowable<BaseEntity1<List<PicBean>>> getPics(@Field("sign")String sign, @Field("token")String token, @Field("userId")String userId);

    //获取他人声音
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/taVoice")
    Flowable<BaseEntity1> getVoice_other(@Field("sign")String sign, @Field("token")String token, @Field("userId")String userId,@Field("targetId")String targetId);

    //获取他人视频
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/taVideo")
    Flowable<BaseEntity1> getVideo_other(@Field("sign")String sign, @Field("token")String token, @Field("userId")String userId,@Field("targetId")String targetId);


    //获取他人画廊
    @FormUrlEncoded
    @POST("https://api.dating-service.example/album/getTaAlbum")
    Flowable<BaseEntity1<OtherPicBean>> getOtherPics(@Field("sign")String sign, @Field("token")String token, @Field("userId")String userId,@Field("otherId")String otherId);

    //查询是否是会员
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/viptime")
    Flowable<BaseEntity1> getVipTime(@Field("sign")String sign, @Field("token")String token, @Field("userId")String userId);

    //获取登录数据
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/passwordLogin")
    Flowable<BaseEntity1<UserInfoBean>> login(@Field("equipmentId")String equipmentId,@Field("password")String password,@Field("phone")String phone,@Field("sign")String sign ,@Field("type")int type);


    //获取弹幕消息
    @POST("https://api.dating-service.example/rongGroup/getNewBullyingScreen")
    Flowable<BaseEntity1<BapingMsg>> getBapingMsg(@Body BaseModel baseModel);

    //发送弹幕消息
    @POST("https://api.dating-service.example/rongGroup/bullyingScreen")
    Flowable<BaseEntity1> sendbapinMsg(@Body BaseModel baseModel);

    //检查验证码登录
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/checkCodeLogin")
    Flowable<BaseEntity1<UserInfoBean>> checklogin_code(@Field("checkCode")String checkCode,@Field("equipmentId")String equipmentId,@Field("phone")String phone,@Field("sign")String sign ,@Field("type")int type);

    //获取钻石套餐
    @POST("https://api.dating-service.example/androidDiamondPackage/selectAll")
    Flowable<BaseEntity1<List<Diamand>>> getDiamand();

    //查看微信
    @POST("https://api.dating-service.example/appUserDesc/seeTaWechat")
    Flowable<BaseEntity1> lookwx(@Body BaseModel bm);

    //刷新在线时间
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUserOnline/refresh")
    Flowable<BaseEntity1> refreshOnlineTime2(@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //刷新在线时间
    @FormUrlEncoded
    @POST("https://api.dating-service.example/appUser/active")
    Flowable<BaseEntity1> refreshOnlineTime(@Field("sign")String sign,@Field("token")String token,@Field("userId")String userId);

    //添加反馈
    @POST("https://api.dating-service.example/feedback/addFeedback")
    Flowable<BaseEntity1> addDynamic(@Body FeedbakModel fb);

    //获取动态消息提示
    @POST("https://api.dating-service.example/trendsNotice/appGetTrendsNotice")
    Flowable<BaseEntity1<List<DynamicNoticeBean>>> getDynamicNotice(@Body BaseModel model);

    //获取动态
    @POST("https://api.dating-service.example/lv2/trends/selectAllTrends2")
    Flowable<BaseEntity1<List<DynamicDataBean>>> getDynamicList1(@Body DynamicListModel dlm);

    //获取动态
    @POST("https://api.dating-service.example/trends/selectNearTrends")
    Flowable<BaseEntity1<List<DynamicDataBean>>> getDynamicList2(@Body DynamicListModel dlm);

    //获取游客数据
    @POST("https://api.dating-service.example/tourist/touristGetData")
    Flowable<BaseEntity1<List<TouristDataBean>>> getTouristdata(@Body HomeDataModel home);

    //获取访客记录
    @FormUrlEncoded
    @POST("https://api.dating-service.example/visitor/record")
    Flowable<BaseEntity1<List<RecodeDataBean>>> getRecordData(@Field("page")String page,@Field("rows") String rows,
                                                              @Field("sign")String sign,
                                                              @Field("token") String token,
                                                              @Field("type")String type,
                                                              @Field("userId") String userId);
    //发表动态
    @POST("https://api.dating-service.example/trends/addTrends")
    Flowable<BaseEntity1> addDynamic(@Body DynamicModel dm);

    //新用户列表
    @POST("https://api.dating-service.example/simpleDate/newMan")
    Flowable<BaseEntity1<List<DateBean>>> getDateList(@Body DatelistMode dm);

    //附近用户列表
    @POST("https://api.dating-service.example/simpleDate/nearMan")
    Flowable<BaseEntity1<List<DateBean>>> getDateList2(@Body DatelistMode dm);

    //在线用户列表
    @POST("https://api.dating-service.example/simpleDate/onlineMan")
    Flowable<BaseEntity1<List<DateBean>>> getDateList3(@Body DatelistMode dm);
    //新用户列表 女孩
    @POST("https://api.dating-service.example/simpleDate/newWomen")
    Flowable<BaseEntity1<List<DateBean>>> getDateListGril(@Body DatelistMode dm);

    //附近用户列表 女孩
    @POST("https://api.dating-service.example/simpleDate/nearWomen")
    Flowable<BaseEntity1<List<DateBean>>> getDateListGril2(@Body DatelistMode dm);

    //在线用户列表 女孩
    @POST("https://api.dating-service.example/simpleDate/onlineWomen")
    Flowable<BaseEntity1<List<DateBean>>> getDateListGril3(@Body DatelistMode dm);

    //查询自己是否报名
    @POST("https://api.dating-service.example/lv2/activity2002/getActivityEnrollInfo")
    Flowable<BaseEntity1<ActivityBean>> getMydateinfo(@Body BaseModel bm);

    //获取约会信息
    @POST("https://api.dating-service.example/simpleDate/getDateInfo")
    Flowable<BaseEntity1<DateInfo>> getDateInfo(@Body BaseModel bm);

    //获取约会聊天信息
    @POST("https://api.dating-service.example/lv2/activity2002/getChatData")
    Flowable<BaseEntity1<ActivityBean>> getDateDatanew_chart(@Body BaseModel bm);

    //获取约会聊天信息
    @FormUrlEncoded
    @POST("https://api.dating-service.example/simpleDate/getChatData")
    Flowable<BaseEntity1<DateInfo>> getDateData_chart(@Field("sign")String sign, @Field("targetId")String targetId,
                                                      @Field("token")String token, @Field("userId")String userId );

    //获取首页为你推荐接口
    @POST("https://api.dating-service.example/huangGua/recommend/latestRecommend")
    Flowable<BaseEntity1<List<HomePersonData>>> getHomeData1(@Body HomeDataModel home);
    //获取首页距离你最近接口
    @POST("https://api.dating-service.example/huangGua/recommend/nearRecommend")
    Flowable<BaseEntity1<List<HomePersonData>>> getHomeData2(@Body HomeDataModel home);
    //获取首页为在线接口
    @POST("https://api.dating-service.example/huangGua/recommend/onlineRecommend")
    Flowable<BaseEntity1<List<HomePersonData>>> getHomeData3(@Body HomeDataModel home);

    //获取我的动态列表
    @FormUrlEncoded
    @POST("https://api.dating-service.example/trends/selectMyTrends")
    Flowable<BaseEntity1<List<DynamicDataBean>>> getMydnamic(@Field("page")String page,@Field("rows")String rows,@Field("sign")String sign,
                                                         @Field("token")String token,@Field("userId")String userId);

    //获取他人动态列表
    @FormUrlEncoded
    @POST("https://api.dating-service.example/trends/selectTaTrends")
    Flowable<BaseEntity1<List<DynamicDataBean>>> getOhterdnamics(@Field("page")String page,@Field("rows")String rows,@Field("sign")String sign,
                                                         @Field("token")String token,@Field("userId")String userId,@Field("otherId")String otherId);

    //获取他人约会详情
    @POST("https://api.dating-service.example/simpleDate/getTaDateInfo")
    Flowable<BaseEntity1<DateInfo>> getMineDateInfo(@Body BaseModel bm);

    //获取他人详情
    @POST("https://api.dating-service.example/lv2/appUser/otherPage2")
    Flowable<BaseEntity1<OtherInfoBean>> getOtherInfo(@Body BaseModel bm);

    //发布约会
    @POST("https://api.dating-service.example/simpleDate/addDate")
    Flowable<BaseEntity1> fabu(@Body BaseModel bm);

    //报名约会
    @FormUrlEncoded
    @POST("https://api.dating-service.example/simpleEnroll/addEnroll")
    Flowable<BaseEntity1> baoming(@Field("sign")String sign,@Field("token")String token,
                                  @Field("userId")String userId,@Field("dateId")String dateId);

    //报名约会
    @POST("https://api.dating-service.example/lv2/activity2002/enrollActivity2002")
    Flowable<BaseEntity1> baoming_dia(@Body BaseModel bm);
    //取消报名活动
    @POST("https://api.dating-service.example/lv2/activity2002/cancelEnroll")
    Flowable<BaseEntity1> quxiaoDate(@Body BaseModel bm);
    //同意报名活动
    @POST("https://api.dating-service.example/lv2/activity2002/agreeEnroll")
    Flowable<BaseEntity1> tongyieDate(@Body BaseModel bm);
    //拒绝活动
    @POST("https://api.dating-service.example/lv2/activity2002/disAgreeEnroll")
    Flowable<BaseEntity1> jujueDate(@Body BaseModel bm);
    //女生完成活动
    @POST("https://api.dating-service.example/lv2/activity2002/womanComplete")
    Flowable<BaseEntity1<ActivityBean>> startFinishActivity(@Body BaseModel bm);
    //男生完成活动
    @POST("https://api.dating-service.example/lv2/activity2002/manComplete")
    Flowable<BaseEntity1<ActivityBean>> sureFinishActivity(@Body BaseModel bm);
    //评价活动
    @POST("https://api.dating-service.example/lv2/activity2002/addGrade")
    Flowable<BaseEntity1> commentActivity(@Body BaseModel bm);
    //删除约会
    @FormUrlEncoded
    @POST("https://api.dating-service.example/simpleDate/deleteDate")
    Flowable<BaseEntity1> deleteDate(@Field("sign")String sign,@Field("token")String token,
                                     @Field("dateId")String dateId,@Field("userId")String userId);


    //同意邀请
    @FormUrlEncoded
    @POST("https://api.dating-service.example/simpleEnroll/agree")
    Flowable<BaseEntity1> tongyieDate_old(@Field("enrollId")String enrollId,@Field("sign")String sign,
                                     @Field("token")String token,@Field("userId")String userId);

    //拒绝邀请
    @FormUrlEncoded
    @POST("https://api.dating-service.example/simpleEnroll/disAgree")
    Flowable<BaseEntity1> jujueDate_old(@Field("sign")String sign,
                                    @Field("token")String token,@Field("userId")String userId,
                                    @Field("enrollId")String enrollId,@Field("reason")String reason);

    //获取活动列表
    @POST("https://api.dating-service.example/lv2/miroomActivity/getActivity")
    Flowable<BaseEntity1<List<DateBean>>> getActivityList(@Body HomeDataModel bm);

    //删除约会
    @POST("https://api.dating-service.example/lv2/activity2002/deleteActivity")
    Flowable<BaseEntity1> deleteActivity(@Body BaseModel bm);

    //获取收支明细
    @POST("https://api.dating-service.example/appUser/getMyBudget")
    Flowable<BaseEntity1<List<IncomeBean>>> getIncome(@Body BaseModel baseModel);

    //获取举报接口
    @POST("https://api.dating-service.example/complaint/addComplaint")
    Flowable<BaseEntity1> addComplait(@Body AddComplaintModel ac);

    //举报群组
    @POST("https://api.dating-service.example/lv2/rongMinGroup/addReport")
    Flowable<BaseEntity1> addComplait_group(@Body AddComplaintModel ac);

    //获取打招呼价格
    @POST("https://api.dating-service.example/timePrice/appGetSayHelloTimePrice")
    Flowable<BaseEntity1<HelloNumBean>> gethelloPrice(@Body BaseModel bm);

    //获取约会价格
    @POST("https://api.dating-service.example/timePrice/getDatePrice")
    Flowable<BaseEntity1<HelloNumBean>> getdatePrice(@Body BaseModel bm);

    //发表评论
    @POST("https://api.dating-service.example/lv2/trends/addComment")
    Flowable<BaseEntity1> addPinglun(@Body BaseModel bm);

    //点赞动态评论
    @POST("https://api.dating-service.example/lv2/trends/laudTrendsComment")
    Flowable<BaseEntity1> dianzan_dynamic(@Body BaseModel bm);
    /**
     * Undoes dianzan_dynamic. Both post a BaseModel to sibling trends-comment endpoints. No
     * client-side state links the two calls, so the caller must send the same identifying values
     * it used to add the laud. Because the reply is the raw BaseEntity1 type, any payload stays
     * untyped and callers can read only what BaseEntity1 itself declares. This method does not
     * touch the story, bistro or card comment lauds. Those go through
     * dianzan_gsq/canceldianzan_gsq and the BaseModel overloads of dianzan/canceldianzan, and
     * dianzan_usercard has no matching cancel method here.
     */
    @POST("https://api.dating-service.example/lv2/trends/unLaudTrendsComment")
    Flowable<BaseEntity1> canceldianzan_dynamic(@Body BaseModel bm);

    //查看评论
    @POST("https://api.dating-service.example/lv2/trends/getCommentByTrendsId")
    Flowable<BaseEntity1<List<PingLunBean>>> getPinglun(@Body BaseModel bm);

    //查看回复评论
    @POST("https://api.dating-service.example/lv2/trends/getReplyForTrendsComment")
    Flowable<BaseEntity1<List<PingLunBean>>> replyPinglun(@Body BaseModel bm);

    //删除评论
    @POST("https://api.dating-service.example/lv2/trends/deleteComment")
    Flowable<BaseEntity1> deletePinglun(@Body BaseModel bm);

    //删除动态
    @POST("https://api.dating-service.example/trends/deleteTrends")
    Flowable<BaseEntity1> deleteTrends(@Body BaseModel bm);

    //查看是否是群管理员
    @POST("https://api.dating-service.example/rongGroup/isManagement")
    Flowable<BaseEntity1> checkGuanliyuan(@Body BaseModel bm);

    //发送约会信息
    @POST("https://api.dating-service.example/rongGroup/sendDateInfo")
    Flowable<BaseEntity1> sendDataMsg(@Body BaseModel bm);


    //划分群管理权限
    @POST("https://api.dating-service.example/lv2/rongMinGroup/addAdmin")
    Flowable<BaseEntity1> shezhiguanliyuan(@Body BaseModel bm);

    //升级群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/upLvMinGroup")
    Flowable<BaseEntity1> upLv(@Body BaseModel bm);


    //获取我的好友
    @POST("https://api.dating-service.example/appUser/getMyFriend")
    Flowable<BaseEntity1<List<PersonInfoBean>>> getPersondata1(@Body BaseModel bm);

    //检查是否用相同的群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/haveSameGroup")
    Flowable<BaseEntity1> checkSameGroup(@Body BaseModel bm);

    //获取群用户信息
    @POST("https://api.dating-service.example/lv2/rongMinGroup/getAllUser")
    Flowable<BaseEntity1<List<GroupUserBean>>> getGroupUser(@Body GroupModle bm);

    //获取我在群里的信息
    @POST("https://api.dating-service.example/lv2/rongGroup/getMeGroupInfo")
    Flowable<BaseEntity1<DatingUserInfo>> getDatingUserInfo(@Body BaseModel bm);

    //踢出群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/removeGroupUser")
    Flowable<BaseEntity1> yichuqun(@Body BaseModel bm);

    //退出群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/userQuitMinGroup")
    Flowable<BaseEntity1> tuichu(@Body BaseModel bm);

    //获取申请消息
    @POST("https://api.dating-service.example/lv2/rongMinGroup/getApplyList")
    Flowable<BaseEntity1<List<GroupBean>>> getShengheData(@Body GroupModle bm);

    //获取申请通过
    @POST("https://api.dating-service.example/lv2/rongMinGroup/agreeJoin2")
    Flowable<BaseEntity1> tongyi(@Body GroupModle bm);

    //拒绝通过
    @POST("https://api.dating-service.example/lv2/rongMinGroup/disAgreeJoin2")
    Flowable<BaseEntity1> jujue(@Body GroupModle bm);

    //获取收益接口
    @POST("https://api.dating-service.example/lv2/diaConsRecord/appUserDiaConsRecord2")
    Flowable<BaseEntity1<List<IncomeBean>>> getDiaIncome(@Body BaseModel bm);

    //禁言
    @POST("https://api.dating-service.example/rongGroup/addGag")
    Flowable<BaseEntity1> jinyanMsg(@Body BaseModel bm);

    //获取全局配置
    @POST("https://api.dating-service.example/globalConfig/get")
    Flowable<BaseEntity1<GlobalConfigEntity>> getGlobalData(@Body BaseModel bm);

    //撤回消息
    @POST("https://api.dating-service.example/rongGroup/recallGroupMsg")
    Flowable<BaseEntity1> chehuiMsg(@Body BaseModel bm);

    //获取会话
    @POST("https://api.dating-service.example/lv2/kefu/getCustom")
    Flowable<BaseEntity1> getmessageToserver(@Body BaseModel bm);

    //获取版本号
    @POST("https://api.dating-service.example/appVersion/getLastVersion")
    Flowable<BaseEntity1<VersionBean>> getVersion(@Body BaseModel bm);

    //获取热门群列表
    @POST("https://api.dating-service.example/lv2/rongMinGroup/getMinGroups")
    Flowable<BaseEntity1<List<GroupBean>>> getGroupList(@Body GroupModle bm);

    //获取首页群列表
    @POST("https://api.dating-service.example/lv2/rongGroup/getGroups")
    Flowable<BaseEntity1<List<GroupBean>>> getHomedatingList(@Body GroupModle bm);

    //获取没有处理的入群申请
    @POST("https://api.dating-service.example/lv2/rongMinGroup/getUnreadedApplyNum")
    Flowable<BaseEntity1> getUnreadGroupNum(@Body GroupModle bm);

    /**
     * Sends a plain join application for a small group to the applyJoinGroup2 endpoint.
     * Joingroup_gril and Joingroup_boy are separate join routes that post to the photo and diamond
     * join endpoints. All three take a GroupModle, so the caller chooses the route by choosing the
     * method, not by setting a field. The owner side of an application is handled elsewhere in
     * this interface: getUnreadGroupNum counts pending requests, getShengheData lists them, tongyi
     * and jujue accept or refuse them, and clearUnderCunt_group marks them read.
     */
    @POST("https://api.dating-service.example/lv2/rongMinGroup/applyJoinGroup2")
    Flowable<BaseEntity1> Joingroup(@Body GroupModle bm);

    //获取没有处理的好友
    @POST("https://api.dating-service.example/lv2/relationApply/getUnreadedApplyNum")
    Flowable<BaseEntity1> getUnreadFriendNum(@Body GroupModle bm);


    //禁言此群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/banGroup")
    Flowable<BaseEntity1> jinyan_all(@Body BaseModel bm);


    //解除禁言
    @POST("https://api.dating-service.example/lv2/rongMinGroup/removeBanGroup")
    Flowable<BaseEntity1> jiechujinyan_all(@Body BaseModel bm);

    //入群申请设为已读
    @POST("https://api.dating-service.example/lv2/rongMinGroup/readedApply")
    Flowable<BaseEntity1> clearUnderCunt_group(@Body BaseModel bm);

    //好友申请设为已读
    @POST("https://api.dating-service.example/lv2/relationApply/updateReadState")
    Flowable<BaseEntity1> clearUnderCunt_friend(@Body BaseModel bm);

    //取消群隐身
    @POST("https://api.dating-service.example/lv2/rongMinGroup/setInvisible")
    Flowable<BaseEntity1> xianshiqun(@Body BaseModel bm);

    //获取广告数据
    @POST("https://api.dating-service.example/lv2/circleBanner/getCircleBanners")
    Flowable<BaseEntity1<List<BannerBean>>> getBannerData(@Body BaseModel bm);

    //获取所有数据
    @POST("https://api.dating-service.example/lv2/appUser/myPage2")
    Flowable<BaseEntity1<MineInfoBean>> getMyinfo(@Body BaseModel bm);

    //获取所有数据
    @POST("https://api.dating-service.example/lv2/appUser/myPage2")
    Flowable<BaseEntity1<MineInfoBean>> getMyinfo2(@Body BaseModel bm);

    //发布活动
    @POST("https://api.dating-service.example/lv2/activity2002/addActivity2002")
    Flowable<BaseEntity1> addActivity(@Body AddActivityMode am);

    //钻石收益换黄金币接口
    @POST("https://api.dating-service.example/lv2/diaConsRecord/diaToMoney")
    Flowable<BaseEntity1> duihuanyue(@Body BaseModel bm);

    //钻石收益发布约会
    @POST("https://api.dating-service.example/lv2/diaConsRecord/addActivity")
    Flowable<BaseEntity1> addActivity_dia(@Body HomeDataModel bm);

    //钻石收益报名
    @POST("https://api.dating-service.example/lv2/diaConsRecord/enrollActivity")
    Flowable<BaseEntity1> baomingActivity(@Body BaseModel bm);

    //钻石收益查看视频
    @POST("https://api.dating-service.example/lv2/diaConsRecord/viewTaVideo")
    Flowable<BaseEntity1> videopay(@Body BaseModel bm);

    //钻石收益查看相册
    @POST("https://api.dating-service.example/lv2/diaConsRecord/getTaAlbum")
    Flowable<BaseEntity1> picpay(@Body BaseModel bm);

    //钻石收益查看微信
    @POST("https://api.dating-service.example/lv2/diaConsRecord/seeTaWechat")
    Flowable<BaseEntity1> wechatpay(@Body BaseModel bm);

    //上传位置
    @POST("https://api.dating-service.example/position/addPosition")
    Flowable<BaseEntity1> addpoint(@Body LocationInfo info);

    /**
     * Posts a BaseModel to the zhongjieGetList endpoint and decodes the payload as a list of
     * RegisterUserBean. The list arrives in a single emission, because Retrofit's Flowable yields
     * one decoded reply per subscription and then completes. No page or rows arguments are
     * declared here, so any paging must travel inside the BaseModel body. The code shown does not
     * say whether an empty result arrives as an empty list or as a null payload, so callers should
     * handle both.
     */
    @POST("https://api.dating-service.example/lv2/appUser/zhongjieGetList")
    Flowable<BaseEntity1<List<RegisterUserBean>>> getRegisterUser(@Body BaseModel bm);

    //获取打招呼次数
    @POST("https://api.dating-service.example/sayHelloTime/userGetSayHelloTime")
    Flowable<BaseEntity1<AppUserTime>> getUserTimes(@Body BaseModel baseModel);

    //获取遇见的数据数据
    @POST("https://api.dating-service.example/appUser/makeFriends/near")
    Flowable<BaseEntity1<List<MakeFriendsDataBean>>> getMakeFriendsData2(@Body MakeFriendsModel mm);

    //获取遇见的数据数据
    @POST("https://api.dating-service.example/lv2/appUser/miFriends")
    Flowable<BaseEntity1<List<MakeFriendsDataBean>>> getMakeFriendsDatanew(@Body MakeFriendsModel mm);

    //获取遇见的数据数据
    @POST("https://api.dating-service.example/lv2/appUser/miFriends2")
    Flowable<BaseEntity1<List<MakeFriendsDataBean>>> getMakeFriendsData1(@Body MakeFriendsModel mm);

    //获取打招呼数据
    @POST("https://api.dating-service.example/sayHelloAccoste/getSayHelloAccosteBySex")
    Flowable<BaseEntity1<List<HelloDataBean>>> getHelloData(@Body BaseModel model);

    //退出群组
    @POST("https://api.dating-service.example/rongGroup/userQuitGroup")
    Flowable<BaseEntity1> exitGrop(@Body BaseModel model);

    //加入群组
    @POST("https://api.dating-service.example/rongGroup/userJoinGroup")
    Flowable<BaseEntity1> addGrop(@Body BaseModel model);

    //举报动态
    @FormUrlEncoded
    @POST("https://api.dating-service.example/trends/updateComplaint")
    Flowable<BaseEntity1> complaitDynamic(@Field("sign")String sign,@Field("token") String token,@Field("trendsId") String trendsId,@Field("initiatorId") String initiatorId);

    //添加点赞
    @FormUrlEncoded
    @POST("https://api.dating-service.example/trendsUserAction/addAction")
    Flowable<BaseEntity1> dianzan(@Field("action")String action,@Field("sign")String sign,@Field("token") String token,@Field("trendsId") String trendsId,
                                  @Field("userId") String userId);
    //取消点赞
    @FormUrlEncoded
    @POST("https://api.dating-service.example/trendsUserAction/deleteAction")
    Flowable<BaseEntity1> canceldianzan(@Field("action")String action,@Field("sign")String sign,@Field("token") String token,@Field("trendsId") String trendsId,
                                        @Field("userId") String userId);



    //浏览动态
    @FormUrlEncoded
    @POST("https://api.dating-service.example/trendsUserAction/addBrowse")
    Flowable<BaseEntity1> addBrowse(@Field("sign")String sign,@Field("token") String token,@Field("trendsId") String trendsId,
                                    @Field("userId") String userId);


    //修改密码
    @FormUrlEncoded
    @POST("https://api.dating-service.example/api/merchant/authorization/updatePassword")
    Flowable<BaseEntity1> recoverPassword(@FieldMap Map<String,String> map);

    //上传图片
    @Multipart
    @POST()
    Flowable<ResponseEntity> uploadImage(@Url String url, @PartMap Map<String, RequestBody> mPraamsRequestBodys);

    //获取故事列表
    @POST("https://api.dating-service.example/lv2/miStory/selectAllStory")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getgsqList(@Body BaseModel bm);

    //获取他人故事列表
    @POST("https://api.dating-service.example/lv2/miStory/selectTaStory")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getgsqListByid(@Body BaseModel bm);

    //获取故事详情
    @POST("https://api.dating-service.example/lv2/miStory/viewAStory")
    Flowable<BaseEntity1<BaseBeanNew>> getGSQInfo(@Body BaseModel bm);

    //消耗金币
    @POST("https://api.dating-service.example/lv2/miStory/storyCoin")
    Flowable<BaseEntity1> toubi_gsq(@Body BaseModel bm);

    //获取投币列表
    @POST("https://api.dating-service.example/lv2/miStory/getStoryCoinList")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getcoingsqList(@Body BaseModel bm);

    //添加广场
    @POST("https://api.dating-service.example/lv2/miStory/addStory")
    Flowable<BaseEntity1> addGSQ(@Body BaseModel bm);

    //删除广场
    @POST("https://api.dating-service.example/lv2/miStory/deleteStory")
    Flowable<BaseEntity1> deleteGSQ(@Body BaseModel bm);

    //点赞广场
    @POST("https://api.dating-service.example/lv2/miStory/laudStory")
    Flowable<BaseEntity1> laudGSQ(@Body BaseModel bm);

    //取消点赞广场
    @POST("https://api.dating-service.example/lv2/miStory/unLaudStory")
    Flowable<BaseEntity1> unlaudGSQ(@Body BaseModel bm);

    //添加广场详情评论
    @POST("https://api.dating-service.example/lv2/miStory/addComment")
    Flowable<BaseEntity1> addGSQPinglun(@Body BaseModel bm);

    //查询所有评论
    @POST("https://api.dating-service.example/lv2/miStory/getCommentByStoryId")
    Flowable<BaseEntity1<List<PingLunBean>>> getGSQPinglun(@Body BaseModel bm);

    //查询所有回复评论
    @POST("https://api.dating-service.example/lv2/miStory/getReplyForStoryComment")
    Flowable<BaseEntity1<List<PingLunBean>>> replyPinglungsq(@Body BaseModel bm);

    //删除评论
    @POST("https://api.dating-service.example/lv2/miStory/deleteComment")
    Flowable<BaseEntity1> deleteGSQPinglun(@Body BaseModel bm);

    //点赞评论
    @POST("https://api.dating-service.example/lv2/miStory/laudStoryComment")
    Flowable<BaseEntity1> dianzan_gsq(@Body BaseModel bm);

    //取消点赞评论
    @POST("https://api.dating-service.example/lv2/miStory/unLaudStoryComment")
    Flowable<BaseEntity1> canceldianzan_gsq(@Body BaseModel bm);


    //获取所有土堆
    @POST("https://api.dating-service.example/lv2/miBistro/selectAllBistro")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getBistroList(@Body BaseModel bm);


    //获取个人土堆
    @POST("https://api.dating-service.example/lv2/miBistro/selectTaBistro")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getBistroListByid(@Body BaseModel bm);

    //查看土堆详情
    @POST("https://api.dating-service.example/lv2/miBistro/viewABistro")
    Flowable<BaseEntity1> bistroinfo(@Body BaseModel bm);

    //消耗金币
    @POST("https://api.dating-service.example/lv2/miBistro/bistroCoin")
    Flowable<BaseEntity1> toubi(@Body BaseModel bm);

    //获取bistroCoin
    @POST("https://api.dating-service.example/lv2/miBistro/getBistroCoinList")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getcoinList(@Body BaseModel bm);

    //获取动态投币列表
    @POST("https://api.dating-service.example/lv2/trends/getTrendsCoinList")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getcoinListBxg(@Body BaseModel bm);

    //消耗金币
    @POST("https://api.dating-service.example/lv2/trends/trendsCoin")
    Flowable<BaseEntity1> toubi_bxg(@Body BaseModel bm);

    //添加广场
    @POST("https://api.dating-service.example/lv2/miBistro/addBistro")
    Flowable<BaseEntity1> addBistro(@Body BaseModel bm);

    //删除广场
    @POST("https://api.dating-service.example/lv2/miBistro/deleteBistro")
    Flowable<BaseEntity1> deleteXJG(@Body BaseModel bm);

    //点赞广场
    @POST("https://api.dating-service.example/lv2/miBistro/laudBistro")
    Flowable<BaseEntity1> laudBistro(@Body BaseModel bm);

    //取消点赞广场
    @POST("https://api.dating-service.example/lv2/miBistro/unLaudBistro")
    Flowable<BaseEntity1> unlaudBistro(@Body BaseModel bm);

    //添加广场详情评论
    @POST("https://api.dating-service.example/lv2/miBistro/addComment")
    Flowable<BaseEntity1> addXJGPinglun(@Body BaseModel bm);

    //查询所有评论
    @POST("https://api.dating-service.example/lv2/miBistro/getCommentByBistroId")
    Flowable<BaseEntity1<List<PingLunBean>>> getXJGPinglun(@Body BaseModel bm);

    //查询所有回复的评论
    @POST("https://api.dating-service.example/lv2/miBistro/getReplyForBistroComment")
    Flowable<BaseEntity1<List<PingLunBean>>> replyPinglunxjg(@Body BaseModel bm);

    //删除评论
    @POST("https://api.dating-service.example/lv2/miBistro/deleteComment")
    Flowable<BaseEntity1> deleteXJGPinglun(@Body BaseModel bm);

    //点赞评论
    @POST("https://api.dating-service.example/lv2/miBistro/laudBistroComment")
    Flowable<BaseEntity1> dianzan(@Body BaseModel bm);

    //取消点赞评论
    @POST("https://api.dating-service.example/lv2/miBistro/unLaudBistroComment")
    Flowable<BaseEntity1> canceldianzan(@Body BaseModel bm);

    //获取我加入的房间
    @POST("https://api.dating-service.example/lv2/rongMinGroup/getMeJoinMinGroups")
    Flowable<BaseEntity1<List<GroupBean>>> getMyJoingroupList(@Body GroupModle bm);

    //获取我唯一的房间
    @POST("https://api.dating-service.example/lv2/rongMinGroup/getMyMinGroups")
    Flowable<BaseEntity1<MyGroupListMangerBean>> getMygroupList(@Body GroupModle bm);

    //创建房间
    @POST("https://api.dating-service.example/lv2/rongMinGroup/addMinGroup")
    Flowable<BaseEntity1> creatGroup(@Body GroupModle bm);

    //更新房间信息
    @POST("https://api.dating-service.example/lv2/rongMinGroup/updateGroupInfo")
    Flowable<BaseEntity1> updateGroupInfo(@Body GroupModle bm);

    //设置照片入群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/setPhotoJoin")
    Flowable<BaseEntity1> isOpenPic(@Body BaseModel bm);

    //设置钻石入群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/setDiaJoin")
    Flowable<BaseEntity1> isOpenRed(@Body BaseModel bm);

    //解散房间
    @POST("https://api.dating-service.example/lv2/rongMinGroup/dissMinGroup")
    Flowable<BaseEntity1> jiesan(@Body BaseModel bm);


    //照片申请入群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/photoJoinGroup")
    Flowable<BaseEntity1> Joingroup_gril(@Body GroupModle bm);

    //钻石申请入群
    @POST("https://api.dating-service.example/lv2/rongMinGroup/diaJoinGroup")
    Flowable<BaseEntity1> Joingroup_boy(@Body GroupModle bm);

    //获取我的房间信息
    @POST("https://api.dating-service.example/lv2/rongMinGroup/getMinGroupInfo")
    Flowable<BaseEntity1<GroupInfoBean>> getgroupInfo(@Body GroupModle bm);

    @POST("https://api.dating-service.example/rongGroupTalking/listTalking")
    Flowable<BaseEntity1<ShuyuBean>> getShuyu(@Body BaseModel bm);

    //人脸认证
    @POST("https://api.dating-service.example/lv2/appUser/autoAuthRealPhoto")
    Flowable<BaseEntity1> face_renzheng(@Body BaseModel bm);


    //获取电话
    @POST("https://api.dating-service.example/common/getServiceTelephone")
    Flowable<BaseEntity1<String>> getPhone(@Body BaseModel bm);


    //获取技能列表
    @POST("https://api.dating-service.example/lv2/makeFriendCard/getSkillTypeList")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getJinenglist(@Body BaseModel bm);

    //获取喜欢技能列表
    @POST("https://api.dating-service.example/lv2/makeFriendCard/getLikeTypeList")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getUserTypelist(@Body BaseModel bm);

    //搜索名片
    @POST("https://api.dating-service.example/lv2/makeFriendCard/getCardById")
    Flowable<BaseEntity1<List<MakeFriendsDataBean>>> getsearchData1(@Body BaseModel bm);

    //发布名片
    @POST("https://api.dating-service.example/lv2/makeFriendCard/sendMyCard")
    Flowable<BaseEntity1> fabuMP(@Body BaseModel bm);

    //查看名片详情
    @POST("https://api.dating-service.example/lv2/makeFriendCard/getACard")
    Flowable<BaseEntity1<BaseBeanNew>> getUserCardInfo(@Body BaseModel bm);

    //添加名片评论
    @POST("https://api.dating-service.example/lv2/makeFriendCard/addFriendCardComment")
    Flowable<BaseEntity1> addUserCardPinglun(@Body BaseModel bm);

    //查询名片所有评论
    @POST("https://api.dating-service.example/lv2/makeFriendCard/getCommentByCardId")
    Flowable<BaseEntity1<List<PingLunBean>>> getUserCardPinglun(@Body BaseModel bm);

    //查询名片所有回复评论
    @POST("https://api.dating-service.example/lv2/makeFriendCard/getReplyForCardComment")
    Flowable<BaseEntity1<List<PingLunBean>>> replyPingluncard(@Body BaseModel bm);

    //删除名片评论
    @POST("https://api.dating-service.example/lv2/makeFriendCard/deleteCardComment")
    Flowable<BaseEntity1> deleteCardPinglun(@Body BaseModel bm);

    //点赞名片评论
    @POST("https://api.dating-service.example/lv2/makeFriendCard/laudCardComment")
    Flowable<BaseEntity1> dianzan_usercard(@Body BaseModel bm);

    //获取用户群信息
    @POST("https://api.dating-service.example/lv2/appUser/getUserGroupInfo")
    Flowable<BaseEntity1<UserGroupListBean>> getuserGroupList(@Body BaseModel bm);

    //提交个性签名
    @POST("https://api.dating-service.example/lv2/appUser/setPersonalized")
    Flowable<BaseEntity1> updaSign(@Body BaseModel bm);

    //获取我的评价列表
    @POST("https://api.dating-service.example/lv2/activity2002/getMyGradeList")
    Flowable<BaseEntity1<List<ActivityBean>>> getActivityCommentById(@Body BaseModel bm);

    //获取评论详情
    @POST("https://api.dating-service.example/lv2/activity2002/getGradeInfo")
    Flowable<BaseEntity1<ActivityBean>> getActivityCommentInfo(@Body BaseModel bm);

    //获取个人约会接口
    @POST("https://api.dating-service.example/lv2/activity2002/getUserActivityList")
    Flowable<BaseEntity1<List<ActivityBean>>> getDateMine(@Body BaseModel bm);


    //获取已报名约会接口
    @POST("https://api.dating-service.example/lv2/activity2002/getUserEnrollList")
    Flowable<BaseEntity1<List<ActivityBean>>> getDateMine2(@Body BaseModel bm);


    //获取他人活动列表
    @POST("https://api.dating-service.example/lv2/miroomActivity/getOtherActivity")
    Flowable<BaseEntity1<List<DateInfo>>> getDateOther(@Body BaseModel bm);

    //获取约会信息接口
    @POST("https://api.dating-service.example/lv2/activity2002/getActivity2002Info")
    Flowable<BaseEntity1<ActivityBean>> getActivityInfo(@Body BaseModel bm);

    //获取评论名列表
    @POST("https://api.dating-service.example/lv2/activity2002/getReviewStarList")
    Flowable<BaseEntity1<CommentBean>> getCommentLab(@Body BaseModel bm);

    //获取玩法说明
    @POST("https://api.dating-service.example/lv2/howPlay/getNewHowPlayBySys")
    Flowable<BaseEntity1<BaseBeanNew>> getActivityDesc(@Body BaseModel bm);

    //获取他人评价列表
    @POST("https://api.dating-service.example/lv2/activity2002/getOtherGradeList")
    Flowable<BaseEntity1<List<ActivityBean>>> getActivityCommentOther(@Body BaseModel bm);

    //获取活动列表
    @POST("https://api.dating-service.example/lv2/activity2002/getListActivity20022")
    Flowable<BaseEntity1<List<ActivityBean>>> getActivityListnew(@Body BaseModel bm);

    //获取助理列表
    @POST("https://api.dating-service.example/sysUser/getCus")
    Flowable<BaseEntity1<List<PersonInfoBean>>> getAssistant();

    //获取标签列表
    @POST("https://api.dating-service.example/lv2/activity2002/appGetLabelList")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getActivityLable(@Body BaseModel bm);

    //获取我的标签列表
    @POST("https://api.dating-service.example/lv2/activity2002/appGetUserTagList")
    Flowable<BaseEntity1<List<BaseBeanNew>>> getUserlable(@Body BaseModel bm);

    //获取活动报名列表
    @POST("https://api.dating-service.example/lv2/activity2002/getActivityEnrollList")
    Flowable<BaseEntity1<List<ActivityBean>>> getActivityEnorllList(@Body BaseModel bm);

    //是否已经加入
    @POST("https://api.dating-service.example/lv2/rongMinGroup/groupCanUse")
    Flowable<BaseEntity1> ckIsJojin(@Body BaseModel bm);

    //获取审核接口
    @POST("https://api.dating-service.example/lv2/relationApply/getRelationApply")
    Flowable<BaseEntity1<List<GroupBean>>> getShengheData_friend(@Body BaseModel bm);



    //同意申请好友
    @POST("https://api.dating-service.example/lv2/relationApply/agreeRelationApply2")
    Flowable<BaseEntity1> tongyihaoyou(@Body GroupModle bm);



    //拒绝申请好友
    @POST("https://api.dating-service.example/lv2/relationApply/disRelationApply2")
    Flowable<BaseEntity1> jujuehaoyou(@Body GroupModle bm);

    //添加好友
    @POST("https://api.dating-service.example/lv2/relationApply/addRelationApply2")
    Flowable<BaseEntity1> addFriend(@Body BaseModel bm);

    //统计来源
    @POST("https://api.dating-service.example/lv2/comeFromCount/addComeFromCount")
    Flowable<BaseEntity1> getcomeform(@Body BaseModel bm);

    //回复打招呼
    @POST("https://api.dating-service.example/sayHello/replySayHello")
    Flowable<BaseEntity1> replySayhello(@Body BaseModel bm);

    //回复打招呼
    @POST("https://api.dating-service.example/sayHello/replySayHello2")
    Flowable<BaseEntity1> replySayhello2(@Body BaseModel bm);

    //取消管理员权限
    @POST("https://api.dating-service.example/lv2/rongMinGroup/removeAdmin")
    Flowable<BaseEntity1> quxiaoguanliyuan(@Body BaseModel bm);


    //查询打招呼关系
    @POST("https://api.dating-service.example/sayHello/getRelations")
    Flowable<BaseEntity1> checkHello(@Body BaseModel bm);

    //获取修改密码验证码
    @GET("https://api.dating-service.example/lv2/appUser/getModifyCode")
    Flowable<BaseEntity1> updatePWD(@Query("phone") String phone,@Query("sysNum")String sysNum);

    //更新密码
    @FormUrlEncoded
    @POST("https://api.dating-service.example/xj/appUser/modifyPassword")
    Flowable<BaseEntity1> updatePwd(@Field("sign")String sign,@Field("token") String token,@Field("userId") String userId,@Field("password2")String password2,
                                    @Field("password1")String password1,@Field("oldPassword") String oldPassword);

    //发红包
    @POST("https://api.dating-service.example/lv2/redPackets/addRedPackets")
    Flowable<BaseEntity1> sendRedpaper(@Body RedPaperModle redPaperModle);

    //获取红包信息
    @POST("https://api.dating-service.example/lv2/redPackets/getRedPacketInfo")
    Flowable<BaseEntity1<RedPaperInfo>> getRedPaperInfo(@Body GroupModle redPaperModle);

    //打开红包
    @POST("https://api.dating-service.example/lv2/redPackets/grabRedEnvelope")
    Flowable<BaseEntity1<RedPaperInfo>> getOpenRedPaper(@Body GroupModle redPaperModle);

    //分享群
    @POST("https://api.dating-service.example/lv2/rongGroup/sendMinGroupInfo")
    Flowable<BaseEntity1> fenxiangGroup(@Body GroupModle redPaperModle);

    //申请退款
    @FormUrlEncoded
    @POST("https://api.dating-service.example/backMoney/add")
    Flowable<BaseEntity1> reFound(@Field("sign")String sign,@Field("token")String token,@Field("contentNum")String contentNum,@Field("kind")String kind,
                                  @Field("userId")String userId,@Field("mobile")String mobile,@Field("money")String money,@Field("name")String name,
                                  @Field("type")String type,@Field("backContent")String backContent,@Field("payImage1")String payImage1,
                                  @Field("payImage2")String payImage2,@Field("payImage3") String payImage3);


}
