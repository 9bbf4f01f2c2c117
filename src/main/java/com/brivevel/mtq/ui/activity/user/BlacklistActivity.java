/*
 * Hosts the blacklist screen. It sets the title and places a FgFriendsData fragment created with
 * argument 4 into the fl_content container, and the back button closes the activity.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.ui.fragment.message.FgFriendsData;

import butterknife.BindView;
import butterknife.OnClick;

//黑名单：FgFriendsData 的第4种列表，可移出黑名单
public class BlacklistActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void initView() {
        tvTab.setText("黑名单");
        // After a configuration change the fragment manager restores the earlier fragment, so
        // adding only when the container is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, FgFriendsData.newInstance(4)).commit();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
