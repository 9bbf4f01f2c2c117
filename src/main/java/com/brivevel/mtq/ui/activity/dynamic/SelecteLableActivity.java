/*
 * Lets the user pick labels from a paged server list and returns the picks to the caller.
 * initEvent loads the user info needed to sign requests and fetches a first page. The
 * refresh/load-more listener then resets or advances pageNum and calls getData again. Each getData
 * response either replaces or extends mList, which the adapter renders, and a failure or empty
 * page undoes a load-more page advance. Tapping confirm joins the checked items' content into one
 * string and finishes with it as the result.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.SelectActivityLabListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SelecteLableActivity extends BaseActivity  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list passed to the adapter both in its constructor and through setData; the request
     * callbacks change it in place and then notify the adapter.
     */
    private List<BaseBeanNew> mList;
    private SelectActivityLabListAdapter adapter;
    private UserInfoBean userInfoBean;

    /**
     * Starts at zero as an int field; onRefresh sets it to 1 and onLoadMore adds 1 before each
     * request.
     */
    private int pageNum;

    /** True while the latest request was started by load-more. */
    private boolean loadingMore;

    @Override
    protected void initView() {

        tvTab.setText("标签选择");
        tvRight.setText("确认");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        adapter = new SelectActivityLabListAdapter(mList);
        adapter.setData(mList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

        // Must run before getData, which dereferences userInfoBean for the id and token of every
        // request.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

        getData();


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request and rolled back if the request
                // fails or returns an empty page.
                loadingMore = true;
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadingMore = false;
                pageNum = 1;
                getData();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selecte_lable_activity;
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                //确认
                if (TextUtils.isEmpty(sure())) {
                    showToast("您还没有选择标签哦！");
                    return;
                }
                Intent intent = getIntent();
                intent.putExtra("lable_activity", (sure()));
                // Result code 15 carries the comma-joined labels under "lable_activity" on the
                // same intent that started this screen.
                setResult(15, intent);
                finish();
                break;
        }
    }

    /**
     * Appends each checked item's content plus a trailing comma, in list order: items A and C
     * checked out of A, B, C give "A,C,". Returns "" if none are checked.
     */
    private String sure() {

        String s = "";

        for (BaseBeanNew bbn : mList) {
            if (bbn.isCheck()) {
                s = s + bbn.getContent() + ",";
            }
        }
        return s;
    }


    /**
     * Undoes a load-more advance only if pageNum still equals the page that was requested.
     * Example: pageNum 3 becomes 4 on load-more and the request fails, so it drops back to 3; if a
     * refresh had reset pageNum to 1 meanwhile, 1 is not 4 and nothing changes.
     */
    private void rollBackPage(boolean more, int page) {
        if (more && pageNum == page) {
            pageNum = page - 1;
        }
    }

    private void getData() {

        // Snapshot of the trigger and the page at send time, so the callback's rollback checks the
        // request it belongs to even if the listener changes these fields before the answer
        // arrives.
        final boolean moreRequest = loadingMore;
        final int requestedPage = pageNum;
        BaseModel model = new BaseModel();
        model.setPageSize("10");
        model.setPage(pageNum + "");
        // The sign is the MD5 of the user id, and the page size is fixed at ten.
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());

        ApiRequstNew.getActivityLable(model, new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
            @Override
            public void onFailure(Throwable throwable) {
                rollBackPage(moreRequest, requestedPage);
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rollBackPage(moreRequest, requestedPage);
                showNoNetworkSys();
            }

            @Override
            public void onSuccess(BaseEntity1<List<BaseBeanNew>> listBaseEntity1) {
                super.onSuccess(listBaseEntity1);
                if (listBaseEntity1.getStatus() == 200) {
                    if (listBaseEntity1.getData() != null && listBaseEntity1.getData().size() > 0) {
                        // Uses the current pageNum rather than the requested page: 1 replaces the
                        // list, and any other value appends to it.
                        if (pageNum == 1) {
                            mList.clear();
                            mList.addAll(listBaseEntity1.getData());
                        } else
                            mList.addAll(listBaseEntity1.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        rollBackPage(moreRequest, requestedPage);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The binding's unbind sets refreshLayout to null, so a late answer skips this;
                // both finish calls run whichever action started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


}
