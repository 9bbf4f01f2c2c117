/*
 * Static helpers shared across the app: logging the user out to the login screen, resolving a
 * user's nickname and avatar for the RongIM chat kit, measuring audio length with MediaPlayer
 * inside RxJava Observables, formatting money and durations, and building the signed request model
 * used to fetch the current user's profile. The three avatar lookups share one flow: read
 * RongUserInfoManager's cache, call ApiRequest.getheaderName only when nothing is cached or a
 * reset is asked for, then push the result into RongIM with refreshUserInfoCache. The
 * DecimalFormat fields are created on first use and then reused by every later call.
 */
package com.brivevel.mtq.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MineInfoBean;
import com.brivevel.mtq.bean.UserHeadNameBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.InfoException;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;
import java.text.DecimalFormat;

public class AppUserUtil {
    /**
     * 销毁用户登录信息
     */
    public static void userExit(Context context){
        // Double-checked lookup: the outer check skips the lock when LoginActivity is already
        // tracked. The inner check runs again under the lock, so if two threads pass the outer
        // check together, only one of them clears the user and opens the login screen.
        if((MyApplication.getActivity(LoginActivity.class.getSimpleName()))==null){
            synchronized(AppUserUtil.class){
                if((MyApplication.getActivity(LoginActivity.class.getSimpleName()))==null){
                    //清除用户存本地的登录时生成的json
                    SharePrefenceUtils.saveUserInfo(context,null);
                    //断开融云
                    RongIM.getInstance().disconnect();
                    //打开登录界面
                    Intent intent =new Intent(context, LoginActivity.class);
                    // The context may not be an Activity, and starting an activity from a
                    // non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    //清除activity栈里全部只存在的activity
                    MyApplication.removeActivityAll(LoginActivity.class.getSimpleName());
                }
            }
        }
    }

