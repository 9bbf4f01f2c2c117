/*
 * Shows one date sign-up, identified by the id given to Jump, and lets the current user accept,
 * reject, start completion, rate, or open the other user's profile. getDate loads the record on
 * every onResume, and again whenever the RxBus carries a MessageRefreshMsg holding an
 * InformationNotificationMessage with a non-null extra. The result is stored in dateInfoBean and
 * drawn through handler message 100, which runs setContent and then setActivityStata. Button
 * clicks go to OnclickSure or jujueActivity. These call MyDateUtils endpoints, may send a RongIM
 * message to the other user, and then load the record again so the screen shows the new state.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.brivevel.mtq.rongYun.MessageRefreshMsg;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.WrapLayout;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

/**
 * Owns one loaded record at a time. Until the first successful load it shows only the layout
 * defaults, and clicks other than back are ignored.
 */
public class MyDateMessage1Activity extends BaseActivity {

    @BindView(R.id.tv_date_type_name)
    TextView tvDateTypeName;
    @BindView(R.id.iv_ad_tag)
    ImageView ivAdTag;
    @BindView(R.id.tv_date_end_time)
    TextView tvDateEndTime;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_age_boy)
    TextView tvAgeBoy;
    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.tv_data_desc)
    TextView tvDataDesc;
    @BindView(R.id.wl_pingjia)
    WrapLayout wlPingjia;
    @BindView(R.id.tv_date_adress)
    TextView tvDateAdress;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.cv_pic_layout)
    CardView cvPicLayout;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_date_start_time)
    TextView tvDateStartTime;
    @BindView(R.id.ratb_pingfen)
    RatingBar ratbPingfen;
    @BindView(R.id.tv_rat_tag)
    TextView tvRatTag;
    @BindView(R.id.iv_date_type_icon)
    ImageView ivDateTypeIcon;
    @BindView(R.id.tv_vip_value)
    TextView tvVipValue;
    @BindView(R.id.tv_date_price)
    TextView tvDatePrice;
    @BindView(R.id.tv_activity_user_stata)
    TextView tvActivityUserStata;
    @BindView(R.id.iv_yuyin_icon)
    ImageView ivYuyinIcon;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    @BindView(R.id.iv_shipinrenzheng_icon)
    ImageView ivShipinrenzhengIcon;
    @BindView(R.id.tv_loadmore_pingjia)
    TextView tvLoadmorePingjia;
    @BindView(R.id.btn_juejue)
    Button btnJuejue;
    @BindView(R.id.btn_tongyi)
    Button btnTongyi;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_mine_date_layout)
    RelativeLayout rlMineDateLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    /**
     * Last record returned by getDate. It is null until a load succeeds and is replaced on each
     * reload, so click handlers always act on the most recent state.
     */
    private ActivityBean dateInfoBean;
    /**
     * Enroll id read from the "mydateid" extra. It is sent as enrollId in getDate and passed to
     * tongyiDate and showJujueDialog, while the completion call uses dateInfoBean.getId() instead.
     */
    private String dateId;
    /**
     * Cached in initView. Its AppUser supplies the id, token, sex and nick used for requests and
     * messages, so getDate assumes a logged-in user is present.
     */
    private UserInfoBean userInfoBean;
    private int onClickState = 1;
    /**
     * Bus subscription created in initEvent and disposed in onDestroy.
     */
    private Disposable busDisposable;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Results
     * posted from getDate's callback are therefore drawn on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 100 is handled; getDate sends it after storing a fresh dateInfoBean.
            if (msg.what == 100) {
                setContent();
            }
        }
    };


    /**
     * Puts the id under "mydateid", the same key initView reads back into dateId.
     */
    public static void Jump(Context context, String id) {
        Intent intent = new Intent(context, MyDateMessage1Activity.class);
        intent.putExtra("mydateid", id);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydate1;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("报名详情");
        // If the activity is started without the extra, dateId is null and is sent that way in
        // every request.
        dateId = getIntent().getStringExtra("mydateid");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // When Constant.isOpenStart is false, the rating label and bar are hidden. setContent
        // still sets the rating, but the user cannot see it.
        if (!Constant.isOpenStart) {
            tvRatTag.setVisibility(View.GONE);
            ratbPingfen.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        // Casts every bus event to RxMsg and keeps only those whose payload is a
        // MessageRefreshMsg. Any other payload type is dropped at the filter.
        busDisposable = RxBus.getInstance().toObservable().map(o -> (RxMsg) o)
                .filter(new Predicate<RxMsg>() {
                    @Override
                    public boolean test(RxMsg msg) throws Exception {
                        if (msg.getT() instanceof MessageRefreshMsg) {
                            return true;
                        }
                        return false;
                    }
                })
                .map((Function<RxMsg, MessageRefreshMsg>) rxMsg -> (MessageRefreshMsg) rxMsg.getT())
                .subscribe(new Consumer<MessageRefreshMsg>() {
                    @Override
                    public void accept(MessageRefreshMsg msg) throws Exception {
                        // A null tvTab means the views are not bound, so the event is ignored
                        // rather than starting a reload.
                        if (tvTab == null || msg.getMessage() == null)
                            return;
                        // Only notification messages that carry an extra cause a reload.
                        // sendNotiFicationMsg always sets one, so when the peer starts completion,
                        // this screen refreshes on the receiving side.
                        if (msg.getMessage().getContent() instanceof InformationNotificationMessage) {
                            InformationNotificationMessage message = (InformationNotificationMessage) msg.getMessage().getContent();
                            if (message.getExtra() != null) {
                                getDate();
                            }
                        }

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground. Changes made on screens opened
        // from here, such as after rating or viewing a profile, then show up without extra wiring.
        getDate();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops bus events that arrive after destruction from calling getDate on this
        // instance.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_pic, R.id.ll_yuyin_layout, R.id.iv_back, R.id.btn_tongyi,
            R.id.btn_juejue, R.id.iv_header, R.id.tv_loadmore_pingjia})
    public void onViewClicked(View view) {

        // Every action except back reads dateInfoBean, so all other clicks are dropped until the
        // first load succeeds.
        if (view.getId() != R.id.iv_back && dateInfoBean == null)
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_juejue:
                jujueActivity();
                break;
            case R.id.btn_tongyi:
                OnclickSure();
                break;
            case R.id.iv_header:
                OtherInfoActivity.jump(this, dateInfoBean.getUserId());
                break;
            case R.id.iv_pic:
                // Video is checked before photo here, while setContent shows the photo first. With
                // both present, the thumbnail shows the photo and a tap plays the video.
                if (!TextUtils.isEmpty(dateInfoBean.getVideo())) {
                    PlayVideoActivity.jump(getActivity(), dateInfoBean.getVideo());
                } else if (!TextUtils.isEmpty(dateInfoBean.getPhoto())) {
                    BigImageActivity.jump(getActivity(), dateInfoBean.getPhoto(), ivPic);
                }
                break;
            case R.id.ll_yuyin_layout:
                // Plays the record's voice clip and passes the current user's id, not the record
                // owner's id.
                UserUtil.playVoice(getSupportFragmentManager(), dateInfoBean.getVoice(), getActivity(), userInfoBean.getAppUser().getId());
                break;
            case R.id.tv_loadmore_pingjia:
                OtherCommentActivity.jump(this,dateInfoBean.getUserId());
                break;
        }

    }


    /**
     * Acts on the sign state. States 3 and 4 open the profile, 1 asks to accept, 6 opens rating,
     * and 2 asks to start completion. State 5 and any unlisted value do nothing; state 5's buttons
     * are hidden anyway.
     */
    private void OnclickSure() {
        if (dateInfoBean == null)
            return;

        switch (dateInfoBean.getSignState()) {
            case 3:
            case 4:
                OtherInfoActivity.jump(getActivity(), dateInfoBean.getUserId());
                break;
            case 1:
                ViewUtils.showTwoButtonDialogNo(getActivity(), true, "温馨提示", "你确定要同意他的报名么？", "再想想", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Accepts the sign-up identified by dateId once the user presses the
                        // confirm button of the two-button dialog.
                        MyDateUtils.tongyiDate(dateId, new ApiCallBack<BaseEntity1>() {
                            @Override
                            public void onSuccess(BaseEntity1 entity1) {
                                super.onSuccess(entity1);
                                // Status 200 means accepted: the other user is sent a text message
                                // and the record is reloaded so the buttons move to the next
                                // state. Any other status only shows the server message. A failure
                                // shows nothing.
                                if (entity1.getStatus() == 200) {
                                    sendRCMessage("你好，我已同意了你的报名", dateInfoBean.getUserId());
                                    getDate();
                                } else {
                                    showToast(entity1.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {

                            }
                        });


                    }
                });


                break;
            case 6:
                // Passes the price text exactly as setContent rendered it, including the unit and
                // duration suffix, not the raw price.
                AddPingjiaActivity.jump(getActivity(),
                        dateInfoBean.getId(),
                        dateInfoBean.getUserId(),
                        dateInfoBean.getNick(),
                        dateInfoBean.getUserheads(),
                        tvDatePrice.getText().toString(),
                        dateInfoBean.getActivityType());

                break;
            case 2:
                String msg = "";
                // Sex 1 gets one confirmation wording and every other value gets the other. Only
                // the text differs; the request is the same.
                if (userInfoBean.getAppUser().getSex() == 1) {
                    msg = "您确认要发起完成么？若有异议则尽快向官方客服投诉哦！";
                } else {
                    msg = "建议活动双方协商好后再发起完成哦，若被对方投诉经查证后将影响您的收益哦！";
                }

                ViewUtils.showTwoButtonDialogNo(getActivity(), true, "温馨提示", msg, "再等等", "确认完成", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the record's own id, not dateId, when starting completion.
                        MyDateUtils.startFinshActivity(dateInfoBean.getId(), new ApiCallBack<BaseEntity1>() {
                            @Override
                            public void onSuccess(BaseEntity1 entity) {
                                super.onSuccess(entity);
                                if (entity.getStatus() == 200) {
                                    // Sends a notification, not a text, with extra "发起完成". The
                                    // receiver's bus handler reloads on any notification that has
                                    // a non-null extra.
                                    sendNotiFicationMsg(dateInfoBean.getUserId(), userInfoBean.getAppUser().getNick() + "发起了完成活动", "发起完成");
                                    getDate();
                                } else {
                                    showToast(entity.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                            }
                        });
                    }
                });

                break;
        }
    }

    private void jujueActivity() {

        // MyDateUtils shows the reject dialog and makes the request. This callback handles both
        // the chosen reason, through onTag, and the server result, through onSuccess.
        MyDateUtils.showJujueDialog(getActivity(), dateId, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200) {
                    // A null tv_state means the views are already unbound, so the reload is
                    // skipped.
                    if (tv_state == null) return;
                    getDate();
                } else {
                    showToast("" + entity.getMsg());
                }
            }

            @Override
            public void onTag(String tag) {
                super.onTag(tag);
                // The reason tag picked in the dialog is forwarded to the other user as a text
                // message. This happens separately from the server result handled in onSuccess.
                sendRCMessage("已拒绝  原因：" + tag, dateInfoBean.getUserId());
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are only logged; the screen keeps its current state.
                ViewUtils.showLog("erro==>" + e.getMessage());
            }
        });


    }


    /**
     * Builds an information notification whose extra carries the action name and sends it to a
     * private conversation with id. No push text is given, and all send callbacks are empty.
     * Unlike sendRCMessage, it does not connect first, so it relies on an existing RongIM
     * connection.
     */
    private void sendNotiFicationMsg(String id, String msg, String action) {

        InformationNotificationMessage messageContent = InformationNotificationMessage.obtain(msg);
        messageContent.setExtra(action);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(id, Conversation.ConversationType.PRIVATE, messageContent);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    private void sendRCMessage(String msg, String uid) {
        // The text is built and sent only inside the connect callback, so nothing is sent unless
        // RongYunUtil reports a connection.
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage textMessage = new TextMessage(msg);
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(uid, Conversation.ConversationType.PRIVATE, textMessage);
                // The same extra is set for every text sent here, both the accept greeting and the
                // reject reason.
                message.setExtra("拒绝约会");
                // The second argument is the push text shown to the receiver when the message
                // arrives as a notification.
                RongIM.getInstance().sendMessage(message, "您的约会又有新动态哦", null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("message===>send success");
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });

            }
        });

    }


    /**
     * Loads the record for dateId and, on success, schedules drawing through the handler instead
     * of drawing inside the callback.
     */
    private void getDate() {
        BaseModel baseModel = new BaseModel();
        baseModel.setEnrollId(dateId);
        // The sign is the MD5 of the user id, sent along with the plain id and the token.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getMydateInfo(baseModel, new ApiCallBack<BaseEntity1<ActivityBean>>() {
            @Override
            public void onSuccess(BaseEntity1<ActivityBean> entity) {
                super.onSuccess(entity);
                // A null tvAge means the views are gone, so the result is dropped and dateInfoBean
                // is left unchanged.
                if (tvAge == null)
                    return;
                // Both non-null data and status 200 are required. Otherwise a one-button dialog
                // shows the server message, and pressing it closes the screen, so a missing record
                // cannot be viewed.
                if (entity.getData() != null && entity.getStatus() == 200) {
                    dateInfoBean = entity.getData();
                    // Message 100 leads to setContent and then setActivityStata.
                    handler.sendEmptyMessage(100);
                } else {
                    DialogUtils.getInstance().showDialogOneButton(getActivity(), entity.getMsg(), "知道了", new DialogUtils.OnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("myyuehui erro==>" + e.getMessage());
            }
        });

    }

    private void setContent() {
        // Drawing needs a loaded record; all later steps read dateInfoBean without further null
        // checks.
        if (dateInfoBean == null)
            return;
        tvUsername.setText(dateInfoBean.getNick());
        LoadImage.getInstance().load(this, ivHeader, dateInfoBean.getUserheads());
        tvDataDesc.setText(dateInfoBean.getContent() + "");
        //评价
        MyDateUtils.setActivityLable(this, wlPingjia, dateInfoBean.getLabelList());
        tvDateTypeName.setText(MyDateUtils.getActivityType(dateInfoBean.getActivityType()));
        ivDateTypeIcon.setImageResource(MyDateUtils.getActivityTypeRes(dateInfoBean.getActivityType()));
        if (dateInfoBean.getOverTime() != null) {
            // overTime is a millisecond timestamp string; dividing by 1000 gives seconds for the
            // formatter, e.g. 90000 becomes 90. Long.parseLong throws on text that is not a
            // number.
            String time = TimeUtil.stampToYyyyMMddHHmm((Long.parseLong(dateInfoBean.getOverTime()) / 1000));
            tvDateEndTime.setText("到期时间:" + time);
        }
        // The province is shown only when it is non-empty and differs from the city. Province A
        // with city B gives "A-B"; if both are A, only "A" is shown.
        if (!TextUtils.isEmpty(dateInfoBean.getProvince()) && !dateInfoBean.getProvince().equals(dateInfoBean.getCity())) {
            tvDateAdress.setText(dateInfoBean.getProvince() + "-" + dateInfoBean.getCity());

        } else {
            tvDateAdress.setText(dateInfoBean.getCity());
        }

        ratbPingfen.setRating(dateInfoBean.getLevel());

        // Time type 1 treats activityTime as minutes. A value divisible by 60 shows whole hours,
        // e.g. 120 gives 2. Otherwise the decimal is passed to AppUserUtil.toYuan1, e.g. 90 gives
        // 1.5 before formatting. Any other type shows the negotiable-duration label.
        if (dateInfoBean.getTimeType() == 1) {
            // Double.parseDouble throws on a null or non-numeric activityTime, which would stop
            // drawing here.
            if (Double.parseDouble(dateInfoBean.getActivityTime()) % 60 == 0.0) {
                tvDatePrice.setText(dateInfoBean.getPrice() + "钻石/" + (int)(Double.parseDouble(dateInfoBean.getActivityTime())/60) + "小时");
            } else {
                tvDatePrice.setText(dateInfoBean.getPrice() + "钻石/" + AppUserUtil.toYuan1("" + Double.parseDouble(dateInfoBean.getActivityTime()) / 60) + "小时");
            }
        } else {
            tvDatePrice.setText(dateInfoBean.getPrice() + "钻石/" + "时长面议");
        }
        tvActivityUserStata.setText(MyDateUtils.getUserTag(dateInfoBean.getReputation()));
        // Color.parseColor throws IllegalArgumentException if getUserTagColor returns a string it
        // cannot parse.
        tvActivityUserStata.setTextColor(Color.parseColor(MyDateUtils.getUserTagColor(dateInfoBean.getReputation())));
        // Sex 1 uses the tvAgeBoy view and never shows the auth tag. Otherwise the tvAge view is
        // used, and the tag is chosen with real-photo auth taking priority over video auth.
        if (dateInfoBean.getSex() == 1) {
            tvAgeBoy.setVisibility(View.VISIBLE);
            tvAge.setVisibility(View.GONE);
            tvUserTag.setVisibility(View.GONE);
            tvAgeBoy.setText("" + dateInfoBean.getAge());
        } else {
            tvAgeBoy.setVisibility(View.GONE);
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText("" + dateInfoBean.getAge());
            tvDataDesc.setText(dateInfoBean.getContent() + "");
            if (dateInfoBean.getAuthRealPhoto() == 1) {
                tvUserTag.setVisibility(View.VISIBLE);
                tvUserTag.setText("真实");
                tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (dateInfoBean.getAuthVideo() == 1) {
                tvUserTag.setVisibility(View.VISIBLE);
                tvUserTag.setText("优质");
                tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                tvUserTag.setVisibility(View.GONE);
            }

        }
        //显示图片
        if (!TextUtils.isEmpty(dateInfoBean.getPhoto())) {
            cvPicLayout.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            llYuyinLayout.setVisibility(View.GONE);
            LoadImage.getInstance().load(getActivity(), ivPic, dateInfoBean.getPhoto());

        } else if (!TextUtils.isEmpty(dateInfoBean.getVideo())) {
            cvPicLayout.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            // For video, no frame is loaded; a fixed placeholder with the play icon stands in for
            // it.
            ivPic.setImageResource(R.mipmap.touxiang);
            llYuyinLayout.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(dateInfoBean.getVoice())) {
                cvPicLayout.setVisibility(View.GONE);
                llYuyinLayout.setVisibility(View.VISIBLE);
                // The voice duration arrives through an observable and is written into
                // tvActivityYuyin when the observable emits.
                AppUserUtil.getVoiceTimeSec2(dateInfoBean.getVoice())
                        .subscribe(new Consumer<String>() {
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




        // Button state is set last, after all content views are filled.
        setActivityStata();
    }

    /**
     * Adjusts the bottom buttons and status text per sign state. State 1 has no case, so the
     * layout's defaults stay. Views are hidden or relabeled here; only the state 6 rating button
     * is made visible again.
     */
    private void setActivityStata() {
        // Safe to read without a null check only because it is called from setContent after that
        // method's null return.
        switch (dateInfoBean.getSignState()) {
            case 3:
                btnJuejue.setVisibility(View.GONE);
                tv_state.setText("您已拒绝了他的报名");
                btnTongyi.setText("去看看");
                break;
            case 6:
                if (dateInfoBean.getActivityGradeState() == 2) {
                    btnJuejue.setVisibility(View.GONE);
                    btnTongyi.setVisibility(View.GONE);
                    tv_state.setText("活动已完成");
                } else {
                    btnJuejue.setVisibility(View.GONE);
                    btnTongyi.setVisibility(View.VISIBLE);
                    btnTongyi.setText("去评价");
                    tv_state.setText("对方已确认");
                }

                break;
            case 4:
                btnJuejue.setVisibility(View.GONE);
                tv_state.setText("对方已取消");
                btnTongyi.setText("去看看");
                break;
            case 2:
                btnJuejue.setVisibility(View.GONE);
                btnTongyi.setText("发起完成");
                break;
            case 5:
                btnJuejue.setVisibility(View.GONE);
                btnTongyi.setVisibility(View.GONE);
                tv_state.setText("你已经发起完成等待对方确认");
                break;

        }
    }

    /**
     * Returns this typed as BaseActivity for the helpers and jump methods that take one.
     */
    private BaseActivity getActivity() {
        return this;
    }
}
