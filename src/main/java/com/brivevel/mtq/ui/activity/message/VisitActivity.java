/*
 * Shows two visitor lists in a single frame as fragments that are hidden or shown by tab, with
 * type 1 and type 2 each mapped to one FgVisitData instance. initView reads the current user's
 * info and hides the right title text, the third tab, the more icon and the no-data panel. It then
 * clears fragments left in the frame by recreation and selects type 1. selectType updates the tab
 * highlighting and either shows the membership prompt (type 1 with vipState at most 1) or hands
 * the matching fragment to switchFragment. switchFragment hides the current fragment, adds or
 * shows the new one, and tracks it in mFragment.
 */
package com.brivevel.mtq.ui.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.ui.fragment.message.FgVisitData;
import com.brivevel.mtq.utils.UserUtil;

/**
 * 访客：谁看过我（会员可见）、我看过谁
 */
public class VisitActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.btn_go_vip)
    Button btnGoVip;
    @BindView(R.id.ll_visit_noprimis)
    LinearLayout llVisitNoprimis;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_visit_nodata)
    LinearLayout llVisitNodata;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.v_type1line)
    View vType1line;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.v_type2line)
    View vType2line;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.v_type3line)
    View vType3line;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;
    @BindView(R.id.iv_more_icon)
    ImageView ivMoreIcon;

    private FgVisitData fgVisitData1;
    private FgVisitData fgVisitData2;
    /**
     * The fragment currently shown in the frame, or null when none is shown, such as while the
     * membership prompt covers type 1.
     */
    private Fragment mFragment;
    /**
     * Taken in initView and consulted by selectType for the membership check.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        tvTab.setText("访客");
        tvRight.setVisibility(View.GONE);
        llType3.setVisibility(View.GONE);
        ivMoreIcon.setVisibility(View.GONE);
        llVisitNodata.setVisibility(View.GONE);
        fgVisitData1 = FgVisitData.newInstance(1);
        fgVisitData2 = FgVisitData.newInstance(2);
        // Fragments restored into the frame after recreation are dropped; selectType adds the shown one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.frame) {
                transaction.remove(restored);
            }
        }
        transaction.commit();
        selectType(1);
    }

    /**
     * Routes clicks by id: back finishes the screen, the membership button opens VipNewActivity,
     * and the two tab rows switch lists; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_go_vip:
                startNewActivity(VipNewActivity.class);
                break;
            case R.id.ll_type1:
                selectType(1);
                break;
            case R.id.ll_type2:
                selectType(2);
                break;
        }
    }

    private void selectType(int type) {
        tvType1.setSelected(type == 1);
        tvType2.setSelected(type == 2);
        vType1line.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        vType2line.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        //谁看过我需要会员
        if (type == 1 && userInfoBean.getAppUser().getVipState() <= 1) {
            llVisitNoprimis.setVisibility(View.VISIBLE);
            if (mFragment != null) {
                getSupportFragmentManager().beginTransaction().hide(mFragment).commit();
                // Clearing mFragment makes the next switchFragment skip the hide step, since this
                // fragment is already hidden.
                mFragment = null;
            }
            return;
        }
        llVisitNoprimis.setVisibility(View.GONE);
        switchFragment(type == 1 ? fgVisitData1 : fgVisitData2);
    }

    private void switchFragment(Fragment to) {
        // Selecting the tab that is already shown does nothing, which avoids a redundant show
        // transaction.
        if (mFragment == to) {
            return;
        }
        if (mFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(mFragment).commit();
        }
        // Each fragment is added to the frame once, on its first selection; later selections show
        // it instead of adding a second copy.
        if (!to.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, to).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(to).commit();
        }
        mFragment = to;
    }
}
