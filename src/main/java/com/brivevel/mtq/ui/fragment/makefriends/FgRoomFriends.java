/*
 * Shows two paged lists on one screen, an activity list and a friend list, switched by two
 * checkboxes that act as tabs. Each list has its own SmartRefreshLayout: refresh resets that
 * list's page counter to 1 and load-more increments it, then calls getActivityData or
 * getFriendData. A page-1 response replaces the adapter contents and is saved to
 * SharedPreferences, and later pages are appended. At start the cached responses fill the adapters
 * while fresh requests run, and the tab's filter label is read back on tab switch and in onResume,
 * where a changed friend label reloads with a new sort type. Pressing the publish button plays a
 * scale animation that opens the add-activity screen, and an RxBus subscription plays voice URLs
 * until the view is destroyed.
 */
package com.brivevel.mtq.ui.fragment.makefriends;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.MakeFriendsNewDataAdapter;
import com.brivevel.mtq.adapter.SearchActivityAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateBean;
import com.brivevel.mtq.bean.MakeFriendsDataBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.HomeDataModel;
import com.brivevel.mtq.model.MakeFriendsModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxPlayvideoMsg;
import com.brivevel.mtq.ui.activity.dates.AddActivityActivity;
import com.brivevel.mtq.ui.activity.dates.DateFriendSelectActivity;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FgRoomFriends extends BaseFragment {
    private View mView;

    /**
     * Preference keys for each tab's filter label; the same key is passed to
     * DateFriendSelectActivity, and the label is read back under it on tab switch and in onResume.
     */
    private static final String SP_VALUE_ACTIVITY = "SP_VALUE_ACTIVITY_VALUE";
    private static final String SP_VALUE_FRIENDS = "SP_VALUE_FRIENDS_VALUE";
    @BindView(R.id.cb_mishihuodong)
    CheckBox cbMishihuodong;
    @BindView(R.id.v_tag_jiaoyou1)
    View vTagJiaoyou1;
    @BindView(R.id.cb_mishijiaoyou)
    CheckBox cbMishijiaoyou;
    @BindView(R.id.v_tag_jiaoyou2)
    View vTagJiaoyou2;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_fabu)
    RelativeLayout rlFabu;


    private MakeFriendsNewDataAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_layout_huodong)
    SmartRefreshLayout refreshLayoutHuodong;
    @BindView(R.id.recyclerview_huodong)
    RecyclerView recyclerviewHuodong;
    @BindView(R.id.ll_frend_layout)
    LinearLayout llFrendLayout;
    @BindView(R.id.tv_shaixuan_value)
    TextView tvShaixuanValue;


    /**
     * Selected tab: 1 is the activity list, 2 the friend list; onViewClicked and onResume branch
     * on it.
     */
    private int type = 1;
    /**
     * Page of the activity list sent by getActivityData; page 1 replaces and caches the list,
     * higher pages append to it.
     */
    private int pageNum = 1;

    /**
     * Page of the friend list, used the same way by getFriendData through getmodel.
     */
    private int pageNum_friend = 1;

    /**
     * Sort type of the last reload triggered from onResume; it starts at "0", which matches
     * neither "1" nor "2", so the first recognised label always causes a reload.
     */
    private String oldtag_friend = "0";
    private UserInfoBean userInfoBean;
    private int isFrist = 1;

    private int total = 0;
    /**
     * Sent as the get type of the activity request; nothing in this class changes it.
     */
    private String activityType = "1";
    /**
     * Friend sort type sent by getmodel, "1" or "2", set in onResume from the stored label.
     */
    private String friendType = "1";
    /**
     * Subscription to play-voice messages on the bus, disposed in onDestroyView.
     */
    private Disposable playDisposable;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes from the XML are not resolved
        // against the container.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_room_friends, null);
        // Binding must come before initView, which uses every bound field.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {

        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewHuodong.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; finishLoadMore(200) closes the footer
                // after 200 ms whether or not the response has arrived, and onComplete closes it
                // again.
                pageNum_friend++;
                refreshlayout.finishLoadMore(200);
                getFriendData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                pageNum_friend = 1;
                getFriendData();
            }
        });
        refreshLayoutHuodong.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                refreshlayout.finishLoadMore(200);
                getActivityData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getActivityData();

            }
        });

        // Both requests start before the cache is read, so the cached lists are what the user sees
        // until the responses come in.
        getActivityData();
        getFriendData();

        BaseEntity1<List<MakeFriendsDataBean>> friendEntity = SharePrefenceUtils.getBaseEntityData(getActivity(), "fiendsdata_new");
        BaseEntity1<List<DateBean>> activityEntity = SharePrefenceUtils.getBaseEntityData(getActivity(), "activitylistdata_new");

        if (friendEntity != null && friendEntity.getData() != null) {
            // An adapter is made from the cache only if none exists yet; when one is made here,
            // the later page-1 response finds it and calls refresh instead of creating another.
            if (adapter == null) {
                adapter = new MakeFriendsNewDataAdapter(friendEntity.getData());
                recyclerview.setAdapter(adapter);
                adapter.refresh(friendEntity.getData());
            }

        }

        if (activityEntity != null && activityEntity.getData() != null) {
            if (adapter1 == null) {
                adapter1 = new SearchActivityAdapter(activityEntity.getData());
                recyclerviewHuodong.setAdapter(adapter1);
                adapter1.refresh(activityEntity.getData());
            }
        }

        // Returning true consumes every touch on the button, so these press and release animations
        // handle it rather than onViewClicked, and the release animation's end opens
        // AddActivityActivity.
        rlFabu.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN://如果是按下屏幕的动作
                    setAnnimordown();
                    break;
                case MotionEvent.ACTION_UP://如果是抬起时间
                    setAnnimorup();//手指抬起执行放大
                    break;
            }
            return true;
        });
        // Keeps only bus events whose payload is an RxPlayvideoMsg, unwraps it, and plays its URL
        // with the current user's id.
        playDisposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> rxMsg.getT() instanceof RxPlayvideoMsg)
                .map(rxMsg -> (RxPlayvideoMsg) rxMsg.getT())
                .compose(applySchedulers())
                .subscribe(rxPlayvideoMsg -> {
                    String playUrl = rxPlayvideoMsg.getUrl();
                    UserUtil.playVoice(getFragmentManager(), playUrl, (BaseActivity) getActivity(), userInfoBean.getAppUser().getId());
                });
    }

    @OnClick({R.id.cb_mishihuodong, R.id.cb_mishijiaoyou, R.id.ll_search, R.id.rl_fabu})
    public void onViewClicked(View view) {
        // The two checkboxes behave as tabs: each case sets the indicator views, both check
        // states, the type and the filter label together.
        switch (view.getId()) {
            case R.id.cb_mishihuodong:
                vTagJiaoyou1.setVisibility(View.VISIBLE);
                vTagJiaoyou2.setVisibility(View.GONE);
                // Both states are set explicitly so the tapped box stays checked even when the tap
                // itself toggled it off, and the other box is cleared.
                cbMishihuodong.setChecked(true);
                cbMishijiaoyou.setChecked(false);
                // The friend layout is animated only when it is in the opposite state, so a
                // repeated tap on the same tab does not replay the animation.
                if (llFrendLayout.getVisibility() == View.VISIBLE) {
                    hideFriendView();
                }
                type = 1;
                tvShaixuanValue.setText(SharePrefenceUtils.getString(getActivity(), SP_VALUE_ACTIVITY));
                break;
            case R.id.cb_mishijiaoyou:
                vTagJiaoyou1.setVisibility(View.GONE);
                vTagJiaoyou2.setVisibility(View.VISIBLE);
                cbMishihuodong.setChecked(false);
                cbMishijiaoyou.setChecked(true);
                if (llFrendLayout.getVisibility() == View.GONE) {
                    showFriendView();
                }
                type = 2;
                tvShaixuanValue.setText(SharePrefenceUtils.getString(getActivity(), SP_VALUE_FRIENDS));
                break;
            case R.id.ll_search:
                // The filter screen is opened with a title and the current tab's preference key.
                if (type == 1) {
                    DateFriendSelectActivity.jump(getActivity(), "活动筛选", SP_VALUE_ACTIVITY);
                } else if (type == 2) {
                    DateFriendSelectActivity.jump(getActivity(), "交友筛选", SP_VALUE_FRIENDS);
                }
                break;
            case R.id.rl_fabu:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after returning from the filter screen, so the label
        // text follows whatever is stored under the tab's key; for the activity tab only the text
        // is refreshed.
        if (type == 1) {
            tvShaixuanValue.setText(SharePrefenceUtils.getString(getActivity(), SP_VALUE_ACTIVITY));
        } else if (type == 2) {
            String string = SharePrefenceUtils.getString(getActivity(), SP_VALUE_FRIENDS);
            tvShaixuanValue.setText("" + string);
            // The stored label picks the sort: the first label gives friendType "1", the second
            // "2"; any other label leaves friendType as it was.
            if (string != null && string.equals("时间排序")) {
                friendType = "1";
                if (adapter != null) {
                    adapter.setType(1);
                }
                // Reload only when the sort changed: with oldtag_friend "0" and the first label,
                // friendType "1" differs, so page 1 is requested and oldtag_friend becomes "1"; a
                // later resume with the same label sends no request.
                if (!oldtag_friend.equals(friendType)) {
                    pageNum_friend = 1;
                    oldtag_friend = friendType;
                    getFriendData();
                }
            } else if (string != null && string.equals("距离排序")) {
                friendType = "2";
                if (adapter != null)
                    adapter.setType(2);
                if (!oldtag_friend.equals(friendType)) {
                    pageNum_friend = 1;
                    oldtag_friend = friendType;
                    getFriendData();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so the bus stops calling into this fragment once its views are
        // gone.
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void showFriendView() {
        // The layout is made visible when the animation starts, so it is on screen for the whole
        // animation; hideFriendView sets GONE only when its animation ends.
        AnimaUtils.startAnimation_X(llFrendLayout, 1500, 0, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llFrendLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void hideFriendView() {
        AnimaUtils.startAnimation_X(llFrendLayout, 0, 1500, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llFrendLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Activity-list adapter, created either from the cache in initView or by the first page-1
     * response.
     */
    private SearchActivityAdapter adapter1;

    private void getActivityData() {
        // Without user info no activity request is made; getmodel, by contrast, still builds a
        // friend request without credentials.
        if (userInfoBean == null) return;
        HomeDataModel activitymoedel = new HomeDataModel();
        activitymoedel.setGetType(activityType);
        // The sign is the MD5 of the user id.
        activitymoedel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        activitymoedel.setPage(pageNum);
        activitymoedel.setPageSize(10);
        activitymoedel.setUserId(userInfoBean.getAppUser().getId());
        activitymoedel.setToken(userInfoBean.getAppUser().getToken());

        ApiRequest.getActivityList(activitymoedel, new ApiCallBack<BaseEntity1<List<DateBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                // The failed page was not loaded, so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                super.onSuccess(entity);
                // Data is used only with status 200 and a non-null list; on a later page with no
                // adapter yet, the data is not shown.
                if (entity != null && entity.getStatus() == 200) {
                    if (entity.getData() != null) {
                        if (pageNum == 1) {
                            if (adapter1 == null) {
                                adapter1 = new SearchActivityAdapter(entity.getData());
                                recyclerviewHuodong.setAdapter(adapter1);
                            }
                            SharePrefenceUtils.saveBaseEntityData(getActivity(), "activitylistdata_new", entity);
                            adapter1.refresh(entity.getData());
                        } else if (adapter1 != null) {
                            adapter1.addData(entity.getData());
                        }
                    } else {
                        // A null list or other status gives a toast whose text depends on the
                        // page: page 1 means nothing was found, higher pages mean the end of the
                        // list.
                        if (pageNum == 1) {
                            Utils.showToast("暂没获取到数据哦！");
                        } else {
                            Utils.showToast("已加载全部数据！");
                        }
                    }

                } else {
                    if (pageNum == 1) {
                        Utils.showToast("暂没获取到数据哦！");
                    } else {
                        Utils.showToast("已加载全部数据！");
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes both the refresh header and the load-more footer, whichever of the two
                // started this request.
                if (refreshLayoutHuodong != null) {
                    refreshLayoutHuodong.finishRefresh();
                    refreshLayoutHuodong.finishLoadMore();
                }
            }

        });
    }

    /**
     * Reads friendType and pageNum_friend at call time, so changes made just before getFriendData
     * go into the request; credentials are added only when user info exists.
     */
    private MakeFriendsModel getmodel() {
        MakeFriendsModel model = new MakeFriendsModel();
        if (userInfoBean != null) {
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            model.setToken(userInfoBean.getAppUser().getToken());
            model.setUserId(userInfoBean.getAppUser().getId());
        }
        model.setGetType(friendType);
        model.setPage(pageNum_friend);
        model.setPageSize(10);
        return model;
    }

    private void getFriendData() {
        ApiRequest.getMakeFriendsDatanew(getmodel(), new ApiCallBack<BaseEntity1<List<MakeFriendsDataBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                // On failure a load-more page is rolled back: from page 3, pageNum_friend returns
                // to 2, so the next load-more asks for page 3 again; page 1 stays 1.
                ViewUtils.showLog("error==>" + e.getMessage());
                if (pageNum_friend > 1) {
                    pageNum_friend--;
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<MakeFriendsDataBean>> entity) {
                super.onSuccess(entity);

                if (entity != null && entity.getStatus() == 200) {
                    if (pageNum_friend == 1) {

                        if (adapter == null) {
                            adapter = new MakeFriendsNewDataAdapter(entity.getData());
                            // A newly created adapter starts at type 1; onResume later sets the
                            // type from the stored label.
                            adapter.setType(1);
                            recyclerview.setAdapter(adapter);
                        }
                        SharePrefenceUtils.saveBaseEntityData(getActivity(), "fiendsdata_new", entity);
                        adapter.refresh(entity.getData());
                    } else if (adapter != null) {
                        adapter.addData(entity.getData());
                    }
                } else if (entity != null) {
                    ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    Utils.showToast(getActivity(), "" + entity.getMsg());
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }

    private void setAnnimordown() {
        // Press shrinks the button to 80% in both axes over 100 ms.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(rlFabu, "scaleY", 1.0f, 0.8f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(rlFabu, "scaleX", 1.0f, 0.8f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX);
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    private void setAnnimorup() {
        // Release grows it back from 80% over 80 ms, the reverse of setAnnimordown.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(rlFabu, "scaleY", 0.8f, 1.0f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(rlFabu, "scaleX", 0.8f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX);
        animatorSet.setDuration(80);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The add-activity screen opens only after the scale-back has ended.
                startActivity(new Intent(getActivity(), AddActivityActivity.class));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

}
