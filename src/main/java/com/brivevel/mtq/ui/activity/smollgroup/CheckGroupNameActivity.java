/*
 * Asks for a group name and hands it back to the caller. The confirm button rejects an empty name,
 * or one shorter than three characters, with a toast. Otherwise it puts the text under "groupName"
 * in the launching intent and finishes with result code 101.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;

public class CheckGroupNameActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.et_group_name)
    TextInputEditText etGroupName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkgroupname;
    }

    @Override
    protected void initView() {
        tvRight.setText("确定");
        tvTab.setText("群聊名称");
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:

                // getText can return null, hence the null test before the empty-string test.
                if (etGroupName.getText() == null || etGroupName.getText().toString().equals("")) {
                    showToast("名字不能为空哦！");
                    return;
                }

                // Length counts characters, including spaces: "ab" is rejected, while "abc" or
                // three spaces pass.
                if (etGroupName.getText().length() < 3) {
                    showToast("名称至少3个字");
                    return;
                }
                // Returning the launching intent also sends back any extras the caller put in it.
                final Intent intent = getIntent();
                intent.putExtra("groupName", etGroupName.getText().toString());
                // Callers must check for result code 101 rather than RESULT_OK.
                setResult(101, intent);
                finish();
                break;
        }
    }
}
