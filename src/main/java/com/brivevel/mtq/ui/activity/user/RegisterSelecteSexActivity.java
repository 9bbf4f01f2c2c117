/*
 * Lets a new user pick a sex during registration. Each choice writes "1" or "2" under the
 * REGISTER_SEX preference key and then opens RegisterHeaderActivity, leaving this screen on the
 * back stack. The back button just finishes the screen.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.ui.activity.user.register.RegisterHeaderActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册：选择性别（存入REGISTER_SEX，注册完成后由RegisterInfoActivity关闭）
 */
public class RegisterSelecteSexActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_sex_boy)
    TextView tvSexBoy;
    @BindView(R.id.tv_sex_girl)
    TextView tvSexGirl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_selecte_sex;
    }

    @Override
    protected void initView() {
        // The title warns that the choice cannot be changed after registration.
        tvTab.setText("选择性别（注册后不可修改）");
        tvSexBoy.setText("男");
        tvSexGirl.setText("女");
    }

    @OnClick({R.id.iv_back, R.id.tv_sex_boy, R.id.tv_sex_girl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sex_boy:
                // The value is written before the next screen starts; going back and choosing
                // again overwrites it, so the last tap wins.
                SharePrefenceUtils.putString(this, Constant.REGISTER_SEX, "1");
                startNewActivity(RegisterHeaderActivity.class);
                break;
            case R.id.tv_sex_girl:
                SharePrefenceUtils.putString(this, Constant.REGISTER_SEX, "2");
                startNewActivity(RegisterHeaderActivity.class);
                break;
        }
    }
}
