/*
 * Shows three switchable lists, each an FgFriendsData fragment created with index 1, 2 or 3,
 * inside one container, plus a title-bar action that opens BlacklistActivity. initEvent builds the
 * fragments and shows the first. Each later tab click restyles the tab headers and hides the
 * current fragment before adding or showing the chosen one. mFragment tracks which fragment is
 * visible, so initFragment must run before any tab click is handled.
 */
package com.brivevel.mtq.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.ui.fragment.message.FgFriendsData;

public class FriendsListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_more_icon)
    ImageView ivMoreIcon;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;
    @BindView(R.id.v_type1line)
    View vType1line;
    @BindView(R.id.v_type2line)
    View vType2line;
    @BindView(R.id.v_type3line)
    View vType3line;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_visit_noprimis)
    LinearLayout llVisitNoprimis;
    @BindView(R.id.btn_go_vip)
    Button btnGoVip;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_visit_nodata)
    LinearLayout llVisitNodata;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * The fragment now visible in fl_content. switchFragment hides it, so it must never be null
     * once a tab is clicked.
     */
    private Fragment mFragment;
    private FgFriendsData fgFriendsData1;
    private FgFriendsData fgFriendsData2;
    private FgFriendsData fgFriendsData3;


    @Override
    protected int getLayoutId() {
        // Reuses the activity_visit layout, which is why initView hides panels this screen never
        // uses.
        return R.layout.activity_visit;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("好友");
        tvRight.setText("黑名单");
        tvType1.setText("好友");
        tvType2.setText("关注");
        tvType3.setText("粉丝");
        // The more icon, the VIP prompt panel and the no-data panel from the shared layout are
        // hidden so that only the tabs and the list container show.
        ivMoreIcon.setVisibility(View.GONE);
        llVisitNoprimis.setVisibility(View.GONE);
        llVisitNodata.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        initFragment();
    }

    /**
     * Any clicked id with no matching case falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_back, 2131296430, R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startNewActivity(BlacklistActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type1:
                // The selected tab's text is set to 15 and the other two to 13, and only the
                // selected tab's underline is visible. Each case repeats this pattern for its own
                // tab.
                tvType1.setTextSize(15);
                tvType2.setTextSize(13);
                tvType3.setTextSize(13);
                vType1line.setVisibility(View.VISIBLE);
                vType2line.setVisibility(View.GONE);
                vType3line.setVisibility(View.GONE);
                switchFragment(fgFriendsData1);
                break;
            case R.id.ll_type2:
                tvType1.setTextSize(13);
                tvType2.setTextSize(15);
                tvType3.setTextSize(13);
                vType1line.setVisibility(View.GONE);
                vType2line.setVisibility(View.VISIBLE);
                vType3line.setVisibility(View.GONE);
                switchFragment(fgFriendsData2);
                break;
            case R.id.ll_type3:
                tvType1.setTextSize(13);
                tvType2.setTextSize(13);
                tvType3.setTextSize(15);
                vType1line.setVisibility(View.GONE);
                vType2line.setVisibility(View.GONE);
                vType3line.setVisibility(View.VISIBLE);
                switchFragment(fgFriendsData3);
                break;
        }
    }

    private void initFragment() {
        // Each fragment gets its own index, and the fragment uses it to decide which list it
        // shows.
        fgFriendsData1 = FgFriendsData.newInstance(1);
        fgFriendsData2 = FgFriendsData.newInstance(2);
        fgFriendsData3 = FgFriendsData.newInstance(3);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored into the container after recreation are dropped, so only the new
        // first tab is shown.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.fl_content) {
                transaction.remove(restored);
            }
        }
        // Only the first tab's fragment is added now. The other two are added lazily by
        // switchFragment on their first selection.
        transaction.add(R.id.fl_content, fgFriendsData1).commit();
        mFragment = fgFriendsData1;
    }

    /**
     * Does nothing when the target is already visible. Example: start on tab 1 and tap tab 2, so
     * fragment 2 is hidden-1-then-added. Tap tab 1 and fragment 1 is shown again. Tap tab 2 once
     * more and fragment 2 is just shown, since it is already added.
     */
    private void switchFragment(Fragment targetFragment) {
        if (mFragment != targetFragment) {
            // The isAdded check avoids adding the same fragment twice, which FragmentManager
            // rejects. Hiding instead of replacing keeps each tab's fragment and its state alive.
            if (!targetFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(mFragment).add(R.id.fl_content, targetFragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(mFragment).show(targetFragment).commit();
            }
            mFragment = targetFragment;
        }
    }
}
