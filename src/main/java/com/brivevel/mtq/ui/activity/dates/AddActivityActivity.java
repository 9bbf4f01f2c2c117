/*
 * Runs a form screen where the user composes an activity post and publishes it to the server.
 * Pickers, dialogs and child activities each write into fields of this activity (type code,
 * duration, validity, region, tag, price and the uploaded photo, video or voice references), and
 * sendActivity later copies all of them into one AddActivityMode request. initView must load
 * userInfoBean first, because setPicType, the publish checks and sendActivity read its AppUser,
 * and initEvent fills the option lists that the pickers show. Media arrives by three paths:
 * onActivityResult for photos and videos, an RxBus subscription for finished voice recordings, and
 * a Handler that defers UI updates and child-activity launches.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.AddActivityMode;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDestroyVioceMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dynamic.SelecteLableActivity;
import com.brivevel.mtq.ui.activity.user.RenZhengActivity;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.ui.activity.video.TakeVideoActivity;
import com.brivevel.mtq.ui.activity.video.VideoListLoacalActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.MyNoScorollGridView;
import com.brivevel.mtq.view.RecordVoiceDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating an activity; BaseActivity supplies the hooks initView, initEvent and
 * onViewCreated, getLayoutId names the layout, and onCreate binds the annotated views and the
 * click handler with ButterKnife.
 */
