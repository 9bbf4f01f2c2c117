/*
 * Changes the signed-in user's password. updatePwd reads the old password and the new one twice,
 * checks them locally, then posts them with the user id, token and MD5 sign while a progress
 * dialog is shown. A 200 status closes the screen; other statuses show the server message, and
 * either callback dismisses the dialog.
 */
package com.brivevel.mtq.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.UpdatePwdMode;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

/**
 * 修改密码：原密码 + 两次新密码
 */
public class UpdatePasswordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd2)
    EditText etNewPwd2;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("修改密码");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                updatePwd();
                break;
        }
    }

    private void updatePwd() {
        // All three fields are trimmed, so leading or trailing spaces are never part of a password
        // sent to the server.
        String oldPwd = etOldPwd.getText().toString().trim();
        String pwd1 = etNewPwd.getText().toString().trim();
        String pwd2 = etNewPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            showToast("请输入原密码");
            return;
        }
        // The length check also covers an empty new password; for example "abc12" has 5 characters
        // and is rejected before the match check runs.
        if (pwd1.length() < 6) {
            showToast("新密码至少6位");
            return;
        }
        // Compared after trimming, so "123456 " and "123456" count as equal and both are sent
        // trimmed.
        if (!pwd1.equals(pwd2)) {
            showToast("两次输入的新密码不一致");
            return;
        }
        UserInfoBean userInfoBean = UserUtil.getInstance().getMyUserInfo();
        UpdatePwdMode mode = new UpdatePwdMode();
        mode.setUserId(userInfoBean.getAppUser().getId());
        mode.setToken(userInfoBean.getAppUser().getToken());
        mode.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        mode.setOldPassword(oldPwd);
        mode.setPassword1(pwd1);
        // Both new-password copies are sent even though they already match at this point.
        mode.setPassword2(pwd2);
        ViewUtils.showprogress(this, "正在提交，请稍后....");
        ApiRequest.updatePwd(mode, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                ViewUtils.dismissdialog();
                if (entity.getStatus() == 200) {
                    showToast("密码修改成功");
                    finish();
                } else {
                    // On a failed status the screen stays open with the typed values intact, so
                    // the user can retry.
                    showToast("" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request only closes the progress dialog; no toast is shown.
                ViewUtils.dismissdialog();
            }
        });
    }
}
