/*
 * Shows a paged list of another user's activities; that user's id arrives in the targid extra set
 * by jump. initEvent reads the signed-in user and the target id, wires pull-to-refresh and
 * load-more, and requests page 1. getDateList sends a signed request for pageNum. A status-200
 * reply with non-null data is posted to handler, which builds or refreshes the adapter on page 1,
 * appends rows on later pages, and toggles the no-data view. pageNum is shared by the listeners,
 * the refresh button, the handler and the callbacks, so it decides both which page is requested
 * and how the result is applied.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.brivevel.mtq.adapter.MyDate2ListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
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

import java.util.ArrayList;
import java.util.List;

//TA的所有活动
public class OtherDateListActivity extends BaseActivity {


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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created on the first non-empty page-1 result and reused after that.
     */
    private MyDate2ListAdapter adapter;
    /**
     * One-based page index: load-more increments it before the request, and a failed load-more can
     * move it back.
     */
    private int pageNum = 1;
    private String targeId;
    private UserInfoBean userInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_otherdatelist;
    }


    /**
     * Starts this screen for the user whose id is targid; initEvent reads it back under the same
     * key.
     */
    public static void jump(Context context, String targid) {
        Intent intent = new Intent(context, OtherDateListActivity.class);
        intent.putExtra("targid", targid);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTab.setText("TA的活动");
        tvNodataTxt.setText("Ta暂时还没有密室活动哦！");
        ivNodataIcon.setImageResource(R.mipmap.blank_pages_in_figure);
    }

    @Override
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        targeId = getIntent().getStringExtra("targid");
        //设置布局
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getDateList asks for the next page,
                // e.g. 1 then 2.
                pageNum++;
                getDateList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDateList();
            }
        });
        getDateList();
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
                pageNum = 1;
                // autoRefresh starts the layout's refresh, which reaches onRefresh above and
                // reloads page 1.
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Uses the looper of the thread that constructs the activity, so handleMessage applies the
     * list and view changes there; what 100 marks a result list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                List<ActivityBean> datas = (List<ActivityBean>) msg.obj;
                // A null or empty page shows the no-data view and clears the rows on page 1 only.
                if (datas != null && datas.size() > 0) {
                    llNodata.setVisibility(View.GONE);
                    // Page 1 replaces all rows, later pages append to them.
                    if (pageNum == 1) {
                        if (adapter == null) {
                            adapter = new MyDate2ListAdapter(datas);
                            adapter.setType(3);
                            recyclerview.setAdapter(adapter);
                        }
                        adapter.refresh(datas);
                    } else {
                        adapter.addData(datas);
                    }
                } else if (pageNum == 1) {
                    if (adapter != null) {
                        adapter.refresh(new ArrayList<>());
                    }
                    llNodata.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * 获取TA的活动列表
     */
    private void getDateList() {
        BaseModel baseModel = new BaseModel();
        // The sign is the MD5 of the signed-in user's id followed by the target id.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setOtherId(targeId);
        baseModel.setPageSize("10");
        baseModel.setPage(pageNum + "");
        // Captures the page this call asked for, so the callbacks can tell whether pageNum has
        // moved on since.
        final int requestedPage = pageNum;
        ApiRequest.getdateOther(baseModel, new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
            @Override
            public void onFailure(Throwable throwable) {
                // Rolls back only a failed load-more that is still current: if page 3 fails,
                // pageNum becomes 2, but if a refresh has meanwhile reset it to 1, it stays 1.
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum = requestedPage - 1;
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<ActivityBean>> baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    if (baseEntity1.getData() != null) {
                        Message message = new Message();
                        message.obj = baseEntity1.getData();
                        message.what = 100;
                        handler.sendMessage(message);
                    } else if (pageNum == 1) {
                        llNodata.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ViewUtils.showLog("getdate err ==>" + throwable.getMessage());
                if (null != refreshLayout) {
                    // Both are ended because the same callback serves refresh and load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Returns this activity, used as the layout manager's context.
     */
    private BaseActivity getActivity() {
        return this;
    }
}
