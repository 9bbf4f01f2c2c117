/*
 * Runs a login screen that signs in with phone and password, and switches to SMS-code login when
 * the server answers with status 407. Text watchers copy the phone and password fields into
 * `phone` and `pwd`. The confirm click checks both fields, requests four runtime permissions, then
 * calls `login()` or `login_code()` depending on `isLoginType`. A successful login stores the user
 * info, opens `RegisterPayActivity` or `MainActivity`, and posts message 120 so the handler can
 * close earlier entry screens. The send-code button RSA-encrypts the phone number before asking
 * for a code, and on success starts the 60-second countdown that `initEvent()` must already have
 * created.
 */
package com.brivevel.mtq.ui.activity.user.login;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GlobalConfigEntity;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.pay.PayHelpActivity;
import com.brivevel.mtq.ui.activity.LoginSelecteActivity;
import com.brivevel.mtq.ui.activity.user.RegisterPayActivity;
import com.brivevel.mtq.ui.activity.user.register.RegisterActivity;
import com.brivevel.mtq.ui.activity.user.tourist.TourstListActivity;
import com.brivevel.mtq.utils.Base64Utils;
import com.brivevel.mtq.utils.MyTimeCount;
import com.brivevel.mtq.utils.PermissionUtil;
import com.brivevel.mtq.utils.RSAUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.plattysoft.leonids.ParticleSystem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

public class LoginActivity extends BaseActivity {


