/*
 * Shows the coin (diamond) entries recorded for one bistro id, loaded 20 at a time from
 * ApiRequstNew.getCoinList, and lets the user send coins through an amount dialog. jump passes the
 * id and a starting total. initView reads them, and initEvent creates the shared mList/adapter
 * pair and loads page 1. Pull-to-refresh, load-more, the retry button and a successful send all go
 * through getData. getData reads the shared pageNum and moves it back when a page fails or comes
 * back empty. toubi posts the amount and, on success, reloads from page 1.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.CoinDataAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 投币详情
 */
public class CoinInfoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_toubi_layout)
    LinearLayout llToubiLayout;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;


    /**
     * Bistro id from the launching intent; it is sent as BistroId in both requests and is also
     * part of the coin request's sign.
     */
    private String tid;
    /**
     * Total shown before the first page arrives; each non-empty page replaces the label with the
     * count on its first item.
     */
    private int coin_num=0;
    /**
     * 1-based page index shared by getData and its callbacks; it is advanced before a load-more
     * request and moved back when that request fails or is empty, so the next attempt asks for the
     * same page again.
     */
    private int pageNum = 1;

    /**
     * Logged-in user read once in initView; its app user's id and token go into every request, so
     * getData and toubi rely on it being present.
     */
    private UserInfoBean userInfoBean;

    /**
     * Starts the screen with the extras that initView reads back under the keys xjg_id and
     * coin_num, defaulting the total to 0.
     */
    public static void jump(Context context, String tid, int coin_num) {
        context.startActivity(new Intent(context, CoinInfoActivity.class).putExtra("xjg_id", tid).putExtra("coin_num", coin_num));
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through CoinInfoActivity_ViewBinding,
        // using the window's decor view as the root.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coininfo;
    }

    @Override
    protected void initView() {


        tvTab.setText("投币详情");
        tid = getIntent().getStringExtra("xjg_id");
        coin_num=getIntent().getIntExtra("coin_num",0);
        tvCoinNum.setText("共获得投币：" + coin_num + "钻石");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.lines_color)));
    }

    /**
     * Backing list owned by this activity and handed to the adapter; page 1 replaces its contents
     * and later pages append to it.
     */
    private List<BaseBeanNew> mList;
    private CoinDataAdapter adapter;

    @Override
    protected void initEvent() {
        mList = new ArrayList<>();
        adapter = new CoinDataAdapter(mList);
        recyclerView.setAdapter(adapter);
        getData();


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 2, a load-more requests page 3; if page 3 is empty, getData's
                // callback drops pageNum back to 2.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_toubi_layout, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_toubi_layout:
                //打赏
                DialogUtils.getInstance().showDialogDashangPrice(this, new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                            case R.id.btn_dialog_sure:
                                // Checks run in order: empty text is rejected first, then anything
                                // under 10, so 9 is refused while 10 is sent; the dialog stays
                                // open on a failed check because return skips dismiss.
                                if (TextUtils.isEmpty(viewHolder.<EditText>getView(R.id.tv_dialog_content).getText())) {
                                    Utils.showToast("钻石数量必填哦！");
                                    return;
                                }
                                if (Integer.parseInt(viewHolder.<EditText>getView(R.id.tv_dialog_content).getText().toString())<10) {
                                    Utils.showToast("钻石数量不能少于10钻石哦！");
                                    return;
                                }

                                String price=viewHolder.<EditText>getView(R.id.tv_dialog_content).getText().toString();
                                toubi(price);
                                tDialog.dismiss();
                                break;
                        }
                    }
                });
                break;
            case R.id.btn_refresh:
                // Retry restarts at page 1, so a successful result hides the no-data panel and
                // replaces the list.
                pageNum = 1;
                getData();
                break;
        }
    }

    private void getData() {
        BaseModel p = new BaseModel();
        p.setAppVersion(Utils.getVersionCode(CoinInfoActivity.this) + "");
        p.setBistroId(tid);


        p.setMobile("2");
        p.setPage("" + pageNum);
        p.setPageSize("20");
        p.setUserId(userInfoBean.getAppUser().getId());
        p.setToken(userInfoBean.getAppUser().getToken());
        // The list request's sign is the MD5 of the user id alone.
        p.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));

        ApiRequstNew.getCoinList(p, new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                // Undo a load-more increment so the next attempt requests the failed page again;
                // page 1 is never decremented.
                if (pageNum > 1) pageNum--;
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<BaseBeanNew>> res) {

                super.onSuccess(res);
                // tvCoinNum is null after unbind clears the bindings, so a late response stops
                // here before touching views.
                if (tvCoinNum == null) return;

                if (res.getStatus() == 200) {
                    // On an empty page 1 the list is hidden and the no-data panel shown; on a
                    // later page the index is rolled back and an end-of-list toast is shown.
                    if (res.getData() == null || res.getData().size() <= 0) {
                        if (pageNum == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            pageNum--;
                            showToast("别拉了，我是有底线的哦！");
                        }

                    } else {
                        llNodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // The total is read from the first item of each page, so an appended page
                        // overwrites it too.
                        tvCoinNum.setText("共获得投币：" + res.getData().get(0).getCount() + "钻石");
                        if (pageNum == 1) {
                            // Clearing and refilling mList keeps the adapter's list reference and
                            // drops stale rows from an earlier load.
                            mList.clear();
                            mList.addAll(res.getData());
                            adapter.refresh(mList);

                        } else {
                            mList.addAll(res.getData());
                            adapter.notifyDataSetChanged();
                        }

                    }

                } else {
                    // For a non-200 status, roll back a load-more increment and show the server
                    // message.
                    if (pageNum > 1) pageNum--;
                    showToast(res.getMsg());
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends both the refresh and load-more spinners, whichever one started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }




    /**
     * Sends price as the coin amount for tid; the progress dialog opened here is closed in onError
     * and onComplete.
     */
    private void toubi(String price) {
        ViewUtils.showprogress(this, "正在投币...");
        BaseModel p = new BaseModel();
        // Unlike getData, this sign is the MD5 of the user id followed by tid.
        p.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + tid));
        p.setToken(userInfoBean.getAppUser().getToken());
        p.setUserId(userInfoBean.getAppUser().getId());
        p.setAppVersion(Utils.getVersionCode(this) + "");
        p.setMobile("2");
        p.setBistroId(tid);
        p.setPrice(price);
        ApiRequstNew.toubi(p, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(BaseEntity1 res) {

                super.onSuccess(res);
                if (tvTab == null) return;

                if (res.getStatus() == 200) {
                    showToast("投币成功");
                    // After a successful send the list reloads from page 1 so the new entry and
                    // total appear.
                    pageNum = 1;
                    getData();
                } else if(res.getStatus() ==405){
                    ViewUtils.showTwoButtonDialogNo(CoinInfoActivity.this, true, "温馨提示"
                            , "您当前的钻石不足，是否去购买钻石"
                            , "取消", "去购买", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(CoinInfoActivity.this,GiftListActivity.class));
                                }
                            });
                }else {

                    showToast(res.getMsg());
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }


}