public class AddActivityActivity extends BaseActivity {

    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_therem)
    TextView tvTherem;
    /**
     * Shows the chosen photo preview, or a fixed image once a video upload has finished; tapping
     * it opens the photo or video flow according to fType.
     */
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.et_activity_desc)
    TextInputEditText etActivityDesc;
    @BindView(R.id.tl_activity_contentlayout)
    TextInputLayout tlActivityContentlayout;
    @BindView(R.id.tv_activity_tag)
    TextView tvActivityTag;
    @BindView(R.id.tv_activity_shichang)
    TextView tvActivityShichang;
    @BindView(R.id.tv_activity_adress)
    TextView tvActivityAdress;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.ll_group_desc)
    LinearLayout llGroupDesc;
    /**
     * Displays the validated diamond price; the publish check reads this view's text rather than
     * acPrice, and both are set together only when the price dialog accepts the input.
     */
    @BindView(R.id.et_activity_price)
    TextView etActivityPrice;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    @BindView(R.id.iv_yuyin_btn)
    ImageView ivYuyinBtn;
    @BindView(R.id.tv_dia_num_tag)
    TextView tvDiaNumTag;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.ll_activity_price)
    LinearLayout llActivityPrice;
    @BindView(R.id.ll_activity_shichang)
    LinearLayout llActivityShichang;
    @BindView(R.id.ll_activity_address)
    LinearLayout llActivityAddress;
    @BindView(R.id.ll_activity_time)
    LinearLayout llActivityTime;
    /**
     * Hidden in initView when the user's sex value is 1.
     */
    @BindView(R.id.gv_pic)
    MyNoScorollGridView gvPic;

    /**
     * 视频选择后，存储的参数
     */
    private String video, videoKey, videoBucket;

    /**
     * 语音参数
     */
    private String voice, voiceKey, voiceBucket;
    /**
     * Voice duration string, filled asynchronously once a recording arrives over RxBus;
     * sendActivity sends it as voiceTime and also as multimediaTime when voice is non-empty.
     */
    String voiceTime;

    private RxPermissions rxPermissions;

    private RecordVoiceDialog recordVoiceDialog;

    /**
     * Message shown in the confirmation dialog before publishing.
     */
    private String showStr = "您确定要发布当前活动么？";

    /**
     * Only the type picker (setPopView with type 1) sets it; while it is 0 the publish button
     * stops with a toast. It is sent as the activity type and also feeds the request sign.
     */
    private int aType = 0;//活动类型 0 没选 ,1=线上陪练，2=语音连麦,3=视频聊天，4=情感助理，5=出租自己,6=租个女友,7=叫醒,8=哄睡,9=唱歌
    /**
     * Written only by setPicType, and only when the user's sex value is 2, so for other users it
     * stays 0 and the add-picture and voice buttons do nothing when tapped.
     */
    private int fType = 0;//0 未选, 1 图片, 2 视频, 3 语音

    /**
     * Set together with acShichang by the duration picker.
     */
    private String acTimeType; // 活动持续时间类型,1=具体用时,2=面议
    /**
     * Filled by the validity picker and sent as overType.
     */
    private String acTime;//1 今天 2 半天 3 两小时
    /**
     * Duration in whole minutes as a string, e.g. picker value "2" becomes "120"; it is "0" when
     * 面议 is chosen. Sent as activityTime.
     */
    private String acShichang;
    /**
     * Raw text of the accepted price input, kept exactly as typed, so "0150" stays "0150" although
     * it was checked as 150.
     */
    private String acPrice; // 钻石数量
    /**
     * Set from a result with request code 108, which also writes the text into tvTherem.
     */
    private String aContent;
    /**
     * 图片参数
     */
    private String photo, photoKey, photoBucket;


    /**
     * Single-column picker shared by the type, duration and validity choices; setPopView replaces
     * it with a new instance on every call.
     */
    private OptionsPickerView pvOptionsAge;

    /**
     * Labels for the three single-column pickers, filled in initEvent; in setPopView the selected
     * label string, not its index, decides the stored value.
     */
    private List<String> pvOptionsTypeList, pvOptionsTimeList, pvOptionsShichangList;


    /**
     * Two-column province/city picker, built on the first address tap and reused afterwards.
     */
    private OptionsPickerView pvOptionsRegion;
    /**
     * Parallel to pvOptionsRegionCityList: entry i of the city list holds the cities of province
     * i, which is how the picker links its two columns.
     */
    private List<String> pvOptionsRegionProvinceList;
    private List<List<String>> pvOptionsRegionCityList;
    /**
     * Chosen province and city names, set only by the region picker and sent as they are; both
     * stay null when no region is picked.
     */
    private String province, city;
    //获取认证信息的用户对象
    private UserInfoBean userInfoBean;

    /**
     * Used for video uploads; photos go through the static UpLoadUtils.uploadImages instead.
     */
    private UpLoadUtils uploadFile;
    /**
     * Label text returned by SelecteLableActivity under request code 20, sent as label.
     */
    private String activityLable; //活动标签
    /**
     * Filled by the PriceUtils callback; null until that callback runs.
     */
    private PriceBean mPrice;

    /**
     * Sets the title bar texts, loads the current user's info from UserUtil and starts the price
     * lookup.
     */
    @Override
    protected void initView() {
        tvTab.setText("发布活动");
        tvRight.setText("发布");

        uploadFile = new UpLoadUtils();
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Users whose sex value is 1 get the photo grid hidden; the same value also keeps
        // setPicType from enabling any media button.
        if (userInfoBean != null && userInfoBean.getAppUser() != null && userInfoBean.getAppUser().getSex() == 1) {
            gvPic.setVisibility(View.GONE);
        }

        // 初始化钻石配置
        if (userInfoBean!=null&&userInfoBean.getAppUser()!=null){
            // Runs only when the user and its AppUser are known; the result lands in mPrice
            // whenever the callback fires.
            PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
                @Override
                public void getPrice(PriceBean price) {
                    mPrice = price;
                }
            });
        }

    }

    /**
     * Creates the permission helper, fills all picker data and subscribes to RxBus for finished
     * voice recordings.
     */
    @Override
    protected void initEvent() {
        rxPermissions = new RxPermissions(this);


        // The Observable has no scheduler, so the body of subscribe runs on the calling thread and
        // the lists are filled before initEvent returns.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                pvOptionsTypeList = new ArrayList<>();
                pvOptionsTypeList.add("叫醒");
                pvOptionsTypeList.add("哄睡");
                pvOptionsTypeList.add("唱歌");
                pvOptionsTypeList.add("视频聊天");
                pvOptionsTypeList.add("语音连麦");
                pvOptionsTypeList.add("线上陪练");


                pvOptionsTimeList = new ArrayList<>();
                pvOptionsTimeList.add("今天内");
                pvOptionsTimeList.add("半天内");
                pvOptionsTimeList.add("两小时内");

                pvOptionsShichangList = new ArrayList<>();
                pvOptionsShichangList.add("0.5");
                pvOptionsShichangList.add("1");
                pvOptionsShichangList.add("2");
                pvOptionsShichangList.add("3");
                pvOptionsShichangList.add("面议");


                pvOptionsRegionProvinceList = new ArrayList<>();
                pvOptionsRegionCityList = new ArrayList<>();

                //解析city.plist文件， 得到省份/城市
                NSArray parse;
                // try-with-resources closes the asset stream once parsing is done, before the loop
                // walks the parsed tree.
                try (InputStream in = getAssets().open("city.plist")) {
                    parse = (NSArray) PropertyListParser.parse(in);
                }
                // Each array element is expected to be a dictionary whose first key is a province
                // name and whose value is an array of city names; e.g. an element with key "A"
                // mapping to ["A1","A2"] adds "A" to the province list and ["A1","A2"] at the same
                // index of the city list. Only allKeys()[0] is read, so any other keys in that
                // dictionary are ignored.
                for (int i = 0; i < parse.count(); i++) {
                    NSDictionary objectAtIndex = (NSDictionary) parse.objectAtIndex(i);
                    String[] allkeys = objectAtIndex.allKeys();

                    pvOptionsRegionProvinceList.add(allkeys[0]);

                    // toJavaObject turns the plist array into an Object[] whose elements are
                    // converted to strings with toString.
                    Object[] objectArray = (Object[]) objectAtIndex.objectForKey(allkeys[0]).toJavaObject();
                    List<String> tempList = new ArrayList<>();
                    for (Object o : objectArray) {
                        tempList.add(o.toString());
                    }
                    pvOptionsRegionCityList.add(tempList);
                }

            }
        }).subscribe();

        // The subscription is kept in disposable and disposed in onDestroy.
        disposable = RxBus.getInstance().toObservable().map(new Function<Object, RxMsg<Object>>() {
            @Override
            public RxMsg<Object> apply(Object o) throws Exception {
                // The cast assumes every object on the bus is an RxMsg; the filter below then
                // keeps only those whose payload is an RxDestroyVioceMsg.
                return (RxMsg<Object>) o;
            }
        }).filter(new Predicate<RxMsg<Object>>() {
            @Override
            public boolean test(RxMsg<Object> msg) throws Exception {
                if (msg.getT() instanceof RxDestroyVioceMsg) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg<Object>, RxDestroyVioceMsg>() {
            @Override
            public RxDestroyVioceMsg apply(RxMsg<Object> msg) throws Exception {
                return (RxDestroyVioceMsg) msg.getT();
            }
        }).subscribe(new Consumer<RxDestroyVioceMsg>() {
            @Override
            public void accept(RxDestroyVioceMsg msg) throws Exception {
                // tvTab is a bound view; when it is null the message is ignored instead of
                // touching views.
                if (tvTab == null) {
                    return;
                }

                if (msg == null) {
                    return;
                }

                // Stores the uploaded recording's URL, bucket and key, which sendActivity later
                // sends.
                voice = msg.getUrl();
                voiceBucket = msg.getBilek();
                voiceKey = msg.getKey();
                // The duration arrives asynchronously, so voiceTime may still hold an older value
                // or null until this completes.
                AppUserUtil.getVoiceTimeSec(msg.getUrl()).doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        voiceTime = s;
                    }
                }).subscribe();
                // Defers the UI update by 108 ms through the handler; message 102 there reads
                // voice to fill the voice row, so voice must be set before this line.
                handler.sendEmptyMessageDelayed(102, 108);

            }
        });

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addactivity;
    }

    /**
     * Dispatches clicks for all listed ids; each branch opens a picker or dialog, starts a child
     * activity, or validates and publishes.
     */
    @OnClick({R.id.iv_back, R.id.ll_group_desc, R.id.ll_activity_price, R.id.ll_activity_time, R.id.iv_add_pic, R.id.iv_yuyin_btn, R.id.ll_activity_address, R.id.ll_activity_tag, R.id.ll_activity_shichang, R.id.tv_right, R.id.ll_activity_desc, R.id.ll_yuyin_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_group_desc:
                //选择活动类型
                setPopView(tvTherem, "", "请选择类型", 1, pvOptionsTypeList);
                break;
            case R.id.ll_activity_desc:
                //活动描述
                if (TextUtils.isEmpty(tvTherem.getText())) {
                    showToast("请先选择活动类型哦");
                    return;
                }
                startActivity(new Intent(this, ActivityDescActivity.class).putExtra("atypes", tvTherem.getText().toString()));
                break;
            case R.id.ll_activity_price:
                //活动价格
                DialogUtils.getInstance().showDialogActivityPrice(this, new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        switch (view.getId()) {
                            case R.id.iv_dialog_close:
                                //关闭
                                tDialog.dismiss();
                                break;
                            case R.id.btn_dialog_sure:
                                //确定
                                if (TextUtils.isEmpty(((EditText) viewHolder.getView(R.id.tv_dialog_content)).getText())) {
                                    Utils.showToast("钻石数量必填哦！");
                                    return;
                                }
                                int temp;
                                try {
                                    // Non-numeric text, or a number outside the int range, throws
                                    // NumberFormatException and is reported as a format error.
                                    temp = Integer.parseInt(((EditText) viewHolder.getView(R.id.tv_dialog_content)).getText().toString());
                                } catch (NumberFormatException e) {
                                    Utils.showToast("钻石数量格式不正确哦！");
                                    return;
                                }
                                // The minimum comes from the global config's getActivity2002Min,
                                // or 100 when no config is loaded; e.g. with no config, 80 is
                                // rejected and 150 accepted.
                                if (temp < ((Global.getGlobalConfig() == null) ? 100 : Global.getGlobalConfig().getActivity2002Min())) {
                                    Utils.showToast("钻石数量不能少于" + ((Global.getGlobalConfig() != null) ? Global.getGlobalConfig().getActivity2002Min() : 100) + "哦！");
                                    return;
                                }

                                // Only now are acPrice and the displayed price updated, so a
                                // rejected attempt keeps the previous value.
                                acPrice = ((EditText) viewHolder.getView(R.id.tv_dialog_content)).getText().toString();
                                etActivityPrice.setText("" + acPrice);
                                tDialog.dismiss();
                                break;
                        }
                    }
                });

                break;
            case R.id.ll_activity_time:
                //时间条件
                setPopView(tvTiaojian, "", "请选择有效期", 3, pvOptionsTimeList);
                break;
            case R.id.ll_activity_shichang:
                //活动时长
                setPopView(tvActivityShichang, "小时", "请选择时长", 2, pvOptionsShichangList);

                break;
            case R.id.ll_activity_address:
                //活动地址
                if (pvOptionsRegion == null) {
                    //省市二级联动
                    pvOptionsRegion = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            province = pvOptionsRegionProvinceList.get(options1);
                            city = pvOptionsRegionCityList.get(options1).get(option2);
                            tvActivityAdress.setText("" + province + "-" + city);
                        }
                    }).setTitleText("地区").setCyclic(false, false, false).build();
                    pvOptionsRegion.setPicker(pvOptionsRegionProvinceList, pvOptionsRegionCityList);
                    // Starts on the first province and its first city.
                    pvOptionsRegion.setSelectOptions(0, 0);
                }
                pvOptionsRegion.show();
                break;
            case R.id.iv_add_pic:
                //添加图片或视频
                if (fType == 2) {
                    //弹出视频
                    showSelectVide();
                } else if (fType == 1) {
                    //弹出图片
                    rxPermissions.
                            request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(
                            aBoolean -> {
                                if (aBoolean) {
                                    TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                                } else {
                                    showToast("请打开权限才能使用哦");
                                }
                            }
                    );
                }
                break;
            case R.id.ll_yuyin_layout:
                // Plays the recorded voice using its URL and duration.
                UserUtil.playVoice(getSupportFragmentManager(), voice, this, userInfoBean.getAppUser().getId(), voiceTime);
                break;
            case R.id.ll_activity_tag:
                //添加标签
                startActivityForResult(new Intent(this, SelecteLableActivity.class), 20);
                break;
            case R.id.iv_yuyin_btn:
                //语音
                if (fType == 3) {
                    startRecordVoice();
                }
                break;
            case R.id.tv_right:
                //发布活动
                if (aType == 0) {
                    showToast("请填写活动主题");
                    return;
                }

                if (TextUtils.isEmpty(etActivityDesc.getText())) {
                    showToast("请填写活动描述");
                    return;
                }
                if (TextUtils.isEmpty(tvActivityTag.getText())) {
                    showToast("活动标签必填哦");
                    return;
                }

                if (TextUtils.isEmpty(etActivityPrice.getText())) {
                    showToast("请输入钻石数量");
                    return;
                }

                if (userInfoBean == null) {
                    showToast("登录信息异常，请重新登录！");
                    startNewActivity(LoginActivity.class);
                    return;
                }


                // For sex value 2 the required media depends on aType: 3 needs a video, 2 needs a
                // voice recording, and 1, 4, 5 and 6 need a photo; 7, 8 and 9 pass without media
                // here.
                if (userInfoBean.getAppUser().getSex() == 2) { //女神发布活动
                    if (aType == 3 && TextUtils.isEmpty(video)) {
                        showToast("发布视频聊天必须要上传一个视频哦！");
                        return;
                    }

                    if (aType == 2 && (TextUtils.isEmpty(voice))) {
                        showToast("发布语音连麦必须要上传一个录音哦！");
                        return;
                    }
                    if ((aType == 1||aType==4||aType==5||aType==6)&& (TextUtils.isEmpty(photo))) {
                        showToast("发布"+ MyDateUtils.getActivityType(aType) +"必须要上传一张照片哦！");
                        return;
                    }



                }

                // Publishing is allowed when any of these holds: sex value 1 with vipState above
                // 1, the global config's isVipActivity equal to 1, or sex value 2 with
                // authRealPhoto equal to 1. For example, a sex value 2 user with authRealPhoto 0
                // while isVipActivity is 0 falls through to the verification prompt below.
                if ((userInfoBean.getAppUser().getVipState()>1&&userInfoBean.getAppUser().getSex()==1)||(Global.getGlobalConfig()!=null&&Global.getGlobalConfig().getIsVipActivity()==1)||(userInfoBean.getAppUser().getSex()==2&&userInfoBean.getUserDesc().getAuthRealPhoto()==1)){

                    DialogUtils.getInstance().showDialogDate(this, showStr, "取消", "发布", R.mipmap.fabu_bg, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.btn_quxiao:
                                    //取消
                                    tDialog.dismiss();
                                    break;
                                case R.id.btn_queren:
                                    //确认
                                    sendActivity();
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    });
                }else

                if (userInfoBean.getAppUser().getSex() == 1) {
                    //需要开通会员
                    DialogUtils.getInstance().showDialogDate(this, "您不是会员不能发布活动，是否去开通会员？", "取消", "去开通", R.mipmap.date_goumai_bg, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.btn_quxiao:
                                    //取消
                                    tDialog.dismiss();
                                    break;
                                case R.id.btn_queren:
                                    tDialog.dismiss();
                                    // The dialog closes first, then the VIP purchase screen opens.
                                    startNewActivity(VipNewActivity.class);
                                    break;
                            }
                        }
                    });
                } else {
                    // Users who are not allowed and whose sex value is not 1 are sent to
                    // real-person verification instead.
                    DialogUtils.getInstance().showBecomeVip_gril(AddActivityActivity.this, R.mipmap.wechat_popover_icon, "温馨提示",
                            "只有真人认证通过后才能发布活动！", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.btn_dialog_sure:
                                            tDialog.dismiss();
                                            startNewActivity(RenZhengActivity.class);
                                            break;

                                    }
                                }
                            });
                }


                break;
        }
    }

    /**
     * @param type 1=活动类型,2=时长,3=有效期
     */
    private void setPopView(TextView tvValue, String danwei, String title, int type, List<String> data) {
        // Each call builds a fresh picker, so the listener captures this call's tvValue, unit,
        // type and data; the old instance is simply dropped.
        if (pvOptionsAge != null) {
            pvOptionsAge = null;
        }
        pvOptionsAge = new OptionsPickerBuilder(AddActivityActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = data.get(options1) + "";
                // 面议 is shown without the unit, so it reads the same in every picker.
                if (tx.equals("面议")) {
                    //特殊情况 如果是面议
                    tvValue.setText(tx);
                } else {
                    tvValue.setText(tx + danwei);
                }


                switch (type) {
                    case 1:

                        // Each label picks both the media mode for setPicType (1 photo, 2 video, 3
                        // voice, matching fType) and the aType code; e.g. "唱歌" selects voice and
                        // aType 9. A label not listed leaves both unchanged.
                        switch (tx) {
                            case "出租自己":
                                setPicType(1);
                                aType = 5;
                                break;
                            case "租个女友":
                                setPicType(1);
                                aType = 6;
                                break;
                            case "叫醒":
                                setPicType(1);
                                aType = 7;
                                break;
                            case "哄睡":
                                setPicType(1);
                                aType = 8;
                                break;
                            case "唱歌":
                                setPicType(3);
                                aType = 9;
                                break;
                            case "语音连麦":
                                setPicType(3);
                                aType = 2;
                                break;
                            case "视频聊天":
                                setPicType(2);
                                aType = 3;
                                break;
                            case "情感助理":
                                setPicType(1);
                                aType = 4;
                                break;
                            case "线上陪练":
                                setPicType(1);
                                aType = 1;
                                break;

                        }
                        break;
                    case 2:
                        // Hours are converted to minutes and truncated to int: "0.5" gives 30 and
                        // "3" gives 180; 面议 stores "0" with time type "2", every other choice time
                        // type "1".
                        if (tx.equals("面议")) {
                            acShichang = "0";
                            acTimeType = "2";
                        } else {
                            int i = (int) (60 * Double.parseDouble(tx));
                            acShichang = i + "";
                            acTimeType = "1";
                        }


                        break;
                    case 3:
                        // Validity labels map to "1", "2" and "3"; any other label leaves acTime
                        // unchanged.
                        switch (tx) {
                            case "今天内":
                                acTime = "1";
                                break;
                            case "半天内":
                                acTime = "2";
                                break;
                            case "两小时内":
                                acTime = "3";
                                break;

                        }
                        break;
                }
            }

        }).setTitleText(title).setCyclic(false, false, false).build();
        // Loads the single-column data, preselects the first entry and shows the picker.
        pvOptionsAge.setPicker(data);
        pvOptionsAge.setSelectOptions(0);
        pvOptionsAge.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatches on the request code; only code 102 also checks resultCode, and a null data
        // intent ends the branches for 108, 10, 20 and 100 early.
        switch (requestCode) {
            case 108:
                if (data == null) {
                    return;
                }
                // The "" + prefix turns a missing extra into the text "null".
                aContent = "" + data.getStringExtra("therem_name");
                tvTherem.setText(aContent);
                break;
            case 10: {
                //图片
                if (data == null) {
                    return;
                }
                // Shows the photo locally at once, then uploads it; the photo fields change only
                // when the upload callback runs.
                final String imgSrc = TakePhotoActivity.getDataPath(data);

                Bitmap map = Utils.GetLocalOrNetBitmap(imgSrc);

                ivAddPic.setImageBitmap(map);


                ArrayList<String> filePaths = new ArrayList<>();
                filePaths.add(imgSrc);

                UpLoadUtils.uploadImages(AddActivityActivity.this, QinNiuYunUtil.ICON, filePaths, new Consumer<List<UploadFileInfo<String>>>() {
                    @Override
                    public void accept(List<UploadFileInfo<String>> list) throws Exception {

                        // An empty upload result leaves the previous photo fields unchanged.
                        if (list.size() == 0) {
                            return;
                        }
                        UploadFileInfo<String> entity = list.get(0);
                        photo = entity.getUrl();
                        photoBucket = entity.getBucket();
                        photoKey = entity.getKey();
                        ViewUtils.showLog("getKey==>" + entity.getKey());
                        ViewUtils.showLog("getBucket==>" + entity.getBucket());
                        ViewUtils.showLog("getUrl==>" + entity.getUrl());


                    }
                });
                break;
            }
            case 20:
                //标签
                if (data != null) {
                    activityLable = data.getStringExtra("lable_activity");

                    if (TextUtils.isEmpty(activityLable)) {
                        return;
                    }

                    tvActivityTag.setText("" + activityLable);
                }


                break;
            case 100:
                //视频
                if (data != null) {
                    // The duration extra defaults to -1 when absent.
                    String video_path = data.getStringExtra("path");
                    Long timeCount = data.getLongExtra("timeCount", -1L);
                    ViewUtils.showLog("video_path==>" + video_path);
                    ViewUtils.showLog("timeCount==>" + timeCount);
                    if (TextUtils.isEmpty(video_path) && timeCount < 2) {
                        showToast("未解析到视频文件，请重试！");
                        return;
                    }
                    upLoadVideo(video_path);
                }


                break;
            case 102:
                // Request 102 comes from VideoListLoacalActivity (handler message 103) and is used
                // only when the result code is also 102.
                if (resultCode == 102) {
                    String filepath = data.getStringExtra("video_url");

                    ViewUtils.showLog("filepath==>" + filepath);
                    upLoadVideo(filepath);
                }


                break;
            default:
                break;
        }
    }

    /**
     * Switches the media mode, but only for users with sex value 2: mode 1 (photo) and 2 (video)
     * show the add-picture button, mode 3 shows the record button, and each case clears the fields
     * of the other two media kinds so only one kind is sent. For example, moving from 唱歌 to 视频聊天
     * clears the voice fields and sets fType 2. For other users nothing changes.
     */
    private void setPicType(int type) {
        switch (type) {
            case 1:
                if (userInfoBean.getAppUser().getSex() == 2) {
                    ivAddPic.setVisibility(View.VISIBLE);
                    ivYuyinBtn.setVisibility(View.GONE);
                    //语音参数
                    voice = "";
                    voiceBucket = "";
                    voiceKey = "";
                    fType = 1;
                    //视频
                    video = "";
                    videoBucket = "";
                    videoKey = "";

                }

                break;
            case 2:
                if (userInfoBean.getAppUser().getSex() == 2) {
                    ivAddPic.setVisibility(View.VISIBLE);
                    ivYuyinBtn.setVisibility(View.GONE);
                    //图片
                    photo = "";
                    photoBucket = "";
                    photoKey = "";
                    fType = 2;
                    //语音参数
                    voice = "";
                    voiceBucket = "";
                    voiceKey = "";

                }

                break;
            case 3:
                if (userInfoBean.getAppUser().getSex() == 2) {
                    ivAddPic.setVisibility(View.GONE);
                    ivYuyinBtn.setVisibility(View.VISIBLE);
                    //图片
                    photo = "";
                    photoBucket = "";
                    photoKey = "";
                    fType = 3;
                    //视频
                    video = "";
                    videoBucket = "";
                    videoKey = "";

                }

                break;
        }
    }

    /**
     * 视频相关
     */
    private void upLoadVideo(String filepath) {

        ViewUtils.showLog("上传的视频=================" + filepath);
        Utils.showToast("视频已开始上传");
        // On success stores the URL, bucket and key for sendActivity and swaps the preview to a
        // fixed image; on failure doOnError shows a toast, and the empty subscribe handlers start
        // the upload and absorb the error afterwards.
        uploadFile.upLoadFile(AddActivityActivity.this, filepath, QinNiuYunUtil.VIDEO)
                .doOnNext(new Consumer<UploadFileInfo<String>>() {
                    @Override
                    public void accept(UploadFileInfo<String> info) throws Exception {
                        ViewUtils.showLog("voide_key" + info.getKey());
                        ViewUtils.showLog("video_bk" + info.getBucket());
                        ViewUtils.showLog("video_url" + info.getUrl());
                        video = info.getUrl();
                        videoBucket = info.getBucket();
                        videoKey = info.getKey();

                        ivAddPic.setImageResource(R.mipmap.fufeizhaopian1);

                    }
                }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Utils.showToast("上传失败");
            }
        }).subscribe(info -> { }, throwable -> { });
    }


    /**
     * 发送数据给服务器
     */
    private void sendActivity() {
        // Copies every collected field into the request; fields never chosen go out as null or as
        // the empty strings that setPicType left.
        AddActivityMode sendBean = new AddActivityMode();
        sendBean.setActivityType("" + aType);
        sendBean.setContent(etActivityDesc.getText().toString());
        // The sign is an MD5 of getId() + aType, so whether + concatenates or adds depends on the
        // id's type.
        sendBean.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + aType));
        sendBean.setUserId(userInfoBean.getAppUser().getId());
        sendBean.setToken(userInfoBean.getAppUser().getToken());
        sendBean.setAppVersion("" + Utils.getVersionCode(AddActivityActivity.this));
        sendBean.setMobile(2);

        // Duration in minutes from the duration picker.
        sendBean.setActivityTime(acShichang);

        sendBean.setProvince(province);
        sendBean.setCity(city);
        sendBean.setOverType(acTime);

        sendBean.setPhoto(photo);
        sendBean.setPhotoBucket(photoBucket);
        sendBean.setPhotoKey(photoKey);
        sendBean.setPrice(acPrice);
        sendBean.setVideo(video);
        sendBean.setVoiceTime(voiceTime);
        // The multimedia fields are set only when a voice URL exists.
        if (!TextUtils.isEmpty(voice)) {
            sendBean.setMultimediaTime(voiceTime);
            sendBean.setMultimediaType("" + 2);
        }
        sendBean.setVideoBucket(videoBucket);
        sendBean.setVideoKey(videoKey);
        sendBean.setVoice(voice);
        sendBean.setVoiceBucket(voiceBucket);
        sendBean.setVoiceKey(voiceKey);
        sendBean.setTimeType(acTimeType);
        sendBean.setLabel(activityLable);


        ApiRequest.addActivity(sendBean, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 response) {
                super.onSuccess(response);
                // Status 200 closes the screen; any other status shows the server's message and
                // keeps the form open.
                if (response.getStatus() == 200) {
                    showToast("发布成功");
                    finish();

                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Request errors are only logged; the user sees no toast for them.
                ViewUtils.showLog("add activity error==>" + e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Holds the RxBus subscription created in initEvent.
     */
    private Disposable disposable;


    /**
     * 开启录音
     */

    private void startRecordVoice() {
        // Created once and reused on later taps.
        if (recordVoiceDialog == null) {
            //初始化录音
            recordVoiceDialog = RecordVoiceDialog.newInstance(2);
        }

        // Storage and microphone permissions are requested; if refused, nothing is shown. The
        // finished recording reaches this screen through the RxBus subscription.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            recordVoiceDialog.show(getSupportFragmentManager(), RecordVoiceDialog.class.getSimpleName());
                        }
                    }

                });


    }

    /**
     * 选择视频的dialog
     */
    private void showSelectVide() {
        // Shows a two-choice video dialog: tv_item_1 (上传视频) posts message 103 to pick a local
        // video, tv_item_2 (拍摄视频) posts 104 to record one.
        DialogUtils.getInstance().showDialogVideo(AddActivityActivity.this, new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {

                TextView tv_hint = (TextView) holder.getView(R.id.tv_hint);
                TextView tv_take_video2 = (TextView) holder.getView(R.id.tv_item_1);
                TextView tv_take_video1 = (TextView) holder.getView(R.id.tv_item_2);

                tv_hint.setText("上传好看的视频会加大活动的成功率哦！");
                tv_hint.setTextColor(Color.parseColor("#E22B60"));
                tv_take_video2.setText("上传视频");
                tv_take_video1.setText("拍摄视频");

            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.tv_item_1:
                        // Posting to the handler lets the dialog dismiss before the next activity
                        // starts, since the message runs after this click returns.
                        handler.sendEmptyMessage(103);
                        tDialog.dismiss();
                        break;
                    case R.id.tv_item_2:
                        handler.sendEmptyMessage(104);
                        tDialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 消息传递
     */
    Handler handler = new Handler() {
        // Message codes are separate from request codes: 102 shows the voice row, 103 opens the
        // local video list with request code 102, and 104 opens video capture.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    // Hides the record button and shows the voice row with the formatted duration.
                    AppUserUtil.getVoiceTimeSec2(voice).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            ivYuyinBtn.setVisibility(View.GONE);
                            llYuyinLayout.setVisibility(View.VISIBLE);
                            tvActivityYuyin.setText("" + s);

                        }
                    });

                    break;
                case 103:
                    startActivityForResult(new Intent(AddActivityActivity.this, VideoListLoacalActivity.class), 102);
                    break;
                case 104:
                    TakeVideoActivity.jump(AddActivityActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the RxBus subscription so later recordings no longer reach a finished screen.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
