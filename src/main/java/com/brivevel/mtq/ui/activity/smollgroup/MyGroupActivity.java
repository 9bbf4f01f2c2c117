/*
 * Shows the user's groups as two tabs inside fg_content: one list from
 * FgMyGroupListM.newInstance(1) and one from FgGroupList.newInstance(2), plus a button that opens
 * CreatGroupActivity. initView builds both fragments but attaches only the first. switchFragment
 * attaches the second on its first selection and afterwards only hides and shows, so both fragment
 * instances stay alive across tab changes. initEvent shows a guide image once, keyed by the
 * isfrist_mygroup preference.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;

public class MyGroupActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_yindao)
    ImageView ivYindao;
    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;
    @BindView(R.id.cb_creat_group)
    CheckBox cbCreatGroup;
    @BindView(R.id.cb_add_group)
    CheckBox cbAddGroup;
    @BindView(R.id.fg_content)
    FrameLayout fgContent;
    @BindView(R.id.ll_creat_btn)
    LinearLayout llCreatBtn;

    /**
     * The fragment currently shown in fg_content. switchFragment hides it before showing another,
     * so it must always be one that is already added.
     */
    private Fragment mFragment;
    private FgMyGroupListM groupList_creat;
    private FgGroupList groupList_add;


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }



    @Override
    protected void initView() {
        tvTab.setText("我的群聊");
        initFragment();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mygroup;
    }

    @Override
    protected void initEvent() {

        // The flag is written before the guide appears, so the guide shows on this opening only,
        // even if the user leaves without tapping it.
        if (SharePrefenceUtils.getInt(this, "isfrist_mygroup") != 1) {
            SharePrefenceUtils.putInt(this, "isfrist_mygroup", 1);
            ivYindao.setVisibility(View.VISIBLE);
        }
        // Tapping the guide image dismisses it for the rest of this visit.
        ivYindao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivYindao.setVisibility(View.GONE);
            }
        });
    }

    private void initFragment() {
        groupList_creat = FgMyGroupListM.newInstance(1);
        groupList_add = FgGroupList.newInstance(2);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored into the container after recreation are dropped, so only the new
        // first tab is shown.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fg_content) {
                transaction.remove(restored);
            }
        }
        transaction.add(R.id.fg_content, groupList_creat)
                .commit();

        // The creat list is now the visible tab, and switchFragment will hide it on the first
        // switch.
        mFragment = groupList_creat;

    }

    /**
     * Does nothing when to is already visible. Otherwise it hides the current tab, then adds to on
     * first use or shows it afterwards. For example, creat → add adds groupList_add, add → creat
     * shows groupList_creat, and creat → add again only shows.
     */
    private void switchFragment(Fragment to) {
        if (mFragment != to) {
            if (!to.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(mFragment)
                        .add(R.id.fg_content, to)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .hide(mFragment)
                        .show(to)
                        .commit();

            }
            mFragment = to;
        }
    }

    @OnClick({R.id.iv_back, R.id.cb_creat_group, R.id.cb_add_group, R.id.ll_creat_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_creat_group:
                // Both checkboxes are set on every click so exactly one stays checked. This holds
                // even when the user taps the already checked box and its own toggle turns it off.
                cbCreatGroup.setChecked(true);
                cbAddGroup.setChecked(false);
                switchFragment(groupList_creat);
                break;
            case R.id.cb_add_group:
                cbCreatGroup.setChecked(false);
                cbAddGroup.setChecked(true);
                switchFragment(groupList_add);
                break;
            case R.id.ll_creat_btn:
                // Opening the create screen leaves the current tab unchanged.
                startNewActivity(CreatGroupActivity.class);
                break;
        }
    }



}
