/*
 * Receives WeChat pay results and passes them to the rest of the app. It registers with EventBus
 * in onCreate and unregisters in onStop. On start and on each new intent, it passes the intent to
 * PayUtil's shared IWXAPI, which calls back onReq or onResp here. A pay response with errCode 0
 * shows a toast, starts PayActivity with extra "tyep" = "2" and posts WXEvent("2"). Any other code
 * for that response type posts WXEvent("099"). Both callbacks end by finishing the activity.
 */
package com.brivevel.mtq.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.pay.PayActivity;
import com.brivevel.mtq.pay.PayUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {

        PayUtil.getInstance().getIwxapi().handleIntent(getIntent(), this);
        super.onStart();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq != null) {
            ViewUtils.showLog("pay--onReq==========" + baseReq.getType());
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ViewUtils.showLog("errcode==>" + baseResp.errCode);
            ViewUtils.showLog("errStr==>" + baseResp.errStr);
            // Only 0 counts as success; any other code, such as a user cancel or a failure, goes
            // to the else branch.
            if (baseResp.errCode == 0) {
                showToast("支付成功");
                Intent intent=new Intent(WXPayEntryActivity.this, PayActivity.class);
                // NEW_TASK lets PayActivity start as a separate task entry while this entry
                // activity finishes right after.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("tyep","2");
                startActivity(intent);
                // Subscribers get "2" for a completed payment and "099" for any other pay outcome.
                EventBus.getDefault().post(new WXEvent("2"));

            } else {
                EventBus.getDefault().post(new WXEvent("099"));
            }
        }
        if (baseResp != null) {
            ViewUtils.showLog("pay--onResp==========" + baseResp.getType());
        }
        finish();
    }
    @Subscribe
    public void onMessageEvent(boolean out){

    }

    @Override
    public void onStop() {
        super.onStop();
        // 反注册退出
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent on the line above makes getIntent() return the fresh callback intent here
        // instead of the original one.
        PayUtil.getInstance().getIwxapi().handleIntent(getIntent(), this);
    }
}
