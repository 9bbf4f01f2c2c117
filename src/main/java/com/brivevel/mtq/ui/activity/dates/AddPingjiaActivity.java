/*
 * Lets the user rate an activity and the other participant with a star rating, a chosen label,
 * text of at least six characters and an optional photo. jump passes the activity and partner
 * details as extras, initView shows them, and initEvent loads the current user and ties the star
 * rating to a caption. Picking a label (request 11) or a photo (request 10) comes back through
 * onActivityResult, which either fills tvLable or uploads the photo and stores its url, bucket and
 * key. The send button checks the inputs, asks for confirmation and then posts everything through
 * ApiRequest.commentActivity.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.ui.activity.message.AssistantActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评论
 */
public class AddPingjiaActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.tv_date_user_name)
    TextView tvDateUserName;
    @BindView(R.id.tv_date_price)
    TextView tvDatePrice;
    @BindView(R.id.tv_date_type)
    TextView tvDateType;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_lable_lv_tag)
    TextView tvLableLvTag;
    @BindView(R.id.ratb_pingfen)
    RatingBar ratbPingfen;
    @BindView(R.id.ll_xuanzhe_pingjia)
    LinearLayout llXuanzhePingjia;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * These hold the intent extras read in initView. comment_pic, comment_picBuket and
     * comment_picKey stay null until a photo upload reports back.
     */
    private String acitivityId;
    private String otherId;
    private String other_nick;
    private String other_header;
    private String activity_price;
    private int activity_type = 1;
    private UserInfoBean userInfoBean;
    private int stnum;
    private String comment_pic;
    private String comment_picBuket;
    private String comment_picKey;


    /**
     * The extra keys must match the ones read in initView. activity_type is put as an int and is
     * read back with a default of 1.
     */
    public static void jump(Context context, String activity_id, String other_id, String other_nick, String other_header, String activity_price, int activity_type) {
        context.startActivity(new Intent(context, AddPingjiaActivity.class)
                .putExtra("activity_id", activity_id)
                .putExtra("other_id", other_id)
                .putExtra("other_nick", other_nick)
                .putExtra("other_header", other_header)
                .putExtra("activity_price", activity_price)
                .putExtra("activity_type", activity_type)
        );
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pingjia;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        acitivityId = getIntent().getStringExtra("activity_id");
        otherId = getIntent().getStringExtra("other_id");
        other_nick = getIntent().getStringExtra("other_nick");
        other_header = getIntent().getStringExtra("other_header");
        activity_price = getIntent().getStringExtra("activity_price");
        // A missing activity_type falls back to 1, the same as the field's starting value.
        activity_type = getIntent().getIntExtra("activity_type", 1);


        tvTab.setText("活动评价");
        tvRight.setText("反馈");
        // The price is shown exactly as passed, with no formatting. A null extra leaves the view
        // with no text.
        tvDatePrice.setText(activity_price);
        tvDateType.setText(MyDateUtils.getActivityType(activity_type));
        tvDateUserName.setText(other_nick);
        LoadImage.getInstance().load(this, ivHeader, other_header);
    }

    @Override
    protected void initEvent() {
        // send reads userInfoBean.getAppUser() for the id, sign and token, so this lookup must
        // have run before the confirm button is pressed.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

        // Each rating change rewrites the caption from the whole-star count. For example, 3.5
        // becomes "三星评价选择".
        ratbPingfen.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String strNum = getStrNum(rating);
                tvLableLvTag.setText(strNum + "星评价选择");

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_header, R.id.ll_xuanzhe_pingjia, R.id.iv_pic, R.id.tv_right, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_header:
                OtherInfoActivity.jump(this, otherId);
                break;
            case R.id.ll_xuanzhe_pingjia:
                // Hands the current rating to the label picker. Its answer arrives in
                // onActivityResult under request code 11.
                SelectPingjiaByLvActivity.jump(this, ratbPingfen.getRating(), 11);
                break;
            case R.id.iv_pic:
                // Request code 10 brings the picked photo back to onActivityResult, which uploads
                // it.
                TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                break;
            case R.id.tv_right:
                startNewActivity(AssistantActivity.class);
                break;
            case R.id.btn_send:

                // The checks run in order and stop at the first failure: empty text, then fewer
                // than 6 characters, then no label. For example, "很好" passes the first check but
                // fails the second, since its length is 2.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("请输入评论内容，不少于6个字哦");
                    return;
                }

                if (etContent.getText().length() < 6) {
                    showToast("评论内容不能少于6个字");
                    return;
                }

                if (TextUtils.isEmpty(tvLable.getText())) {
                    showToast("请选择评论等级标签");
                    return;
                }
                // The photo is optional. Without an upload, the three photo fields are still null
                // when the model is built.
                send();

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10: 选择图片
        if (requestCode == 10) {

            // With no result data there is no path to upload, so nothing changes.
            if (data == null) {
                return;
            }
            // The single chosen path is wrapped in a list because uploadImages takes a list.
            String imagePath = TakePhotoActivity.getDataPath(data);
            final ArrayList<String> photoFileList = new ArrayList<>();
            photoFileList.add(imagePath);

            // The upload is asynchronous. The consumer receives a list of UploadFileInfo and uses
            // only the first entry. Choosing another photo later overwrites the stored url, bucket
            // and key with whichever upload reports back last.
            UpLoadUtils.uploadImages(this, QinNiuYunUtil.DESTROYMSG, photoFileList, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> list) throws Exception {
                    // An empty result keeps any earlier photo and its preview.
                    if (list.size() == 0) {
                        return;
                    }

                    UploadFileInfo<String> uploadFileInfo = list.get(0);

                    comment_pic = uploadFileInfo.getUrl();
                    comment_picBuket = uploadFileInfo.getBucket();
                    comment_picKey = uploadFileInfo.getKey();

                    LoadImage.getInstance().load(AddPingjiaActivity.this, ivPic, comment_pic);
                }
            });

        }

        // 11: 选择评价标签
        if (requestCode == 11) {
            // The picker returns its choice under the key "lable". A result without data leaves
            // the previous label in place.
            if (data != null) {
                String lable = data.getStringExtra("lable");
                tvLable.setText(lable);
            }

        }

    }

    /**
     * 根据分数返回星星数量文字
     *
     * @param rating 分数
     * @return 星星数
     */
    private String getStrNum(float rating) {

        // The cast truncates toward zero, so 4.5 gives 4 and "四". Both 0 and 1 give "一", and 5 or
        // any higher value falls to the default "五". The count is also kept in stnum.
        stnum = (int) rating;
        String strnum;
        switch (stnum) {
            case 0:
            case 1:
                strnum = "一";
                break;
            case 2:
                strnum = "二";
                break;
            case 3:
                strnum = "三";
                break;
            case 4:
                strnum = "四";
                break;
            default:
                strnum = "五";
                break;
        }
        return strnum;
    }

    /**
     * 发表评论
     */
    private void send() {

        // Nothing is posted until the confirm button of this dialog is tapped. The first of the
        // two listeners passed is null, and the second builds and posts the review.
        ViewUtils.showTwoButtonDialogNo(AddPingjiaActivity.this, true, "温馨提示", "您确定要评价么?", "取消", "确定",
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final BaseModel model = new BaseModel();
                        model.setUserId(userInfoBean.getAppUser().getId());
                        model.setActivityId(acitivityId);
                        model.setContent(etContent.getText().toString());
                        model.setLabel(tvLable.getText().toString());
                        // The float rating is sent as text, so 4.0 becomes "4.0" and 3.5 becomes
                        // "3.5".
                        model.setLevel(ratbPingfen.getRating() + "");
                        model.setOtherId(otherId);
                        // The sign is the MD5 of the user id, and the token comes from the same
                        // stored user.
                        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
                        model.setToken(userInfoBean.getAppUser().getToken());
                        model.setPhoto(comment_pic);
                        model.setPhotoBucket(comment_picBuket);
                        model.setPhotoKey(comment_picKey);

                        ApiRequest.commentActivity(model, new ApiCallBack<BaseEntity1>() {

                            @Override
                            public void onSuccess(BaseEntity1 baseEntity) {
                                super.onSuccess(baseEntity);

                                // Only status 200 counts as success, and its dialog closes the
                                // screen when 知道了 is tapped. Any other status shows the server's
                                // message and keeps the input.
                                if (baseEntity.getStatus() == 200) {
                                    DialogUtils.getInstance().showDialogOneButton(AddPingjiaActivity.this, "评价成功",
                                            "知道了", new DialogUtils.OnclickListener() {
                                                @Override
                                                public void onClick() {
                                                    finish();
                                                }
                                            });
                                } else {
                                    showToast(baseEntity.getMsg());
                                }

                            }

                            // A failed request shows nothing here and leaves the form as it was.
                            @Override
                            public void onFailure(Throwable t) {

                            }
                        });
                    }
                });
    }

}
