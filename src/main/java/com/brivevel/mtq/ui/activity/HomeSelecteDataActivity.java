/*
 * Shows two filter options with a check mark on the stored one. Tapping an option writes its value
 * and closes the page; the back icon closes without writing anything.
 */
package com.brivevel.mtq.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 首页筛选：选择后存在当前用户的DateScreenSpKey下（"0"不限，"1"只看同城），首页列表按它查询
 */
public class HomeSelecteDataActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_item_1)
    TextView tvItem1;
    @BindView(R.id.tv_item_2)
    TextView tvItem2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_selecte_data;
    }

    @Override
    protected void initView() {
        tvTab.setText("筛选");
        // With nothing stored the default is "0", so 不限 gets the check. Any stored value other
        // than "0" or "1" leaves both rows unmarked.
        String screen = SharePrefenceUtils.getString(this, UserUtil.getInstance().getDateScreenSpKey(), "0");
        tvItem1.setText("0".equals(screen) ? "不限 ✓" : "不限");
        tvItem2.setText("1".equals(screen) ? "只看同城 ✓" : "只看同城");
    }

    @OnClick({R.id.iv_back, R.id.tv_item_1, R.id.tv_item_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_item_1:
                // Each option writes and finishes at once. The check marks are never refreshed
                // while the page is open, because initView is the only place in this class that
                // sets them.
                SharePrefenceUtils.putString(this, UserUtil.getInstance().getDateScreenSpKey(), "0");
                finish();
                break;
            case R.id.tv_item_2:
                SharePrefenceUtils.putString(this, UserUtil.getInstance().getDateScreenSpKey(), "1");
                finish();
                break;
        }
    }
}