    /**
     * Updated by the phone watcher on every keystroke; `getCode` and `login_code` read this field,
     * while `login()` reads the views directly.
     */
    private String phone = "";
    /**
     * Updated by the password watcher on every keystroke.
     */
    private String pwd = "";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.gl_v0)
    Guideline glV0;
    @BindView(R.id.et_phone)
    TextInputEditText etPhone;
    @BindView(R.id.til_phone)
    TextInputLayout tilPhone;
    @BindView(R.id.et_code)
    TextInputEditText etCode;
    @BindView(R.id.til_code)
    TextInputLayout tilCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.rl_code_send)
    RelativeLayout rlCodeSend;
    @BindView(R.id.et_pwd)
    TextInputEditText etPwd;
    @BindView(R.id.til_pwd)
    TextInputLayout tilPwd;
    @BindView(R.id.ll_oll_as)
    LinearLayout llOllAs;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.tv_forgetpwd)
    TextView tvForgetpwd;
    @BindView(R.id.tv_register_tag)
    TextView tvRegisterTag;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tvtag)
    TextView tvtag;
    @BindView(R.id.tv_denglu_tag)
    TextView tvDengluTag;
    @BindView(R.id.rl_lianxiwom)
    RelativeLayout rlLianxiwom;
    /**
     * Picks the request the confirm button sends. It starts at 1 and only a 407 reply in `login()`
     * sets it to 2; nothing shown sets it back within this activity's life.
     */
    private int isLoginType = 1; //1:正常登录 2:验证码登录

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity, the
     * main thread, so messages 120 run there after the posting callback returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 120) {
                if (MyApplication.getActivity(LoginSelecteActivity.class.getSimpleName()) != null) {
                    //用户签到了 or 非按需模式 直接登录。
                    if ((Global.isOnline() == 0) || UserUtil.getInstance().getMyUserInfo().getAppUser().getSex() == 2 //用户女性
                            || UserUtil.getInstance().getUserLoginInfo().getAppUser().getRegisterPay() == 1) {

                        MyApplication.getActivity(LoginSelecteActivity.class.getSimpleName()).finish();
                    }
                }

                // Any registered tourist list screen is closed whatever the user's data.
                if (MyApplication.getActivity(TourstListActivity.class.getSimpleName()) != null) {
                    MyApplication.getActivity(TourstListActivity.class.getSimpleName()).finish();
                }
            }
        }
    };

    @Override
    protected void initView() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole current text, not just the changed range, so `phone` always
                // equals the field's content.
                phone = s.toString();
                if (Utils.isPhone(phone)) {
                    boolean pass = Utils.isPassWORD(pwd);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pwd = s.toString();
                if (Utils.isPhone(phone)) {
                    boolean pass = Utils.isPassWORD(pwd);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The global config is fetched only when none is loaded yet.
        if (Global.getGlobalConfig() == null) {
            getGlobalData();
        }
    }

    private void getGlobalData() {
        ApiRequest.getGlobalData(new ApiCallBack<BaseEntity1<GlobalConfigEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(BaseEntity1<GlobalConfigEntity> response) {
                super.onSuccess(response);
                // The config is persisted and `Constant.isOpenStart` is set only on a non-null
                // reply with status 200 and non-null data. `getIsOpenStart()` of 1 gives true and
                // any other value gives false. Errors and failures leave both untouched.
                if (response != null) {
                    if (response.getStatus() == 200) {
                        ViewUtils.showLog("=====get global success=====");
                        if (response.getData() != null) {
                            ViewUtils.showLogjson(new Gson().toJson(response.getData()));
                            //保存到本地
                            SharePrefenceUtils.saveGlobalInfo(response.getData());
                            //开屏广告 显示开关
                            if (response.getData().getIsOpenStart() == 1) {
                                Constant.isOpenStart = true;
                            } else Constant.isOpenStart = false;

                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }

    /**
     * Starts three particle emitters with the same image, speed range 0.2–0.5 and angle range
     * 130–140. They sit at (800,0), (900,300) and (900,800), with particle lifetimes of 5000, 3000
     * and 7000 ms. Each keeps at most 2 particles and emits one per second for 1,000,000 ms.
     */
    private void startLiuxingyu() {
        ParticleSystem ps = new ParticleSystem(this, 2, R.mipmap.liuxing_lams, 5000);
        ps.setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)
                .emit(800, 0, 1, 1000000);
        ParticleSystem ps1 = new ParticleSystem(this, 2, R.mipmap.liuxing_lams, 3000);
        ps1.setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)

                .emit(900, 300, 1, 1000000);
        ParticleSystem ps2 = new ParticleSystem(this, 2, R.mipmap.liuxing_lams, 7000);
        ps2.setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)
                .emit(900, 800, 1, 1000000);

    }

    @Override
    protected void initEvent() {
        // Builds a 60000 ms countdown that ticks every 1000 ms. Ticks lock the button and show the
        // whole seconds left, e.g. 59400 ms → 59400/1000 = 59. Finish unlocks it and restores the
        // purple colour. The null checks skip updates once the bound views have been cleared.
        timeCount = new MyTimeCount(60000, 1000, this, millisUntilFinished -> {
            if (tvSendCode == null) return;
            tvSendCode.setClickable(false);
            tvSendCode.setText("重新获取(" + (int) (millisUntilFinished) / 1000 + ")");
            tvSendCode.setTextColor(Color.parseColor("#999999"));
        }, () -> {
            if (tvSendCode == null) return;
            tvSendCode.setClickable(true);
            tvSendCode.setText("重新获取");
            tvSendCode.setTextColor(Color.parseColor("#8F6BE0"));
        });
    }

    @Override
    public void onBackPressed() {
        // If no `LoginSelecteActivity` is registered, one is started before this screen finishes,
        // so back lands on the selection screen.
        super.onBackPressed();
        if (MyApplication.getActivity(LoginSelecteActivity.class.getSimpleName()) == null) {
            startNewActivity(LoginSelecteActivity.class);
            finish();
        } else finish();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @OnClick({R.id.iv_back, R.id.tv_register, R.id.ll_confirm, R.id.tv_forgetpwd, R.id.tv_send_code, R.id.rl_lianxiwom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                if (MyApplication.getActivity(LoginSelecteActivity.class.getSimpleName()) == null) {
                    startNewActivity(LoginSelecteActivity.class);
                    finish();
                } else finish();
                break;
            case R.id.tv_send_code:
                // The progress dialog shown here is dismissed in `getCode`'s `onComplete`. The
                // `phone` field is passed without the `isPhone` check used for login.
                ViewUtils.showprogress(this);
                getCode(phone);
                break;
            case R.id.ll_confirm://登录
                // Validation reads the views directly, not the `phone` and `pwd` copies.
                if (!Utils.isPhone(etPhone.getText().toString())) {
                    showToast("请填写正确的手机号");
                    return;
                } else if (!Utils.isPassWORD(etPwd.getText().toString())) {
                    showToast("请填写6-20位数字和字母组合密码");
                    return;
                } else {

                    RxPermissions rxPermissions = new RxPermissions(this);
                    // The Boolean result is not examined, so a login request is sent whether or
                    // not every permission was granted.
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {

                            // Value 1 sends phone and password; value 2, set after a 407 reply,
                            // sends the SMS code instead.
                            if (isLoginType == 1) {
                                login();
                            } else if (isLoginType == 2) {
                                login_code();
                            }

                        }
                    });
                }
                break;
            case R.id.rl_lianxiwom:
                startNewActivity(PayHelpActivity.class);
                break;
            case R.id.tv_forgetpwd://忘记密码

                startNewActivity(ForgetPwdPhoneActivity.class);
                break;

            case R.id.tv_register://注册
                startNewActivity(RegisterActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * MD5 of the password text followed by the phone text. For example, password "abc123" and
     * phone "13800000000" hash the string "abc12313800000000".
     */
    private String getSign() {
        return Md5Util.md5(etPwd.getText().toString() + etPhone.getText().toString());
    }

    /**
     * 正常登录
     */
    private void login() {
        ViewUtils.showprogress(this);
        // The request carries the device's Android ID, so the server can tell a new device apart
        // and answer 407.
        ApiRequest.login(PermissionUtil.getAndroidID(this), etPwd.getText().toString(), etPhone.getText().toString(), getSign(), new ApiCallBack() {

            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>" + t.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // A null `tvSendCode` means the views were cleared after the activity was
                // destroyed, so the reply is dropped.
                if (tvSendCode == null) return;
                BaseEntity1<UserInfoBean> userInfoBaseEntity = (BaseEntity1<UserInfoBean>) response;

                // Steps run in order: save the user, open the next screen, post 120 so older entry
                // screens close, then finish this one. A sex-1 user with online mode 1 and
                // registerPay 0 goes to `RegisterPayActivity`; every other success goes to
                // `MainActivity`.
                if (userInfoBaseEntity != null && userInfoBaseEntity.getStatus() == 200) {
                    UserInfoBean userInfoBean = userInfoBaseEntity.getData();

                    //登录信息保存到本地
                    SharePrefenceUtils.saveUserInfo(LoginActivity.this, userInfoBean);
                    ViewUtils.showLog("isOnline==>" + Global.isOnline() + "getRegisterPay" + userInfoBean.getAppUser().getRegisterPay());

                    //如果男士开启了按需 但是未签到 直接跳转到签到页面
                    if (userInfoBean.getAppUser().getSex() == 1 && Global.isOnline() == 1 && userInfoBean.getAppUser().getRegisterPay() == 0) {
                        startNewActivity(RegisterPayActivity.class);
                    } else {
                        startNewActivity(MainActivity.class);
                    }

                    showToast("登录成功");
                    handler.sendEmptyMessage(120);
                    finish();

                } else if (userInfoBaseEntity.getStatus() == 407) {
                    showToast("非常用设备登录，需要短信验证哦！");
                    //非常用设备
                    rlCodeSend.setVisibility(View.VISIBLE);
                    tvDengluTag.setText("非常用设备");
                    tvDengluTag.setTextColor(Color.parseColor("#E22B60"));
                    isLoginType = 2; //1:正常登录 2:验证码登录
                    SharePrefenceUtils.putString(LoginActivity.this, "REGISTER_PHONE", phone);
                } else {
                    ViewUtils.showLog("msg===>" + userInfoBaseEntity.getMsg() + "code==>" + userInfoBaseEntity.getStatus());
                    showToast("" + userInfoBaseEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

        });
    }


    /**
     * Sends the typed code with the Android ID, the `phone` field and an MD5 of phone followed by
     * code.
     */
    private void login_code() {
        String code = etCode.getText().toString();
        // An empty code stops here before any dialog is shown or request is made.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        ViewUtils.showprogress(this);

        ApiRequest.checklogin_code(code, PermissionUtil.getAndroidID(this), phone, Md5Util.md5(phone + code), new ApiCallBack() {

            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>" + t.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                BaseEntity1<UserInfoBean> userInfoBaseEntity = (BaseEntity1<UserInfoBean>) response;

                if (userInfoBaseEntity != null && userInfoBaseEntity.getStatus() == 200) {
                    UserInfoBean userInfoBean = userInfoBaseEntity.getData();
                    SharePrefenceUtils.saveUserInfo(LoginActivity.this, userInfoBean);

                    if (userInfoBean.getAppUser().getSex() == 1 && Global.isOnline() == 1 && userInfoBean.getAppUser().getRegisterPay() == 0) {
                        startNewActivity(RegisterPayActivity.class);
                    } else {
                        startNewActivity(MainActivity.class);
                    }
                    showToast("登录成功");
                    // Clears the phone that the 407 branch saved under "REGISTER_PHONE".
                    SharePrefenceUtils.putString(LoginActivity.this, "REGISTER_PHONE", "");
                    handler.sendEmptyMessage(120);
                    finish();

                } else {
                    ViewUtils.showLog("msg===>" + userInfoBaseEntity.getMsg() + "code==>" + userInfoBaseEntity.getStatus());
                    showToast("" + userInfoBaseEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }


    /**
     * Encrypts the phone bytes with the embedded RSA public key and Base64-encodes the result as
     * the request value.
     */
    private void getCode(String ph) {
        String str = ph;
        try {
            PublicKey publicKey = RSAUtils.loadPublicKey("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK88IudXnOtR+ITzNOPmRNrAQoxglFHcF/dqfa5/f7O3\n" +
                    "5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==");
            byte[] encryptedData = RSAUtils.encryptData(ph.getBytes(), publicKey);
            str = Base64Utils.encode(encryptedData);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiRequest.getLoginCode(str, new ApiCallBack() {
            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>" + t.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                BaseEntity1<String> userInfoBaseEntity = (BaseEntity1<String>) response;

                // The countdown starts only on status 200; any other reply shows the server
                // message and the button stays clickable.
                if (userInfoBaseEntity != null && userInfoBaseEntity.getStatus() == 200) {
                    showToast("验证码已发送");
                    timeCount.start();

                } else {
                    showToast("" + userInfoBaseEntity.getMsg());

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

        });
    }

    /**
     * Created in `initEvent()` and dropped in `onDestroy()`; `getCode`'s success path and
     * `onDestroy` both rely on it being set.
     */
    private MyTimeCount timeCount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the countdown's finish callback before the reference is cleared; its view null
        // checks keep it from touching cleared views.
        timeCount.onFinish();
        timeCount = null;
    }
}
