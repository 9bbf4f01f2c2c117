/*
 * Lists the sign-ups for one activity, whose id arrives as the intent extra "activityId", built by
 * jump. Each onResume and each pull-to-refresh resets pageNum to 1 and calls getData, which sends
 * a signed, paged request. A non-empty first page replaces the list, a later page is appended, and
 * an empty first page shows the no-data panel. Tapping a row opens MyDateMessage1Activity with
 * that row's enroll id. getData gives the adapter the same items it stores in mList, and the click
 * handler reads mList by position.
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
import com.brivevel.mtq.adapter.ActivityEnrollListAdapter;
import com.brivevel.mtq.adapter.BaseRecyclerAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityEnrollListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is sent to the server as a string, and nothing in this class raises it above 1.
     */
    private int pageNum = 1;
    private ActivityEnrollListAdapter adapter;
    private List<ActivityBean> mList;
    private UserInfoBean userInfoBean;
    private String activityId;


    /**
     * Static entry point that starts this screen with the id under "activityId", the key initView
     * reads.
     */
    public static void jump(Context context, String activityId) {
        context.startActivity(new Intent(context, ActivityEnrollListActivity.class).putExtra("activityId", activityId));
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        tvTab.setText("报名情况");
        activityId = getIntent().getStringExtra("activityId");
        // Read once here, but getData dereferences its app user on every call, so it must be
        // non-null.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        //报名列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on this empty list, and getData later swaps in the server's list.
        mList = new ArrayList<ActivityBean>();
        adapter = new ActivityEnrollListAdapter(mList);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llNodata.setVisibility(View.GONE);
                getData();
            }
        });
    }

    @Override
    protected void initEvent() {
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View v, int pos) {
                // pos indexes mList, which holds the same items last handed to the adapter.
                MyDateMessage1Activity.Jump(ActivityEnrollListActivity.this, mList.get(pos).getEnrollId());
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 every time the screen comes back to the front, for example after the
        // detail screen closes.
        super.onResume();
        pageNum = 1;
        getData();
    }

    private void getData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setActivityId(activityId);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        // For example, pageNum 1 is sent as "1".
        baseModel.setPage("" + pageNum);
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        // Here the sign is the MD5 of the user id alone, with nothing appended.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.getActivityEnorllList(baseModel, new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<ActivityBean>> o) {
                super.onSuccess(o);
                if (o.getStatus() == 200) {
                    if (o.getData() != null && o.getData().size() > 0) {
                        // Page 1 replaces the list with the server's list object; any other page
                        // appends to both mList and the adapter.
                        if (pageNum == 1) {
                            mList = o.getData();
                            adapter.setData(mList);
                        } else {
                            mList.addAll(o.getData());
                            adapter.addData(o.getData());
                        }
                    } else {
                        // A null or empty list on page 1 clears the rows and shows the no-data
                        // panel with a message saying nobody has signed up yet.
                        if (pageNum == 1) {
                            mList = new ArrayList<ActivityBean>();
                            adapter.setData(mList);
                            llNodata.setVisibility(View.VISIBLE);
                            tvNodataTxt.setText("暂时还没有人报名您的活动哦");
                        } else {
                            showToast("已加载全部数据");
                        }
                    }
                } else {
                    // Any status other than 200 shows the server's message as a toast and leaves
                    // the list unchanged.
                    showToast(o.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The null check covers a callback that arrives after the binding's unbind has
                // nulled the views.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    llNodata.setVisibility(View.VISIBLE);
                    tvNodataTxt.setText("服务器繁忙，请稍后再试");
                }
            }

            @Override
            public void onComplete() {
                // Both end calls run on every completed request, stopping whichever animation is
                // active.
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_enroll_list;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
