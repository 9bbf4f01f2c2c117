/*
 * Collects a refund request and submits it in three stages. The user picks one of three fee types,
 * one payout channel through two mutually exclusive checkboxes, and up to three payment
 * screenshots that onActivityResult adds to the AddImageAdapter list. sure() validates the text
 * fields and shows a confirmation dialog; confirming runs uploadImage(), which uploads any
 * screenshots and hands the results to reFound(), which builds the RefoundModel and posts it under
 * a progress dialog. type and itemAdd are state shared by these steps.
 */
package com.brivevel.mtq.ui.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.RefoundModel;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.adapter.AddImageAdapter;
import com.brivevel.mtq.myimageselecte.bean.PublicImage;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款：注册费、会员费或钻石充值，退到支付宝或银行卡，可附最多3张付款截图
 */
public class ReFounActivity extends BaseActivity {
    //退款类型：1 注册费 2 会员费 3 钻石
    private static final int TYPE_REGISTER = 1;
    private static final int TYPE_VIP = 2;
    private static final int TYPE_DIAMAND = 3;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_cash_num)
    EditText tvCashNum;
    @BindView(R.id.iv_register_money)
    ImageView ivRegisterMoney;
    @BindView(R.id.ll_register_money)
    LinearLayout llRegisterMoney;
    @BindView(R.id.iv_diamand_money)
    ImageView ivDiamandMoney;
    @BindView(R.id.ll_diamand_money)
    LinearLayout llDiamandMoney;
    @BindView(R.id.iv_vip_money)
    ImageView ivVipMoney;
    @BindView(R.id.ll_vip_money)
    LinearLayout llVipMoney;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.gv_image)
    GridView gvImage;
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
    @BindView(R.id.btn_lianxi)
    Button btnLianxi;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Loaded once in initView; reFound reads it for the id, token and sign.
     */
    private UserInfoBean userInfoBean;
    private AddImageAdapter addImageAdapter;
    //添加图片的格子
    private PublicImage itemAdd;
    /**
     * The selected refund kind, one of the TYPE_ constants; setType is its only writer after
     * initialization and reFound sends it as-is.
     */
    private int type = TYPE_REGISTER;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refound;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("申请退款");
        tvRight.setText("客服");
        // The payout starts on the Alipay channel; from here on the two boxes are kept opposite to
        // each other.
        cbAliTag.setChecked(true);
        cbCardTag.setChecked(false);
        setType(TYPE_REGISTER);
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // The add cell is a marker entry flagged isAdd that lives in the adapter list with the
        // pictures; onActivityResult removes and reinserts this same instance, so it must not be
        // replaced.
        itemAdd = new PublicImage();
        itemAdd.isAdd = true;
        List<PublicImage> images = new ArrayList<>();
        images.add(itemAdd);
        addImageAdapter = new AddImageAdapter(this, 1);
        //付款截图最多3张
        addImageAdapter.setSize(3);
        gvImage.setAdapter(addImageAdapter);
        addImageAdapter.setData(images);
    }

    /**
     * Updates the field and all three icons together, so exactly one icon is checked and it
     * matches the value sent in reFound.
     */
    private void setType(int type) {
        this.type = type;
        ivRegisterMoney.setImageResource(type == TYPE_REGISTER ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        ivVipMoney.setImageResource(type == TYPE_VIP ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        ivDiamandMoney.setImageResource(type == TYPE_DIAMAND ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
            case R.id.btn_lianxi:
                ViewUtils.call(this);
                break;
            case R.id.ll_register_money:
                setType(TYPE_REGISTER);
                break;
            case R.id.ll_vip_money:
                setType(TYPE_VIP);
                break;
            case R.id.ll_diamand_money:
                setType(TYPE_DIAMAND);
                break;
            // Clicking a CheckBox has already toggled it, so forcing both states here keeps
            // exactly one channel checked, even when the user taps the box that was already on.
            case R.id.cb_ali_tag:
                cbAliTag.setChecked(true);
                cbCardTag.setChecked(false);
                break;
            case R.id.cb_card_tag:
                cbCardTag.setChecked(true);
                cbAliTag.setChecked(false);
                break;
            case R.id.btn_sure:
                sure();
                break;
        }
    }

    /**
     * Validation order decides which toast appears: amount, then reason, then name, then the
     * account of the checked channel; an empty amount stops at the first check even if the rest is
     * empty too.
     */
    private void sure() {
        String money = tvCashNum.getText().toString().trim();
        String content = tvContent.getText().toString().trim();
        String name = tvName.getText().toString().trim();
        // Only the account of the checked channel is read, so the other field may stay empty
        // without blocking the request.
        String account = cbAliTag.isChecked() ? tvAliNum.getText().toString().trim() : tvCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入退款金额");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请填写退款原因");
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
        // The dialog closes on any button, but only btn_dialog_sure continues to the upload, so
        // cancelling leaves all input in place.
        DialogUtils.getInstance().showDialogType_refound(this, "退款金额：" + money + "元", account, (viewHolder, v, tDialog) -> {
            tDialog.dismiss();
            if (v.getId() == R.id.btn_dialog_sure) {
                uploadImage();
            }
        });
    }

    /**
     * 先传付款截图，没有截图直接提交
     */
    private void uploadImage() {
        // Picked images are the list entries not flagged isAdd, so the add cell never reaches the
        // uploader.
        ArrayList<String> list = new ArrayList<>();
        for (PublicImage image : addImageAdapter.getList()) {
            if (!image.isAdd) {
                list.add(image.getUrl());
            }
        }
        // With no screenshots the upload is skipped and reFound gets an empty list, which becomes
        // three empty image fields.
        if (list.size() == 0) {
            reFound(new ArrayList<>());
            return;
        }
        UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, list, this::reFound);
    }

    /**
     * Reads the amount, name, reason and account from the views again at submit time rather than
     * reusing the strings checked in sure().
     */
    private void reFound(List<UploadFileInfo<String>> images) {
        RefoundModel model = new RefoundModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setMobile("2");
        model.setType(type);
        //退款方式：1支付宝 2银行卡
        model.setKind(cbAliTag.isChecked() ? 1 : 2);
        model.setContentNum(cbAliTag.isChecked() ? tvAliNum.getText().toString().trim() : tvCardNum.getText().toString().trim());
        model.setName(tvName.getText().toString().trim());
        model.setMoney(tvCashNum.getText().toString().trim());
        model.setBackContent(tvContent.getText().toString().trim());
        // Uploaded URLs fill the three slots in list order and missing ones become empty strings;
        // with two results, payImage1 and payImage2 are set and payImage3 is "".
        model.setPayImage1(images.size() > 0 ? images.get(0).getUrl() : "");
        model.setPayImage2(images.size() > 1 ? images.get(1).getUrl() : "");
        model.setPayImage3(images.size() > 2 ? images.get(2).getUrl() : "");
        ViewUtils.showprogress(this, "正在提交...");
        ApiRequest.reFound(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                ViewUtils.dismissdialog();
                if (entity.getStatus() == 200) {
                    showToast("退款申请已提交，请耐心等待审核");
                    finish();
                } else {
                    showToast("" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.dismissdialog();
                showNoNetwork();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the adapter's pick request is handled; every other result
        // just reaches the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == AddImageAdapter.REQUEST_PICK) {
            ArrayList<String> paths = new ArrayList<>();
            // A single path is used when present; when it is empty or the text "null", the path
            // array is used instead, and when that is null too no images are added.
            if (TextUtils.isEmpty(TakePhotoActivity.getDataPath(data)) || "null".equals(TakePhotoActivity.getDataPath(data))) {
                if (TakePhotoActivity.getDataPathArr(data) != null) {
                    paths = TakePhotoActivity.getDataPathArr(data);
                }
            } else {
                paths.add(TakePhotoActivity.getDataPath(data));
            }
            List<PublicImage> list = addImageAdapter.getList();
            // Removing the add cell before appending keeps the new pictures after the old ones and
            // lets the size check below count pictures only.
            list.remove(itemAdd);
            for (String path : paths) {
                PublicImage image = new PublicImage();
                image.cover = path;
                list.add(image);
            }
            //不满3张时把添加格子放回最前面
            if (list.size() < 3) {
                // Example: an empty list plus two new pictures becomes [add, p1, p2]; with three
                // pictures the add cell is left out, so the grid shows no add cell.
                list.add(0, itemAdd);
            }
            addImageAdapter.notifyDataSetChanged();
        }
    }
}
