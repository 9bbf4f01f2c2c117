/*
 * Shows a paged list of groups filtered by a group type and sorted by a sort type, both passed by
 * jump. initView reads those two extras and wires pull-to-refresh and load-more to getData, and
 * initEvent fetches the first page. getData sends pageNum with a fixed size of 10; a page 1 reply
 * replaces the adapter's items, later pages append, and a failure steps pageNum back so the same
 * page is requested again. pageNum is the state shared by the listeners, the request and its
 * callback.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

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
import com.brivevel.mtq.adapter.GroupListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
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

public class SelectGroupListActivity extends BaseActivity {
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
    private UserInfoBean userInfoBean;
    /**
     * 1-based page number of the latest request; load-more raises it before asking and refresh
     * resets it to 1.
     */
    private int pageNum = 1;
    /**
     * These defaults are replaced in initView by the intent extras, which are null when an extra
     * is absent.
     */
    private String gType = "0";
    private String sType = "1";
    private GroupListAdapter adapter;

    /**
     * Example: jump(ctx, "0", "1") opens the list for group type "0" sorted by "1"; both values go
     * into the request unchanged.
     */
    public static void jump(Context context, String gtype, String sType) {
        Intent intent = new Intent(context, SelectGroupListActivity.class);
        intent.putExtra("gtype", gtype);
        intent.putExtra("stype", sType);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("群组列表");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        gType = getIntent().getStringExtra("gtype");
        sType = getIntent().getStringExtra("stype");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call so the request asks for the next page; onFailure lowers
                // it back.
                pageNum++;
                getData(gType, sType);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page so the reply replaces the list instead of being appended.
                pageNum = 1;
                getData(gType, sType);
            }
        });

    }

    @Override
    protected void initEvent() {
        getData(gType, sType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mygrouplists;
    }

    @OnClick({R.id.iv_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_refresh:
                // autoRefresh then triggers the onRefresh listener, which resets pageNum to 1 and
                // reloads.
                llNodata.setVisibility(View.VISIBLE);
                refreshLayout.autoRefresh();
                break;
        }
    }

    private void getData(String groupType, String sType) {
        ViewUtils.showLog("g==>" + groupType + "s==>" + sType);

        GroupModle modle = new GroupModle();
        modle.setPage(pageNum + "");
        modle.setPageSize("10");
        modle.setGroupType(groupType);
        modle.setSortType(sType);
        // The sign is Md5Util.md5 over the user id alone, unlike the red packet request, which
        // also hashes the packet id.
        modle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        modle.setToken(userInfoBean.getAppUser().getToken());
        modle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getGrupList(modle, new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity1<List<GroupBean>> listBaseEntity1) {
                        super.onSuccess(listBaseEntity1);
                        // Both indicators are stopped whatever the reply, because the same
                        // callback serves refresh and load-more.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // ivBack is null once the bindings are cleared, so this also drops replies
                        // that arrive after the views are released.
                        if (listBaseEntity1 == null || listBaseEntity1.getData() == null ||ivBack==null) {
                            if (listBaseEntity1 != null) ViewUtils.showLog("stata==>" + listBaseEntity1.getStatus() + "message==>" + listBaseEntity1.getMsg());
                            // An empty first page shows the no-data panel; an empty later page
                            // leaves the items already shown.
                            if (pageNum == 1) {
                                llNodata.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        llNodata.setVisibility(View.GONE);
                        if (pageNum == 1) {
                            // The adapter is created once, on the first successful first page, and
                            // reused by later refreshes.
                            if (adapter == null) {
                                adapter = new GroupListAdapter(listBaseEntity1.getData());
                                recyclerview.setAdapter(adapter);
                            }
                            adapter.refresh(listBaseEntity1.getData());
                        } else {
                            adapter.addData(listBaseEntity1.getData());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Example: load-more raises pageNum from 2 to 3, the call fails, and it
                        // returns to 2 so the next load-more asks for page 3 again; page 1 is
                        // never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
        );
    }

}
