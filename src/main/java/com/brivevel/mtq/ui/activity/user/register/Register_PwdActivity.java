/*
 * Registration step that collects a login password. It checks that the password is 6 to 20 ASCII
 * letters or digits, saves it in shared preferences under the registration password key, and moves
 * on to RegisterHeaderActivity. The back view closes the screen.
 */
package com.brivevel.mtq.ui.activity.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.utils.SharePrefenceUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册：设置登录密码（存入REGISTER_PASSWORD，注册完成后由RegisterInfoActivity关闭）
 */
public class Register_PwdActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register__pwd;
    }

    @Override
    protected void initView() {
        // Title, hint and button labels are set in code here rather than taken from the layout.
        tvTab.setText("设置密码");
        etPwd.setHint("请输入6-20位数字字母组合密码");
        tvSure.setText("下一步");
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                String pwd = etPwd.getText().toString();
                // Whole-string match: "abc123" (6 chars) passes, while "abc12" (5 chars) and "abc
                // 123" (contains a space) fail and stay on this screen with a toast.
                if (!pwd.matches("^[0-9A-Za-z]{6,20}$")) {
                    showToast("请填写6-20位数字字母组合密码");
                    return;
                }
                // Saved before navigating so later registration steps can read it back from
                // preferences.
                SharePrefenceUtils.putString(this, Constant.REGISTER_PASSWORD, pwd);
                startNewActivity(RegisterHeaderActivity.class);
                break;
        }
    }
}
