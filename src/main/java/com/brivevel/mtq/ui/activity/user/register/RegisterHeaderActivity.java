/*
 * Collects the first registration step (nickname, avatar, sex, age, province and city, and an
 * optional WeChat ID with a visibility switch) and then opens RegisterInfoActivity. initEvent
 * fills the age list and the province and city lists from the city.plist asset. onViewClicked
 * toggles sex, opens the photo screen, and shows pickers over those lists that are built on first
 * use. The photo picked in onActivityResult is uploaded, and its URL, key and bucket go to shared
 * preferences, where the Next check reads the URL back. Next validates the inputs and may ask the
 * user to confirm the sex; checkName then asks the server whether the nickname is accepted and, on
 * status 200, stores the remaining answers under REGISTER_* keys.
 */
package com.brivevel.mtq.ui.activity.user.register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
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
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.utils.BitmapUtils;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PermissionUtil;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RegisterHeaderActivity extends BaseActivity {

    private static final String TAG = "RegisterHeaderActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.gl_v0)
    Guideline glV0;
    @BindView(R.id.iv_head)
    MyRoundImageView ivHead;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_wechart_num)
    EditText tvWechartNum;
    @BindView(R.id.iv_sex_boy_icon)
    ImageView ivSexBoyIcon;
    @BindView(R.id.tv_sex_boy)
    TextView tvSexBoy;
    @BindView(R.id.ll_boy_sex)
    LinearLayout llBoySex;
    @BindView(R.id.iv_sex_girl_icon)
    ImageView ivSexGirlIcon;
    @BindView(R.id.tv_sex_girl)
    TextView tvSexGirl;
    @BindView(R.id.ll_gril_sex)
    LinearLayout llGrilSex;
    @BindView(R.id.ll_tag1111)
    RelativeLayout llTag1111;
    @BindView(R.id.tv_brithday)
    TextView tvBrithday;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.ll_tagqqq)
    LinearLayout llTagqqq;
    @BindView(R.id.switch_btn_wechart)
    Switch switchBtnWechart;
    private String userName = "";
    /**
     * Sex code later saved as REGISTER_SEX: "1" after tapping the boy option and "2" after tapping
     * the girl option. It starts as "1" until either option is tapped.
     */
    private String userSex = "1";
    private String headerStr = "";
    /**
     * ageStr and provinceStr stay empty until a picker selection sets them, and Next refuses to
     * continue while either one is empty.
     */
    private String ageStr = "";
    private String provinceStr = "";
    private String cityStr = "";
    /**
     * Checked on Next: while this is true, a confirmation dialog must be accepted before checkName
     * runs; when it is false, checkName runs at once.
     */
    private boolean isFrist = true;
    /**
     * Both pickers are built on the first tap and reused afterwards, so their data lists must
     * already be filled by that first tap.
     */
    private OptionsPickerView pvOptionsAge;
    private OptionsPickerView pvOptionsRegion;
    private List<Integer> pvOptionsAgeList;
    /**
     * The two lists share indexes: pvOptionsRegionCityList.get(i) holds the cities of
     * pvOptionsRegionProvinceList.get(i), which lets the region picker's second wheel follow its
     * first.
     */
    private List<String> pvOptionsRegionProvinceList;
    private List<List<String>> pvOptionsRegionCityList;
    /**
     * Created in initEvent and used by the avatar tap to request runtime permissions.
     */
    private RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_header;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        rxPermissions = new RxPermissions(this);
        //初始化年龄
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                PermissionUtil.getAndroidID(RegisterHeaderActivity.this);
                pvOptionsAgeList = new ArrayList<>();
                // Both bounds are inclusive: the loop adds 18 through 100, which is 83 entries, so
                // picker index 0 is 18 and index 82 is 100.
                int minYear = 18;
                int maxYear = 100;
                for (int x = minYear; x < maxYear + 1; x++) {
                    pvOptionsAgeList.add(x);
                }

                //初始化联动model
                pvOptionsRegionProvinceList = new ArrayList<>();
                pvOptionsRegionCityList = new ArrayList<>();

                // The stream is closed in the finally block whether or not parsing throws; a parse
                // failure still propagates out of subscribe.
                InputStream in = getAssets().open("city.plist");
                NSArray ns;
                try {
                    // The plist root must be an array; the cast fails for any other root type.
                    ns = (NSArray) PropertyListParser.parse(in);
                } finally {
                    in.close();
                }
                for (int i = 0; i < ns.count(); i++) {
                    NSDictionary dic = (NSDictionary) ns.objectAtIndex(i);
                    // Each array entry must be a dictionary. Only its first key is read, as the
                    // province name, and that key's value must convert to an Object array whose
                    // items' toString values become the province's cities.
                    String[] keys = dic.allKeys();
                    pvOptionsRegionProvinceList.add(keys[0]);

                    Object[] as = (Object[]) dic.objectForKey(keys[0]).toJavaObject();
                    List<String> list2 = new ArrayList<>();
                    for (Object a : as) {
                        list2.add(a.toString());
                    }
                    // Adding the city list right after its province keeps both lists at the same
                    // index.
                    pvOptionsRegionCityList.add(list2);
                }
                e.onNext("");
            }
        }).subscribe();
    }

    @OnClick({R.id.iv_back, R.id.iv_head, R.id.ll_boy_sex, R.id.ll_gril_sex, R.id.ll_next, R.id.tv_brithday, R.id.tv_adress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                // The single boolean is true only when all three permissions are granted;
                // otherwise a toast asks the user to enable them.
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Request code 10 is the code onActivityResult matches in order to
                                // receive the chosen photo path.
                                TakePhotoActivity.startActivityForSiglePhoto(RegisterHeaderActivity.this, 10, false);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                break;
            case R.id.ll_boy_sex:
                // The boy and girl cases set opposite icons, text colours (white for the chosen
                // label, grey for the other) and backgrounds, so each tap fully replaces the
                // other's look. The boy choice always hides llTagqqq.
                userSex = "1";
                ivSexBoyIcon.setImageResource(R.mipmap.boy_register_no);
                ivSexGirlIcon.setImageResource(R.mipmap.gril_register_no);
                tvSexBoy.setTextColor(Color.parseColor("#FFFFFF"));
                tvSexGirl.setTextColor(Color.parseColor("#999999"));
                llBoySex.setBackgroundResource(R.mipmap.nanshengxuanzhong_bg);
                llGrilSex.setBackgroundResource(R.mipmap.nvshengweixuanzhong_bg);
                llTagqqq.setVisibility(View.GONE);
                break;
            case R.id.ll_gril_sex:

                userSex = "2";
                ivSexBoyIcon.setImageResource(R.mipmap.nanfuhao_new);
                ivSexGirlIcon.setImageResource(R.mipmap.nvfuhao_new);
                tvSexBoy.setTextColor(Color.parseColor("#999999"));
                tvSexGirl.setTextColor(Color.parseColor("#FFFFFF"));
                llBoySex.setBackgroundResource(R.mipmap.nanshengweixuanzhong_icon);
                llGrilSex.setBackgroundResource(R.mipmap.nvshengxuanzhong_icon);
                // The girl choice shows llTagqqq only when Global.isOnline() returns 1; otherwise
                // that view keeps its current visibility.
                if (Global.isOnline() == 1) {
                    llTagqqq.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_next:
                // Checks run in this order and stop at the first failure: nickname, avatar,
                // address, age, then WeChat ID. The avatar check reads REGISTER_HEADER_URL from
                // shared preferences rather than a field, so a URL stored there earlier also
                // passes.
                if (TextUtils.isEmpty(etUsername.getText())) {
                    showToast("请输入昵称！");
                    return;
                }
                if (TextUtils.isEmpty(SharePrefenceUtils.getString(this, "REGISTER_HEADER_URL"))) {
                    showToast("必须设置头像哦！");
                    return;
                }
                if (TextUtils.isEmpty(provinceStr)) {
                    showToast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(ageStr)) {
                    showToast("请选择年龄");
                    return;
                }
                //女性 需要填写微信
                if (userSex.equals("2") && Global.isOnline() == 1) {
                    if (TextUtils.isEmpty(tvWechartNum.getText())) {
                        DialogUtils.getInstance().showDialogOneButton(this, "为提高用户真实性，微信号必须填写，您可以设置不展示给他人观看哦！", "知道了");
                        return;
                    }
                }
                if (isFrist) {

                    // Only the confirm button's listener calls checkName; the cancel button is
                    // given null.
                    ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "性别只能选择一次，之后不能更改，是否确认", "取消", "确认", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkName();
                        }
                    });
                } else {
                    checkName();
                }
                break;
            case R.id.tv_brithday:
                // The picker is built once; later taps only call show() on the same instance.
                if (pvOptionsAge == null) {
                    pvOptionsAge = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = pvOptionsAgeList.get(options1) + "";
                            ageStr = tx;
                            tvBrithday.setText(tx);
                            // The age is also kept in shared preferences under REGISTER_AGE.
                            SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_AGE", ageStr);
                            setNextStata();
                        }
                    })
                            .setTitleText("年龄")
                            .setCyclic(true, true, true)
                            .build();
                    pvOptionsAge.setPicker(pvOptionsAgeList);//添加数据源
                    // Opens the wheel at index 0, which is 18.
                    pvOptionsAge.setSelectOptions(0);
                }
                pvOptionsAge.show();
                break;
            case R.id.tv_adress:
                if (pvOptionsRegion == null) {
                    pvOptionsRegion = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            provinceStr = pvOptionsRegionProvinceList.get(options1);
                            cityStr = pvOptionsRegionCityList.get(options1).get(option2);
                            String tx = provinceStr + "-" + cityStr;
                            tvAdress.setText(tx);
                            // Province and city are stored as separate keys, not as the joined
                            // display text.
                            SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_PROVINCE", provinceStr);
                            SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_CITY", cityStr);
                            setNextStata();
                        }
                    })
                            .setTitleText("地区")
                            .setCyclic(true, true, true)
                            .build();
                    pvOptionsRegion.setPicker(pvOptionsRegionProvinceList, pvOptionsRegionCityList);//添加数据源
                    // Opens on the first province and its first city.
                    pvOptionsRegion.setSelectOptions(0, 0);
                }
                pvOptionsRegion.show();
                break;
        }
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result is ignored, so the avatar preview and the stored URL stay
        // as they were.
        if (resultCode == Activity.RESULT_OK) {
            // 判断requestCode是否来源于选图
            switch (requestCode) {
                case 10:
                    // 获取返回的图片路径
                    final String filePath = TakePhotoActivity.getDataPath(data);

                    // The preview is drawn before the upload and does not depend on it: a null
                    // bitmap skips the preview, but the upload still runs.
                    Bitmap bitmap = Utils.GetLocalOrNetBitmap(filePath);
                    if (bitmap != null) {
                        ivHead.setImageBitmap(BitmapUtils.getCirleBitmap(bitmap));
                    }

                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(filePath);
                    // Uploads the one path to the QinNiuYunUtil.ICON target; the callback receives
                    // the list of uploaded files.
                    UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, paths, new Consumer<List<UploadFileInfo<String>>>() {
                        @Override
                        public void accept(List<UploadFileInfo<String>> success) throws Exception {
                            // An empty list stores nothing, so the Next avatar check still fails
                            // unless a URL was stored earlier.
                            if (success.size() == 0) return;
                            final UploadFileInfo<String> info = success.get(0);
                            ViewUtils.showLog("getKey==>" + info.getKey());
                            ViewUtils.showLog("getBucket==>" + info.getBucket());
                            ViewUtils.showLog("getUrl==>" + info.getUrl());
                            headerStr = info.getUrl();
                            // The URL is the value Next checks; the key and bucket are stored
                            // alongside it.
                            SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_HEADER_URL", info.getUrl());
                            SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_HEADER_KEY", info.getKey());
                            SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_HEADER_BUCKET", info.getBucket());
                            setNextStata();
                        }
                    });
                    break;
            }
        }
    }

    private void setNextStata() {
    }

    /**
     * 检测昵称
     */
    private void checkName() {
        // Shows a progress dialog, then asks the server to check the nickname. On status 200 it
        // saves the remaining answers and opens RegisterInfoActivity; otherwise it shows the
        // server message and dismisses the dialog.
        ViewUtils.showprogress(this);
        ApiRequest.checkName(etUsername.getText().toString(), new ApiCallBack() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                BaseEntity1 entity = (BaseEntity1) result;
                if (entity != null && entity.getStatus() == 200) {

                    // A checked switch stores "2" under REGISTER_WECHART_STATA_KEY and an
                    // unchecked one stores "1".
                    if (switchBtnWechart.isChecked()) {
                        SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_WECHART_STATA_KEY", "2");
                    } else {
                        SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_WECHART_STATA_KEY", "1");
                    }

                    SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_SEX", userSex);
                    // An empty WeChat field is stored as an empty string, which overwrites any
                    // value saved earlier.
                    if (TextUtils.isEmpty(tvWechartNum.getText())) {
                        SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_WECHART_KEY", "");
                    } else {
                        SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_WECHART_KEY", tvWechartNum.getText().toString());
                    }
                    SharePrefenceUtils.putString(RegisterHeaderActivity.this, "REGISTER_NICK", etUsername.getText().toString());
                    startNewActivity(RegisterInfoActivity.class);
                } else {
                    // A null entity shows no toast but still dismisses the progress dialog.
                    if (entity != null) {
                        showToast(entity.getMsg() + "");
                    }
                    ViewUtils.dismissdialog();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request only logs the error and dismisses the dialog; the user sees no
                // message and can tap Next again.
                ViewUtils.showLog("error==>" + e.getMessage());
                ViewUtils.dismissdialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        });

    }

}
