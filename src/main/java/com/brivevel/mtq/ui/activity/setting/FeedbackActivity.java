/*
 * Sends free-text feedback for the signed-in user. The confirm button calls addFeedback, which
 * trims the input, refuses empty text with a toast, then posts the content with the user id, token
 * and MD5 sign. A 200 status thanks the user and closes the screen; any other status shows the
 * server's message and leaves the text in place for another try.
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
import com.brivevel.mtq.model.FeedbakModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    /**
     * An EditText despite the tv prefix; its trimmed text is the feedback body.
     */
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("意见反馈");
    }

    /**
     * Called by the binding for iv_back and btn_sure only.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                addFeedback();
                break;
        }
    }

    private void addFeedback() {
        // Trimming first means input made only of spaces counts as empty and is rejected.
        String content = tvContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        UserInfoBean userInfoBean = UserUtil.getInstance().getMyUserInfo();
        FeedbakModel model = new FeedbakModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setContent(content);
        // No image is attached on this screen, so the first image slot is always sent as an empty
        // string.
        model.setImage1("");
        ApiRequest.addFeedback(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200) {
                    showToast("感谢您的反馈");
                    finish();
                } else {
                    showToast("" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
