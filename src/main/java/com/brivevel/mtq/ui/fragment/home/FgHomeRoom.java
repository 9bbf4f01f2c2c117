/*
 * Hosts a three-tab pager of child fragments under a sliding scale tab layout, plus a text view
 * that opens a web page when tapped. newInstance stores the page type in the argument bundle, and
 * onCreate reads it back and fetches the current user's info. onCreateView inflates the layout,
 * binds the views and only then builds the pager, because the pager and tab fields stay null until
 * binding has run.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class FgHomeRoom extends BaseFragment {

    private View mView;
    private UserInfoBean userInfoBean;
    @BindView(R.id.tablayout)
    SlidingScaleTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private int pageType = 1;
    private int pageNum = 1;
    private int dataNum = 10;

    @BindView(R.id.tv_weigui)
    TextView tvWeigui;


    /**
     * Puts pageType into the arguments bundle, which the system keeps when it recreates the
     * fragment, so onCreate can read it back.
     */
    public static FgHomeRoom newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgHomeRoom fragment = new FgHomeRoom();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was given arguments, as newInstance does, so
        // any other way of creating it fails here.
        pageType = getArguments().getInt("pageType");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout parameters from the XML are not applied; the
        // framework attaches the returned view itself.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_room, null);
        // Must come before initView, which dereferences viewpager and tablayout.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> strList = new ArrayList<>();
        strList.add("全部");
        strList.add("@我的");
        strList.add("我发的");
        // The fragments are added in the same order as the titles above, because the adapter looks
        // both up by the same position.
        fragmentList.add(PageFragment.newInstance("666","全部"));
        fragmentList.add(AtMineFragment.newInstance("666","content"));
        fragmentList.add(MySendFragment.newInstance("666","content"));
        // The child fragment manager ties the pages' lifetimes to this fragment rather than to the
        // host activity.
        viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(),fragmentList,strList));
        // A limit of 3 covers both neighbours of any of the three pages, so no page has its view
        // torn down when it is swiped away.
        viewpager.setOffscreenPageLimit(3);
        // Called after the adapter is set, because the tab layout builds its tabs from the
        // adapter's page titles.
        tablayout.setViewPager(viewpager);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;
        List<String>  titles;
        public ViewPagerAdapter(FragmentManager fm,List<Fragment> fragmentList,List<String>  titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list only, so the title list needs at least
            // as many entries or getPageTitle goes out of range.
            return fragmentList.size() ;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position) ;
        }
    }




    @OnClick(R.id.tv_weigui)
    public void onViewClicked() {
        // Requires the host activity to be a BaseActivity; any other host makes this cast throw.
        WebViewActivity.jump((BaseActivity) getActivity(), "大厅违规",
                "https://app.example/xiangjiaoh5/chatSeal?groupId=666");
    }
}
