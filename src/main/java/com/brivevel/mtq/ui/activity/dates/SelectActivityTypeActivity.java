/*
 * Lets the user pick at most one of two activity filters with two checkboxes and sends the choice
 * back to the caller. Clicks on back, confirm and both checkboxes all go through onViewClicked,
 * which updates the shared activitySort string. Confirm returns activitySort as the "activitySort"
 * extra with result code 102. Back finishes without setting a result. initView sets the title
 * texts and shows two extra tag views only for one user sex value.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

/**
 * Description:选择活动类型
 */
public class SelectActivityTypeActivity extends BaseActivity {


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
    @BindView(R.id.v_tag1)
    View vTag1;
    @BindView(R.id.rl_tag2)
    RelativeLayout rlTag2;
    /**
     * Read only when confirm is tapped, so the default "0" is what the caller gets if neither box
     * was ever checked.
     */
    private String activitySort = "0";//0:不选中，1：cbXuanzhong2选中，2：cbXuanzhong1选中

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectactivity_type;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvRight.setText("确定");
        tvTab.setText("活动筛选");
        // Only a stored sex value of 1 makes vTag1 and rlTag2 visible; for any other value their
        // visibility stays as the layout defines it.
        if( UserUtil.getInstance().getSex()==1){
            vTag1.setVisibility(View.VISIBLE);
            rlTag2.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.cb_xuanzhong2, R.id.cb_xuanzhong1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AnimaUtils.setAnnimorClickSize(ivBack);
                finish();
                break;
            case R.id.tv_right:
                AnimaUtils.setAnnimorClickSize(tvRight);
                // Reuses the launching intent, so any extras it already carried travel back
                // together with activitySort; the caller tells this result apart by code 102.
                Intent intent = getIntent();
                intent.putExtra("activitySort",activitySort);
                setResult(102,intent);
                finish();

                break;

            case R.id.cb_xuanzhong2:
                AnimaUtils.setAnnimorClickSize(cbXuanzhong2);
                ViewUtils.showLog("111");
                // A CheckBox toggles its own state before its click listener runs, so isChecked()
                // already reports the new state. Unchecking resets the choice to "0". Checking
                // clears the other box, which keeps at most one box selected.
                if(!cbXuanzhong2.isChecked()){
                    activitySort="0";
                    cbXuanzhong2.setChecked(false);
                    cbXuanzhong2.setText("未选中");

                }else{
                    cbXuanzhong2.setChecked(true);
                    cbXuanzhong1.setChecked(false);
                    cbXuanzhong1.setText("未选中");
                    cbXuanzhong2.setText("选中");

                    activitySort="1";

                }
                break;
            // Mirrors the case above with the two boxes swapped; checking this box stores "2".
            case R.id.cb_xuanzhong1:

                AnimaUtils.setAnnimorClickSize(cbXuanzhong1);

                if(!cbXuanzhong1.isChecked()){
                    activitySort="0";
                    cbXuanzhong1.setChecked(false);

                    cbXuanzhong1.setText("未选中");
                }else{
                    activitySort="2";
                    cbXuanzhong2.setChecked(false);
                    cbXuanzhong1.setChecked(true);
                    cbXuanzhong1.setText("选中");
                    cbXuanzhong2.setText("未选中");

                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this activity's views;
        // initView and the click cases depend on those fields being set.
        ButterKnife.bind(this);
    }

}
