/*
 * Registration screen that validates a phone number and password, requests an SMS code, and then
 * checks that code with the server before moving to the next registration screen. Two text
 * watchers update isPone and isPwd as the user types, and the click handler reads these flags
 * before it starts any request. Requesting a code RSA-encrypts and Base64-encodes the phone
 * number, and a successful reply starts a 60-second countdown on the send button. Confirming sends
 * the phone, the code and an MD5 token; on success it saves phone, code and password to shared
 * preferences and replaces this screen with RegisterHeaderActivity.
 */
package com.brivevel.mtq.ui.activity.user.register;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.pay.PayHelpActivity;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.utils.Base64Utils;
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.MyTimeCount;
import com.brivevel.mtq.utils.RSAUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.plattysoft.leonids.ParticleSystem;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

public class RegisterActivity extends BaseActivity{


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
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_and)
    TextView tvAnd;
    @BindView(R.id.tv_conceal)
    TextView tvConceal;
    @BindView(R.id.tvtag)
    TextView tvtag;
    @BindView(R.id.rl_lianxiwom)
    RelativeLayout rlLianxiwom;
    private ObservableBoolean observableBoolean;
    /**
     * Recomputed by phoneWatcher on every edit; both the send-code and confirm actions refuse to
     * proceed while it is false.
     */
    private boolean isPone = false;
    /**
     * Recomputed by pwdWatcher on every edit; only the confirm action checks it.
     */
    private boolean isPwd = false;
    /**
     * Created in initView and cancelled then nulled in onDestroy; it is started only after the
     * server confirms a code was sent.
     */
    private MyTimeCount timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {


        etPhone.addTextChangedListener(phoneWatcher);
        etPwd.addTextChangedListener(pwdWatcher);

        // The countdown lasts 60000 ms with a tick every 1000 ms. Each tick disables the button
        // and shows whole seconds left, so 42500 ms remaining displays "42s". The finish callback
        // re-enables the button with the retry label and the accent colour.
        timeCount = new MyTimeCount(60000, 1000, RegisterActivity.this, millisUntilFinished -> {
            tvSendCode.setClickable(false);
            tvSendCode.setText(((int) millisUntilFinished / 1000) + "s");
            tvSendCode.setTextColor(Color.parseColor("#999999"));
        }, () -> {
            tvSendCode.setClickable(true);
            tvSendCode.setText("重新获取");
            tvSendCode.setTextColor(Color.parseColor("#8F6BE0"));
        });

    }

    private void startLiuxingyu() {

        ParticleSystem particleSystem = new ParticleSystem(this, 2, com.brivevel.mtq.R.mipmap.liuxing_lams, 5000);
        particleSystem.setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)
                .emit(800, 0, 1, 1000000);

        ParticleSystem particleSystem1 = new ParticleSystem(this, 2, com.brivevel.mtq.R.mipmap.liuxing_lams, 3000);
        particleSystem1.setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)
                .emit(900, 300, 1, 1000000);

        ParticleSystem particleSystem2 = new ParticleSystem(this, 2, com.brivevel.mtq.R.mipmap.liuxing_lams, 7000);
        particleSystem2.setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)
                .emit(900, 800, 1, 1000000);


    }

    @Override
    protected void initEvent() {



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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled after cancelling so that a code response arriving later fails the
        // null check in getCode's callback and does not restart the timer.
        timeCount.cancel();
        timeCount = null;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        //创建observableBoolean对象
        observableBoolean = new ObservableBoolean();
        observableBoolean.set(true);
    }


    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the field's full current text, not just the edited span, so the flag always
            // reflects the whole number.
            isPone = Utils.isPhone(s.toString());
            ViewUtils.showLog("isPone==>" + isPone);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // The confirm handler trusts this flag instead of re-validating, so it must be
            // refreshed on every edit.
            isPwd = Utils.isPassWORD(s.toString());

            ViewUtils.showLog("ispwd==>" + isPwd);
            setSureState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    private void setSureState() {
    }

    @OnClick({R.id.iv_back, R.id.rl_lianxiwom, R.id.tv_conceal, R.id.tv_protocol, R.id.tv_send_code, R.id.ll_confirm})
    public void onViewClicked(View view) {
        // Handles clicks from the six views wired up in RegisterActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                if (!isPone) {
                    showToast("请填写正确的手机号");
                    return;
                }
                // The progress dialog shown here is dismissed in the request callback's
                // onComplete.
                ViewUtils.showprogress(RegisterActivity.this);
                getCode(etPhone.getText().toString());
                break;
            case R.id.ll_confirm:
                // The checks run in a fixed order and return at the first failure, so the user
                // sees one toast at a time: phone, then password, then a non-empty code.
                if (!isPone) {
                    showToast("请填写正确的手机号");
                    return;
                }
                if (!isPwd) {
                    showToast("请填写6-20位数字字母组合密码");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }

                ViewUtils.showprogress(RegisterActivity.this);
                // The token is the MD5 of the phone text followed directly by the code text; for
                // phone P and code C, the string P+C is hashed. Phone and code themselves are sent
                // unencrypted here.
                checkCode(etPhone.getText().toString(), etCode.getText().toString()
                        , MD5Util.getMD5Code(etPhone.getText().toString() + etCode.getText().toString()));
                break;
            case R.id.tv_protocol:
                WebViewActivity.jump(RegisterActivity.this, "用户协议", "https://www.legal-pages.example/share/app/user");
                break;
            case R.id.tv_conceal:
                WebViewActivity.jump(RegisterActivity.this, "隐私协议", "https://www.legal-pages.example/share/app/privacy");
                break;

            case R.id.rl_lianxiwom:


                startNewActivity(PayHelpActivity.class);
                break;
        }
    }


    /**
     * The number is encrypted with the embedded RSA public key and then Base64-encoded, so the
     * request carries the encoded ciphertext rather than the digits.
     */
    private void getCode(String phone) {
        try {
            // 从字符串中得到公钥
            String publicKeyString = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK88IudXnOtR+ITzNOPmRNrAQoxglFHcF/dqfa5/f7O3\n" +
                    "5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==";
            PublicKey publicKey = RSAUtils.loadPublicKey(publicKeyString);
            // 公钥加密
            byte[] publicEncrypt = RSAUtils.encryptData(phone.getBytes(), publicKey);

            String base64ed = Base64Utils.encode(publicEncrypt);

            // The reassigned parameter is the value that is passed to getRegisterCode below.
            phone = base64ed;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        ApiRequest.getRegisterCode(phone, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object baseEntity) {
                super.onSuccess(baseEntity);
                BaseEntity1 baseEntity1 = (BaseEntity1) baseEntity;
                // Only status 200 counts as success. Any other non-null response shows the
                // server's message, and a null response shows nothing.
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    showToast("验证码已发送");
                    // The plain text from the field is stored, not the encrypted value that was
                    // sent.
                    SharePrefenceUtils.putString(RegisterActivity.this, "REGISTER_PHONE", etPhone.getText().toString());
                    // The timer can be null here if the activity was destroyed before the response
                    // arrived.
                    if (timeCount != null) {
                        timeCount.start();
                    }
                } else if (baseEntity1 != null) {
                    showToast(baseEntity1.getMsg() + "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Dismisses the progress dialog that onViewClicked showed before calling getCode.
                ViewUtils.dismissdialog();
            }
        });
    }


    /**
     * Called only after the phone, password and non-empty code checks in onViewClicked have
     * passed.
     */
    private void checkCode(String phone, String code, String token) {
        ApiRequest.checkRegisterCode(phone, code, token, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object baseEntity) {
                super.onSuccess(baseEntity);
                BaseEntity1 baseEntity1 = (BaseEntity1) baseEntity;
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    // The code, phone and password are all saved as typed, under fixed keys,
                    // before the screen switch.
                    SharePrefenceUtils.putString(RegisterActivity.this, "REGISTER_CODE", code);
                    SharePrefenceUtils.putString(RegisterActivity.this, "REGISTER_PHONE", etPhone.getText().toString());
                    SharePrefenceUtils.putString(RegisterActivity.this, "REGISTER_PASSWORD", etPwd.getText().toString());

                    startNewActivity(RegisterHeaderActivity.class);
                    // Finishing removes this screen from the back stack, so pressing back on the
                    // next step does not return here.
                    finish();
                } else if (baseEntity1 != null) {
                    showToast(baseEntity1.getMsg() + "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Dismisses the progress dialog that onViewClicked showed before calling
                // checkCode.
                ViewUtils.dismissdialog();
            }
        });
    }

}
