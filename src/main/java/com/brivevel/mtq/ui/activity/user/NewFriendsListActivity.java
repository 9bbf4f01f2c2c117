/*
 * Shows four FgFriendsData pages in a ViewPager under a sliding tab strip, created with types 1 to
 * 4 and titled in the same order. initView builds the fragment list and the title list
 * index-aligned and hands both to the inner adapter. The back icon closes the screen, and the
 * iv_fangke icon opens VisitActivity.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.ui.activity.message.VisitActivity;
import com.brivevel.mtq.ui.fragment.message.FgFriendsData;

import java.util.ArrayList;
import java.util.List;

public class NewFriendsListActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingScaleTabLayout tablayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_new;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Index i of dataList is paired with index i of tabNames, so both lists must keep the same
        // order and length.
        List<Fragment> dataList = new ArrayList<>();
        List<String> tabNames = new ArrayList<>();
        tabNames.add("好友");
        tabNames.add("关注");
        tabNames.add("粉丝");
        tabNames.add("黑名单");

        dataList.add(FgFriendsData.newInstance(1));
        dataList.add(FgFriendsData.newInstance(2));
        dataList.add(FgFriendsData.newInstance(3));
        dataList.add(FgFriendsData.newInstance(4));
        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), dataList, tabNames));
        // A limit of 4 covers all 3 other pages, so none of the four fragments is torn down while
        // swiping between tabs.
        viewpager.setOffscreenPageLimit(4);
        // The adapter is set first because the tab strip reads page count and titles from it.
        tablayout.setViewPager(viewpager);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.iv_fangke})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_fangke:
                startActivity(new Intent(this, VisitActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Serves pages from a fixed fragment list. The count comes from fragmentList, so titles must
     * have at least as many entries, or getPageTitle goes out of bounds.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;
        List<String> titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> strings) {
            super(fm);
            fragmentList = fragments;
            titles = strings;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
