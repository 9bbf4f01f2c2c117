/*
 * Shows two tabs: one for the activities the user published and one for those the user signed up
 * to. Each tab is a FgMineDate page created with its own type value, 1 or 2. initViewpager builds
 * the fragment and title lists in matching order, hands them to a fragment pager adapter and then
 * attaches the tab layout to the pager.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.ui.fragment.gift.FgMineDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动列表
 */
public class MyDateActivity extends BaseActivity {


  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_tab)
  TextView tvTab;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.iv_bar_line)
  ImageView ivBarLine;
  @BindView(R.id.tablayout)
  SlidingScaleTabLayout tablayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  private FgMineDate fgMineDate1, fgMineDate2;

  @Override
  protected void initView() {
  tvTab.setText("我的活动");
  }

  @Override
  protected void initEvent() {
    initViewpager();
  }

  private void initViewpager() {
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    titles.add("我的发布");
    titles.add("我的报名");
    // Pages must line up with the titles: position 0 is type 1 under the first title, and position
    // 1 is type 2 under the second.
    fgMineDate1 = FgMineDate.newInstance(1);
    fgMineDate2 = FgMineDate.newInstance(2);
    fragmentList.add(fgMineDate1);
    fragmentList.add(fgMineDate2);
    ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
    viewPager.setAdapter(pagerAdapter);
    // A limit of 2 keeps both fragments attached while swiping, so switching tabs does not tear
    // down the other page.
    viewPager.setOffscreenPageLimit(2);
    // The tab layout reads its tab titles from the pager's adapter, so the adapter has to be set
    // before this call.
    tablayout.setViewPager(viewPager);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mydate;
  }

  @Override
  protected void onViewCreated(Bundle savedInstanceState) {

  }

  @OnClick(R.id.iv_back)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }

  /**
   * Serves fragments and titles by position from the two lists. Both lists must have the same
   * length: getCount uses only the fragment list, and a shorter title list would throw in
   * getPageTitle.
   */
  class ViewPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList;    //这个就是上面的fragment集合
    List<String> titles;      //标题

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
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
      return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }
  }
}
