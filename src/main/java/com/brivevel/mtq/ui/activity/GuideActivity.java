/*
 * Shows the guide layout and waits for the enter button, which writes the flag and then moves on
 * to login.
 */
package com.brivevel.mtq.ui.activity;

import android.content.Intent;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;

/**
 * 第一次打开时的引导页，进入后记下first_open，以后启动不再显示
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initEvent() {
        // The flag is written before leaving. finish then removes the guide from the back stack,
        // so Back from the login page cannot return here.
        findViewById(R.id.btn_guide_enter).setOnClickListener(v -> {
            SharePrefenceUtils.putInt_start(this, "first_open", 1);
            startActivity(new Intent(this, LoginSelecteActivity.class));
            finish();
        });
    }
}
