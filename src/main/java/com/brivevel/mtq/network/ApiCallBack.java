/*
 * Subscribes to a Reactive Streams source that calls back to screens. Each subclass supplies
 * onFailure. Success checks for an expired-token status. Errors and completion both dismiss the
 * shared progress dialog, and errors also show a generic busy toast.
 */
package com.brivevel.mtq.network;

import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * api回调方法
 * @param <T>
 */
public abstract  class ApiCallBack<T> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        // Asks for an unbounded number of items, so the publisher is never held back by
        // back-pressure.
        s.request(Long.MAX_VALUE);
    }
    /**
     * 成功后的回调方法
     * @param t
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }
    @Override
    public void onError(Throwable e) {
        // The subclass's onFailure runs before the dialog is dismissed and the toast is shown.
        onFailure(e);
        ViewUtils.dismissdialog();
        Utils.showToast(MyApplication.getAppContext(),"服务器繁忙请稍后再试...");

        ViewUtils.showLog("onError==>"+e.getMessage());
    }

    @Override
    public void onComplete() {
        ViewUtils.dismissdialog();

    }
    /**
     * 成功后的回调方法
     * @param t
     */
    public void onSuccess(T t){
        try{
        // Status 402 clears the saved user info. The exception catch also covers values of T that
        // are not BaseEntity1, whose failed cast is silently ignored.
        if(((BaseEntity1)t).getStatus()==402){
            Utils.showToast(MyApplication.getAppContext(),"token已失效，请重新登录");
            SharePrefenceUtils.saveUserInfo(MyApplication.getAppContext(),null);
        }
    }catch (Exception e){

        }
    }

    public abstract void onFailure(Throwable e);

    public void onTag(String msg){};
}
