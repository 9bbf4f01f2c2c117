/*
 * Shows the user's diamond balance and a paged list of records from getDiaIncome, and opens
 * showDiaduihuanDialog with the balance and a scale value. initView loads the signed-in user and
 * requests the price scale. initEvent wires pull-to-refresh and load-more, which reset or advance
 * pageNum before calling getData, and then loads the first page. getData posts the page request
 * and hands results to setListData, which replaces the list on page 1 and appends on later pages.
 * onResume syncs the notification checkbox and fetches the balance again each time the screen
 * returns.
 */
package com.brivevel.mtq.ui.activity.user.gift;

import android.os.Bundle;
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
import com.brivevel.mtq.adapter.DiaIncomeDataAdapter;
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
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.RecycleViewDivider;
import com.brivevel.mtq.view.RunningTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @描述: 钻石管理
 */
public class DiaManagerActivity extends BaseActivity {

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
    @BindView(R.id.tv_zuanshi)
    RunningTextView tvZuanshi;
    @BindView(R.id.ll_zuanshi_guanli)
    LinearLayout llZuanshiGuanli;
    @BindView(R.id.cb_tongzhi)
    CheckBox cbTongzhi;
    @BindView(R.id.ll_isopenprimiss)
    LinearLayout llIsopenprimiss;
    @BindView(R.id.ll_tixian)
    LinearLayout llTixian;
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
    @BindView(R.id.ll_duihuan)
    LinearLayout llDuihuan;
    @BindView(R.id.ll_is_nodata)
    LinearLayout llIsNodata;
    /**
     * The page that getData requests, starting at 1. Load-more raises it, refresh resets it, a
     * failed request lowers it again, and setListData reads it to choose between replacing and
     * appending.
     */
    private int pageNum = 1;
    private DiaIncomeDataAdapter adapter;
    private UserInfoBean userInfoBean;
    /**
     * The last balance from getBalance and the scale from the price callback. Both stay 0 until
     * their responses arrive and are passed unchanged to the dialog.
     */
    private int dia_num;
    private int bili;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamanager;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("钻石管理");
        tvNodataTxt.setText("您还没有任何钻石操作，您可以在礼物盒界面充值来增加钻石哦！");
        ivNodataIcon.setImageResource(R.mipmap.blank_pages_in_figure);
        btnRefresh.setText("去看看");
        tvZuanshi.setFormat("0");
        tvZuanshi.setFrames(60);
        // getData and getBalance both dereference this object for the user's id and token, so it
        // must be set before either one runs.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.lines_color)));
        // Only the global scale is kept from the price data; the dialog receives it as its second
        // number.
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
            @Override
            public void getPrice(PriceBean bean) {
                bili = bean.getGlobalScale();
            }
        });
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the first page, a load-more sets pageNum to 2 and requests page
                // "2" with page size 10, and setListData then appends the rows.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes setListData replace the shown list instead of
                // appending to it.
                pageNum = 1;
                getData();
            }
        });
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the checkbox follows whatever MyDateUtils reports for
        // notifications at that moment; the balance is fetched again at the same point.
        if (!MyDateUtils.checkNotifySetting(this)) {
            cbTongzhi.setChecked(false);
        } else {
            cbTongzhi.setChecked(true);
        }
        getBalance();
    }

    @OnClick({R.id.iv_back, R.id.btn_refresh, R.id.ll_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_refresh:
                startNewActivity(GiftListActivity.class);
                break;
            case R.id.ll_duihuan:
                DialogUtils.getInstance().showDiaduihuanDialog(this, dia_num, bili);
                break;
        }
    }

    private void getData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setPage("" + pageNum);
        baseModel.setPageSize("10");
        // The sign is the MD5 of the user id, sent along with the token and the id; getBalance
        // signs its request the same way.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getDiaIncome(baseModel, new ApiCallBack<BaseEntity1<List<IncomeBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<IncomeBean>> data) {
                super.onSuccess(data);
                ViewUtils.showLog("stata==>" + data.getStatus());
                // Only status 200 reaches setListData. Any other status shows the server message
                // as a toast and leaves the list unchanged.
                if (data != null && data.getStatus() == 200) {
                    setListData(data.getData());
                } else {
                    showToast("" + data.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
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
                super.onComplete();
                // Ends both the refresh and load-more indicators, whichever one started the
                // request; the null check covers a view already cleared by unbind.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void setListData(List<IncomeBean> list) {
        // A null or empty list on page 1 shows the no-data views; on later pages it changes
        // nothing on screen.
        if (list != null && list.size() > 0) {
            llNodata.setVisibility(View.GONE);
            llIsNodata.setVisibility(View.GONE);
            if (pageNum == 1) {
                // The adapter is created once, on the first non-empty page 1; later page-1 results
                // reuse it through refresh.
                if (adapter == null) {
                    adapter = new DiaIncomeDataAdapter(list);
                    recyclerview.setAdapter(adapter);
                }
                adapter.refresh(list);
            } else {
                adapter.addData(list);
            }
        } else {
            if (pageNum == 1) {
                llNodata.setVisibility(View.VISIBLE);
                llIsNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getBalance() {
        ApiRequest.getBalance(Md5Util.md5(userInfoBean.getAppUser().getId()), userInfoBean.getAppUser().getToken()
                , userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1<PriceBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<PriceBean> data) {
                        super.onSuccess(data);
                        if (data.getStatus() == 200) {
                            PriceBean priceBean = data.getData();
                            // The balance is played and stored only when the response carries data
                            // with a non-null money value; otherwise dia_num keeps its previous
                            // value.
                            if (priceBean != null && priceBean.getMoney() != null) {
                                tvZuanshi.playNumber(priceBean.getDia());
                                dia_num = priceBean.getDia();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed balance request is only logged; the counter and dia_num keep
                        // their last values.
                        ViewUtils.showLog("error==>" + t.getMessage());
                    }
                });
    }
}
