/*
 * Shows a filter screen with two pairs of checkboxes and keeps at most one box checked in each
 * pair. On confirm it turns their states into two type strings and passes them to
 * SelectGroupListActivity.jump. The layout comes from getLayoutId, and initView sets the bar title
 * and confirm text. The @OnClick annotation routes the back view, the confirm text and all four
 * checkboxes to the single onViewClicked handler.
 */
package com.brivevel.mtq.ui.activity.newadd;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.ui.activity.smollgroup.SelectGroupListActivity;

public class SelectGroupActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_fabu_icon)
    ImageView ivFabuIcon;
    @BindView(R.id.cb_xuanzhong2)
    CheckBox cbXuanzhong2;
    @BindView(R.id.iv_xinqing_icon)
    ImageView ivXinqingIcon;
    @BindView(R.id.cb_xuanzhong1)
    CheckBox cbXuanzhong1;
    @BindView(R.id.iv_redu_icon)
    ImageView ivReduIcon;
    @BindView(R.id.cb_xuanzhong3)
    CheckBox cbXuanzhong3;
    @BindView(R.id.iv_zuixin_icon)
    ImageView ivZuixinIcon;
    @BindView(R.id.cb_xuanzhong4)
    CheckBox cbXuanzhong4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectgroup;
    }

    @Override
    protected void initView() {
        // Sets the bar title to "filter" and the right-hand action text to "confirm".
        tvTab.setText("筛选");
        tvRight.setText("确定");
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onViewCreated(Bundle instance) {

    }


    @OnClick({R.id.iv_back, R.id.cb_xuanzhong2, R.id.cb_xuanzhong1, R.id.cb_xuanzhong3, R.id.cb_xuanzhong4, R.id.tv_right})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, so each of the six registered views needs its own
        // case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // intentType1 encodes the first pair: "0" when neither box is checked, "1" for
                // cbXuanzhong1, "2" for cbXuanzhong2; because the second check runs later, "2"
                // would win if both were checked.
                String intentType1 = "0";
                String intentType2;
                if (cbXuanzhong1.isChecked()) {
                    intentType1 = "1";
                }
                if (cbXuanzhong2.isChecked()) {
                    intentType1 = "2";
                }
                // intentType2 is "2" only when cbXuanzhong3 is checked, and it then becomes "1" if
                // cbXuanzhong4 is checked. So cbXuanzhong3 alone gives "2", while cbXuanzhong4
                // alone or neither box gives "1".
                if (!cbXuanzhong3.isChecked()) {
                    intentType2 = "1";
                }else {
                    intentType2 = "2";
                }
                if (cbXuanzhong4.isChecked()) {
                    intentType2 = "1";
                }

                // There is no finish call here, so this screen stays below the list screen.
                SelectGroupListActivity.jump(SelectGroupActivity.this, intentType1, intentType2);
                break;
            // A CheckBox toggles itself before its click listener runs, so isChecked already
            // reports the state the tap just produced.
            case R.id.cb_xuanzhong1:
                if (!cbXuanzhong1.isChecked()) {
                    cbXuanzhong1.setText("未选中");
                    cbXuanzhong1.setChecked(false);
                } else {
                    // Checking the first box unchecks its partner, which keeps the pair exclusive,
                    // and both labels switch between "selected" and "not selected" to match.
                    cbXuanzhong1.setChecked(true);
                    cbXuanzhong2.setChecked(false);
                    cbXuanzhong2.setText("未选中");
                    cbXuanzhong1.setText("选中");
                }
                break;
            case R.id.cb_xuanzhong2:
                if (!cbXuanzhong2.isChecked()) {
                    cbXuanzhong2.setText("未选中");
                    cbXuanzhong2.setChecked(false);
                } else {
                    cbXuanzhong1.setChecked(false);
                    cbXuanzhong2.setChecked(true);
                    cbXuanzhong2.setText("选中");
                    cbXuanzhong1.setText("未选中");
                }
                break;
            case R.id.cb_xuanzhong3:
                if (!cbXuanzhong3.isChecked()) {
                    cbXuanzhong3.setText("未选中");
                    cbXuanzhong3.setChecked(false);
                } else {
                    // The second pair follows the same exclusive rule: checking cbXuanzhong3
                    // clears cbXuanzhong4, and the reverse case below does the opposite.
                    cbXuanzhong3.setChecked(true);
                    cbXuanzhong4.setChecked(false);
                    cbXuanzhong3.setText("选中");
                    cbXuanzhong4.setText("未选中");
                }
                break;
            case R.id.cb_xuanzhong4:
                if (!cbXuanzhong4.isChecked()) {
                    cbXuanzhong4.setText("未选中");
                    cbXuanzhong4.setChecked(false);
                } else {
                    cbXuanzhong3.setChecked(false);
                    cbXuanzhong4.setChecked(true);
                    cbXuanzhong3.setText("未选中");
                    cbXuanzhong4.setText("选中");
                }
                break;
        }
    }
}
