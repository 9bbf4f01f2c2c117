/*
 * Shows one existing rating in read-only form, reusing the layout used to add a rating. initView
 * reads the intent extras, hides the send button, photo card and arrow, and relabels the fields.
 * initEvent loads the current user, then getdata fetches the rating with otherId as the grade id.
 * setContent fills in price and duration, type, nickname, disabled text, optional photo, stars,
 * label and avatar. Tapping the photo opens it large, and tapping the avatar opens the profile for
 * otherId.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mylibrary.image.LoadImage;

//查看评价的详情
public class CommentInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.ratb_pingfen)
    RatingBar ratbPingfen;
    @BindView(R.id.tv_start_tag)
    TextView tvStartTag;
    @BindView(R.id.tv_lable_lv_tag)
    TextView tvLableLvTag;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.iv_arro)
    ImageView ivArro;
    @BindView(R.id.ll_xuanzhe_pingjia)
    LinearLayout llXuanzhePingjia;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.cd_pic_tag)
    CardView cdPicTag;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_date_price)
    TextView tvDatePrice;
    @BindView(R.id.tv_date_type)
    TextView tvDateType;
    @BindView(R.id.tv_date_user_name)
    TextView tvDateUserName;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.v_rat_tag)
    View vRatTag;
    @BindView(R.id.ll_rat_layout)
    LinearLayout llRatLayout;
    /**
     * The same value is sent as the grade id in getdata and used as the user id when the avatar is
     * tapped.
     */
    private String otherId;//评价的用户id
    private UserInfoBean userInfoBean;
    private String comment_pic;
    /**
     * Read from the "iscomeform" extra, default 1; only the value 2 can hide the rating section.
     */
    private int comeForm = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pingjia;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /**
     * The isOwner argument is stored under "iscomeform" and otherId under "other_id", the two keys
     * initView reads back.
     */
    public static void jump(Context packageContext, String otherId, int isOwner) {
        packageContext.startActivity(new Intent(packageContext, CommentInfoActivity.class)
                .putExtra("iscomeform", isOwner)
                .putExtra("other_id", otherId));
    }

    @Override
    protected void initView() {
        otherId = getIntent().getStringExtra("other_id");
        comeForm = getIntent().getIntExtra("iscomeform", 1);
        btnSend.setVisibility(View.GONE);
        cdPicTag.setVisibility(View.GONE);
        ivArro.setVisibility(View.GONE);
        tvStartTag.setText("评价星级：");
        tvTab.setText("评价详情");
        tvLableLvTag.setText("评价印象");
        tvLable.setHint("评价标签");
        etContent.setHint("TA没有留下更多的信息哦");
        //评分未开启时隐藏评分布局
        if (!Constant.isOpenStart && comeForm == 2) {
            llRatLayout.setVisibility(View.GONE);
            vRatTag.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        getdata();
    }

    private void getdata() {

        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        String sign = Md5Util.md5(userInfoBean.getAppUser().getId());
        baseModel.setSign(sign);
        // The request carries the current user's id, token and MD5 sign, plus otherId as the grade
        // id.
        baseModel.setGradeId(otherId);


        ApiRequest.getActivityCommentInfo(baseModel, new ApiCallBack<BaseEntity1<ActivityBean>>() {
            @Override
            public void onSuccess(BaseEntity1<ActivityBean> result) {
                super.onSuccess(result);
                // tvTab is null once the bindings are cleared, so a response that arrives after
                // the screen is gone is dropped.
                if (tvTab == null) return;
                if (result.getStatus() == 200) {
                    setContent(result.getData());
                } else {
                    // Any status other than 200 shows the server's message as a toast and leaves
                    // the fields empty.
                    showToast(result.getMsg());
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void setContent(ActivityBean data) {
        if (data == null) return;
        // activityTime is taken as minutes and shown in hours, only when it is non-empty, not "0"
        // and timeType is 1. For example, "120" divides evenly and gives "…钻石/2小时". "90" gives
        // 1.5, passed as "1.5" to AppUserUtil.toYuan1. All other cases show the
        // negotiable-duration text.
        if (!TextUtils.isEmpty(data.getActivityTime())
                && !data.getActivityTime().equals("0")
                && data.getTimeType() == 1) {
            if (Double.parseDouble(data.getActivityTime()) % 60 == 0)
                tvDatePrice.setText(data.getPrice() + "钻石" + "/" + (int)(Double.parseDouble(data.getActivityTime())/60) + "小时");
            else {
                tvDatePrice.setText(data.getPrice() + "钻石" + "/" + AppUserUtil.toYuan1("" + (Double.parseDouble(data.getActivityTime()) / 60)) + "小时");
            }
        } else tvDatePrice.setText(data.getPrice() + "钻石/时长面议");

        tvDateType.setText(MyDateUtils.getActivityType(data.getActivityType()));
        tvDateUserName.setText(data.getNick());
        // The text field is turned off and greyed because this screen only displays the rating.
        etContent.setEnabled(false);
        etContent.setText(data.getContent());
        etContent.setTextColor(Color.parseColor("#666666"));

        // comment_pic is set only when a photo exists, and the photo card is visible only then, so
        // a photo tap always has a URL to open.
        if (TextUtils.isEmpty(data.getPhoto())) {
            cdPicTag.setVisibility(View.GONE);
        } else {
            cdPicTag.setVisibility(View.VISIBLE);
            comment_pic = data.getPhoto();
            LoadImage.getInstance().load(this, ivPic, data.getPhoto());
        }

        // Indicator mode makes the bar display-only, so the user cannot change the stars shown.
        ratbPingfen.setIsIndicator(true);
        ratbPingfen.setRating(data.getLevel());
        tvLable.setText(data.getLabel() + "  ");
        LoadImage.getInstance().load(this, ivHeader, data.getUserheads());
    }


    @OnClick({R.id.iv_back, R.id.iv_pic, R.id.iv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                // Passes the tapped ImageView along with the stored photo URL to the large-image
                // screen.
                BigImageActivity.jump(this, comment_pic, ivPic);
                break;
            case R.id.iv_header:
                OtherInfoActivity.jump(this, otherId);
                break;
        }
    }
}
