/*
 * Shows one date activity the current user has signed up for, loaded by enrollment id, and lets
 * the user act on that sign-up. Jump passes the id in the intent, initEvent reads it along with
 * the logged-in user, and onResume calls getInfo on every resume. A successful response goes
 * through setContent, which fills the views and calls setEnrollstate to label the action button by
 * sign state. setOnclickCaozuo switches on the same sign state to cancel, chat, open the profile,
 * confirm completion or rate. The cancel and confirm paths post to the server, call getInfo again
 * and message the organizer, so activityBean, targeId and targeName must be set by setContent
 * first.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.WrapLayout;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;

/**
 * 约吧详情
 */
public class MineDateInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(R.id.iv_tag1)
    ImageView ivTag1;
    @BindView(R.id.iv_tag2)
    ImageView ivTag2;
    @BindView(R.id.iv_tag3)
    ImageView ivTag3;
    @BindView(R.id.iv_tag4)
    ImageView ivTag4;
    @BindView(R.id.tv_activity_type)
    TextView tvActivityType;
    @BindView(R.id.tv_activity_qixian)
    TextView tvActivityQixian;
    @BindView(R.id.tv_activity_adress)
    TextView tvActivityAdress;
    @BindView(R.id.ratb_pingfen)
    RatingBar ratbPingfen;
    @BindView(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_age_boy)
    TextView tvAgeBoy;
    @BindView(R.id.tv_activity_user_stata)
    TextView tvActivityUserStata;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.btn_caozuo)
    Button btnCaozuo;
    @BindView(R.id.tv_rat_tag)
    TextView tvRatTag;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_shipinrenzheng_icon)
    ImageView ivShipinrenzhengIcon;
    @BindView(R.id.cv_pic_layout)
    CardView cvPicLayout;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.iv_yuyin_icon)
    ImageView ivYuyinIcon;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.wl_pingjia)
    WrapLayout wlPingjia;
    @BindView(R.id.tv_loadmore_pingjia)
    TextView tvLoadmorePingjia;
    @BindView(R.id.ll_baoming)
    LinearLayout llBaoming;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_vip_value)
    TextView tvVipValue;
    /**
     * Enrollment id read from the intent; sent as enrollId by getInfo and as the id to cancel in
     * canceActivity.
     */
    private String dateid = "";
    /**
     * Holds the last status code returned by the greeting check in chceHelloSetTxt.
     */
    private int stata = 0;
    /**
     * Logged-in user; its id and token sign and authenticate every request here, and its sex picks
     * the dialog and hint texts.
     */
    private UserInfoBean userInfoBean;
    /**
     * Last loaded activity; null until a load succeeds, which setOnclickCaozuo treats as an
     * expired date.
     */
    private ActivityBean activityBean;
    /**
     * Organizer's user id, copied from the loaded activity; stays empty until setContent runs, and
     * is the target for chat, profile, rating and IM messages.
     */
    private String targeId = "";
    private String targeName = "";
    private boolean isCancel = false;

    /**
     * Static entry point; the extra key "dateid" must match the key initEvent reads back.
     */
    public static void Jump(Context context, String dateId) {
        Intent intent = new Intent(context, MineDateInfoActivity.class);
        intent.putExtra("dateid", dateId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydateinfo;
    }

    @Override
    protected void initView() {
        tvTab.setText("TA的活动");

    }

    @Override
    protected void onViewCreated(Bundle bundle) {

    }

    @Override
    protected void initEvent() {
        // getInfo in onResume reads dateid and userInfoBean, so both must be set here before the
        // first load.
        dateid = getIntent().getStringExtra("dateid");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // With the flag off, the rating label and bar are hidden, though setContent still writes
        // the rating value into the hidden bar.
        if (!Constant.isOpenStart) {
            tvRatTag.setVisibility(View.GONE);
            ratbPingfen.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the sign state after returning from chat, profile,
        // rating or any other screen opened from here.
        getInfo();
    }

    /**
     * Routes taps on the action button, back arrow, avatar, voice row, media image and the
     * more-reviews link.
     */
    @OnClick({R.id.btn_caozuo, R.id.iv_back, R.id.iv_header, R.id.ll_yuyin_layout, R.id.iv_pic, R.id.tv_loadmore_pingjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_caozuo:
                setOnclickCaozuo();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_header:
                // Opens the organizer's profile; before the first load targeId is still the empty
                // string.
                startActivity(new Intent(this, OtherInfoActivity.class)
                        .putExtra("targeId", targeId));
                break;
            case R.id.iv_pic:
                // Video takes priority over photo for the tap; if both are empty, the tap does
                // nothing.
                if (!TextUtils.isEmpty(activityBean.getVideo())) {
                    PlayVideoActivity.jump(this, activityBean.getVideo());
                } else if (!TextUtils.isEmpty(activityBean.getPhoto())) {
                    BigImageActivity.jump(this, activityBean.getPhoto(), ivPic);
                }
                break;
            case R.id.ll_yuyin_layout:
                // Plays the activity's voice clip, passing the current user's id along with the
                // clip.
                UserUtil.playVoice(getSupportFragmentManager(),
                        activityBean.getVoice(), this, userInfoBean.getAppUser().getId());
                break;
            case R.id.tv_loadmore_pingjia:
                OtherCommentActivity.jump(this, targeId);
                break;
        }
    }

    /**
     * Builds the detail request: the sign is the MD5 of the user id, and the token and user id
     * identify the caller.
     */
    private void getInfo() {
        BaseModel baseModel = new BaseModel();
        baseModel.setEnrollId(dateid);
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getMydateInfo(baseModel, new ApiCallBack<BaseEntity1<ActivityBean>>() {
            // A failure callback does nothing here; only onError logs the message, and the views
            // keep their previous content.
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ViewUtils.showLog("dateinfo==>"+throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1<ActivityBean> bean1) {
                super.onSuccess(bean1);
                ViewUtils.showLog("stata==>"+bean1.getStatus());
                // Status 200 is success; any other status shows the server message in a one-button
                // dialog whose button closes the screen.
                if (bean1 != null && bean1.getStatus() == 200) {
                    activityBean = bean1.getData();
                    setContent(bean1.getData());
                }else {
                    DialogUtils.getInstance().showDialogOneButton(MineDateInfoActivity.this, bean1.getMsg(), "知道了", new DialogUtils.OnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills every view from the response and updates the shared organizer fields that the click
     * handlers use.
     */
    private void setContent(ActivityBean infoBean) {
        // Null data only shows a toast, so views and fields from an earlier load stay as they
        // were.
        if (infoBean == null) {
            showToast("抱歉暂未获取到该条活动信息，请查看其他的活动");
            return;
        }
        activityBean = infoBean;
        targeId = activityBean.getActivityUserId();
        targeName = activityBean.getActivityNick();
        // setEnrollstate reads activityBean, so it must run after the assignment above.
        setEnrollstate();
        tvUsername.setText(infoBean.getActivityNick());
        MyDateUtils.setActivityLable(this, wlPingjia, infoBean.getActivityLabelList());
        LoadImage.getInstance().load(this, ivHeader, infoBean.getActivityUserHeads());
        tvActivityDesc.setText("" + infoBean.getContent());
        tvActivityType.setText(MyDateUtils.getActivityType(infoBean.getActivityType()));
        ivTag1.setImageResource(MyDateUtils.getActivityTypeRes(infoBean.getActivityType()));
        if (infoBean.getOverTime() != null) {
            // The end time arrives as a millisecond timestamp string and is divided by 1000 before
            // formatting; a non-numeric value throws NumberFormatException.
            String oldTime = TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(infoBean.getOverTime()) / 1000);
            setItemText(tvActivityQixian, "结束时间:" + oldTime);
        }

        // Province and city are joined with a dash, e.g. "A" and "B" give "A-B"; when they are
        // equal only the city is shown once, and without a province the city stands alone.
        if (!TextUtils.isEmpty(infoBean.getProvince())) {
            if (infoBean.getProvince().equals(infoBean.getCity())) {
                tvActivityAdress.setText(infoBean.getCity());
            } else {
                tvActivityAdress.setText(infoBean.getProvince() + "-" + infoBean.getCity());
            }
        } else {
            tvActivityAdress.setText(infoBean.getCity());
        }
        ratbPingfen.setRating(infoBean.getActivityLevel());
        // Time type 1 means a fixed duration in minutes shown as hours: 120 gives 120 % 60 == 0
        // and shows "2小时", while 90 gives 1.5, which AppUserUtil.toYuan1 formats. Any other type
        // shows a negotiable-duration text after the price.
        if (infoBean.getTimeType() == 1) {
            if (Double.parseDouble(infoBean.getActivityTime()) % 60 == 0) {
                tvActivityPrice.setText(infoBean.getPrice() + "钻石/" + ((int)(Double.parseDouble(infoBean.getActivityTime())/60)) + "小时");
            } else {
                tvActivityPrice.setText(infoBean.getPrice() + "钻石/" + AppUserUtil.toYuan1("" + (Double.parseDouble(infoBean.getActivityTime()) / 60)) + "小时");
            }
        } else {
            tvActivityPrice.setText(infoBean.getPrice() + "钻石/时长面议");
        }

        // Reputation maps to a tag text and a colour string; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        tvActivityUserStata.setText(MyDateUtils.getUserTag(infoBean.getActivityReputation()));
        tvActivityUserStata.setTextColor(Color.parseColor(MyDateUtils.getUserTagColor(infoBean.getActivityReputation())));
        // Sex 1 shows only tvAgeBoy and hides the badge; otherwise tvAge is shown and the badge
        // depends on verification.
        if (infoBean.getActivitySex() == 1) {
            setItemViewVisible(tvAgeBoy, View.VISIBLE);
            setItemViewVisible(tvAge, View.GONE);
            setItemViewVisible(tvUserTag, View.GONE);
            setItemText(tvAgeBoy, "" + infoBean.getActivityAge());
        } else {
            setItemViewVisible(tvAgeBoy, View.GONE);
            setItemViewVisible(tvAge, View.VISIBLE);
            setItemText(tvAge, "" + infoBean.getActivityAge());
            // A real-photo verification wins over video verification, and without either the badge
            // is hidden.
            if (infoBean.getActivityAuthRealPhoto() == 1) {
                setItemViewVisible(tvUserTag, View.VISIBLE);
                tvUserTag.setText("真实");
                tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else {
                if (infoBean.getActivityAuthVideo() == 1) {
                    setItemViewVisible(tvUserTag, View.VISIBLE);
                    tvUserTag.setText("优质");
                    tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
                } else {
                    setItemViewVisible(tvUserTag, View.GONE);
                }
            }
        }
        // Media is chosen in this order: photo, then video with a placeholder image and play icon,
        // then the voice row, and otherwise nothing.
        if (!TextUtils.isEmpty(infoBean.getPhoto())) {
            cvPicLayout.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            llYuyinLayout.setVisibility(View.GONE);
            LoadImage.getInstance().load(this, ivPic, infoBean.getPhoto());

        } else if (!TextUtils.isEmpty(infoBean.getVideo())) {
            cvPicLayout.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPic.setImageResource(R.mipmap.touxiang);
            llYuyinLayout.setVisibility(View.GONE);
        } else {
            cvPicLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(infoBean.getVoice())) {
                cvPicLayout.setVisibility(View.GONE);
                llYuyinLayout.setVisibility(View.VISIBLE);
                // The clip's duration text is fetched asynchronously and written into the voice
                // row when it arrives.
                AppUserUtil.getVoiceTimeSec2(infoBean.getVoice()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        tvActivityYuyin.setText(s);
                    }
                });
            } else {
                cvPicLayout.setVisibility(View.GONE);
                llYuyinLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Carries out the action that matches the button label set by setEnrollstate for the same sign
     * state.
     */
    private void setOnclickCaozuo() {
        // No loaded activity, from a failed or unfinished load, is reported as an expired date,
        // and closing the dialog finishes the screen.
        if (activityBean == null) {
            DialogUtils.getInstance().showDialogOneButton(this, "这条约会已经过期了哦", "知道了", new DialogUtils.OnclickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            return;
        }
        // 1 is pending and can be cancelled, 2 is accepted and opens chat, 3 and 4 are refused or
        // cancelled and open the profile, 5 means the organizer began completion, and 6 is
        // completed; any other value does nothing.
        switch (activityBean.getSignState()) {
            case 1:
                canceActivity();
                break;
            case 2:
                ChartNewActivity.jump(this, targeId, targeName, "0", "");
                break;
            case 3:
            case 4:
                OtherInfoActivity.jump(this, targeId);
                break;
            case 5:
                sureFinishActivity();
                break;
            case 6:
                // Grade state 2 means already rated, so chat opens; otherwise the rating screen
                // gets the price text exactly as displayed.
                if (activityBean.getEnrollGradeState() == 2) {
                    ChartNewActivity.jump(this, targeId, targeName, "0", "");
                } else {
                    AddPingjiaActivity.jump(this, activityBean.getId(), targeId,
                            targeName, activityBean.getActivityUserHeads(),
                            tvActivityPrice.getText().toString(), activityBean.getActivityType());
                }
                break;
        }
    }

    /**
     * 取消活动
     */
    private void canceActivity() {
        // Without a logged-in user the cancel returns silently, with no dialog.
        if (userInfoBean == null) {
            return;
        }
        String msg = "";
        // Users with sex 1 are also told their diamonds will be refunded in full.
        if (userInfoBean.getAppUser().getSex() == 1) {
            msg = "您确认要取消报名么？活动取消后将全额退还您的钻石。";
        } else {
            msg = "您确认要取消报名么？";
        }
        ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示",
                msg, "再想想", "确认", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The progress dialog opens before the request; the error path dismisses
                        // it and shows a busy message.
                        ViewUtils.showprogress(MineDateInfoActivity.this, "正在取消，请稍后...");
                        MyDateUtils.quxiaoDate(dateid, new ApiCallBack<BaseEntity1>() {
                            @Override
                            public void onFailure(Throwable e) {
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                ViewUtils.dismissdialog();
                                // tvTab being null is taken as a sign that the views are gone, so
                                // no toast or refresh happens then.
                                if (tvTab != null) {
                                    showToast("服务器繁忙，请稍后再试");
                                }
                            }

                            @Override
                            public void onSuccess(BaseEntity1 baseEntity1) {
                                super.onSuccess(baseEntity1);
                                if (tvTab == null) return;
                                // On status 200 the detail is reloaded to show the new sign state
                                // and a text message tells the organizer; any other status shows
                                // the server message.
                                if (baseEntity1.getStatus() == 200) {
                                    showToast("取消成功");
                                    getInfo();
                                    RongYunUtil.getInstance().sendTextMsg(targeId,
                                            Conversation.ConversationType.PRIVATE, "你好，我已取消了本次活动");
                                } else {
                                    showToast(baseEntity1.getMsg());
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sets the button label and hint text for each sign state; an unlisted state leaves the
     * previous texts in place.
     */
    private void setEnrollstate() {
        switch (activityBean.getSignState()) {
            case 1:
                btnCaozuo.setText("取消");
                tvBaoming.setText("您已报名等待对方同意");
                break;
            case 2:
                btnCaozuo.setText("联系");
                tvBaoming.setText("对方同意活动进行中,赶紧联系哦!");
                break;
            case 3:
                btnCaozuo.setText("查看主页");
                tvBaoming.setText("对方已拒绝了你的报名");
                break;
            case 4:
                btnCaozuo.setText("查看主页");
                tvBaoming.setText("您已取消了报名");
                break;
            case 5:
                btnCaozuo.setText("确认完成");
                // Users with sex 1 are told they can complain to support, and others are told a
                // diamond reward follows confirmation.
                if (userInfoBean.getAppUser().getSex() == 1) {
                    tvBaoming.setText("对方已发起完成,您如有异议可向客服投诉");
                } else {
                    tvBaoming.setText("对方已发起完成,您确认完成后将获得相应的钻石奖励哦！");
                }
                break;
            case 6:
                if (activityBean.getEnrollGradeState() == 2) {
                    tvBaoming.setText("恭喜你们已完成了这次活动");
                    btnCaozuo.setText("聊天");
                } else {
                    tvBaoming.setText("您还没有给对方打分哦!去评价一下吧!");
                    btnCaozuo.setText("去评价");
                }
                break;
        }

    }

    private void setItemViewVisible(View view, int visible) {
        view.setVisibility(visible);
    }

    /**
     * Prefixing an empty string means a null text shows as the word "null" rather than failing.
     */
    private void setItemText(TextView view, String text) {
        view.setText("" + text);
    }

    /**
     * Asks the server whether a greeting is allowed with otherId; the sign is the MD5 of the user
     * id followed by otherId, with no separator.
     */
    private void chceHelloSetTxt(final String otherId) {
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + otherId));
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setOtherId(otherId);
        ApiRequest.checkHello(model, new ApiCallBack() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // The untyped callback result is cast to BaseEntity1; status 200 changes the hint
                // text to a send-message label.
                BaseEntity1 em = (BaseEntity1) o;
                stata = em.getStatus();
                if (em.getStatus() == 200) {
                    tvBaoming.setText("发消息");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ViewUtils.showLog("error==>"+throwable.getMessage());
            }
        });
    }

    /**
     * 确认完成活动
     */
    private void sureFinishActivity() {
        // Asks the user to confirm completion, with wording chosen by sex, then sends the
        // confirmation using the activity's own id rather than dateid.
        String msg = "";
        if (userInfoBean.getAppUser().getSex() == 1) {
            msg = "您点击确认完成后钻石将到对方账户哦！如有异议请尽快向客服投诉哦！";
        } else {
            msg = "对方已发起完成,您确认完成后将获得相应的钻石奖励哦！";
        }
        ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", msg, "取消", "完成", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyDateUtils.sureFinshActivity(activityBean.getId(), new ApiCallBack<BaseEntity1>() {
                            @Override
                            public void onFailure(Throwable e) {

                            }

                            @Override
                            public void onSuccess(BaseEntity1 baseEntity1) {
                                super.onSuccess(baseEntity1);
                                // On status 200 a notification is sent to the organizer before the
                                // reload; any other status shows the server message.
                                if (baseEntity1.getStatus() == 200) {
                                    showToast("操作成功");
                                    sendNotiFicationMsg(targeId, userInfoBean.getAppUser().getNick() + "确定完成活动", "完成");
                                    getInfo();
                                } else {
                                    showToast(baseEntity1.getMsg());
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends an information notification into the private conversation with otherId, with typeStr
     * stored as its extra; all three send callbacks are empty, so the send result is not checked.
     */
    private void sendNotiFicationMsg(String otherId, String cont, String typeStr) {
        InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(cont);
        informationNotificationMessage.setExtra(typeStr);
        Message imMessage = Message.obtain(otherId, Conversation.ConversationType.PRIVATE, informationNotificationMessage);
        RongIM.getInstance().sendMessage(imMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
