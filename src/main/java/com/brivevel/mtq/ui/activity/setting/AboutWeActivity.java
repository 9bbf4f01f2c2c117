/*
 * Displays the About screen title and the installed app version, read from the package manager for
 * this app's own package, with a back button that closes the screen.
 */
package com.brivevel.mtq.ui.activity.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutWeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_we;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("关于我们");
        try {
            tvVersion.setText("当前版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("");
        }
    }

    public void onViewClicked(View view) {
        // Only the back button is handled; other ids are ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
