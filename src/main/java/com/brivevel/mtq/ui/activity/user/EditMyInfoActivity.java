/*
 * Lets the signed-in user view and edit their profile: nickname, age, area, height, weight,
 * constellation, education, labels, head and background images, a card image, a voice clip and
 * several text fields. initEvent reads the cached user from UserUtil, fills the views and seeds
 * one UpdateUserMode with the current values. Most later edits write into both a local field and
 * that same UpdateUserMode, whether they come from a picker, a child activity's result or a voice
 * message on RxBus. Tapping the right-hand title text sends the accumulated UpdateUserMode in one
 * request through setLable. Head and background images skip that step: each is uploaded and saved
 * at once through its own request.
 */
package com.brivevel.mtq.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.UpdateUserMode;
import com.brivevel.mtq.model.UploadHeader;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDestroyVioceMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.LabelsUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mtq.view.RecordVoiceDialog;
import com.brivevel.mylibrary.image.LoadImage;
import com.luliang.shapeutils.DevShapeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditMyInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_head)
    MyRoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_stature)
    TextView tvStature;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.cl_area)
    ConstraintLayout clArea;
    @BindView(R.id.cl_constellation)
    ConstraintLayout clConstellation;
    @BindView(R.id.cl_education)
    ConstraintLayout clEducation;
    @BindView(R.id.cl_weight)
    ConstraintLayout clWeight;
    @BindView(R.id.cl_stature)
    ConstraintLayout clStature;
    @BindView(R.id.cl_age)
    ConstraintLayout clAge;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.tv_label_0)
    TextView tvLabel0;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.cl_label)
    ConstraintLayout clLabel;
    @BindView(R.id.tv_user_aihao_value)
    TextView tvUserAihaoValue;
    @BindView(R.id.tv_user_mytype_value)
    TextView tvUserMytypeValue;
    @BindView(R.id.tv_user_liketype_value)
    TextView tvUserLiketypeValue;
    @BindView(R.id.tv_user_jineng_value)
    TextView tvUserJinengValue;
    @BindView(R.id.tv_user_qianming_value)
    TextView tvUserQianmingValue;
    @BindView(R.id.iv_user_card_pic)
    ImageView ivUserCardPic;
    @BindView(R.id.ll_usercard_layout)
    LinearLayout llUsercardLayout;
    @BindView(R.id.ll_user_aihao)
    LinearLayout llUserAihao;
    @BindView(R.id.ll_user_mytype)
    LinearLayout llUserMytype;
    @BindView(R.id.ll_user_liketype)
    LinearLayout llUserLiketype;
    @BindView(R.id.ll_user_jineng)
    LinearLayout llUserJineng;
    @BindView(R.id.ll_user_qianming)
    LinearLayout llUserQianming;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.ll_user_voice)
    LinearLayout llUserVoice;
    @BindView(R.id.tv_user_voice_value)
    TextView tvUserVoiceValue;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    /**
     * Current values of the editable fields. Each is set together with the matching setter on
     * updateUserMode, so the field and the request body hold the same value.
     */
    private String usersign;
    private String mylike;
    private String mytype;
    private String mytype_icon;
    private String liketype;
    private String jineng;
    private String cardImg;
    private String name;
    private String age;
    private String province;
    private String city;
    private String hight;
    private String weight;
    private String constellation;
    private String education;
    /**
     * Comma-separated label string from the user description. It is split on commas for display,
     * and only the first three entries get a view.
     */
    private String lavels;
    private String voice;
    /**
     * Duration value sent with the save request. It is taken from the user record at start and
     * replaced by getVoiceTimeSec when a new clip arrives on RxBus.
     */
    String voiceTime;
    private String voiceKey;
    private String voiceBucket;
    private RxPermissions rxPermissions;
    /**
     * pvOptionsAge is rebuilt on every setPopView call for whichever single-column field was
     * tapped. pvOptionsRegion is built on the first area tap and reused after that.
     */
    private OptionsPickerView pvOptionsAge, pvOptionsRegion;
    /**
     * Filled inside the Observable in initEvent. Ages run 18 to 100 (83 entries), heights 120 to
     * 200 (81 entries) and weights 30 to 120 (91 entries), both ends included.
     */
    private List<Integer> pvOptionsAgeList, pvOptionshightList, pvOptionsweightList;
    private List<String> pvOptionsStartList;
    private List<String> pvOptionsedcationList;
    /**
     * Parallel lists from city.plist: the city list at index i belongs to the province at index i.
     * The region picker relies on that to link its two columns.
     */
    private List<String> pvOptionsRegionProvinceList;
    private List<List<String>> pvOptionsRegionCityList;
    /**
     * Snapshot of the signed-in user taken in initEvent. While it or its AppUser is null,
     * onViewClicked refuses every tap except back.
     */
    private UserInfoBean userInfoBean;
    /**
     * Subscription to RxBus voice messages, created in initEvent and disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Request body for the save call. initEvent creates it and each edit mutates it until tv_right
     * sends it through setLable.
     */
    UpdateUserMode updateUserMode;
    /**
     * Created on the first voice tap and reused for later taps.
     */
    private RecordVoiceDialog recordVoiceDialog;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. Until this
        // runs, those fields are null.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editmyinfo;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Sets up the shared title bar: the back icon, the page title, and the right-hand text
        // whose click saves through setLable.
        ivBack.setImageResource(R.drawable.back_button);
        tvTab.setText("个人资料");
        tvRight.setText("保存");
    }

    @Override
    protected void initEvent() {
        // Used by the image, card and voice taps to request runtime permissions before opening a
        // picker or recorder.
        rxPermissions = new RxPermissions(this);
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        updateUserMode = new UpdateUserMode();
        // Everything below needs both the user and its AppUser. Otherwise only a toast is shown,
        // and the picker lists, region data and RxBus subscription stay unset.
        if (userInfoBean != null && userInfoBean.getAppUser() != null) {
            updateUserMode.setUserId(userInfoBean.getAppUser().getId());
            updateUserMode.setToken(userInfoBean.getAppUser().getToken());
            if (userInfoBean.getAppUser().getBgImg() != null) {
                LoadImage.getInstance().load(this, ivLogo, userInfoBean.getAppUser().getBgImg());
            }
            // Splits the stored labels on commas. For example "a,b,c,d" gives four entries, of
            // which only "a", "b" and "c" are shown below.
            List<String> lablels = new ArrayList<>();
            lavels = userInfoBean.getUserDesc().getLabel();
            if (!TextUtils.isEmpty(lavels)) {
                List<String> ls = Arrays.asList(lavels.split(","));
                if (ls != null && ls.size() > 0) {
                    lablels.addAll(ls);
                }
            }

            // All three label views are hidden first, so that with fewer than three labels the
            // unused slots stay hidden.
            tvLabel0.setVisibility(View.GONE);
            tvLabel1.setVisibility(View.GONE);
            tvLabel2.setVisibility(View.GONE);
            // Index 0, 1 and 2 map to the three label views, and any later index matches no branch
            // and is ignored. For "x,y", tvLabel0 shows "x", tvLabel1 shows "y" and tvLabel2 stays
            // gone. Each background colour comes from LabelsUtil by label name, with corner radius
            // 8 here.
            for (int i = 0; i < lablels.size(); i++) {
                if (i == 0) {
                    tvLabel0.setText(lablels.get(i));
                    tvLabel0.setVisibility(View.VISIBLE);
                    DevShapeUtils.shape(0)
                            .radius(8)
                            .solid(LabelsUtil.getInstance().getLabelsCByName(lablels.get(i)))
                            .into(tvLabel0);
                } else if (i == 1) {
                    tvLabel1.setText(lablels.get(i));
                    tvLabel1.setVisibility(View.VISIBLE);
                    DevShapeUtils.shape(0)
                            .radius(8)
                            .solid(LabelsUtil.getInstance().getLabelsCByName(lablels.get(i)))
                            .into(tvLabel1);
                } else if (i == 2) {
                    tvLabel2.setText(lablels.get(i));
                    tvLabel2.setVisibility(View.VISIBLE);
                    DevShapeUtils.shape(0)
                            .radius(8)
                            .solid(LabelsUtil.getInstance().getLabelsCByName(lablels.get(i)))
                            .into(tvLabel2);
                }
            }
            // Loads the head image as a circle into ivHead, passing the user's sex along to
            // LoadImage.
            LoadImage.loadCircleHeadr(this,
                    userInfoBean.getAppUser().getUserheads(),
                    userInfoBean.getAppUser().getSex(),
                    ivHead);
            // Each profile field is handled in three steps: set its view text, keep its value in a
            // local field, then copy it into updateUserMode.
            tvName.setText(userInfoBean.getAppUser().getNick());
            name = userInfoBean.getAppUser().getNick();
            updateUserMode.setNick(userInfoBean.getAppUser().getNick());

            // Age is turned into a string by concatenation. An age of 25 shows as "25岁" on screen
            // and is stored as "25".
            tvAge.setText(userInfoBean.getAppUser().getAge() + "岁");
            age = userInfoBean.getAppUser().getAge() + "";
            updateUserMode.setAge(userInfoBean.getAppUser().getAge() + "");

            // The area is shown as province and city joined by a hyphen.
            tvArea.setText(userInfoBean.getAppUser().getProvince() + "-" + userInfoBean.getAppUser().getCity());
            province = userInfoBean.getAppUser().getProvince();
            city = userInfoBean.getAppUser().getCity();
            updateUserMode.setProvince(userInfoBean.getAppUser().getProvince());
            updateUserMode.setCity(userInfoBean.getAppUser().getCity());

            // Height and weight come from getUserDesc, are shown with units and are stored as
            // strings. A height of 170 shows as "170cm" and is sent as "170".
            tvStature.setText(userInfoBean.getUserDesc().getBodyHeight() + "cm");
            updateUserMode.setBodyHeight(userInfoBean.getUserDesc().getBodyHeight() + "");

            tvWeight.setText(userInfoBean.getUserDesc().getBodyWeight() + "kg");
            weight = userInfoBean.getUserDesc().getBodyWeight() + "";
            hight = userInfoBean.getUserDesc().getBodyHeight() + "";
            updateUserMode.setBodyWeight(userInfoBean.getUserDesc().getBodyWeight() + "");

            tvConstellation.setText(userInfoBean.getAppUser().getConstellation());
            constellation = userInfoBean.getAppUser().getConstellation();
            updateUserMode.setConstellation(userInfoBean.getAppUser().getConstellation());

            tvEducation.setText(userInfoBean.getUserDesc().getEducation());
            education = userInfoBean.getUserDesc().getEducation();
            updateUserMode.setEducation(userInfoBean.getUserDesc().getEducation());
            // Seeds the label into the request. setLable may later blank it if no label view is
            // visible at save time.
            updateUserMode.setLabel(userInfoBean.getUserDesc().getLabel());
            lavels = userInfoBean.getUserDesc().getLabel();


            // Each value from the QR-code record is copied into updateUserMode only when it is
            // non-empty. For empty values those setters are not called here.
            if (userInfoBean.getUserQrCode() != null) {
                mylike = userInfoBean.getUserQrCode().getHobby();
                mytype = userInfoBean.getUserQrCode().getMyType();
                liketype = userInfoBean.getUserQrCode().getLikeType();
                jineng = userInfoBean.getUserQrCode().getMakeFiendSkill();
                usersign = userInfoBean.getUserQrCode().getSignature();
                voice = userInfoBean.getUserQrCode().getVoice();
                voiceTime = userInfoBean.getUserQrCode().getVoiceTime();
                mytype_icon = userInfoBean.getUserQrCode().getXiaoImg();

                if (!TextUtils.isEmpty(mylike)) {
                    tvUserAihaoValue.setText(mylike);
                    updateUserMode.setHobby(mylike);
                }
                if (!TextUtils.isEmpty(mytype)) {
                    tvUserMytypeValue.setText(mytype);
                    updateUserMode.setMyType(mytype);
                    // The small image goes into the request only together with a non-empty mytype.
                    updateUserMode.setXiaoImg(mytype_icon);
                }  if (!TextUtils.isEmpty(liketype)) {
                    tvUserLiketypeValue.setText(liketype);
                    updateUserMode.setLikeType(liketype);
                } if (!TextUtils.isEmpty(jineng)) {
                    tvUserJinengValue.setText(jineng);
                    updateUserMode.setMakeFiendSkill(jineng);
                } if (!TextUtils.isEmpty(usersign)) {
                    tvUserQianmingValue.setText(usersign);
                    updateUserMode.setSignature(usersign);
                } if (!TextUtils.isEmpty(voice)) {
                    // When a voice clip exists, the play row is shown and its text is filled
                    // asynchronously from getVoiceTimeSec2. The request also gets the record's
                    // voice, bucket, key and time, and the voice row's hint changes.
                    llYuyinLayout.setVisibility(View.VISIBLE);
                    AppUserUtil.getVoiceTimeSec2(voice).subscribe(s -> {
                        tvActivityYuyin.setText(s);
                    });
                    updateUserMode.setVoice(voice);
                    updateUserMode.setVoiceBucket(userInfoBean.getUserQrCode().getVoiceBucket());
                    updateUserMode.setVoiceKey(userInfoBean.getUserQrCode().getVoiceKey());
                    updateUserMode.setVoiceTime(userInfoBean.getUserQrCode().getVoiceTime());
                    tvUserVoiceValue.setHint("更换");
                }
                // The card image is loaded and copied into the request only when its address is
                // non-empty.
                if (!TextUtils.isEmpty(userInfoBean.getUserQrCode().getImg())) {
                    LoadImage.getInstance().load(this, ivUserCardPic, userInfoBean.getUserQrCode().getImg());
                    updateUserMode.setImg(userInfoBean.getUserQrCode().getImg());
                }
//                加载签名
                if (!TextUtils.isEmpty(userInfoBean.getAppUser().getPersonalized())) {
                    tvUserQianmingValue.setText(userInfoBean.getAppUser().getPersonalized());
                }
            }

            // Builds all picker data. The data covers age, height and weight ranges, twelve
            // constellations, nine education levels, and province and city lists read from the
            // city.plist asset. No scheduler is applied, so this runs synchronously on the thread
            // calling initEvent. The lists are therefore filled before initEvent returns.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                    pvOptionsAgeList = new ArrayList<>();
                    pvOptionshightList = new ArrayList<>();
                    pvOptionsweightList = new ArrayList<>();
                    for (int i = 18; i < 101; i++) {
                        pvOptionsAgeList.add(i);
                    }
                    for (int i = 120; i < 201; i++) {
                        pvOptionshightList.add(i);
                    }
                    for (int i = 30; i < 121; i++) {
                        pvOptionsweightList.add(i);
                    }

                    // The constellation and education pickers hand back the chosen string itself,
                    // so these entries are what gets sent to the server.
                    pvOptionsStartList = new ArrayList<>();
                    pvOptionsStartList.add("白羊座");
                    pvOptionsStartList.add("金牛座");
                    pvOptionsStartList.add("双子座");
                    pvOptionsStartList.add("巨蟹座");
                    pvOptionsStartList.add("狮子座");
                    pvOptionsStartList.add("处女座");
                    pvOptionsStartList.add("天秤座");
                    pvOptionsStartList.add("天蝎座");
                    pvOptionsStartList.add("射手座");
                    pvOptionsStartList.add("摩羯座");
                    pvOptionsStartList.add("水瓶座");
                    pvOptionsStartList.add("双鱼座");

                    pvOptionsedcationList = new ArrayList<>();
                    pvOptionsedcationList.add("博士后");
                    pvOptionsedcationList.add("博士");
                    pvOptionsedcationList.add("研究生");
                    pvOptionsedcationList.add("本科");
                    pvOptionsedcationList.add("大专");
                    pvOptionsedcationList.add("中专");
                    pvOptionsedcationList.add("高中");
                    pvOptionsedcationList.add("初中");
                    pvOptionsedcationList.add("小学");

                    // city.plist is read as a root array of dictionaries. Only the first key of
                    // each dictionary is used, taken as a province name, and its value is read as
                    // an array of city names.
                    pvOptionsRegionProvinceList = new ArrayList<>();
                    pvOptionsRegionCityList = new ArrayList<>();
                    NSArray rootArray;
                    // try-with-resources closes the asset stream as soon as parsing finishes,
                    // before the loop walks the parsed tree.
                    try (InputStream in = getAssets().open("city.plist")) {
                        rootArray = (NSArray) PropertyListParser.parse(in);
                    }
                    for (int i = 0; i < rootArray.count(); i++) {
                        NSDictionary item = (NSDictionary) rootArray.objectAtIndex(i);
                        String[] key = item.allKeys();
                        pvOptionsRegionProvinceList.add(key[0]);
                        // toJavaObject turns the dictionary's array value into an Object array.
                        // Each element is added as a city through toString, in plist order.
                        Object[] objects = (Object[]) item.objectForKey(key[0]).toJavaObject();
                        ArrayList<String> citys = new ArrayList<>();
                        for (Object city : objects) {
                            citys.add(city.toString());
                        }
                        pvOptionsRegionCityList.add(citys);
                    }

                    // Emits a placeholder value. The subscribe call below has no consumer, so the
                    // emission itself is not used.
                    emitter.onNext("");
                }
            }).subscribe();

            // Listens on the app-wide RxBus and keeps only RxMsg items whose payload is an
            // RxDestroyVioceMsg. Each such message replaces the voice url, bucket and key in both
            // the fields and updateUserMode. It then fetches the duration and posts message 102 to
            // handler after 108 ms to refresh the play row.
            disposable = RxBus.getInstance().toObservable()
                    .map(o -> (RxMsg) o)
                    .filter(msg -> {
                        if (msg.getT() instanceof RxDestroyVioceMsg) {
                            return true;
                        } else {
                            return false;
                        }
                    })
                    .map(msg -> (RxDestroyVioceMsg) msg.getT())
                    .subscribe(msg -> {
                        // Skips messages with a null payload, and skips updating while tvTab is
                        // null.
                        if (tvTab != null && msg != null) {
                            voice = msg.getUrl();
                            voiceBucket = msg.getBilek();
                            voiceKey = msg.getKey();
                            updateUserMode.setVoice(voice);
                            updateUserMode.setVoiceKey(voiceKey);
                            updateUserMode.setVoiceBucket(voiceBucket);
                            // getVoiceTimeSec supplies the value stored as voiceTime and sent with
                            // the save. The text shown in the play row comes from getVoiceTimeSec2
                            // inside handler.
                            AppUserUtil.getVoiceTimeSec(msg.getUrl()).doOnNext(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    voiceTime = s;
                                    updateUserMode.setVoiceTime(voiceTime);
                                }
                            }).subscribe();
                            handler.sendEmptyMessageDelayed(102, 108);
                        }
                    });
        } else {
            // Reached when UserUtil has no cached user or that user has no AppUser. Then none of
            // the fields, pickers or the RxBus listener are set up.
            showToast("用户信息异常，请退出重新登陆");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops RxBus voice messages from reaching this activity after it is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @OnClick({R.id.cl_age, R.id.cl_area, R.id.cl_stature, R.id.cl_weight, R.id.cl_constellation, R.id.cl_education, R.id.cl_label,
            R.id.cl_name,
            R.id.tv_right
            , R.id.iv_back, R.id.iv_head, R.id.iv_logo, R.id.ll_card_img_layout, R.id.ll_user_aihao,
            R.id.ll_user_mytype, R.id.ll_user_liketype, R.id.ll_user_jineng,
            R.id.ll_user_qianming, R.id.ll_user_voice, R.id.ll_yuyin_layout
    })
    public void onViewClicked(View view) {
        // Back works in every case. All other taps need the user snapshot, because they read its
        // AppUser or the data that initEvent built from it.
        if (view.getId() != R.id.iv_back && (userInfoBean == null || userInfoBean.getAppUser() == null)) {
            showToast("用户信息异常，请退出重新登陆");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                // With RxPermissions, the callback value is true only when all three permissions
                // are granted. Request code 10 routes the chosen photo to the head-image branch of
                // onActivityResult.
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                break;
            case R.id.iv_logo:
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // Request code 12 routes the chosen photo to the background branch
                                // of onActivityResult, which uploads it and calls setHeaderbg.
                                TakePhotoActivity.startActivityForSiglePhoto(this, 12, false);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                break;
            case R.id.cl_name:
                // CheckNameActivity receives the current nick. Its result comes back under request
                // code 1 as the "nickName" extra.
                Intent intent = new Intent(this, CheckNameActivity.class);
                intent.putExtra("nickName", userInfoBean.getAppUser().getNick());
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_right:
                setLable();
                break;
            case R.id.cl_age:
                // The type argument 1 to 5 tells setPopView which field and request setter receive
                // the chosen value.
                setPopView(tvAge, "岁", "年龄", 1, pvOptionsAgeList);
                break;

            case R.id.cl_label:
                // Passes the current comma-separated label string and the shared updateUserMode to
                // UpLabelActivity.
                UpLabelActivity.jumpUpLabelActivity(this, lavels, updateUserMode);
                break;

            case R.id.cl_stature:
                setPopView(tvStature, "cm", "身高(cm)", 2, pvOptionshightList);
                break;
            case R.id.cl_weight:
                setPopView(tvWeight, "kg", "体重(kg)", 3, pvOptionsweightList);
                break;
            case R.id.cl_constellation:
                setPopView(tvConstellation, "", "星座", 4, pvOptionsStartList);
                break;
            case R.id.cl_education:
                setPopView(tvEducation, "", "学历", 5, pvOptionsedcationList);
                break;

            case R.id.cl_area:
                // The region picker is built once, with two linked columns: the second column
                // shows the city list at the index chosen in the first. It starts at the first
                // province and its first city, with every wheel cyclic.
                if (pvOptionsRegion == null) {
                    pvOptionsRegion = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // For example, options1 = 2 and options2 = 5 pick the third province
                            // and the sixth city in that province's list.
                            province = pvOptionsRegionProvinceList.get(options1);
                            city = pvOptionsRegionCityList.get(options1).get(options2);
                            tvArea.setText(province + "-" + city);
                            updateUserMode.setProvince(province);
                            updateUserMode.setCity(city);
                        }
                    })
                            .setTitleText("地区")
                            .setCyclic(true, true, true)
                            .build();
                    pvOptionsRegion.setPicker(pvOptionsRegionProvinceList, pvOptionsRegionCityList);
                    pvOptionsRegion.setSelectOptions(0, 0);
                }
                pvOptionsRegion.show();
                break;
            case R.id.ll_user_aihao:
                // Request codes 16 to 20 each match a case in onActivityResult, which reads that
                // screen's result extra.
                startActivityForResult(new Intent(this, UserLikeActivity.class), 17);
                break;
            case R.id.ll_user_mytype:
                // For the user's own type, UserTypeActivity gets the user's sex as a string.
                UserTypeActivity.jump(this, userInfoBean.getAppUser().getSex() + "", 18);
                break;
            case R.id.ll_user_liketype:
                // For the liked type, a sex value of 1 sends "2", and any other value sends "1".
                UserTypeActivity.jump(this, userInfoBean.getAppUser().getSex() == 1 ? "2" : "1", 19);
                break;
            case R.id.ll_user_jineng:
                JinengActivity.jump(this, userInfoBean.getAppUser().getSex() + "", 20);
                break;
            case R.id.ll_user_qianming:
                startActivityForResult(new Intent(this, UserSignActivity.class), 16);
                break;
            case R.id.ll_user_voice:
                // Asks for storage and audio permissions, then shows the recording dialog.
                startRecordVoice();
                break;

            case R.id.ll_card_img_layout:
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                TakePhotoActivity.startActivityForSiglePhoto(this, 22, false);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                break;
            case R.id.ll_yuyin_layout:
                // Plays the current clip with its stored duration. After a new recording, voice
                // and voiceTime hold the values from the latest RxBus message.
                UserUtil.playVoice(getSupportFragmentManager(),
                        voice, this, userInfoBean.getAppUser().getId(),voiceTime);
                break;
        }
    }

    /**
     * Creates the dialog on first use with newInstance(2). It is shown only after storage and
     * audio permissions are granted, and a denial shows no message here. This activity learns of a
     * new clip only through the RxDestroyVioceMsg subscription in initEvent.
     */
    private void startRecordVoice() {
        if (recordVoiceDialog == null) {
            recordVoiceDialog = RecordVoiceDialog.newInstance(2);
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        recordVoiceDialog.show(getSupportFragmentManager(), RecordVoiceDialog.class.getSimpleName());
                    }
                });
    }

    private void setPopView(TextView tvValue, String danwei, String titleText, int type, List data) {
        if (pvOptionsAge != null) {
            pvOptionsAge = null;
        }
        // Builds a fresh single-column picker on each call, replacing the previous one. data is a
        // raw list holding Integer values for age, height and weight, or String values for
        // constellation and education.
        pvOptionsAge = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen element is turned into a string and shown with its unit. Index 0 of
                // the age list gives "18", shown as "18岁" and stored as age "18".
                String value = data.get(options1) + "";
                tvValue.setText(value + danwei);
                // Maps type to the field and request setter that change. A type outside 1 to 5
                // changes only the view text.
                switch (type) {
                    case 1:
                        age = value;
                        updateUserMode.setAge(age);
                        break;
                    case 2:
                        hight = value;
                        updateUserMode.setBodyHeight(hight);
                        break;
                    case 3:
                        weight = value;
                        updateUserMode.setBodyWeight(weight);
                        break;
                    case 4:
                        constellation = value;
                        updateUserMode.setConstellation(constellation);
                        break;
                    case 5:
                        education = value;
                        updateUserMode.setEducation(education);
                        break;
                }
            }
        })
                .setTitleText(titleText)
                .setCyclic(true, true, true)
                .build();
        pvOptionsAge.setPicker(data);
        // Every picker opens at index 0, not at the current value: age 18, height 120, weight 30,
        // or the first constellation or education entry.
        pvOptionsAge.setSelectOptions(0);
        pvOptionsAge.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. A cancelled screen leaves the
        // fields, views and request unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1:
                        name = data.getStringExtra("nickName");
                        // A missing nick becomes an empty string, so the view and request get ""
                        // rather than null.
                        if (name == null) {
                            name = "";
                        }
                        tvName.setText(name);
                        updateUserMode.setNick(name);
                        break;
                    case 10:
                        // The local photo is shown in ivHead right away, before the upload. The
                        // upload goes to the ICON target, and the first returned file's url,
                        // bucket and key are passed to setHeader. An empty upload result stops
                        // here and saves nothing on the server.
                        String path = TakePhotoActivity.getDataPath(data);
                        Bitmap bitmap = Utils.GetLocalOrNetBitmap(path);
                        ivHead.setImageBitmap(bitmap);
                        List<String> imgs = new ArrayList<>();
                        imgs.add(path);
                        UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, imgs, new Consumer<List<UploadFileInfo<String>>>() {
                            @Override
                            public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                                if (uploadFileInfos.size() == 0) {
                                    return;
                                }
                                UploadFileInfo<String> fileInfo = uploadFileInfos.get(0);
                                ViewUtils.showLog("getKey==>" + fileInfo.getKey());
                                ViewUtils.showLog("getBucket==>" + fileInfo.getBucket());
                                ViewUtils.showLog("getUrl==>" + fileInfo.getUrl());
                                setHeader(fileInfo.getUrl(), fileInfo.getBucket(), fileInfo.getKey());
                            }
                        });
                        break;
                    case 12:
                        // The background has no local preview. ivLogo changes only after
                        // setHeaderbg receives status 200 from the server.
                        String bgpath = TakePhotoActivity.getDataPath(data);
                        List<String> imgsbg = new ArrayList<>();
                        imgsbg.add(bgpath);
                        UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, imgsbg, new Consumer<List<UploadFileInfo<String>>>() {
                            @Override
                            public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                                if (uploadFileInfos.size() == 0) {
                                    return;
                                }
                                UploadFileInfo<String> fileInfo = uploadFileInfos.get(0);
                                ViewUtils.showLog("getKey==>" + fileInfo.getKey());
                                ViewUtils.showLog("getBucket==>" + fileInfo.getBucket());
                                ViewUtils.showLog("getUrl==>" + fileInfo.getUrl());
                                setHeaderbg(fileInfo.getUrl(), fileInfo.getBucket(), fileInfo.getKey());
                            }
                        });
                        break;
                    case 16:
                        // Cases 16 to 20 copy the returned extra into the field, view and request.
                        // A missing extra sets them to null.
                        usersign = data.getStringExtra("signcontent");
                        tvUserQianmingValue.setText(usersign);
                        updateUserMode.setSignature(usersign);
                        break;
                    case 17:
                        mylike = data.getStringExtra("userlike");
                        tvUserAihaoValue.setText(mylike);
                        updateUserMode.setHobby(mylike);
                        break;
                    case 18:
                        mytype = data.getStringExtra("user_type");
                        mytype_icon = data.getStringExtra("user_type_icon");
                        tvUserMytypeValue.setText(mytype);
                        updateUserMode.setMyType(mytype);
                        updateUserMode.setXiaoImg(mytype_icon);
                        break;
                    case 19:
                        liketype = data.getStringExtra("user_type");
                        tvUserLiketypeValue.setText(liketype);
                        updateUserMode.setLikeType(liketype);
                        break;
                    case 20:
                        jineng = data.getStringExtra("jineng_data");
                        tvUserJinengValue.setText(jineng);
                        updateUserMode.setMakeFiendSkill(jineng);
                        break;
                    case 22:
                        // cardImg first holds the local file path and is replaced by the uploaded
                        // url once the upload finishes. updateUserMode gets the new img only at
                        // that point, so a save sent earlier carries the previous image.
                        cardImg = TakePhotoActivity.getDataPath(data);

                        List<String> imgss = new ArrayList<>();
                        imgss.add(cardImg);
                        UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, imgss, new Consumer<List<UploadFileInfo<String>>>() {
                            @Override
                            public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                                if (uploadFileInfos.size() == 0) {
                                    return;
                                }
                                UploadFileInfo<String> fileInfo = uploadFileInfos.get(0);
                                cardImg = fileInfo.getUrl();
                                updateUserMode.setImg(cardImg);
                                LoadImage.getInstance().load(EditMyInfoActivity.this, ivUserCardPic, cardImg);

                            }
                        });
                        break;
                    case 101:
                        List<String> lablels = new ArrayList<>();
                        // The returned labels are split and shown like in initEvent, but with
                        // corner radius 6. The request label changes only when the result is
                        // non-empty. An empty result hides all three views, and setLable then
                        // blanks the label because tvLabel0 is gone.
                        lavels = data.getStringExtra("lavels");
                        if (!TextUtils.isEmpty(lavels)) {
                            List<String> ls = Arrays.asList(lavels.split(","));
                            updateUserMode.setLabel(lavels);
                            if (ls != null && ls.size() > 0)
                                lablels.addAll(ls);
                        }
                        tvLabel0.setVisibility(View.GONE);
                        tvLabel1.setVisibility(View.GONE);
                        tvLabel2.setVisibility(View.GONE);
                        for (int i = 0; i < lablels.size(); i++) {
                            if (i == 0) {
                                tvLabel0.setText(lablels.get(i));
                                tvLabel0.setVisibility(View.VISIBLE);
                                DevShapeUtils.shape(0)
                                        .radius(6)
                                        .solid(LabelsUtil.getInstance().getLabelsCByName(lablels.get(i)))
                                        .into(tvLabel0);
                            } else if (i == 1) {
                                tvLabel1.setText(lablels.get(i));
                                tvLabel1.setVisibility(View.VISIBLE);
                                DevShapeUtils.shape(0)
                                        .radius(6)
                                        .solid(LabelsUtil.getInstance().getLabelsCByName(lablels.get(i)))
                                        .into(tvLabel1);
                            } else if (i == 2) {
                                tvLabel2.setText(lablels.get(i));
                                tvLabel2.setVisibility(View.VISIBLE);
                                DevShapeUtils.shape(0)
                                        .radius(6)
                                        .solid(LabelsUtil.getInstance().getLabelsCByName(lablels.get(i)))
                                        .into(tvLabel2);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Saves the uploaded head image through its own request, separate from the save button. The
     * sign is the MD5 of key, user id, bucket and url concatenated in that order. For key "k", id
     * 7, bucket "b" and url "u", it hashes "k7bu".
     */
    private void setHeader(String url, String bucket, String key) {
        UploadHeader uploadHeader = new UploadHeader();
        uploadHeader.setImageAddr(url);
        uploadHeader.setImageBucket(bucket);
        uploadHeader.setImageKey(key);
        uploadHeader.setSign(Md5Util.md5(key + userInfoBean.getAppUser().getId() + bucket + url));
        uploadHeader.setToken(userInfoBean.getAppUser().getToken());
        uploadHeader.setUserId(userInfoBean.getAppUser().getId());
        // onFailure does nothing, onError only logs, and a success with status 200 shows the
        // awaiting-review toast.
        ApiRequest.updateheader(uploadHeader, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("update header==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                if (data != null && data.getStatus() == 200) {
                    showToast("上传成功，等待审核");
                } else {
                    showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Saves the uploaded background the same way as setHeader, except that the sign is the MD5 of
     * the user id alone.
     */
    private void setHeaderbg(String url, String bucket, String key) {
        UploadHeader uploadHeader = new UploadHeader();
        uploadHeader.setImageAddr(url);
        uploadHeader.setImageBucket(bucket);
        uploadHeader.setImageKey(key);
        uploadHeader.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        uploadHeader.setToken(userInfoBean.getAppUser().getToken());
        uploadHeader.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.updateheaderbg(uploadHeader, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("update header==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                if (data != null && data.getStatus() == 200) {
                    // ivLogo is reloaded from the uploaded url only after the server confirms with
                    // status 200.
                    LoadImage.getInstance().load(EditMyInfoActivity.this, ivLogo, url);
                    showToast("上传成功");
                } else {
                    showToast(data.getMsg());
                }
            }
        });
    }

    private void setLable() {
        // When no label view is visible, the request label is blanked, so a label list emptied
        // through the label screen is saved as empty.
        if (tvLabel0.getVisibility() == View.GONE) {
            updateUserMode.setLabel("");
        }
        updateUserMode.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        // The progress dialog is dismissed in onError and onComplete.
        ViewUtils.showprogress(this, "正在提交数据...");
        ApiRequest.setUserInfo(updateUserMode, new ApiCallBack<BaseEntity1<UserInfoBean>>() {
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
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(BaseEntity1<UserInfoBean> data) {
                super.onSuccess(data);
                // Status 200 shows a toast and closes the screen. Any other status shows the
                // server's message and leaves the edits in place for another attempt.
                if (data != null && data.getStatus() == 200) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(data.getMsg() + "");
                }
            }
        });
    }

    /**
     * Created during construction with no looper argument, so it is bound to the looper of the
     * thread that builds the activity. Message 102, posted by the RxBus voice listener, shows the
     * play row and fills it with getVoiceTimeSec2's text for the current voice.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 102) {
                AppUserUtil.getVoiceTimeSec2(voice).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        llYuyinLayout.setVisibility(View.VISIBLE);
                        tvActivityYuyin.setText(s + "");
                    }
                });
            }
        }
    };
}
