/*
 * Shows one activity posting, fetched by its id, and lets the current user sign up for it or
 * message its poster. initEvent reads the id from the launching intent, loads the signed-in user,
 * requests the posting and also asks for the price list. The posting comes back through the
 * handler, and setContent fills the views, stores the poster's id, name and sex, then asks the
 * server about the relation between the two users. That relation status, kept in stata, decides
 * what the sign-up button does: wait, open a chat, or run the sign-up flow that ends in baoming.
 * Each request built here carries the user id, token and an MD5 sign made from the ids involved.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateInfo;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.ChartActivity;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.user.OtherPicListActivity;
import com.brivevel.mtq.ui.activity.user.RenZhengActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.rong.imlib.model.Conversation;

/**
 * 功能描述:活动详情
 */
public class DateInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_age_boy)
    TextView tvAgeBoy;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_vip_state)
    ImageView ivVipState;
    @BindView(R.id.tv_vip_state_value)
    TextView tvVipStateValue;
    @BindView(R.id.tv_vip_value)
    TextView tvVipValue;
    @BindView(R.id.iv_icons)
    ImageView ivIcons;
    @BindView(R.id.tv_date_start_time)
    TextView tvDateStartTime;
    @BindView(R.id.tv_date_end_time)
    TextView tvDateEndTime;
    @BindView(R.id.tv_date_type_name)
    TextView tvDateTypeName;
    @BindView(R.id.iv_date_type_icon)
    ImageView ivDateTypeIcon;
    @BindView(R.id.card_header_tag)
    CardView cardHeaderTag;
    @BindView(R.id.iv_dis_icon)
    ImageView ivDisIcon;
    @BindView(R.id.tv_date_adress)
    TextView tvDateAdress;
    @BindView(R.id.cd_pic1)
    CardView cdPic1;
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.cd_pic2)
    CardView cdPic2;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.cd_pic3)
    CardView cdPic3;
    @BindView(R.id.iv_pic3)
    ImageView ivPic3;
    @BindView(R.id.card_piclayout)
    CardView cardPiclayout;
    @BindView(R.id.btn_baoming)
    TextView btnBaoming;
    /**
     * Signed-in user, read once in initEvent. getInfo, chceHelloSetTxt and baoming take the id and
     * token from its app user, and the click handler reads its sex, diamond count and real-photo
     * flag.
     */
    private UserInfoBean userInfoBean;
    private String dateid = "";
    /**
     * Price list fetched in initEvent. It stays null until that callback runs, and until then the
     * click handler falls back to a generic confirmation dialog with no diamond check.
     */
    private PriceBean mPriceBean;
    /**
     * Status returned by checkHello for the poster. It is 0 until that reply arrives, 200 when the
     * button switches to messaging, and any other value routes taps into the sign-up flow.
     */
    private int stata = 0;
    /**
     * Poster's id, name and sex, copied from the posting in setContent and used by the chat, album
     * and profile navigation. Until then the id and name are empty and the sex is 2.
     */
    private String targeId="";
    private String targeName="";
    /**
     * Posting type, inserted into the greeting sent after a successful sign-up.
     */
    private String dateName;
    private int targeSex=2;
    /**
     * Refilled from getUsertimes on each resume, but only when the reply status is 200.
     */
    private AppUserTime timeBean;

    /**
     * Photo URLs of the first three album entries, set in setContent and passed to
     * BigImageActivity when the matching thumbnail is tapped. They stay null for slots the album
     * does not fill.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    /**
     * Copied from the posting's sex in setContent.
     */
    private int date_sex = 1;

    @Override
    protected void initView() {
        tvTab.setText("活动详情");
    }


    /**
     * Receives the posting from getInfo's callback under what 100 and hands it to setContent. The
     * no-argument Handler is tied to the looper of the thread that constructs the activity, so the
     * views are updated there rather than inside the network callback. Other message codes are
     * ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                setContent((DateInfo) msg.obj);
            }
        }
    };

    /**
     * Starts this screen for one posting. The id is put under the dateid extra that initEvent
     * reads back.
     */
    public static void Jump(Context context, String dateid) {
        Intent intent = new Intent(context, DateInfoActivity.class);
        intent.putExtra("dateid", dateid);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /**
     * Runs the setup in order: the id must be read and the user loaded before getInfo, which signs
     * its request with both. The price request runs only when the user has an app account, and its
     * result is stored without updating any view.
     */
    @Override
    protected void initEvent() {
        dateid = getIntent().getStringExtra("dateid");
        ViewUtils.showLog("dateid==>" + dateid);
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        getInfo();
        if (userInfoBean != null && userInfoBean.getAppUser() != null)
            PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
                @Override
                public void getPrice(PriceBean priceBean) {
                    mPriceBean = priceBean;
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dateinfo;
    }

    /**
     * Refreshes the user's time data each time the screen returns to the foreground. Errors are
     * only logged and keep the earlier value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserUtil.getInstance().getUsertimes(new ApiCallBack<BaseEntity1<AppUserTime>>() {
            @Override
            public void onSuccess(BaseEntity1<AppUserTime> response) {
                super.onSuccess(response);
                if (response.getStatus() == 200) {
                    timeBean = response.getData();
                    ViewUtils.showLog("userTimes==>" + response.getData().toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("times==>" + e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Dispatches taps. The sign-up button does nothing without an app account, asks the user to
     * wait while stata is still 0, opens a chat once stata is 200, and otherwise runs a sign-up
     * flow that depends on the user's sex. The other ids open the full-size photos, the poster's
     * album or the poster's profile.
     */
    @OnClick({R.id.btn_baoming, R.id.iv_back, R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.tv_go_pic,R.id.iv_user_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_baoming:
                if (userInfoBean.getAppUser()==null) return;
                if (stata == 0) {
                    showToast("未获取到与该用户的关系，请稍后再试...");
                } else if (stata == 200) {
                    //给tatrgetid发消息
                    ChartNewActivity.jump(this, targeId, targeName, "0", "");
                } else {
                    //提示是否报名
                    if (userInfoBean.getAppUser().getSex() == 2) {
                        // Users of sex 2 skip the diamond check. With real-photo authentication
                        // equal to 1 they go straight to ChartActivity with the argument "6";
                        // otherwise a dialog offers to open RenZhengActivity.
                        if (userInfoBean.getUserDesc().getAuthRealPhoto() == 1) {
                            ChartActivity.jump(this, targeId, targeName, "6", "");
                        } else {
                            DialogUtils.getInstance().showBecomeVip_gril(DateInfoActivity.this, R.mipmap.wechat_popover_icon, "温馨提示", "只有真人认证通过后才能报名别人的活动额！", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.btn_dialog_sure:
                                            tDialog.dismiss();
                                            startNewActivity(RenZhengActivity.class);
                                            break;
                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                        }
                    } else {
                        // With the price known, the balance is compared with the activity price,
                        // and equal values count as enough. For example, 50 diamonds against a
                        // price of 30 shows a confirm dialog quoting both numbers, and only its
                        // confirm button calls baoming. With 20 against 30, the top-up dialog
                        // appears instead.
                        if (mPriceBean != null) {
                            if (userInfoBean.getAppUser().getDiamondNum()>= mPriceBean.getActivityPrice()) {
                                DialogUtils.getInstance().showDateCall(this, "您还有" + userInfoBean.getAppUser().getDiamondNum() + "钻石，" + "报名成功将扣除" + mPriceBean.getActivityPrice() + "钻石", new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.btn_dialog_sure:
                                                tDialog.dismiss();
                                                baoming();
                                                break;
                                            case R.id.iv_dialog_close:
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                            } else {
                                // Insufficient balance: the confirm button opens GiftListActivity,
                                // cancel just closes the dialog, and no sign-up is sent either
                                // way.
                                DialogUtils.getInstance().showDialogDate(DateInfoActivity.this, "您的钻石余额不足，报名活动需" + mPriceBean.getActivityPrice() + "钻石，是否去充值钻石", "取消", "去充值", R.mipmap.date_goumai_bg, new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.btn_queren:
                                                tDialog.dismiss();
                                                startNewActivity(GiftListActivity.class);
                                                break;
                                            case R.id.btn_quxiao:
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                            }
                        } else {
                            // Price not loaded yet: a generic warning dialog is shown, and
                            // confirming signs up without comparing the balance.
                            DialogUtils.getInstance().showDateCall(DateInfoActivity.this, "报名活动将扣除相应的钻石哦！", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.btn_dialog_sure:
                                            tDialog.dismiss();
                                            baoming();
                                            break;
                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                        }
                    }
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic1:
                BigImageActivity.jump(this, pic1, ivPic1);
                break;
            case R.id.iv_pic2:
                BigImageActivity.jump(this, pic2, ivPic2);
                break;
            case R.id.iv_pic3:
                BigImageActivity.jump(this, pic3, ivPic3);
                break;
            case R.id.tv_go_pic:
                // Opens the poster's album list. If setContent has not run yet, the id and name
                // are empty and the sex is its default of 2.
                OtherPicListActivity.Jaump(this, targeId, targeName, targeSex, 0);
                break;
            case R.id.iv_user_header:
                // Opens the poster's profile, passing the id under the targeId extra.
                startActivity(new Intent(this, OtherInfoActivity.class).putExtra("targeId",targeId));
                break;
        }
    }

    /**
     * Requests the posting for dateid and returns without a request when the user has no app
     * account. The sign is the MD5 of the user id followed by the date id, so user "12" and date
     * "34" hash "1234". On status 200 the data is posted to handler; any other status or an error
     * leaves the screen unfilled.
     */
    private void getInfo() {
        if (userInfoBean.getAppUser() == null) return;
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setDateId(dateid);
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + dateid));
        ApiRequest.getDateInfo(baseModel, new ApiCallBack<BaseEntity1<DateInfo>>() {
            @Override
            public void onSuccess(BaseEntity1<DateInfo> dateInfoBaseEntity1) {
                super.onSuccess(dateInfoBaseEntity1);
                if (dateInfoBaseEntity1 != null && dateInfoBaseEntity1.getStatus() == 200) {
                    Message message = new Message();
                    message.what = 100;
                    message.obj = dateInfoBaseEntity1.getData();
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("dateinfo==>" + e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Fills the views from the posting, then records the poster and starts the relation check. The
     * poster fields are assigned before chceHelloSetTxt, so taps made after its reply act on this
     * poster.
     */
    private void setContent(DateInfo dateInfo) {
        date_sex = dateInfo.getSex();
        // Sex 1 shows the age in the tvAgeBoy badge and hides tvAge; any other value uses tvAge
        // and hides tvAgeBoy.
        if (dateInfo.getSex() == 1) {
            setItemText(tvAgeBoy, dateInfo.getAge() + "");
            tvAgeBoy.setVisibility(View.VISIBLE);
            tvAge.setVisibility(View.GONE);
        } else {
            setItemText(tvAge, dateInfo.getAge() + "");
            tvAgeBoy.setVisibility(View.GONE);
            tvAge.setVisibility(View.VISIBLE);
        }

        setItemText(tvUserName, dateInfo.getNick());
        LoadImage.getInstance().load(this, ivUserHeader, dateInfo.getUserheads());
        // Creation and expiry times arrive as numeric strings, are parsed to long and formatted by
        // TimeUtil. A non-numeric string makes Long.parseLong throw NumberFormatException here.
        setItemText(tvDateStartTime, "发布于：" + TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(dateInfo.getCreateTime())));
        setItemText(tvDateEndTime, "有限时间" + TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(dateInfo.getOutTime())) + "前");

        // An empty or null place shows the placeholder address text instead.
        if (TextUtils.isEmpty(dateInfo.getPlace())) {
            setItemText(tvDateAdress, "地址待定");
        } else {
            setItemText(tvDateAdress, dateInfo.getPlace());
        }

        //相册
        if (dateInfo.getAlbums() != null) {
            if (dateInfo.getAlbums().size() > 0?true:false) {
                //有照片
                cardPiclayout.setVisibility(View.VISIBLE);
                switch (dateInfo.getAlbums().size()) {
                    case 1:
                        LoadImage.getInstance().load(this, ivPic1, dateInfo.getAlbums().get(0).getPhoto());
                        ivPic2.setVisibility(View.GONE);
                        ivPic3.setVisibility(View.GONE);
                        pic1=dateInfo.getAlbums().get(0).getPhoto();
                        break;
                    case 2:
                        LoadImage.getInstance().load(this, ivPic1, dateInfo.getAlbums().get(0).getPhoto());
                        LoadImage.getInstance().load(this, ivPic2, dateInfo.getAlbums().get(1).getPhoto());
                        ivPic3.setVisibility(View.GONE);
                        pic1=dateInfo.getAlbums().get(0).getPhoto();
                        pic2=dateInfo.getAlbums().get(1).getPhoto();
                        break;
                    case 3:
                        LoadImage.getInstance().load(this, ivPic1, dateInfo.getAlbums().get(0).getPhoto());
                        LoadImage.getInstance().load(this, ivPic2, dateInfo.getAlbums().get(1).getPhoto());
                        LoadImage.getInstance().load(this, ivPic3, dateInfo.getAlbums().get(2).getPhoto());
                        pic1=dateInfo.getAlbums().get(0).getPhoto();
                        pic2=dateInfo.getAlbums().get(1).getPhoto();
                        pic3=dateInfo.getAlbums().get(2).getPhoto();
                        ViewUtils.showLog("url1==>"+pic1);
                        ViewUtils.showLog("url2==>"+pic2);
                        ViewUtils.showLog("url3==>"+pic3);
                        break;
                }
            } else {
                //没有照片
                cardPiclayout.setVisibility(View.GONE);
            }
        } else {
            //没有照片
            cardPiclayout.setVisibility(View.GONE);
        }
        //Vip
        int vip = 0;
        // A VIP level of 0 is shown as 1. States 2 to 7 show the badge as "vip" plus the level,
        // and state 8 as "svip" plus the level, so state 8 with level 0 gives "svip1". States 0, 1
        // and any other value leave the badge as the layout defines it.
        if (dateInfo.getVipLv() == 0) {
            vip = 1;
        } else {
            vip = dateInfo.getVipLv();
        }
        switch (dateInfo.getVipState()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                tvVipValue.setVisibility(View.VISIBLE);
                tvVipValue.setBackgroundResource(R.mipmap.huiyuandise);
                tvVipValue.setText("vip" + vip);
                break;
            case 8:
                tvVipValue.setVisibility(View.VISIBLE);
                tvVipValue.setBackgroundResource(R.mipmap.huiyuandise);
                tvVipValue.setText("svip" + vip);
                break;
        }

        // The type text drives both the label and the icon. A type outside the eight listed cases
        // keeps the layout's default icon.
        setItemText(tvDateTypeName, dateInfo.getType());
        dateName = dateInfo.getType();
        //活动类型
        switch (dateInfo.getType()) {
            case "吃饭":
                setItemImageResid(ivDateTypeIcon, R.mipmap.eat);
                break;
            case "电影":
                setItemImageResid(ivDateTypeIcon, R.mipmap.movie);
                break;
            case "喝一杯":
                setItemImageResid(ivDateTypeIcon, R.mipmap.glass);
                break;
            case "唱歌":
                setItemImageResid(ivDateTypeIcon, R.mipmap.sing);
                break;
            case "运动":
                setItemImageResid(ivDateTypeIcon, R.mipmap.sports);
                break;
            case "自由行":
                setItemImageResid(ivDateTypeIcon, R.mipmap.travel);
                break;
            case "下午茶":
                setItemImageResid(ivDateTypeIcon, R.mipmap.afternoon_tea);
                break;
            case "其他":
                setItemImageResid(ivDateTypeIcon, R.mipmap.xiao_no);
                break;
        }

        targeId=dateInfo.getUserId();
        targeName=dateInfo.getNick();
        targeSex=dateInfo.getSex();
        chceHelloSetTxt(dateInfo.getUserId());
    }


    private void setItemText(TextView textView, String contenttext) {
        textView.setText(contenttext);
    }

    private void setItemImageResid(ImageView imageView, int Resid) {
        imageView.setImageResource(Resid);
    }

    /**
     * Asks the server about the relation between the user and the poster, signing with the MD5 of
     * the user id followed by the other id. The reply status is stored in stata whatever its
     * value, and 200 also relabels the sign-up button with the send-message text. A failure is
     * only logged, so stata keeps its previous value, initially 0.
     */
    private void chceHelloSetTxt(String otherId) {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + otherId));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setOtherId(otherId);
        ApiRequest.checkHello(baseModel, new ApiCallBack() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                BaseEntity1 baseEntity1 = (BaseEntity1) o;
                stata = baseEntity1.getStatus();
                ViewUtils.showLog("========>" + baseEntity1.getStatus());
                if (baseEntity1.getStatus()==200) {
                    btnBaoming.setText("发送消息");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }
        });
    }

    /**
     * Sends the sign-up for this posting behind a progress dialog. Its sign hashes the date id
     * followed by the user id, the reverse of the order getInfo uses, so each order must stay as
     * written. The request also carries the fixed mobile value "2" and the app's version code as a
     * string.
     */
    private void baoming() {
        if (userInfoBean == null) return;
        ViewUtils.showprogress(this, "正在报名活动请稍后....");
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(dateid + userInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setDateId(dateid);
        baseModel.setMobile("2");
        baseModel.setAppVersion("" + Utils.getVersionCode(this));
        ApiRequest.baoming_dia(baseModel, new ApiCallBack() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // Stops when tvTab is null, so no toast, message or navigation is attempted once
                // the bound views are no longer set.
                if (tvTab==null) return;
                BaseEntity1 baseEntity1 = (BaseEntity1) o;
                // On status 200, a greeting naming the posting type is sent to the poster as a
                // private text message, a chat opens with the argument "3", and this screen
                // closes. Any other status shows the server's message as a toast and logs it.
                if (baseEntity1.getStatus() == 200) {
                    showToast("报名成功");

                    RongYunUtil.getInstance().sendTextMsg(targeId, Conversation.ConversationType.PRIVATE
                           ,"hello！我报名了你的"+dateName+"活动，希望你能同意哦！");
                    ChartActivity.jump(DateInfoActivity.this,targeId,targeName,"3","");
                    finish();
                } else {
                    showToast(baseEntity1.getMsg());
                    ViewUtils.showLog("baoming===>" + baseEntity1.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("onErorr==" + e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }
        });

    }
}
