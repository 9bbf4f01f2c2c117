/*
 * Shows a screen with two check-box options; jump passes in its title and a preferences key as
 * intent extras. The click handler keeps the two boxes mutually exclusive. The right title-bar
 * text stores a fixed string for the chosen option under the passed key. Then, depending on the
 * title, it either closes the screen or opens SeachActivityListActivity with a code for the
 * choice. initView reads the title that onViewCreated sets, so it depends on that call having run
 * first.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;

public class DateFriendSelectActivity extends BaseActivity {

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
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;
    @BindView(R.id.cb_xuanzhong1)
    CheckBox cbXuanzhong1;
    @BindView(R.id.iv_xinqing_icon)
    ImageView ivXinqingIcon;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_desc_2)
    TextView tvDesc2;
    @BindView(R.id.cb_xuanzhong2)
    CheckBox cbXuanzhong2;

    /**
     * Title from the intent. initView and the confirm branch both compare it with "交友筛选".
     */
    private String titleStr;
    /**
     * Preferences key that the confirm click writes the chosen option under.
     */
    private String saveValue;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_datefriendselect;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * tab becomes the bar title and also decides what confirm does. saveValue is the preferences
     * key, not a stored value.
     */
    public static void jump(Context context, String tab, String saveValue) {
        context.startActivity(new Intent(context, DateFriendSelectActivity.class)
                .putExtra("title", tab)
                .putExtra("saveValue", saveValue));
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        titleStr = getIntent().getStringExtra("title");
        saveValue = getIntent().getStringExtra("saveValue");
    }

    @Override
    protected void initView() {
        tvTab.setText(titleStr);
        tvRight.setText("确定");

        // Only this title replaces the first option's heading and description. Other titles keep
        // the text from the layout.
        if (titleStr.equals("交友筛选")) {
            tvTitle1.setText("按在线时间排序");
            tvDesc1.setText("当前在线的排在最前，时间排序");

        }
    }

    @OnClick({R.id.iv_back,R.id.tv_right, R.id.cb_xuanzhong1, R.id.cb_xuanzhong2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The first box is tested first, so it wins if both are checked. With neither
                // checked, an empty string is written under the key.
                if (cbXuanzhong1.isChecked()) {
                    SharePrefenceUtils.putString(getActivity(), saveValue, "时间排序");
                } else if (cbXuanzhong2.isChecked()) {
                    SharePrefenceUtils.putString(getActivity(), saveValue, "距离排序");
                } else {
                    SharePrefenceUtils.putString(getActivity(), saveValue, "");
                }

                // With this title the choice is only saved and the screen closes. Any other title
                // opens the list screen without finishing this one, passing "2" for the first box,
                // "3" for the second and "1" for none.
                if (titleStr.equals("交友筛选")) {

                    finish();
                } else {
                    if (cbXuanzhong1.isChecked()) {
                        SeachActivityListActivity.jump(DateFriendSelectActivity.this,"2");

                    } else if (cbXuanzhong2.isChecked()) {
                        SeachActivityListActivity.jump(DateFriendSelectActivity.this,"3");
                    }else {
                        SeachActivityListActivity.jump(DateFriendSelectActivity.this,"1");
                    }
                }

                break;

            case R.id.cb_xuanzhong1:

                // Clicking one box clears the other, so at most one is checked. The clicked box's
                // label then follows its own new checked state.
                cbXuanzhong2.setChecked(false);

                cbXuanzhong1.setText("选中");
                cbXuanzhong2.setText("未选中");

                if (cbXuanzhong1.isChecked()) {
                    cbXuanzhong1.setText("选中");
                } else {
                    cbXuanzhong1.setText("未选中");
                }
                break;
            case R.id.cb_xuanzhong2:

                cbXuanzhong1.setChecked(false);

                cbXuanzhong1.setText("未选中");
                cbXuanzhong2.setText("选中");
                if (cbXuanzhong2.isChecked()) {
                    cbXuanzhong2.setText("选中");
                } else {
                    cbXuanzhong2.setText("未选中");
                }
                break;

        }
    }

    /**
     * Lets the preference helper calls receive this activity as an Activity.
     */
    private Activity getActivity() {
        return this;
    }
}
