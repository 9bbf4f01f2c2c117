/*
 * Screen where the user picks or types an activity theme and returns it to the caller. The six
 * preset labels copy their text into the entry field. The confirm button rejects empty text and
 * finishes with the text as a result extra. The back arrow finishes without setting a result.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;

public class ActivityTheremActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_them1_1)
    TextView tvThem11;
    @BindView(R.id.tv_them1_2)
    TextView tvThem12;
    @BindView(R.id.tv_them1_3)
    TextView tvThem13;
    @BindView(R.id.tv_them2_1)
    TextView tvThem21;
    @BindView(R.id.tv_them2_2)
    TextView tvThem22;
    @BindView(R.id.tv_them2_3)
    TextView tvThem23;
    /**
     * Entry field that is read on confirm. It is typed as TextView, so the view under this id must
     * be a TextView or a subclass of it.
     */
    @BindView(R.id.et_activity_them)
    TextView etActivityThem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activitythem;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // The shared toolbar views get the confirm label on the right and the screen title.
        tvRight.setText("确定");
        tvTab.setText("填写活动主题");
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }


    /**
     * One handler covers all eight click targets and picks the action by view id. et_activity_them
     * is not in this list, so taps on the field itself are not routed here.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_them1_1, R.id.tv_them1_2, R.id.tv_them1_3, R.id.tv_them2_1, R.id.tv_them2_2, R.id.tv_them2_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // setResult is not called on this path, so the caller receives RESULT_CANCELED
                // with no data.
                finish();
                break;
            case R.id.tv_right:
                // isEmpty is true for null or zero-length text, so whitespace-only text passes
                // this check and is returned unchanged.
                if (TextUtils.isEmpty(etActivityThem.getText())) {
                    showToast("请填写或选择主题");
                    return;
                }
                // The launching Intent itself is reused as the result data, with the text under
                // therem_name and result code 10. The caller has to check that code and key.
                setResult(10, getIntent().putExtra("therem_name", etActivityThem.getText().toString()));
                finish();
                break;
            case R.id.tv_them1_1:
                setTvOnText(tvThem11);
                break;
            case R.id.tv_them1_2:
                setTvOnText(tvThem12);
                break;
            case R.id.tv_them1_3:
                setTvOnText(tvThem13);
                break;
            case R.id.tv_them2_1:
                setTvOnText(tvThem21);
                break;
            case R.id.tv_them2_2:
                setTvOnText(tvThem22);
                break;
            case R.id.tv_them2_3:
                setTvOnText(tvThem23);
                break;
        }
    }


    /**
     * Replaces the field's text rather than appending to it. A preset tap discards anything typed,
     * and a later tap on another preset replaces it again.
     */
    private void setTvOnText(TextView view) {
        etActivityThem.setText(view.getText());
    }
}
