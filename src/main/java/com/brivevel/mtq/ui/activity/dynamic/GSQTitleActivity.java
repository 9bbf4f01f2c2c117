/*
 * Lets the user type a title and hands it back to the screen that started this one. initView fills
 * the header text, and a tap on confirm checks that the field is not empty. The text then goes
 * into the launching intent under the key "title_content", and the activity finishes with result
 * code 14.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;

public class GSQTitleActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.et_title_content)
    EditText etTitleContent;

    @Override
    protected void initView() {
        tvTab.setText("请输入标题");
        tvRight.setText("确认");
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gsq_title;
    }


    /**
     * Back finishes without calling setResult, so the caller gets Android's default cancelled
     * result and no title.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // TextUtils.isEmpty is true for null or zero-length text; a title made only of
                // spaces passes this check.
                if (TextUtils.isEmpty(etTitleContent.getText())) {
                    showToast("标题不能为空哦！");
                    return;
                }
                // The activity's own launching intent is reused, so any extras the caller sent
                // come back along with the title.
                Intent intent = getIntent();
                intent.putExtra("title_content", etTitleContent.getText().toString());
                // The caller must check for result code 14 in its result handler to read
                // "title_content".
                setResult(14, intent);
                finish();
                break;
        }
    }
}
