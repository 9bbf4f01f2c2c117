/*
 * Shows a two-column grid of BaseBeanNew entries fetched for the sex value passed in, and returns
 * the checked entry's text to the caller. jump starts it for a result with that value. initView
 * reads the value, sets up the list and pull-to-refresh, and makes the first request. getData
 * either refills the shared mList or swaps in the no-data panel with a message. The confirm action
 * reads the checked entry through getjineng and hands it back under the key jineng_data.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.UserJinengListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 交友技能列表
 */
public class JinengActivity extends BaseActivity {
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
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    private UserJinengListAdapter adapter;
    /**
     * The adapter holds this list by reference. getData clears and refills it in place, so the
     * grid only shows the change after notifyDataSetChanged.
     */
    private List<BaseBeanNew> mList;
    /**
     * Sent as the sex filter on every request. initView replaces the "1" default with the sextag
     * extra, which is null if the caller did not set it.
     */
    private String sexStr = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this window's views. The
        // returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    /**
     * The caller supplies the sex value and a request code. The result comes back to the caller's
     * onActivityResult, carrying jineng_data when the user confirmed.
     */
    public static void jump(BaseActivity activity, String type,int code){
        activity.startActivityForResult(new Intent(activity,JinengActivity.class).putExtra("sextag", type),code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_type;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        sexStr = getIntent().getStringExtra("sextag");
        tvTab.setText("交友技能");
        tvRight.setText("确认");
        mList = new ArrayList<>();
        adapter = new UserJinengListAdapter(mList);
        adapter.setData(mList);
        // Two entries per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        // Load-more is acknowledged at once because the request carries no page value. Only
        // pull-to-refresh fetches again.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Each call builds a new request that holds only the sex value, so a refresh or retry
        // reloads the whole list.
        BaseModel m = new BaseModel();
        m.setSex(sexStr);
        ApiRequstNew.getJinengList(m, new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
            @Override
            public void onFailure(Throwable t) {
                // tvTab doubles as a check that the views are still bound. unbind nulls it, and
                // the callback then returns before it touches any view.
                if (tvTab == null) {
                    return;
                }
                // The grid is hidden and the no-data panel shows a network message. btnRefresh
                // inside that panel calls getData again.
                showNoNetwork();
                tvNodataTxt.setText("请检查您的网络连接");
                llNodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (tvTab == null) {
                    return;
                }
                showNoNetwork();
                tvNodataTxt.setText("服务器繁忙,请稍后再试！");
                llNodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<BaseBeanNew>> entity) {
                super.onSuccess(entity);
                if (tvTab == null) {
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // Status 200 with a non-empty list replaces the contents. Status 200 with a null
                // or empty list changes nothing, so the previous items and panel state stay. Any
                // other status shows the server's message in the no-data panel.
                if (entity.getStatus() == 200) {

                    if (entity.getData()!=null&&entity.getData().size()>0){
                        llNodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);

                        mList.clear();
                        mList.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    llNodata.setVisibility(View.VISIBLE);
                    tvNodataTxt.setText(entity.getMsg());
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops any running refresh or load-more animation once the request has finished.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * iv_back finishes without setting a result, so the caller gets RESULT_CANCELED.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_refresh:
                getData();
                break;
            case R.id.tv_right:
                // When nothing is checked, getjineng returns an empty string. The confirm is then
                // refused with a toast, and the activity stays open.
                if (TextUtils.isEmpty(getjineng())){
                    showToast("请选择技能");
                    return;
                }
                // Reuses the launching intent, so the sextag extra goes back to the caller along
                // with jineng_data.
                Intent intent = getIntent();
                intent.putExtra("jineng_data", getjineng());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Scans every entry and keeps getTypeStr of the last checked one. For example, with entries 0
     * and 3 checked it returns entry 3's text. An empty or fully unchecked list gives "", and a
     * checked entry whose text is empty is also treated as no choice by the caller.
     */
    private String getjineng() {
        String jname = "";
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                jname = mList.get(i).getTypeStr();
            }
        }
        return jname;
    }
}
