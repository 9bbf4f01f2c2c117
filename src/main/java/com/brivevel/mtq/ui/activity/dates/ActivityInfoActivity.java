/*
 * Shows one activity fetched from the server by the id passed in the intent, and lets the current
 * user sign up for it. initView reads the local user and the id, initEvent requests the activity
 * and listens for voice-recording events, and setContent fills the views and sets the sign-up
 * button state. Tapping sign-up runs baoming, which branches on sex code: code 1 pays in diamonds
 * through baomingToServer, while any other code must attach a photo, voice or video that is
 * uploaded and then passed to sendDestroyMsgRong. Both paths post the same sign-up request and, on
 * status 200, open the chat with the activity's owner and close this screen. Fields such as
 * targeId, date_sex and isHasActivity keep their defaults until setContent runs after a successful
 * info request.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateInfo;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDestroyVioceMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.smollgroup.DestroyAfterLookMessage;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.user.RenZhengActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.ui.activity.video.TakeVideoActivity;
import com.brivevel.mtq.ui.activity.video.VideoListLoacalActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.RecordVoiceDialog;
import com.brivevel.mtq.view.WrapLayout;
import com.brivevel.mylibrary.image.LoadImage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that shows one activity and handles signing up for it. Sign-up needs a photo, voice or
 * video for users whose sex code is not 1, and a diamond payment for sex code 1. The view fields
 * below are bound by ButterKnife from the layout returned by getLayoutId. The remaining fields are
 * filled as the server replies arrive.
 */
public class ActivityInfoActivity extends BaseActivity {

    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(R.id.tv_age_boy)
    TextView tvAgeBoy;
    @BindView(R.id.tv_vip_value)
    TextView tvVipValue;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    @BindView(R.id.tv_activity_qixian)
    TextView tvActivityQixian;
    @BindView(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @BindView(R.id.tv_activity_adress)
    TextView tvActivityAdress;
    @BindView(R.id.ll_baoming)
    LinearLayout llBaoming;
    @BindView(R.id.tv_activity_user_stata)
    TextView tvActivityUserStata;
    @BindView(R.id.iv_tag1)
    ImageView ivTag1;
    @BindView(R.id.iv_tag2)
    ImageView ivTag2;
    @BindView(R.id.iv_tag3)
    ImageView ivTag3;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_activity_type)
    TextView tvActivityType;

    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.wl_pingjia)
    WrapLayout wlPingjia;
    @BindView(R.id.tv_loadmore_pingjia)
    TextView tvLoadmorePingjia;

    @BindView(R.id.tv_rat_tag)
    TextView tvRatTag;
    @BindView(R.id.ratb_pingfen)
    RatingBar ratbPingfen;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.iv_iamge_icon)
    ImageView ivIamgeIcon;
    @BindView(R.id.iv_tag4)
    ImageView ivTag4;
    @BindView(R.id.iv_yuyin_icon)
    ImageView ivYuyinIcon;
    @BindView(R.id.iv_shipinrenzheng_icon)
    ImageView ivShipinrenzhengIcon;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.cv_pic_layout)
    CardView cvPicLayout;
    /**
     * The logged-in user, read once in initView. getInfo, baoming and every signed request take
     * the user id and token from it.
     */
    private UserInfoBean userInfoBean;
    /**
     * Id of the shown activity, taken from the "activity_id" extra. It is sent as the activity id
     * in the info request and in both sign-up requests.
     */
    private String dateid = "";
    /**
     * Activity returned by the info request. It stays null until setContent runs, and the click
     * cases for the picture and the voice row read it.
     */
    private ActivityBean activityBean;
    private AppUserTime timeBean;
    /**
     * Last status code returned by the hello check in chceHelloSetTxt.
     */
    private int stata =0;
    /**
     * User id of the activity's owner, set in setContent. It is used to open that user's profile,
     * comments and chat, and as the receiver of sign-up messages.
     */
    private String targeId ="";
    private String targeName="";
    private String dateName ="";
    /**
     * Sex code of the activity's owner, set in setContent. baoming refuses sign-up when the
     * current user's sex code equals it. Its default of 1 applies only until the info request
     * succeeds.
     */
    private int date_sex =1;
    /**
     * setContent sets this to 2 when the server reports the user already signed up. In that case
     * baoming opens the chat instead of signing up again.
     */
    private int isHasActivity =1;//1是没有
    /**
     * Created lazily on the first voice sign-up and reused after that, so repeated taps show the
     * same dialog instance.
     */
    private RecordVoiceDialog recordVoiceDialog;
    private RxPermissions rxPermissions;

    /**
     * Uploader for video files, created in initEvent. upLoadVideo uses it.
     */
    private UpLoadUtils uploadFile;
    /**
     * Subscription to the app-wide RxBus for voice-recording results. onDestroy disposes it so
     * events are no longer handled after the screen closes.
     */
    private Disposable busDisposable;
    /**
     * Starts this screen for one activity. The id travels as the "activity_id" extra, which
     * initView reads.
     */
    public static void jump(Context context,String id){
        context.startActivity(new Intent(context, ActivityInfoActivity.class).putExtra("activity_id",id));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_activityinfo;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        // Sets the title bar text, then loads the activity id and the cached user. getInfo later
        // dereferences userInfoBean, so this method has to run before initEvent.
        tvTab.setText("活动详情");
        dateid = getIntent().getStringExtra("activity_id");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        if(userInfoBean != null&&userInfoBean.getAppUser() != null){
            // Fetches the current user's price data asynchronously. The callback only stores the
            // result in mPriceBean.
            PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
                @Override
                public void getPrice(PriceBean priceBean) {
                    mPriceBean = priceBean;
                }
            });
        }
        rxPermissions = new RxPermissions(this);
        // When Constant.isOpenStart is false, the rating label and the rating bar are hidden.
        // setContent still sets the rating value.
        if(!Constant.isOpenStart){
            tvRatTag.setVisibility(View.GONE);
            ratbPingfen.setVisibility(View.GONE);
        }
    }
