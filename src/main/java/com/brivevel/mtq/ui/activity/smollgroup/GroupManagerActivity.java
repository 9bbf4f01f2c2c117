/*
 * Lets a user change a group's settings through three switches and two number fields, and sends
 * each change to the server. initView reads the group id and current settings from the launching
 * Intent. initEvent sets the switches from those settings before it attaches their listeners, so
 * restoring the state sends nothing. Each switch toggle calls one request method, and edits to
 * either number field resend the setIsopend request while switchBtnRedpake is on. Every request
 * method builds a BaseModel from the stored UserInfoBean's token and id, shows a progress dialog
 * and dismisses it in onComplete; results reach the user only as toasts.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

public class GroupManagerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.switch_btn_setting)
    Switch switchBtnSetting;
    @BindView(R.id.switch_btn_photo)
    Switch switchBtnPhoto;
    @BindView(R.id.switch_btn_redpake)
    Switch switchBtnRedpake;
    @BindView(R.id.tv_group_all_user)
    TextView tvGroupAllUser;
    @BindView(R.id.tv_is_caozuo)
    TextView tvIsCaozuo;
    /**
     * Read once in initView. Every request takes its token and id from here, so it and its app
     * user must be non-null before any switch or field change fires.
     */
    private UserInfoBean userInfoBean;
    private String groupId;
    /**
     * These codes come from Intent extras and are 0 when an extra is absent. initEvent treats
     * groupstata 1 as on, treats groupPicisOn or groupDiaisOn 2 as on, and hides tvIsCaozuo only
     * when group_rose is 3. groupDianum and groupRednum only fill the two EditTexts.
     */
    private int groupstata;
    private int groupPicisOn;
    private int groupDiaisOn;
    private int groupDianum;
    private int groupRednum;
    private int group_rose;
    @BindView(R.id.et_red_num)
    EditText etRedNum;
    @BindView(R.id.et_diamond_num)
    EditText etDiamondNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        tvTab.setText("管理群");
        // groupId is sent with every request. For jinYanAll and jiechujinYanAll it is also part of
        // the string that is hashed into the sign.
        groupId = getIntent().getStringExtra("groupId");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        groupstata = getIntent().getIntExtra("group_stata", 0);
        groupPicisOn = getIntent().getIntExtra("group_pic_is_on", 0);
        groupDiaisOn = getIntent().getIntExtra("group_dia_is_on", 0);
        groupDianum = getIntent().getIntExtra("group_dia_num", 0);
        groupRednum = getIntent().getIntExtra("group_red_num", 0);
        group_rose = getIntent().getIntExtra("group_rose", 0);
        // Concatenating with "" shows the integer as text, so a missing extra shows as "0". The
        // watcher that resends these values is attached separately in initEvent.
        etDiamondNum.setText(groupDianum + "");
        etRedNum.setText(groupRednum + "");
    }

    @Override
    protected void initEvent() {
        // The switches are set here, before their listeners are attached further down, so
        // restoring them triggers no request. Example: group_stata 1 turns switchBtnSetting on,
        // while 0 or any other value turns it off.
        if (groupstata == 1) {
            switchBtnSetting.setChecked(true);
        } else {
            switchBtnSetting.setChecked(false);
        }
        if (groupPicisOn == 2) {
            switchBtnPhoto.setChecked(true);
        } else {
            switchBtnPhoto.setChecked(false);
        }
        if (groupDiaisOn == 2) {
            switchBtnRedpake.setChecked(true);
        } else {
            switchBtnRedpake.setChecked(false);
        }
        // For any group_rose other than 3, tvIsCaozuo stays visible and shows a toast when
        // touched. The listener returns false, so it does not consume the touch and the view's own
        // touch handling still runs.
        if (group_rose == 3) {
            tvIsCaozuo.setVisibility(View.GONE);
        } else {
            tvIsCaozuo.setVisibility(View.VISIBLE);
            tvIsCaozuo.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    showToast("只有群主才可以设置哦！");
                    return false;
                }
            });
        }
        // Both fields share one watcher, so editing either one sends both fields' current text
        // together.
        etRedNum.addTextChangedListener(watcher);
        etDiamondNum.addTextChangedListener(watcher);
        // Checked calls jinYanAll and unchecked calls jiechujinYanAll. No callback moves the
        // switch back, so after a failure or a non-200 status the switch keeps the position the
        // user gave it.
        switchBtnSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    jinYanAll();
                } else {
                    jiechujinYanAll();
                }
            }
        });
        // Checked sends "2" and unchecked sends "1", the same codes initEvent reads from
        // group_dia_is_on.
        switchBtnRedpake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setIsopend("2");
                } else {
                    setIsopend("1");
                }
            }
        });
        // Uses the same "2"/"1" codes that initEvent reads from the group_pic_is_on extra.
        switchBtnPhoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setIsopenPic("2");
                } else {
                    setIsopenPic("1");
                }
            }
        });
    }

    /**
     * Resends the settings after field edits, but only while switchBtnRedpake is checked; with the
     * switch off, edits stay local until the switch is turned on.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An edit that leaves the field empty sends nothing. Example: typing "12" sends two
            // requests, one carrying "1" and one carrying "12".
            if (!TextUtils.isEmpty(editable)) {
                if (switchBtnRedpake.isChecked()) {
                    setIsopend("2");
                }
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends jinyanAll for this group. Its sign is the MD5 of the user id followed by groupId,
     * whereas setIsopend and setIsopenPic hash the user id alone.
     */
    private void jinYanAll() {
        ViewUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + groupId));
        baseModel.setGroupId(groupId);
        ApiRequest.jinyanAll(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(BaseEntity1 t) {
                super.onSuccess(t);
                // The binding's unbind sets tvTab to null, so null here means the views were
                // released, and the reply is dropped without a toast.
                if (tvTab == null) {
                    return;
                }
                // Only status 200 counts as success. Any other status shows the server message,
                // and concatenating "" turns a null message into the text "null".
                if (t.getStatus() == 200) {
                    showToast("开启成功");
                } else {
                    showToast(t.getMsg() + "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the progress dialog that showprogress opened at the start of the method.
                ViewUtils.dismissdialog();
            }
        });

    }

    /**
     * Counterpart of jinYanAll, run when the switch is turned off. It sends the same fields and
     * the same sign through jiechujinyanAll.
     */
    private void jiechujinYanAll() {
        ViewUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + groupId));
        baseModel.setGroupId(groupId);
        ApiRequest.jiechujinyanAll(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(BaseEntity1 t) {
                super.onSuccess(t);
                if (t.getStatus() == 200) {
                    showToast("解除成功");
                } else {
                    showToast(t.getMsg() + "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    //红包
    private void setIsopend(String s) {
        // Sends the switch code s with both fields' raw text. Nothing here parses or range-checks
        // the text, so an empty or non-numeric field goes to the server unchanged.
        ViewUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setDiaJoin(s);
        baseModel.setRedNum(etRedNum.getText().toString());
        baseModel.setDiaNum(etDiamondNum.getText().toString());
        // The sign covers only the user id, and groupId travels as a separate field.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setGroupId(groupId);
        ApiRequest.isOpenRed(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(BaseEntity1 t) {
                super.onSuccess(t);
                if (tvTab == null) {
                    return;
                }
                if (t.getStatus() == 200) {
                    showToast("操作成功");
                } else {
                    showToast(t.getMsg() + "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    //相片
    private void setIsopenPic(String s) {
        // Follows the same pattern as setIsopend but sends only the photo code s, with no numbers.
        ViewUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setPhotoJoin(s);
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setGroupId(groupId);
        ApiRequest.isOpenPic(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(BaseEntity1 t) {
                super.onSuccess(t);
                if (tvTab == null) {
                    return;
                }
                if (t.getStatus() == 200) {
                    showToast("操作成功");
                } else {
                    showToast(t.getMsg() + "");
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
