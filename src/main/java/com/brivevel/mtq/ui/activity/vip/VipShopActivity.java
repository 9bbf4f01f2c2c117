/*
 * Drives the membership purchase screen. It loads the cached user and the price list, fills
 * per-plan price and per-day cost labels, and reacts to clicks by opening a DialogUtils purchase
 * dialog, a diamond-exchange confirmation, web pages or ViewUtils.call. Prices are requested twice
 * through PriceUtils.getPriceData: initView stores the bean in pricedata and fills the diamond
 * labels, while initEvent posts it as message 100 to handler, which runs setPrice. A type "1"
 * PayMsg on RxBus sets isPay, and the next onResume then posts message 102 to refresh the
 * remaining days and raise the saved vipState. initEvent reads userInfoBean, so initView must run
 * first.
 */
package com.brivevel.mtq.ui.activity.vip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;

/**
 * 开通会员页面
 */
public class VipShopActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    MyRoundImageView ivHead;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_buy_vip)
    ImageView ivBuyVip;
    @BindView(R.id.iv_day2)
    ImageView ivDay2;
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    /**
     * The 21, 301 and 901 rows are the diamond-exchange versions of the 2-day, month and quarter
     * plans. Their day labels show diamond counts set in initView, and their price clicks go to
     * duihuan.
     */
    @BindView(R.id.iv_day21)
    ImageView ivDay21;
    @BindView(R.id.tv_day21)
    TextView tvDay21;
    @BindView(R.id.tv_price21)
    TextView tvPrice21;

    @BindView(R.id.iv_day30)
    ImageView ivDay30;
    @BindView(R.id.tv_day30)
    TextView tvDay30;
    @BindView(R.id.tv_price30)
    TextView tvPrice30;
    @BindView(R.id.iv_day301)
    ImageView ivDay301;
    @BindView(R.id.tv_day301)
    TextView tvDay301;
    @BindView(R.id.tv_price301)
    TextView tvPrice301;

    @BindView(R.id.iv_day90)
    ImageView ivDay90;
    @BindView(R.id.tv_month_3)
    TextView tvMonth3;
    @BindView(R.id.tv_day90)
    TextView tvDay90;
    @BindView(R.id.tv_price90)
    TextView tvPrice90;
    @BindView(R.id.iv_day901)
    ImageView ivDay901;
    @BindView(R.id.tv_day901)
    TextView tvDay901;
    @BindView(R.id.tv_price901)
    TextView tvPrice901;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_look)
    TextView tvLook;

    /**
     * Half-year and year rows are shown only by setPrice, and only when that plan's price is
     * positive. Otherwise they keep the visibility set by the layout.
     */
    @BindView(R.id.iv_day180)
    ImageView ivDay180;
    @BindView(R.id.tv_month_6)
    TextView tvMonth6;
    @BindView(R.id.tv_day180)
    TextView tvDay180;
    @BindView(R.id.tv_price180)
    TextView tvPrice180;

    @BindView(R.id.tv_month_12)
    TextView tvMonth12;
    @BindView(R.id.iv_day365)
    ImageView ivDay365;
    @BindView(R.id.tv_day365)
    TextView tvDay365;
    @BindView(R.id.tv_price365)
    TextView tvPrice365;
    @BindView(R.id.ll_duihuan)
    LinearLayout llDuihuan;

    /**
     * Filled by the initView price callback; the purchase click branches read their prices from
     * it.
     */
    private PriceBean pricedata;
    /**
     * Plan level picked by the last purchase click: 2 for 2-day, 3 for month, 4 for quarter, 5 for
     * half-year and 6 for year. It starts at 1. getVipTime uses it for the label text, and message
     * 102 uses it as the candidate new vipState.
     */
    private int vipKind = 1;
    private UserInfoBean userInfoBean;
    /**
     * Set by the RxBus subscriber when a payment event arrives; onResume consumes it and resets it
     * to false.
     */
    private boolean isPay = false;
    /**
     * Kept so onDestroy can dispose the bus subscription.
     */
    private Disposable payDisposable;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vipshop;
    }

    @Override
    protected void initView() {
        // Every later request reads this user's id and token, so the cached user info must be
        // present when the screen opens.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        LoadImage.loadCircleHeadr(this, userInfoBean.getAppUser().getUserheads(), userInfoBean.getAppUser().getSex(), ivHead);
        // If tvDay21 is null when the result arrives, the callback returns without storing
        // pricedata or changing any view.
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), pricedata -> {
            if (tvDay21 == null) {
                return;
            }
            this.pricedata = pricedata;
            tvDay21.setText(pricedata.getDiamondToDay2Vip() + "钻石");
            tvDay301.setText(pricedata.getDiamondToMonthVip() + "钻石");
            tvDay901.setText(pricedata.getDiamondToQuarterVip() + "钻石");
        });


        // Shows the level text at once; getVipTime later replaces it with the level plus the
        // remaining days.
        tvType.setText(UserUtil.getInstance().getVipStr());

    }
    @Override
    protected void onDestroy() {
        // Stops the payment subscription so bus events no longer reach this activity after it is
        // destroyed.
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A payment that arrived while the screen was away is handled once here. Message 102 is
        // delayed 300 ms, and isPay is cleared so later resumes only refresh the days. tvDay2
        // being null skips this branch.
        if (isPay && tvDay2 != null) {
            handler.sendEmptyMessageDelayed(102, 300);
            isPay = false;
        } else {
            getVipTime();
        }
    }
    @Override
    protected void initEvent() {
        // Same price request as initView. A non-null result is posted as message 100 so that
        // setPrice runs inside handleMessage.
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), obj -> {
                if (obj == null) {
                    return;
                }

                Message msg = new Message();
                msg.obj = obj;
                msg.what = 100;
                handler.sendMessage(msg);

        });
        // Casts each bus event to RxMsg, keeps only those whose payload is a PayMsg of type "1",
        // and sets isPay. The payload is not otherwise read.
        payDisposable = RxBus.getInstance().toObservable()
                .map(obj -> (RxMsg) obj)
                .filter(obj -> obj.getT() instanceof PayMsg && "1".equals(((PayMsg) obj.getT()).getType()))
                .map((rxMsg) -> rxMsg.getT())
                .subscribe(o -> isPay = true);

    }

    @OnClick({R.id.iv_back, R.id.tv_price2,R.id.tv_price30, R.id.tv_price90, R.id.tv_1, R.id.tv_customer, R.id.tv_look, R.id.tv_price21, R.id.tv_price301, R.id.tv_price901, R.id.tv_price180, R.id.tv_price365})
    public void onViewClicked(View view) {
        // Each case is one clicked id; ids with no case are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_1:
                WebViewActivity.jump(this, "会员协议", "http://www.vip-site.example/share/MTQsocial/member");
                break;
            case R.id.tv_customer:
                ViewUtils.call(this);
                break;
            case R.id.tv_look:
                WebViewActivity.jump(this, "会员特权", "https://www.vip-site.example/share/MTQsocial/privilege");
                break;

            // Each purchase row sets vipKind and passes DialogUtils a plan index from "1" to "5"
            // plus the raw stored price. For example, tv_price30 sets vipKind 3 and sends "2" with
            // getMonthVip().
            case R.id.tv_price2:
                vipKind = 2;
                DialogUtils.getInstance().showDialogType4_2(this, "1", "1", pricedata.getDay2Vip() + "", "开通2天会员", "服务费", "0");
                break;
            case R.id.tv_price30:
                vipKind = 3;
                DialogUtils.getInstance().showDialogType4_2(this, "1", "2", pricedata.getMonthVip() + "", "开通月会员", "服务费", "0");
                break;
            case R.id.tv_price90:
                vipKind = 4;
                DialogUtils.getInstance().showDialogType4_2(this, "1", "3", pricedata.getQuarterVip() + "", "开通季会员", "服务费", "0");
                break;

            case R.id.tv_price180:
                vipKind = 5;
                DialogUtils.getInstance().showDialogType4_2(this, "1", "4", pricedata.getHalfYearVip() + "", "开通半年会员", "服务费", "0");
                break;
            case R.id.tv_price365:
                vipKind = 6;
                DialogUtils.getInstance().showDialogType4_2(this, "1", "5", pricedata.getYearVip() + "", "开通年会员", "服务费", "0");
                break;
            // Diamond rows map to exchange types 1 to 3 and leave vipKind unchanged.
            case R.id.tv_price21:
                duihuan(1);
                break;
            case R.id.tv_price301:
                duihuan(2);
                break;

            case R.id.tv_price901:
                duihuan(3);
                break;
        }
    }
    /**
     * 获取剩余vip时间
     */
    private void getVipTime() {
        // Request carries the user id, the token, and an MD5 of the id as its sign.
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.getVipTime(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                // Only status 200 updates the label. A null tvType ends the callback without
                // updating anything.
                if (entity.getStatus() == 200) {
                    if (tvType == null) {
                        return;
                    }
                    // data is parsed as a double and truncated, so 12.7 shows as 12 days.
                    int i1 = (int) Double.parseDouble(entity.getData().toString());
                    tvType.setText(UserUtil.getInstance().getVipStrBuyVip(vipKind) + "：剩余" + i1 + "天");
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the activity. Message 100 comes from the price callback and message 102 from
     * onResume.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 102://vip开通成功回调
                    getVipTime();
                    // vipState is only raised. With a stored state of 4 and a 2-day purchase
                    // (vipKind 2), it stays 4 and nothing is saved.
                    if (vipKind > userInfoBean.getAppUser().getVipState()) {
                        userInfoBean.getAppUser().setVipState(vipKind);
                        SharePrefenceUtils.saveUserInfo(VipShopActivity.this, userInfoBean);
                    }

                    break;


                case 100:
                    setPrice((PriceBean) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Type 1, 2 or 3 picks the confirmation text for the 2-day, month or quarter plan. The request
     * model is built before the dialog opens and is sent from the dialog's callback lambda.
     */
    private void duihuan(int type) {
        String s = "";
        switch (type) {
            case 1:
                s = "您确定要兑换2天会员么？";
                break;
            case 2:
                s = "您确定要兑换月会员么？";
                break;
            case 3:
                s = "您确定要兑换季会员么？";
                break;
        }
        BaseModel model = new BaseModel();
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setType(type + "");
        model.setUserId(userInfoBean.getAppUser().getId());
        ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", s, "取消", "确定", null, v1 -> {
            // Shows a progress message. On status 200 it shows a one-button dialog and refreshes
            // the remaining days; on any other status it toasts the server message.
            ViewUtils.showprogress(VipShopActivity.this, "VIP兑换中...");
            ApiRequest.duihuanVip(model, new ApiCallBack<BaseEntity1>() {
                @Override
                public void onSuccess(BaseEntity1 entity) {
                    super.onSuccess(entity);
                    if (entity.getStatus() == 200) {
                        DialogUtils.getInstance().showDialogOneButton(VipShopActivity.this, "恭喜您成为VIP用户,快去体验VIP特权功能吧！", "知道了");
                        getVipTime();
                    } else {
                        showToast(entity.getMsg() + "");
                    }
                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        });
    }

    /**
     * Fills price and per-day labels for all five plans. For example, a stored month price of 3000
     * gives "￥30.00" and "1.00元/天".
     */
    private void setPrice(PriceBean pricedata) {
        tvPrice2.setText(priceStr(pricedata.getDay2Vip()));
        tvPrice30.setText(priceStr(pricedata.getMonthVip()));
        tvPrice90.setText(priceStr(pricedata.getQuarterVip()));
        tvPrice180.setText(priceStr(pricedata.getHalfYearVip()));
        tvPrice365.setText(priceStr(pricedata.getYearVip()));

        tvDay2.setText(priceDayStr(pricedata.getDay2Vip(), 2));
        tvDay30.setText(priceDayStr(pricedata.getMonthVip(), 30));
        tvDay90.setText(priceDayStr(pricedata.getQuarterVip(), 90));
        tvDay180.setText(priceDayStr(pricedata.getHalfYearVip(), 180));
        tvDay365.setText(priceDayStr(pricedata.getYearVip(), 365));
        if (pricedata.getHalfYearVip() > 0) {
            ivDay180.setVisibility(View.VISIBLE);
            tvDay180.setVisibility(View.VISIBLE);
            tvMonth6.setVisibility(View.VISIBLE);
            tvPrice180.setVisibility(View.VISIBLE);
        }
        if (pricedata.getYearVip() > 0) {
            ivDay365.setVisibility(View.VISIBLE);
            tvDay365.setVisibility(View.VISIBLE);
            tvMonth12.setVisibility(View.VISIBLE);
            tvPrice365.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prices are in hundredths. For example, 1990 gives "￥19.90", while any value below 1 returns
     * "￥0" with no decimals.
     */
    private String priceStr(int price) {
        String s = "￥0";
        if (price < 1) {
            return s;
        }
        DecimalFormat df2 = new DecimalFormat("0.00");
        return "￥" + df2.format(price / 100.0);
    }

    /**
     * Divides the price by the day count and then by 100, with two decimals. For example, 1990
     * over 2 days gives "9.95元/天"; values below 1 give "0元/天".
     */
    private String priceDayStr(int price, int day) {
        String s = "0元/天";
        if (price < 1) {
            return s;
        }
        DecimalFormat df2 = new DecimalFormat("0.00");
        return df2.format((double) price / day / 100.0) + "元/天";
    }
}
