/*
 * Lets the user edit a nickname and hands the accepted one back to the caller. initView prefills
 * the field from the "nickName" extra. On save, the trimmed text is rejected if empty and closes
 * the screen with no result if unchanged; otherwise it is sent to ApiRequest.checkName. Only a
 * status 200 reply sets RESULT_OK and finishes; other statuses toast the server message and keep
 * the screen open.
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
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改昵称：检查昵称可用后以"nickName"返回
 */
public class CheckNameActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Null when the caller passes no extra; in that case any non-empty name is sent to the server.
     */
    private String oldName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_name;
    }

    @Override
    protected void initView() {
        tvTab.setText("修改昵称");
        tvRight.setText("保存");
        etContent.setHint("请输入昵称");
        oldName = getIntent().getStringExtra("nickName");
        if (oldName != null) {
            etContent.setText(oldName);
            // Moves the cursor to the end of the prefilled text.
            etContent.setSelection(oldName.length());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Trimmed before both checks, so "  ab " is compared and sent as "ab", and input
                // of only spaces counts as empty.
                final String name = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入昵称");
                    return;
                }
                // An unchanged name finishes without setResult, so the caller receives
                // RESULT_CANCELED and no data.
                if (name.equals(oldName)) {
                    finish();
                    return;
                }
                ViewUtils.showprogress(this);
                ApiRequest.checkName(name, new ApiCallBack() {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        BaseEntity1 entity = (BaseEntity1) o;
                        // A null reply neither finishes nor toasts; the screen stays as it was.
                        if (entity != null && entity.getStatus() == 200) {
                            Intent intent = new Intent();
                            intent.putExtra("nickName", name);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (entity != null) {
                            showToast(entity.getMsg() + "");
                        }
                    }
                });
                break;
        }
    }
}
