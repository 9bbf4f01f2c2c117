/*
 * Shows the membership page: the cached user's avatar and name, plan prices, days left, and a
 * level progress bar coloured by membership state. Prices come back through PriceUtils and reach
 * the views as Handler message 100. Remaining days are fetched by getVipTime on each resume and on
 * pull-to-refresh. A purchase opens a dialog; a matching PayMsg on RxBus sets isPay, so the next
 * onResume posts 102, which refreshes user info and then posts 103 to redraw the progress bar.
 * userInfoBean must be loaded in initEvent before getVipTime or the handler dereference it.
 */
package com.brivevel.mtq.ui.activity.vip;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.PayMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;
import com.moos.library.HorizontalProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;

/**
 * 新版会员页
 */
public class VipNewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_vip_lv)
    TextView tvViplv;
    @BindView(R.id.tv_vip_start)
    TextView tvVipStart;
    @BindView(R.id.progressView_horizontal)
    HorizontalProgressView progressViewHorizontal;
    @BindView(R.id.tv_vip_end)
    TextView tvVipEnd;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_jifen_why)
    TextView tvJifenWhy;
    @BindView(R.id.iv_day2)
    ImageView ivDay2;
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.iv_day30)
    ImageView ivDay30;
    @BindView(R.id.tv_day30)
    TextView tvDay30;
    @BindView(R.id.tv_month_3)
    TextView tvMonth3;
    @BindView(R.id.tv_price30)
    TextView tvPrice30;
    @BindView(R.id.iv_day90)
    ImageView ivDay90;
    @BindView(R.id.tv_day90)
    TextView tvDay90;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_price90)
    TextView tvPrice90;
    @BindView(R.id.cd_header_layout)
    CardView cdHeaderLayout;
    @BindView(R.id.ll_nomor_vip_layout)
    LinearLayout llNomorVipLayout;
    @BindView(R.id.tv_super_vip_price)
    TextView tvSuperVipPrice;
    @BindView(R.id.tv_super_vip_danjia)
    TextView tvSuperVipDanjia;
    @BindView(R.id.tv_open_super_vip)
    TextView tvOpenSuperVip;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_look_vip_tequan)
    TextView tvLookVipTequan;


    /**
     * Replaced with the refreshed copy when message 102's refresh succeeds; the cached copy is
     * also rewritten when its vipState is raised.
     */
    private UserInfoBean userInfoBean; //用户信息
    /**
     * Stays null until the price callback delivers a non-null PriceBean; the purchase click
     * handlers read their amounts from it.
     */
    private PriceBean pricedata;///价格
    /**
     * Compared with the cached vipState in message 102; the stored state is only raised when this
     * value is higher.
     */
    private int vipKind = 1;
    /**
     * Written by the RxBus subscriber and consumed once by onResume, which clears it again.
     */
    private boolean isPay = false; //支付状态
    /**
     * Kept so onDestroy can stop the pay-event subscription.
     */
    private Disposable payDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_new;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /***
     * 100 - 显示价格  102 - 支付后刷新用户信息  103 - 刷新经验进度
     * */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 100 carries a PriceBean in obj, while 102 and 103 are sent empty and
            // delayed.
            switch (msg.what) {
                case 100:

                    PriceBean price = (PriceBean) msg.obj;

                    setPrice(price);

                    break;
                // Sends the refresh request with the current id and token; both callbacks end in
                // getVipTime, so the days label is refreshed whether or not the refresh worked.
                case 102:

                    //刷新用户信息

                    UserUtil.getInstance()
                            .refrshUserInfo(userInfoBean.getAppUser().getId(), userInfoBean.getAppUser().getToken(), new UserUtil.isRefreshCallback() {
                                @Override
                                public void success() {
                                    // Swapped in before 103 is posted 200 ms later, so the
                                    // progress bar reads the refreshed scale.
                                    userInfoBean = UserUtil.getInstance().getMyUserInfo();

                                    handler.sendEmptyMessageDelayed(103, 200);

                                    //刷新会员天数
                                    getVipTime();

                                }

                                @Override
                                public void failure() {

                                    // On failure the old user info stays, but the remaining days
                                    // are still reloaded.
                                    getVipTime();

                                }
                            });

                    // Runs as soon as the request is issued, not inside a callback, so it compares
                    // against the info held before any refresh result arrives.
                    if (vipKind > userInfoBean.getAppUser().getVipState()) {

                        userInfoBean.getAppUser().setVipState(vipKind);

                        SharePrefenceUtils.saveUserInfo(VipNewActivity.this, userInfoBean);

                    }

                    break;
                case 103:

                    // The delayed message can arrive after the view is gone, so a null bar is
                    // skipped.
                    if (progressViewHorizontal != null) {

                        progressViewHorizontal.setProgress(userInfoBean.getAppUser().getScale());

                    }

                    break;
            }
        }
    };

    @Override
    protected void initView() {

        tvTab.setText("会员中心");

        // Only pull-to-refresh is used; it reruns getVipTime, whose onComplete ends the spinner.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getVipTime();

            }
        });


    }

    @Override
    protected void initEvent() {

        // Every later read of userInfoBean, including getVipTime and the handler, relies on this
        // load.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

        LoadImage.loadCircleHeadr(this, userInfoBean.getAppUser().getUserheads(), userInfoBean.getAppUser().getSex(), ivHeader);
        tvUsername.setText(userInfoBean.getAppUser().getNick());

        // Draws the stored experience scale 300 ms after the header is filled.
        handler.sendEmptyMessageDelayed(103, 300);

        //获取价格
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), pricedata -> {

            // A null bound view means the page is gone, so late price results are dropped.
            if (tvTab == null) {
                return;
            }

            if (pricedata == null) {
                return;
            }

            // Kept for the purchase buttons, then handed to the main thread as message 100 so
            // setPrice updates views there.
            VipNewActivity.this.pricedata = pricedata;
            Message msg = new Message();
            msg.obj = pricedata;
            msg.what = 100;
            handler.sendMessage(msg);

        });

        // Each bus event is cast to RxMsg and kept only if its payload is a PayMsg with type "1".
        // It only raises the flag; the refresh itself waits for onResume.
        payDisposable = RxBus.getInstance().toObservable()
                .map(x -> (RxMsg) x)
                .filter(x -> x.getT() instanceof PayMsg && "1".equals(((PayMsg) x.getT()).getType()))
                .map(x -> x.getT())
                .subscribe(x -> {

                    isPay = true;

                });

    }

    @Override
    protected void onDestroy() {
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a payment the page posts 102 with a 600 ms delay and returns early, because 102's
        // callbacks already call getVipTime; otherwise days are reloaded directly.
        if (isPay && tvDay2 != null) {
            handler.sendEmptyMessageDelayed(102, 600);
            isPay = false;
            return;
        }

        getVipTime();

    }

    /**
     * Back closes the page, the points link opens a dialog, two links open web pages, and the four
     * price views open a purchase dialog.
     */
    @OnClick({R.id.iv_back, R.id.tv_jifen_why, R.id.tv_price2, R.id.tv_price30, R.id.tv_price90, R.id.tv_1, R.id.tv_look_vip_tequan, R.id.tv_open_super_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jifen_why:


                DialogUtils.getInstance().showDialogOneNew(this);
                break;
            // The second dialog argument selects the plan: "1" two-day, "2" monthly, "3" quarterly
            // and "6" super; the amount is passed as the integer price turned into a string.
            case R.id.tv_price2:

                //开通2天会员

                DialogUtils.getInstance().showDialogType4_2(this, "1", "1", pricedata.getDay2Vip() + "", "开通2天会员", "服务费", "0");

                break;
            case R.id.tv_price30:
                //开通月会员

                DialogUtils.getInstance().showDialogType4_2(this, "1", "2", pricedata.getMonthVip() + "", "开通月会员", "服务费", "0");

                break;
            case R.id.tv_price90:

                //开通季会员

                DialogUtils.getInstance().showDialogType4_2(this, "1", "3", pricedata.getQuarterVip() + "", "开通季会员", "服务费", "0");

                break;
            case R.id.tv_1:

                WebViewActivity.jump(VipNewActivity.this, "会员协议", "http://www.vipsite.example/share/MTQsocial/member");

                break;
            case R.id.tv_look_vip_tequan:

                WebViewActivity.jump(VipNewActivity.this, "会员特权", "https://www.vipsite.example/share/MTQsocial/privilege");

                break;
            case R.id.tv_open_super_vip:

                //升级超级会员

                DialogUtils.getInstance().showDialogType4_2(this, "1", "6", pricedata.getSvip() + "", "开通超级会员", "服务费", "0");

                break;
        }

    }


    /***
     * 设置价格
     * */
    private void setPrice(PriceBean price) {
        // Prices are integers in hundredths; each plan shows its total and its per-day cost over
        // 2, 30 or 90 days.
        tvPrice2.setText(priceStr(price.getDay2Vip()));
        tvPrice30.setText(priceStr(price.getMonthVip()));
        tvPrice90.setText(priceStr(price.getQuarterVip()));

        tvDay2.setText(priceDayStr(price.getDay2Vip(), 2));
        tvDay30.setText(priceDayStr(price.getMonthVip(), 30));
        tvDay90.setText(priceDayStr(price.getQuarterVip(), 90));

        tvSuperVipPrice.setText(priceStr(price.getSvip()) + "元");
        // The super plan's daily rate is spread over 30 days, matching its one-month label.
        tvSuperVipDanjia.setText("1个月" + "   " + priceDayStr(price.getSvip(), 30));

    }

    /***
     * price 999 --- ￥9.99
     * */
    private String priceStr(int price) {

        // Zero or negative prices give "￥0" with no decimals, not "￥0.00".
        if (price < 1) {
            return "￥0";
        }

        // Dividing by 100.0 turns hundredths into yuan with two decimals, e.g. 5 gives ￥0.05 and
        // 1999 gives ￥19.99.
        String pprice = "￥" + new DecimalFormat("0.00").format(price / 100.0);

        return pprice;

    }


    /**
     * 日均价格
     *
     */
    private String priceDayStr(int price, int day) {

        // Zero or negative prices give "0元/天"; the day count is never checked, so callers pass
        // positive constants.
        if (price < 1) {
            return "0元/天";
        }

        // Divides by days, then by 100, e.g. 1990 over 30 days is 0.6633… and shows "0.66元/天".
        String pprice = new DecimalFormat("0.00").format(price / (double) day / 100.0) + "元/天";

        return pprice;

    }

    /***
     * 获取离到期天数
     * */
    private void getVipTime() {

        // The request carries the user's id, token, and an MD5 of the id as sign.
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.getVipTime(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);

                // Skip the update if the page's views are gone by the time the response arrives.
                if (tvTab == null) {
                    return;
                }

                if (baseEntity1.getStatus() == 200) {

                    if (tvDay2 == null) {
                        return;
                    }

                    // The data is read through its string form and truncated toward zero, e.g.
                    // "15.0" gives 15.
                    int day = (int) Double.parseDouble(baseEntity1.getData().toString());
                    ViewUtils.showLog("day==>" + day);

                    // A value of 8888 hides the remaining-days label; the state styling below
                    // still runs.
                    if (day == 8888) {
                        tvVipTime.setVisibility(View.GONE);
                    }

                    // The bar runs from the current level to the next, e.g. level 3 shows vip3 to
                    // vip4.
                    int viplv = userInfoBean.getAppUser().getVipLv();

                    // State 1 gets grey styling with no level badge, 2 to 7 purple, and 8 orange
                    // with a renew label. Any other value leaves the views as they were.
                    switch (userInfoBean.getAppUser().getVipState()) {

                        case 1:   //非会员

                            tvViplv.setVisibility(View.GONE);
                            tvVipTime.setText("暂未开通会员");
                            tvVipStart.setText("vip" + viplv);
                            tvVipEnd.setText("vip" + (viplv + 1));
                            progressViewHorizontal.setTrackColor(Color.parseColor("#DEDEDE"));
                            progressViewHorizontal.setStartColor(Color.parseColor("#666666"));
                            progressViewHorizontal.setEndColor(Color.parseColor("#666666"));

                            break;
                        case 2:

                        case 3:

                        case 4:

                        case 5:
                        case 6:
                        case 7:

                            tvViplv.setVisibility(View.VISIBLE);
                            tvViplv.setBackgroundResource(R.mipmap.huiyuandise);
                            // The badge shows vip1 when the level is 0, while the start label
                            // still shows vip0.
                            tvViplv.setText("vip" + (userInfoBean.getAppUser().getVipLv() == 0 ? 1 : userInfoBean.getAppUser().getVipLv()));
                            tvVipTime.setText("剩余：" + day + "天");

                            tvVipStart.setText("vip" + viplv);
                            tvVipEnd.setText("vip" + (viplv + 1));
                            progressViewHorizontal.setTrackColor(Color.parseColor("#DCCCFF"));
                            progressViewHorizontal.setStartColor(Color.parseColor("#8F6BE0"));
                            progressViewHorizontal.setEndColor(Color.parseColor("#8F6BE0"));

                            break;
                        case 8: //超级会员

                            tvViplv.setVisibility(View.VISIBLE);
                            tvViplv.setText("vip" + (userInfoBean.getAppUser().getVipLv() == 0 ? 1 : userInfoBean.getAppUser().getVipLv()));
                            tvViplv.setBackgroundResource(R.mipmap.chaojihuiyuandise);

                            progressViewHorizontal.setTrackColor(Color.parseColor("#FFEAD8"));
                            progressViewHorizontal.setStartColor(Color.parseColor("#E89658"));
                            progressViewHorizontal.setEndColor(Color.parseColor("#E89658"));

                            tvVipTime.setText("剩余：" + day + "天");
                            tvVipStart.setText("svip" + (viplv));
                            tvVipEnd.setText("svip" + (viplv + 1));

                            // Only the button text changes; a click still opens the plan "6"
                            // dialog.
                            tvOpenSuperVip.setText("续费");

                            break;

                    }


                } else {
                    // A non-200 status is only logged, and the views keep their previous contents.
                    ViewUtils.showLog("获取会员天数失败==》" + baseEntity1.getMsg());
                }

            }

            // Failures are ignored and the views keep their previous contents.
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onComplete() {
                super.onComplete();

                // Ends the pull-to-refresh spinner, guarded because the layout may already be
                // gone.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }

        });

    }


}
