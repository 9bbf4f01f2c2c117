/*
 * Shows a fixed list of group categories and returns the tapped one to the caller as the groupType
 * extra with RESULT_OK. The back button finishes without setting a result.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

//选择群分类，返回 groupType
public class SelectGroupTypeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.lv_type)
    ListView lvType;

    /**
     * The list position indexes this array directly, so the shown row and the returned text always
     * match.
     */
    private static final String[] TYPES = {"交友", "同城", "兴趣", "情感", "游戏", "运动", "旅行", "其他"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_group_type;
    }

    @Override
    protected void initView() {
        tvTab.setText("群分类");
        lvType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TYPES));
        // Finishing right after setResult makes a single tap both choose and close.
        lvType.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("groupType", TYPES[position]);
            setResult(RESULT_OK, intent);
            finish();
        });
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
