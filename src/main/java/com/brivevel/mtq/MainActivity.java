/*
 * Hosts four tab pages in a pager that the bottom navigation bar switches, and shows a
 * treasure-box overlay when a gif message arrives on the app-wide event bus. initView fills the
 * fragments list before the pager adapter is set, and ViewPagerAdapter reads that same list, so
 * bar positions 0 to 3 match pager positions 0 to 3. initEvent subscribes to the bus and keeps the
 * latest gif message in gifMsg. Tapping the box icon then reads gifMsg and either opens the box
 * through the API or goes straight to the box info page. The bus subscription is disposed in
 * onDestroy.
 */
package com.brivevel.mtq;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.RedPaperInfo;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxGifMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dynamic.BXGInfoActivity;
import com.brivevel.mtq.ui.fragment.FgDynamic;
import com.brivevel.mtq.ui.fragment.FgHome;
import com.brivevel.mtq.ui.fragment.FgMeassge;
import com.brivevel.mtq.ui.fragment.FgMine;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.view.BaoXiangGuaiView;
import com.brivevel.mtq.view.UnScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 主页：底部导航切换首页、动态、消息、我的；动态里点宝箱时显示宝箱动画
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    UnScrollableViewPager viewPager;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.baoxiangguai_layout)
    BaoXiangGuaiView baoxiangguaiLayout;
    @BindView(R.id.rl_gif_layout)
    RelativeLayout rlGifLayout;
    @BindView(R.id.gif_view)
    GifImageView gifView;
    @BindView(R.id.iv_baoxiang_icon)
    ImageView ivBaoxiangIcon;

    /**
     * The order here sets the tab order, so it must match the four addItem calls in initView.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private Disposable disposable;
    /**
     * Holds the latest box message from the bus. It is null until one arrives, and while it is
     * null, tapping the icon only hides the overlay.
     */
    private RxGifMsg gifMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        fragments.add(new FgHome());
        fragments.add(new FgDynamic());
        fragments.add(new FgMeassge());
        fragments.add(new FgMine());
        // The limit equals the page count, so all four pages stay alive and a tab switch never
        // rebuilds a fragment's views.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.ic_launcher, "首页"))
                .addItem(new BottomNavigationItem(R.mipmap.ic_launcher, "动态"))
                .addItem(new BottomNavigationItem(R.mipmap.ic_launcher, "消息"))
                .addItem(new BottomNavigationItem(R.mipmap.ic_launcher, "我的"))
                .setFirstSelectedPosition(0)
                .initialise();
    }

    @Override
    protected void initEvent() {
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Passing false turns off the scroll animation, so going from tab 0 to tab 3 jumps
                // there without passing through pages 1 and 2.
                viewPager.setCurrentItem(position, false);
            }
        });
        //动态里点了宝箱
        disposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(msg -> msg.getT() instanceof RxGifMsg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    // The payload is stored before the overlay is shown, so the icon click handler
                    // acts on the message that opened it. observeOn(mainThread) is what allows
                    // these view changes.
                    gifMsg = (RxGifMsg) msg.getT();
                    rlGifLayout.setVisibility(View.VISIBLE);
                    baoxiangguaiLayout.setVisibility(View.VISIBLE);
                });
        ivBaoxiangIcon.setOnClickListener(v -> {
            rlGifLayout.setVisibility(View.GONE);
            baoxiangguaiLayout.setVisibility(View.GONE);
            // Both branches hide the overlay first. Index 1 goes through the open request. Any
            // other index jumps directly to the info page and passes that index along.
            if (gifMsg != null && gifMsg.getIndex() == 1) {
                //宝箱未开：先领取，再进领取榜
                UserInfoBean user = UserUtil.getInstance().getMyUserInfo();
                // The request is built from the stored user. sign is the MD5 of the user id, and
                // packetId is the box id carried in gifMsg.getOther().
                GroupModle modle = new GroupModle();
                modle.setUserId(user.getAppUser().getId());
                modle.setSign(Md5Util.md5(user.getAppUser().getId()));
                modle.setToken(user.getAppUser().getToken());
                modle.setPacketId(gifMsg.getOther());
                ApiRequest.getOpenRedPaper(modle, new ApiCallBack<BaseEntity1<RedPaperInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity1<RedPaperInfo> entity) {
                        super.onSuccess(entity);
                        // Only status 200 goes on to the list page, with index 1. Any other status
                        // shows the server message and leaves the overlay hidden; a null msg is
                        // shown as the text "null" because of the string concatenation.
                        if (entity.getStatus() == 200) {
                            BXGInfoActivity.jump(MainActivity.this, gifMsg.getOther(), 1);
                        } else {
                            Utils.showToast("" + entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On a request failure the overlay is shown again, so the user can tap the
                        // box once more.
                        rlGifLayout.setVisibility(View.VISIBLE);
                        baoxiangguaiLayout.setVisibility(View.VISIBLE);
                    }
                });
            } else if (gifMsg != null) {
                BXGInfoActivity.jump(this, gifMsg.getOther(), gifMsg.getIndex());
            }
        });
        // Tapping the backdrop only dismisses the overlay. gifMsg is kept until the next bus event
        // replaces it.
        rlGifLayout.setOnClickListener(v -> {
            rlGifLayout.setVisibility(View.GONE);
            baoxiangguaiLayout.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events from reaching this activity's views after it is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * This is a non-static inner class so it can read the activity's fragments list. getCount
     * follows that list, so adding a page also needs a matching navigation item.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