/**
 * Price data delivered by the PriceUtils callback in initView. It stays null until that callback
 * runs.
 */
private PriceBean mPriceBean;
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initEvent() {
        // The info request goes out first. The bus subscription below handles voice results that
        // RecordVoiceDialog posts after a voice sign-up.
        getInfo();
        uploadFile = new UpLoadUtils();
        // Each bus event is cast to RxMsg and only those whose payload is an RxDestroyVioceMsg
        // pass the filter. Each such message dismisses the progress dialog and signs up with the
        // recorded voice URL as attachment type 2.
        busDisposable = RxBus.getInstance().toObservable()
                .map(o-> (RxMsg)o)
                .filter(o->{

                return o.getT() instanceof RxDestroyVioceMsg;
                })
                .map(o-> o.getT())
                .subscribe(o->{
                    // A null tvTab means the bound views are gone, so the event is ignored.
                    if(tvTab != null){
                        RxDestroyVioceMsg msg = (RxDestroyVioceMsg)(o);
                        if(msg != null){
                            ViewUtils.dismissdialog();
                            sendDestroyMsgRong(msg.getUrl(),dateid,2);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back,R.id.iv_header,R.id.iv_pic,R.id.ll_baoming,R.id.ll_yuyin_layout,R.id.tv_loadmore_pingjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the owner's comment list, keyed by the targeId that setContent stored.
            case R.id.tv_loadmore_pingjia:
                OtherCommentActivity.jump(this,targeId);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_header:
                startActivity(new Intent(this, OtherInfoActivity.class).putExtra("targeId",targeId));
                break;
            // When clicked, a video URL takes precedence over a photo. setContent checks the photo
            // first when it decides what to display.
            case R.id.iv_pic:
                if(!TextUtils.isEmpty(activityBean.getVideo())){
                    PlayVideoActivity.jump(this,activityBean.getVideo());
                }else if(!TextUtils.isEmpty(activityBean.getPhoto())){
                    BigImageActivity.jump(this,activityBean.getPhoto(),ivPic);
                }
                break;
            case R.id.ll_baoming:
                baoming();
                break;
            case R.id.ll_yuyin_layout:
                // Plays the activity's voice clip through a helper that receives this user's id
                // and the fragment manager.
                UserUtil.playVoice(getSupportFragmentManager(),activityBean.getVoice(),this,userInfoBean.getAppUser().getId());
                break;
        }
    }
    /**
     * Checks run in a fixed order: missing user, same sex code as the owner, already signed up,
     * then the payment or attachment path. The same-sex check comes first, so a same-sex user sees
     * the refusal even after signing up.
     */
    private void baoming() {
        if(userInfoBean.getAppUser()==null)return;
        if (userInfoBean.getAppUser().getSex() == date_sex){
            DialogUtils.getInstance().showDialogOneButton(this, "只有异性才能报名哦","知道了");
            return;
        }
        // Already signed up, so the chat with the owner opens instead of a second sign-up.
        if(isHasActivity==2){
            ChartNewActivity.jump(this,targeId,targeName,"3","");
            return;
        }
        if (userInfoBean.getAppUser().getSex() == 1) {
            // Sex code 1 pays diamonds. The activity price string is parsed as an int and compared
            // with the balance. For example, a balance of 50 with price "30" shows the confirm
            // dialog, while price "80" shows the recharge dialog that leads to GiftListActivity.
            if (userInfoBean.getAppUser().getDiamondNum()>=Integer.parseInt(this.activityBean.getPrice())) {
                DialogUtils.getInstance().showDateCall(this, "您还有"+userInfoBean.getAppUser().getDiamondNum()+"钻石，报名成功将冻结"+this.activityBean.getPrice()+"钻石,完成活动后将转入对方账户", new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        switch (view.getId()) {

                            // Only the confirm button sends the sign-up. Closing the dialog sends
                            // nothing.
                            case R.id.btn_dialog_sure:
                                tDialog.dismiss();
                                baomingToServer();
                                break;
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                        }
                    }
                });
            } else {
                DialogUtils.getInstance().showDialogDate(this, "您的钻石不足，报名活动需"+activityBean.getPrice()+"钻石，是否去充值钻石？", "取消", "去充值", R.mipmap.date_goumai_bg,
                        new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.btn_queren:
                                        tDialog.dismiss();
                                        startNewActivity(GiftListActivity.class);
                                        break;
                                    case R.id.btn_quxiao:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        });
            }
        } else {
            // Any sex code other than 1 signs up by sending media instead of diamonds.
            grilBaoming();
        }

    }

    /**
     * Requires real-photo verification (authRealPhoto == 1). Otherwise a dialog offers to open
     * RenZhengActivity. The activity type picks the attachment: type 2 asks for voice, type 3 asks
     * for video, and any other type asks for a photo. The number passed on is the attachment kind
     * that showSelectData branches on.
     */
    private void grilBaoming() {
        if (userInfoBean.getUserDesc().getAuthRealPhoto() == 1) {
            if (activityBean.getActivityType() == 2) {
                showSelectData("您报名的活动需发送语音,对方才可看到报名,完成活动即可获得钻石奖励哦！",2);
            } else if (activityBean.getActivityType() == 3) {
                showSelectData("您报名的活动需发送视频,对方才可看到报名哦,完成活动即可获得钻石奖励哦！",3);
            }else {
                showSelectData("您报名的活动需发送照片,对方才可看到报名哦,完成活动即可获得钻石奖励哦！",1);
            }
        }else {
            DialogUtils.getInstance().showBecomeVip_gril(this, R.mipmap.wechat_popover_icon, "温馨提示", "只有真人认证通过后才能报名别人的活动额！", new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.btn_dialog_sure:
                            tDialog.dismiss();
                            startNewActivity(RenZhengActivity.class);
                            break;
                        case R.id.iv_dialog_close:
                            tDialog.dismiss();
                            break;
                    }
                }
            });
        }
    }
    /**
     * Shows the sign-up explanation. When the dialog's tv_close button is pressed, it starts the
     * capture flow for the given kind: 1 photo, 2 voice, 3 video. The dialog is dismissed right
     * after the permission request is started, so permission results arrive after it is gone.
     */
    private void showSelectData(String content,final int type){
        DialogUtils.getInstance().showDialogActivity(this, "报名活动",
                content, "确定", new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.tv_close:
                                switch (type){
                                    case 1:
                                        // The photo path needs camera, storage and phone-state
                                        // permissions. When all are granted, one photo is taken
                                        // with request code 10, which onActivityResult uploads.
                                        rxPermissions.request(Manifest.permission.CAMERA
                                                ,Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                ,Manifest.permission.READ_PHONE_STATE)
                                                .subscribe(aBoolean -> {
                                                    if(aBoolean){
                                                        TakePhotoActivity.startActivityForSiglePhoto(ActivityInfoActivity.this,10,false);
                                                    }else {
                                                        showToast("请打开权限才能使用哦");
                                                    }
                                                });
                                        break;
                                    case 2:
                                        startRecordVoice();
                                        break;
                                    case 3:
                                        // The video path needs storage, audio and camera
                                        // permissions. Once granted, message 105 is posted to the
                                        // handler with a 300 ms delay, and the handler then shows
                                        // the upload-or-record dialog.
                                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,Manifest
                                                .permission.CAMERA)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if(aBoolean){
                                                            handler.sendEmptyMessageDelayed(105,300);
                                                        }
                                                    }
                                                });
                                        break;
                                }
                                tDialog.dismiss();
                                break;
                        }
                    }
                });
    }

    /**
     * Voice sign-up shows the recording dialog once storage and audio permissions are granted. The
     * recorded result comes back through the RxBus subscription set up in initEvent, not through a
     * return value.
     */
    private void startRecordVoice() {
        if(recordVoiceDialog == null){
            recordVoiceDialog = RecordVoiceDialog.newInstance(2);
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    recordVoiceDialog.show(getSupportFragmentManager(), RecordVoiceDialog.class.getSimpleName());
                }
            }
        });
    }

    /**
     * Requests the activity details signed with the MD5 of the user id. Status 403 shows an expiry
     * dialog that closes the screen when tapped. Status 200 passes the data to setContent. Any
     * other status is ignored apart from the log line.
     */
    private void getInfo() {
        if(userInfoBean.getAppUser()==null)
            return;
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setActivityId(dateid);
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.getActivityInfo(baseModel, new ApiCallBack<BaseEntity1<ActivityBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("dateinfo==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1<ActivityBean> entity) {
                super.onSuccess(entity);
                ViewUtils.showLog("state==>"+entity.getStatus());
                // A null view means the screen's views are already gone, so the reply is dropped.
                if(tvActivityAdress == null)return;
                if (entity.getStatus()==403) {
                    DialogUtils.getInstance().showDialogOneButton(ActivityInfoActivity.this, "该活动已过期，请查看其他活动", "知道了", new DialogUtils.OnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                } else {
                    if(entity == null)return;
                    if(entity.getStatus() ==200)
                        setContent(entity.getData());
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void setItemViewVisible(View textView, int visible) {
        textView.setVisibility(visible);
    }

    private void setItemText(TextView textView, String txt) {

        // The empty-string prefix turns a null txt into the text "null" instead of passing null to
        // setText.
        textView.setText("" + txt);
    }


    /**
     * Stores the owner's id, name and sex code for the click handlers, then fills every view. A
     * null bean shows a toast and leaves all fields at their defaults. This method also sets
     * isHasActivity to 2 when isSign is 1, which changes what baoming does.
     */
    private void setContent(ActivityBean activityBean) {
        if (activityBean == null){
            showToast("抱歉暂未获取到该条活动信息，请查看其他的活动");
            return;
        }
        this.activityBean = activityBean;
        date_sex = activityBean.getSex();
        targeId = activityBean.getUserId();
        targeName = activityBean.getNick();
        AppUserUtil.getRongUserHeader(targeId,null,true);
        // dateName is the readable activity type. baomingToServer puts it in the greeting message
        // sent after sign-up.
        dateName = MyDateUtils.getActivityType(activityBean.getActivityType());

        MyDateUtils.setActivityLable(this,wlPingjia, activityBean.getLabelList());
        tvUsername.setText(activityBean.getNick());
        LoadImage.getInstance().load(this, ivHeader
                , activityBean.getUserheads());
        tvActivityDesc.setText("" + activityBean.getContent());
        tvActivityType.setText(MyDateUtils.getActivityType(activityBean.getActivityType()));
        ivTag1.setImageResource(MyDateUtils.getActivityTypeRes(activityBean.getActivityType()));
        //设置活动期限
        if(activityBean.getOverTime()!=null) {

            // overTime is parsed as a long and divided by 1000 before formatting. For example,
            // 1700000000000 becomes 1700000000 before it is passed to stampToYyyyMMddHHmm. A
            // non-numeric string throws NumberFormatException.
            long timestap = Long.parseLong(activityBean.getOverTime());
            String s = TimeUtil.stampToYyyyMMddHHmm(timestap / 1000);
            setItemText(tvActivityQixian, "" + s);
        }

        // Address rule: an empty province shows the city alone, a province equal to the city shows
        // it once, and otherwise the text is "province-city". For example, province A and city B
        // give "A-B".
        if (TextUtils.isEmpty(activityBean.getProvince()))
            tvActivityAdress.setText(activityBean.getCity());
        else if(activityBean.getProvince().equals(activityBean.getCity())){
            tvActivityAdress.setText(activityBean.getCity());
        }else {
            tvActivityAdress.setText(activityBean.getProvince() + "-" + activityBean.getCity());
        }

        ratbPingfen.setRating(activityBean.getLevel());
        // For time type 1, activityTime is divided by 60 to show hours. When it divides evenly,
        // such as "120", the price reads as 2 hours. Otherwise, such as "90", the value 1.5 goes
        // through AppUserUtil.toYuan1 for formatting. Any other time type shows a negotiable
        // duration.
        if (activityBean.getTimeType() == 1) {
            if (Double.parseDouble(activityBean.getActivityTime())%60==0) {

                tvActivityPrice.setText(activityBean.getPrice() + "钻石/" + (int)(Double.parseDouble(activityBean.getActivityTime())/60) + "小时");
                // When isSign is 1, the button shows the signed-up look and isHasActivity becomes
                // 2. Otherwise only sex code 1 sees the price and duration on the button.
                if(activityBean.getIsSign() == 1){
                    tvBaoming.setText("已报名");
                    isHasActivity = 2;
                    ivIamgeIcon.setImageResource(R.mipmap.baominghuodong_white);
                    llBaoming.setBackgroundResource(R.mipmap.yibaoming);
                }else {
                    if (userInfoBean.getAppUser().getSex() == 1) {
                        tvBaoming.setText("报名(" + activityBean.getPrice() + "钻石/" + (int)(Double.parseDouble(activityBean.getActivityTime())/60) + "小时)");
                    } else {
                        tvBaoming.setText("报名");
                    }
                }
            } else {

                tvActivityPrice.setText(activityBean.getPrice() + "钻石/" + AppUserUtil.toYuan1( (Double.parseDouble(activityBean.getActivityTime())/60)+"") + "小时");
                if(activityBean.getIsSign() == 1){
                    tvBaoming.setText("已报名");
                    isHasActivity = 2;
                    ivIamgeIcon.setImageResource(R.mipmap.baominghuodong_white);
                    llBaoming.setBackgroundResource(R.mipmap.yibaoming);
                }else{
                    if (userInfoBean.getAppUser().getSex() == 1) {
                        tvBaoming.setText("报名(" + activityBean.getPrice() + "钻石/" + AppUserUtil.toYuan1( (Double.parseDouble(activityBean.getActivityTime())/60)+"") + "小时)");
                    } else {
                        tvBaoming.setText("报名");
                    }
                }
            }
        } else {
            tvActivityPrice.setText(activityBean.getPrice() + "钻石/时长面议");
            if(activityBean.getIsSign() == 1){
                tvBaoming.setText("已报名");
                isHasActivity = 2;
                ivIamgeIcon.setImageResource(R.mipmap.baominghuodong_white);
                llBaoming.setBackgroundResource(R.mipmap.yibaoming);
            }else {
                if (userInfoBean.getAppUser().getSex() == 1) {
                    tvBaoming.setText("报名(" + activityBean.getPrice() + "钻石/时长面议)");
                } else {
                    tvBaoming.setText("报名");
                }
            }
        }

        // Runs after the button text is set, because a successful hello check with isSign 1
        // replaces that text with "send message".
        chceHelloSetTxt(activityBean.getUserId(),activityBean.getIsSign());

        tvActivityUserStata.setText(MyDateUtils.getUserTag(activityBean.getReputation()));
        // The reputation color comes from a helper as a color string. Color.parseColor throws
        // IllegalArgumentException if the helper returns a string it cannot parse.
        tvActivityUserStata.setTextColor(Color.parseColor(MyDateUtils.getUserTagColor(activityBean.getReputation())));
        // For owner sex code 1, only the tvAgeBoy age field is shown. For any other code, the
        // other age field is shown, and the tag shows "真实" for real-photo verification, else "优质"
        // for video verification, else nothing.
        if (activityBean.getSex() == 1) {
            setItemViewVisible(tvAgeBoy, View.VISIBLE);
            setItemViewVisible(tvAge, View.GONE);
            setItemViewVisible(tvUserTag, View.GONE);
            setItemText(tvAgeBoy, "" + activityBean.getAge());
        } else {
            setItemViewVisible(tvAgeBoy, View.GONE);
            setItemViewVisible(tvAge, View.VISIBLE);
            setItemText(tvAge, "" + activityBean.getAge());
            setItemText(tvActivityDesc, "" + activityBean.getContent());
            if (activityBean.getAuthRealPhoto() == 1) {
                setItemViewVisible(tvUserTag, View.VISIBLE);
                tvUserTag.setText("真实");
                tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (activityBean.getAuthVideo() == 1) {
                setItemViewVisible(tvUserTag, View.VISIBLE);
                tvUserTag.setText("优质");
                tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(tvUserTag, View.GONE);
            }
        }
        // Media priority: a photo is shown first, then a video with a placeholder image and play
        // icon, then a voice row. When none of the three is present, both media areas are hidden.
        if (!TextUtils.isEmpty(activityBean.getPhoto())) {
            cvPicLayout.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            llYuyinLayout.setVisibility(View.GONE);
            LoadImage.getInstance().load(this, ivPic,activityBean.getPhoto());
        } else if(!TextUtils.isEmpty(activityBean.getVideo())){
            cvPicLayout.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            llYuyinLayout.setVisibility(View.GONE);
            ivPic.setImageResource(R.mipmap.touxiang);
        } else {
            cvPicLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(activityBean.getVoice())) {
                cvPicLayout.setVisibility(View.GONE);
                llYuyinLayout.setVisibility(View.VISIBLE);
                // The voice duration is computed asynchronously from the URL and written into the
                // voice row when it arrives.
                AppUserUtil.getVoiceTimeSec2(activityBean.getVoice())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        tvActivityYuyin.setText(s);
                    }
                });
            } else {
                cvPicLayout.setVisibility(View.GONE);
                llYuyinLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Checks the relation with the owner. The sign is the MD5 of this user's id concatenated with
     * the owner's id, so for ids "12" and "34" it hashes "1234". Status 200 together with isSign 1
     * turns the button into the send-message style. Failures are only logged.
     */
    private void chceHelloSetTxt(String id,final int isSign) {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()+id));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setOtherId(id);
        ApiRequest.checkHello(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>"+t.getMessage());
            }

            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
               BaseEntity1 base = (BaseEntity1)entity;

                stata = base.getStatus();
                if(stata == 200){
                    if(isSign == 1) {
                        tvBaoming.setText("发送消息");
                        ivIamgeIcon.setImageResource(R.mipmap.fasongxinxi_white);
                        llBaoming.setBackgroundResource(R.mipmap.fasongxiaoxi_new);
                    }
                }
            }
        });
    }
    /**
     * Looks up date data between this user and info's user. Non-null data with status 200 sets
     * isHasActivity to 2, and any other reply sets it back to 1, so the last reply to arrive
     * decides what baoming does.
     */
    private void getDatedata( DateInfo info) {
        ApiRequest.getdateDatanew_chart(Md5Util.md5(userInfoBean.getAppUser().getId()),info.getUserId(),userInfoBean.getAppUser().getToken()
                ,userInfoBean.getAppUser().getId(),new ApiCallBack<BaseEntity1<DateInfo>>() {
            @Override
            public void onFailure(Throwable t) {

                ViewUtils.showLog("error==>"+t.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ViewUtils.showLog("error==>"+t.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1<DateInfo> entity) {
                super.onSuccess(entity);
                // A null view means the screen's views are gone, so the reply is dropped.
                if(tvActivityDesc == null)return;
                if(entity.getData()!=null &&entity.getStatus() ==200){
                    /**
                     * 已经赴约
                     */

                    isHasActivity = 2;

                }else {
                    isHasActivity = 1;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    /**
     * Diamond sign-up. It shows a progress dialog, posts the sign-up with mobile code "2" and the
     * app version code, and onComplete hides the dialog. On status 200 it sends a text greeting
     * naming the activity type, opens the chat and finishes this screen. Other statuses show the
     * server's message and leave the screen open.
     */
    private void baomingToServer() {
        if(userInfoBean == null)return;
        ViewUtils.showprogress(this,"正在报名活动请稍后....");
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setActivityId(dateid);
        baseModel.setMobile("2");
        baseModel.setAppVersion(""+Utils.getVersionCode(this));
        ApiRequest.baoming_dia(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>"+t.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ViewUtils.showLog("onErorr=="+t.getMessage());
            }

            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                if(tvTab == null)return;
               BaseEntity1 base = (BaseEntity1)entity;
                if(base.getStatus() == 200){
                    showToast("报名成功");
                    RongYunUtil.getInstance().sendTextMsg(targeId, Conversation.ConversationType.PRIVATE, "hello！我报名了你的"+dateName+"活动，希望你能同意哦！");
                    ChartNewActivity.jump(ActivityInfoActivity.this,targeId,targeName,"3","");
                    finish();
                }else {
                    showToast( base.getMsg());
                    ViewUtils.showLog("baoming===>"+base.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * Media sign-up. It posts the same request as baomingToServer, and on status 200 sends the
     * uploaded URL to the owner as a DestroyAfterLookMessage with the kind code (1 photo, 2 voice,
     * 3 video). The payload carries the activityid argument, while the request body uses the
     * dateid field. The chat opens and the screen finishes without waiting for the send callback,
     * so a send failure only reaches the log.
     */
    private void sendDestroyMsgRong(String url,String activityid,int type){
        if(userInfoBean == null)return;
        ViewUtils.showprogress(this,"正在报名活动请稍后....");
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setActivityId(dateid);
        baseModel.setMobile("2");
        baseModel.setAppVersion(""+Utils.getVersionCode(this));
        ApiRequest.baoming_dia(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>"+t.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ViewUtils.showLog("onErorr=="+t.getMessage());
            }

            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                if(tvTab == null)return;
               BaseEntity1 base = (BaseEntity1)entity;
                if(base.getStatus() == 200){
                    showToast("报名成功");
                    DestroyAfterLookMessage messageRaw = DestroyAfterLookMessage.obtain(userInfoBean.getAppUser().getId(),url,activityid,type);
                    io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targeId, Conversation.ConversationType.PRIVATE,messageRaw);
                    // The two strings are the push title and push content shown to the receiver.
                    // Of the send callbacks, only the error case does anything, and it only logs.
                    RongIM.getInstance().sendMessage(message, "活动消息", "蜜糖圈有人邀请你参加TA的活动", new IRongCallback.ISendMediaMessageCallback() {
                        @Override
                        public void onProgress(io.rong.imlib.model.Message message, int i) {

                        }

                        @Override
                        public void onCanceled(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                            ViewUtils.showLog("发送失败"+errorCode);
                        }
                    });
                    ChartNewActivity.jump(ActivityInfoActivity.this,targeId,targeName,"3","");
                    finish();
                }else {
                    showToast( base.getMsg());
                    ViewUtils.showLog("baoming===>"+base.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * Asks whether to pick an existing video or record a new one. The choice is routed through the
     * handler as message 103 (pick from the local list) or 104 (record).
     */
    private void showSelectVide(){
        DialogUtils.getInstance().showDialogVideo(this, holder -> {
            TextView tv_hint = holder.getView(R.id.tv_hint);
            TextView tv_item_1 = holder.getView(R.id.tv_item_1);
            TextView tv_item_2 = holder.getView(R.id.tv_item_2);
            tv_hint.setText("上传好看的视频会加大活动的成功率哦！");
            tv_hint.setTextColor(Color.parseColor("#E22B60"));
            tv_item_1.setText("上传视频");
            tv_item_2.setText("拍摄视频");
        }, (viewHolder, view1, tDialog1) -> {

            switch (view1.getId()) {
                case R.id.tv_cancel:
                    tDialog1.dismiss();
                    break;
                case R.id.tv_item_1:
                    handler.sendEmptyMessage(103);
                    tDialog1.dismiss();
                    break;
                case R.id.tv_item_2:
                    handler.sendEmptyMessage(104);
                    tDialog1.dismiss();
                    break;
            }
        });

    }

    /**
     * Message codes: 103 opens the local video list for result code 102, 104 starts video
     * recording, and 105 shows the video source dialog. Other codes are ignored.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 103:
                    startActivityForResult(new Intent(ActivityInfoActivity.this, VideoListLoacalActivity.class), 102);
                    break;
                case 104:
                    TakeVideoActivity.jump(ActivityInfoActivity.this);
                    break;
                case 105:
                    showSelectVide();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the photo taken in showSelectData. The single path is uploaded, and
        // the first uploaded URL is sent as attachment kind 1. An empty upload list stops the flow
        // with no message.
        if(requestCode == 10){

            if(data == null)return;
            String path = TakePhotoActivity.getDataPath(data);

            ArrayList<String> datas = new ArrayList<>();
            datas.add(path);
            UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, datas, new io.reactivex.functions.Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> uploadFileInfoList) throws Exception {
                    if(uploadFileInfoList.size()==0)return;
                    UploadFileInfo<String> info = uploadFileInfoList.get(0);
                    ViewUtils.showLog("getKey==>"+info.getKey());
                    ViewUtils.showLog("getBucket==>"+info.getBucket());
                    ViewUtils.showLog("getUrl==>"+info.getUrl());
                    sendDestroyMsgRong(info.getUrl(),dateid,1);
                }
            });

        }else {
            switch (requestCode){
                case 100:
                    if (data != null) {
                        final String video_path = data.getStringExtra("path");
                        final long timeCount = data.getLongExtra("timeCount",-1L);
                        ViewUtils.showLog("video_path==>"+video_path);
                        ViewUtils.showLog("timeCount==>"+timeCount);
                        // The file is rejected only when the path is empty and the duration is
                        // below 2. For example, path "" with the default -1 is rejected, while a
                        // non-empty path is uploaded even with duration -1.
                        if(TextUtils.isEmpty(video_path)&&timeCount<2){
                            showToast("未解析到视频文件，请重试！");
                            return;
                        }

                        upLoadVideo(video_path);
                    }
                    break;
                case 102:
                    // The local video list must return result code 102. The chosen file comes back
                    // under the "video_url" extra and is uploaded like a recorded one.
                    if (requestCode == 102 && resultCode == 102) {
                        //回传Video用于发送
                        String filepath = data.getStringExtra("video_url");
                        ViewUtils.showLog("filepath==>"+filepath);
                        upLoadVideo(filepath);
                    }
                case 103:

                    break;
                case 104:
                    break;
            }
        }
    }

    /**
     * Uploads the file to the video bucket. Each successful result is sent as attachment kind 3.
     * Failures show a toast, and the empty error handler in subscribe keeps RxJava from raising an
     * unhandled-error exception.
     */
    private void upLoadVideo(String path){
        ViewUtils.showLog("上传的视频================="+path);
        Utils.showToast("视频已开始上传");

        uploadFile.upLoadFile(this, path, QinNiuYunUtil.VIDEO).doOnNext(new Consumer<UploadFileInfo<String>>() {
            @Override
            public void accept(UploadFileInfo<String> stringUploadFileInfo) throws Exception {
                ViewUtils.showLog("voide_key"+stringUploadFileInfo.getKey());
                ViewUtils.showLog("video_bk"+stringUploadFileInfo.getBucket());
                ViewUtils.showLog("video_url"+stringUploadFileInfo.getUrl());
                sendDestroyMsgRong(stringUploadFileInfo.getUrl(),dateid,3);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                Utils.showToast("视频发送失败，请重新选择");

            }
        }).subscribe(info -> {}, throwable -> {});
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so voice events stop calling sendDestroyMsgRong once the
        // screen is torn down.
        if(busDisposable != null && !busDisposable.isDisposed()){
            busDisposable.dispose();
        }
        super.onDestroy();
    }
}
