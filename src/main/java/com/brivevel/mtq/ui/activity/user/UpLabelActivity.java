/*
 * Edits the user's labels as one comma-separated line. The launcher pre-fills the box with the
 * current labels. Saving normalizes the text, rejects more than three labels, and returns the
 * cleaned string as the result before finishing. Leaving by the back button sets no result.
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
import com.brivevel.mtq.model.UpdateUserMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的标签：最多3个，用逗号隔开，以"lavels"返回（请求码101），由资料页一起提交
 */
public class UpLabelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    public static void jumpUpLabelActivity(BaseActivity activity, String lavels, UpdateUserMode updateUserMode) {
        Intent intent = new Intent(activity, UpLabelActivity.class);
        intent.putExtra("lavels", lavels);
        // The saved string comes back through the caller's own onActivityResult.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_label;
    }

    @Override
    protected void initView() {
        tvTab.setText("我的标签");
        tvRight.setText("保存");
        etContent.setHint("最多3个标签，用逗号隔开");
        String lavels = getIntent().getStringExtra("lavels");
        if (!TextUtils.isEmpty(lavels)) {
            etContent.setText(lavels);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                StringBuilder sb = new StringBuilder();
                int num = 0;
                // Full-width commas become ASCII commas before splitting, blank pieces are skipped
                // and the rest are trimmed. For example, " a，b,, c " becomes "a,b,c" with num 3.
                for (String s : etContent.getText().toString().replace("，", ",").split(",")) {
                    if (TextUtils.isEmpty(s.trim())) {
                        continue;
                    }
                    if (num > 0) {
                        sb.append(",");
                    }
                    sb.append(s.trim());
                    num++;
                }
                // The limit is checked after the loop, so only non-blank labels count. "a,b,c,d"
                // gives 4, shows the toast and keeps the screen open, while blank input passes as
                // an empty string.
                if (num > 3) {
                    showToast("最多只能设置3个标签");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("lavels", sb.toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
