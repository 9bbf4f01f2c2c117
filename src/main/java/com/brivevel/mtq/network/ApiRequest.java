/*
 * Wraps each call on the service that ApiManager hands out in an RxJava subscription, so screens
 * get server replies through one callback style. Each method passes its arguments, or a model it
 * fills, to one service call. It subscribes on the IO scheduler and observes on the Android main
 * thread, then wraps the caller's ApiCallBack in a new typed ApiCallBack. The inner callback's
 * success, failure and completion handlers forward to the caller's onSuccess, onError and
 * onComplete. The class holds no state and its methods return nothing, so a caller gets no handle
 * to cancel a request once started.
 */
package com.brivevel.mtq.network;

import com.google.gson.Gson;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.AddActivityMode;
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BannerBean;
import com.brivevel.mtq.bean.BapingMsg;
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
import com.brivevel.mtq.model.RefoundModel;
import com.brivevel.mtq.model.ReqInfo;
import com.brivevel.mtq.model.SayHelloModel;
import com.brivevel.mtq.model.UpdatePwdMode;
import com.brivevel.mtq.model.UpdateUserMode;
import com.brivevel.mtq.model.UploadHeader;
import com.brivevel.mtq.model.UploadPicMode;
import com.brivevel.mtq.pay.PayAli;
import com.brivevel.mtq.pay.PayWx;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

