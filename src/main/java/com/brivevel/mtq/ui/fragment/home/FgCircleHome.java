package com.brivevel.mtq.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BannerBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.ui.activity.newadd.SelectGroupActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.MyGroupActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子：轮播图、我的群、约会聊天室、群列表
 */
public class FgCircleHome extends BaseFragment {
    @BindView(R.id.v_home_title_tag)
    View vHomeTitleTag;
    @BindView(R.id.iv_my_qun)
    ImageView ivMyQun;
    @BindView(R.id.tv_my_qun)
    TextView tvMyQun;
    @BindView(R.id.iv_right_home)
    ImageView ivRightHome;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.iv_dating_bg)
    ImageView ivDatingBg;
    @BindView(R.id.tv_dating_title1)
    TextView tvDatingTitle1;
    @BindView(R.id.rl_dating)
    RelativeLayout rlDating;
    @BindView(R.id.iv_dating_bg1)
    ImageView ivDatingBg1;
    @BindView(R.id.tv_dating_title)
    TextView tvDatingTitle;
    @BindView(R.id.rl_dating_1)
    RelativeLayout rlDating1;
    @BindView(R.id.iv_dating_bg2)
    ImageView ivDatingBg2;
    @BindView(R.id.tv_dating_title2)
    TextView tvDatingTitle2;
    @BindView(R.id.tv_omit_dating)
    TextView tvOmitDating;
    @BindView(R.id.tv_omit_dating1)
    TextView tvOmitDating1;
    @BindView(R.id.tv_omit_dating2)
    TextView tvOmitDating2;
    @BindView(R.id.tv_omit_dating3)
    TextView tvOmitDating3;
    @BindView(R.id.rl_dating_2)
    RelativeLayout rlDating2;
    @BindView(R.id.iv_dating_bg3)
    ImageView ivDatingBg3;
    @BindView(R.id.tv_dating_title3)
    TextView tvDatingTitle3;
    @BindView(R.id.rl_dating_3)
    RelativeLayout rlDating3;
    @BindView(R.id.hs_dating_2)
    HorizontalScrollView hsDating2;
    @BindView(R.id.home_tablayout)
    SlidingScaleTabLayout homeTablayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private final String[] titles = {"全部", "兴趣", "心情", "我的"};
    private List<FgGroupList> fragments = new ArrayList<>();
    private List<GroupBean> datingList = new ArrayList<>();
    private List<BannerBean> bannerList = new ArrayList<>();
    private UserInfoBean userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_circle_home, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        for (String title : titles) {
            fragments.add(FgGroupList.newInstance(title, ""));
        }
        homeViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        homeViewpager.setOffscreenPageLimit(titles.length);
        homeTablayout.setViewPager(homeViewpager);

        homeBanner.setImageLoader(new GlideImageLoader());
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerBean bean = bannerList.get(position);
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    WebViewActivity.jump(getActivity(), "", bean.getUrl());
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                fragments.get(homeViewpager.getCurrentItem()).loadmoreData();
                refreshlayout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getBanner();
                getDatingList();
                fragments.get(homeViewpager.getCurrentItem()).refreshData();
                refreshlayout.finishRefresh(500);
            }
        });

        //读取缓存的约会群
        BaseEntity1 cache = SharePrefenceUtils.getBaseEntityData(getActivity(), "home_dating_data");
        if (cache != null && cache.getData() != null) {
            datingList = (List<GroupBean>) cache.getData();
            setDating();
        }
        getBanner();
        getDatingList();
    }

    @Override
    public void onResume() {
        super.onResume();
        setDatingUnread();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_qun:
            case R.id.tv_my_qun:
                startActivity(new Intent(getActivity(), MyGroupActivity.class));
                break;
            case R.id.iv_right_home:
                startActivity(new Intent(getActivity(), SelectGroupActivity.class));
                break;
            case R.id.rl_dating:
                goDating(0);
                break;
            case R.id.rl_dating_1:
                goDating(1);
                break;
            case R.id.rl_dating_2:
                goDating(2);
                break;
            case R.id.rl_dating_3:
                goDating(3);
                break;
        }
    }

    private void goDating(int index) {
        if (index >= datingList.size()) {
            return;
        }
        GroupBean bean = datingList.get(index);
        GroupChartActivity.jump(getActivity(), bean.getId(), bean.getGroupName());
    }

    /**
     * 轮播图
     */
    private void getBanner() {
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.getBannerData(model, new ApiCallBack<BaseEntity1<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<BannerBean>> entity) {
                super.onSuccess(entity);
                if (homeBanner == null || entity.getStatus() != 200 || entity.getData() == null) {
                    return;
                }
                bannerList = entity.getData();
                List<String> images = new ArrayList<>();
                for (BannerBean bean : bannerList) {
                    images.add(bean.getImg());
                }
                homeBanner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
                homeBanner.setImages(images).start();
            }

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }
        });
    }

    /**
     * 约会聊天室（首页群），缓存给消息页排除这些会话
     */
    private void getDatingList() {
        GroupModle modle = new GroupModle();
        modle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        modle.setPageSize("20");
        modle.setPage("1");
        modle.setToken(userInfoBean.getAppUser().getToken());
        modle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getHomedatingList(modle, new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<GroupBean>> entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200 && entity.getData() != null) {
                    datingList = entity.getData();
                    SharePrefenceUtils.saveBaseEntityData(getActivity(), "home_dating_data", entity);
                    if (rlDating != null) {
                        setDating();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }
        });
    }

    private void setDating() {
        RelativeLayout[] items = {rlDating, rlDating1, rlDating2, rlDating3};
        ImageView[] bgs = {ivDatingBg, ivDatingBg1, ivDatingBg2, ivDatingBg3};
        TextView[] names = {tvDatingTitle1, tvDatingTitle, tvDatingTitle2, tvDatingTitle3};
        for (int i = 0; i < items.length; i++) {
            if (i < datingList.size()) {
                GroupBean bean = datingList.get(i);
                items[i].setVisibility(View.VISIBLE);
                names[i].setText(bean.getGroupName());
                if (!TextUtils.isEmpty(bean.getGroupImg())) {
                    LoadImage.getInstance().load(getActivity(), bgs[i], bean.getGroupImg());
                }
            } else {
                items[i].setVisibility(View.GONE);
            }
        }
        setDatingUnread();
    }

    /**
     * 聊天室未读数
     */
    private void setDatingUnread() {
        if (tvOmitDating == null) {
            return;
        }
        TextView[] omits = {tvOmitDating, tvOmitDating1, tvOmitDating2, tvOmitDating3};
        for (int i = 0; i < omits.length; i++) {
            final TextView omit = omits[i];
            omit.setVisibility(View.GONE);
            if (i >= datingList.size()) {
                continue;
            }
            RongIM.getInstance().getUnreadCount(Conversation.ConversationType.GROUP, datingList.get(i).getId(), new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer num) {
                    if (num != null && num > 0) {
                        omit.setVisibility(View.VISIBLE);
                        omit.setText(num > 99 ? "99+" : String.valueOf(num));
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }
}
