/*
 * Deletes the signed-in user's account. The confirm button opens a two-button dialog whose
 * callback calls cancellation(), which posts the user id, token and sign to the server. On a 200
 * status the preferences are cleared, the Rong IM session is logged out, the login screen is
 * started, and MainActivity and this screen are finished; any other status only shows the server
 * message.
 */
package com.brivevel.mtq.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;

import io.rong.imkit.RongIM;

/**
 * 注销账号：确认后删除账号并回到登录页
 */
public class CancellationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("注销账号");
    }

    /**
     * Wired from CancellationActivity_ViewBinding for iv_back and btn_sure; any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                DialogUtils.getInstance().showDialogTwoButton(this, "注销后账号的所有信息将被删除且无法恢复，确认注销吗？", "取消", "注销", new DialogUtils.OnclickListener() {
                    @Override
                    public void onClick() {
                        cancellation();
                    }
                });
                break;
        }
    }

    private void cancellation() {
        // Assumes a stored user with an app user; the sign is the MD5 of the user id, the same
        // scheme the other setting screens use.
        UserInfoBean userInfoBean = UserUtil.getInstance().getMyUserInfo();
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.cancelIation(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200) {
                    showToast("账号已注销");
                    // Runs before the login screen is started, so the preferences are already
                    // cleared when it opens.
                    SharePrefenceUtils.clear(CancellationActivity.this);
                    RongIM.getInstance().logout();
                    startNewActivity(LoginActivity.class);
                    // MainActivity is looked up by its simple name through MyApplication and
                    // finished only if present, so the user cannot go back into it after the
                    // account is gone.
                    if (MyApplication.getActivity(MainActivity.class.getSimpleName()) != null) {
                        MyApplication.getActivity(MainActivity.class.getSimpleName()).finish();
                    }
                    finish();
                } else {
                    // Prefixing an empty string shows "null" instead of throwing when the message
                    // is missing.
                    showToast("" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
