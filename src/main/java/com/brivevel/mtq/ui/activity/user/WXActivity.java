/*
 * Edits the logged-in user's WeChat id. initView loads the cached login info once, prefills the
 * field and puts the cursor at its end. A save tap trims the input, rejects empty text, and posts
 * it with the MD5 of the user id, the token and the id. On status 200 the same cached object is
 * updated and stored back, a refresh is broadcast, and the screen closes. Other statuses show the
 * server message, and a failed request shows the no-network view.
 */
package com.brivevel.mtq.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

//设置我的微信号（是否付费查看在账号与消息里设置）
public class WXActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Read once in initView and reused by setWX, which writes the new WeChat id into it on
     * success.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx;
    }

    @Override
    protected void initView() {
        tvTab.setText("我的微信");
        tvRight.setText("保存");
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        String wechatNum = userInfoBean.getAppUser().getWechatNum();
        if (!TextUtils.isEmpty(wechatNum)) {
            etContent.setText(wechatNum);
            // Moves the cursor to the end of the prefilled text, so typing appends to it.
            etContent.setSelection(wechatNum.length());
        }
    }

    private void setWX(final String wechat) {
        ViewUtils.showprogress(this, "正在保存...");
        String id = userInfoBean.getAppUser().getId();
        ApiRequest.setWX(Md5Util.md5(id), userInfoBean.getAppUser().getToken(), id, wechat, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                // After unbind the view fields are null. Returning here keeps a late reply from
                // touching a closed screen, and in that case the cache is not updated either.
                if (tvTab == null) {
                    return;
                }
                if (result.getStatus() == 200) {
                    // Changing the cached object and then storing it keeps the saved login info in
                    // step with the server without fetching it again.
                    userInfoBean.getAppUser().setWechatNum(wechat);
                    UserUtil.getInstance().setUserLoginInfo(userInfoBean);
                    UserUtil.getInstance().sendRefreshUserInfoMsg();
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                String wechat = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(wechat)) {
                    showToast("请输入微信号");
                    return;
                }
                setWX(wechat);
                break;
        }
    }
}
