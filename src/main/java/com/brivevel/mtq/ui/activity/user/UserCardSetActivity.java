/*
 * Collects the user's profile-card entries: height, hobby, own type, liked type, skills, signature
 * and a voice clip. Height comes from a wheel picker. The four text entries and the skills come
 * from child activities started for a result with request codes 16 to 20, and onActivityResult
 * puts each reply on screen. The voice flow shows RecordVoiceDialog once permissions are granted;
 * the clip comes back over RxBus as an RxDestroyVioceMsg, and a delayed Handler message then shows
 * its duration. On confirm, own type, liked type and skills must be filled; setVaule then writes
 * every entry to preferences under REGISTER_ keys, and the activity opens RegisterInfoActivity and
 * finishes.
 */
package com.brivevel.mtq.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDestroyVioceMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.user.register.RegisterInfoActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.view.RecordVoiceDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserCardSetActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_user_height_value)
    TextView tvUserHeightValue;
    @BindView(R.id.ll_user_height)
    LinearLayout llUserHeight;
    @BindView(R.id.tv_user_aihao_value)
    TextView tvUserAihaoValue;
    @BindView(R.id.ll_user_aihao)
    LinearLayout llUserAihao;
    @BindView(R.id.tv_user_mytype_value)
    TextView tvUserMytypeValue;
    @BindView(R.id.ll_user_mytype)
    LinearLayout llUserMytype;
    @BindView(R.id.tv_user_liketype_value)
    TextView tvUserLiketypeValue;
    @BindView(R.id.ll_user_liketype)
    LinearLayout llUserLiketype;
    @BindView(R.id.tv_user_jineng_value)
    TextView tvUserJinengValue;
    @BindView(R.id.ll_user_jineng)
    LinearLayout llUserJineng;
    @BindView(R.id.tv_user_qianming_value)
    TextView tvUserQianmingValue;
    @BindView(R.id.ll_user_qianming)
    LinearLayout llUserQianming;
    @BindView(R.id.tv_user_voice_value)
    TextView tvUserVoiceValue;
    @BindView(R.id.ll_user_voice)
    LinearLayout llUserVoice;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    /**
     * The subscription to bus voice messages, created in initEvent and disposed in onDestroy so
     * the bus stops calling into a finished activity.
     */
    private Disposable disposable;
    /**
     * A new picker is built on each setPopView call; this field keeps only the latest one.
     */
    private OptionsPickerView pvOptionsAge;
    /**
     * The picker callback sets this to the bare number without its unit, e.g. "170" while the row
     * shows "170cm".
     */
    private String hight;//身高
    private String aihao;//爱好
    private String mytype;//我的类型
    private String liketype;//我喜欢的类型
    private String jineng;//技能
    private String qianming;//签名
    private String voice;//语音文件
    private String voiceKey;//语音文件Key
    private String voiceBucket;//语音文件Bucket
    private UserInfoBean userInfoBean;
    /**
     * Heights 120 to 200 inclusive, 81 entries, filled in initEvent; picker index 50 maps to 170.
     */
    private List<Integer> pvOptionshightList;
    private RxPermissions rxPermissions;

    /**
     * Filled asynchronously by getVoiceTimeSec after a clip arrives; it is saved as
     * REGISTER_VOICETIME and passed to playVoice.
     */
    String voiceTime;//语音介绍的时长
    /**
     * Comes with the request-18 reply and is saved next to REGISTER_MYTYPE only while the own-type
     * row shows text.
     */
    private String mytype_icon;
    /**
     * Created on the first voice tap and reused on later taps.
     */
    private RecordVoiceDialog recordVoiceDialog;
    public static void jump(Context mContext) {
        mContext.startActivity(new Intent(mContext, UserCardSetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and attaches the click listeners that lead to onViewClicked.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_cardset;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("交友名片设置");
        tvRight.setText("确认");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    protected void initEvent() {
        // Created here because startRecordVoice requests its permissions through this instance.
        rxPermissions = new RxPermissions(this);
        // Every bus event is cast to RxMsg, and only those whose payload is an RxDestroyVioceMsg
        // pass on, unwrapped.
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

                    // tvTab becomes null once the view bindings are cleared by unbind, so a late
                    // message changes nothing.
                    if (tvTab == null || msg == null) {
                        return;
                    }

                    voice = msg.getUrl();
                    voiceBucket = msg.getBilek();
                    voiceKey = msg.getKey();
                    // Only stores the duration text in voiceTime; the on-screen duration is set
                    // separately by handler message 102.
                    AppUserUtil.getVoiceTimeSec(msg.getUrl())
                            .doOnNext(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    voiceTime = s;
                                }
                            }).subscribe();
                    // Posts message 102 after 108 ms; the handler then reads whatever voice holds
                    // at that moment.
                    handler.sendEmptyMessageDelayed(102, 108);
                });
        pvOptionshightList = new ArrayList<>();
        // The bound 201 is exclusive, so 200 is the last entry.
        for (int i = 120; i < 201; i++) {
            pvOptionshightList.add(i);
        }
    }


    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so
     * handleMessage runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    // Computes the duration of the current clip, then makes the voice row visible
                    // and shows the text.
                    AppUserUtil.getVoiceTimeSec2(voice).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            llYuyinLayout.setVisibility(View.VISIBLE);
                            tvActivityYuyin.setText(s + "");
                        }
                    });
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because initEvent may not have run before the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 设置选择器
     *
     * @param tvValue 赋值的tv
     * @param danwei  单位
     * @param title   标题
     * @param data    数据
     */
    private void setPopView(TextView tvValue, String danwei, String title, List data) {
        if (pvOptionsAge != null) {
            pvOptionsAge = null;
        }
        // On select, the chosen item is turned into text, the unit is added for display and the
        // bare text is stored; e.g. index 0 on heights gives "120cm" and hight "120".
        pvOptionsAge = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = String.valueOf(data.get(options1));
                tvValue.setText(tx + danwei);
                hight = tx;
            }
        }).setTitleText(title)
                .setCyclic(true, true, true)
                .build();
        pvOptionsAge.setPicker(data);
        // The picker always opens on the first item, 120 for heights, whatever was chosen before.
        pvOptionsAge.setSelectOptions(0);
        pvOptionsAge.show();
    }

    @OnClick({R.id.iv_back, R.id.ll_user_height, R.id.ll_user_aihao, R.id.ll_user_mytype, R.id.ll_user_liketype,
            R.id.ll_user_jineng, R.id.ll_user_qianming, R.id.ll_user_voice, R.id.tv_right, R.id.ll_yuyin_layout})
    public void onViewClicked(View view) {
        // The request codes passed here (16 signature, 17 hobby, 18 own type, 19 liked type, 20
        // skills) are the cases matched in onActivityResult.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_user_height:
                setPopView(tvUserHeightValue, "cm", "请选择身高", pvOptionshightList);
                break;
            case R.id.ll_user_aihao:
                Intent intent = new Intent(this, UserLikeActivity.class);
                startActivityForResult(intent, 17);
                break;
            case R.id.ll_user_mytype:
                // Passes the stored REGISTER_SEX value as it is, so own types are listed for the
                // user's own sex.
                UserTypeActivity.jump(this, "" + getValue("REGISTER_SEX"), 18);
                break;
            case R.id.ll_user_liketype:
                // Flips the stored value: "1" gives "2", and any other value gives "1".
                UserTypeActivity.jump(this, getValue("REGISTER_SEX").equals("1") ? "2" : "1", 19);
                break;
            case R.id.ll_user_jineng:
                JinengActivity.jump(this, getValue("REGISTER_SEX") + "", 20);
                break;
            case R.id.ll_user_qianming:
                Intent intent1 = new Intent(this, UserSignActivity.class);
                startActivityForResult(intent1, 16);
                break;
            case R.id.ll_user_voice:
                startRecordVoice();
                break;
            case R.id.tv_right:
                // Only own type, liked type and skills are required, checked in this order and
                // using the stored reply fields; the first empty one raises the toast. Height,
                // hobby, signature and voice may stay empty.
                if (TextUtils.isEmpty(mytype)) {
                    showToast("我的类型需要填写哦");
                } else if (TextUtils.isEmpty(liketype)) {
                    showToast("我喜欢的类型需要填写哦");
                } else if (TextUtils.isEmpty(jineng)) {
                    showToast("我的交友技能需要填写哦");
                } else {
                    // Preferences are written before RegisterInfoActivity starts and this screen
                    // finishes.
                    setVaule();
                    startNewActivity(RegisterInfoActivity.class);
                    finish();
                }
                break;
            case R.id.ll_yuyin_layout:
                UserUtil.playVoice(getSupportFragmentManager(), voice, this, "zhuce_voice", voiceTime);
                break;
        }
    }

    /**
     * Each field except the voice is saved according to whether its TextView shows text, not according to the
     * backing field. An empty row writes "" (the voice time writes "0"), which clears any earlier
     * value.
     */
    private void setVaule() {
        if (TextUtils.isEmpty(tvUserHeightValue.getText())) {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_HIGHT", "");
        } else {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_HIGHT", hight);
        }
        if (TextUtils.isEmpty(tvUserAihaoValue.getText())) {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_AIHAO", "");
        } else {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_AIHAO", tvUserAihaoValue.getText().toString());
        }
        if (TextUtils.isEmpty(tvUserMytypeValue.getText())) {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_MYTYPE", "");
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_MYTYPE_ICON", "");
        } else {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_MYTYPE", tvUserMytypeValue.getText().toString());
            // The icon is saved only when the own-type row shows text; otherwise it is cleared
            // together with the type.
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_MYTYPE_ICON", mytype_icon);
        }
        if (TextUtils.isEmpty(tvUserLiketypeValue.getText())) {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_LIKETYPE", "");
        } else {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_LIKETYPE", tvUserLiketypeValue.getText().toString());
        }
        if (TextUtils.isEmpty(tvUserJinengValue.getText())) {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_JINENG", "");
        } else {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_JINENG", tvUserJinengValue.getText().toString());
        }
        // The voice key, bucket and time are saved only when a voice has arrived from the bus.
        if (TextUtils.isEmpty(voice)) {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_VOICE", "");
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_VOICEKEY", "");
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_VOICEBUK", "");
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_VOICETIME", "0");
        } else {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_VOICE", voice);
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_VOICEKEY", voiceKey);
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_VOICEBUK", voiceBucket);
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_VOICETIME", voiceTime);
        }
        if (TextUtils.isEmpty(tvUserQianmingValue.getText())) {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_QIANMING", "");
        } else {
            SharePrefenceUtils.putString(UserCardSetActivity.this, "REGISTER_QIANMING", tvUserQianmingValue.getText().toString());
        }
    }

    /**
     * Reads a string from SharePrefenceUtils for the given key; used here for REGISTER_SEX.
     */
    private String getValue(String key) {
        return SharePrefenceUtils.getString(UserCardSetActivity.this, key);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the fields and rows as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 16://个性签名
                    qianming = data.getStringExtra("signcontent");
                    tvUserQianmingValue.setText(qianming);
                    break;
                case 17://爱好
                    aihao = data.getStringExtra("userlike");
                    tvUserAihaoValue.setText(aihao);
                    break;
                case 18://我的类型
                    // A request-18 reply carries both the type name and its icon, while request 19
                    // reads the name from the same "user_type" extra.
                    mytype = data.getStringExtra("user_type");
                    mytype_icon = data.getStringExtra("user_type_icon");
                    tvUserMytypeValue.setText(mytype);
                    break;
                case 19://我喜欢的类型
                    liketype = data.getStringExtra("user_type");
                    tvUserLiketypeValue.setText(liketype);
                    break;
                case 20://交友技能
                    jineng = data.getStringExtra("jineng_data");
                    tvUserJinengValue.setText(jineng);
                    break;
            }
        }
    }

    private void startRecordVoice() {
        if (recordVoiceDialog == null) {
            recordVoiceDialog = RecordVoiceDialog.newInstance(2);

        }
        // RxPermissions emits true only when all three permissions are granted, so a single
        // refusal means the dialog is not shown.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(b -> {
                    if (b) {
                        recordVoiceDialog.show(getSupportFragmentManager(), RecordVoiceDialog.class.getSimpleName());
                    }
                });
    }

}
