/*
 * Handles two buttons. The send-code button requests a verification code for an 11-character
 * phone. The confirm button checks phone, code and password, then submits them with an MD5 of
 * phone plus code. Both requests show a progress dialog first and report the server's message as a
 * toast; a 200 reset closes the screen.
 */
package com.brivevel.mtq.ui.activity.user.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 忘记密码：手机号收验证码，填新密码后重置，成功后回到登录页
 */
public class ForgetPwdPhoneActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_phone;
    }

    @Override
    protected void initView() {
        tvTab.setText("忘记密码");
        tvSendCode.setText("获取验证码");
        tvSure.setText("确定");
        etPhone.setHint("请输入手机号");
        etCode.setHint("请输入验证码");
        etPwd.setHint("请输入6-20位数字字母组合新密码");
    }

    @OnClick({R.id.iv_back, R.id.tv_send_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The phone is read and trimmed on every click, back included.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                // Only the length is checked, not the characters.
                if (phone.length() != 11) {
                    showToast("请填写正确的手机号");
                    return;
                }
                ViewUtils.showprogress(this);
                getCode(phone);
                break;
            case R.id.tv_sure:
                String code = etCode.getText().toString().trim();
                // The password is not trimmed, so a leading or trailing space fails the pattern
                // below.
                String pwd = etPwd.getText().toString();
                if (phone.length() != 11) {
                    showToast("请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // Accepts 6 to 20 ASCII letters or digits. "abc123" passes; "abc12" (too short)
                // and "abc 123" (space) fail. It does not require both letters and digits.
                if (!pwd.matches("^[0-9A-Za-z]{6,20}$")) {
                    showToast("请填写6-20位数字字母组合密码");
                    return;
                }
                ViewUtils.showprogress(this);
                subPwd(code, pwd, phone);
                break;
        }
    }

    private void getCode(String phone) {
        ApiRequest.updatePWDCode(phone, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                // Failure is only logged; the user sees no toast.
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object baseEntity) {
                super.onSuccess(baseEntity);
                // The callback is untyped, so the result is cast. A null result shows nothing.
                BaseEntity1 baseEntity1 = (BaseEntity1) baseEntity;
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    showToast("验证码已发送");
                } else if (baseEntity1 != null) {
                    showToast(baseEntity1.getMsg() + "");
                }
            }
        });
    }

    private void subPwd(String code, String pwd, String phone) {
        // The sign is the MD5 of phone followed by code; "13800138000" with "1234" hashes
        // "138001380001234".
        ApiRequest.forgetPWDSub(code, pwd, phone, MD5Util.getMD5Code(phone + code), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object baseEntity) {
                super.onSuccess(baseEntity);
                BaseEntity1 baseEntity1 = (BaseEntity1) baseEntity;
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    showToast("密码修改成功，请重新登录");
                    // On success the screen closes and the previous screen shows again.
                    finish();
                } else if (baseEntity1 != null) {
                    showToast(baseEntity1.getMsg() + "");
                }
            }
        });
    }
}
