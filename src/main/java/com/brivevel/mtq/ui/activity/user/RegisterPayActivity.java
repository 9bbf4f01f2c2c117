package com.brivevel.mtq.ui.activity.user;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MineInfoBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.pay.PayHelpActivity;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.rongYun.MessageRefreshMsg;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rx.PayMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.LoginSelecteActivity;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RegisterPayActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_zi_pay)
    ImageView iv_zi_pay;
    @BindView(R.id.iv_image_bg)
    ImageView iv_image_bg;
    @BindView(R.id.tv_tab)
    TextView tvTitletag;
    @BindView(R.id.tv_lianxi_women)
    TextView tvLianxiWomen;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_why_pay)
    TextView tvWhyPay;
    @BindView(R.id.iv_top_zi)
    ImageView ivTopZi;
    @BindView(R.id.iv_bg_tag)
    ImageView ivBgTag;
    @BindView(R.id.tv_omit)
    TextView tvOmit;
    @BindView(R.id.iv_waiquan)
    ImageView ivWaiquan;
    @BindView(R.id.iv_neiquan)
    ImageView ivNeiquan;
    @BindView(R.id.iv_shou)
    ImageView ivShou;



    private UserInfoBean userInfoBean;
    private boolean isFrist = false;
    private AnimatorSet animationSet = null;
    private int isStartAnmor= 1;//1  默认  2 开启
    private String tartid;
    private int register_price;
    private Disposable messageDisposable;
    private Disposable payDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_pay;
    }

    @Override
    protected void onViewCreated(Bundle saveInstanceState) {

    }

    /**
     * The first resume is skipped because initView has just read the user info. Later resumes,
     * such as returning from a payment app, re-read it and ask the server whether registration has
     * been paid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFrist){
            userInfoBean = UserUtil.getInstance().getMyUserInfo();
            getMyInfo();
        }else {
            isFrist = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (messageDisposable != null) messageDisposable.dispose();
        if (payDisposable != null) payDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void initView() {

        /**
         * 获取价格
         */
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Until this callback runs, register_price stays 0, so a tap on btn_pay before then passes
        // "0" to the pay dialog.
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
            @Override
            public void getPrice(PriceBean priceBean) {
                // Bound views are nulled on unbind, so a price arriving after the screen is gone
                // returns here.
                if (tvTitletag == null)return;
                btnPay.setText(Utils.setPrice(priceBean.getRegisterMoney())+"元成为永久优质用户");
                register_price = priceBean.getRegisterMoney();
            }
        });


        //连接融云服务器成功后，将用户参数发送到服务器
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The user id, token and sign are sent only after the RongYun connection succeeds.
                sendMessge();
            }
        });

        // Only private-conversation messages are used. Their sender becomes the chat target, and
        // the badge and animation work is posted to the main-thread handler.
        messageDisposable = RxBus.getInstance().toObservable()
                .map(object -> (RxMsg) object)
                .filter(rxMsg -> rxMsg.getT() instanceof MessageRefreshMsg) //进行细分的过滤
                .map(rxMsg -> (MessageRefreshMsg) rxMsg.getT())
                .subscribe(o -> {
                        // This null check stops work once the views have been unbound.
                        if (tvLianxiWomen != null && o.getMessage().getConversationType() == Conversation.ConversationType.PRIVATE) {
                            tartid = o.getMessage().getTargetId();
                            handler.sendEmptyMessage(10);
                        }
                });


        //初始化充值数据
        initWebView("https://www.paysite.example/pay/index.html?order_info=0ss0000");

    }


    @Override
    public void onBackPressed() {
        // If a LoginSelecteActivity is still registered, this screen closes to it; otherwise a new
        // one is started first.
        if (MyApplication.getActivity(LoginSelecteActivity.class.getSimpleName()) != null){
            finish();
        }else {
            startNewActivity(LoginSelecteActivity.class);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * 将用户id和token等参数发送到服务器
     */
    private void sendMessge() {
        // getAppUser() is dereferenced without a check, so only a null bean is guarded.
        if (userInfoBean == null)return;
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.getmessageToServer(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("getmssagereorr==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                if (data.getStatus() == 200) {
                    ViewUtils.showLog("请求成功");
                }else {
                    ViewUtils.showLog(data.getMsg());
                }
            }

        });

    }



    @Override
    protected void initEvent() {
        if (Global.getGlobalConfig()!= null){
            LoadImage.getInstance().load_s(this,iv_image_bg,Global.getGlobalConfig().getRegBgImg());
            LoadImage.getInstance().load_s(this,iv_zi_pay,Global.getGlobalConfig().getRegBgImgStr());
        }
        //监听支付结果
        payDisposable = RxBus.getInstance().toObservable()
                .map(new Function<Object, RxMsg>() {
                    @Override
                    public RxMsg apply(Object o) throws Exception {
                        return (RxMsg) o;
                    }
                })
                .filter(new Predicate<RxMsg>() {
                    @Override
                    public boolean test(RxMsg rxMsg) throws Exception {
                        // "8" is the same type passed to the pay dialog from btn_pay, so only this
                        // screen's registration payments are handled.
                        return rxMsg.getT() instanceof PayMsg && "8".equals(((PayMsg)rxMsg.getT()).getType());
                    }
                })
                .map(new Function<RxMsg, PayMsg>() {
                    @Override
                    public PayMsg apply(RxMsg rxMsg) throws Exception {
                        return (PayMsg) rxMsg.getT();
                    }
                })
                .subscribe(new Consumer<PayMsg>() {
                    @Override
                    public void accept(PayMsg rxMsg) throws Exception {
                        showToast("支付成功");
                        if (userInfoBean != null && userInfoBean.getAppUser() != null){
                            Intent intent = new Intent(RegisterPayActivity.this,MainActivity.class);
                            intent.putExtra("sex","1");
                            // The paid flag is set and saved locally before MainActivity opens, so
                            // the next launch does not return here.
                            userInfoBean.getAppUser().setRegisterPay(1);
                            SharePrefenceUtils.saveUserInfo(RegisterPayActivity.this,userInfoBean);
                            startActivity(intent);
                            finish();
                        }else {
                            showToast("请重新登录");
                            finish();
                        }
                    }
                });

    }

    @OnClick({R.id.iv_back, R.id.btn_pay, R.id.tv_why_pay,R.id.tv_lianxi_women,R.id.tv_omit,R.id.iv_waiquan,R.id.iv_neiquan,R.id.iv_shou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Unlike onBackPressed, this screen stays open when a new LoginSelecteActivity is
                // started.
                if (MyApplication.getActivity(LoginSelecteActivity.class.getSimpleName()) != null){
                    finish();
                }else {
                    startNewActivity(LoginSelecteActivity.class);
                }
                break;

            case R.id.iv_waiquan:
            case R.id.iv_neiquan:
            case R.id.iv_shou:
            case R.id.tv_omit:
            case R.id.tv_lianxi_women://联系我们
                // Message 11 stops the badge animation before leaving. With no message received
                // yet, tartid is empty and the pay help page opens instead of a chat.
                handler.sendEmptyMessage(11);
                if (TextUtils.isEmpty(tartid)) {//无消息时跳转到支付帮助页
                    startNewActivity(PayHelpActivity.class);
                }else {
                    UserInfo userInfo = new UserInfo(tartid,"官方客服", Uri.parse("https://img.paysite.example/kefu20200322.jpg"));
                    // The provider returns this customer-service profile for its own userId, and
                    // true lets RongIM cache it.
                    RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                        @Override
                        public UserInfo getUserInfo(String userId) {

                            return TextUtils.equals(userId, userInfo.getUserId()) ? userInfo : null;
                        }
                    },true);
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    ChartNewActivity.jump(RegisterPayActivity.this,tartid,"官方客服","1","");
                }
                break;


            case R.id.btn_pay:
                //弹框选择支付方式
                DialogUtils.getInstance().showDialogType4_registerpay(RegisterPayActivity.this, "8", "0", register_price + "", "高端用户", "筛选优质用户", "0");
                break;
            case R.id.tv_why_pay:
                DialogUtils.getInstance().showDialogOneButton(this,getString(R.string.why_pay),"知道了");
                break;


        }
    }

    //10: 有新消息，显示未读数并开始动画；11: 停止动画
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    //获取未读消息数
                    RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, tartid, new RongIMClient.ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            // A count below 1 leaves the badge unchanged. Counts above 99 show
                            // "...", so 150 becomes "..." while 7 shows "7".
                            if (integer < 1) return;
                            tvOmit.setVisibility(View.VISIBLE);
                            if (integer > 99) {
                                tvOmit.setText("...");
                            } else {
                                tvOmit.setText(integer + "");
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });

                    // The flag keeps repeated messages from restarting a running animation. The
                    // first message builds the AnimatorSet, and later cycles restart that same
                    // set.
                    if (isStartAnmor== 1){
                        if (animationSet== null){
                            animationSet=  AnimaUtils.setAnnimorPay(ivWaiquan,ivNeiquan,ivShou,tvOmit);
                        }else {
                            animationSet.start();
                        }
                        isStartAnmor= 2;
                    }
                    break;
                case 11:
                    // Nothing happens if no animation was ever built. Resetting the flag to 1 lets
                    // the next message start it again.
                    if (animationSet!= null) {
                        tvOmit.setVisibility(View.GONE);
                        animationSet.cancel();
                        isStartAnmor = 1;
                        clearAnimor();
                    }
                    break;
            }

        }
    };


    private void clearAnimor() {
        tvOmit.clearAnimation();
        ivShou.clearAnimation();
        ivWaiquan.clearAnimation();
        ivNeiquan.clearAnimation();
    }

    /**
     * 初始化充值界面
     * @param data 页面地址
     */
    private void initWebView(String data) {
        // The WebView keeps JavaScript and DOM storage on, blocks file access and disables
        // caching, so the pay page is fetched fresh each time.
        WebView webView = new WebView(RegisterPayActivity.this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(data);
        webView.setWebViewClient(new WebViewClient() {
            String referer = "https://www.referer-site.example";
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.dismissdialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                ViewUtils.showLog("111111111111111111111111111");
                try {
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));//url为	a标签的	href链接
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash	(如果手机上没有安装处理某个scheme开头的url的APP,	会导致crash)
                    return false;//没有安装该app时返回false
                }
                // These pay pages load with a Referer header. Each such hop then becomes the
                // Referer for the next one.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    webView.loadUrl(url, extraHeaders);
                    referer = url;
                    return true;
                }
                // All other URLs stay inside this WebView rather than opening a browser.
                webView.loadUrl(url);
                return true;
            }

        });
        webView.setLongClickable(false);
        // Consuming the long click suppresses text selection and the context menu on the pay page.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }


    /**
     * Callers must make sure userInfoBean and its AppUser are non-null; nothing is checked here.
     */
    private BaseModel getModel() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        return baseModel;
    }

    /**
     * 获取用户信息
     */
    private void getMyInfo() {
        if (userInfoBean== null || userInfoBean.getAppUser() == null)return;
        ApiRequest.getMyInfo(getModel(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>"+e.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("getMyInfoerror==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                BaseEntity1 entity = (BaseEntity1) data;
                ViewUtils.showLog("time==>"+entity.getTimestamps());
                if (entity == null || entity.getStatus() != 200) return;
                // This local variable shadows the field, so the field keeps the earlier user
                // object.
                MineInfoBean userInfoBean = (MineInfoBean) entity.getData();
                UserUtil.getInstance().setMyUserInfo(userInfoBean);
                // The server already records this user as paid, so the user moves on to
                // MainActivity.
                if (userInfoBean.getAppUser().getRegisterPay()== 1){
                    startNewActivity(MainActivity.class);
                    showToast("支付成功");
                    finish();
                }

            }
        });


    }


}
