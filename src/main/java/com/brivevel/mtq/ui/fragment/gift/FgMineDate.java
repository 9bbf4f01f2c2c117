/*
 * Shows a pull-to-refresh list of the current user's activities in one of two modes chosen by the
 * pageType argument. Mode 1 loads through ApiRequest.getdateMine into a MyDate2ListAdapter and
 * shows a publish button that opens AddActivityActivity; other modes use a MyDate1ListAdapter, and
 * mode 2 loads through getdateMine2. onCreate reads the mode and user info, onCreateView binds
 * views and lets initView pick the adapter, and each onResume or pull-to-refresh calls
 * getPageTypeData. The network callback posts the received list to the handler as message 100 or
 * 101. The handler then replaces or extends the shared mList according to pageNum and toggles the
 * empty-state views.
 */
package com.brivevel.mtq.ui.fragment.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.MyDate1ListAdapter;
import com.brivevel.mtq.adapter.MyDate2ListAdapter;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.dates.AddActivityActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FgMineDate extends BaseFragment {

    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_fabu)
    RelativeLayout ivFabu;

    /**
     * Backing list shared with whichever adapter initView created; the handler replaces it on page
     * 1 and appends to it on later pages.
     */
    private List<ActivityBean> mList;
    /**
     * Only one of adapter and adapter2 is created: adapter when pageType is 1, adapter2 otherwise,
     * so the other one stays null.
     */
    private MyDate2ListAdapter adapter;
    private MyDate1ListAdapter adapter2;
    private UserInfoBean userInfoBean;

    /**
     * Defaults to 1 but onCreate overwrites it from the arguments; Bundle.getInt returns 0 for a
     * missing key, which selects adapter2 and loads nothing.
     */
    private int pageType = 1;
    /**
     * Page requested from the server, sent as a string; pull-to-refresh resets it to 1, page 1
     * results replace the list and later pages append.
     */
    private int pageNum = 1;
    private int payNum = 0;
    private View mView;

    /**
     * The mode travels in the arguments Bundle, so the system restores it when it recreates the
     * fragment.
     */
    public static FgMineDate newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgMineDate fragment = new FgMineDate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, otherwise getArguments() is null here.
        pageType = getArguments().getInt("pageType");
        // Read once; getdata1 and getdata2 dereference it and its getAppUser() on every request.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout root's layout_ attributes are not resolved
        // against container.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_data, null);
        // Fills the @BindView fields through FgMineDate_ViewBinding; initView must run after this
        // or every view field is still null.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which covers the first display and the return from
        // AddActivityActivity opened by the publish button.
        getPageTypeData();
    }

    private void initView() {
        // Load-more is off; only pull-to-refresh triggers a reload from here, and it always
        // restarts at page 1.
        refreshLayout.setEnableLoadMore(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getPageTypeData();
        });

        if (pageType == 1) {
            mList = new ArrayList<>();
            adapter = new MyDate2ListAdapter(mList);
            adapter.setType(pageType);
            recyclerview.setAdapter(adapter);
            ivFabu.setVisibility(View.VISIBLE);
            // Returning true consumes every touch, so the publish action is driven only by the
            // touch events: the press shrinks the button, and the release grows it back and opens
            // the add screen once that animation ends.
            ivFabu.setOnTouchListener((view, motionEvent) -> {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: //按下事件
                        setAnnimordown();
                        break;
                    case MotionEvent.ACTION_UP: //松开事件
                        setAnnimorup();
                        break;

                }
                return true;
            });
        } else {
            mList = new ArrayList<>();
            adapter2 = new MyDate1ListAdapter(mList);
            adapter2.setType(pageType);
            recyclerview.setAdapter(adapter2);
            ivFabu.setVisibility(View.GONE);
        }

    }

    /**
     * Scales the publish button from 1 to 0.8 on both axes together over 100 ms.
     */
    private void setAnnimordown() {
        //矩阵动画
        ObjectAnimator yDown = ObjectAnimator.ofFloat(ivFabu, "scaleY", 1f, 0.8f);
        ObjectAnimator xDown = ObjectAnimator.ofFloat(ivFabu, "scaleX", 1f, 0.8f);
        AnimatorSet setDown = new AnimatorSet();
        setDown.play(yDown).with(xDown);
        setDown.setDuration(100);
        setDown.start();
    }

    /**
     * Reverses the press animation in 80 ms and starts AddActivityActivity from onAnimationEnd, so
     * navigation waits until the button is back to full size.
     */
    private void setAnnimorup() {

        //矩阵动画
        ObjectAnimator y = ObjectAnimator.ofFloat(ivFabu, "scaleY", 0.8f, 1f);
        ObjectAnimator x = ObjectAnimator.ofFloat(ivFabu, "scaleX", 0.8f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(y).with(x);
        set.setDuration(80);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startActivity(new Intent(getActivity(), AddActivityActivity.class));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    /**
     * Mode 1 loads with getdata1 and mode 2 with getdata2; any other value loads nothing.
     */
    private void getPageTypeData() {
        switch (pageType) {
            case 1:
                getdata1();
                break;
            case 2:
                getdata2();
                break;
            default:
                break;
        }
    }

    /**
     * Requests a page of 10 for mode 1; the user's id is sent as both userId and otherId, and the
     * sign is an MD5 of getId() + getId().
     */
    private void getdata1() {
        BaseModel select = new BaseModel();
        select.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + userInfoBean.getAppUser().getId()));
        select.setToken(userInfoBean.getAppUser().getToken());
        select.setUserId(userInfoBean.getAppUser().getId());
        select.setPageSize("10");
        select.setPage("" + pageNum);
        select.setOtherId(userInfoBean.getAppUser().getId());
        ApiRequest.getdateMine(select, new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<ActivityBean>> commEntity) {
                super.onSuccess(commEntity);
                // A null response or any status other than 200 is dropped without touching the
                // list or the empty state.
                if (commEntity == null || commEntity.getStatus() != 200) {
                    return;
                }
                // Non-null data goes to the handler as message 100 instead of being applied here;
                // a null list on page 1 shows the empty state with the refresh button hidden, and
                // on later pages shows a toast.
                if (commEntity.getData() != null) {
                    Message message = new Message();
                    message.obj = commEntity.getData();
                    message.what = 100;
                    handler.sendMessage(message);
                } else {
                    if (pageNum == 1) {
                        llNodata.setVisibility(View.VISIBLE);
                        tvNodataTxt.setText("您当前还没有密室活动哦!快点击右下角按钮发布吧！");
                        ivNodataIcon.setImageResource(R.mipmap.blank_pages_in_figure);
                        btnRefresh.setVisibility(View.GONE);

                    } else {
                        Utils.showToast("已加载全部数据");
                    }
                }
            }

            // Both onComplete and onError close refresh and load-more; the null check covers
            // callbacks that arrive after unbind has cleared refreshLayout.
            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("getdate err ==>" + e.getMessage());
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Same request fields as getdata1, but sent through getdateMine2 and delivered to the handler
     * as message 101 for adapter2.
     */
    private void getdata2() {
        BaseModel select = new BaseModel();
        select.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + userInfoBean.getAppUser().getId()));
        select.setToken(userInfoBean.getAppUser().getToken());
        select.setUserId(userInfoBean.getAppUser().getId());
        select.setPage(pageNum + "");
        select.setOtherId(userInfoBean.getAppUser().getId());
        select.setPageSize("10");
        ApiRequest.getdateMine2(select, new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<ActivityBean>> commEntity) {
                super.onSuccess(commEntity);
                // Stops once unbind has nulled the bound views, for example when the view is
                // destroyed while the request is in flight.
                if (tvNodataTxt == null) {
                    return;
                }
                if (commEntity == null || commEntity.getStatus() != 200) {
                    return;
                }
                if (commEntity.getData() != null) {
                    Message message = new Message();
                    message.obj = commEntity.getData();
                    message.what = 101;
                    handler.sendMessage(message);
                } else {
                    // Unlike mode 1, the refresh button's visibility is left as it is and later
                    // pages give no toast.
                    if (pageNum == 1) {
                        llNodata.setVisibility(View.VISIBLE);
                        tvNodataTxt.setText("您当前还没有报名活动哦！");
                        ivNodataIcon.setImageResource(R.mipmap.blank_pages_in_figure);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("getdate err ==>" + e.getMessage());
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }


    /**
     * btn_refresh hides the empty state and calls autoRefresh, which fires the same refresh
     * listener and reloads page 1.
     */
    @OnClick({R.id.btn_refresh, R.id.iv_fabu_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                llNodata.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Created on the thread that constructs the fragment and bound to its Looper; both network
     * callbacks post here, so list changes happen in handleMessage.
     */
    android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    //密室活动
                    List<ActivityBean> listSize = (List<ActivityBean>) msg.obj;
                    if (listSize != null && listSize.size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        ViewUtils.showLog("listSize_dynamic==>" + listSize.size());
                        if (pageNum == 1) {
                            mList = listSize;
                            adapter.setData(mList);
                        } else {
                            mList.addAll(listSize);
                            adapter.addData(listSize);
                        }
                    } else {
                        // An empty list on page 1 shows the same empty state as a null response;
                        // on later pages nothing changes.
                        if (pageNum == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                            tvNodataTxt.setText("您当前还没有密室活动哦!快点击右下角按钮发布吧！");
                            btnRefresh.setVisibility(View.GONE);
                            ivNodataIcon.setImageResource(R.mipmap.blank_pages_in_figure);
                        }
                    }
                    break;
                case 101:
                    //报名活动
                    List<ActivityBean> listSize2 = (List<ActivityBean>) msg.obj;
                    if (listSize2 != null && listSize2.size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        if (pageNum == 1) {
                            mList = listSize2;
                            adapter2.setData(mList);
                        } else {
                            mList.addAll(listSize2);
                            adapter2.addData(mList);
                        }
                    } else {
                        if (pageNum == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                            tvNodataTxt.setText("您当前还没有报名活动哦！");
                            ivNodataIcon.setImageResource(R.mipmap.blank_pages_in_figure);
                        }
                    }
                    break;

                default:
                    break;
            }

        }
    };
}
