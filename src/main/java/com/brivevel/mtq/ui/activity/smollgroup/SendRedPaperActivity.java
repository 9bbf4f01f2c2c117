/*
 * Lets the user send a diamond red packet into a group chat. initView reads the group id from the
 * launch intent and loads the current user. A single TextWatcher on the count and amount fields
 * ticks the send checkbox once both hold text. Tapping the checkbox checks the inputs and calls
 * sendRedPaper, which builds a RedPaperModle from the fields and the user's credentials and posts
 * it through ApiRequest. On status 200 it saves the returned id, the greeting and a flag to shared
 * preferences, then finishes; the progress dialog opened before the request is closed in
 * onComplete.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.model.RedPaperModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

public class SendRedPaperActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.et_redpaper_num)
    EditText etRedpaperNum;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.et_diamond_num)
    EditText etDiamondNum;
    @BindView(R.id.et_redpaper_desc)
    EditText etRedpaperDesc;
    @BindView(R.id.cb_send)
    CheckBox cbSend;
    /**
     * Mirrors the state the watcher last gave cbSend. A click resets the box to this value, so
     * tapping it never toggles it; only filling or clearing the two fields does.
     */
    private boolean isCheck = false;
    private UserInfoBean userInfoBean;
    /**
     * Default greeting, used when the description field is left empty. Once typed text replaces
     * it, the value stays for any later send from this screen.
     */
    private String content = "恭喜发财，交友顺利";

    /**
     * Group id sent with the packet. It starts as an empty string, and if the "targetid" extra is
     * absent, getStringExtra sets it to null.
     */
    private String targeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendpager;
    }

    @Override
    protected void initView() {
        tvTab.setText("发红包");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

        targeId = getIntent().getStringExtra("targetid");
    }

    @OnClick({R.id.iv_back, R.id.cb_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_send:
                // Restores the watcher's state before validating, undoing the checkbox's own
                // toggle from this click.
                cbSend.setChecked(isCheck);

                if (TextUtils.isEmpty(etRedpaperNum.getText())) {
                    showToast("请填写红包个数");
                    return;
                }
                if (TextUtils.isEmpty(etDiamondNum.getText())) {
                    showToast("请填写钻石数量");
                    return;
                }

                // Compares the two fields as whole numbers. 5 packets with 3 diamonds gives 5 > 3,
                // so the recharge dialog opens and nothing is sent. 3 packets with 5 diamonds, or
                // equal values, go on. Integer.parseInt throws NumberFormatException for text that
                // is not an int.
                if (Integer.parseInt(etRedpaperNum.getText().toString()) > Integer.parseInt(etDiamondNum.getText().toString())) {
                    // Only the second button gets a listener, which opens GiftListActivity; the
                    // first button's listener is null.
                    ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "去充值", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startNewActivity(GiftListActivity.class);
                        }
                    });
                    return;
                }
                // Typed text replaces the greeting only when the description field is non-empty;
                // an empty field keeps whatever content already holds.
                if (!TextUtils.isEmpty(etRedpaperDesc.getText())) {
                    content = etRedpaperDesc.getText().toString();
                }

                sendRedPaper();


                break;
        }
    }

    @Override
    protected void initEvent() {

        // Both fields share one watcher, so an edit in either one re-evaluates whether both are
        // filled.
        etDiamondNum.addTextChangedListener(watcher);
        etRedpaperNum.addTextChangedListener(watcher);
    }


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Runs on every edit. The box is checked only when both fields hold text: count "2" with
        // an empty amount leaves it unchecked.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(etDiamondNum.getText()) && !TextUtils.isEmpty(etRedpaperNum.getText())) {
                cbSend.setChecked(true);
                isCheck = true;
            } else {
                cbSend.setChecked(false);
                isCheck = false;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void sendRedPaper() {
        ViewUtils.showprogress(this, "正在发送...");
        // Count and amount are sent as the raw field strings, not the parsed ints.
        RedPaperModle redPaperModle = new RedPaperModle();

        redPaperModle.setContent(content);
        redPaperModle.setGroupId(targeId);
        redPaperModle.setNum(etRedpaperNum.getText().toString());
        redPaperModle.setPacketsType(Constant.redPaperType);
        redPaperModle.setPrice(etDiamondNum.getText().toString());
        // The sign is the MD5 of the user id alone; the packet type comes from
        // Constant.redPaperType.
        redPaperModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        redPaperModle.setToken(userInfoBean.getAppUser().getToken());
        redPaperModle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.sendRedpaper(redPaperModle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);

                if (baseEntity1.getStatus() == 200) {

                    // Saved only on status 200. Each success overwrites the same three keys, so
                    // they hold only the most recent packet's id and greeting.
                    SharePrefenceUtils.putString(SendRedPaperActivity.this, "LAMS_REDPAPER_ID", baseEntity1.getData().toString());
                    SharePrefenceUtils.putString(SendRedPaperActivity.this, "LAMS_REDPAPER_DESC", content);
                    SharePrefenceUtils.putInt(SendRedPaperActivity.this, "isRedPaper", 1);
                    finish();

                } else {
                    // Prefixing with "" turns a null message into the text "null" instead of
                    // passing null to showToast.
                    showToast("" + baseEntity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the progress dialog opened at the start of sendRedPaper.
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
