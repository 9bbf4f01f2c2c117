/*
 * Lets the user enter a personal signature and hands it back to the calling screen. A save tap
 * trims the input and rejects it if it is empty. When a user is logged in, the text is posted to
 * the server with the stored id, the token and an MD5 of the id. Only a 200 status then leads to a
 * refresh broadcast and the result. When no user is logged in, the text is returned at once. Both
 * routes end in back.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 个性签名：已登录时提交到服务器，再以"signcontent"返回（注册流程中未登录，只返回）
 */
public class UserSignActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_sign;
    }

    @Override
    protected void initView() {
        tvTab.setText("个性签名");
        tvRight.setText("保存");
        etContent.setHint("写点什么介绍一下自己吧");
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Trimming first means input made only of spaces counts as empty and is rejected.
                // The trimmed text is what gets saved and returned.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入个性签名");
                    return;
                }
                if (UserUtil.getInstance().isLogin()) {
                    updateSign(content);
                } else {
                    back(content);
                }
                break;
        }
    }

    private void updateSign(final String content) {
        UserInfoBean userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        // The sign field is the MD5 of the user id, sent alongside the plain id and the token.
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setContent(content);
        ViewUtils.showprogress(this);
        ApiRequest.updateSign(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                // Any status other than 200 keeps the screen open and shows the server message.
                // Appending "" turns a null message into the text "null" instead of passing null.
                if (entity.getStatus() == 200) {
                    showToast("保存成功");
                    // The refresh message goes out before back, so listeners update the user info
                    // even though this screen then finishes.
                    UserUtil.getInstance().sendRefreshUserInfoMsg();
                    back(content);
                } else {
                    showToast(entity.getMsg() + "");
                }
            }
        });
    }

    private void back(String content) {
        Intent intent = new Intent();
        intent.putExtra("signcontent", content);
        // Because setResult comes before finish, the caller's onActivityResult receives RESULT_OK
        // with the trimmed text.
        setResult(RESULT_OK, intent);
        finish();
    }
}
