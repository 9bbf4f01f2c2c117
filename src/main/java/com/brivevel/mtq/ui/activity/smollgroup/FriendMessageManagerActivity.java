/*
 * Activity that lists friend-related items in a paged RecyclerView with pull-to-refresh and
 * load-more, and sends one request at setup to clear a server-side count. initView caches the user
 * info and must run before initEvent, because clearUnderCount reads it. Every request is signed
 * with the MD5 of the user id and carries the token. getData records the page it asked for, so its
 * callback can tell a first page, which replaces the list, from a later page, which is appended.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.FriendMessageManagerAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FriendMessageManagerActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private UserInfoBean userInfoBean;
    /**
     * Page requested by the next getData call; raised by load-more, reset to 1 on refresh and
     * resume, and moved back by one when a later page fails.
     */
    private int pageNum = 1;

    private FriendMessageManagerAdapter adapter;

    /**
     * Starts this screen with no extras; everything it needs comes from UserUtil.
     */
    public static void jump(Context mContext) {
        Intent intent = new Intent(mContext, FriendMessageManagerActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTab.setText("好友消息管理");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_messagemanager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getData();
    }

    @Override
    protected void initEvent() {
        // Sent without waiting for a reply: the response is not used and a failure is swallowed.
        clearUnderCount();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++pageNum;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        // autoRefresh triggers onRefresh, so the list also loads from page 1 when events are set
        // up.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void clearUnderCount() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.clearUnderCunt_F(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void getData() {
        // Copy of the requested page, because pageNum can change before the response arrives.
        final int page = pageNum;
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setPage(pageNum + "");
        // Ten items per page, so page 3 covers items 21 to 30.
        baseModel.setPageSize("10");
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.getShenheData_friend(baseModel, new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                // Undo a failed load-more only if no other request has changed pageNum since: when
                // page 3 fails pageNum drops back to 2, and the next load-more asks for page 3
                // again. A failed first page is never rolled back.
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<GroupBean>> entity) {
                super.onSuccess(entity);
                ViewUtils.showLog("====>>" + entity.getStatus());
                ViewUtils.showLog("====>>" + entity.getMsg());
                // Only status 200 with non-null data updates the list; any other status or null
                // data just shows a toast.
                if (entity.getStatus() == 200 && entity.getData() != null) {
                    // Page 1 replaces the list, creating the adapter on first use; a later page
                    // appends, or creates the adapter if none exists yet.
                    if (page == 1) {
                        if (adapter == null) {
                            adapter = new FriendMessageManagerAdapter(entity.getData());
                            recyclerview.setAdapter(adapter);
                        }
                        adapter.refresh(entity.getData());
                    } else if (adapter == null) {
                        adapter = new FriendMessageManagerAdapter(entity.getData());
                        recyclerview.setAdapter(adapter);
                    } else {
                        adapter.addData(entity.getData());
                    }
                } else {
                    // On a later page the miss is reported as no more data; on page 1 the server's
                    // message is shown instead.
                    if (page > 1) {
                        showToast("暂无更多数据");
                    } else {
                        showToast(entity.getMsg() + "");
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both indicators are closed because either gesture may have started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
