/*
 * Wraps remote calls of the service from ApiManager.getInstance().getApiService() in static
 * helpers. Each helper takes a BaseModel request and the caller's ApiCallBack. Every helper
 * follows the same path: it logs one field of the model, gets the stream for its endpoint,
 * subscribes on the RxJava io scheduler, switches delivery to the Android main thread, and
 * subscribes an anonymous ApiCallBack typed to the expected BaseEntity1 payload. That inner
 * subscriber forwards success to callBack.onSuccess, failure to callBack.onError and completion to
 * callBack.onComplete, so the caller sees all results on the main thread. No state is shared, and
 * each call starts its own request.
 */
package com.brivevel.mtq.network;

import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Has no fields and only static methods, so calls need no instance and one request never sees
 * state left by another. The helpers differ only in the service method they call, the model field
 * they log and the BaseEntity1 payload type they expect.
 */
public class ApiRequstNew {

    //新增小酒馆
    public static void addBistro(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the gift id after the label id==>, so a model whose gift id is 42 prints id==>42,
        // and a null String field prints id==>null. A null model throws NullPointerException here,
        // on the caller's thread, before any request or callback happens.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // The whole model is sent, not just the logged id. subscribeOn can sit anywhere in the
        // chain and still moves the subscription to the io pool. observeOn only affects the steps
        // after it, so it has to stay above subscribe for the callbacks to land on the main
        // thread.
        ApiManager.getInstance().getApiService().addBistro(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // The payload is the raw BaseEntity1 with no type argument. It reaches the
                    // caller unchanged, so checking any status it carries is the caller's job.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    // The inner subscriber's onFailure hook is mapped to the caller's onError,
                    // with the original Throwable. Errors are not retried, wrapped or logged at
                    // this level.
                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    // Completion is passed on as a separate call from success, on the main thread.
                    // A caller can therefore keep item handling in onSuccess and end-of-request
                    // work in onComplete.
                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //新增公示区
    public static void addGSQ(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Same as addBistro apart from the service method. The gift id is only logged, and the
        // model as a whole decides what the request carries.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // Each call creates its own anonymous subscriber. Two quick calls with different models
        // therefore run as two independent requests, and their callbacks may arrive in either
        // order.
        ApiManager.getInstance().getApiService().addGSQ(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Runs on the Android main thread. The raw BaseEntity1 goes to the caller as
                    // is.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    // Any Throwable delivered to this subscriber is handed to callBack.onError
                    // unchanged.
                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //小酒馆点赞
    public static void laudBistro(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the gift id. The logged value plays no part in the call, so editing this line
        // cannot change what is sent.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // Looks up the service through ApiManager.getInstance() on each call rather than keeping
        // it in a field; the class holds no state at all.
        ApiManager.getInstance().getApiService().laudBistro(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Because delivery is on the main thread, the caller's onSuccess may touch
                    // views directly but should not block.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //公示区点赞
    public static void laudGSQ(BaseModel laundryListModel, final ApiCallBack callBack) {
        // The label id==> is the same whichever field a helper logs. A log line alone does not
        // tell whether it shows a gift id or a sign.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // The model passes straight through to laudGSQ. Nothing here validates it, so an empty or
        // half-filled model still goes out as a request.
        ApiManager.getInstance().getApiService().laudGSQ(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Hands on the raw BaseEntity1. As in every helper here, the caller's
                    // ApiCallBack parameter is declared raw, so it receives this envelope without
                    // a compile-time type check.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //删除信鸽
    public static void deleteXJG(BaseModel laundryListModel, final ApiCallBack callBack) {
        // From this helper on, most calls log the sign instead of the gift id. Only the log output
        // differs, since the full model is still what the service receives.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        // Calls deleteXJG on the service, with the same io-to-main-thread scheduling as the add
        // and like helpers above.
        ApiManager.getInstance().getApiService().deleteXJG(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // A successful response is forwarded as is. Whether the deletion took effect
                    // can only be read from the returned envelope by the caller.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    // The Throwable goes to callBack.onError. There is nothing to roll back,
                    // because this class keeps no local copy of the item.
                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //删除公示区
    public static void deleteGSQ(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Mirrors deleteXJG but calls the service's deleteGSQ. The caller has to pick the right
        // helper, as nothing here checks what kind of item the model describes.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().deleteGSQ(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // The raw BaseEntity1 is passed on without inspection.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //删除v评论
    public static void deleteCardPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the sign. The model is the only input, so the item to delete must already be
        // identified inside it.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        // Calls deleteCardPinglun on the service and expects an untyped BaseEntity1 back, like the
        // other delete helpers.
        ApiManager.getInstance().getApiService().deleteCardPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Success arrives on the main thread with the raw envelope.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //小酒馆详情
    public static void bistroInfo(BaseModel laundryListModel, final ApiCallBack callBack) {
        // The service method is spelled bistroinfo, unlike this helper's name, so a text search
        // for one name will not find the other.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // Although it fetches details, the stream is typed as the raw BaseEntity1. getActivityDesc
        // and getUserCardInfo use BaseEntity1<BaseBeanNew> instead, so here the caller gets an
        // untyped envelope.
        ApiManager.getInstance().getApiService().bistroinfo(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // The caller has to read the details out of the raw envelope itself; no
                    // conversion happens here.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //小酒馆取消点赞
    public static void unlaudBistro(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Same shape as laudBistro but calls unlaudBistro. Nothing here stops a laud and an unlaud
        // for the same model from being in flight at once, and their responses can arrive in
        // either order.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        ApiManager.getInstance().getApiService().unlaudBistro(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Forwards the raw envelope, so the caller decides how to update any like
                    // count it shows.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //公示区取消点赞
    public static void unlaudGSQ(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the gift id and calls unlaudGSQ. canceldianzan_gsq further down reaches a separate
        // service method and logs the sign instead.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        ApiManager.getInstance().getApiService().unlaudGSQ(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // The raw BaseEntity1 is handed over unchanged on the main thread.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询小酒馆
    public static void getBistroList(BaseModel laundryListModel, final ApiCallBack callBack) {
        // First of the list reads. The payload is typed BaseEntity1<List<BaseBeanNew>> instead of
        // the raw envelope used by the add, like and delete helpers.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // The type argument on the subscriber below must match what getBistroList on the service
        // returns. If one changes, the other and the onSuccess parameter must change with it.
        ApiManager.getInstance().getApiService().getBistroList(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // An empty list is passed on like any other. No null or empty check happens,
                    // so empty-state handling rests with the caller.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //通过id查询小酒馆
    public static void getBistroListByid(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Uses the same list payload as getBistroList, so even a lookup by id comes back as a
        // list. The caller should handle zero, one or several BaseBeanNew entries.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // Calls getBistroListByid; the model must carry whatever the service needs to select by
        // id.
        ApiManager.getInstance().getApiService().getBistroListByid(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // The list is forwarded in the order the stream delivered it.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询用户群组
    public static void getUserTypelist(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the gift id. The list it returns uses the same BaseBeanNew element type as the
        // bistro lists, so one bean class serves several kinds of list.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // Calls getUserTypelist with the same threading as every other helper.
        ApiManager.getInstance().getApiService().getUserTypelist(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询用户技能
    public static void getJinengList(BaseModel laundryListModel, final ApiCallBack callBack) {
        // The service method is spelled getJinenglist with a lower-case l, unlike this helper.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        // Work is subscribed on Schedulers.io(), whose pool grows as needed, so many parallel
        // reads do not queue behind each other here.
        ApiManager.getInstance().getApiService().getJinenglist(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询用户标签
    public static void getUserlable(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the gift id. The spelling getUserlable is shared with the service method, so a
        // rename has to touch both.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        ApiManager.getInstance().getApiService().getUserlable(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // A BaseBeanNew list reaches the caller untouched.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询信鸽评论回复
    public static void getReplyPinglunxjg(BaseModel laundryListModel, final ApiCallBack callBack) {
        // The service side drops the get prefix and calls replyPinglunxjg; the sign is what gets
        // logged.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        // The payload switches to a list of PingLunBean, the element type shared by all the
        // Pinglun reads in this class.
        ApiManager.getInstance().getApiService().replyPinglunxjg(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
                    // The PingLunBean list is passed through untouched, in whatever order the
                    // service delivered it.
                    @Override
                    public void onSuccess(BaseEntity1<List<PingLunBean>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询v评论回复
    public static void getReplyPingluncard(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Same as getReplyPinglunxjg except that it calls replyPingluncard on the service.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().replyPingluncard(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
                    // Hands the caller a BaseEntity1 holding a PingLunBean list.
                    @Override
                    public void onSuccess(BaseEntity1<List<PingLunBean>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询公示区评论回复
    public static void getReplyPinglungsq(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls replyPinglungsq on the service. The three reply reads differ only in that service
        // method, so a caller can share one onSuccess handler between them.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().replyPinglungsq(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
                    // Delivered on the main thread, ready for list display.
                    @Override
                    public void onSuccess(BaseEntity1<List<PingLunBean>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询我的钱包
    public static void getCoinList(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Goes back to logging the gift id. The service method is getcoinList, with a lower-case
        // c, and returns a BaseBeanNew list.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        ApiManager.getInstance().getApiService().getcoinList(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // The list is passed on as received; no totals are computed here.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询公示区钱包
    public static void getCoinList_GSQ(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Identical to getCoinList except for the service method getcoingsqList, so both feed the
        // caller the same payload shape.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        ApiManager.getInstance().getApiService().getcoingsqList(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // Same BaseBeanNew list envelope as the other coin list reads.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //闭关修炼的钱包展示
    public static void getCoinListbxg(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls getcoinListBxg. The three coin list reads differ only in the service method they
        // reach.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        ApiManager.getInstance().getApiService().getcoinListBxg(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // Forwards the list envelope unchanged.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询公示区列表
    public static void getGSQList(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls the service's getgsqList, whose casing differs from this helper's name.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        ApiManager.getInstance().getApiService().getgsqList(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // The caller receives the full BaseBeanNew list, possibly empty.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //通过id查询公示区
    public static void getGSQListByid(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls getgsqListByid. Like getBistroListByid it still returns a list, not a single
        // BaseBeanNew.
        ViewUtils.showLog("id==>" + laundryListModel.getGiftId());
        ApiManager.getInstance().getApiService().getgsqListByid(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // A lookup that matches nothing arrives as whatever the service sends, with no
                    // special case here.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询信鸽评论
    public static void getXJGPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the sign and reads a PingLunBean list through getXJGPinglun.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().getXJGPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
                    // Comments are forwarded in service order.
                    @Override
                    public void onSuccess(BaseEntity1<List<PingLunBean>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询v评论
    public static void getUserCardPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Same pattern as getXJGPinglun but calls getUserCardPinglun on the service.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().getUserCardPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
                    // Passes the PingLunBean list envelope on unchanged.
                    @Override
                    public void onSuccess(BaseEntity1<List<PingLunBean>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询公示区评论
    public static void getGSQPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls getGSQPinglun. This is the last of the six reads that return PingLunBean lists.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().getGSQPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
                    // Main-thread delivery of the list envelope.
                    @Override
                    public void onSuccess(BaseEntity1<List<PingLunBean>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询擂台标签
    public static void getActivityLable(BaseModel laundryListModel, final ApiCallBack callBack) {
        // The only list read here that logs the sign while returning BaseBeanNew entries; the
        // others with that payload log the gift id.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().getActivityLable(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
                    // The BaseBeanNew list is forwarded without filtering.
                    @Override
                    public void onSuccess(BaseEntity1<List<BaseBeanNew>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //新增信件谷评论
    public static void addXJGPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Sends the whole model to addXJGPinglun. Any text and target it needs must already be set
        // on the model before the call.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().addXJGPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // The raw envelope comes back. Any new comment has to be fetched again through
                    // a read helper if the caller wants it.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //新增公示区评论
    public static void addGSQPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Same as addXJGPinglun but calls addGSQPinglun on the service.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().addGSQPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Raw BaseEntity1 forwarded on the main thread.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //擂台详情
    public static void getActivityDesc(BaseModel laundryListModel, final ApiCallBack callBack) {
        // One of three reads typed BaseEntity1<BaseBeanNew>, so the caller gets a single bean
        // rather than a list.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().getActivityDesc(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<BaseBeanNew>>() {
                    // A single BaseBeanNew envelope reaches the caller as received, with no null
                    // check on its contents.
                    @Override
                    public void onSuccess(BaseEntity1<BaseBeanNew> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //发布名片
    public static void fabuMP(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the sign and sends the model to fabuMP. Every field the service needs must be set
        // before this call, since nothing is added here.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().fabuMP(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Returns the raw envelope, as the other writes do.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //v评论新增
    public static void addUserCardPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls addUserCardPinglun with the model and expects a raw BaseEntity1.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().addUserCardPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Forwards success unchanged on the main thread.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //名片详情
    public static void getUserCardInfo(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Reads a single BaseBeanNew through getUserCardInfo, typed the same way as
        // getActivityDesc.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().getUserCardInfo(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<BaseBeanNew>>() {
                    // The caller receives one bean in the envelope, not a list.
                    @Override
                    public void onSuccess(BaseEntity1<BaseBeanNew> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //公示区信息
    public static void getGSQInfo(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls getGSQInfo. It is typed BaseEntity1<BaseBeanNew> like getActivityDesc, unlike the
        // raw bistroInfo above.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().getGSQInfo(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1<BaseBeanNew>>() {
                    // Single-bean envelope passed through untouched.
                    @Override
                    public void onSuccess(BaseEntity1<BaseBeanNew> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //删除信鸽评论
    public static void deleteXJGPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls deleteXJGPinglun. The comment to remove must already be identified inside the
        // model.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().deleteXJGPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Raw envelope forwarded; the caller decides whether to drop the item from its
                    // own list.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //删除公示区评论
    public static void deleteGSQPinglun(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Same as deleteXJGPinglun apart from the service method deleteGSQPinglun.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().deleteGSQPinglun(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Hands the raw envelope on.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //信鸽投币
    public static void toubi(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calling it twice with the same model sends two requests. This class keeps no record of
        // what was sent, so any guard against repeats lives with the caller or the server.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().toubi(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // The response to the coin request is forwarded raw; any balance change has to
                    // be read from it or fetched again.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //公示区投币
    public static void toubi_gsq(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Same as toubi but calls toubi_gsq on the service.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().toubi_gsq(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Raw envelope delivered on the main thread.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //闭关修炼投币
    public static void toubi_bxg(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Same as toubi but calls toubi_bxg; the three coin writes differ only in the service
        // method.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().toubi_bxg(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Forwards the raw result unchanged.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //点赞信鸽
    public static void dianzan(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Logs the sign and calls dianzan. It is a separate service method from laudBistro and
        // laudGSQ, which log the gift id.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().dianzan(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Raw envelope forwarded. The caller updates any displayed count itself.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //公示区点赞
    public static void dianzan_gsq(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls dianzan_gsq, a different service method from laudGSQ although both take the same
        // model type.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().dianzan_gsq(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Passes the raw BaseEntity1 on.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //动态点赞
    public static void dianzan_dynamic(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls dianzan_dynamic with the sign logged, in the same shape as the other dianzan
        // helpers.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().dianzan_dynamic(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Main-thread delivery of the raw envelope.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //取消点赞信鸽
    public static void canceldianzan(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls canceldianzan. It can be in flight together with a dianzan for the same model, and
        // nothing here orders the two responses.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().canceldianzan(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Forwards the raw result.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //名片点赞
    public static void dianzan_usercard(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls dianzan_usercard. There is no matching cancel helper for it in this class.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().dianzan_usercard(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Raw envelope handed to the caller on the main thread.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //公示区取消点赞
    public static void canceldianzan_gsq(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls canceldianzan_gsq, separate from unlaudGSQ, which reaches another service method
        // and logs the gift id.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().canceldianzan_gsq(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Passes the raw BaseEntity1 on unchanged.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //动态取消点赞
    public static void canceldianzan_dynamic(BaseModel laundryListModel, final ApiCallBack callBack) {
        // Calls canceldianzan_dynamic, paired by name with dianzan_dynamic above.
        ViewUtils.showLog("id==>" + laundryListModel.getSign());
        ApiManager.getInstance().getApiService().canceldianzan_dynamic(laundryListModel)
                .subscribeOn(Schedulers.io())                           //在子线程调用请求
                .observeOn(AndroidSchedulers.mainThread())              //在主线程解析数据并展示
                .subscribe(new ApiCallBack<BaseEntity1>() {
                    // Raw envelope forwarded on the main thread.
                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
