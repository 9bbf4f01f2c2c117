/*
 * Receives callbacks from the WeChat SDK. On start and on each new intent, it passes the current
 * intent to the shared IWXAPI from PayUtil, which calls back onReq or onResp on this activity.
 * Both callbacks close the activity. It returns 0 as its layout id and leaves its setup hooks
 * empty.
 */
package com.brivevel.mtq.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.pay.PayUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 名称：微信登录操作回调页
 */

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override

    protected void initView() {

    }

    @Override

    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        PayUtil.getInstance().getIwxapi().handleIntent(getIntent(), this);
        super.onStart();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq != null) {
            ViewUtils.showLog("wx--onReq==========" + baseReq.toString());
        }
        // Closes whether or not a request arrived, so nothing stays open after the SDK hands over
        // control.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() on the next line, and any later onStart,
        // hand the new callback to the SDK rather than the one that first launched the activity.
        setIntent(intent);
        PayUtil.getInstance().getIwxapi().handleIntent(getIntent(), this);
    }
}
