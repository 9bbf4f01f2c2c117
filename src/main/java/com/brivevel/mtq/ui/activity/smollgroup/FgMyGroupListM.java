/*
 * Fragment that loads the signed-in user's group lists in one request and shows them as two
 * collapsible RecyclerViews, with an empty-state panel for errors. newInstance passes the page
 * type through the arguments. onCreate reads it back, together with the cached user info that
 * every request needs. Each resume and each pull-to-refresh resets pageNum to 1 and calls getDate,
 * whose callback fills or refreshes the getMyC and getMyM adapters and shows or hides their hint
 * texts. Each adapter is created on the first non-null list for it and reused afterwards, so later
 * responses only refresh its contents.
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
import com.brivevel.mtq.adapter.MyCreatGroupListAdapter;
import com.brivevel.mtq.adapter.MyMangerGroupListAdapter;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MyGroupListMangerBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FgMyGroupListM extends BaseFragment {

    @BindView(R.id.tv_nodata_content)
    TextView tvNodataContent;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_nodate_group_list)
    LinearLayout llNodateGroupList;
    @BindView(R.id.tv_creat_zanwu)
    TextView tvCreatZanwu;
    @BindView(R.id.ll_mycreat_group)
    LinearLayout llMycreatGroup;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_guanli_zanwu)
    TextView tvGuanliZanwu;
    @BindView(R.id.ll_myguanli_group)
    LinearLayout llMyguanliGroup;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created on the first response that carries a non-null getMyC list and reused for every later
     * response; adapter_m below follows the same rule for getMyM.
     */
    private MyCreatGroupListAdapter adapter_c;
    private MyMangerGroupListAdapter adapter_m;
    /**
     * Defaults to 1; in this class only the value 2 changes anything, namely the empty-state text
     * set in initView.
     */
    private int pageType = 1;
    private UserInfoBean userInfoBean;
    /**
     * Set to 1 before every request and never incremented, because load-more does not page in this
     * fragment.
     */
    private int pageNum = 1;
    private View mView;

    /**
     * Stores pageType in the arguments Bundle so it survives fragment re-creation; onCreate reads
     * it back through getArguments, which is null for an instance built without this factory.
     */
    public static FgMyGroupListM newInstance(int pageType) {

        Bundle arguments = new Bundle();
        arguments.putInt("pageType", pageType);
        FgMyGroupListM fragment = new FgMyGroupListM();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // User info is read once here; getDate dereferences getAppUser on every request, so a null
        // user throws there rather than here.
        pageType = getArguments().getInt("pageType");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and bound by Butter Knife before initView runs, because
        // initView uses the bound views.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.mygroup_list_layout, null);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        if (pageType == 2) {
            tvNodataContent.setText("加入群聊才能被别人找到哦！");
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        // Pull-to-refresh restarts at page 1; load-more only closes its indicator, since getDate
        // asks for a page of 999 items and so receives everything in one response.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDate();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows current lists.
        pageNum = 1;
        getDate();
    }

    private void getDate() {
        GroupModle groupModle = new GroupModle();
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        // The sign is the MD5 of the user id, sent alongside the id and the token.
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        // Page size 999 combined with page 1 fetches the whole list at once.
        groupModle.setPageSize("999");
        groupModle.setPage(pageNum + "");
        ApiRequest.getMyGroupList(groupModle, new ApiCallBack<BaseEntity1<MyGroupListMangerBean>>() {
            @Override
            public void onFailure(Throwable e) {
                // Failures only show the empty-state panel with a message; lists already on screen
                // are left as they were.
                llNodateGroupList.setVisibility(View.VISIBLE);
                tvNodataContent.setText("请检查您的网络连接哦");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // onError shows the same panel with a different message than onFailure.
                llNodateGroupList.setVisibility(View.VISIBLE);
                tvNodataContent.setText("服务器异常，请稍后再试");
            }

            @Override
            public void onSuccess(BaseEntity1<MyGroupListMangerBean> result) {
                super.onSuccess(result);
                // When result or its data is null nothing on screen changes, including the
                // empty-state panel.
                if (result != null && result.getData() != null) {
                    llNodateGroupList.setVisibility(View.GONE);
                    if (result.getData().getMyC() != null) {
                        // The first response passes the list to both the constructor and refresh;
                        // later responses only refresh.
                        if (adapter_c == null) {
                            adapter_c = new MyCreatGroupListAdapter(result.getData().getMyC());
                            recyclerview.setAdapter(adapter_c);
                        }
                        adapter_c.refresh(result.getData().getMyC());
                        // An empty list keeps the adapter but shows the hint text; a null list
                        // shows the hint and leaves the earlier rows in the adapter.
                        tvCreatZanwu.setVisibility(result.getData().getMyC().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        tvCreatZanwu.setVisibility(View.VISIBLE);
                    }
                    if (result.getData().getMyM() != null) {
                        if (adapter_m == null) {
                            adapter_m = new MyMangerGroupListAdapter(result.getData().getMyM());
                            recyclerview2.setAdapter(adapter_m);
                        }
                        adapter_m.refresh(result.getData().getMyM());
                        tvGuanliZanwu.setVisibility(result.getData().getMyM().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        tvGuanliZanwu.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Guarded in case the bound field is null when the callback runs; both indicators
                // are closed because either gesture may have started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.ll_mycreat_group, R.id.ll_myguanli_group, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping a header toggles its list between VISIBLE and GONE without reloading
            // anything.
            case R.id.ll_mycreat_group:
                if (recyclerview.getVisibility() == View.VISIBLE) {
                    recyclerview.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_myguanli_group:
                if (recyclerview2.getVisibility() == View.VISIBLE) {
                    recyclerview2.setVisibility(View.GONE);
                } else {
                    recyclerview2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_refresh:
                // autoRefresh plays the pull animation and triggers onRefresh, which reloads from
                // page 1.
                refreshLayout.autoRefresh();
                break;
        }
    }
}
