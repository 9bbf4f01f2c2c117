/*
 * Runs a group chat screen on top of the RongIM conversation UI, with a gift panel, red-packet
 * opening, burn-after-reading photos and admin recall and mute actions layered on. It reads the
 * group id and title from the data URI that jump builds. RxBus events are subscribed in initEvent
 * and mostly forwarded to the handler, which shows the gift panel, opens dialogs or calls the
 * server. Server calls go through ApiRequest with a model holding the user id, token and an MD5
 * sign built from ids, and each callback returns early once a bound view such as tvTab is null.
 * Every outgoing chat message carries one pipe-separated extra string, built from the current
 * user's profile plus isManger, the date fields, giftUserName and isRengzheng, which getGroupInfo
 * and the gift panel keep up to date.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.ChartGiftListDataAdapter;
import com.brivevel.mtq.adapter.MenuViewPagerAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GiftDataBean;
import com.brivevel.mtq.bean.GiftServerBean;
import com.brivevel.mtq.bean.GroupInfoBean;
import com.brivevel.mtq.bean.GroupUserBean;
import com.brivevel.mtq.bean.RedPaperInfo;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rongYun.group.RxRongHeaderMsg;
import com.brivevel.mtq.rongYun.plugin.GroupExtensionModule;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxChehuiMsg;
import com.brivevel.mtq.rx.RxDestroyMsg;
import com.brivevel.mtq.rx.RxJingyanMsg;
import com.brivevel.mtq.rx.RxLaheiMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxRedPaper;
import com.brivevel.mtq.rx.RxYuehoujfmsg;
import com.brivevel.mtq.ui.activity.dates.DestroyMsgBigImageActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.GiftAnimorView;
import com.brivevel.mtq.view.RunningTextView;
import com.brivevel.mylibrary.image.LoadImage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

/**
 * Plugs into BaseActivity through getLayoutId, initView, initEvent and onViewCreated. initEvent,
 * onResume and every request read ids and tokens from userInfoBean, and initView is the only place
 * that sets it, so initView has to run before them. The red-packet flow uses the isFistClick,
 * mFrameAnimation and mImgResIds fields declared further down, next to the methods that use them.
 */
public class GroupChartActivity extends BaseActivity {