public class ApiRequest {
    /**
     * Sends phone, password, jobno and juidu to the service's login call in that order, then adds
     * a fixed integer 1 that callers cannot change. All four values are Strings, so swapping two
     * of them still compiles but changes what the server receives. The reply is parsed as a
     * BaseEntity1 wrapping a UserInfoBean. The caller's callback is a raw ApiCallBack, so its
     * onSuccess gets the entity untyped and must cast it to that shape.
     */
    public static void login(String phone, String password, String jobno, String juidu,ApiCallBack callback) {
        // The log text is built from phone and juidu before the request starts. It reads the
        // values only and has no part in the request.
        ViewUtils.showLog("eqmui==>"+phone+"sign==>"+juidu);
        // The service is fetched from ApiManager on every call rather than stored in this class.
        // subscribeOn(Schedulers.io()) moves the network work off the calling thread.
        // observeOn(AndroidSchedulers.mainThread()) makes the handlers below run on the main
        // thread, so a caller may update views directly from its callback.
        ApiManager.getInstance().getApiService().login(phone, password, jobno,juidu,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<UserInfoBean>>() {
                    // A new inner callback is created for each request and states the concrete
                    // response type. It is the only place where the expected shape of the reply is
                    // written down, because the outer callback is raw.
                    @Override
                    public void onSuccess(BaseEntity1<UserInfoBean> entity) {
                        // Passes the parsed entity through unchanged. This wrapper checks no
                        // status or code field, so any such check is left to ApiCallBack itself or
                        // to the caller.
                        callback.onSuccess(entity);
                    }

                    // The failure path changes names on the way out: the inner onFailure calls the
                    // caller's onError. Callers therefore handle failures in onError, and this
                    // class never calls the outer callback's onFailure directly.
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    // Completion is passed straight through so the caller learns when the stream
                    // has ended, for example to hide a loading indicator.
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Follows the same path as login, but sends the received code where login sends the password,
     * again with the trailing fixed 1. The reply is the same BaseEntity1 of UserInfoBean, so one
     * success handler can store the user after either login route.
     */
    public static void checklogin_code(String phone, String code, String jobno, String juidu,ApiCallBack callback) {
        // Logs code and juidu, which are only read. Null values are printed as the text null
        // rather than throwing.
        ViewUtils.showLog("eqmui==>"+code+"sign==>"+juidu);
        ApiManager.getInstance().getApiService().checklogin_code(phone, code, jobno,juidu,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<UserInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<UserInfoBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }




    /**
     * Submits code, new password, phone and sign to forgetPwdSub in that same order. Here the
     * parameter order matches the wire order, unlike login, which leads with phone. The reply is a
     * BaseEntity1 of forgetUserBean.
     */
    public static void forgetPWDSub(String code, String pwd, String phone, String sign,ApiCallBack callback) {
        ViewUtils.showLog("sign==>"+sign);
        // Both log lines run before the request is built and leave sign and phone unchanged.
        ViewUtils.showLog("phone==>"+phone);
        ApiManager.getInstance().getApiService().forgetPwdSub(code, pwd, phone, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<forgetUserBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<forgetUserBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Requests a code for phone through getRegisterCodev2 and adds the fixed text "2" as the
     * second argument, which the caller cannot change. The reply is a raw BaseEntity1 with no
     * declared payload type, so the caller reads whatever the entity itself carries.
     */
    public static void getRegisterCode(String phone,ApiCallBack callback) {
        // The logged path is a literal and is not derived from the call below, so it can disagree
        // with the endpoint getRegisterCodev2 actually uses. getLoginCode logs the same literal.
        ViewUtils.showLog("url==>https://api.example/lv2/appUser/getModifyCode");
        ApiManager.getInstance().getApiService().getRegisterCodev2(phone,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }




    /**
     * Asks the service's updatePWD for a code for phone, with the same fixed "2" second argument
     * as the two neighbouring code requests. Unlike those two it writes no log line. The reply is
     * an untyped BaseEntity1.
     */
    public static void updatePWDCode(String phone,ApiCallBack callback) {
        ApiManager.getInstance().getApiService().updatePWD(phone,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Third code request with the same phone plus "2" argument pair, routed to getLoginCode. The
     * three code requests take identical arguments, so the caller picks one only by the service
     * call it needs.
     */
    public static void getLoginCode(String phone,ApiCallBack callback) {
        // Prints the same literal path as getRegisterCode, so the log alone cannot tell these two
        // requests apart.
        ViewUtils.showLog("url==>https://api.example/lv2/appUser/getModifyCode");
        ApiManager.getInstance().getApiService().getLoginCode(phone,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Sends only the name, with no sign or token, to the service's checkname call. The reply is an
     * untyped BaseEntity1, so any verdict must be read from the entity's fields by the caller.
     */
    public static void checkName(String name,ApiCallBack callback) {
        ApiManager.getInstance().getApiService().checkname(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Passes phone, code and type to checkcode. The type comes from the caller here, unlike the
     * code requests above, which fix their second argument to "2" inside this class.
     */
    public static void checkRegisterCode(String phone,String code,String type,ApiCallBack callback) {
        ApiManager.getInstance().getApiService().checkcode(phone,code,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends sign first, then jobno, to getPriceData. The reply is a BaseEntity1 of PriceBean, the
     * same type getBalance returns, so a single handler can read both.
     */
    public static void getPricedata(String sign, String jobno, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getPriceData(sign,jobno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<PriceBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<PriceBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends the whole RegisterBean as one argument. What the server receives depends on how the
     * service encodes the bean, not on any argument order in this class.
     */
    public static void rgister(RegisterBean bean, ApiCallBack callback) {
        // The value printed after the pwd label is the equipment id, not a password. Both getters
        // run before the request, so a null bean throws NullPointerException here on the caller's
        // thread.
        ViewUtils.showLog("register==>"+bean.getPhoneNum()+"pwd==>"+bean.getEquipmentId());
        ApiManager.getInstance().getApiService().register(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Posts a CheckCodeModel as a single object and writes no log line. Because nothing is read
     * from the model in this method, a null model is handed to the service untouched instead of
     * failing here.
     */
    public static void checkUpdatePWDCode(CheckCodeModel bean,ApiCallBack callback) {
        ApiManager.getInstance().getApiService().checkUpdatePWDCode(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }



    /**
     * Sends a HomeDataModel to getHomeData1 and expects a BaseEntity1 wrapping a List of
     * HomePersonData. getHomeData2 and getHomeData3 take the same model and give the same type,
     * differing only in the service call.
     */
    public static void getHomeData1(HomeDataModel model, ApiCallBack callback) {
        // This log calls three getters on model, so a null model throws NullPointerException on
        // the calling thread before any request is made. Null field values are only printed as
        // null.
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().getHomeData1(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<HomePersonData>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<HomePersonData>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same input and output types as getHomeData1, but there is no log line, so a null model is
     * not caught in this method. A handler written for getHomeData1 can be reused unchanged.
     */
    public static void getHomeData2(HomeDataModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getHomeData2(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<HomePersonData>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<HomePersonData>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Third HomeDataModel list call. Its replies share the List of HomePersonData shape with the
     * other two, so one adapter can show any of the three sources.
     */
    public static void getHomeData3(HomeDataModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getHomeData3(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<HomePersonData>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<HomePersonData>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Takes the same HomeDataModel as the home lists but parses the reply as a List of
     * TouristDataBean. A handler that casts to List of HomePersonData will not fit this call.
     */
    public static void getTouristdata(HomeDataModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getTouristdata(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<TouristDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<TouristDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Posts a BaseModel to checkHello and gets an untyped BaseEntity1. Whatever answer the server
     * gives has to be read from the entity's own fields, since no payload type is declared.
     */
    public static void checkHello(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().checkHello(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Unpacks the BaseModel into four positional strings: sign, token, userId, then dateId. Other
     * fields set on the model are not sent by this method, so filling them has no effect on this
     * request.
     */
    public static void baoming(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().baoming(model.getSign(),model.getToken(),model.getUserId(),model.getDateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Unlike baoming, sends the whole model as one argument. The service's encoding decides which
     * fields go out, instead of the four that baoming picks out by hand.
     */
    public static void baoming_dia(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().baoming_dia(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends the whole model to baomingActivity and gets an untyped BaseEntity1. It has the same
     * shape as baoming_dia and differs only in the service call chosen.
     */
    public static void baomingActivity(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().baomingActivity(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }




    /**
     * The reply is a BaseEntity1 of a List of VideoBean. The list is passed through without
     * checks, so the caller must handle an empty list or a null list itself.
     */
    public static void getVideoList(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getVideolist(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<VideoBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<VideoBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }




    /**
     * Returns a List of HelloDataBean for the given BaseModel. No field of the model is read in
     * this method, so none is required here; the service decides what it needs.
     */
    public static void getHellodata(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getHelloData(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<HelloDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<HelloDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Uses a MakeFriendsModel rather than a BaseModel and expects a List of MakeFriendsDataBean.
     * getMakeFriendsDatanew and getMakeFriendsData2 share both the input type and the reply type.
     */
    public static void getMakeFriendsData1(MakeFriendsModel model, ApiCallBack callback) {
        // The model is turned into JSON with a new Gson instance only for the log. This costs a
        // full serialisation on the calling thread on every call, before the request leaves.
        ViewUtils.showLogjson(new Gson().toJson(model));
        ApiManager.getInstance().getApiService().getMakeFriendsData1(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<MakeFriendsDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<MakeFriendsDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Takes a plain BaseModel but parses the same List of MakeFriendsDataBean as the make-friends
     * calls, so search results can reuse that list handler and adapter.
     */
    public static void getSearchUserData1(BaseModel model, ApiCallBack callback) {
        // Gson turns a null model into the text null instead of throwing, so this log line alone
        // does not stop a null model from reaching the service.
        ViewUtils.showLogjson(new Gson().toJson(model));
        ApiManager.getInstance().getApiService().getsearchData1(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<MakeFriendsDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<MakeFriendsDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Same input and output types as getMakeFriendsData1, without the JSON log, so nothing is
     * serialised on the calling thread before the request.
     */
    public static void getMakeFriendsDatanew(MakeFriendsModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getMakeFriendsDatanew(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<MakeFriendsDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<MakeFriendsDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Another MakeFriendsModel list call returning a List of MakeFriendsDataBean. Like
     * getMakeFriendsDatanew, it logs nothing, so a null model reaches the service unchanged.
     */
    public static void getMakeFriendsData2(MakeFriendsModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getMakeFriendsData2(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<MakeFriendsDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<MakeFriendsDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Posts a DynamicModel to addDynamic and gets an untyped BaseEntity1. Any image fields must
     * already be set on the model's trends object before this call.
     */
    public static void addDynamic(DynamicModel model, ApiCallBack callback) {
        // The log calls getTrends() and then three getters on its result. The model must carry a
        // non-null trends object even when no image is attached, or this line throws
        // NullPointerException before the request.
        ViewUtils.showLog("data==>sign==>"+model.getSign()+"token==>"+model.getToken()+"url1==>"+model.getTrends().getImage1()+"key==>"+model.getTrends().getImage1Key()+"buck==>"+model.getTrends().getImage1Bucket());
        ApiManager.getInstance().getApiService().addDynamic(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends the FeedbakModel through the service's addDynamic method. Java picks which addDynamic
     * to call from the FeedbakModel argument type, so the endpoint is decided by the service, not
     * by this method's name.
     */
    public static void addFeedback(FeedbakModel model, ApiCallBack callback) {
        // Only getImage1 is logged. Unlike addDynamic, no nested object is read here, so only a
        // null model fails on this line.
        ViewUtils.showLog("data==>sign==>"+model.getSign()+"token==>"+model.getToken()+"url1==>"+model.getImage1());
        ApiManager.getInstance().getApiService().addDynamic(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Posts an UploadPicMode as one object. No log line reads from it, so this method puts no
     * requirement on its fields.
     */
    public static void uploadPics(UploadPicMode mode, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().uploadPics(mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends id, sign, token and userId in that order. id comes first here, while many of the
     * positional calls in this class start with sign, so keep this order in step with the service
     * signature.
     */
    public static void deletePic(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().deletePic(model.getId(),model.getSign(),model.getToken(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Picks sign, targetId, token and id from the model, in that order. It sends getId rather than
     * getUserId, so the caller must put the value the service expects in that slot into the
     * model's id field.
     */
    public static void deleteBlack(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().deleteBlack(model.getSign(),model.getTargetId(),model.getToken(),model.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Posts the AddComplaintModel to the service's addComplait call. addComplaint_Group sends the
     * same model type to a separate call, so the caller chooses the target only by which wrapper
     * it uses.
     */
    public static void addComplaint(AddComplaintModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().addComplait(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }
    /**
     * Group variant of addComplaint, with the same model type and untyped reply. Only the service
     * call differs.
     */
    public static void addComplaint_Group(AddComplaintModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().addComplait_group(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }


    /**
     * Takes loose strings rather than a model and sends sign, token and id in that order. The
     * reply is a List of PicBean, so the caller casts to that list.
     */
    public static void getPics(String sign, String token,String id, ApiCallBack callback) {
        // Logs sign and token; id is not logged here.
        ViewUtils.showLog("data==>sign==>"+sign+"token==>"+token);
        ApiManager.getInstance().getApiService().getPics(sign, token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<PicBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<PicBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Reads sign, token, userId and otherId from the model, in that order. The reply is a single
     * OtherPicBean rather than a list, unlike getPics.
     */
    public static void getOtherPics(BaseModel model, ApiCallBack callback) {
        // The getters on model run before the request, so a null model throws NullPointerException
        // here.
        ViewUtils.showLog("data==>sign==>"+model.getSign()+"token==>"+model.getToken());
        ApiManager.getInstance().getApiService().getOtherPics(model.getSign(), model.getToken(),model.getUserId(),model.getOtherId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<OtherPicBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<OtherPicBean> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }



    /**
     * Sends sign, token, id and jobno in that order. jobno is passed through as given, with no
     * check for null or empty text, and the reply is an untyped BaseEntity1.
     */
    public static void setWX(String sign, String token,String id,String jobno, ApiCallBack callback) {
        ViewUtils.showLog("data==>sign==>"+sign+"token==>"+token);
        ApiManager.getInstance().getApiService().setWX(sign, token,id,jobno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends sign, token, id and tid positionally. id and tid are both Strings, so swapping them
     * compiles but silently changes the request.
     */
    public static void addBrowse(String sign, String token,String id,String tid, ApiCallBack callback) {
        ViewUtils.showLog("data==>sign==>"+sign+"token==>"+token);
        ApiManager.getInstance().getApiService().addBrowse(sign, token,id,tid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends a DynamicListModel and expects a List of DynamicDataBean. getDynamicData2, getMydnamic
     * and getOtherMydnamics parse the same type, so one list handler fits all four.
     */
    public static void getDynamicData1(DynamicListModel model, ApiCallBack callback) {
        // Three getters run on model before the request, so a null model fails here on the calling
        // thread.
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().getDynamicList1(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DynamicDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DynamicDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Mirror of getDynamicData1 routed through getDynamicList2, with the same model and reply
     * types and the same log of sign, token and userId.
     */
    public static void getDynamicData2(DynamicListModel model, ApiCallBack callback) {
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().getDynamicList2(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DynamicDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DynamicDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }



    /**
     * Expects a BaseEntity1 of MineInfoBean. getMyInfo2 takes the same BaseModel and returns the
     * same type through getMyinfo2, so one handler serves both.
     */
    public static void getMyInfo(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().getMyinfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<MineInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<MineInfoBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Second MineInfoBean call, with the same log and input as getMyInfo. Only the service call
     * differs.
     */
    public static void getMyInfo2(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().getMyinfo2(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<MineInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<MineInfoBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * The reply is a List of DynamicNoticeBean. Like the other model lists, it is forwarded
     * without filtering or sorting.
     */
    public static void getDynamicNotice(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().getDynamicNotice(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DynamicNoticeBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DynamicNoticeBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }



    /**
     * The payload type is String, so the caller casts entity to a BaseEntity1 of String. It is the
     * only BaseEntity1 here with a plain String payload; addVideo also returns a String but inside
     * a ReqInfo.
     */
    public static void getPhone(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().getPhone(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<String>>() {
                    @Override
                    public void onSuccess(BaseEntity1<String> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends the whole model to getcomeform with no log line, and forwards an untyped BaseEntity1.
     */
    public static void getcomeform(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getcomeform(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends only the id, with no sign or token, and expects a UserHeadNameBean. This is one of the
     * few calls where the caller supplies no session values.
     */
    public static void getheaderName(String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getHeader_Name(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<UserHeadNameBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<UserHeadNameBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Passes six strings to getRecordData as sign, token, userId, page, num and id. page and num
     * are Strings, so a caller converts its numbers first: page 2 with 20 items per page becomes
     * "2" and "20".
     */
    public static void gerVisitData(String sign, String token, String userId, String page, String num,String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getRecordData(sign, token, userId,page,num,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<RecodeDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<RecodeDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Model-based list call returning a List of PersonInfoBean. gerPersonData2 to gerPersonData4
     * return the same type but take loose strings instead of a model.
     */
    public static void gerPersonData1(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getPersondata1(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<PersonInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<PersonInfoBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Posts the whole BaseModel to the service's cancelIntion call and forwards an untyped
     * BaseEntity1.
     */
    public static void cancelIation(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().cancelIntion(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }



    /**
     * Sends sign, token, userId, page and id in that exact order. gerPersonData3 and
     * gerPersonData4 take the same five strings and differ only in the service call they use.
     */
    public static void gerPersonData2(String sign, String token, String userId, String page, String id, ApiCallBack callback) {
        // Only id is logged, although five values are sent.
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getPersondata2(sign, token, userId,page,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<PersonInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<PersonInfoBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Same five-string order and List of PersonInfoBean reply as gerPersonData2, routed to
     * getPersondata3.
     */
    public static void gerPersonData3(String sign, String token, String userId, String page, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getPersondata3(sign, token, userId,page,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<PersonInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<PersonInfoBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Fourth member of the same family, routed to getPersondata4, with an identical argument order
     * and reply type.
     */
    public static void gerPersonData4(String sign, String token, String userId, String page, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getPersondata4(sign, token, userId,page,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<PersonInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<PersonInfoBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same five-string order as the person lists (sign, token, userId, page, id), but the reply is
     * parsed as a List of GiftDataBean.
     */
    public static void getMyGiftdata(String sign, String token, String userId, String page, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getMyGift(sign, token, userId,page,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<GiftDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GiftDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * The payload is an Integer, so the caller must unbox it. If the server sends no value, the
     * Integer may be null, and unboxing a null Integer throws NullPointerException.
     */
    public static void getMyGiftprice(String sign, String token, String userId, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getMyGiftprice(sign, token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<Integer>>() {
                    @Override
                    public void onSuccess(BaseEntity1<Integer> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Puts the fixed "2" second, between sign and token, so the service sees sign, "2", token,
     * userId, id. The caller cannot change that constant.
     */
    public static void duihuangift(String sign, String token, String userId, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().duihuangift(sign,"2", token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }



    /**
     * Returns a single GiftServerBean. getGiftdata2 and getGiftdata3 take the same four strings in
     * the same order and return the same type.
     */
    public static void getGiftdata1(String sign, String token, String userId, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getGiftData1(sign, token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<GiftServerBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<GiftServerBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * id comes before page here (sign, token, userId, id, page), while in gerPersonData2 page
     * comes before id. Both are Strings, so a swap would compile.
     */
    public static void getSendGiftdata(String sign, String token, String userId, String id, String page, ApiCallBack callback) {
        // The value printed after the sign label is userId.
        ViewUtils.showLog("sign==>"+userId);
        ApiManager.getInstance().getApiService().getSendGiftData(sign, token, userId,id,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<GiftDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GiftDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Second GiftServerBean call with the same four-string order as getGiftdata1; only the service
     * call differs.
     */
    public static void getGiftdata2(String sign, String token, String userId, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getGiftData2(sign, token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<GiftServerBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<GiftServerBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Third GiftServerBean call; a handler written for getGiftdata1 fits its reply unchanged.
     */
    public static void getGiftdata3(String sign, String token, String userId, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getGiftData3(sign, token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<GiftServerBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<GiftServerBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Sends sign, token, userId and id in that order to setWXPay and forwards an untyped
     * BaseEntity1.
     */
    public static void setWXPay(String sign, String token, String userId, String id, ApiCallBack callback) {
        // Prints userId under the id label; the id argument itself is not logged.
        ViewUtils.showLog("id==>"+userId);
        ApiManager.getInstance().getApiService().setWXPay(sign, token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Same four-string order as setWXPay, sent to sethide. The reply declares no payload type.
     */
    public static void setHide(String sign, String token, String userId, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+userId);
        ApiManager.getInstance().getApiService().sethide(sign, token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Calls the service's getVideo_other with sign, token, userId, id. The reply is an untyped
     * BaseEntity1, so any video data has to be read from the raw entity.
     */
    public static void getVideo(String sign, String token, String userId, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+userId);
        ApiManager.getInstance().getApiService().getVideo_other(sign, token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Counterpart of getVideo routed to getVoice_other, with the same argument order and untyped
     * reply.
     */
    public static void getVoice(String sign, String token, String userId, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+userId);
        ApiManager.getInstance().getApiService().getVoice_other(sign, token, userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }





    /**
     * The service receives realname, idCardNumber and positive_url first, then sign, token and
     * userId. That is the reverse of the parameter grouping, so the call line, not the method
     * signature, shows the order sent.
     */
    public static void subRenzheng(String sign, String token, String userId, String realname, String idCardNumber, String positive_url, ApiCallBack callback) {
        ViewUtils.showLog("sign==>"+sign);
        ApiManager.getInstance().getApiService().subRengzhen(realname,idCardNumber,positive_url,sign,token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Posts the whole model to replySayhello and forwards an untyped BaseEntity1.
     */
    public static void replySayhello(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().replySayhello(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same shape as replySayhello but routed to replySayhello2; the caller chooses between them
     * only by the service call.
     */
    public static void replySayhello2(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().replySayhello2(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * The reply is parsed as a BaseEntity1 of VersionBean. Comparing it with the installed version
     * is left to the caller.
     */
    public static void getVerson(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getVersion(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<VersionBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<VersionBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Takes a DatelistMode and returns a List of DateBean. The Gril2 and Gril3 variants and
     * getDateList, getDateList2 and getDateList3 share both the input and reply types.
     */
    public static void getDateListGril(DatelistMode parm, ApiCallBack callback) {
        // Logs parm.toString(). A null parm throws here, and the printed text depends on
        // DatelistMode's own toString.
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().getDateListGril(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DateBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same DatelistMode input and List of DateBean reply as getDateListGril, routed to
     * getDateListGril2.
     */
    public static void getDateListGril2(DatelistMode parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().getDateListGril2(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DateBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Third Gril list call; its reply can go to the same adapter as the other DateBean lists.
     */
    public static void getDateListGril3(DatelistMode parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().getDateListGril3(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DateBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Takes a HomeDataModel but returns the same List of DateBean as the date lists, so a handler
     * for those lists fits here.
     */
    public static void getActivityList(HomeDataModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getActivityList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DateBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Takes a BaseModel and returns a List of ActivityBean, which differs from getActivityList's
     * DateBean reply. The two lists need different handlers.
     */
    public static void getActivityListNew(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getActivityListnew(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<ActivityBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Another List of ActivityBean call. It sends the whole model and reads none of its fields in
     * this method.
     */
    public static void getActivityEnorllList(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getActivityEnorllList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<ActivityBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Posts the whole model to commentActivity and gets an untyped BaseEntity1.
     */
    public static void commentActivity(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().commentActivity(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * The reply is a BaseEntity1 of CommentBean, a type imported from the model package rather
     * than the bean package.
     */
    public static void getCommentLab(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getCommentLab(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<CommentBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<CommentBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Returns a List of ActivityBean, like getActivityCommentOther, so both can feed one list.
     */
    public static void getActivityCommentById(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getActivityCommentById(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<ActivityBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Same model and List of ActivityBean reply as getActivityCommentById, routed to
     * getActivityCommentOther.
     */
    public static void getActivityCommentOther(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getActivityCommentOther(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<ActivityBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Returns a single ActivityBean rather than a list, unlike the other activity comment calls.
     */
    public static void getActivityCommentInfo(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getActivityCommentInfo(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<ActivityBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<ActivityBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Base member of the DatelistMode to List of DateBean family, sent to getDateList.
     */
    public static void getDateList(DatelistMode parm, ApiCallBack callback) {
        // As in the other date lists, toString() is called on parm, so a null parm fails before
        // the request.
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().getDateList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DateBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Sends a BaseModel to clearUnderCunt_group and gets an untyped BaseEntity1.
     */
    public static void clearUnderCunt_G(BaseModel parm, ApiCallBack callback) {
        // Reuses the date-list log label, though parm here is a BaseModel. A null parm throws on
        // this line.
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().clearUnderCunt_group(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Friend counterpart of clearUnderCunt_G, sending the same model type to
     * clearUnderCunt_friend.
     */
    public static void clearUnderCunt_F(BaseModel parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().clearUnderCunt_friend(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * The reply is a single UserGroupListBean rather than a list, despite the list in the name.
     */
    public static void getUserGroupList(BaseModel parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().getuserGroupList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<UserGroupListBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<UserGroupListBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }




    /**
     * Sends the whole BaseModel to videopay and forwards an untyped BaseEntity1.
     */
    public static void video_pay(BaseModel parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().videopay(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Same shape as video_pay, routed to wechatpay. Any payment data in the reply has to be read
     * from the raw entity.
     */
    public static void wechat_pay(BaseModel parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().wechatpay(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Third model-based pay call, routed to picpay, with an untyped reply like the other two.
     */
    public static void pic_pay(BaseModel parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().picpay(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Date-list call through getDateList2, with the same DatelistMode input and List of DateBean
     * reply as getDateList.
     */
    public static void getDateList2(DatelistMode parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().getDateList2(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DateBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Date-list call through getDateList3; a caller can swap among the three without changing its
     * handler.
     */
    public static void getDateList3(DatelistMode parm, ApiCallBack callback) {
        ViewUtils.showLog("getdateListParm==>"+parm.toString());
        ApiManager.getInstance().getApiService().getDateList3(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DateBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Takes no request data: the service call has no arguments, so no sign or token is sent from
     * here. The reply is a List of PersonInfoBean.
     */
    public static void getAssistant(ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getAssistant()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<PersonInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<PersonInfoBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Posts the whole model to the service's addGrop call and forwards an untyped BaseEntity1.
     */
    public static void addGrup(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().addGrop(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * The reply is a List of BannerBean, forwarded as parsed, with no check for an empty list.
     */
    public static void getBannerData(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getBannerData(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<BannerBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * 下面这部分接口为抢红包接口
     *  */
    public static void checkGuanliyuan(BaseModel parm,ApiCallBack callback){
        // Logs userId, token and sign, so a null parm throws here on the calling thread before the
        // request.
        ViewUtils.showLog("id==>"+parm.getUserId()+" token==>"+parm.getToken()+" sign==>"+parm.getSign());
        // Sends the whole model to checkGuanliyuan. The reply declares no payload type, so the
        // result must be read from the entity.
        ApiManager.getInstance().getApiService().checkGuanliyuan(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Uses a GroupModle rather than a BaseModel and expects a single RedPaperInfo. getOpenRedPaper
     * returns the same type, so one handler can read both.
     */
    public static void getRedPaperInfo(GroupModle parm,ApiCallBack callback){
        // Getters on parm run here, so a null parm fails before any request.
        ViewUtils.showLog("id==>"+parm.getUserId()+" token==>"+parm.getToken()+" sign==>"+parm.getSign());
        ApiManager.getInstance().getApiService().getRedPaperInfo(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<RedPaperInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity1<RedPaperInfo> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same GroupModle input and RedPaperInfo reply as getRedPaperInfo, routed to getOpenRedPaper.
     */
    public static void getOpenRedPaper(GroupModle parm,ApiCallBack callback){
        ViewUtils.showLog("id==>"+parm.getUserId()+" token==>"+parm.getToken()+" sign==>"+parm.getSign());
        ApiManager.getInstance().getApiService().getOpenRedPaper(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<RedPaperInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity1<RedPaperInfo> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }







    /**
     * Posts the whole BaseModel to exitGrop and forwards an untyped BaseEntity1.
     */
    public static void exitGrup(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().exitGrop(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Takes a GroupModle and returns a List of GroupUserBean.
     */
    public static void getGroupUser(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getGroupUser(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<GroupUserBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GroupUserBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * The reply is a single MyGroupListMangerBean, not a list, although the name suggests one.
     */
    public static void getMyGroupList(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getMygroupList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<MyGroupListMangerBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<MyGroupListMangerBean> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Takes a GroupModle and returns one GroupInfoBean.
     */
    public static void getGroupInfo(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getgroupInfo(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<GroupInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<GroupInfoBean> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Takes a BaseModel rather than a GroupModle and returns a single DatingUserInfo.
     */
    public static void getDatingUserInfo(BaseModel parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getDatingUserInfo(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<DatingUserInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity1<DatingUserInfo> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Returns a List of GroupBean, the same type as getGrupList, getHomedatingList and the
     * getShenheData pair.
     */
    public static void getMyJoinGroupList(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getMyJoingroupList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GroupBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends a GroupModle to the service's Joingroup call. getJoinGroup_gril and getJoinGroup_boy
     * take the same model and reply type and differ only in the service call.
     */
    public static void getJoinGroup(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().Joingroup(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Variant of getJoinGroup routed to Joingroup_gril, with the same untyped BaseEntity1 reply.
     */
    public static void getJoinGroup_gril(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().Joingroup_gril(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Variant of getJoinGroup routed to Joingroup_boy, with the same untyped reply.
     */
    public static void getJoinGroup_boy(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().Joingroup_boy(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Takes a GroupModle and returns a List of GroupBean.
     */
    public static void getGrupList(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getGroupList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GroupBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Posts a GroupModle to fenxiangGroup and forwards an untyped BaseEntity1.
     */
    public static void fenxiangGrup(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().fenxiangGroup(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Returns a List of GroupBean, the same type as the group lists, so group list handlers fit
     * this reply.
     */
    public static void getHomedatingList(GroupModle parm, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getHomedatingList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GroupBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Sends sign, token, dateId and userId in that order. dateId comes before userId here, the
     * reverse of baoming, where userId comes first.
     */
    public static void deleteDate(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().deleteDate(model.getSign(),model.getToken(),model.getDateId(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Unlike deleteDate, sends the whole model rather than picking fields by position.
     */
    public static void deleteActivity(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().deleteActivity(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * The reply is a single ShuyuBean for the given model.
     */
    public static void getshuyu(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getShuyu(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<ShuyuBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<ShuyuBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Posts the whole model to sendbapinMsg and forwards an untyped BaseEntity1.
     */
    public static void sendBaping(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().sendbapinMsg(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Same model-in, untyped-out shape, routed to chehuiMsg.
     */
    public static void chehuiMsg(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().chehuiMsg(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Returns a single BapingMsg, the one typed reply among the baping calls.
     */
    public static void getBaping(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getBapingMsg(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<BapingMsg>>() {
                    @Override
                    public void onSuccess(BaseEntity1<BapingMsg> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Posts the whole model to jinyanMsg. jinyanAll and jiechujinyanAll use separate service
     * calls.
     */
    public static void jinyanMsg(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().jinyanMsg(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }





















    /**
     * Sends sign, token, id and dynamicId to complaitDynamic in that order. The reply is an
     * untyped BaseEntity1.
     */
    public static void companit(String sign, String token, String id, String dynamicId,
                                ApiCallBack callback) {
        // Logs only sign.
        ViewUtils.showLog("sign==>"+sign);
        ApiManager.getInstance().getApiService().complaitDynamic(sign, token,id,dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends sign, token, id, name, about, then the fixed "2", then num and tel. The caller's seven
     * values fill eight service slots, and the constant sits between about and num.
     */
    public static void addCash(String sign, String token, String id, String name,
                               String about, String num, String tel, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().addCash(sign, token, id, name, about, "2", num,tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Sends sign, token, giftId, targetId and userId in that order. targetId and userId are both
     * Strings, so swapping them would compile.
     */
    public static void sendGift(BaseModel orderModel,ApiCallBack callback) {
        // Five getters run on orderModel before the request, so a null model throws here. Unset
        // fields are only printed as null.
        ViewUtils.showLog("getSign==>" + orderModel.getSign() + " getToken" + orderModel.getToken() + " getGiftId" + orderModel.getGiftId() + " getTargetId" + orderModel.getTargetId() + " getUserId" + orderModel.getUserId());
        ApiManager.getInstance().getApiService()
                .sendGift(orderModel.getSign(), orderModel.getToken(), orderModel.getGiftId(), orderModel.getTargetId(), orderModel.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends the whole model to deleteTrends, which decides which fields it uses.
     */
    public static void deleteTrends(BaseModel model, ApiCallBack callback) {
        // Calling getGiftId here fails only when the model itself is null. An unset gift id is
        // simply printed as null.
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().deleteTrends(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Reads only sign, token and userId from the model. Other fields are not sent.
     */
    public static void refreshOnlineTime(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().refreshOnlineTime(model.getSign(),model.getToken(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same three-value order as refreshOnlineTime, sent to refreshOnlineTime2.
     */
    public static void refreshOnlineTime2(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().refreshOnlineTime2(model.getSign(),model.getToken(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends sign, token, userId, password2, password1 and oldPassword in that order. password2
     * goes before password1, and since all are Strings, swapping the two getters would compile and
     * change which slot each fills.
     */
    public static void updatePwd(UpdatePwdMode model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().updatePwd(model.getSign(),model.getToken(),model.getUserId(),model.getPassword2(),model.getPassword1(),model.getOldPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }



    /**
     * Sends thirteen values in a fixed order. kind and type are turned into text by appending "",
     * so kind 3 becomes "3", and a boxed null would become "null". All three payImage slots are
     * included even when the model leaves them unset.
     */
    public static void reFound(RefoundModel model, ApiCallBack callback) {
        // Only sign is logged; a null model throws here before the long argument list is read.
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().reFound(model.getSign(),model.getToken(),model.getContentNum(),model.getKind()+"",
                model.getUserId(),model.getMobile(),model.getMoney(),model.getName(),model.getType()+"",model.getBackContent(),model.getPayImage1()
                ,model.getPayImage2(),model.getPayImage3())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * The reply is a List of IncomeBean. getDiaIncome parses the same type, so one handler fits
     * both.
     */
    public static void getIncome(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getIncome(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<IncomeBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<IncomeBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same model and List of IncomeBean reply as getIncome, routed to getDiaIncome.
     */
    public static void getDiaIncome(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getDiaIncome(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<IncomeBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<IncomeBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends sign, token, attentionId and id in that order. The model's id field, not userId, fills
     * the last slot.
     */
    public static void follow(BaseModel model, ApiCallBack callback) {
        // Logs id and attentionId, the two values that identify this request.
        ViewUtils.showLog("id==>"+model.getId()+"actionid==>"+model.getAttentionId());
        ApiManager.getInstance().getApiService().follow(model.getSign(),model.getToken(),model.getAttentionId(),model.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same four-value order as follow (sign, token, attentionId, id), sent to cancel_follow.
     */
    public static void cancel_follow(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().cancel_follow(model.getSign(),model.getToken(),model.getAttentionId(),model.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends action first, then sign, token, trendsId and userId.
     */
    public static void dianzan(BaseModel model, ApiCallBack callback) {
        // The logged id and attentionId are not among the values sent, so this log does not show
        // the request's content.
        ViewUtils.showLog("id==>"+model.getId()+"actionid==>"+model.getAttentionId());
        ApiManager.getInstance().getApiService().dianzan(model.getAction(),model.getSign(),model.getToken(),model.getTrendsId(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same five-value order as dianzan, routed to canceldianzan.
     */
    public static void canceldianzan(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getId()+"actionid==>"+model.getAttentionId());
        ApiManager.getInstance().getApiService().canceldianzan(model.getAction(),model.getSign(),model.getToken(),model.getTrendsId(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Builds its own BaseModel instead of taking one and sets only its id field. No sign or token
     * is set here.
     */
    public static void getGlobalData( ApiCallBack callback) {
        BaseModel mSendParams=new BaseModel();
        // The app version code becomes the id as text: a version code of 57 gives the id "57".
        mSendParams.setId(Utils.getVersionCode(MyApplication.getAppContext())+"");
        ApiManager.getInstance().getApiService().getGlobalData(mSendParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<GlobalConfigEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity1<GlobalConfigEntity> entity) {
                        callback.onSuccess(entity);
                    }

                    // Besides the usual forwarding, this callback overrides onError itself. It
                    // logs the error and shows a toast asking the user to try again later; because
                    // of observeOn, that runs on the main thread.
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so whatever ApiCallBack normally does with an
                        // error still happens before the log and the toast.
                        super.onError(t);
                        // t.getMessage() may be null. String concatenation then logs the text null
                        // instead of throwing.
                        ViewUtils.showLog("error==>"+t.getMessage());
                        Utils.showToast("服务器更新中，请稍后再试...");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }

                });

    }

    /**
     * Posts the whole model to lookwx and forwards an untyped BaseEntity1.
     */
    public static void lookwx(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().lookwx(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends the whole model to the service's updaSign call. The reply declares no payload type.
     */
    public static void updateSign(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().updaSign(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }




    /**
     * Returns a single HelloNumBean. getdatePrice parses the same type, so both can share a
     * handler.
     */
    public static void gethelloPrice(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().gethelloPrice(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<HelloNumBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<HelloNumBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Same reply type as gethelloPrice, routed to getdatePrice.
     */
    public static void getdatePrice(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().getdatePrice(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<HelloNumBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<HelloNumBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Returns one ActivityBean for the model.
     */
    public static void getMydateInfo(BaseModel model, ApiCallBack callback) {
        // Logs dateId and sign, so a null model throws here.
        ViewUtils.showLog("id==>"+model.getDateId()+" sign==>"+model.getSign());
        ApiManager.getInstance().getApiService().getMydateinfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<ActivityBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<ActivityBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Returns a List of ActivityBean, the same type as getdateOther and getdateMine2.
     */
    public static void getdateMine(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().getDateMine(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<ActivityBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Sends the whole model to jujueDate, while jujueDate_old sends five values by position.
     */
    public static void jujueDate(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().jujueDate(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Sends sign, token, userId, enrollId and reason in that order. Other model fields are not
     * sent.
     */
    public static void jujueDate_old(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().jujueDate_old(model.getSign(),model.getToken(),model.getUserId(),model.getEnrollId(),model.getReason())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Posts the whole model to checkSameGroup; the result must be read from the untyped entity.
     */
    public static void checkSameGroup(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().checkSameGroup(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same model-in, untyped-out shape, routed to xianshiqun.
     */
    public static void xianshiqun(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().xianshiqun(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }



    /**
     * Reads only sign, token and userId for getVipTime. The reply declares no payload type, so the
     * caller reads any time value from the entity.
     */
    public static void getVipTime(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().getVipTime(model.getSign(),model.getToken(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Posts the whole model to duihuanVip and forwards an untyped BaseEntity1.
     */
    public static void duihuanVip(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().duihuanVip(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Sends the whole model to tongyieDate, while tongyiDate_old picks four values by position.
     */
    public static void tongyiDate(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().tongyieDate(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Puts enrollId first, then sign, token and userId. This order differs from jujueDate_old,
     * where enrollId comes fourth.
     */
    public static void tongyiDate_old(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().tongyieDate_old(model.getEnrollId(),model.getSign(),model.getToken(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Posts the whole model to the service's face_renzheng call and forwards an untyped
     * BaseEntity1.
     */
    public static void facetoserver(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().face_renzheng(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * 退出约会回调
     */
    public static void quxiaoDate(BaseModel model, ApiCallBack callback) {
        // Logs getGiftId before the request; only a null model fails here.
        ViewUtils.showLog("id==>"+model.getGiftId());
        // Sends the whole model to quxiaoDate. The reply declares no payload type.
        ApiManager.getInstance().getApiService().quxiaoDate(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Returns a single ActivityBean. sureFinishActivity parses the same type, so one handler fits
     * both.
     */
    public static void startFinishActivity(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().startFinishActivity(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<ActivityBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<ActivityBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same reply type as startFinishActivity, routed to sureFinishActivity.
     */
    public static void sureFinishActivity(BaseModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().sureFinishActivity(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<ActivityBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<ActivityBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Returns a List of ActivityBean for the given model.
     */
    public static void getdateOther(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().getDateMine(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<ActivityBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Returns a List of ActivityBean, the same shape as getdateMine.
     */
    public static void getdateMine2(BaseModel model, ApiCallBack callback) {
        // Logs sign and token, so a null model throws here.
        ViewUtils.showLog("sign==>"+model.getSign()+" token==>"+model.getToken());
        ApiManager.getInstance().getApiService().getDateMine2(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<ActivityBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * The reply is a single AppUserTime.
     */
    public static void getUserTimes(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().getUserTimes(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<AppUserTime>>() {
                    @Override
                    public void onSuccess(BaseEntity1<AppUserTime> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Posts the whole model to fabu and forwards an untyped BaseEntity1.
     */
    public static void fabu(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().fabu(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends the whole model to the service's addFriend call. The reply declares no payload type.
     */
    public static void addFriden(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().addFriend(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Posts the whole model to duihuanyue and forwards an untyped BaseEntity1.
     */
    public static void duihuanyue(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().duihuanyue(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Returns a single DateInfo. getMineDateInfo and getdateData_chart parse the same type.
     */
    public static void getDateInfo(BaseModel model, ApiCallBack callback) {
        // Logs dateId, so a null model throws here before the request.
        ViewUtils.showLog("id==>"+model.getDateId());
        ApiManager.getInstance().getApiService().getDateInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<DateInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity1<DateInfo> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Returns a single ActivityBean, not a DateInfo like getDateInfo. The two replies need
     * different handlers.
     */
    public static void getActivityInfo(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getDateId());
        ApiManager.getInstance().getApiService().getActivityInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<ActivityBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<ActivityBean> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Sends the model to the service's ckIsJojin call. The answer has to be read from the untyped
     * entity.
     */
    public static void getIsJoin(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getDateId());
        ApiManager.getInstance().getApiService().ckIsJojin(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Same DateInfo reply as getDateInfo, routed to getMineDateInfo.
     */
    public static void getMineDateInfo(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getGiftId());
        ApiManager.getInstance().getApiService().getMineDateInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<DateInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity1<DateInfo> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Takes an UpdateUserMode and returns a BaseEntity1 of UserInfoBean, the same type as the two
     * login calls. The caller can therefore store the updated user the same way.
     */
    public static void setUserInfo(UpdateUserMode model, ApiCallBack callback) {
        ViewUtils.showLog("sigin==>"+model.getSign());
        // The three log lines read fields of model, so a null model throws before the request.
        ViewUtils.showLog("getConstellation==>"+model.getConstellation());
        ViewUtils.showLog("getMyType==>"+model.getMyType());
        ViewUtils.showLog("getLikeType==>"+model.getLikeType());
        ApiManager.getInstance().getApiService().UpdateUserInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<UserInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<UserInfoBean> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends imageAddr, imageBucket and imageKey first, then sign, token and userId. The image
     * fields come first here, unlike the calls that lead with sign.
     */
    public static void updateheader(UploadHeader header, ApiCallBack callback) {
        // Only the image address is logged.
        ViewUtils.showLog("id==>"+header.getImageAddr());
        ApiManager.getInstance().getApiService().Uploadheader(header.getImageAddr(),header.getImageBucket(),header.getImageKey(),
                header.getSign(),header.getToken(),header.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Unlike updateheader, sends the UploadHeader whole, so the service's encoding decides which
     * fields go out.
     */
    public static void updateheaderbg(UploadHeader header, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+header.getImageAddr());
        ApiManager.getInstance().getApiService().Uploadheaderbg(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * 创建群聊
     */
    public static void creatGroup(GroupModle model, ApiCallBack callback) {
        // Logs getGroupId, so a null model throws here before the request.
        ViewUtils.showLog("id==>"+model.getGroupId());
        // Sends the whole GroupModle to creatGroup and forwards an untyped BaseEntity1.
        ApiManager.getInstance().getApiService().creatGroup(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * 发送打招呼信息到服务器
     */
    public static void sayHelloTosever(SayHelloModel model, ApiCallBack callback) {
        // Logs sign, so a null SayHelloModel fails here.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends the whole SayHelloModel. The reply declares no payload type.
        ApiManager.getInstance().getApiService().sayHelloTosever(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }
    /**
     * 同意进群
     */
    public static void tongyi(GroupModle model, ApiCallBack callback) {
        // Logs sign, so a null model fails before the request.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends the whole GroupModle to the service's tongyi call.
        ApiManager.getInstance().getApiService().tongyi(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }
    /**
     * Same GroupModle input as tongyi, routed to tongyihaoyou, with an untyped reply.
     */
    public static void tongyi_jiahaoyou(GroupModle model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().tongyihaoyou(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }

    /**
     * 修改群信息
     */
    public static void updateGroupInfo(GroupModle model, ApiCallBack callback) {
        // Logs sign, so a null model fails here.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends the whole GroupModle to updateGroupInfo. The reply declares no payload type.
        ApiManager.getInstance().getApiService().updateGroupInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }
    /**
     * 添加约会
     */
    public static void addActivity(AddActivityMode model, ApiCallBack callback) {
        // Logs sign from the AddActivityMode, so a null model throws here.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends the AddActivityMode whole to addActivity.
        ApiManager.getInstance().getApiService().addActivity(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }

    /**
     * 添加约会
     */

    public static void addActivity_dia(HomeDataModel model, ApiCallBack callback) {
        // Takes a HomeDataModel rather than the AddActivityMode used by addActivity, so the two
        // cannot be called with the same object.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends the HomeDataModel whole to addActivity_dia and forwards an untyped BaseEntity1.
        ApiManager.getInstance().getApiService().addActivity_dia(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }

    /**
     * 发红包
     */

    public static void sendRedpaper(RedPaperModle model,ApiCallBack callback) {
        // Logs sign from the RedPaperModle, so a null model fails here.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends the RedPaperModle whole to sendRedpaper. The reply declares no payload type.
        ApiManager.getInstance().getApiService().sendRedpaper(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }
    /**
     * 获取未读群消息数量
     */

    public static void getUnreadNumGroup(GroupModle model,ApiCallBack callback) {
        // Logs sign, so a null GroupModle fails here.
        ViewUtils.showLog("id==>"+model.getSign());
        // The reply declares no payload type, so the caller reads the value out of the raw entity
        // and converts it itself.
        ApiManager.getInstance().getApiService().getUnreadGroupNum(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }
    /**
     * 获取未读朋友私聊数量
     */

    public static void getUnreadNumFriend(GroupModle model,ApiCallBack callback) {
        // Logs sign, so a null model throws before the request.
        ViewUtils.showLog("id==>"+model.getSign());
        // Same GroupModle input as getUnreadNumGroup, routed to getUnreadFriendNum, with an
        // equally untyped reply.
        ApiManager.getInstance().getApiService().getUnreadFriendNum(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }

    /**
     * 拒绝加群请求
     */

    public static void jujue(GroupModle model,ApiCallBack callback) {
        // Logs sign, so a null model fails here.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends the GroupModle whole to the service's jujue call.
        ApiManager.getInstance().getApiService().jujue(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }

    /**
     * 拒绝加好友好友
     */

    public static void jujue_haoyou(GroupModle model,ApiCallBack callback) {
        // Logs sign, so a null model fails before the request.
        ViewUtils.showLog("id==>"+model.getSign());
        // Same input as jujue, routed to jujuehaoyou.
        ApiManager.getInstance().getApiService().jujuehaoyou(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });


    }

    /**
     * 上传数据类消息
     */

    public static void sendDataMessage(BaseModel model, ApiCallBack callback) {
        // Logs sign, so a null model fails here.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends the whole BaseModel to sendDataMsg and forwards an untyped BaseEntity1.
        ApiManager.getInstance().getApiService().sendDataMsg(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * 获取用户评论接口
     */

    public static void getPinglun(BaseModel model, ApiCallBack callback) {
        // Logs sign, so a null model throws here.
        ViewUtils.showLog("id==>"+model.getSign());
        // The reply is a List of PingLunBean. getReplyPinglun parses the same type.
        ApiManager.getInstance().getApiService().getPinglun(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<PingLunBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Posts the whole model to addPinglun and forwards an untyped BaseEntity1.
     */
    public static void addPinglun(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().addPinglun(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Same model-in, untyped-out shape, routed to deletePinglun.
     */
    public static void deletePinglun(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().deletePinglun(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Posts the whole model to getmessageToserver. The reply declares no payload type.
     */
    public static void getmessageToServer(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().getmessageToserver(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Calls the service's replyPinglun and parses the same List of PingLunBean as getPinglun.
     */
    public static void getReplyPinglun(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().replyPinglun(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<PingLunBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * 获取待审核的群
     */

    public static void getShenheData(GroupModle model, ApiCallBack callback) {
        // Logs sign, so a null GroupModle fails here.
        ViewUtils.showLog("id==>"+model.getSign());
        // Sends a GroupModle to getShengheData and expects a List of GroupBean.
        ApiManager.getInstance().getApiService().getShengheData(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GroupBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Takes a BaseModel rather than a GroupModle but returns the same List of GroupBean as
     * getShenheData.
     */
    public static void getShenheData_friend(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().getShengheData_friend(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GroupBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * 获取注册用户
     */
    public static void getRegisterUser(BaseModel model, ApiCallBack callback) {
        // Logs sign, so a null model throws before the request.
        ViewUtils.showLog("id==>"+model.getSign());
        // The reply is a List of RegisterUserBean.
        ApiManager.getInstance().getApiService().getRegisterUser(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<RegisterUserBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<RegisterUserBean>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Posts the whole model to jiesan and forwards an untyped BaseEntity1.
     */
    public static void jiesan(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().jiesan(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Sends the model to the service's yichuqun call. The reply declares no payload type.
     */
    public static void yiychubenqun(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().yichuqun(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Routed to jinyan_all, separate from jinyanMsg. jiechujinyanAll uses jiechujinyan_all.
     */
    public static void jinyanAll(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().jinyan_all(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Posts the whole model to upLv and forwards an untyped BaseEntity1.
     */
    public static void upLv(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().upLv(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Counterpart call for jinyanAll, routed to jiechujinyan_all, with the same model and untyped
     * reply.
     */
    public static void jiechujinyanAll(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().jiechujinyan_all(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends the model to isOpenRed. The result must be read from the untyped entity.
     */
    public static void isOpenRed(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().isOpenRed(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }
    /**
     * Same shape as isOpenRed, routed to isOpenPic.
     */
    public static void isOpenPic(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().isOpenPic(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Posts the whole model to shezhiguanliyuan and forwards an untyped BaseEntity1.
     */
    public static void shezhiguanliyuan(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().shezhiguanliyuan(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Counterpart of shezhiguanliyuan, routed to quxiaoguanliyuan, with the same model type.
     */
    public static void quxiaoguanliyuan(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().quxiaoguanliyuan(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Posts the whole model to tuichu. The reply declares no payload type.
     */
    public static void tuichu(BaseModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getSign());
        ApiManager.getInstance().getApiService().tuichu(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }




















    /**
     * Sends sign, token, userId, page and id in that order and parses a List of DynamicDataBean,
     * the same type as the getDynamicData calls.
     */
    public static void getMydnamic(String sign, String token, String userId, String page, String id, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+id);
        ApiManager.getInstance().getApiService().getMydnamic(sign, token, userId,page,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DynamicDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DynamicDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * Sends sign, token, userId, targetId, page and num in that order. page and num are Strings,
     * so a first page of 10 items is sent as "1" and "10".
     */
    public static void getOtherMydnamics(String sign, String token, String userId, String targetId, String page, String num, ApiCallBack callback) {
        // Only page is logged, under the id label.
        ViewUtils.showLog("id==>"+page);
        ApiManager.getInstance().getApiService().getOhterdnamics(sign, token, userId,targetId, page, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<DynamicDataBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<DynamicDataBean>> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }


    /**
     * Reads the video, videoBucket and videoKey fields of the AddVideoModel and sends them first,
     * then sign, token and userId.
     */
    public static void addVoice(AddVideoModel model, ApiCallBack callback) {
        ViewUtils.showLog("id==>"+model.getVideo());
        ApiManager.getInstance().getApiService().addVoice(model.getVideo(),model.getVideoBucket(),model.getVideoKey()
        ,model.getSign(),model.getToken(),model.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends the LocationInfo whole to the service's addpoint call.
     */
    public static void addPosition(LocationInfo info, ApiCallBack callback) {
        // Latitude is printed under the data label, longitude under token and the address under
        // id. A null info throws here.
        ViewUtils.showLog("data==>"+info.getLatitude()+"token==>"+info.getLongitude()+"id==>"+info.getAddress());
        ApiManager.getInstance().getApiService().addpoint(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * The reply is parsed as a ReqInfo of String, not a BaseEntity1, so a caller must not cast it
     * the way it casts the other upload replies.
     */
    public static void addVideo(AddVideoModel model, ApiCallBack callback) {
        // Three getters run on model here, so a null model fails before the request.
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().addVideo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<ReqInfo<String>>() {
                    @Override
                    public void onSuccess(ReqInfo<String> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends the whole AddVideoModel to deleteVideo and parses a plain BaseEntity1, unlike
     * addVideo's ReqInfo.
     */
    public static void deleteVideo(AddVideoModel model, ApiCallBack callback) {
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().deleteVideo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends sign, token and userId first, then video, videoBucket and videoKey. addVoice uses the
     * reverse grouping with the same model type.
     */
    public static void addUserVideo(AddVideoModel model, ApiCallBack callback) {
        ViewUtils.showLog("data==>"+model.getSign()+"token==>"+model.getToken()+"id==>"+model.getUserId());
        ApiManager.getInstance().getApiService().addUserVideo(model.getSign(),model.getToken(),model.getUserId()
                ,model.getVideo(),model.getVideoBucket(),model.getVideoKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Takes no request data and calls a service method with no arguments. The reply is a List of
     * Diamand.
     */
    public static void getDiamand( ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getDiamand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<List<Diamand>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<Diamand>> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Sends sign, token and id to the service's getBanlance call and parses a PriceBean, the same
     * type as getPricedata.
     */
    public static void getBalance(String sign,String token,String id, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().getBanlance(sign,token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<PriceBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<PriceBean> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }









    /**
     * Sends an AddorderModel and parses a ReqInfo of PayWx. addOrderAli takes the same model but
     * parses PayAli, so the caller casts according to which one it called.
     */
    public static void addOrderwx(AddorderModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().indentAddWx(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<ReqInfo<PayWx>>() {
                    @Override
                    public void onSuccess(ReqInfo<PayWx> entity) {
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Same AddorderModel input as addOrderwx, but the reply is a ReqInfo of PayAli.
     */
    public static void addOrderAli(AddorderModel model, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().indentAddAli(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<ReqInfo<PayAli>>() {
                    @Override
                    public void onSuccess(ReqInfo<PayAli> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }





    /**
     * The parameter names do not match their use: the second argument, userId, becomes the model's
     * targetId, and the fourth, id, becomes its userId.
     */
    public static void getOtherInfo(String sign, String userId, String token, String id, ApiCallBack callback) {
        // The two log lines print each value under the role it takes in the model: targetId for
        // userId, userId for id.
        ViewUtils.showLog("sign==>"+sign+" targeId==>"+userId);
        ViewUtils.showLog("token==>"+token+" userId==>"+id);
        // A new BaseModel is built for each call and only four fields are set. Any other field
        // keeps whatever default BaseModel gives it.
        BaseModel model=new BaseModel();
        model.setSign(sign);
        model.setTargetId(userId);
        model.setToken(token);
        model.setUserId(id);
        ApiManager.getInstance().getApiService().getOtherInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<OtherInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<OtherInfoBean> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Sends sign, token, userId and targetId in that order to the service's AddBlack call. Unlike
     * deleteBlack, this takes loose strings, not a model.
     */
    public static void addblack(String sign, String token, String userId, String targetId, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().AddBlack(sign, token, userId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Sends sign, userId, token and id in that order, so userId comes before token. This matches
     * the parameter list but not getPics-style calls, which put token second.
     */
    public static void getdateData_chart(String sign, String userId, String token, String id, ApiCallBack callback) {
        // Prints userId under the targeid label and id under the id label.
        ViewUtils.showLog("sign==>"+sign+" token==>"+token+" targeid==>"+userId+" id==>"+id);
        ApiManager.getInstance().getApiService().getDateData_chart(sign, userId, token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<DateInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity1<DateInfo> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Has the same parameter list as getdateData_chart, but id becomes the model's userId and
     * userId becomes otherId. The same arguments therefore take different roles in the two calls,
     * and the reply is an ActivityBean rather than a DateInfo.
     */
    public static void getdateDatanew_chart(String sign, String userId, String token, String id, ApiCallBack callback) {
        ViewUtils.showLog("sign==>"+sign+" token==>"+token+" targeid==>"+userId+" id==>"+id);
       // A new BaseModel is built for each call with only sign, token, userId and otherId set.
       BaseModel model=new BaseModel();
       model.setUserId(id);
       model.setToken(token);
       model.setSign(sign);
       model.setOtherId(userId);
        ApiManager.getInstance().getApiService().getDateDatanew_chart(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<BaseEntity1<ActivityBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<ActivityBean> entity) {
                        callback.onSuccess(entity);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
    /**
     * Passes url straight to the service's downloadFile call. The reply is typed as okhttp's
     * ResponseBody, the one call here not wrapped in BaseEntity1 or ReqInfo.
     */
    public static void downloadFile(String url, ApiCallBack callback) {
        ApiManager.getInstance().getApiService().downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallBack<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody entity) {

                    }

                    // Failures reach the caller's onError, as in the other wrappers.
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t);
                    }

                    // Completion is forwarded to the caller as in the other wrappers.
                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }














}
