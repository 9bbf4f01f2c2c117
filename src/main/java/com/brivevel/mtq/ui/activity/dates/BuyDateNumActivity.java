/*
 * Shows the server's price list for date tickets in a RecyclerView, under a header that animates
 * the user's current ticket count. initEvent reads the saved count, builds the header and requests
 * prices. The network callback posts message 100 to the handler, which fills the adapter and the
 * free-count text. A payment of type "12" on the RxBus only sets isChange. The next onResume then
 * posts message 101, which animates the count from the saved value to that value plus
 * Constant.DATE_NUM. Pull-to-refresh repeats the price request, and onDestroy disposes the payment
 * subscription.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.DateNumAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.HelloNumBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.PayMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.RunningTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

//购买约会券
public class BuyDateNumActivity extends BaseActivity {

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
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private DateNumAdapter adapter;
    private PriceBean priceBean;
    private HelloNumBean listdata;
    private UserInfoBean userInfoBean;
    private RunningTextView tv_hello_num;
    private TextView tv_zengsong_num;
    /**
     * Ticket count read from SharedPreferences in initEvent. It is the start value of the header
     * animation, and this class assigns it nowhere else.
     */
    private int oldNum = 0;
    /**
     * Set by the payment subscription and cleared in onResume, so each payment seen leads to at
     * most one animation when the screen resumes.
     */
    private boolean isChange = false;
    private Disposable payDisposable;

    /**
     * Created with the no-argument constructor while the activity is built, so messages run on the
     * main looper. Message 100 carries a HelloNumBean in obj; message 101 has no payload.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    listdata = (HelloNumBean) msg.obj;
                    // A null payload leaves the current list and free-count text as they were.
                    if (listdata != null) {
                        adapter.setDatas(listdata.getList());
                        tv_zengsong_num.setText("会员每天赠送" + listdata.getFree() + "把");
                    }
                    break;
                case 101:
                    //播放数字增多的动画
                    ViewUtils.showLog("chongqinale ");
                    // A DATE_NUM of -1 means nothing to add. For example, oldNum 5 and DATE_NUM 3
                    // make the count roll up to 8.
                    if (Constant.DATE_NUM != -1) {
                        int newNum = oldNum + Constant.DATE_NUM;
                        tv_hello_num.playNumber(newNum);
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buydatenum;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvRight.setText("客服");
        tvTab.setText("活动钥匙");
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            getServerHelloPrice();
        });
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isChange) {
            //播放数字增多的动画
            handler.sendEmptyMessageDelayed(101, 200);
            isChange = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the RxBus from delivering payment events to the activity after it is destroyed.
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        adapter = new DateNumAdapter(this);
        // Falls back to 0 when the "SP_CALLDATE_NUM" key has never been stored.
        oldNum = SharePrefenceUtils.getInt(this, "SP_CALLDATE_NUM", 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        //设置头部
        View view = LayoutInflater.from(this).inflate(R.layout.buy_date_num_toplayout, recyclerview, false);
        // Must run after userInfoBean and oldNum are set above, because setHeaderData reads both.
        setHeaderData(view);
        adapter.addHeaderView(view);

        // The subscription below maps each bus event to RxMsg and keeps only PayMsg payloads whose
        // type is "12"; other payments and messages are ignored.
        getServerHelloPrice();
        //监听是否付款成功
        payDisposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> rxMsg.getT() instanceof PayMsg && "12".equals(((PayMsg) rxMsg.getT()).getType()))
                .map(rxMsg -> (PayMsg) rxMsg.getT())
                .subscribe(new Consumer<PayMsg>() {
                    @Override
                    public void accept(PayMsg payMsg) throws Exception {
                        ViewUtils.showLog("充值==》", this.getClass().getSimpleName() + " payMsg：");
                        // Only sets the flag here; the number animation waits for onResume.
                        isChange = true;
                    }
                });
    }

    /**
     * Caches the two header TextViews the handler updates later. It sets the counter to integer
     * format, animated over 60 frames, and starts it at oldNum. The VIP label shows only when
     * vipState is above 1 and is removed from layout otherwise.
     */
    private void setHeaderData(View view) {
        tv_hello_num = view.findViewById(R.id.tv_hell_num);
        tv_zengsong_num = view.findViewById(R.id.tv_zengsong_num);
        tv_hello_num.setFormat("0");
        tv_hello_num.setFrames(60);
        tv_hello_num.playNumber(oldNum);
        TextView ivVip = view.findViewById(R.id.tv_hello_vip);
        if (userInfoBean.getAppUser().getVipState() > 1) {
            ivVip.setText(UserUtil.getInstance().getVipStr());
        } else {
            ivVip.setVisibility(View.GONE);
        }

    }

    /**
     * 获取价格列表
     */
    private void getServerHelloPrice() {
        // Only a non-null result with status 200 reaches the handler. onFailure does nothing and
        // onError only logs, so a failed request keeps the old list.
        ApiRequest.getdatePrice(getbsMode(), new ApiCallBack<BaseEntity1<HelloNumBean>>() {
            @Override
            public void onSuccess(BaseEntity1<HelloNumBean> result) {
                super.onSuccess(result);
                // The data is passed through the handler as message 100 instead of updating the
                // views directly in this callback.
                if (null != result && result.getStatus() == 200) {
                    Message msg = new Message();
                    msg.what = 100;
                    msg.obj = result.getData();
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // refreshLayout is null once the view bindings have been cleared, so a late
                // completion must not touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("hello_price_error==>" + e.getMessage());
            }
        });
    }

    /**
     * Builds the request body from the stored user: id, token and a sign that is the MD5 of the
     * user id.
     */
    private BaseModel getbsMode() {

        BaseModel baseModel = new BaseModel();
        baseModel.setId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        String sign = Md5Util.md5(userInfoBean.getAppUser().getId());
        baseModel.setSign(sign);
        return baseModel;
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                ViewUtils.call(this);
                break;
        }
    }

}
