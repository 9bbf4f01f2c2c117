/*
 * Shows the user's own activities in a paged, pull-to-refresh list and lets them pick one to hand
 * to a group. initView reads the launch extras and wires the adapter and the refresh listener.
 * initEvent loads the user, requests the price, loads page one and installs the item click
 * handler. getdata1 requests page pageNum and passes non-null data through handler, which replaces
 * the list on page 1 and appends on later pages. A picked item is either paid for and sent through
 * subData, which returns result 101, or posted on RxBus, depending on type; getdata1 and subData
 * both read the userInfoBean that initEvent assigns.
 */
package com.brivevel.mtq.rongYun.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.SelectDateListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rx.ActivitySendMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class SelectActivityActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Backs the adapter; handler replaces it with the server list on page 1 and appends to it on
     * later pages.
     */
    private List<ActivityBean> mList;
    private SelectDateListAdapter adapter;
    private int pageType = 1;
    /**
     * One-based page index sent as the page parameter; onRefresh resets it to 1, onLoadMore
     * increments it, and handler reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private String groupId;
    /**
     * Chooses the click path: 1 asks for payment and sends through subData, and any other value
     * posts the choice over RxBus and closes.
     */
    private int type = 1;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectactivity;
    }


    @Override
    protected void initView() {
        tvTab.setText("选择活动");
        // Falls back to 1, the paid send path, when the caller passes no activity_in_type extra.
        type = getIntent().getIntExtra("activity_in_type", 1);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        adapter = new SelectDateListAdapter(mList);
        recyclerview.setAdapter(adapter);
        groupId = getIntent().getStringExtra("group_id");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index is raised before the request, so a load-more after page 1 asks for
                // page 2 with page size 10.
                pageNum++;
                getdata1();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getdata1();
            }
        });
    }

    /**
     * Supplies this screen as the context for the LinearLayoutManager.
     */
    private BaseActivity getActivity() {
        return this;
    }

    private UserInfoBean userInfoBean;

    @Override
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Without an app user, nothing below runs: no price, no list and no click listener, so
        // taps on items do nothing.
        if (userInfoBean.getAppUser() == null) return;
        // The price arrives asynchronously; priceBeanN stays null until the callback, which is why
        // the click handler checks it before showing the cost.
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
            @Override
            public void getPrice(PriceBean bean) {
                priceBeanN = bean;
            }
        });
        getdata1();
        adapter.setPlayVideoClickListner(new SelectDateListAdapter.PlayVideoClickListner() {
            @Override
            public void onClick(ActivityBean positionData, String dateColor) {
                int isAuth = positionData.getIsAuth();

                // An item whose isAuth equals 1 cannot be sent and only shows a toast.
                if (isAuth == 1) {
                    showToast("只有审核通过的才可以推荐出去哦");
                    return;
                }
                if (type == 1) {
                    if (priceBeanN == null) {
                        showToast("价格获取中，请稍后再试");
                        return;
                    }
                    // The cost shown comes from getGroupDate() of the fetched price; the cancel
                    // button gets no listener, and only the confirm button calls subData.
                    ViewUtils.showTwoButtonDialogNo(SelectActivityActivity.this, true, "温馨提示", "发送活动需要支付" + priceBeanN.getGroupDate() + "钻石,在大厅发布活动会加大活动的完成率哦！", "取消", "支付", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            subData(positionData, dateColor);
                        }
                    });
                } else {
                    ViewUtils.showTwoButtonDialogNo(SelectActivityActivity.this, true, "温馨提示", "您确认要将这条活动发在本小群么？", "取消", "确认", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Wraps the item and its color in an ActivitySendMsg inside an RxMsg
                            // for an RxBus subscriber, then closes without setting a result.
                            RxMsg msg = new RxMsg();
                            ActivitySendMsg msg1 = new ActivitySendMsg();
                            msg1.setActivityBean(positionData);
                            msg1.setActivityColor(dateColor);
                            msg.setT(msg1);
                            RxBus.getInstance().post(msg);
                            finish();
                        }
                    });
                }

            }
        });
    }

    @OnClick({R.id.btn_refresh, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                // Hides the empty view first; autoRefresh fires onRefresh, which resets pageNum to
                // 1 and calls getdata1.
                llNodata.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getdata1() {
        if (userInfoBean.getAppUser() == null) return;

        BaseModel model = new BaseModel();
        // The sign is the MD5 of the user id concatenated with itself, e.g. id "42" is hashed as
        // "4242".
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setPageSize("10");
        model.setPage(pageNum + "");
        // otherId is the user's own id, so the request lists the user's own activities.
        model.setOtherId(userInfoBean.getAppUser().getId());
        ApiRequest.getdateMine(model, new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
            @Override
            public void onFailure(Throwable e) {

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
            public void onSuccess(BaseEntity1<List<ActivityBean>> entity) {
                super.onSuccess(entity);
                // A null tvTab means the views are already unbound, so the response is dropped
                // instead of touching them.
                if (tvTab == null) return;
                if (entity != null && entity.getStatus() == 200) {
                    // Non-null data goes to handler with what 100; null data on page 1 shows the
                    // empty state, and on a later page only toasts that everything is loaded.
                    if (entity.getData() != null) {
                        Message message = new Message();
                        message.obj = entity.getData();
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
                } else {
                    showToast(entity.getMsg());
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
        });
    }

    /**
     * Created with the no-argument constructor, so it is tied to the looper of the thread that
     * builds the activity, and list updates run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 100) {
                // An empty result on a page after the first changes nothing and shows no message.
                List<ActivityBean> listSize = (List<ActivityBean>) msg.obj;
                if (listSize != null && listSize.size() > 0) {
                    llNodata.setVisibility(View.GONE);
                    ViewUtils.showLog("listSize_dynamic==>" + listSize.size());
                    if (pageNum == 1) {
                        // Page 1 adopts the returned list object as mList, so later pages add to
                        // that same list.
                        mList = listSize;
                        adapter.setData(mList);
                    } else {
                        mList.addAll(listSize);
                        adapter.addData(listSize);
                    }
                } else {
                    if (pageNum == 1) {
                        // An empty first page clears the adapter and shows the empty state with
                        // the refresh button hidden.
                        mList = new ArrayList<>();
                        adapter.setData(mList);
                        llNodata.setVisibility(View.VISIBLE);
                        tvNodataTxt.setText("您当前还没有密室活动哦!快点击右下角按钮发布吧！");
                        ivNodataIcon.setImageResource(R.mipmap.blank_pages_in_figure);
                        btnRefresh.setVisibility(View.GONE);
                    }
                }

            }
        }
    };


    // 将活动发送到群，成功后带结果返回
    private void subData(ActivityBean info, String dateColor) {
        // The sign here is the MD5 of the user id alone, unlike the doubled id used by getdata1.
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setGroupId(groupId);
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setDateId(info.getId());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.sendDataMessage(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getStatus() == 200) {
                    // On status 200 the caller receives the activity id, its type name from
                    // MyDateUtils, and the color chosen in the list.
                    Intent intent = new Intent();
                    intent.putExtra("dateid", info.getId());
                    intent.putExtra("dateType", MyDateUtils.getActivityType(info.getActivityType()));
                    intent.putExtra("dateColor", dateColor);

                    // Result code 101 is how the caller recognises a completed send.
                    setResult(101, intent);
                    finish();
                } else {
                    // Any other status shows the server message and keeps the screen open so the
                    // user can retry.
                    showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    // 发送融云消息
    private void sendRongmsg(ActivityBean bean, String title) {
        // Connects through RongYunUtil first and, once connected, sends a fixed text message to
        // the group; success shows a dialog whose button closes the screen, and failure shows a
        // toast.
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage msg = new TextMessage("活动消息--------------------");
                ViewUtils.showLog("extra==>" + msg.getExtra());
                // groupId is used as the target id with the GROUP conversation type, so the
                // message goes to this group's conversation.
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(groupId, Conversation.ConversationType.GROUP, msg);
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        DialogUtils.getInstance().showDialogOneButton(SelectActivityActivity.this, "发送成功", "知道了", new DialogUtils.OnclickListener() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        Utils.showToast("发送失败，请重新发送");
                    }
                });
            }

        });
    }


    /**
     * Stays null until the PriceUtils callback in initEvent fills it.
     */
    private PriceBean priceBeanN; // 个人的价格


    /**
     * 通过认证状态得到活动的级别
     */
    private String getIsState() {
        // The checks run in a fixed order and the first flag set to 1 wins, e.g. voice and real
        // photo both set returns "1"; none set returns "0".
        if (userInfoBean.getUserDesc().getAuthVideo() == 1) return "2";
        if (userInfoBean.getUserDesc().getAuthVoice() == 1) return "1";
        if (userInfoBean.getUserDesc().getAuthRealPhoto() == 1) return "3";

        return "0";
    }
}
