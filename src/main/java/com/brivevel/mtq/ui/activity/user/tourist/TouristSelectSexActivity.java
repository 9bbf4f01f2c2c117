/*
 * Lets a guest-mode user pick male or female by tapping one of two images, then opens
 * TourstListActivity with the string extra "tourst_sex" set to "1" for male or "2" for female. The
 * header text is set to the guest-mode title, and back simply closes the screen.
 */
package com.brivevel.mtq.ui.activity.user.tourist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;

/**
 * 游客模式按性取信息
 */
public class TouristSelectSexActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_male)
    ImageView ivMale;
    @BindView(R.id.iv_female)
    ImageView ivFemale;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selecetsex;
    }

    @Override
    protected void initView() {
        // The title is fixed text; nothing else on this screen is filled from data.
        tvTab.setText("游客模式");
    }

    @Override
    protected void initEvent() {

    }


    /**
     * Both choices call finish() after startActivity, so pressing back in the list skips this
     * picker.
     */
    @OnClick({R.id.iv_back, R.id.iv_female, R.id.iv_male})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_male:
                // The list screen sends the exact string "1" or "2" to the server as the sex
                // filter.
                startActivity(new Intent(this, TourstListActivity.class).putExtra("tourst_sex","1"));
                finish();
                break;

            case R.id.iv_female:
                startActivity(new Intent(this, TourstListActivity.class).putExtra("tourst_sex","2"));
                finish();
                break;
        }
    }
}
