/*
 * Shows another user's profile: a background image, a round head image, name, age, area, height,
 * weight, constellation, education and up to three coloured labels. jump starts the screen with an
 * OtherInfoBean stored as a Serializable extra under "otheruserinfo", and initEvent reads that
 * extra back to fill the views. Name, age, area, background and head image come from getAppUser();
 * height, weight, education and labels come from getUserDesc(). The @BindView fields must be bound
 * before initView and initEvent use them. The only click handler is for the back image, and it
 * finishes the activity.
 */
package com.brivevel.mtq.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.OtherInfoBean;
import com.brivevel.mtq.utils.LabelsUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;
import com.luliang.shapeutils.DevShapeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 他人资料
 */
public class OtherUserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_head)
    MyRoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.cl_age)
    ConstraintLayout clAge;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cl_area)
    ConstraintLayout clArea;
    @BindView(R.id.tv_stature)
    TextView tvStature;
    @BindView(R.id.cl_stature)
    ConstraintLayout clStature;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.cl_weight)
    ConstraintLayout clWeight;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.cl_constellation)
    ConstraintLayout clConstellation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.cl_education)
    ConstraintLayout clEducation;
    @BindView(R.id.tv_label_0)
    TextView tvLabel0;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.cl_label)
    ConstraintLayout clLabel;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private OtherInfoBean userInfoBean;
    private String lavels;

    /**
     * The bean travels as a Serializable extra, so OtherInfoBean and everything it holds must be
     * serializable. The key must match the one initEvent reads.
     */
    public static void jump(Activity activity, OtherInfoBean userinfo) {
        Intent intent = new Intent(activity, OtherUserInfoActivity.class)
                .putExtra("otheruserinfo", userinfo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_otheruserinfo;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.drawable.back_button);
        tvTab.setText("资料");
    }

    @Override
    protected void initEvent() {
        // The activity must be started with the extra that jump writes, because the bean is used
        // on the next line without a check.
        userInfoBean = (OtherInfoBean) getIntent().getSerializableExtra("otheruserinfo");
        // Without an AppUser, the toast is shown and nothing below runs. The views keep whatever
        // the layout and initView gave them.
        if (userInfoBean.getAppUser() == null) {
            showToast("用户信息异常，请退出重新登陆");
            return;
        }
//背景图
        if (userInfoBean.getAppUser().getBgImg() != null) {
            LoadImage.getInstance().load(this, ivLogo, userInfoBean.getAppUser().getBgImg());
        }
//标签
        List<String> mLavels = new ArrayList<>();
        lavels = userInfoBean.getUserDesc().getLabel();
        if (!TextUtils.isEmpty(lavels)) {
            // Labels are split on commas. For example, "a,b,c,d" gives four entries, and only the
            // first three are shown below. "a,,b" keeps an empty middle entry because split drops
            // only trailing empty strings.
            List<String> list = Arrays.asList(lavels.split(","));
            if (list != null && list.size() > 0) {
                mLavels.addAll(list);
            }
        }

        // All three label views are hidden first, so only as many appear as there are labels. With
        // an empty or null label string, none appear.
        tvLabel0.setVisibility(View.GONE);
        tvLabel1.setVisibility(View.GONE);
        tvLabel2.setVisibility(View.GONE);

        // The loop visits every label, but only indexes 0 to 2 match a branch, so any further
        // labels are ignored. Each label shown gets a rounded background of radius 8, filled with
        // the colour LabelsUtil looks up from the label's text.
        for (int i = 0; i < mLavels.size(); i++) {
            if (i == 0) {
                tvLabel0.setText(mLavels.get(i));
                tvLabel0.setVisibility(View.VISIBLE);
                DevShapeUtils.shape(0)
                        .radius(8)
                        .solid(LabelsUtil.getInstance().getLabelsCByName(mLavels.get(i)))
                        .into(tvLabel0);
            } else if (i == 1) {
                tvLabel1.setText(mLavels.get(i));
                tvLabel1.setVisibility(View.VISIBLE);
                DevShapeUtils.shape(0)
                        .radius(8)
                        .solid(LabelsUtil.getInstance().getLabelsCByName(mLavels.get(i)))
                        .into(tvLabel1);
            } else if (i == 2) {
                tvLabel2.setText(mLavels.get(i));
                tvLabel2.setVisibility(View.VISIBLE);
                DevShapeUtils.shape(0)
                        .radius(8)
                        .solid(LabelsUtil.getInstance().getLabelsCByName(mLavels.get(i)))
                        .into(tvLabel2);
            }
        }
//头像
        LoadImage.loadCircleHeadr(this, userInfoBean.getAppUser().getUserheads(), userInfoBean.getAppUser().getSex(), ivHead);

        tvName.setText(userInfoBean.getAppUser().getNick());
        // Values are joined with unit suffixes by string concatenation. For example, age 25 shows
        // "25岁", and province A with city B shows "A-B". A null part is written as the word null.
        tvAge.setText(userInfoBean.getAppUser().getAge() + "岁");
        tvArea.setText(userInfoBean.getAppUser().getProvince() + "-" + userInfoBean.getAppUser().getCity());
        // Height and weight come from getUserDesc(), not getAppUser(). For example, 170 and 55
        // display as "170cm" and "55kg".
        tvStature.setText(userInfoBean.getUserDesc().getBodyHeight() + "cm");
        tvWeight.setText(userInfoBean.getUserDesc().getBodyWeight() + "kg");
        // These values are set as they are. A null passed to TextView.setText shows empty text.
        tvConstellation.setText(userInfoBean.getAppUser().getConstellation());
        tvEducation.setText(userInfoBean.getUserDesc().getEducation());
        lavels = userInfoBean.getUserDesc().getLabel();


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Any id other than iv_back falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
