/*
 * Shows another user's album, with public photos in one grid and, when the target's sex is 2, a
 * pay-locked private grid that can be unlocked with diamonds. initView reads the target from the
 * launch Intent and binds two AddImageAdapters. initEvent loads prices, requests permissions,
 * fetches the album and subscribes to album-payment events on RxBus. Album responses and
 * payment-success events both go through the Handler, which changes visibility, while
 * setDataAdapter splits the album by type into the two grids. Unlocking runs from btn_open through
 * a price dialog into picpay, whose success reveals the private grid directly.
 */
package com.brivevel.mtq.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.OtherPicBean;
import com.brivevel.mtq.bean.PicBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.adapter.AddImageAdapter;
import com.brivevel.mtq.myimageselecte.bean.PublicImage;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.PayMsgForAlbum;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyNoScorollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看别人私密相册页
 */
public class OtherPicListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.gv_image)
    MyNoScorollGridView gvImage;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodata;
    @BindView(R.id.tv_pic_privte_title)
    LinearLayout tvPicPrivteTitle;
    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.gv_image_privte)
    MyNoScorollGridView gvImagePrivte;
    @BindView(R.id.ll_ispay_pic_layout)
    LinearLayout llIspayPicLayout;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.iv_pic_icon1)
    ImageView ivPicIcon1;
    @BindView(R.id.iv_pic_icon2)
    ImageView ivPicIcon2;
    @BindView(R.id.iv_pic_icon3)
    ImageView ivPicIcon3;
    @BindView(R.id.tv_haspic)
    TextView tvHaspic;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list for the public grid's adapter until setDataAdapter installs a freshly built
     * list; images_pay plays the same role for the private grid.
     */
    private List<PublicImage> images;
    private List<PublicImage> images_pay;

    /**
     * Filled from Intent extras in initView; targeId is sent as otherId in both requests and is
     * half of the md5 sign string.
     */
    private String targeId = "";
    private String targeName = "";
    /**
     * Only the value 2 enables the private section; initView falls back to 1 when the extra is
     * absent.
     */
    private int targeSex = 1;//1为男，2为女
    /**
     * Starts from the Intent extra (default 0) and is overwritten by isPay from every non-null
     * album response; the value 1 together with targeSex 2 shows the private grid.
     */
    private int paytype = 0;
    /**
     * Read once in initView; its appUser supplies the id and token for every request and the VIP
     * state for the unlock dialog, so it must be non-null before initEvent runs.
     */
    private UserInfoBean userInfoBean;
    /**
     * Both lists are cleared and refilled on each setDataAdapter call, so a refresh replaces
     * rather than appends.
     */
    private List<PicBean> picBeanList_privte;
    private List<PicBean> picBeanList_public;

    private AddImageAdapter addImageAdapter, addImageAdapter_pay;
    private RxPermissions permissions;
    /**
     * Set asynchronously by PriceUtils in initEvent; btn_open refuses to open a price dialog until
     * it arrives.
     */
    private PriceBean mPriceBean;
    /**
     * Held so onDestroy can end the RxBus subscription.
     */
    private Disposable payAlbumDisposable;

    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity, the
     * main thread, and its UI changes are safe from network and bus callbacks. what 100 carries
     * the OtherPicBean from getPic; 104 is posted by the bus subscriber after a successful
     * payment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://获取相册
                    OtherPicBean otherPicBean = (OtherPicBean) msg.obj;
                    if (otherPicBean != null) {
                        // A null response body keeps the previous paytype, so an empty reply does
                        // not change the lock state.
                        paytype = otherPicBean.getIsPay();
                    }
                    // Only the unlocked case is handled here; an unpaid state leaves the lock
                    // layout as initView set it.
                    if (targeSex == 2) {//如果是女生
                        if (paytype == 1) {//已经付费
                            gvImagePrivte.setVisibility(View.VISIBLE);
                            llIspayPicLayout.setVisibility(View.GONE);
                        }
                    }

                    // An empty or missing album hides the public grid, shows the no-data text and
                    // sets the private placeholder with only the first icon; the break skips
                    // setDataAdapter.
                    if (otherPicBean == null || otherPicBean.getAlbums() == null || otherPicBean.getAlbums().size() <= 0) {
                        gvImage.setVisibility(View.GONE);
                        tvNodata.setVisibility(View.VISIBLE);
                        tvHaspic.setText("她暂未上传私密照片");
                        ivPicIcon1.setVisibility(View.VISIBLE);
                        ivPicIcon2.setVisibility(View.GONE);
                        ivPicIcon3.setVisibility(View.GONE);
                        break;
                    }
                    setDataAdapter(getPicList(otherPicBean.getAlbums()));
                    break;
                case 104://支付相册成功
                    if (gvImagePrivte != null) {
                        llIspayPicLayout.setVisibility(View.GONE);
                        gvImagePrivte.setVisibility(View.VISIBLE);

                    }
                    break;
            }
        }
    };

    /**
     * Extra keys must match the ones initView reads; sex and paytype are passed as ints, so
     * getIntExtra defaults only apply when a key is missing.
     */
    public static void Jaump(Activity activity, String targeId, String targeName, int targeSex, int paytype) {
        Intent intent = new Intent();
        intent.putExtra("targeId", targeId);
        intent.putExtra("targeName", targeName);
        intent.putExtra("targeSex", targeSex);
        intent.putExtra("paytype", paytype);
        intent.setClass(activity, OtherPicListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_piclist;
    }

    @Override
    protected void initView() {
        targeId = getIntent().getStringExtra("targeId");
        targeName = getIntent().getStringExtra("targeName");
        targeSex = getIntent().getIntExtra("targeSex", 1);
        paytype = getIntent().getIntExtra("paytype", 0);
        tvTab.setText(targeName + "的相册");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        picBeanList_privte = new ArrayList<>();
        picBeanList_public = new ArrayList<>();
        images = new ArrayList<>();
        // The two adapters differ only in their second constructor argument (1 for public, 2 for
        // private); both are capped with setSize(12) and start on empty lists.
        addImageAdapter = new AddImageAdapter(this, 1, 3);
        addImageAdapter.setSize(12);
        gvImage.setAdapter(addImageAdapter);
        addImageAdapter.setData(images);

        images_pay = new ArrayList<>();
        addImageAdapter_pay = new AddImageAdapter(this, 2, 3);
        addImageAdapter_pay.setSize(12);
        gvImagePrivte.setAdapter(addImageAdapter_pay);
        addImageAdapter_pay.setData(images_pay);

        // For a target whose sex is not 2, both the lock layout and the private grid stay hidden,
        // and the Handler never reveals them.
        if (targeSex == 2) {//如果是女生
            tvPicPrivteTitle.setVisibility(View.VISIBLE);
            llIspayPicLayout.setVisibility(View.VISIBLE);
        }else{
            llIspayPicLayout.setVisibility(View.GONE);
            gvImagePrivte.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {
        // The callback only stores the result; nothing waits for it, so the click handler checks
        // for null instead.
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), mPriceBean -> OtherPicListActivity.this.mPriceBean = mPriceBean);

        //授权申请
        permissions = new RxPermissions(this);
        // A denial only shows a toast; loading the album does not depend on the result.
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            if (!granted) {
                showToast("请打开权限才能上传照片哦");
            }
        });

        // Initial load; the refresh listener repeats the same request, and load-more is disabled
        // because the album arrives in a single response.
        getPic();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            getPic();
        });

        //支付相册成功后
        payAlbumDisposable = RxBus.getInstance()
                .toObservable()
                .map(new Function<Object, RxMsg>() {
                    @Override
                    public RxMsg apply(Object o) throws Exception {
                        return (RxMsg) o;
                    }
                })
                .filter(new Predicate<RxMsg>() {
                    @Override
                    public boolean test(RxMsg rxMsg) throws Exception {
                        boolean getMsg = false;
                        if (rxMsg.getT() instanceof PayMsgForAlbum && "6".equals(((PayMsgForAlbum) rxMsg.getT()).getType())) {
                            getMsg = true;
                            ViewUtils.showLog("支付了相册");
                        }
                        return getMsg;
                    }
                })
                .map(new Function<RxMsg, PayMsgForAlbum>() {
                    @Override
                    public PayMsgForAlbum apply(RxMsg rxMsg) throws Exception {
                        return (PayMsgForAlbum) rxMsg.getT();
                    }
                })
                .subscribe(new Consumer<PayMsgForAlbum>() {
                    @Override
                    public void accept(PayMsgForAlbum payMsgForAlbum) throws Exception {
                        // A failed payment is only logged; success goes through message 104 so the
                        // view change happens in the Handler.
                        if (!payMsgForAlbum.isSuccess()) {
                            ViewUtils.showLog("支付失败");
                        } else {
                            ViewUtils.showLog("支付成功");
                            handler.sendEmptyMessage(104);
                        }
                    }
                });

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops new payment events, then removeCallbacksAndMessages(null) drops
        // any 100 or 104 messages still queued, so none touch views after destroy.
        if (payAlbumDisposable != null && !payAlbumDisposable.isDisposed()) {
            payAlbumDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.btn_open, R.id.tv_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tab:
                break;
            case R.id.btn_open://解锁
                // Guards against a click before PriceUtils has delivered prices, because both
                // dialogs format their text from mPriceBean.
                if (mPriceBean == null) {
                    showToast("数据获取中，请稍后...");
                    return;
                }

                // A VIP state above 1 selects the one-button dialog at the VIP price; any other
                // value, for example 0 or 1, gets the two-button dialog quoting both prices and
                // offering VipNewActivity.
                if (userInfoBean.getAppUser().getVipState() > 1) {
                    DialogUtils.getInstance().showLookWx(OtherPicListActivity.this, R.drawable.paid_photo_popup, "您是VIP用户只需" + mPriceBean.getLookWomenPhotoVipDia() + "钻石即可解锁哦", "解锁后可永久查看TA的私密相册,并且对方马上能收到您的消息哦！", "大方的解锁", new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_sure://解锁
                                    tDialog.dismiss();
                                    // The dialog is dismissed before picpay, which shows its own
                                    // progress indicator.
                                    picpay();
                                    break;
                                case R.id.iv_dialog_close://取消
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    DialogUtils.getInstance().TowButtonDialog(OtherPicListActivity.this, R.drawable.paid_photo_popup, "普通用户需" + mPriceBean.getLookWomenPhotoDia() + "钻石即可解锁哦", "解锁后可永久查看TA的私密相册,并且对方马上能收到您的消息哦！会员解锁只需" + mPriceBean.getLookWomenPhotoVipDia() + "钻石哦！", "直接解锁", "开通会员", new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.iv_dialog_close://取消
                                    tDialog.dismiss();
                                    break;
                                case R.id.btn_dialog_left:
                                    tDialog.dismiss();
                                    picpay();
                                    break;
                                case R.id.btn_dialog_right:
                                    // Opening the VIP page performs no payment, and the user must
                                    // press unlock again afterwards; userInfoBean is not reloaded
                                    // here, so the VIP check still uses the state read in
                                    // initView.
                                    startNewActivity(VipNewActivity.class);
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    });
                }

                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns early on a null or empty list, leaving both grids as they were. Otherwise type 1
     * goes public, type 3 goes private, and any other type is dropped: types [1, 3, 1, 2] yield
     * two public photos, one private and one ignored.
     */
    private void setDataAdapter(List<PicBean> picBeans) {

        if (picBeans == null || picBeans.size() < 1) {
            return;
        }
        picBeanList_public.clear();
        picBeanList_privte.clear();
        for (int i = 0; i < picBeans.size(); i++) {

            if (picBeans.get(i).getType() == 1) {
                picBeanList_public.add(picBeans.get(i));
            } else if (picBeans.get(i).getType() == 3) {
                picBeanList_privte.add(picBeans.get(i));
            }
        }

        if (picBeanList_public.size() > 0) {
            // Each PicBean becomes a PublicImage with only cover and pic_type filled, and the
            // adapter is then given this new list instead of the images field.
            addImageAdapter.remove(0);

            List<PublicImage> images1 = new ArrayList<>();
            for (int j = 0; j < picBeanList_public.size(); j++) {
                PublicImage publicImage = new PublicImage();
                publicImage.cover = picBeanList_public.get(j).getPhoto();
                publicImage.setPic_type(picBeanList_public.get(j).getPhotoState());
                images1.add(publicImage);
            }
            addImageAdapter.setData(images1);
            addImageAdapter.notifyDataSetChanged();

        } else {
            // With no type-1 photos the public grid is hidden and the no-data text shown, the same
            // as in the Handler's empty-album case.
            gvImage.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }

        //私密相册
        if (picBeanList_privte.size() > 0) {
            addImageAdapter_pay.remove(0);

            List<PublicImage> images1 = new ArrayList<>();
            for (int j = 0; j < picBeanList_privte.size(); j++) {
                PublicImage publicImage = new PublicImage();
                publicImage.cover = picBeanList_privte.get(j).getPhoto();
                publicImage.setPic_type(picBeanList_privte.get(j).getPhotoState());
                images1.add(publicImage);
            }
            addImageAdapter_pay.setData(images1);
            addImageAdapter_pay.notifyDataSetChanged();

        } else {
            // With no type-3 photos the private section shows the not-uploaded placeholder with
            // one icon; the lock layout's visibility is not changed.
            tvHaspic.setText("她暂未上传私密照片");
            ivPicIcon1.setVisibility(View.VISIBLE);
            ivPicIcon2.setVisibility(View.GONE);
            ivPicIcon3.setVisibility(View.GONE);
        }
    }

    /**
     * 相册数据转为PicBean
     */
    private List<PicBean> getPicList(List<OtherPicBean.AlbumsBean> albums) {
        List<PicBean> picBeans = new ArrayList<>();
        for (int i = 0; i < albums.size(); i++) {
            PicBean bean = new PicBean();
            bean.setId(albums.get(i).getId());
            bean.setCreateTime(albums.get(i).getCreateTime());
            bean.setPhoto(albums.get(i).getPhoto());
            bean.setPhotoBucket(albums.get(i).getPhotoBucket());
            bean.setPhotoKey(albums.get(i).getPhotoKey());
            bean.setPhotoState(albums.get(i).getPhotoState());
            bean.setUserId(albums.get(i).getUserId());
            bean.setType(albums.get(i).getType());
            picBeans.add(bean);
        }

        return picBeans;
    }


    /**
     * 获取相册
     */
    private void getPic() {
        // The sign is the md5 of the user id concatenated with targeId, the same formula picpay
        // uses; for id 12 and target "34" it hashes "1234".
        final BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setOtherId(targeId);
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getOtherPics(baseModel, new ApiCallBack() {

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                // A null bound view is treated as a finished activity, and the response is
                // dropped.
                if (tvTab == null) return;
                BaseEntity1<OtherPicBean> baseEntity = (BaseEntity1<OtherPicBean>) object;
                if (baseEntity == null) return;
                // A status other than 200 shows the server message and posts nothing, so the grids
                // keep their previous content.
                if (baseEntity.getStatus() != 200) {
                    ViewUtils.showLog("msg===>" + baseEntity.getMsg() + "code==>" + baseEntity.getStatus());
                    showToast(baseEntity.getMsg() + "");
                    return;
                }
                // Data is handed to the Handler as message 100, and setDataAdapter runs there.
                Message msg = new Message();
                msg.obj = baseEntity.getData();
                msg.what = 100;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // onComplete stops the pull-to-refresh spinner for both the initial load and
                // pulled refreshes; the null check covers a completion arriving after the views
                // are gone.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 付费解锁私密相册
     */
    private void picpay() {
        // The progress dialog shown here is dismissed only in onComplete. Compared with getPic,
        // the request adds mobile "2" and the app version code.
        ViewUtils.showprogress(this);
        final BaseModel baseModel = new BaseModel();
        baseModel.setOtherId(targeId);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setMobile("2");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.pic_pay(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("getgroup_onFailure==>" + e.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("getgroup_erro==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                if (tvTab == null) return;
                if (baseEntity == null) return;
                // Status 200 reveals the private grid directly without reloading the album, so it
                // shows whatever private photos the last getPic delivered. Status 403 offers a
                // dialog whose confirm opens GiftListActivity, and any other status shows the
                // server message.
                if (baseEntity.getStatus() == 200) {
                    if (gvImagePrivte != null) {
                        llIspayPicLayout.setVisibility(View.GONE);
                        gvImagePrivte.setVisibility(View.VISIBLE);
                    }
                } else if (baseEntity.getStatus() == 403) {
                    ViewUtils.showTwoButtonDialogNo(OtherPicListActivity.this, true, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNewActivity(GiftListActivity.class);
                        }
                    });
                } else {
                    showToast(baseEntity.getMsg() + "");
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
