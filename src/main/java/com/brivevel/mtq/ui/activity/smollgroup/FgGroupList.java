/*
 * Fragment that shows a paged group list with pull-to-refresh and load-more. pageType comes from
 * the arguments set in newInstance. pageNum is a shared page cursor: onResume and refresh set it
 * to 1, load-more increments it, and getTypeData then sends a request only when pageType is 2,
 * through getDate2. The response callback uses pageNum to decide whether to replace the adapter's
 * data or append to it. onComplete then stops both the refresh and the load-more animations.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.GroupListAdapter;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FgGroupList extends BaseFragment {
    @BindView(R.id.tv_nodata_content)
    TextView tvNodataContent;
    @BindView(R.id.ll_nodate_group_list)
    LinearLayout llNodateGroupList;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * onCreate overwrites this default with the argument. The fragment must be created through
     * newInstance, since onCreate reads getArguments without a null check.
     */
    private int pageType = 1;//2加入的群
    private View mView;
    private GroupListAdapter adapter;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number sent to the server; a value of 1 makes a successful response replace the
     * list instead of appending to it.
     */
    private int pageNum=1;
    private UserInfoBean userInfoBean;

    public static FgGroupList newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        FgGroupList fg = new FgGroupList();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getArguments().getInt("pageType");
        userInfoBean= UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.group_list_layout, null);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {

        if (pageType == 2) {
            tvNodataContent.setText("加入群聊才能被别人找到哦！");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor moves before the request, and onFailure steps it back, so the next
                // load-more asks for the same page again.
                pageNum++;
                getTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                getTypeData();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume.
        pageNum=1;
        getTypeData();
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked() {
        refreshLayout.autoRefresh();
    }

    private void getTypeData() {

        if (pageType == 2) {
            getDate2();
        }
    }


    private void getDate2() {
        GroupModle modle = new GroupModle();
        modle.setUserId(userInfoBean.getAppUser().getId());
        // The sign is the MD5 of the user id string, sent together with the token.
        modle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        modle.setToken(userInfoBean.getAppUser().getToken());
        modle.setPageSize("10");
        // Captures the page this request asked for, since a refresh, resume or further load-more
        // can change pageNum before the callback runs.
        final int requestPage = pageNum;
        modle.setPage(""+pageNum);
        ApiRequest.getMyJoinGroupList(modle, new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                // Rolls back only for pages above 1, and only if nothing has moved pageNum since
                // the request. For example, load-more moves 2 to 3 and the request fails, so
                // pageNum goes back to 2. If a refresh reset it to 1 in the meantime, it stays 1.
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum = requestPage - 1;
                }
                llNodateGroupList.setVisibility(View.VISIBLE);
                tvNodataContent.setText("请检查您的网络连接哦");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                llNodateGroupList.setVisibility(View.VISIBLE);
                tvNodataContent.setText("服务器异常，请稍后再试");
            }

            @Override
            public void onSuccess(BaseEntity1<List<GroupBean>> beans) {
                super.onSuccess(beans);
                if (beans != null &&beans.getData()!=null && beans.getData().size() > 0) {
                    llNodateGroupList.setVisibility(View.GONE);
                    // The adapter is created on the first non-empty first page; from then on a
                    // first page replaces its data and later pages append.
                    if(pageNum==1){
                        if(adapter==null){
                            adapter = new GroupListAdapter(beans.getData());
                            adapter.setType(2);
                            recyclerview.setAdapter(adapter);
                        }
                        adapter.refresh(beans.getData());
                    }else {
                        adapter.addData(beans.getData());
                    }

                } else {
                    // An empty later page leaves the list as it is; only an empty first page shows
                    // the no-data view.
                    if(pageNum==1){
                        llNodateGroupList.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The binding sets the view fields to null when it is cleared, and the response
                // may arrive after that, so the layout is checked first.
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
