/*
 * Lets the user pick a group size of 200, 500 or 2000 and returns it to the caller with result
 * code 103 and a "groupNum" string extra. Tapping a row returns that size at once; tapping a
 * checkbox only marks it as the single choice, and the right-hand confirm text then returns the
 * marked size, or "500" if no box was touched. The result is the intent that started this
 * activity, so its extras travel back too.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;

public class SelectGroupNumActivity extends BaseActivity {
    @BindView(R.id.iv_xinqing_icon)
    ImageView ivXinqingIcon;
    @BindView(R.id.tv_500_desc)
    TextView tv500Desc;
    @BindView(R.id.cb_500)
    CheckBox cb500;
    @BindView(R.id.iv_fabu_icon)
    ImageView ivFabuIcon;
    @BindView(R.id.tv_200_desc)
    TextView tv200Desc;
    @BindView(R.id.cb_200)
    CheckBox cb200;
    @BindView(R.id.iv_200_icon)
    ImageView iv200Icon;
    @BindView(R.id.cb_2000)
    CheckBox cb2000;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Size returned by the confirm action; each checkbox click sets it, and it starts at "500".
     */
    private String groupType = "500";

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectgroup_num;
    }

    @Override
    protected void initView() {
        tvRight.setText("确定");
        tvTab.setText("群人数");
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Checkbox ids only change the selection, while the rl_ row ids return their size immediately
     * without reading groupType.
     */
    @OnClick({R.id.iv_back, R.id.rl_200, R.id.cb_200,R.id.cb_500,R.id.cb_2000,R.id.rl_500, R.id.rl_2000, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_200:
                // Checking one box and unchecking the other two keeps exactly one selected; the
                // labels show 选中 (selected) or 未选中 (not selected).
                cb200.setChecked(true);
                cb500.setChecked(false);
                cb2000.setChecked(false);
                cb200.setText("选中");
                cb500.setText("未选中");
                cb2000.setText("未选中");
                groupType = "200";
                break;
            case R.id.rl_200:
                // getIntent() is reused as the result, so the caller receives the launch extras
                // plus groupNum "200".
                Intent intent = getIntent();
                intent.putExtra("groupNum", "200");
                setResult(103, intent);
                finish();
                break;
            case R.id.cb_500:
                cb200.setChecked(false);
                cb500.setChecked(true);
                cb2000.setChecked(false);
                cb200.setText("未选中");
                cb500.setText("选中");
                cb2000.setText("未选中");
                groupType = "500";
                break;
            case R.id.rl_500:
                Intent intent1 = getIntent();
                intent1.putExtra("groupNum", "500");
                setResult(103, intent1);
                finish();
                break;
            case R.id.cb_2000:
                cb200.setChecked(false);
                cb500.setChecked(false);
                cb2000.setChecked(true);
                cb200.setText("未选中");
                cb500.setText("未选中");
                cb2000.setText("选中");
                groupType = "2000";
                break;
            case R.id.rl_2000:
                Intent intent2 = getIntent();
                intent2.putExtra("groupNum", "2000");
                setResult(103, intent2);
                finish();
                break;
            case R.id.tv_right:
                if(TextUtils.isEmpty(groupType)){
                    showToast("必须选择一个分类哦");
                }
                // Returns the marked size with result code 103, for example "2000" after cb_2000
                // was tapped.
                Intent intent3 = getIntent();
                intent3.putExtra("groupNum", groupType);
                setResult(103, intent3);
                finish();
                break;
        }
    }
}
