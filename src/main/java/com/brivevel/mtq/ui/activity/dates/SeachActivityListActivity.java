/*
 * Shows a paged list of activities of the type passed in the activity_type extra. initView reads
 * the type and the signed-in user. initEvent wires pull-to-refresh and load-more and requests page
 * 1, and getActivityData sends a signed request for pageNum. The success callback creates or
 * refreshes the adapter on page 1 and appends on later pages. An error rolls pageNum back, so the
 * next load-more retries the same page.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.SearchActivityAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.HomeDataModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SeachActivityListActivity extends BaseActivity {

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
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    public static void jump(Context context, String activityType) {
        context.startActivity(new Intent(context, SeachActivityListActivity.class)
                .putExtra("activity_type", activityType)
        );
    }

    private SearchActivityAdapter adapter;
    private int pageNum = 1;
    /**
     * initView replaces this with the extra's value, which is null when the extra is missing.
     */
    private String activityType = "1";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_seachactivity;
    }

    @Override
    protected void initView() {
        tvTab.setText("活动列表");
        activityType = getIntent().getStringExtra("activity_type");
        //设置布局
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // getActivityData reads userInfoBean, so it must be set before the first request in
        // initEvent.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

    }

    @Override
    protected void initEvent() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page first, so the request asks for the next page.
                pageNum++;
                getActivityData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getActivityData();
            }
        });
        getActivityData();

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_refresh:
                //重新刷新
                pageNum = 1;
                // This calls the request directly, without the refresh layout's pull animation;
                // onComplete still ends both states.
                getActivityData();
                break;
        }
    }

    private UserInfoBean userInfoBean;

    /**
     * 获取活动列表
     */
    private void getActivityData() {


        //tocken   sign    pageSize 每页大小  page 页码
        HomeDataModel dataModel = new HomeDataModel();
        //get_type 标识获取数据类型
        dataModel.setGetType(activityType);
        // Here the sign is the MD5 of the user's id alone.
        dataModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        dataModel.setPage(pageNum);
        dataModel.setPageSize(10);
        dataModel.setUserId(userInfoBean.getAppUser().getId());
        dataModel.setToken(userInfoBean.getAppUser().getToken());

        ApiRequest.getActivityList(dataModel, new ApiCallBack<BaseEntity1<List<DateBean>>>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(BaseEntity1<List<DateBean>> entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getStatus() == 200) {
                    if (entity.getData() != null) {
                        // pageNum is read when the reply arrives, not when the request was sent,
                        // and it decides whether rows are replaced or appended.
                        if (pageNum == 1) {
                            if (adapter == null) {
                                adapter = new SearchActivityAdapter(entity.getData());
                                recyclerview.setAdapter(adapter);
                            }
                            adapter.refresh(entity.getData());
                        } else {
                            adapter.addData(entity.getData());
                        }
                    } else {
                        // A 200 reply without data shows the server's message and leaves the list
                        // as it is; a non-200 reply changes nothing.
                        Utils.showToast("" + entity.getMsg());
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Rolls back a failed load-more, e.g. a failed page 3 leaves pageNum at 2; page 1
                // is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                SeachActivityListActivity.this.showToast("服务器异常，请稍后再试" + throwable.getMessage());

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends whichever of refresh or load-more started the request, since both share
                // this callback.
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
