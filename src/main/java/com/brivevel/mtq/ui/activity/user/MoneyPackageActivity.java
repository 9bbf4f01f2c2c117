/*
 * Runs the wallet screen: it shows the balance, the withdrawable amount and the diamond count as
 * animated counters, and a paged list of income records. initEvent reads the current user and sets
 * up the list, and the refresh layout drives getData through pageNum. Each successful page is
 * posted to the handler as message 12, and the handler either replaces or appends rows depending
 * on pageNum. onResume reloads the balance and the fee text and syncs the notification checkbox.
 * userInfoBean is set in initEvent and read by onResume, getData and getBalance, so it must be set
 * before any of them runs.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.IncomeDataAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.IncomeBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.user.gift.CashActivity;
import com.brivevel.mtq.ui.activity.user.gift.DiaManagerActivity;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.RecycleViewDivider;
import com.brivevel.mtq.view.RunningTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MoneyPackageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_tixian_bili)
    TextView tvTixianBili;
    @BindView(R.id.tv_yue)
    RunningTextView tvYue;
    @BindView(R.id.tv_ketixian)
    RunningTextView tvKetixian;
    @BindView(R.id.tv_zuanshi)
    RunningTextView tvZuanshi;
    @BindView(R.id.ll_tixian)
    LinearLayout llTixian;
    @BindView(R.id.ll_zuanshi_guanli)
    LinearLayout llZuanshiGuanli;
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
    @BindView(R.id.cb_tongzhi)
    CheckBox cbTongzhi;
    /**
     * Created lazily, the first time page 1 returns at least one record, and reused after that.
     */
    private IncomeDataAdapter adapter;
    private UserInfoBean userInfoBean;
    /**
     * This is a 1-based page number sent with each income request. It is reset to 1 on refresh,
     * incremented on load-more and decremented on failure. The handler reads it when the message
     * arrives to decide whether to replace or append.
     */
    private int pageNum=1;
    /**
     * Rows per page, sent to the server as the string "10".
     */
    private int dataCunt = 10;
    /**
     * Handler() with no argument attaches to the Looper of the thread that creates it. As an
     * instance field, it is built with the activity on the main thread, so handleMessage can touch
     * views.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 12, posted by getData, is handled; any other code is ignored.
            if(msg.what==12){
                if(msg.obj!=null){
                    List<IncomeBean> beans= (List<IncomeBean>) msg.obj;
                    if(beans!=null&&beans.size()>0) {
                        llNodata.setVisibility(View.GONE);
                        // Page 1 replaces the list. For example, a refresh that returns 3 records
                        // builds the adapter if it is null and then refreshes it with those 3.
                        // Page 2 or later appends to the rows already shown.
                        if (pageNum == 1) {
                            if (adapter == null) {
                                adapter = new IncomeDataAdapter(beans);
                                recyclerview.setAdapter(adapter);
                            }
                            adapter.refresh(beans);
                        } else {
                            adapter.addData(beans);
                        }
                    }else {
                        // An empty or null page shows the no-data view only on page 1. For
                        // example, if page 3 comes back empty, the rows already loaded stay on
                        // screen.
                        if (pageNum==1){
                            llNodata.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    if (pageNum==1){
                        llNodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mone_pakege;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume, so the checkbox reflects a change made in system settings
        // after the ll_isopenprimiss click.
        if (!MyDateUtils.checkNotifySetting(this)){
            cbTongzhi.setChecked(false);
        }else {
            cbTongzhi.setChecked(true);
        }
        getBalance();
        // The callback may arrive after the views are unbound, so tvTixianBili is null-checked.
        // The two fee percentages come from the normal-user and member fields of the price data.
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
            @Override
            public void getPrice(PriceBean priceBean) {
                if (tvTixianBili!=null){
                    tvTixianBili.setText("每当有人付费查看您的联系方式、相册，报名您的活动，所得收益都会进入这里。普通用户提现将收取"+priceBean.getWomenDrawRmb()+"%手续费，会员用户收取"+priceBean.getVipWomenDrawRmb()+"%手续费。");
                }
            }
        });
    }

    @Override
    protected void initView() {
        tvTab.setText("钱包");
        tvNodataTxt.setText("您还没有任何余额操作，快去发布活动、上传照片、视频设置微信都可以给你带来收益哦");
        ivNodataIcon.setImageResource(R.mipmap.blank_pages_in_figure);
        btnRefresh.setText("去看看");
        // Each counter formats as a whole number and animates over 60 frames when playNumber is
        // called in getBalance.
        tvYue.setFormat("0");
        tvYue.setFrames(60);
        tvKetixian.setFormat("0");
        tvKetixian.setFrames(60);
        tvZuanshi.setFormat("0");
        tvZuanshi.setFrames(60);
    }

    @Override
    protected void initEvent() {
        // This must be read before autoRefresh below, because that refresh calls getData, which
        // dereferences userInfoBean.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.lines_color)));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced before the request, and onFailure steps it back if that page
                // fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        // Triggers onRefresh, so the first page loads with pageNum = 1 without user action.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_tixian, R.id.ll_zuanshi_guanli,R.id.btn_refresh,R.id.ll_isopenprimiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tixian:
                startNewActivity(CashActivity.class);
                break;
            case R.id.ll_zuanshi_guanli:
                startNewActivity(DiaManagerActivity.class);
                break;
            case R.id.btn_refresh:
                startActivity(new Intent(this, PicListActivity.class));
                break;
            // If notifications are already enabled, nothing happens. Otherwise system settings are
            // opened, and the checkbox is updated in onResume on return.
            case R.id.ll_isopenprimiss:
                if (MyDateUtils.checkNotifySetting(this)){
                    return;
                }
                MyDateUtils.openPrimiss(this);
                break;
            default:
                break;
        }
    }
    /**
     * Requests one page of income records. The request carries pageNum, the page size, the MD5 of
     * the user id as the sign, the token and the user id.
     */
    private void getData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setPage(pageNum+"");
        baseModel.setRows(dataCunt+"");
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getIncome(baseModel, new ApiCallBack<BaseEntity1<List<IncomeBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<IncomeBean>> baseModelBaseEntity1) {
                super.onSuccess(baseModelBaseEntity1);
                // tvTab is nulled when the bindings are cleared, so a null here means the screen
                // is gone and no view is touched.
                if (tvTab == null) return;
                // Only status 200 passes the data on; any other status shows the server's message
                // as a toast.
                if (baseModelBaseEntity1 != null&&baseModelBaseEntity1.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = baseModelBaseEntity1.getData();
                    // The handler uses this code to recognise an income page.
                    message.what = 12;
                    handler.sendMessage(message);
                } else {
                    showToast("" + baseModelBaseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The failed page was not loaded, so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("erro==>" + e.getMessage());
            }

            @Override
            public void onComplete() {
                // One callback serves both refresh and load-more, so both indicators are finished
                // here regardless of which one started the request.
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    /*
    获取余额
     */
    private void getBalance() {
        // Uses the same sign, token and user-id triple as getData.
        ApiRequest.getBalance(Md5Util.md5(userInfoBean.getAppUser().getId()),
                userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(),
                new ApiCallBack<BaseEntity1<PriceBean>>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1<PriceBean> balanceBean) {
                super.onSuccess(balanceBean);
                // The same unbound-view guard as in getData.
                if (tvTab == null) return;
                if (balanceBean.getStatus() == 200) {
                    PriceBean bean = balanceBean.getData();
                    // Money and position arrive as strings and are parsed as ints for the
                    // counters, while dia is passed through unchanged. A missing money value shows
                    // the plain text "0元" on the balance counter only.
                    if (bean!=null&&bean.getMoney()!=null) {
                        tvYue.playNumber(Integer.parseInt(bean.getMoney()));
                        tvKetixian.playNumber(Integer.parseInt(bean.getPosition()));
                        tvZuanshi.playNumber(bean.getDia());
                    } else {
                        tvYue.setText("0元");
                    }

                }
            }
        });
    }
}
