/*
 * Lets the user file a complaint against another user. Jump passes the target id and nickname as
 * extras, and initView builds one radio button per entry in TYPES. submit requires a chosen
 * reason, then sends the logged-in user's id, token and MD5 sign together with the target id, the
 * reason and the trimmed note. getType and getCallBack are protected, so a subclass can change how
 * the reason is read or how the reply is handled. A status of 200 toasts and closes the screen; a
 * network failure calls showNoNetwork.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.AddComplaintModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

//投诉用户
public class ComplaintActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Order matters: radio button ids are index plus one, and getType maps an id back to this
     * array by subtracting one.
     */
    static final String[] TYPES = {"色情低俗", "广告骚扰", "诈骗/托", "政治敏感", "违法犯罪", "其他"};

    protected String targetId;
    protected UserInfoBean userInfoBean;

    public static void Jump(BaseActivity activity, String targetId, String nick) {
        Intent intent = new Intent(activity, ComplaintActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("nick", nick);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {
        tvTab.setText("投诉");
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        targetId = getIntent().getStringExtra("targetId");
        tvName.setText("投诉对象：" + getIntent().getStringExtra("nick"));
        for (int i = 0; i < TYPES.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            // Ids start at 1 because getCheckedRadioButtonId returns -1 when nothing is selected.
            // For example, the third button gets id 3 and maps back to TYPES[2].
            radioButton.setId(i + 1);
            radioButton.setText(TYPES[i]);
            rgType.addView(radioButton);
        }
    }

    //选中的投诉原因，未选时为null
    protected String getType() {
        int id = rgType.getCheckedRadioButtonId();
        // Any id of 1 or more is used as an index, so checked ids must come from the loop in
        // initView. With nothing checked, the -1 yields null.
        return id > 0 ? TYPES[id - 1] : null;
    }

    protected void submit() {
        String type = getType();
        // isEmpty treats the null from getType as empty, so no request is sent until a reason is
        // picked.
        if (TextUtils.isEmpty(type)) {
            showToast("请选择投诉原因");
            return;
        }
        AddComplaintModel model = new AddComplaintModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setOtherId(targetId);
        model.setType(type);
        // The note is optional; an empty string is sent as it is.
        model.setContent(etContent.getText().toString().trim());
        ViewUtils.showprogress(this, "正在提交...");
        ApiRequest.addComplaint(model, getCallBack());
    }

    protected ApiCallBack<BaseEntity1> getCallBack() {
        return new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                // Any status other than 200 keeps the form open so the user can try again.
                if (result.getStatus() == 200) {
                    showToast("投诉已提交，我们会尽快处理");
                    finish();
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }
}
