/*
 * Runs the paid reveal of another user's contact ID. showWXDialog checks that the current user's
 * info and the price are loaded, then shows a confirm dialog with the diamond cost. On confirm,
 * lookWx sends a signed request through ApiRequest.wechat_pay. For a non-null response, status 200
 * shows the returned ID in a dialog with a copy button, 403 offers to open GiftListActivity to buy
 * diamonds, and any other status toasts the server message. A progress dialog covers the request
 * from its start until onComplete.
 */
package com.brivevel.mtq.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;

/**
 * 查看对方微信：确认花费钻石 -> 扣钻石 -> 显示微信号（可复制）
 */
public class WXUtils {

    public static void showWXDialog(Activity activity, String targetId, PriceBean priceBean) {
        UserInfoBean userInfoBean = UserUtil.getInstance().getMyUserInfo();
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            Utils.showToast("没有获取到个人信息,请稍后...");
            return;
        }
        if (priceBean == null) {
            Utils.showToast("正在获取价格，请稍后再试");
            return;
        }
        // VIP 用户按会员价
        int price = userInfoBean.getAppUser().getVipState() > 1 ? priceBean.getLookWechatVipDia() : priceBean.getLookWechatDia();
        ViewUtils.showTwoButtonDialogNo(activity, true, "查看微信", "查看TA的微信需要" + price + "钻石，是否查看？", "取消", "确定", null,
                v -> lookWx(activity, userInfoBean, targetId));
    }

    private static void lookWx(Activity activity, UserInfoBean userInfoBean, String targetId) {
        ViewUtils.showprogress(activity);
        BaseModel baseModel = new BaseModel();
        baseModel.setOtherId(targetId);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        // The sign is the MD5 of the user id followed directly by the target id, with no
        // separator.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targetId));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setMobile("2");
        baseModel.setAppVersion("" + Utils.getVersionCode(activity));
        ApiRequest.wechat_pay(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("lookWx_onFailure==>" + t.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1 entity1) {
                super.onSuccess(entity1);
                // A finishing Activity can no longer host dialogs, so the result is dropped if the
                // user has left.
                if (activity.isFinishing()) {
                    return;
                }
                if (entity1 != null && entity1.getStatus() == 200) {
                    // A null data field becomes an empty string, which falls into the not-set
                    // toast below.
                    String wechat = entity1.getData() == null ? "" : String.valueOf(entity1.getData());
                    if (TextUtils.isEmpty(wechat)) {
                        Utils.showToast("TA还没有设置微信");
                        return;
                    }
                    ViewUtils.showOneButtonDialog(activity, true, "TA的微信", wechat, "复制微信号", v -> {
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("wechat", wechat));
                        Utils.showToast("已复制到剪贴板");
                    });
                } else if (entity1 != null && entity1.getStatus() == 403) {
                    ViewUtils.showTwoButtonDialogNo(activity, true, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "确定", null,
                            v -> activity.startActivity(new Intent(activity, GiftListActivity.class)));
                } else if (entity1 != null) {
                    Utils.showToast("" + entity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Dismisses the progress dialog shown at the start of lookWx.
                ViewUtils.dismissdialog();
            }
        });
    }
}
