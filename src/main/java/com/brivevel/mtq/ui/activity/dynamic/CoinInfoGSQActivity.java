/*
 * Shows the paged list of coin tosses for one story and lets the user toss diamonds to it. jump
 * passes the story id and a starting total through the intent, and initView reads them together
 * with the stored user. initEvent creates the list, requests page 1 and hooks pull-to-refresh and
 * load-more. getData builds a signed request for the current pageNum and either replaces or
 * extends mList, while toubi sends an amount and then reloads page 1. pageNum is shared by every
 * callback, so the error paths step it back to keep later requests on the right page.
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

public class CoinInfoGSQActivity extends BaseActivity {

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
     * Backing list handed to the adapter; getData clears it for page 1 and appends to it for later
     * pages instead of replacing the instance.
     */
    private List<BaseBeanNew> mList;
    private CoinDataAdapter adapter;
    private UserInfoBean userInfoBean;

    /**
     * Story id from the intent, sent as storyId with every list and toss request and folded into
     * the toss signature.
     */
    private String tid;

    /**
     * Total shown in the header until the first page arrives; 0 when the intent carries no
     * coin_num extra.
     */
    private int coin_num = 0;

    /**
     * Starts the screen with the story id under xjg_id and the total under coin_num, the two keys
     * initView reads back.
     */
    public static void jump(Context mContext, String id,int coin_num) {
        mContext.startActivity(new Intent(mContext, CoinInfoGSQActivity.class).putExtra("xjg_id", id).putExtra("coin_num",coin_num));
    }

    /**
     * 1-based page of the last requested list page; load-more bumps it before the request and the
     * error paths roll it back.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout's views to be in the window already, because any missing
        // required view makes the lookup throw.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coininfo;
    }

    @Override
    protected void initView() {
        tvTab.setText("投币详情");


        // getData and toubi read tid and userInfoBean, so this setup must run before initEvent
        // issues its first request.
        tid = getIntent().getStringExtra("xjg_id");

        coin_num = getIntent().getIntExtra("coin_num",0);

        tvCoinNum.setText("共获得投币：" + coin_num + "钻石");

        userInfoBean = UserUtil.getInstance().getMyUserInfo();


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.lines_color)));
    }

    @Override
    protected void initEvent() {


        // The adapter gets mList itself, so later clears and appends in getData change what it
        // shows once it is notified.
        mList = new ArrayList<>();
        adapter = new CoinDataAdapter(mList);
        recyclerView.setAdapter(adapter);

        getData();  //请求数据

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested by bumping pageNum first; if that page fails or comes
                // back empty the callbacks undo the bump.
                pageNum++;

                getData();  //请求数据
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes getData replace the list instead
                // of appending to it.
                pageNum = 1;
                getData();

            }
        });
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }


    @OnClick({R.id.iv_back, R.id.ll_toubi_layout, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                // Retry from the no-data panel also restarts at page 1 so the list is rebuilt from
                // scratch.
                pageNum = 1;
                getData();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_toubi_layout:
                // Opens the amount dialog; only the confirm and close buttons are handled, and
                // other clicks inside it do nothing.
                DialogUtils.getInstance().showDialogDashangPrice(this, new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_sure:
                                //投币
                                if (TextUtils.isEmpty(((EditText) viewHolder.getView(R.id.tv_dialog_content)).getText())) {
                                    Utils.showToast("钻石数量必填哦！");
                                    return;
                                }

                                // Amounts under 10 are rejected: 5 shows the toast and leaves the
                                // dialog open, while 10 goes through.
                                if (Integer.parseInt(((EditText) viewHolder.getView(R.id.tv_dialog_content)).getText().toString()) < 10) {
                                    Utils.showToast("钻石数量不能少于10钻石哦！");
                                    return;
                                }

                                // The text is sent as typed, as a string, and the dialog closes
                                // right after the request starts.
                                String price = ((EditText) viewHolder.getView(R.id.tv_dialog_content)).getText().toString();
                                toubi(price);
                                tDialog.dismiss();

                                break;
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                        }
                    }
                });


                break;
        }
    }

    private void getData() {
        BaseModel messModel = new BaseModel();
        messModel.setAppVersion("" + Utils.getVersionCode(this));
        messModel.setStoryId(tid);
        messModel.setMobile("2");
        messModel.setPage("" + pageNum);
        messModel.setPageSize("20");
        // pageNum may change before the reply arrives, through another load-more or a refresh, so
        // the page this request asked for is captured here.
        final int requestPage = pageNum;

        messModel.setUserId(userInfoBean.getAppUser().getId());
        messModel.setToken(userInfoBean.getAppUser().getToken());
        // The list request signs only the user id.
        messModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));

        ApiRequstNew.getCoinList_GSQ(messModel, new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
            @Override
            public void onFailure(Throwable e) {
                // Rolls back a failed load-more only if no newer request has moved pageNum: asking
                // for page 3 and failing with pageNum still 3 sets it to 2, while a refresh in
                // between that set it to 1 is left alone.
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum = requestPage - 1;
                }
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                // Views are nulled on unbind, so the refresh layout is checked before its
                // animations are stopped.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<BaseBeanNew>> userBaseEntity) {
                super.onSuccess(userBaseEntity);
                // unbind in the binding class sets the views to null, so a null header means there
                // are no views left to update.
                if (tvCoinNum == null) { // activity界面已经关闭了
                    return;
                }

                if (userBaseEntity.getStatus() == 200) {// 返回数据成功
                    if (userBaseEntity.getData() != null && userBaseEntity.getData().size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);

                        // The header total is taken from the first returned item's count,
                        // replacing the value passed in through the intent.
                        tvCoinNum.setText("共获得投币：" + userBaseEntity.getData().get(0).getCount() + "钻石");

                        // Page 1 (first load, refresh, retry or after a toss) replaces the list;
                        // later pages are appended and only trigger a full data-set change.
                        if(pageNum==1){
                            mList.clear();
                            mList.addAll(userBaseEntity.getData());
                            adapter.refresh(mList);

                        }else{
                            mList.addAll(userBaseEntity.getData());
                            adapter.notifyDataSetChanged();
                        }



                    }else{
                            // An empty page 1 swaps the list for the no-data panel; an empty later
                            // page means the end was passed, so the load-more bump is undone, e.g.
                            // an empty page 4 returns pageNum to 3.
                            if(pageNum==1){
                                llNodata.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }else{
                                pageNum--;
                                showToast("别拉了，我是有底线的哦！");
                            }
                    }


                } else { // 返回失败
                    // A non-200 status undoes a load-more's bump but never drops below page 1.
                    if (pageNum > 1) pageNum--;
                    showToast(userBaseEntity.getMsg());
                    return;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both animations are stopped because this callback does not know whether a
                // refresh or a load-more started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 投币
     */
    private void toubi(String price) {

        // The progress dialog shown here is closed in onError and onComplete.
        ViewUtils.showprogress(this, "正在投币...");

        BaseModel messModel = new BaseModel();
        // The sign here is the digest of the user id concatenated with tid, so tid must be set
        // before a toss.
        messModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + tid));
        messModel.setToken(userInfoBean.getAppUser().getToken());
        messModel.setUserId(userInfoBean.getAppUser().getId());
        messModel.setAppVersion("" + Utils.getVersionCode(this));
        messModel.setMobile("2");
        messModel.setStoryId(tid);
        // price is the dialog text, already checked to be at least 10.
        messModel.setPrice(price);


        ApiRequstNew.toubi_gsq(messModel, new ApiCallBack<BaseEntity1>() {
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
            public void onSuccess(BaseEntity1 userBaseEntity) {
                super.onSuccess(userBaseEntity);
                if (tvTab == null) { // activity界面已经关闭了
                    return;
                }

                if (userBaseEntity.getStatus() == 200) {// 返回数据成功
                    showToast("投币成功");
                    // After a successful toss page 1 is reloaded, which replaces the list and
                    // refreshes the header total from the server.
                    pageNum = 1;
                    getData();

                } else if (userBaseEntity.getStatus() == 405) {// 钻石不足
                    // Status 405 offers a two-button dialog; only the confirm button has a
                    // listener, and it opens GiftListActivity without closing this screen.
                    ViewUtils.showTwoButtonDialogNo(CoinInfoGSQActivity.this, true, "温馨提示", "您当前的钻石不足，是否去购买钻石", "取消", "去购买", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(CoinInfoGSQActivity.this, GiftListActivity.class));
                        }
                    });

                } else { // 返回失败
                    showToast(userBaseEntity.getMsg());
                    return;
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
