/*
 * Shows one home-screen list of dates, fetched page by page and drawn by a HomeDateListAdapter
 * backed by dateList. The page argument picks which endpoint getList calls and is also passed to
 * the adapter, while pageNum counts pagination: pull-to-refresh resets it to 1, and load-more
 * increments it before getData asks the server. The response callback replaces or extends dateList
 * and shows or hides the empty view; on error it undoes the page increment so the same page is
 * requested again. Signed-in user info must be available in onCreate, because every request reads
 * its id and token.
 */
package com.brivevel.mtq.ui.fragment.home;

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

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.HomeDateListAdapter;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateBean;
import com.brivevel.mtq.bean.DatelistMode;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.RxBindingConfig;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页约会列表（男生的约会），page 1最新 2附近 3在线
 */
public class FgDateListHome extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;

    /**
     * Selects the list type, not the pagination index. onCreate reads it from the arguments with 1
     * as the default, and it is protected so subclasses can use it with their own getList.
     */
    protected int page = 1;
    /**
     * 1-based index of the page being requested; it is moved before each request and rolled back
     * in onError.
     */
    private int pageNum = 1;
    private UserInfoBean userInfoBean;
    private HomeDateListAdapter adapter;
    private List<DateBean> dateList = new ArrayList<>();

    public static FgDateListHome newInstance(int page) {
        FgDateListHome fragment = new FgDateListHome();
        fragment.setArguments(pageArgs(page));
        return fragment;
    }

    /**
     * Shared by newInstance; the key must match the one onCreate reads, or page falls back to 1.
     */
    protected static Bundle pageArgs(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            page = getArguments().getInt("page", 1);
        }
        // Read once per creation; every later request reuses this object's id and token.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_datelist_home, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The adapter is built on the same list object that setData mutates and passes back, so
        // dateList must not be reassigned.
        adapter = new HomeDateListAdapter(dateList);
        adapter.setType(page);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request: loading more from page 2 asks for page 3, and
                // onError steps back to 2 if that request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getData();
            }
        });
        // The first load starts as soon as the view is created, with pageNum still 1.
        getData();
    }

    private void getData() {
        DatelistMode mode = new DatelistMode();
        mode.setPage("" + pageNum);
        mode.setRows(RxBindingConfig.ROWS);
        mode.setUserId(userInfoBean.getAppUser().getId());
        mode.setToken(userInfoBean.getAppUser().getToken());
        // The sign is the MD5 of the user id alone, computed again for each request.
        mode.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        // Falls back to "0" when nothing is saved under the user's screen key.
        mode.setScreen(SharePrefenceUtils.getString(getActivity(), UserUtil.getInstance().getDateScreenSpKey(), "0"));
        ApiCallBack<BaseEntity1<List<DateBean>>> callBack = new ApiCallBack<BaseEntity1<List<DateBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                super.onSuccess(entity);
                // Skips all UI work when the views are not bound.
                if (refreshLayout == null) {
                    return;
                }
                if (entity.getStatus() == 200) {
                    setData(entity.getData());
                } else if (entity.getStatus() == 402) {
                    Utils.showToast("个人信息已过期，请重新登录");
                } else {
                    Utils.showToast("" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ViewUtils.showLog("error==>" + throwable.getMessage());
                // The system-error empty view appears only on a first page with nothing shown yet;
                // a failed refresh or load-more leaves existing items in place.
                if (refreshLayout != null && pageNum == 1 && dateList.isEmpty()) {
                    setSysErrorNodata(llNodata, tvNodataTxt);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError already calls onFailure; the wrapper sends no onComplete after it
                super.onError(e);
                // Called before the rollback so the spinner choice sees the failed page: a failure
                // on page 3 calls finishLoadMore and then pageNum returns to 2. Decrementing first
                // would take a failed page 2 to 1 and call finishRefresh instead.
                onComplete();
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout == null) {
                    return;
                }
                // Page 1 means a refresh or the initial load, and any higher page means a
                // load-more, so each spinner is stopped by its own finish call.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        };
        getList(mode, callBack);
    }

    /**
     * 按页面类型取列表
     */
    protected void getList(DatelistMode mode, ApiCallBack callBack) {
        // Any value other than 2 or 3, including the default 1, uses the first endpoint.
        switch (page) {
            case 2:
                ApiRequest.getDateList2(mode, callBack);
                break;
            case 3:
                ApiRequest.getDateList3(mode, callBack);
                break;
            default:
                ApiRequest.getDateList(mode, callBack);
                break;
        }
    }

    private void setData(List<DateBean> list) {
        // A first page replaces the list and later pages append, so a refresh that returns fewer
        // rows drops the stale ones.
        if (pageNum == 1) {
            dateList.clear();
        }
        // A null data field is treated as an empty page.
        if (list != null) {
            dateList.addAll(list);
        }
        adapter.setData(dateList);
        // Checks the whole accumulated list, so an empty later page keeps the earlier items and
        // the empty view stays hidden.
        if (dateList.isEmpty()) {
            setOtherNodata(llNodata, tvNodataTxt, "暂无约会");
        } else {
            llNodata.setVisibility(View.GONE);
        }
    }
}
