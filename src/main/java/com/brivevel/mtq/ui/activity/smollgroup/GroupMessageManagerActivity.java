/*
 * Shows a paged list of GroupBean items from getShenheData in a RecyclerView, ten per page, with
 * pull-to-refresh and load-more. pageNum holds the page to request: onResume and onRefresh reset
 * it to 1, onLoadMore raises it, and getData sends it. Each getData call keeps its own copy of the
 * page number, so a page-1 reply replaces the adapter's items and a later page is appended.
 * clearUnderCount is sent from initEvent, and its reply is not used.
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
import com.brivevel.mtq.adapter.GroupMessageManagerAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 群消息管理
 */
public class GroupMessageManagerActivity extends BaseActivity {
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

    private GroupMessageManagerAdapter adapter;
    private UserInfoBean userInfoBean;
    /**
     * Numbering starts at 1. A reply for page 1 replaces the list, and a reply for any higher page
     * is appended.
     */
    private int pageNum=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_messagemanager;
    }

    /**
     * Starts the screen with no extras, and nothing here reads the Intent.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, GroupMessageManagerActivity.class));
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        tvTab.setText("群消息管理");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, so pages added by earlier load-more
        // calls are replaced by the first page again.
        pageNum=1;
        getData();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and getData reads the new value. It is
                // stepped back when the request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                getData();
            }
        });
        // autoRefresh runs the refresh gesture in code, which reaches onRefresh above and loads
        // page 1.
        refreshLayout.autoRefresh();
        clearUnderCount();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends the user's id, token and an MD5 sign of the id through clearUnderCunt_G. The callback
     * only overrides onFailure, which does nothing, so the screen never reacts to the reply.
     */
    private void clearUnderCount() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.clearUnderCunt_G(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void getData() {
        // The page being sent is copied into page because pageNum can change before the reply
        // arrives, for example when a pull-to-refresh happens during a load-more. The callbacks
        // below check page, not the live pageNum.
        final int page = pageNum;
        GroupModle group = new GroupModle();
        group.setUserId(userInfoBean.getAppUser().getId());
        group.setPage(pageNum+ "");
        group.setPageSize("10");
        group.setToken(userInfoBean.getAppUser().getToken());
        group.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.getShenheData(group, new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
            @Override
            public void onFailure(Throwable throwable) {
                // Example: a load-more for page 3 fails while pageNum is still 3, so pageNum drops
                // to 2 and the next load-more asks for page 3 again. If a refresh has reset
                // pageNum to 1 meanwhile, it stays at 1.
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<GroupBean>> t) {
                super.onSuccess(t);
                ViewUtils.showLog("====>>" + t.getStatus());
                ViewUtils.showLog("====>>" + t.getMsg());
                // A non-200 status or null data counts as no result. For a later page this shows a
                // fixed toast, and for page 1 it shows the server message; in both cases the list
                // is left as it was.
                if (t.getStatus() == 200 && t.getData() != null) {
                    if (page==1){
                        // The adapter is built on the first response with data. Later page-1
                        // loads replace its contents through refresh.
                        if (adapter==null){
                            adapter = new GroupMessageManagerAdapter(t.getData());
                            recyclerview.setAdapter(adapter);
                        }
                        adapter.refresh(t.getData());
                    }else if (adapter==null){
                        adapter = new GroupMessageManagerAdapter(t.getData());
                        recyclerview.setAdapter(adapter);
                    }else {
                        adapter.addData(t.getData());
                    }
                } else {
                    if (page>1){
                        showToast("暂无更多数据");
                    }else {
                        showToast(t.getMsg() + "");
                    }

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The binding's unbind sets refreshLayout to null, so this check skips the calls
                // once the views are released. Both finish calls run whichever gesture started the
                // request, and finishing one that is not active has no visible effect here.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }
}
