/*
 * Shows a payment screen, asks the server to create an order for the given type, kind and amount,
 * then starts payment. payWay 1 goes to Alipay; every other value goes to WeChat, which opens the
 * H5 page when payWay is 6 and a URL is returned, and otherwise uses the native SDK. The WeChat
 * result arrives as a WXEvent on EventBus; on success it is sent on to RxBus, and the screen
 * closes in every case. EventBus registration lasts from onCreate until onDestroy.
 */
package com.brivevel.mtq.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.model.AddorderModel;
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.ReqInfo;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.PayMsg;
import com.brivevel.mtq.rx.PayMsgForAlbum;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.PayWebViewActivity;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.wxapi.WXEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 支付：向服务器下单（indent/add），再调起支付宝/微信；结果以PayMsg（相册为PayMsgForAlbum）发到RxBus
 * payWay: 1 支付宝 2 微信 6 微信H5
 */
public class PayActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * All order fields arrive as strings in the starting Intent and go to the server unchanged;
     * money is in fen.
     */
    private String payWay;
    private String type;
    private String kind;
    private String money;
    private String pay;
    private String groupId;
    private String targetId;

    /**
     * The only way this screen gets its order data; every value is stored as a String extra under
     * its own key, and these keys are the ones initView reads.
     */
    public static void jump(BaseActivity activity, String payWay, String type, String kind, String money, String pay, String groupId, String targetId) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("payWay", payWay);
        intent.putExtra("type", type);
        intent.putExtra("kind", kind);
        intent.putExtra("money", money);
        intent.putExtra("pay", pay);
        intent.putExtra("groupId", groupId);
        intent.putExtra("targetId", targetId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // WXPayEntryActivity也会带"tyep"打开本页，结果已经通过WXEvent送到下单的那一页，这里直接关闭
        if (getIntent().hasExtra("tyep") && !getIntent().hasExtra("type")) {
            finish();
            return;
        }
        payWay = getIntent().getStringExtra("payWay");
        type = getIntent().getStringExtra("type");
        kind = getIntent().getStringExtra("kind");
        money = getIntent().getStringExtra("money");
        pay = getIntent().getStringExtra("pay");
        groupId = getIntent().getStringExtra("groupId");
        targetId = getIntent().getStringExtra("targetId");
        // Any payWay other than 1 is labelled as WeChat, H5 included.
        tvTab.setText("1".equals(payWay) ? "支付宝支付" : "微信支付");
        tvContent.setText(pay + "\n" + groupId + "\n金额：" + moneyStr(money) + "元");
        addOrder();
    }

    //金额以分为单位
    private String moneyStr(String fen) {
        // For example 1990 gives 19.90; text that is not a number is shown as it came.
        try {
            return String.format("%.2f", Double.parseDouble(fen) / 100);
        } catch (Exception e) {
            return fen;
        }
    }

    private void addOrder() {
        AddorderModel model = new AddorderModel();
        // Needs a logged-in user; the id and token go with the order.
        UserInfoBean userInfo = UserUtil.getInstance().getUserLoginInfo();
        model.setUserId(userInfo.getAppUser().getId());
        model.setToken(userInfo.getAppUser().getToken());
        // The sign is the MD5 of the user id joined with the order type, with no separator.
        model.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + type));
        model.setType(type);
        model.setKind(kind);
        model.setMoney(money);
        model.setPayWay(payWay);
        model.setGroupId(groupId);
        model.setTargetId(targetId);
        ViewUtils.showprogress(this, "正在创建订单...");
        // Only payWay 1 uses the Alipay call; 2, 6 and any other value use the WeChat call.
        if ("1".equals(payWay)) {
            ApiRequest.addOrderAli(model, new ApiCallBack<ReqInfo<PayAli>>() {
                @Override
                public void onSuccess(ReqInfo<PayAli> entity) {
                    // If the view reference is null, the response is dropped without touching the
                    // screen.
                    if (tvContent == null) {
                        return;
                    }
                    // Any failure from the server, including status 200 with no data, shows the
                    // server's message; the + "" turns a null message into the text null rather
                    // than failing.
                    if (entity.getStatus() == 200 && entity.getData() != null) {
                        tvContent.append("\n订单：" + entity.getData().getOrderInfo());
                        // 支付宝SDK不在本应用里，订单保持未支付
                        showToast("本设备不支持支付宝支付，请选择其他支付方式");
                    } else {
                        showToast(entity.getMsg() + "");
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        } else {
            ApiRequest.addOrderwx(model, new ApiCallBack<ReqInfo<PayWx>>() {
                @Override
                public void onSuccess(ReqInfo<PayWx> entity) {
                    if (tvContent == null) {
                        return;
                    }
                    if (entity.getStatus() == 200 && entity.getData() != null) {
                        PayWx payWx = entity.getData();
                        // The H5 page opens only for payWay 6 with a non-empty URL; otherwise,
                        // even for payWay 6, the native WeChat SDK is tried.
                        if ("6".equals(payWay) && !TextUtils.isEmpty(payWx.getMweb_url())) {
                            PayWebViewActivity.jump(PayActivity.this, "微信支付", payWx.getMweb_url());
                        } else if (!PayUtil.getInstance().payWx(payWx)) {
                            showToast("微信支付调起失败，请稍后再试");
                        }
                    } else {
                        showToast(entity.getMsg() + "");
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        }
    }

    /**
     * 微信支付结果（WXPayEntryActivity发出）："2"成功，"099"失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXEvent event) {
        // The event field really is spelled tyep. The message is chosen by the order type, not the
        // pay way: type 6 sends PayMsgForAlbum marked as a success, and any other type sends a
        // PayMsg carrying the type.
        if ("2".equals(event.tyep)) {
            RxMsg rxMsg = new RxMsg();
            if ("6".equals(type)) {
                PayMsgForAlbum msg = new PayMsgForAlbum();
                msg.setType(type);
                msg.setSuccess(true);
                rxMsg.setT(msg);
            } else {
                PayMsg msg = new PayMsg();
                msg.setType(type);
                rxMsg.setT(msg);
            }
            RxBus.getInstance().post(rxMsg);
        } else {
            showToast("支付失败");
        }
        // The screen closes after both success and failure, so a new payment needs a new start.
        finish();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so a closed screen gets no more
        // WXEvents.
        EventBus.getDefault().unregister(this);
    }
}
