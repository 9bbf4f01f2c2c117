/*
 * Loads and shows a paged list of guest-mode profiles filtered by the sex value passed in the
 * intent. getdata builds a request with the current page, size, sex and an MD5 sign, and shows a
 * progress dialog. A status-200 reply is posted to the handler, which fills the adapter or appends
 * to it. Other replies or failures show the no-data view. The shared pageNum decides whether
 * results replace or extend the list and which refresh animation onComplete stops. Tapping any row
 * prompts the user to register or log in.
 */
package com.brivevel.mtq.ui.activity.user.tourist;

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
import com.brivevel.mtq.adapter.TouristListDataAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.model.HomeDataModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 按性别查询数据
 */
public class TourstListActivity extends BaseActivity {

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
    /**
     * Holds the "tourst_sex" extra, either "1" or "2" from the picker; it is used for both the
     * filter and the sign.
     */
    private String sex;
    private TouristListDataAdapter adapter;

    /**
     * Pages are 1-based; page 1 means "replace the list", and any higher page means "append".
     */
    private int pageNum = 1;
    /**
     * Fixed page size of 10 rows per request.
     */
    private int dataNum = 10;
    /**
     * Replies are handed to this handler on the main thread; message code 100 carries the row list
     * in obj.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                List list = (List) msg.obj;

                if (list != null) {
                    llNodata.setVisibility(View.GONE);
                    // On the first page the adapter is created only once and then refreshed, so
                    // pull-to-refresh reuses it instead of rebuilding it.
                    if (pageNum == 1) {
                        if (adapter == null) {
                            adapter = new TouristListDataAdapter(list);
                            adapter.setType(3);
                            // Any row tap, whatever its position, opens the register/login dialog
                            // instead of a detail screen.
                            adapter.setOnItemClickListner((view, position) -> DialogUtils.getInstance().showDialogRegisterLogin(TourstListActivity.this));
                            recyclerview.setAdapter(adapter);
                        }
                        adapter.refresh(list);
                    } else {
                        adapter.addData(list);
                    }
                } else {
                    // A null list hides nothing on later pages, so rows already shown stay in
                    // place.
                    if (pageNum == 1)
                        llNodata.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toursitlist;
    }

    @Override
    protected void initView() {
        tvTab.setText("游客");
        sex = getIntent().getStringExtra("tourst_sex");
        // Load-more is turned off, so with this setting only pull-to-refresh reaches the listener
        // below.
        refreshLayout.setEnableLoadMore(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting, so the handler and onComplete see the new page
                // number.
                pageNum++;
                getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getdata();
            }
        });
    }

    @Override
    protected void initEvent() {
        // The first load runs once the views and listener are set up in initView.
        getdata();
    }


    @OnClick({R.id.iv_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_refresh:
                // Retry from the empty view restarts at page 1, so the reply replaces the list.
                pageNum = 1;
                getdata();
                break;
        }
    }

    //请求参数对象
    private HomeDataModel getmodel() {
        HomeDataModel model = new HomeDataModel();
        model.setPage(pageNum);
        model.setPageSize(dataNum);
        model.setSex(sex);
        // The sign is the MD5 of the sex value followed by "Tourist"; for sex "1" the hashed text
        // is "1Tourist".
        model.setSign(Md5Util.md5(sex + "Tourist"));
        return model;
    }

    private void getdata() {
        // The progress dialog is dismissed in onComplete, not in the success or failure branches.
        ViewUtils.showprogress(TourstListActivity.this);
        ApiRequest.getTouristdata(getmodel(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // Butter Knife nulls the views on unbind, so a null tvTab means the screen is gone
                // and the late reply is ignored.
                if (tvTab == null) return;
                llNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (tvTab == null) return;
                BaseEntity1 data = (BaseEntity1) o;
                // Only status 200 reaches the handler; the list inside may still be null, which
                // the handler treats as empty.
                if (data != null && data.getStatus() == 200) {
                    Message msg = new Message();
                    msg.obj = data.getData();
                    msg.what = 100;
                    handler.sendMessage(msg);
                } else {
                    if (data == null) {
                        llNodata.setVisibility(View.VISIBLE);
                        return;
                    }
                    ViewUtils.showLog("msg===>" + data.getMsg() + "code==>" + data.getStatus());
                    Utils.showToast(TourstListActivity.this, data.getMsg() + "");
                    // Shows the server's message in the no-data area as well as in a toast.
                    setOtherNodata(llNodata, tvNodataTxt, data.getMsg() + "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (tvTab == null) return;
                ViewUtils.dismissdialog();
                // Stops whichever animation matches the request: refresh for page 1, load-more
                // otherwise.
                if (pageNum == 1)
                    refreshLayout.finishRefresh();
                else
                    refreshLayout.finishLoadMore();
            }
        });
    }
}
