/*
 * Screen for publishing a time-limited date: the user picks a time range, a date type and a
 * location, and then submits. State is built up across several entry points. The picker callback
 * sets timeType, onResume reads dateType from preferences and refreshes the key counts in
 * timeBean, and onActivityResult fills the location fields. The submit handler reads timeBean to
 * choose between a publish confirmation that calls fabu and a purchase prompt. Because timeBean is
 * fetched asynchronously in onResume, a submit tapped before that reply arrives takes the purchase
 * branch.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateItemBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.dynamic.ChooseLocationActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.GsonUtil;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class AddDateActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.ll_date_time)
    LinearLayout llDateTime;
    @BindView(R.id.iv_date_type_icon)
    ImageView ivDateTypeIcon;
    @BindView(R.id.tv_date_type_name)
    TextView tvDateTypeName;
    @BindView(R.id.cd_date_type)
    CardView cdDateType;
    @BindView(R.id.ll_date_type)
    LinearLayout llDateType;
    @BindView(R.id.tv_date_adress)
    TextView tvDateAdress;
    @BindView(R.id.ll_date_adress)
    LinearLayout llDateAdress;
    @BindView(R.id.tv_tongzi_text)
    TextView tvTongziText;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.cb_tongzhi)
    CheckBox cbTongzhi;
    @BindView(R.id.ll_tongzhi)
    LinearLayout llTongzhi;
    @BindView(R.id.ll_gaozhi)
    LinearLayout llGaozhi;


    /**
     * Rebuilt on every setPopView call, so it only ever holds the most recently opened picker.
     */
    private OptionsPickerView pvOptionsAge;

    /**
     * Six time-range labels filled in initEvent; a label's index plus one becomes timeType.
     */
    private List<String> pvOptionsedcationList;
    private List<String> pvOptionsStartList;
    /**
     * The location fields start empty and are reset to empty when a location result carries no
     * data.
     */
    private String province = "";
    private String city = "";
    private String lat = "";
    private String lon = "";
    private String site = "";
    private DateItemBean dateItemBean;
    /**
     * Defaults to "1", the first label, which is the value fabu sends when the picker is never
     * opened.
     */
    private String timeType = "1";
    /**
     * Stays empty until onResume finds a saved type; fabu uses it both as the type and inside the
     * sign hash.
     */
    private String dateType = "";
    private UserInfoBean userInfoBean;
    /**
     * Null until getUsertimes succeeds with status 200; while it is null, submit always shows the
     * purchase dialog.
     */
    private AppUserTime timeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adddate;
    }

    @Override
    protected void initView() {
        tvTab.setText("密室活动");
        tvRight.setText("提交");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Only sex value 2 makes llGaozhi visible; for any other value the layout's own visibility
        // stands.
        if (userInfoBean.getAppUser().getSex() == 2) {
            llGaozhi.setVisibility(View.VISIBLE);
        }
        //判断是否第一次进入密室活动
        if (SharePrefenceUtils.getInt(this, "isfist_date", 0) == 0) {
            // Only a checked box stores 1 and closes the dialog. Otherwise a toast appears, the
            // dialog stays open and the preference stays 0, so the dialog returns the next time
            // initView runs.
            DialogUtils.getInstance().showDialogChartPrivte(this, getString(R.string.date_messagel), new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    if (view.getId() == R.id.btn_dialog_sure) {
                        CheckBox v1 = viewHolder.getView(R.id.cb_privte);
                        boolean checked = v1.isChecked();
                        if (checked) {
                            SharePrefenceUtils.putInt(AddDateActivity.this, "isfist_date", 1);
                            tDialog.dismiss();
                        } else {
                            Utils.showToast(AddDateActivity.this, "必须同意该条约才能使用哦");
                        }

                    }
                }
            });
        }

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

        // With no scheduler set, RxJava runs this on the subscribing thread before subscribe()
        // returns, so the list is ready when a click can open the picker; the emitted "" is
        // ignored.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                pvOptionsedcationList = new ArrayList<>();
                pvOptionsedcationList.add("不限时间");
                pvOptionsedcationList.add("限今天");
                pvOptionsedcationList.add("三天内");
                pvOptionsedcationList.add("七天内");
                pvOptionsedcationList.add("十五天内");
                pvOptionsedcationList.add("三十天内");
                emitter.onNext("");
            }
        }).subscribe();
        // When notifications are off, the dialog's confirm action opens the permission screen; the
        // cancel action is null.
        if (!MyDateUtils.checkNotifySetting(AddDateActivity.this)) {
            ViewUtils.showTwoButtonDialogNo(AddDateActivity.this, true, "温馨提示", "建议开启通知，您可以及时收到他人的报名消息哦！", "取消", "去开启", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyDateUtils.openPrimiss(AddDateActivity.this);
                }
            });
        } else {
            cbTongzhi.setChecked(true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check box is re-synced on every resume, since the notification setting may have
        // changed while the user was away in system settings.
        if (!MyDateUtils.checkNotifySetting(AddDateActivity.this)) {
            cbTongzhi.setChecked(false);
        } else {
            cbTongzhi.setChecked(true);
        }
        // Re-reads the saved date type each time the screen returns; if none is stored, dateType
        // and the type views keep their previous values.
        dateItemBean = SharePrefenceUtils.getDateTypeInfo(this);
        if (dateItemBean != null) {
            ivDateTypeIcon.setImageResource(dateItemBean.getIcon_bg());
            tvDateTypeName.setText("(" + dateItemBean.getName() + ")");
            tvDateTypeName.setTextColor(getResources().getColor(dateItemBean.getColor()));
            dateType = dateItemBean.getName();
        }
        // Fetches the key counts again on each resume; timeBean is replaced only on status 200,
        // and errors are only logged.
        UserUtil.getInstance().getUsertimes(new ApiCallBack<BaseEntity1<AppUserTime>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("times==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1<AppUserTime> entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200) {
                    timeBean = entity.getData();
                    ViewUtils.showLog("userTimes==>" + entity.getData().toString());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_date_time, R.id.ll_date_type, R.id.ll_date_adress, R.id.ll_tongzhi, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date_time:
                // The unit is empty, so the chosen label appears in tvDateTime as is.
                setPopView(tvDateTime, "", "活动时间", 5, pvOptionsedcationList);
                break;
            case R.id.ll_date_type:
                SelectDateActivity.jump(AddDateActivity.this, ivDateTypeIcon);
                break;
            case R.id.ll_date_adress:
                ChooseLocationActivity.jump(AddDateActivity.this);
                break;
            case R.id.ll_tongzhi:
                if (!MyDateUtils.checkNotifySetting(AddDateActivity.this)) {
                    MyDateUtils.openPrimiss(AddDateActivity.this);
                }
                break;
            case R.id.tv_right:
                // Uses the sum of paid and free keys. For example, dateTime 2 plus freeDateTime 1
                // shows 3 and asks to confirm, while a sum of 0 or a null timeBean leads to the
                // purchase prompt.
                if (timeBean != null && (timeBean.getDateTime() + timeBean.getFreeDateTime() > 0)) {
                    DialogUtils.getInstance().showDialogDate(this, "您还剩" + (timeBean.getDateTime() + timeBean.getFreeDateTime()) + "把钥匙，确认发布当前活动吗？", "取消", "发布", R.mipmap.fabu_bg, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.btn_queren:
                                    // The publish request starts before the dialog closes; the
                                    // result is handled in fabu's callback.
                                    fabu();
                                    tDialog.dismiss();
                                    break;
                                case R.id.btn_quxiao:
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    DialogUtils.getInstance().showDialogDate(this, "您的免费发布活动已达上限，您还可以去购买钥匙哦！", "取消", "购买", R.mipmap.date_goumai_bg, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.btn_queren:
                                    tDialog.dismiss();
                                    startNewActivity(BuyDateNumActivity.class);
                                    break;
                                case R.id.btn_quxiao:
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    });
                }
                break;
        }
    }

    /***
     * 设置popupWindow
     */
    @SuppressLint("SetTextI18n")
    private void setPopView(TextView tvValue, String danwei, String title, int postion, List<String> data) {
        if (pvOptionsAge != null) {
            pvOptionsAge = null;
        }
        // Always builds a new picker that starts at index 0 rather than at the last choice.
        pvOptionsAge = new OptionsPickerBuilder(AddDateActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = data.get(options1);
                // Turns the index into a 1-based string, so picking the third label (index 2) sets
                // timeType to "3".
                timeType = (options1 + 1) + "";
                tvValue.setText(s + danwei);
            }
        }).setTitleText(title).setCyclic(true, true, true).build();
        pvOptionsAge.setPicker(data);
        pvOptionsAge.setSelectOptions(0);
        pvOptionsAge.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 101 is handled; a cancelled pick keeps the earlier location.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                // A result with no data clears the label and every location field.
                if (data == null) {
                    tvDateAdress.setText("");
                    province = "";
                    city = "";
                    lat = "";
                    lon = "";
                    site = "";
                } else {
                    // The "poiItem" extra holds JSON that GsonUtil turns back into a PoiItem; its
                    // coordinates are stored as strings through string concatenation.
                    String item = data.getStringExtra("poiItem");
                    PoiItem poiItem = GsonUtil.fromJson(item, PoiItem.class);
                    province = poiItem.getProvinceName();
                    city = poiItem.getCityName();
                    lat = poiItem.getLatLonPoint().getLatitude() + "";
                    lon = poiItem.getLatLonPoint().getLongitude() + "";
                    site = poiItem.getTitle();
                    tvDateAdress.setText(poiItem.getTitle());
                }

            }
        }
    }

    /**
     * Builds the publish request from the state collected so far and sends it through
     * ApiRequest.fabu.
     */
    private void fabu() {
        ViewUtils.showprogress(this, "正在发布信息，请稍后....");
        BaseModel baseModel = new BaseModel();
        // City and site are joined with no separator, so city "C" with site "S" gives "CS", and
        // two empty fields give "".
        baseModel.setPlace(city+site);
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        // The sign is the MD5 of dateType followed by the user id; for dateType "A" and id 7, the
        // hashed text is "A7".
        baseModel.setSign(Md5Util.md5(dateType+userInfoBean.getAppUser().getId()));
        baseModel.setTimeType(timeType);
        baseModel.setType(dateType);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.fabu(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("fabu_erro==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                // Status 200 shows a toast and closes the screen; any other status shows the
                // server's message, and a null entity shows nothing.
                if (baseEntity != null && baseEntity.getStatus() == 200) {
                    showToast("发布成功");
                    finish();
                } else if (baseEntity != null) {
                    showToast(baseEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
