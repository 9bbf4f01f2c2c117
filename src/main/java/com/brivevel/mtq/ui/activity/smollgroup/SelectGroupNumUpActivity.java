/*
 * Lets the user pick a group level of "200", "500" or "2000" for an existing group and request the
 * upgrade from the server. initView reads group_id from the launching intent, retitles the page
 * and preselects "500". Each checkbox and row click goes through select, which keeps one checkbox
 * checked and records the choice in groupNum. The right title button calls upLv, which sends the
 * login user's id, token, an MD5 of that id as sign, the group id and groupNum. The reply status
 * then decides whether the page closes, a recharge dialog opens or the server message is shown.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

//群人数已满时升级群（页面同选择群人数）
public class SelectGroupNumUpActivity extends BaseActivity {
    @BindView(R.id.iv_xinqing_icon)
    ImageView ivXinqingIcon;
    @BindView(R.id.tv_500_desc)
    TextView tv500Desc;
    @BindView(R.id.cb_500)
    CheckBox cb500;
    @BindView(R.id.iv_fabu_icon)
    ImageView ivFabuIcon;
    @BindView(R.id.tv_200_desc)
    TextView tv200Desc;
    @BindView(R.id.cb_200)
    CheckBox cb200;
    @BindView(R.id.iv_200_icon)
    ImageView iv200Icon;
    @BindView(R.id.cb_2000)
    CheckBox cb2000;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Sent as the level in upLv; it only ever holds a string passed to select.
     */
    private String groupNum = "500";
    /**
     * Stays null if the launching intent has no group_id extra.
     */
    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectgroup_num;
    }

    @Override
    protected void initView() {
        tvRight.setText("升级");
        tvTab.setText("升级群");
        groupId = getIntent().getStringExtra("group_id");
        // Matches the field's initial value and makes the 500 checkbox show as checked on open.
        select("500");
    }

    /**
     * All three boxes are set on every call. If the user taps the already checked cb500, it
     * toggles off, then select("500") checks it again.
     */
    private void select(String num) {
        groupNum = num;
        cb200.setChecked("200".equals(num));
        cb500.setChecked("500".equals(num));
        cb2000.setChecked("2000".equals(num));
    }

    private void upLv() {
        // The same user id fills userId and, after Md5Util.md5, sign.
        UserInfoBean userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setGroupId(groupId);
        baseModel.setLevel(groupNum);
        ViewUtils.showprogress(this, "正在升级...");
        ApiRequest.upLv(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                // unbind sets tvTab to null, so this drops the reply once the views have been
                // released.
                if (tvTab == null) {
                    return;
                }
                // 200 closes the page, 403 offers to open GiftListActivity, and any other status
                // shows getMsg; appending "" turns a null message into the text "null".
                if (result.getStatus() == 200) {
                    showToast("升级成功");
                    finish();
                } else if (result.getStatus() == 403) {
                    ViewUtils.showTwoButtonDialogNo(SelectGroupNumUpActivity.this, true, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "去充值", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNewActivity(GiftListActivity.class);
                        }
                    });
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The chosen level is kept, so the user can tap the button again after the notice.
                showNoNetwork();
            }
        });
    }

    /**
     * Each checkbox and its row call select with the same value, so tapping either gives the same
     * state.
     */
    @OnClick({R.id.iv_back, R.id.rl_200, R.id.cb_200, R.id.cb_500, R.id.cb_2000, R.id.rl_500, R.id.rl_2000, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_200:
            case R.id.rl_200:
                select("200");
                break;
            case R.id.cb_500:
            case R.id.rl_500:
                select("500");
                break;
            case R.id.cb_2000:
            case R.id.rl_2000:
                select("2000");
                break;
            case R.id.tv_right:
                upLv();
                break;
        }
    }
}
