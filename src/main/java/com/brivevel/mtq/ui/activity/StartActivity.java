/*
 * Launch screen that decides where the app goes next. On the first start, while the
 * isfist_home_start flag is still 0, a consent dialog must be accepted before further SDKs start
 * and the global configuration is fetched; later starts fetch it straight away. Each of the three
 * fetch callbacks continues with starNext, so the flow moves on whether or not the request
 * succeeds. starNext sends a first-open user to the guide; otherwise it waits 800 ms and routes by
 * the stored login.
 */
package com.brivevel.mtq.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GlobalConfigEntity;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.RegisterPayActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public class StartActivity extends BaseActivity {
    @BindView(R.id.rl_loading_bg)
    RelativeLayout rlLoadingBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The flag is written only when the user accepts. Declining finishes the activity without
        // writing it, so the dialog appears again on the next launch.
        if (SharePrefenceUtils.getInt_start(this, "isfist_home_start", 0) == 0) {
            DialogUtils.getInstance().showyinsixieyiDia(this, new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.btn_dialog_left:
                            // Declining closes the launch screen without fetching configuration or
                            // routing anywhere.
                            finish();
                            break;
                        case R.id.btn_dialog_right:
                            // SDK start and the flag write happen before the fetch, so consent is
                            // recorded even if the fetch then fails.
                            MyApplication.instance().initOtherSDK();//初始化其他sdk
                            SharePrefenceUtils.putInt_start(StartActivity.this, "isfist_home_start", 1);
                            getGlobalData();//获取初始化数据
                            break;
                        // The agreement links open a web page but neither fetch nor finish, so the
                        // choice is still pending when the user comes back.
                        case R.id.tv_yonghu_xieyi:
                            WebViewActivity.jump(StartActivity.this, "用户协议", "https://www.app-host.example/share/app/user");
                            break;
                        case R.id.tv_yinsi_xieyi:
                            WebViewActivity.jump(StartActivity.this, "隐私权益", "https://www.app-host.example/share/app/privacy");
                            break;
                    }
                }
            });
        } else {
            getGlobalData();//获取初始化数据
        }
    }

    @Override
    protected void initEvent() {

    }

    //去登录或者去首页
    private void enterHomeActivity() {
        // No stored user info sends the user to the selection screen, where they log in, register
        // or continue as a guest.
        if (SharePrefenceUtils.getUserInfo(this) == null) {
            startActivity(new Intent(this, LoginSelecteActivity.class));
            finish();
        } else {
            //登录成功但未付款注册费用
            if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getRegisterPay() != 1
                    && Global.isOnline() != 0) {
                startNewActivity(RegisterPayActivity.class);
                finish();
            } else {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }
        }
    }


    /**
     * 获取初始全局配置信息
     */
    private void getGlobalData() {
        ApiRequest.getGlobalData(new ApiCallBack<BaseEntity1<GlobalConfigEntity>>() {
            @Override
            public void onFailure(Throwable e) {
                // A failure still moves on. The stored configuration from an earlier launch, if
                // any, is left in place.
                showToast(e.getMessage());
                starNext();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetwork();
                starNext();
            }

            @Override
            public void onSuccess(BaseEntity1<GlobalConfigEntity> configEntityBaseEntity1) {
                super.onSuccess(configEntityBaseEntity1);
                // Only status 200 with non-null data updates the stored configuration and
                // Constant.isOpenStart. Any other response leaves both as they were.
                if (configEntityBaseEntity1 != null && configEntityBaseEntity1.getStatus() == 200) {
                    ViewUtils.showLog("=====get global success=====");
                    if (configEntityBaseEntity1.getData() != null) {
                        Gson gson = new Gson();
                        String strJson = gson.toJson(configEntityBaseEntity1.getData());
                        ViewUtils.showLogjson(strJson);
                        SharePrefenceUtils.saveGlobalInfo(configEntityBaseEntity1.getData());
                        if (configEntityBaseEntity1.getData().getIsOpenStart() == 1) {
                            Constant.isOpenStart = true;
                        } else {
                            Constant.isOpenStart = false;
                        }
                    }
                }
                // Runs for both 200 and non-200 responses, so a server-side error never leaves the
                // user on this screen.
                starNext();
            }
        });
    }

    private void starNext() {
        //读取sp里是否第一次进入的标志
        int tag = SharePrefenceUtils.getInt_start(this, "first_open", 0);
        ViewUtils.showLog(" ====tag===>" + tag);
        if (tag == 0) {
            ViewUtils.showLog("=====isFirstOpen=====");
            Intent intent = new Intent(StartActivity.this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Returning users stay on the launch layout for another 800 ms before routing.
            // First-open users skip this delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enterHomeActivity();
                }
            }, 800);
        }
    }
}