    /**
     * ButterKnife fills these fields from the layout that getLayoutId returns. The asynchronous
     * callbacks below read a null tvTab, tvDiamandNum or tvJinyan as a sign that the screen's
     * views are gone, and they stop there.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_userheader)
    ImageView ivUserheader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_diamand_num)
    TextView tvDiamandNum;
    @BindView(R.id.tv_diamond_chongzhi)
    TextView tvDiamondChongzhi;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.ll_liwu_layout)
    LinearLayout llLiwuLayout;
    @BindView(R.id.ll_gift_content)
    LinearLayout llGiftContent;
    /**
     * Mute banner. getGroupInfo shows it for a group-wide mute or when this member's state is 2.
     * Tapping it only shows a toast.
     */
    @BindView(R.id.tv_jinyan)
    TextView tvJinyan;
    @BindView(R.id.iv_image_tag)
    ImageView ivImageTag;
    /**
     * Add-friend icon. chceHelloSetTxt hides it when its check returns status 200. A tap opens the
     * add-friend dialog for whichever member the gift panel last targeted.
     */
    @BindView(R.id.iv_add_friend)
    ImageView ivAddFriend;
    /**
     * Current user's profile, taken from UserUtil in initView. Requests read the id and token from
     * it. sendGift lowers its diamond count in place and then persists the whole object.
     */
    private UserInfoBean userInfoBean;
    /**
     * Group id read from the launch URI. It serves as the conversation target for every send, as
     * the group id in requests, and as the suffix of the per-group manager preference key.
     */
    private String targetId;
    private String title;
    /**
     * Gift catalogue from the last successful getdata1 response; initViewPager pages its data bean
     * list.
     */
    private GiftServerBean giftListData;
    /**
     * giftUserName, giftUserId and giftUserHeader are set together in handler case 109 from the
     * tapped avatar. giftUserName also fills field 10 of every extra, so until an avatar is tapped
     * that field reads "null", from Java string concatenation.
     */
    private String giftUserName;
    private String giftUserId;
    private Uri giftUserHeader;
    /**
     * dateId, dateName and dateColor start at "0" and fill fields 8, 6 and 7 of the extra.
     * sendRCMessage sets all three back to "0" after each send.
     */
    private String dateId = "0";
    private String dateName = "0";
    private String dateColor = "0";
    /**
     * This member's state from getGroupInfo; the value 2 shows the mute banner, any other value
     * hides it.
     */
    private int user_group_stata;
    /**
     * Field 5 of the extra. getGroupInfo sets "1" for role 2, "3" for role 3 and "2" otherwise;
     * "2" is also the value before the first group-info response arrives.
     */
    private String isManger = "2";
    /**
     * Field 13 of the extra. initView derives it once from the user's auth flags and leaves "0"
     * when none apply.
     */
    private String isRengzheng = "0";
    /**
     * Download URL of the last burn-after-reading photo uploaded in onActivityResult.
     */
    private String activity_pic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chart;
    }

    @Override
    protected void initView() {
        // Requires a data URI such as the one jump builds. A launch with no data makes getData()
        // return null, so this call throws NullPointerException.
        Intent intent = getIntent();
        targetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        tvTab.setText(title);
        ivRight.setImageResource(R.drawable.little_point);
        // Sets the shared static red-packet type to 2 while this screen is in use. sendRedPaperMsg
        // passes the same 2 to RadPaperMessage.obtain.
        Constant.redPaperType = 2;
        // The banner only explains the mute. Nothing here blocks the input bar.
        tvJinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("禁言中不能发言哦！");
            }
        });
        // Video auth wins and gives "2". Otherwise voice gives "1" and real-photo overrides it
        // with "3". For example, voice=1, photo=1, video=0 gives "3", and video=1 gives "2"
        // whatever the other two flags are.
        if (userInfoBean != null) {
            if (userInfoBean.getUserDesc().getAuthVideo() == 1) {
                isRengzheng = "2";
            } else {
                if (userInfoBean.getUserDesc().getAuthVoice() == 1) {
                    isRengzheng = "1";
                }
                if (userInfoBean.getUserDesc().getAuthRealPhoto() == 1) {
                    isRengzheng = "3";
                }
            }
        }
        getUserData();
    }


    /**
     * Loads the group's members and installs them as RongIM's group-members provider, which the
     * kit can query, for example for member pickers. The sign is the MD5 of the user id alone. A
     * non-200 status, a null list or an empty list leaves whatever provider was installed before.
     */
    private void getUserData() {
        GroupModle model = new GroupModle();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setGroupId(targetId);
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.getGroupUser(model, new ApiCallBack<BaseEntity1<List<GroupUserBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<GroupUserBean>> listBaseEntity1) {
                super.onSuccess(listBaseEntity1);
                if (tvTab == null) {
                    return;
                }
                if (listBaseEntity1.getStatus() == 200 && listBaseEntity1.getData() != null && listBaseEntity1.getData().size() > 0) {
                    List<UserInfo> userInfoList = new ArrayList<>();
                    for (GroupUserBean userBean : listBaseEntity1.getData()) {
                        // Each member becomes a RongIM UserInfo of id, nickname and parsed avatar
                        // URL.
                        userInfoList.add(new UserInfo(userBean.getUserId(), userBean.getNick(), Uri.parse(userBean.getUserheads())));
                    }
                    // The provider is global on the RongIM singleton and ignores the groupId it is
                    // asked for. It always answers with this group's list as captured when the
                    // response arrived, and the next call to getUserData replaces it.
                    RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
                        @Override
                        public void getGroupMembers(String groupId, RongIM.IGroupMemberCallback callback) {
                            callback.onGetGroupMembersResult(userInfoList);
                        }
                    });
                }
            }

            // On failure there is nothing to restore. The member provider just stays as it was.
            @Override
            public void onFailure(Throwable e) {
                if (tvTab == null) {
                    return;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    @Override
    protected void initEvent() {
        // Starts the gift-catalogue request first, so the gift pages can be ready before any
        // avatar tap opens the panel.
        getdata1();
        // Installs a global send hook on the RongIM singleton. Outgoing TextMessage and
        // ImageMessage get their extra replaced by the 13-field string:
        // vipState|sex|age|0|isManger|dateName|dateColor|dateId|vipLv|giftUserName|gift name|gift
        // icon|isRengzheng. Other message types pass through unchanged. For example, vipState 1,
        // sex 2, age 25, vipLv 3, manager "1", no avatar tapped yet and isRengzheng "0" give
        // "1|2|25|0|1|0|0|0|3|null|礼物|1|0".
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public io.rong.imlib.model.Message onSend(io.rong.imlib.model.Message message) {
                // Once this screen's views are gone, messages are sent without the extra being
                // rewritten.
                if (tvTab == null) {
                    return message;
                }
                ViewUtils.showLog("---------setSendMessageListener-----------");
                if (message.getContent() instanceof TextMessage) {//文本消息
                    if (GroupChartActivity.this != null) {
                        TextMessage textMessage = (TextMessage) message.getContent();            //消息体
                        textMessage.setExtra(userInfoBean.getAppUser().getVipState() + "|" + userInfoBean.getAppUser().getSex() + "|" + userInfoBean.getAppUser().getAge() + "|0|" +
                                isManger + "|"
                                + dateName + "|" + dateColor + "|" + dateId + "|" + userInfoBean.getAppUser().getVipLv() + "|" + giftUserName + "|礼物|1|" + isRengzheng);
                        message.setContent(textMessage);
                    }
                } else if (message.getContent() instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) message.getContent();
                    imageMessage.setExtra(userInfoBean.getAppUser().getVipState() + "|" + userInfoBean.getAppUser().getSex() + "|" + userInfoBean.getAppUser().getAge() + "|0|" +
                            isManger + "|"
                            + dateName + "|" + dateColor + "|" + dateId + "|" + userInfoBean.getAppUser().getVipLv() + "|" + giftUserName + "|礼物|1|" + isRengzheng);
                    message.setContent(imageMessage);
                }
                return message;
            }

            @Override
            public boolean onSent(io.rong.imlib.model.Message message, RongIM.SentMessageErrorCode e) {
                return false;
            }
        });
        // Red-packet taps arrive over RxBus. isFistClick lets only one status check run at a time:
        // it goes from 0 to 1 here and checkRedPaperStata puts it back to 0 in every callback. A
        // second tap before the response arrives is dropped.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg<?>) o).filter(msg -> {
            if (msg.getT() instanceof RxRedPaper) {
                return true;
            }
            return false;
        }).map(rxMessag -> (RxRedPaper) rxMessag.getT()).subscribe(rxRedPaper -> {
            if (tvTab != null) {
                if (isFistClick == 0) {
                    isFistClick = 1;
                    checkRedPaperStata(rxRedPaper.getMessage(), rxRedPaper.getRid());
                }
            }

        }));
        // The string event "onclick_boy" hides the gift panel through handler case 102.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg<?>) o).filter(msg -> msg.getT() instanceof String).map(rxMessag -> (String) rxMessag.getT()).subscribe(str -> {
            if (tvTab == null) {
                return;
            }
            if (str.equals("onclick_boy")) {
                handler.sendEmptyMessage(102);
            }
        }));
        // An avatar tap carrying user info opens the gift panel through case 109, posted 100 ms
        // later. Events whose user info is null are ignored.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg<?>) o).filter(msg -> msg.getT() instanceof RxRongHeaderMsg).map(rxMessag -> (RxRongHeaderMsg) rxMessag.getT()).subscribe(rxmessage -> {
            if (tvTab == null) {
                return;
            }
            if (rxmessage.getUserInfo() != null) {
                Message message = new Message();
                message.obj = rxmessage;
                message.what = 109;
                handler.sendMessageDelayed(message, 100);
            }
        }));
        // Recall requests with non-empty content go to case 105, which calls chehuiMsg.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg<?>) o).filter(msg -> {
            if (msg.getT() instanceof RxChehuiMsg) {
                return true;
            }
            return false;
        }).map(rxMessag -> (RxChehuiMsg) rxMessag.getT()).subscribe(objectRxMessag -> {
            if (!TextUtils.isEmpty(objectRxMessag.getContent())) {
                Message message = new Message();
                ViewUtils.showLog("content==>" + objectRxMessag.getContent());
                message.obj = objectRxMessag;
                message.what = 105;
                handler.sendMessage(message);
            }

        }));
        // Mute requests with non-empty content go to case 106, which shows the duration dialog.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg<?>) o).filter(msg -> {
            if (msg.getT() instanceof RxJingyanMsg) {
                return true;
            }
            return false;
        }).map(rxMessag -> (RxJingyanMsg) rxMessag.getT()).subscribe(objectRxMessag -> {
            if (!TextUtils.isEmpty(objectRxMessag.getContent())) {
                Message message = new Message();
                ViewUtils.showLog("content==>" + objectRxMessag.getContent());
                message.obj = objectRxMessag;
                message.what = 106;
                handler.sendMessage(message);
            }

        }));

        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg<?>) o).filter(msg -> {
            if (msg.getT() instanceof RxLaheiMsg) {
                return true;
            }
            return false;
        }).map(rxMessag -> (RxLaheiMsg) rxMessag.getT()).subscribe(objectRxMessag -> {
            if (!TextUtils.isEmpty(objectRxMessag.getContent())) {
                Message message = new Message();
                ViewUtils.showLog("content==>" + objectRxMessag.getContent());
                message.obj = objectRxMessag;
                message.what = 104;
                handler.sendMessage(message);
            }

        }));

        // Burn-after-reading send: asks for camera, storage and phone-state permissions.
        // RxPermissions emits true only when all of them are granted. The single-photo picker is
        // then opened with request code 10, which onActivityResult handles.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg<?>) o).filter(msg -> {
            if (msg.getT() instanceof RxYuehoujfmsg) {
                return true;
            }
            return false;
        }).map(rxMessag -> (RxYuehoujfmsg) rxMessag.getT()).subscribe(objectRxMessag -> {
            if (tvTab != null) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                    if (granted) {
                        TakePhotoActivity.startActivityForSiglePhoto(GroupChartActivity.this, 10, false);
                    } else {
                        showToast("请打开权限才能使用哦");
                    }
                });
            }

        }));

        // Opening a burn-after-reading message. A message whose extra is already "isRead" is
        // ignored. Type 1 opens the full-size image. The message is then marked "isRead" in local
        // storage, so later taps are skipped.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg<?>) o).filter(msg -> msg.getT() instanceof RxDestroyMsg).map(rxMessag -> (RxDestroyMsg) rxMessag.getT()).subscribe(objectRxMessag -> {
            if (tvTab != null) {
                if (objectRxMessag.getMessage().getExtra() != null) {
                    if (objectRxMessag.getMessage().getExtra().equals("isRead")) {
                        return;
                    }
                }
                // The cast assumes the payload of every RxDestroyMsg is a DestroyAfterLookMessage.
                if (((DestroyAfterLookMessage) objectRxMessag.getMessage().getContent()).getType() == 1) {
                    DestroyMsgBigImageActivity.jump(GroupChartActivity.this, ((DestroyAfterLookMessage) objectRxMessag.getMessage().getContent()).getContent(), ivImageTag);
                }
                // After the stored extra is set, the in-memory UIMessage gets the same value.
                // Handler case 1003 re-posts it 300 ms later so the bubble can redraw as read.
                RongIM.getInstance().setMessageExtra(objectRxMessag.getMessage().getMessageId(), "isRead", new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ViewUtils.showLog("标记成功");
                        UIMessage uiMessage = objectRxMessag.getMessage();
                        uiMessage.setExtra("isRead");
                        Message message = new Message();
                        message.obj = uiMessage;
                        message.what = 1003;
                        handler.sendMessageDelayed(message, 300);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        }));

    }

    /**
     * Swaps RongIM's DefaultExtensionModule for a GroupExtensionModule bound to this group id, so
     * the input bar's plugins know the target. Only the first default module found is replaced.
     * When the module list is null, or holds no DefaultExtensionModule, nothing is registered.
     * jump calls this before starting the conversation.
     */
    public static void setMyExtensionModule(String targetid) {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }

            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);

                GroupExtensionModule myExtensionModule = new GroupExtensionModule();
                myExtensionModule.setTargetId(targetid);
                RongExtensionManager.getInstance().registerExtensionModule(myExtensionModule);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag defaults to 2 when absent, and only the value 1 sends. Writing 2 back
        // afterwards makes each stored flag send a red-packet message at most once.
        int isredPaper = SharePrefenceUtils.getInt(GroupChartActivity.this, "isRedPaper", 2);
        if (isredPaper == 1) {
            ViewUtils.showLog("发送消息开始");
            sendRedPaperMsg();
            SharePrefenceUtils.putInt(GroupChartActivity.this, "isRedPaper", 2);
        }
        // Group info is fetched on every resume, so the mute banner and the manager role refresh
        // after returning from other screens.
        getGroupInfo();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 matches the single-photo picker opened by the burn-after-reading subscriber. A
        // null data Intent means no photo came back, so nothing is uploaded.
        if (requestCode == 10) {
            if (data == null) {
                return;
            }
            String data_photo_path = TakePhotoActivity.getDataPath(data);
            ArrayList<String> upDate = new ArrayList<>();
            upDate.add(data_photo_path);
            // Uploads the one picked file to the DESTROYMSG bucket of QinNiuYunUtil. An empty
            // result list sends nothing.
            UpLoadUtils.uploadImages(GroupChartActivity.this, QinNiuYunUtil.DESTROYMSG, upDate, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                    if (uploadFileInfos.size() == 0) {
                        return;
                    }
                    UploadFileInfo<String> upLoadTask = uploadFileInfos.get(0);
                    // Only the first upload's URL is used. Type 1 is the value the RxDestroyMsg
                    // subscriber checks before opening the full-size image.
                    activity_pic = upLoadTask.getUrl();
                    //发送阅后即焚消息
                    sendDestroyMsg(activity_pic, targetId, 1);
                }
            });
        }
    }

    /**
     * Builds a DestroyAfterLookMessage from the sender id, URL, targetid and type. The group
     * conversation it goes to is the targetId field, not the parameter. The two strings are the
     * push title and push content. Send errors are only logged.
     */
    private void sendDestroyMsg(String url, String targetid, int type) {
        DestroyAfterLookMessage destroyAfterLookMessage = DestroyAfterLookMessage.obtain(userInfoBean.getAppUser().getId(), url, targetid, type);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.GROUP, destroyAfterLookMessage);
        RongIM.getInstance().sendMessage(message, "重要消息", "有人给你发送了阅后即焚消息哦", new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                ViewUtils.showLog("发送失败" + errorCode);
            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {

            }
        });
    }

    /**
     * Sends the red packet whose id and description were saved to preferences under
     * LAMS_REDPAPER_ID and LAMS_REDPAPER_DESC. It uses the same 13-field extra as other sends and
     * type 2. onResume calls it only when the isRedPaper flag is 1. Results are only logged.
     */
    private void sendRedPaperMsg() {
        String paketId = SharePrefenceUtils.getString(GroupChartActivity.this, "LAMS_REDPAPER_ID");
        String paketDesc = SharePrefenceUtils.getString(GroupChartActivity.this, "LAMS_REDPAPER_DESC");
        String extra = userInfoBean.getAppUser().getVipState() + "|" + userInfoBean.getAppUser().getSex() + "|" + userInfoBean.getAppUser().getAge() + "|0|" +
                isManger + "|"
                + dateName + "|" + dateColor + "|" + dateId + "|" + userInfoBean.getAppUser().getVipLv() + "|" + giftUserName + "|礼物|1|" + isRengzheng;
        RadPaperMessage message = RadPaperMessage.obtain(userInfoBean.getAppUser().getId(), paketDesc, paketId, 2, extra);
        io.rong.imlib.model.Message message1 = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.GROUP, message);
        RongIM.getInstance().sendMessage(message1, "红包来了", "蜜糖圈有人发红包，快去看看", new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                ViewUtils.showLog("发送成功");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                ViewUtils.showLog("发送失败" + errorCode);
            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {

            }
        });
    }


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /**
     * Runs on the Looper of the thread that constructs this activity, so RxBus subscribers and
     * server callbacks can hand UI work to it. Codes: 102 hides the gift panel, 105 recalls, 106
     * shows the mute dialog, 109 shows the gift panel, 1003 re-posts a message after its extra
     * changed. Any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102://隐藏送礼面板
                    // Hides the panel only when it is currently visible.
                    if (llLiwuLayout.getVisibility() == View.VISIBLE) {
                        llLiwuLayout.setVisibility(View.GONE);
                    }
                    break;
                case 105://撤回消息
                    if (msg.obj != null) {
                        chehuiMsg((RxChehuiMsg) msg.obj);
                    }
                    break;
                case 106://禁言时间
                    // The mute dialog needs a live window, so it is skipped once the views are
                    // gone.
                    if (tvTab == null) {
                        return;
                    }
                    final RxJingyanMsg rxJingyanMsg = (RxJingyanMsg) msg.obj;
                    // Every click dismisses the dialog first; only the confirm button then goes on
                    // to call jingyan.
                    DialogUtils.getInstance().showJinyan(GroupChartActivity.this, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            tDialog.dismiss();
                            switch (view.getId()) {
                                case R.id.btn_dialog_sure:
                                    // Durations are in minutes: 3, 10, 30, 60, 24*60 = 1440,
                                    // 7*24*60 = 10080, and 0 for the last option. When no button
                                    // is checked the value stays -1. jingyan uses the permanent
                                    // wording for any value not above zero.
                                    int time = -1;
                                    if (((RadioButton) viewHolder.getView(R.id.rb_jingyan_3)).isChecked()) {
                                        time = 3;
                                    } else if (((RadioButton) viewHolder.getView(R.id.rb_jingyan_10)).isChecked()) {
                                        time = 10;
                                    } else if (((RadioButton) viewHolder.getView(R.id.rb_jingyan_30)).isChecked()) {
                                        time = 30;
                                    } else if (((RadioButton) viewHolder.getView(R.id.rb_jingyan_60)).isChecked()) {
                                        time = 60;
                                    } else if (((RadioButton) viewHolder.getView(R.id.rb_jingyan_24)).isChecked()) {
                                        time = 24 * 60;
                                    } else if (((RadioButton) viewHolder.getView(R.id.rb_jingyan_1z)).isChecked()) {
                                        time = 7 * 24 * 60;
                                    } else if (((RadioButton) viewHolder.getView(R.id.rb_jingyan_all)).isChecked()) {
                                        time = 0;
                                    }
                                    ViewUtils.showLog("禁言==》" + time + "分钟 ");
                                    jingyan(rxJingyanMsg, time);
                                    break;
                            }
                        }
                    });

                    break;
                case 109://显示送礼面板
                    // Sets up the gift panel for the tapped member: avatar with the girl_header
                    // placeholder, "send to" name, and the diamond count cached in userInfoBean.
                    // The target's name, id and avatar are stored for sendGift, the extra and the
                    // add-friend dialog. chceHelloSetTxt then decides whether the add-friend icon
                    // stays visible.
                    final RxRongHeaderMsg rongIMHeaderMsg = (RxRongHeaderMsg) msg.obj;
                    if (rongIMHeaderMsg != null) {
                        llLiwuLayout.setVisibility(View.VISIBLE);
                        LoadImage.getInstance().load(GroupChartActivity.this, ivUserheader, rongIMHeaderMsg.getUserInfo().getPortraitUri(), R.mipmap.girl_header);
                        tvUsername.setText("送给 " + rongIMHeaderMsg.getUserInfo().getName());
                        tvDiamandNum.setText("钻石：" + userInfoBean.getAppUser().getDiamondNum());
                        giftUserName = rongIMHeaderMsg.getUserInfo().getName();
                        giftUserId = rongIMHeaderMsg.getUserInfo().getUserId();
                        giftUserHeader = rongIMHeaderMsg.getUserInfo().getPortraitUri();
                        chceHelloSetTxt(giftUserId);
                        // throttleFirst of 800 ms passes the first click and drops the others
                        // within the next 800 ms, so a double tap opens one screen. Recharge goes
                        // to GiftListActivity, the info link to OtherInfoActivity with the tapped
                        // user's id.
                        RxView.clicks(tvDiamondChongzhi).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                startActivity(new Intent(GroupChartActivity.this, GiftListActivity.class));
                            }
                        });

                        RxView.clicks(tvUserInfo).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                startActivity(new Intent(GroupChartActivity.this, OtherInfoActivity.class).putExtra("targeId", rongIMHeaderMsg.getUserInfo().getUserId()));
                            }
                        });

                    }
                    break;
                case 1003:
                    // Re-posts the updated message on the kit's event bus so listeners see its new
                    // extra.
                    RongContext.getInstance().getEventBus().post(((UIMessage) msg.obj).getMessage());
                    break;
            }


        }
    };

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_add_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                GroupInfoActivity.jump(GroupChartActivity.this, targetId);
                break;

            case R.id.iv_add_friend:
                DialogUtils.getInstance().showAddFriendDialog((BaseActivity) getActivity(), giftUserId, giftUserHeader, giftUserName);
                break;

        }
    }

    public static void jump(final Context context, final String targetId, final String title) {
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String userid) throws Exception {
                if (context != null && !TextUtils.isEmpty(targetId)) {
                    setMyExtensionModule(targetId);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + context.getApplicationInfo().processName).buildUpon().appendPath("conversation").appendPath(Conversation.ConversationType.GROUP.getName().toLowerCase(Locale.US)).appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build()));
                }
            }
        });
    }


    /**
     * Returns this activity for helpers and constructors that take an Activity or Context.
     */
    private Activity getActivity() {
        return GroupChartActivity.this;
    }

    /**
     * 0 when no red-packet status check is running, 1 while one is running; see the red-packet
     * subscriber in initEvent.
     */
    private int isFistClick = 0;

    /**
     * Holds all RxBus subscriptions made in initEvent, so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposes every RxBus subscription before the base teardown, so no later event reaches
        // this screen.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Asks the server about packet rid; the sign is the MD5 of the user id followed by rid, e.g.
     * user "100" and rid "55" give md5("10055"). For isGet 1 it shows the open dialog and marks
     * the message "open". For isGet 2 it goes straight to the packet details and marks it too.
     * Non-200 responses show the server's text. Every callback resets isFistClick so the next tap
     * can check again.
     */
    private void checkRedPaperStata(final UIMessage message, String rid) {
        GroupModle modle = new GroupModle();
        modle.setPacketsId(rid);
        modle.setUserId(userInfoBean.getAppUser().getId());
        modle.setToken(userInfoBean.getAppUser().getToken());
        modle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + rid));
        ApiRequest.getRedPaperInfo(modle, new ApiCallBack<BaseEntity1<RedPaperInfo>>() {
            @Override
            public void onSuccess(final BaseEntity1<RedPaperInfo> redPaperInfoBaseEntity1) {
                super.onSuccess(redPaperInfoBaseEntity1);
                // The gate is reset before the alive check, so it is released even if the screen
                // has already closed.
                isFistClick = 0;
                if (tvDiamandNum == null) {
                    return;
                }
                if (redPaperInfoBaseEntity1 != null && redPaperInfoBaseEntity1.getStatus() == 200) {
                    // getIsGet and the later getters assume getData is non-null whenever the
                    // status is 200.
                    if (redPaperInfoBaseEntity1.getData().getIsGet() == 1) {//可以抢
                        if (tvDiamandNum == null) {
                            return;
                        }
                        DialogUtils.getInstance().showDialogRedPaper(GroupChartActivity.this, new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                LoadImage.getInstance().load(GroupChartActivity.this, (ImageView) viewHolder.getView(R.id.iv_header), redPaperInfoBaseEntity1.getData().getUserheads());
                                ((TextView) viewHolder.getView(R.id.tv_sender)).setText(redPaperInfoBaseEntity1.getData().getNick() + "的红包");
                                ((TextView) viewHolder.getView(R.id.tv_redpaper_desc)).setText(redPaperInfoBaseEntity1.getData().getContent());
                            }
                        }, new OnViewClickListener() {
                            @Override
                            public void onViewClick(final BindViewHolder viewHolder, View view, final TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.iv_open_redpaper://开启红包动画
                                        // redState 2 and 3 show their fixed texts and swap the
                                        // open button for the details link without any request.
                                        // Any other value plays the open animation and claims the
                                        // packet.
                                        int redState = redPaperInfoBaseEntity1.getData().getRedState();
                                        if (redState == 2) {
                                            viewHolder.getView(R.id.iv_open_redpaper).setVisibility(View.GONE);
                                            viewHolder.getView(R.id.tv_look_redpaper_info).setVisibility(View.VISIBLE);
                                            ((TextView) viewHolder.getView(R.id.tv_redpaper_desc)).setText("红包已抢完，你的手速还不够快哦！");
                                        } else if (redState == 3) {
                                            viewHolder.getView(R.id.iv_open_redpaper).setVisibility(View.GONE);
                                            viewHolder.getView(R.id.tv_look_redpaper_info).setVisibility(View.VISIBLE);
                                            ((TextView) viewHolder.getView(R.id.tv_redpaper_desc)).setText("红包超过24小时已过期，记得随时关注消息哦！如已领取，请到详情中查看。");
                                        } else {
                                            // The tapped open button is the ImageView that the
                                            // frame animation draws on. The claim request itself
                                            // starts from the animation's start callback.
                                            startAnim((ImageView) view, rid, new ApiCallBack<BaseEntity1<RedPaperInfo>>() {
                                                @Override
                                                public void onSuccess(BaseEntity1<RedPaperInfo> redPaperInfoBaseEntity1) {
                                                    super.onSuccess(redPaperInfoBaseEntity1);
                                                    if (tvDiamandNum == null) {
                                                        return;
                                                    }
                                                    // A status-200 claim posts a grey notice into the
                                                    // group naming the claimer and the sender, with "红包"
                                                    // coloured by an HTML font tag. It then swaps the
                                                    // open button for the details link and counts the
                                                    // amount up from 0 to the returned price.
                                                    if (redPaperInfoBaseEntity1 != null && redPaperInfoBaseEntity1.getStatus() == 200) {//领取成功
                                                        InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(userInfoBean.getAppUser().getNick() + "领取了" + redPaperInfoBaseEntity1.getData().getOtherNick() + "的" + "<font color=\"#E22B60\">红包 </font>");
                                                        io.rong.imlib.model.Message message1 = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.GROUP, informationNotificationMessage);
                                                        RongIM.getInstance().sendMessage(message1, null, null, new IRongCallback.ISendMessageCallback() {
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
                                                        viewHolder.getView(R.id.iv_open_redpaper).setVisibility(View.GONE);
                                                        viewHolder.getView(R.id.tv_look_redpaper_info).setVisibility(View.VISIBLE);
                                                        ((RunningTextView) viewHolder.getView(R.id.tv_redpaper_num)).setFormat("0");
                                                        ((RunningTextView) viewHolder.getView(R.id.tv_redpaper_num)).playNumber(redPaperInfoBaseEntity1.getData().getPrice());
                                                    } else if (redPaperInfoBaseEntity1.getStatus() == 403) {//已抢完
                                                        viewHolder.getView(R.id.iv_open_redpaper).setVisibility(View.GONE);
                                                        viewHolder.getView(R.id.tv_look_redpaper_info).setVisibility(View.VISIBLE);
                                                        ((TextView) viewHolder.getView(R.id.tv_redpaper_desc)).setText("红包已抢完，你的手速还不够快哦！");
                                                    }

                                                }

                                                @Override
                                                public void onFailure(Throwable e) {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    showToast("服务器繁忙，请稍后再试！" + e.getMessage());
                                                }

                                                @Override
                                                public void onComplete() {
                                                    super.onComplete();
                                                    stopAnim();
                                                }
                                            });
                                        }
                                        break;
                                    case R.id.tv_look_redpaper_info://查看红包信息
                                        tDialog.dismiss();
                                        RedpaperInfoActivity.jump(GroupChartActivity.this, (RedPaperInfo) redPaperInfoBaseEntity1.getData());
                                        break;
                                    case R.id.iv_redpaper_close:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Dismissing the dialog frees the animation even if the request is
                                // still running, so later taps start from a fresh animation.
                                if (mFrameAnimation != null) {
                                    mFrameAnimation.release();
                                    mFrameAnimation = null;
                                }
                            }
                        });
                        // Stores "open" as the message's extra and re-posts the message so its
                        // bubble redraws as opened. The isGet 2 branch stores the same extra but
                        // does not re-post.
                        RongIM.getInstance().setMessageExtra(message.getMessageId(), "open", new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                ViewUtils.showLog("标记成功");
                                message.setExtra("open");
                                RongContext.getInstance().getEventBus().post(message);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });

                    } else if (redPaperInfoBaseEntity1.getData().getIsGet() == 2) {
                        RedpaperInfoActivity.jump(GroupChartActivity.this, redPaperInfoBaseEntity1.getData());
                        RongIM.getInstance().setMessageExtra(message.getMessageId(), "open", new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                ViewUtils.showLog("标记成功");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                } else {
                    showToast(redPaperInfoBaseEntity1.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                isFistClick = 0;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isFistClick = 0;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isFistClick = 0;
            }
        });
    }

    /**
     * Claims packet rid. Unlike the status check, the sign here is the MD5 of the user id alone
     * and the id goes in through setPacketId. The caller's callback gets the response.
     */
    private void openRedPaperStata(String rid, ApiCallBack apiCallBack) {
        GroupModle model = new GroupModle();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setPacketId(rid);
        ApiRequest.getOpenRedPaper(model, apiCallBack);
    }


    /**
     * Set only by startAnim; stopAnim and the dialog's dismiss listener release it and set it back
     * to null.
     */
    private FrameAnimation mFrameAnimation;
    /**
     * Thirteen frames, with frames 7 and 4 each used twice. At the 120 ms interval startAnim
     * gives, one pass takes 13 × 120 = 1560 ms.
     */
    private int[] mImgResIds = new int[]{R.mipmap.icon_open_red_packet1, R.mipmap.icon_open_red_packet2,
            R.mipmap.icon_open_red_packet3, R.mipmap.icon_open_red_packet4, R.mipmap.icon_open_red_packet5,
            R.mipmap.icon_open_red_packet6, R.mipmap.icon_open_red_packet7, R.mipmap.icon_open_red_packet7,
            R.mipmap.icon_open_red_packet8, R.mipmap.icon_open_red_packet9, R.mipmap.icon_open_red_packet4,
            R.mipmap.icon_open_red_packet10, R.mipmap.icon_open_red_packet11};

    public void startAnim(ImageView mIvOpen, String rid, ApiCallBack apiCallBack) {
        // Frames switch every 120 ms; the result replaces any earlier animation object in the
        // field.
        this.mFrameAnimation = new FrameAnimation(mIvOpen, mImgResIds, 120, true);
        mFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                ViewUtils.showLog("start");
                // A plain background thread waits 1000 ms and then sends the claim, so the
                // animation is visible for at least a second before a result can arrive. If the
                // thread is interrupted, the stack trace is printed and no claim is sent.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            //调用开红包接口
                            openRedPaperStata(rid, apiCallBack);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onAnimationEnd() {
                ViewUtils.showLog("end");
            }

            @Override
            public void onAnimationRepeat() {
                ViewUtils.showLog("repeat");
            }

            @Override
            public void onAnimationPause() {
                // On pause the button falls back to the first frame's image.
                mIvOpen.setBackgroundResource(R.mipmap.icon_open_red_packet1);
            }
        });
    }

    /**
     * 停止动画
     */
    public void stopAnim() {
        // Releasing and then clearing the field makes later calls here, or from the dialog's
        // dismiss listener, do nothing.
        if (mFrameAnimation != null) {
            mFrameAnimation.release();
            mFrameAnimation = null;
        }
    }


    private void getdata1() {
        // Fetches the gift catalogue with fixed arguments and the user's token and id. A
        // status-200 response with a non-empty list builds pages of 2 rows by 4 columns.
        // onComplete dismisses the shared progress dialog from ViewUtils.
        ApiRequest.getGiftdata1("1", "999", userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (tvTab == null) {
                    return;
                }
                // The raw callback type makes this an unchecked cast to the catalogue response.
                BaseEntity1<GiftServerBean> baseEntity1 = (BaseEntity1<GiftServerBean>) o;
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    giftListData = baseEntity1.getData();
                    if (giftListData != null && giftListData.getDataBeanList() != null && giftListData.getDataBeanList().size() > 0) {
                        initViewPager(giftListData.getDataBeanList(), 2, 4);
                    }
                } else {
                    ViewUtils.showLog("msg===>" + baseEntity1.getMsg() + "code==>" + baseEntity1.getStatus());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

        });
    }


    /**
     * Splits the gifts into grid pages of spanRow*spanCol items and binds them to viewpager and
     * the line indicator. For example, 2×4 gives 8 per page: 19 gifts give 19/8 = 2 full pages
     * plus remainder 3, so 3 pages, the last holding items 16 to 18.
     */
    private void initViewPager(List<GiftDataBean> mDatas, int spanRow, int spanCol) {
        if (llLiwuLayout == null) {
            return;
        }
        int showcount = spanRow * spanCol;
        int pages = mDatas.size() / showcount;
        if (mDatas.size() % showcount > 0) {
            pages++;
        }
        List<RecyclerView> contentList = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            RecyclerView recyclerView = new RecyclerView(getActivity());
            GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCol);
            recyclerView.setLayoutManager(manager);
            int curPage = (i + 1) * showcount;
            // The end index is clamped to the list size, so only the last page can be short. The
            // subList is copied, so each adapter owns its page's list.
            ArrayList<GiftDataBean> pageData = new ArrayList<>(mDatas.subList(showcount * i, curPage > mDatas.size() ? mDatas.size() : curPage));
            ChartGiftListDataAdapter assetsAdapter = new ChartGiftListDataAdapter(pageData);
            assetsAdapter.setNewData(pageData);
            assetsAdapter.setMyonItemClickListener(new ChartGiftListDataAdapter.MyonItemClickListener() {
                @Override
                public void onItemClick(final GiftDataBean dataBean) {
                    // Confirming the price dialog sends the gift to whatever giftUserId holds at
                    // that moment, i.e. the member last chosen through case 109.
                    DialogUtils.getInstance().showDialogTwoButton((BaseActivity) getActivity(), "支付<font color=\"#E22B60\">" + dataBean.getPrice() + "</font>钻石后自动送出", "取消", "支付", new DialogUtils.OnclickListener() {
                        @Override
                        public void onClick() {
                            sendGift(targetId, giftUserId, dataBean);//发送礼物
                        }
                    });

                }
            });
            recyclerView.setAdapter(assetsAdapter);
            contentList.add(recyclerView);
        }
        MenuViewPagerAdapter adapter = new MenuViewPagerAdapter(contentList);
        viewpager.setAdapter(adapter);
        // With pages-1 offscreen pages, every page stays built, e.g. 3 pages keep 2 offscreen.
        viewpager.setOffscreenPageLimit(pages - 1);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the entries across the width. The titles are empty
        // DummyPagerTitleView instances, so only the line indicator is visible.
        commonNavigator.setAdjustMode(true);
        final int finalPages = pages;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPages;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                DummyPagerTitleView pagerTitleView = new DummyPagerTitleView(context);
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                // Integer division sets the line width: 3 pages give 66/3 = 22 dp and 4 pages give
                // 66/4 = 16 dp, the half being dropped.
                indicator.setLineWidth(UIUtil.dip2px(context, 66 / finalPages));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent));
                indicator.setBackgroundColor(ContextCompat.getColor(context, R.color.lines_color));
                return indicator;
            }
        });
        // ViewPagerHelper.bind makes the indicator follow the pager's scrolling and selection.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewpager);
    }

    /**
     * 发送图文消息
     */

    private void sendpicMessage(String targeid, String gift_name, String gift_icon) {
        // Hides the gift panel at once, then connects and sends a rich message whose title is the
        // gift name plus "x1", whose text is the name and whose image is the gift icon URL.
        llLiwuLayout.setVisibility(View.GONE);
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String rongToken) throws Exception {
                RichContentMessage message1 = RichContentMessage.obtain(gift_name + "x1", gift_name, gift_icon);
                // Same extra layout as other sends, except fields 11 and 12 carry the real gift
                // name and icon URL instead of fixed literals.
                message1.setExtra(userInfoBean.getAppUser().getVipState() + "|" + userInfoBean.getAppUser().getSex() + "|" + userInfoBean.getAppUser().getAge() + "|0|" +
                        isManger + "|"
                        + dateName + "|" + dateColor + "|" + dateId + "|" + userInfoBean.getAppUser().getVipLv() + "|" + giftUserName + "|" + gift_name + "|" + gift_icon + "|" + isRengzheng);
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targeid, Conversation.ConversationType.GROUP, message1);
                RongIM.getInstance().sendMessage(message, "礼物消息", "蜜糖圈有人送你礼物哦！", new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("send success");
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });
    }

    /**
     * Builds the gift request: sender id and token, gift id, receiver id, and a sign that is the
     * MD5 of the gift id, sender id and receiver id in that order.
     */
    private BaseModel getModel(String toUserId, GiftDataBean dataBean) {
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(dataBean.getId() + userInfoBean.getAppUser().getId() + toUserId));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setGiftId(dataBean.getId());
        model.setTargetId(toUserId);
        return model;

    }

    private void sendGift(final String targeid, String toUserid, final GiftDataBean dataBean) {
        // The balance check uses the locally cached diamond count, so a gift of price 30 against a
        // balance of 20 shows the recharge toast and sends no request.
        if (dataBean.getPrice() > userInfoBean.getAppUser().getDiamondNum()) {//钻石不足
            Utils.showToast("您的钻石不足，请点击充值购买钻石");
            return;
        }
        ViewUtils.showprogress(getActivity(), "礼物发送中...");
        ApiRequest.sendGift(getModel(toUserid, dataBean), new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(BaseEntity1 base) {
                super.onSuccess(base);
                if (tvTab == null) {
                    return;
                }
                if (base != null && base.getStatus() == 200) {
                    //发送图文IM消息
                    userInfoBean.getAppUser().setDiamondNum(userInfoBean.getAppUser().getDiamondNum() - dataBean.getPrice());
                    SharePrefenceUtils.saveUserInfo(getActivity(), userInfoBean);
                    sendpicMessage(targeid, dataBean.getName(), dataBean.getImage());
                    if (llGiftContent != null) {
                        // Shows a flying-gift view naming sender, receiver and gift image. It
                        // removes itself through its callback, which checks llGiftContent because
                        // the screen may have closed meanwhile.
                        final GiftAnimorView giftAnimorView = new GiftAnimorView(getActivity(), userInfoBean.getAppUser().getUserheads(), userInfoBean.getAppUser().getNick(), giftUserName, dataBean.getImage());
                        giftAnimorView.setRemoveView(new GiftAnimorView.removeView() {
                            @Override
                            public void remove() {
                                if (llGiftContent != null) {
                                    llGiftContent.removeView(giftAnimorView);
                                }
                            }
                        });
                        llGiftContent.addView(giftAnimorView);
                    }
                } else {
                    Utils.showToast(base.getMsg() + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("send gift error==>" + e.getMessage());
            }
        });
    }


    /**
     * 是否显示打招呼
     *
     * @param toUserId
     */
    private void chceHelloSetTxt(String toUserId) {
        // Checks whether the current user and toUserId already have a hello relation; the sign is
        // the MD5 of both ids joined, e.g. "100" and "200" give md5("100200"). Status 200 hides
        // the add-friend icon; any other status leaves its visibility unchanged.
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + toUserId));
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setOtherId(toUserId);
        ApiRequest.checkHello(model, new ApiCallBack() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (tvTab == null) {
                    return;
                }
                BaseEntity1<String> base = (BaseEntity1<String>) o;
                ViewUtils.showLog("========>" + base.getStatus());
                if (base.getStatus() == 200) {
                    ivAddFriend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

        });

    }

    private void getGroupInfo() {
        // Loads the group's details and this user's place in it. The sign is the MD5 of the user
        // id followed by targetId. It updates the kit's group cache, the mute banner, isManger
        // with its per-group preference, and prompts an owner whose group is full to upgrade.
        // Failure shows a network toast.
        GroupModle groupModle = new GroupModle();
        groupModle.setGroupId(targetId);
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targetId));
        ApiRequest.getGroupInfo(groupModle, new ApiCallBack<BaseEntity1<GroupInfoBean>>() {
            @Override
            public void onSuccess(BaseEntity1<GroupInfoBean> groupInfoBaseEntity1) {
                super.onSuccess(groupInfoBaseEntity1);
                if (tvJinyan == null) {
                    return;
                }
                if (groupInfoBaseEntity1.getStatus() == 200) {
                    // Refreshing the kit's group cache lets the conversation show the current
                    // group name and avatar.
                    RongIM.getInstance().refreshGroupInfoCache(new Group(targetId, groupInfoBaseEntity1.getData().getRongMinGroup().getMinGroupName(), Uri.parse(groupInfoBaseEntity1.getData().getRongMinGroup().getGroupHeads())));
                    // A group-wide mute takes priority and shows fixed banner text. Only without
                    // it is this user's own state checked, and when getMy is null the banner keeps
                    // its previous visibility.
                    if (groupInfoBaseEntity1.getData().getRongMinGroup().getIsGag() == 1) {//禁言中
                        tvJinyan.setVisibility(View.VISIBLE);
                        tvJinyan.setText("全员禁言中");
                    } else {
                        if (groupInfoBaseEntity1.getData().getMy() != null) {//有数据 需要判断
                            user_group_stata = groupInfoBaseEntity1.getData().getMy().getState();
                            if (user_group_stata == 2) {//禁言中
                                tvJinyan.setVisibility(View.VISIBLE);
                            } else {
                                tvJinyan.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Role 2 and role 3 both store "1" under IS_GROUP_MANAGER plus the group id,
                    // while the extra tells them apart as "1" and "3". Any other role stores "2".
                    if (groupInfoBaseEntity1.getData().getRongMinGroup().getRole() == 2) {//管理
                        isManger = "1";
                        SharePrefenceUtils.putString(getActivity(), "IS_GROUP_MANAGER" + targetId, "1");
                    } else if (groupInfoBaseEntity1.getData().getRongMinGroup().getRole() == 3) {//群主
                        isManger = "3";
                        SharePrefenceUtils.putString(getActivity(), "IS_GROUP_MANAGER" + targetId, "1");
                    } else {
                        isManger = "2";
                        SharePrefenceUtils.putString(getActivity(), "IS_GROUP_MANAGER" + targetId, "2");
                    }

                    if (groupInfoBaseEntity1.getData().getRongMinGroup() != null && groupInfoBaseEntity1.getData().getRongMinGroup().getRole() == 3) {
                        // The prompt appears when the member count reaches the limit: with
                        // countNum 50, userNum 49 gives 49 > 49, false, while 50 gives true.
                        if (groupInfoBaseEntity1.getData().getRongMinGroup().getUserNum() > groupInfoBaseEntity1.getData().getRongMinGroup().getCountNum() - 1) {
                            ViewUtils.showTwoButtonDialogNo(GroupChartActivity.this, true, "温馨提示", "您的群人数已达到上限，是否去升级群", "取消", "确定", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(GroupChartActivity.this, SelectGroupNumUpActivity.class).putExtra("group_id", targetId));
                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (tvTab == null) {
                    return;
                }
                showToast("请检查您的网络连接");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * 撤回消息
     *
     * @param rxChehuiMsg
     */
    private void chehuiMsg(final RxChehuiMsg rxChehuiMsg) {
        // Asks the server to recall one member message. userId is the original sender and adminId
        // the current user, and the sign is the MD5 of admin id then sender id. On success, if the
        // recall event's isManager is 1, a notice that the sender's flood message was recalled is
        // sent with field 4 of its extra set to 1.
        BaseModel model = new BaseModel();
        model.setGroupId(targetId);
        model.setMsg(rxChehuiMsg.getContent());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(rxChehuiMsg.getUser_id());
        model.setSendTime(rxChehuiMsg.getSendTime());
        model.setMsgUid(rxChehuiMsg.getMsgUid());
        model.setAdminId(userInfoBean.getAppUser().getId());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + rxChehuiMsg.getUser_id()));
        ViewUtils.showLog("uid==>" + rxChehuiMsg.getUser_id());
        ViewUtils.showLog("time==>" + rxChehuiMsg.getSendTime());
        ApiRequest.chehuiMsg(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (tvTab == null) {
                    return;
                }
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Utils.showToast("撤回成功");
                    if (rxChehuiMsg.getIsManager() == 1) {
                        sendRCMessage(rxChehuiMsg.getUser_name() + " 发送霸屏消息违规已撤回", targetId, 1, true);
                    }
                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("error==>" + e.getMessage());
            }
        });
    }

    /**
     * 禁言
     *
     * @param rxJingyanMsg
     */
    private void jingyan(final RxJingyanMsg rxJingyanMsg, final int time) {
        // Mutes the member named in the event for time minutes, with the current user as admin and
        // the same admin-then-member sign as recalls. On status 200 it posts an @mention notice to
        // the group. For example, 30 gives a 30-minute text, while 0 or -1 give the permanent
        // text. Other statuses show the server's message.
        BaseModel model = new BaseModel();
        model.setGroupId(targetId);
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(rxJingyanMsg.getUser_id());
        model.setTime(time + "");
        model.setAdminId(userInfoBean.getAppUser().getId());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + rxJingyanMsg.getUser_id()));
        ApiRequest.jinyanMsg(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (tvTab == null) {
                    return;
                }
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Utils.showToast("禁言成功");
                    String msg = "@" + rxJingyanMsg.getUser_name() + " 由于您的发言违规，已被" + (time > 0 ? "禁言" + time + "分钟" : "永久禁言");
                    sendRCMessage(msg, targetId, 0, false);
                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void sendRCMessage(final String msg, final String targeid, final int isBapin, final boolean flag) {
        // An empty text only shows a toast and sends nothing.
        if (TextUtils.isEmpty(msg)) {
            Utils.showToast("消息不能为空哦");
            return;
        }
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(final String rongToken) throws Exception {
                TextMessage textMessage = new TextMessage(msg);
                // Field 4 of the extra carries isBapin, 1 for recall notices and 0 for mute
                // notices; the other fields match the global send hook.
                textMessage.setExtra(userInfoBean.getAppUser().getVipState() + "|" + userInfoBean.getAppUser().getSex() + "|" + userInfoBean.getAppUser().getAge() + "|"
                        + isBapin + "|"
                        + isManger + "|"
                        + dateName + "|" + dateColor + "|" + dateId + "|" + userInfoBean.getAppUser().getVipLv() + "|" + giftUserName + "|礼物|1|" + isRengzheng);
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targeid, Conversation.ConversationType.GROUP, textMessage);
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("ssssssssend success" + message.getExtra());
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        Utils.showToast("发送失败，请重新发送");
                    }
                });
                // The date fields are reset as soon as the send is handed to RongIM, whether or
                // not it later succeeds.
                dateId = "0";
                dateColor = "0";
                dateName = "0";
            }
        });
    }

}
