/*
 * Keeps one lazily created WeChat API handle for the app and turns a server-side WeChat order into
 * a PayReq sent through it. getInstance creates the singleton under a class lock. getIwxapi
 * creates and registers the API on first use with the application context. payWx fills the request
 * and returns what sendReq reports.
 */
package com.brivevel.mtq.pay;

import com.brivevel.mtq.base.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：持有注册好的IWXAPI，结果由wxapi/WXPayEntryActivity接收
 */
public class PayUtil {
    //微信开放平台的应用id（下单返回的appid优先）
    public static final String WX_APP_ID = "wx_app_id";

    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance.
     */
    private static volatile PayUtil singleton;
    private IWXAPI iwxapi;

    private PayUtil() {
    }

    public static PayUtil getInstance() {
        if (singleton == null) {
            synchronized (PayUtil.class) {
                if (singleton == null) {
                    singleton = new PayUtil();
                }
            }
        }
        return singleton;
    }

    public IWXAPI getIwxapi() {
        if (iwxapi == null) {
            // Registration happens together with creation and runs once, because later calls find
            // iwxapi non-null.
            iwxapi = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), WX_APP_ID);
            iwxapi.registerApp(WX_APP_ID);
        }
        return iwxapi;
    }

    /**
     * 用服务器返回的参数调起微信支付，返回false表示没有调起
     */
    public boolean payWx(PayWx payWx) {
        PayReq req = new PayReq();
        // Only a null appid falls back to WX_APP_ID. Any other value from the server, including an
        // empty one, is used as given.
        req.appId = payWx.getAppid() == null ? WX_APP_ID : payWx.getAppid();
        req.partnerId = payWx.getPartnerid();
        req.prepayId = payWx.getPrepayid();
        req.packageValue = payWx.getPackageValue();
        req.nonceStr = payWx.getNoncestr();
        req.timeStamp = payWx.getTimestamp();
        req.sign = payWx.getSign();
        // Goes through getIwxapi, so the first payment also creates and registers the API.
        return getIwxapi().sendReq(req);
    }
}
