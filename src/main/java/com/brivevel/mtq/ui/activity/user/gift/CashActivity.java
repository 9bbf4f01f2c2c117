/*
 * Takes a withdrawal request against the user's balance. initView restores the last name, Alipay
 * account and card number from preferences. initEvent loads the withdrawable balance and the fee
 * text, which includes the minimum amount. The two check boxes work as a pair that picks Alipay or
 * card. cash checks the amount and the fields against the loaded values and sends the request. On
 * status 200 it saves the three fields for next time and closes.
 */
package com.brivevel.mtq.ui.activity.user.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

//提现
public class CashActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tixian_bili)
    TextView tv_tixian_bili;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_cash_num)
    EditText tvCashNum;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_aliNum)
    EditText tvAliNum;
    @BindView(R.id.cb_ali_tag)
    CheckBox cbAliTag;
    @BindView(R.id.tv_cardNum)
    EditText tvCardNum;
    @BindView(R.id.cb_card_tag)
    CheckBox cbCardTag;
    @BindView(R.id.btn_cash)
    Button btnCash;

    /**
     * Cached login info. Each request sends its id, its token and the MD5 of the id.
     */
    private UserInfoBean userInfoBean;
    //可提现金额
    private int withdrawable = 0;
    //最低提现金额
    private int minDraw = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void initView() {
        tvTab.setText("提现");
        tvRight.setText("客服");
        // Alipay is preselected, and onViewClicked keeps exactly one of the two boxes checked.
        cbAliTag.setChecked(true);
        cbCardTag.setChecked(false);
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        //上次的提现信息：姓名,支付宝,银行卡
        String info = SharePrefenceUtils.getString(this, UserUtil.getInstance().getWithdrawInfoSpKey(), "");
        // The limit -1 keeps empty trailing parts, so "A,,B" splits into three parts with an empty
        // Alipay field. An empty or unset value gives one part, and a name containing a comma
        // gives four parts. In both cases nothing is filled.
        String[] infos = info.split(",", -1);
        if (infos.length == 3) {
            tvName.setText(infos[0]);
            tvAliNum.setText(infos[1]);
            tvCardNum.setText(infos[2]);
        }
    }

    @Override
    protected void initEvent() {
        getBalance();
        // minDraw stays 0 until this reply arrives while the text view is still bound. Until then
        // only the money <= 0 check limits the amount.
        PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
            @Override
            public void getPrice(PriceBean priceBean) {
                if (tv_tixian_bili != null) {
                    minDraw = priceBean.getMinDraw();
                    tv_tixian_bili.setText("普通用户提现将收取" + priceBean.getWomenDrawRmb() + "%手续费，会员用户收取"
                            + priceBean.getVipWomenDrawRmb() + "%手续费，最低提现" + minDraw + "元。");
                }
            }
        });
    }

    private void getBalance() {
        ApiRequest.getBalance(Md5Util.md5(userInfoBean.getAppUser().getId()),
                userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(),
                new ApiCallBack<BaseEntity1<PriceBean>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        ViewUtils.showLog("error==>" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity1<PriceBean> balanceBean) {
                        super.onSuccess(balanceBean);
                        if (tvCashNum == null) return;
                        if (balanceBean.getStatus() == 200 && balanceBean.getData() != null && balanceBean.getData().getPosition() != null) {
                            // The balance arrives as a string in position. withdrawable stays 0
                            // until it is parsed here, so until then any positive amount fails the
                            // balance check.
                            withdrawable = Integer.parseInt(balanceBean.getData().getPosition());
                            tvCashNum.setHint("可提现" + withdrawable + "元");
                        }
                    }
                });
    }

    private void cash() {
        String num = tvCashNum.getText().toString().trim();
        String name = tvName.getText().toString().trim();
        // The account is read from whichever box is checked, and only that field is required.
        String account = cbAliTag.isChecked() ? tvAliNum.getText().toString().trim() : tvCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            showToast("请输入提现金额");
            return;
        }
        int money;
        try {
            // Only whole numbers pass, so "10.5" and "abc" are both rejected.
            money = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            showToast("提现金额只能是整数");
            return;
        }
        // With minDraw at 50, amounts of 0 and 30 fail and 50 passes. While minDraw is still 0,
        // any value from 1 up passes this check.
        if (money <= 0 || money < minDraw) {
            showToast("最低提现" + minDraw + "元");
            return;
        }
        // With a balance of 120, an amount of 150 fails and 120 passes.
        if (money > withdrawable) {
            showToast("可提现余额不足");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            showToast(cbAliTag.isChecked() ? "请输入支付宝账号" : "请输入银行卡号");
            return;
        }
        //提现方式：1支付宝 2银行卡
        String kind = cbAliTag.isChecked() ? "1" : "2";
        ViewUtils.showprogress(this, "正在提交...");
        ApiRequest.addCash(Md5Util.md5(userInfoBean.getAppUser().getId()), userInfoBean.getAppUser().getToken(),
                userInfoBean.getAppUser().getId(), account, kind, money + "", name, new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 result) {
                        super.onSuccess(result);
                        if (result.getStatus() == 200) {
                            // Stores the name and both account fields, not only the one used, so
                            // the next visit restores both. The comma join matches the split in
                            // initView.
                            SharePrefenceUtils.putString(CashActivity.this, UserUtil.getInstance().getWithdrawInfoSpKey(),
                                    name + "," + tvAliNum.getText().toString().trim() + "," + tvCardNum.getText().toString().trim());
                            showToast("提现申请已提交，请耐心等待");
                            finish();
                        } else {
                            showToast(result.getMsg() + "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showNoNetwork();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.cb_ali_tag, R.id.cb_card_tag, R.id.btn_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                ViewUtils.call(this);
                break;
            case R.id.cb_ali_tag:
                // Setting both boxes explicitly makes them behave like radio buttons, and tapping
                // the box that is already checked leaves it checked.
                cbAliTag.setChecked(true);
                cbCardTag.setChecked(false);
                break;
            case R.id.cb_card_tag:
                cbCardTag.setChecked(true);
                cbAliTag.setChecked(false);
                break;
            case R.id.btn_cash:
                cash();
                break;
        }
    }
}