    /**
     * Resolves a conversation partner's info for list rows. On a cache hit with isReset false, it
     * only re-pushes the cached value. Otherwise it asks the server. A 200 with data installs a
     * provider and refreshes the cache. A 404 removes the conversation given by type and targetId.
     * If the call fails or errors and nothing was cached, it falls back to the name "用户" and a
     * default avatar. Any other status does nothing.
     */
    public static void  getRongUserHeaderforListadapter(String id, Conversation.ConversationType type, String targetId,boolean isReset){
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(id);
        if(userInfo==null||isReset){
            ApiRequest.getheaderName(id, new ApiCallBack() {
                @Override
                public void onFailure(Throwable e) {
                    if(userInfo==null){
                        UserInfo userInfo= new UserInfo(id,"用户", Uri.parse("https://images.example/moren_header.png"));
                        // The provider answers only for this id and returns null for any other id.
                        // Installing it replaces the provider set by any earlier call, so only the
                        // latest lookup's provider stays active.
                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                            @Override
                            public UserInfo getUserInfo(String userId) {
                                return TextUtils.equals(userId, id) ? userInfo : null;
                            }
                        },true);
                        //刷新用户缓存数据
                        RongIM.getInstance().refreshUserInfoCache(userInfo);

                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if(userInfo==null){
                        UserInfo userInfo= new UserInfo(id,"用户", Uri.parse("https://images.example/moren_header.png"));
                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                            @Override
                            public UserInfo getUserInfo(String userId) {
                                return TextUtils.equals(userId, id) ? userInfo : null;
                            }
                        },true);
                        //刷新用户缓存数据
                        RongIM.getInstance().refreshUserInfoCache(userInfo);

                    }
                }

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    // Unchecked cast: getheaderName is expected to deliver a
                    // BaseEntity1<UserHeadNameBean>. Any other type throws ClassCastException
                    // here.
                    BaseEntity1<UserHeadNameBean> entity= (BaseEntity1<UserHeadNameBean>) o;
                    if(entity!=null){
                        // A 200 status with null data matches neither branch, so nothing is
                        // updated.
                        if(entity.getStatus()==200&&entity.getData()!=null){
                            UserHeadNameBean userBean= entity.getData();
                            UserInfo userInfo=new UserInfo(id,
                                    userBean.getNick(),
                                    Uri.parse(userBean.getHeadImage()));
                            //此处只设置用户头像和名字
                            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                                @Override
                                public UserInfo getUserInfo(String userId) {
                                    return TextUtils.equals(userId, id) ? userInfo : null;
                                }
                            },true);
                            //刷新用户缓存数据
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                        }else if(entity.getStatus()==404){
                            // The user no longer exists on the server, so the conversation is
                            // dropped from the list.
                            RongIM.getInstance().removeConversation(type,targetId);
                        }
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }else{
            // Cache hit: there is no network call. The cached info is re-pushed so that views
            // bound to it refresh.
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }

    }

    /**
     * 获取网络地址获取音频的播放时间
     * @param path
     */
    public static Observable<String> getVoiceTimeSec2(final String path) {
        // Emits one "mm:ss" string for the audio at path and then completes. An empty path emits
        // "" and completes at once. If prepare() throws IOException, the player is released and
        // the method returns without emitting or completing, so the subscriber gets neither a
        // value nor a terminal event.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                if(TextUtils.isEmpty(path)){
                    emitter.onNext("");
                    emitter.onComplete();
                    return;
                }
                final MediaPlayer player =new MediaPlayer();
                try {
                    player.reset();
                    player.setDataSource(path);
                    player.prepare();
                }catch (IOException e){
                    e.printStackTrace();
                    player.release();
                    return;
                }

                //设置异步监听监听，调用下面这个方法返回结果
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        //毫秒转秒
                        int second = player.getDuration() / 1000;
                        player.release();
                        //拼接返回的时间
                        String videolength = "";
                        // The variable minute holds the leftover seconds, not minutes. Worked
                        // cases: 125 s gives second/60=2 and minute=5, so "02:05". 600 s gives
                        // "10:00". 45 s gives "00:45". 7 s gives "00:07". Hours are not split out,
                        // so 3700 s gives "61:40".
                        if (second > 59) {
                            int minute=second%60;
                            if (second/60 > 9) {
                                videolength = second/60 + ":" + (minute > 9 ? "" : "0") + minute;
                            } else {
                                videolength ="0"+ second/60 + ":" + (minute > 9 ? "" : "0") + minute;
                            }
                        } else {
                            if (second > 9) {
                                videolength = "00:"+second;
                            } else {
                                videolength = "00:0"+second;
                            }
                        }
                        emitter.onNext(videolength);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Same lookup as the list variant, but it reports through the listener, which may be null. A
     * cache hit calls getheader with the cached info. A failed call ends in failure() and an
     * errored call ends in error(), after the placeholder is set when nothing was cached. A 200
     * with data calls getheader. A 200 without data, a null entity or any other status calls
     * failure().
     */
    public static void  getRongUserHeader(String id, onHeaderListhener listhener,boolean isReset){
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(id);
        if(userInfo==null||isReset){
            ApiRequest.getheaderName(id, new ApiCallBack() {
                @Override
                public void onFailure(Throwable e) {
                    if(userInfo==null){
                        UserInfo userInfo= new UserInfo(id,"用户", Uri.parse("https://images.example/moren_header.png"));
                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                            @Override
                            public UserInfo getUserInfo(String userId) {
                                return TextUtils.equals(userId, id) ? userInfo : null;
                            }
                        },true);
                        //刷新用户缓存数据
                        RongIM.getInstance().refreshUserInfoCache(userInfo);

                    }
                    if(listhener!=null){
                        listhener.failure();return;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if(userInfo==null){
                        UserInfo userInfo= new UserInfo(id,"用户", Uri.parse("https://images.example/moren_header.png"));
                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                            @Override
                            public UserInfo getUserInfo(String userId) {
                                return TextUtils.equals(userId, id) ? userInfo : null;
                            }
                        },true);
                        //刷新用户缓存数据
                        RongIM.getInstance().refreshUserInfoCache(userInfo);

                    }
                    if(listhener!=null){
                        listhener.error();return;
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    BaseEntity1<UserHeadNameBean> entity= (BaseEntity1<UserHeadNameBean>) o;
                    if(entity!=null&&(entity.getStatus()==200||entity.getStatus()==404)){
                        if(entity.getStatus()==200&&entity.getData()!=null){
                                UserHeadNameBean userBean= entity.getData();
                                UserInfo userInfo=new UserInfo(id,
                                        userBean.getNick(),
                                        Uri.parse(userBean.getHeadImage()));
                                //此处只设置用户头像和名字
                                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                                    @Override
                                    public UserInfo getUserInfo(String userId) {
                                        return TextUtils.equals(userId, id) ? userInfo : null;
                                    }
                                },true);

                                //刷新用户缓存数据
                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                                if(listhener!=null){
                                    listhener.getheader(userInfo);
                                }
                            }else{
                            // A 404 calls error() and then falls through to failure(), so the
                            // listener receives both calls in that order.
                            if(entity.getStatus()==404){
                                if(listhener!=null){
                                    listhener.error();
                                }
                            }
                            if(listhener!=null){
                                listhener.failure();
                            }
                        }
                    }else{
                        if(listhener!=null){
                            listhener.failure();
                        }
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }else{
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            if(listhener!=null){
                listhener.getheader(userInfo);
            }
        }

    }

    /**
     * 获取网络地址获取音频的播放时间
     * @param path
     */
    public static Observable<String> getVoiceTimeSec(final String path) {
        // Emits the whole number of seconds as a plain string, e.g. 125400 ms gives "125". It
        // never calls onComplete. An empty path emits "" without completing. After an IOException
        // the player is released and execution still goes on to register the prepared listener.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                if(TextUtils.isEmpty(path)){
                    emitter.onNext("");
                    return;
                }
                final MediaPlayer player =new MediaPlayer();
                try {
                    player.reset();
                    player.setDataSource(path);
                    player.prepare();
                }catch (IOException e){
                    e.printStackTrace();
                    player.release();
                }

                //设置异步监听监听，调用下面这个方法返回结果
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        //毫秒转秒
                        String second = player.getDuration() / 1000+"";
                        player.release();
                        emitter.onNext(second);
                    }
                });
            }
        });
    }
    private static DecimalFormat decimalFormat;//格式化对象
    /**
     * Formats an amount to exactly two decimals: "12.5" gives "12.50" and "3" gives "3.00". An
     * empty string or the literal text "null" counts as 0, so it gives "0.00". Non-numeric text
     * makes Double.valueOf throw NumberFormatException.
     */
    public static String toYuan(String RefundFee) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        }
        if(TextUtils.isEmpty(RefundFee)||"null".equals(RefundFee)){
            RefundFee="0";
        }
        return decimalFormat.format(Double.valueOf(RefundFee));//format 返回的是字符串
    }
    private static DecimalFormat decimalFormat1;//格式化对象
    private static DecimalFormat decimalFormat2;//格式化对象
    /**
     * Same as toYuan, but with one decimal place: "3" gives "3.0" and "" gives "0.0".
     */
    public static String toYuan1(String RefundFee) {
        if (decimalFormat1 == null) {
            decimalFormat1 = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
        }
        if(TextUtils.isEmpty(RefundFee)||"null".equals(RefundFee)){
            RefundFee="0";
        }
        return decimalFormat1.format(Double.valueOf(RefundFee));//format 返回的是字符串
    }
    /**
     * Converts a yuan amount to whole fen by multiplying by 100 and dropping the decimals: "12.34"
     * gives "1234" and "0.5" gives "50". Floating-point noise such as 0.1*100 = 10.000000000000002
     * is rounded away by the "0" pattern.
     */
    public static String toFen(String mMoney) {
        if (decimalFormat2 == null) {
            decimalFormat2 = new DecimalFormat("0");
        }
        if(TextUtils.isEmpty(mMoney)||"null".equals(mMoney)){
            mMoney="0";
        }
        return decimalFormat2.format(Double.valueOf(mMoney)*100);//format 返回的是字符串
    }

    /**
     * 将毫秒格式化为 时:分:秒，天数不计入
     */
    public static String formatDuring(long mss) {
        // Days are taken off by the modulo in the hours line and never appear in the output. For
        // example, 90061000 ms (1 day, 1 h, 1 min, 1 s) gives "01:01:01".
        long days = mss / 86400000L;
        long hours = (mss % 86400000L) / 3600000L;
        long minutes = (mss % 3600000L) / 60000L;
        long seconds = (mss % 60000L) / 1000L;
        return (hours < 10 ? "0" + hours : "" + hours) + ":"
                + (minutes < 10 ? "0" + minutes : "" + minutes) + ":"
                + (seconds < 10 ? "0" + seconds : "" + seconds);
    }


    /**
     * Callbacks for getRongUserHeader: getheader receives the resolved or cached info, and failure
     * and error follow the status mapping described on that method.
     */
    public interface onHeaderListhener{
        void getheader(UserInfo userInfo);
        void failure();
        void error();
    }

    /**
     * Builds the authenticated request model from the logged-in user held by UserUtil: sign is the
     * MD5 of the user id, and token and userId are copied as they are.
     */
    public static BaseModel getModel(){
        BaseModel baseModel=new BaseModel();
        baseModel.setSign(  Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setToken(  UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        return baseModel;
    }
    /**
     * Fetches the current user's profile. On status 200 it saves the data with SharePrefenceUtils
     * before forwarding the raw response, so callBack.onSuccess can already read the saved info. A
     * null entity or any other status reaches callBack.onError as a new Exception. callBack is
     * dereferenced without a null check.
     */
    public static void getMyInfo(ApiCallBack callBack){

        ApiRequest.getMyInfo(getModel(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>"+e.getMessage());
                callBack.onFailure(e);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("userinfo == error >" + e.getMessage());
                callBack.onError(e);
            }


            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                BaseEntity1<MineInfoBean> minInfoBeanBaseEntity1= (BaseEntity1<MineInfoBean>) o;
                if(minInfoBeanBaseEntity1!=null&&minInfoBeanBaseEntity1.getStatus()==200){
                    SharePrefenceUtils.saveMineInfo(minInfoBeanBaseEntity1.getData());
                    callBack.onSuccess(o);
                }else{
                    if(minInfoBeanBaseEntity1!=null){
                        ViewUtils.showLog("getmineinfo error msg===>"+ minInfoBeanBaseEntity1.getMsg()+"code==>"+ minInfoBeanBaseEntity1.getStatus());
                    }
                    callBack.onError(new Exception("mine info unavailable"));
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the loading dialog through ViewUtils once the request ends.
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * 助手 系统通知  头像 名称获取
     * @param activity
     * @param id
     * @param isReset
     * @return
     */
    public static Observable<UserInfo> loadAppUserGetImage(BaseActivity activity,String id, boolean otherUser,boolean isReset){
        // Emits one UserInfo for an assistant or system-notification sender, switched to the
        // activity's schedulers. Unlike the lookups above, it only refreshes the cache and
        // installs no provider. None of its branches calls onComplete.
        return Observable.create(new ObservableOnSubscribe<UserInfo>(){

            @Override
            public void subscribe(ObservableEmitter<UserInfo> e) throws Exception {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(id);
                if(userInfo==null||isReset){
                    ViewUtils.showLog("get sever header111111111 user id ==>"+id);
                    ApiRequest.getheaderName(id, new ApiCallBack() {
                        @Override
                        public void onFailure(Throwable throwable) {
                            ViewUtils.showLog("error==>"+throwable.getMessage());
                            ViewUtils.showLog("get sever header3333333333");
                            //助手 头像
                            Resources r=activity.getResources();
                            Uri uri = Uri.parse("android.resource://" + r.getResourcePackageName(R.mipmap.assistant_head)
                                    + "/" + r.getResourceTypeName(R.mipmap.assistant_head) + "/" + r.getResourceEntryName(R.mipmap.assistant_head));

                            if(TextUtils.equals("系统通知",id)){
                                 uri =Uri.parse( "android.resource://" + r.getResourcePackageName(R.mipmap.system_message)
                                        + "/" + r.getResourceTypeName(R.mipmap.system_message) + "/" + r.getResourceEntryName(R.mipmap.system_message));
                            }
                            UserInfo userInfo= new UserInfo(id,id, uri);
                            //刷新用户缓存数据
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                            // The fallback info is cached and then delivered through onError
                            // inside an InfoException, so a subscriber can take the placeholder
                            // out of the error.
                            e.onError(new InfoException(userInfo));
                        }

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            ViewUtils.showLog("get sever header22222222222");
                            BaseEntity1<UserHeadNameBean> entity= (BaseEntity1<UserHeadNameBean>) o;
                            if(entity!=null&&entity.getStatus()==200&&entity.getData()!=null){
                                UserHeadNameBean userBean= entity.getData();
                                ViewUtils.showLog("header==>"+userBean.getHeadImage());
                                UserInfo userInfo=new UserInfo(id,
                                        userBean.getNick(),
                                        Uri.parse(userBean.getHeadImage()));
                                //刷新用户缓存数据
                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                                e.onNext(userInfo);
                            }else{
                                if(entity!=null){
                                    ViewUtils.showLog("getmineinfo error msg===>"+ entity.getMsg()+"code==>"+ entity.getStatus());
                                }
                                // A non-200 status or missing data ends the stream with an error
                                // and leaves the cache untouched.
                                e.onError(new Exception("header info unavailable"));
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            ViewUtils.showLog("get sever header444444444444");
                        }
                    });
                }else{
                    ViewUtils.showLog("get sever header55555555555555");
                    e.onNext(userInfo);
                }

            }

        }).compose(activity.applySchedulers());
    }
}
