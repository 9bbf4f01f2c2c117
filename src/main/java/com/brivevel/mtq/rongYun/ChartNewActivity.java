package com.brivevel.mtq.rongYun;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rongYun.plugin.MyExtensionModule;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDestroyMsg;
import com.brivevel.mtq.rx.RxDestroyVioceMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxRedPaper;
import com.brivevel.mtq.rx.RxSendMsg;
import com.brivevel.mtq.rx.RxYuehoujfmsg;
import com.brivevel.mtq.ui.activity.dates.AddPingjiaActivity;
import com.brivevel.mtq.ui.activity.dates.DestroyMsgBigImageActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.smollgroup.DestroyAfterLookMessage;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.user.ComplaintActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.RecordVoiceDialog;
import com.brivevel.mylibrary.image.LoadImage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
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
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 聊天界面
 */
public class ChartNewActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife. Callbacks further down treat a null tvTab or llChartDateLayout
     * as the sign that the views are gone, and skip their work in that case.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_chart_date_type_icon)
    ImageView ivChartDateTypeIcon;
    @BindView(R.id.tv_hello_layout)
    TextView tvHelloLayout;
    @BindView(R.id.tv_date_price)
    TextView tvDatePrice;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_date_type_name)
    TextView tvDateTypeName;
    @BindView(R.id.tv_date_type_disc)
    TextView tvDateTypeDisc;
    /**
     * Left action button. It accepts a pending enrollment, or closes the screen once
     * btnOclickTypeAggre is 1 and its text reads 结束对话.
     */
    @BindView(R.id.btn_tongyi)
    Button btnTongyi;
    /**
     * Right action button. btnOclickType picks its action: 0 reject, 1 start completion, 2 confirm
     * completion, 3 open the rating screen, 4 open the partner's profile, 5 pick a photo.
     */
    @BindView(R.id.btn_juejue)
    Button btnJuejue;
    /**
     * The activity card. setNewActivityInfo hides it when there is no activity, and setEollorData
     * hides it for a completed activity that needs no rating.
     */
    @BindView(R.id.ll_chart_date_layout)
    CardView llChartDateLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Passed as the view argument to DestroyMsgBigImageActivity.jump when a type-1
     * DestroyAfterLookMessage is opened.
     */
    @BindView(R.id.iv_image_tag)
    ImageView ivImageTag;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    /**
     * Title bar text, set from the URI title. Async callbacks also test it for null before they
     * change any view.
     */
    @BindView(R.id.tv_tab)
    TextView tvTab;
    // 聊天页来源类型，由跳转参数 zhPageType 传入

    private String zhPageType = "2";
    /**
     * Created in initView. It asks for camera, storage, phone-state or audio permissions before
     * the photo picker or the voice recorder opens.
     */
    private RxPermissions permissions;
    /**
     * Holds every RxBus subscription of this screen, including the one-shot subscriptions added by
     * setReplay. onDestroy disposes it once. Anything added after that is disposed at once by
     * RxJava.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read from the launch URI. It is shown in tvTab and passed to the complaint and rating
     * screens.
     */
    private String title;
    /**
     * The partner's id, read from the URI query parameter targetId. It can also be the literal
     * 系统通知. Every request signature and every message sent from here uses it.
     */
    private String targetId;
    /**
     * Loaded in initView. chceHello, getDatedata and rePlaydatamy return early when this field or
     * its AppUser is null.
     */
    private UserInfoBean userLoginInfo;
    /**
     * Static because jump() runs before the activity instance exists. It is set for page type 3,
     * handler case 1001 sends it as text, and onDestroy empties it.
     */
    private static String helloMsg = "";
    /**
     * Text that handler case 1002 sends. onDestroy empties it.
     */
    private static String dateMsg = "";
    /**
     * Set by jump() for page types 4 and 6. It travels as the activity id inside every
     * DestroyAfterLookMessage sent from here, and onDestroy resets it to empty.
     */
    private static String activity_Id = "";
    /**
     * Activity type passed with activity_Id into DestroyAfterLookMessage.obtain.
     */
    private static int activity_type = 1;

    /**
     * Toast text shown when the tvHelloLayout banner is tapped, whatever the banner currently
     * says.
     */
    private static String showToastStr = "不是好友不能聊天哦！";
    /**
     * Action code for btnJuejue, written by setEollorData and read by onViewClicked. It is static,
     * so the value carries over to the next chat screen. onResume reloads the card while it is 3,
     * so a rating finished elsewhere shows up on return.
     */
    private static int btnOclickType = 0;
    /**
     * Set to 1 when btn_tongyi has become "结束对话", so a click on it closes the screen instead of
     * accepting the enrollment. It is static; a pending enrollment sets it back to 0.
     */
    private static int btnOclickTypeAggre = 0;

    /**
     * Latest activity and enrollment data from getDatedata. It stays null until the first
     * successful load; btn_tongyi then shows a toast instead of acting, and the reject, finish and
     * rate paths read it directly.
     */
    private ActivityBean dateInfo;
    /**
     * Created lazily by startRecordVoice with argument 2 and reused on later calls.
     */
    private RecordVoiceDialog recordVoiceDialog;
    /**
     * URL of the last photo uploaded in onActivityResult, sent on in a DestroyAfterLookMessage.
     */
    private String activity_pic;
    private String activity_vioce;


    /**
     * Handler bound to the looper of the thread that builds the activity. Network and IM callbacks
     * post to it so their UI work runs there. Codes 1001, 1002 and 10010 send text, 1003 redraws a
     * message, and 102 applies a relationship status.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // 打招呼
                    ViewUtils.showLog("sendMessge");
                    sendRCMessage(helloMsg, targetId);
                    break;
                case 1002:
                    // 发送约会消息
                    ViewUtils.showLog("sendMessge");
                    sendRCMessage(dateMsg, targetId);
                    break;
                case 1003:
                    // 刷新已标记为已读的消息
                    RongContext.getInstance().getEventBus().post(((UIMessage) msg.obj).getMessage());
                    break;

                // arg1 carries the status code that checkHello returned.
                case 102:
                    switch (msg.arg1) {
                        case 200:
                            // 200 means the two may chat. The page type becomes "0", so a later
                            // setNewActivityInfo keeps the banner hidden as well. The conversation
                            // click listener built in initEvent keeps the old value.
                            zhPageType = "0";
                            tvHelloLayout.setVisibility(View.GONE);

                            break;
                        // 403 means chatting is still locked. The banner explains that enrollment
                        // in an activity or friendship unlocks it.
                        case 403:
                            tvHelloLayout.setVisibility(View.VISIBLE);
                            tvHelloLayout.setText("为避免用户骚扰只有报名活动或者加好友才可解锁聊天哦");
                            break;
                        // 406 arms a one-shot reply report: the next RxSendMsg after this calls
                        // rePlaydatamy.
                        case 406:
                            setReplay();
                            break;
                        // 407 and 408 leave the banner visible with a block notice and show a
                        // one-button dialog. Tapping the banner still shows showToastStr, not this
                        // text.
                        case 407:
                            DialogUtils.getInstance().showDialogOneButton(ChartNewActivity.this, "对方已被您拉黑，若想继续了解请到好友-黑名单中移除", "知道了");
                            tvHelloLayout.setVisibility(View.VISIBLE);
                            tvHelloLayout.setText("对方已被您拉黑！");
                            break;
                        case 408:
                            tvHelloLayout.setVisibility(View.VISIBLE);
                            tvHelloLayout.setText("您已被对方拉黑！");
                            DialogUtils.getInstance().showDialogOneButton(ChartNewActivity.this, "您已被对方拉黑了,无法继续沟通哦", "知道了");
                            break;

                        default:
                            break;
                    }
                    break;
                // Sends msg.obj as plain text. sendRCMessage tags it with the 打招呼 extra like every
                // other text from this screen.
                case 10010:
                    sendRCMessage((String) msg.obj, targetId);
                    break;


            }
        }


    };

    /**
     * Asks the server how the current user relates to targetId and forwards the status to handler
     * case 102, so the view change runs on the handler's thread. The sign is the MD5 of the user
     * id followed by targetId, the same scheme as getSign. It does nothing while no user is logged
     * in.
     */
    public void chceHello() {
        if (userLoginInfo == null || userLoginInfo.getAppUser() == null)
            return;
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + targetId));
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setOtherId(targetId);
        ApiRequest.checkHello(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes a progress dialog when the request ends, whether it succeeded or failed.
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // The activity's views are gone, so no status is posted.
                if (tvTab == null)
                    return;
                BaseEntity1 baseEntity1 = (BaseEntity1) o;
                ViewUtils.showLog("user guanxi ===>" + baseEntity1.getStatus());
                if (baseEntity1 != null) {
                    // A fresh Message with what 102 and the status in arg1. For example, status
                    // 406 lands in handler case 102 and calls setReplay.
                    Message msg = new Message();
                    msg.arg1 = baseEntity1.getStatus();
                    msg.what = 102;
                    handler.sendMessage(msg);


                } else {
                    ViewUtils.showLog("msg===>" + baseEntity1.getMsg() + "code==>" + baseEntity1.getStatus());
                    showToast(baseEntity1.getMsg() + "");
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chart_new;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /**
     * Reads the chat parameters from the launch URI and shows the privacy dialog once. It then
     * sets up the header for the page type, loads relation and card data for every type but "2",
     * and sends a read receipt once connected.
     */
    @Override
    protected void initView() {
        permissions = new RxPermissions(this);
        targetId = getIntent().getData().getQueryParameter("targetId");
        // Real chats only. The isfist_chart flag is stored as 1 only after the checkbox is ticked
        // and the sure button pressed, so the dialog comes back on every visit until then.
        if (!(targetId.equals("系统通知"))) {
            if (SharePrefenceUtils.getInt(ChartNewActivity.this, "isfist_chart", 0) == 0) {
                DialogUtils.getInstance().showDialogChartPrivte(ChartNewActivity.this, "https://www.chat-app.example/share/social/user", new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_sure:
                                CheckBox cb_privte = viewHolder.getView(R.id.cb_privte);
                                boolean isCheck = cb_privte.isChecked();
                                if (isCheck) {
                                    SharePrefenceUtils.putInt(ChartNewActivity.this, "isfist_chart", 1);

                                    tDialog.dismiss();
                                } else {
                                    Utils.showToast(ChartNewActivity.this, "必须同意该条约才能使用哦");
                                }
                                break;
                        }
                    }
                });

            }
        }
        title = getIntent().getData().getQueryParameter("title");
        // zhPageType keeps its default "2" when the URI carries no such parameter.
        if (getIntent().getData().getQueryParameter("zhPageType") != null) {
            zhPageType = getIntent().getData().getQueryParameter("zhPageType");

        }
        // Mirrors the partner id in Constant.targetId while this screen lives. onDestroy sets it
        // back to empty.
        Constant.targetId = targetId;
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        ivRight.setImageResource(R.drawable.little_point);
        tvTab.setText(title);
        // "0" and "5" hide the banner. "1" also hides the menu button. "2" also hides Rong's input
        // extension bar and records the type in UserUtil.SA_ZHPAGETYPE. "3", "4", "6" and other
        // values keep the layout's defaults.
        switch (zhPageType) {
            case "0":
            case "5":
                tvHelloLayout.setVisibility(View.GONE);
                break;
            case "1":
                ivRight.setVisibility(View.GONE);
                tvHelloLayout.setVisibility(View.GONE);
                break;
            case "2":
                UserUtil.SA_ZHPAGETYPE = "2";
                // 隐藏输入扩展栏
                View mView = findViewById(R.id.rc_extension);
                if (mView != null) {
                    mView.setVisibility(View.GONE);
                }
                ivRight.setVisibility(View.GONE);
                tvHelloLayout.setVisibility(View.GONE);
                break;
        }

        // pagetype2不请求
        if (!zhPageType.equals("2")) {
            chceHello();
            getDatedata();
        }

        // Runs once RongYunUtil.connect reports back. It sends a typing status, then builds a
        // ReadReceiptMessage from the newest message's sent time and UId and sends it to targetId.
        RongYunUtil instance = RongYunUtil.getInstance();
        instance.connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.PRIVATE,
                        targetId,
                        "TextMessage");
                RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE,
                        targetId, 1, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                            @Override
                            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                                // Only one message is fetched (count 1). An empty conversation or
                                // a failed query sends no receipt.
                                if (messages != null && messages.size() > 0) {
                                    ReadReceiptMessage readReceiptMessage = ReadReceiptMessage.obtain(messages.get(0).getSentTime());
                                    readReceiptMessage.setMessageUId(messages.get(0).getUId());
                                    readReceiptMessage.setType(ReadReceiptMessage.ReadReceiptType.setValue(1));
                                    RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, readReceiptMessage, null, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(io.rong.imlib.model.Message message) {

                                        }

                                        @Override
                                        public void onSuccess(io.rong.imlib.model.Message message) {
                                            ViewUtils.showLog("已读消息发送成功");
                                        }

                                        @Override
                                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {


                            }
                        });
            }
        });
    }

    /**
     * Registers the conversation click listener and the RxBus subscriptions. Each subscriber
     * checks tvTab first, so an event that arrives after the views are gone changes nothing.
     */
    @Override
    protected void initEvent() {
        // The listener receives the zhPageType String held at this moment. A later reassignment of
        // the field, such as handler case 200 setting "0", does not reach it.
        RongIM.setConversationClickListener(new MyConversationClickListener(zhPageType));
        if (!zhPageType.equals("2")) {
            // Fetches the partner's header info for Rong, except for page type "2".
            AppUserUtil.getRongUserHeader(targetId, null, true);
        }
        // Every subscription below follows one pattern: each bus event is cast to RxMsg, filtered
        // on one payload type, unwrapped and handled. This one hides the banner when a
        // SessionRefreshMsg names this chat's partner.
        disposables.add(RxBus.getInstance().toObservable().map(s -> {
            return (RxMsg) s;
        }).filter(rxMsg -> {
            if (rxMsg.getT() instanceof SessionRefreshMsg) {
                return true;
            }
            return false;
        }).map(s -> {
            return (SessionRefreshMsg) s.getT();
        }).subscribe(sessionRefreshMsg -> {
            ViewUtils.showLog("shoutost==>" + targetId + "receveid==>" + sessionRefreshMsg.getTargeId());
            if (tvTab != null) {
                // The visibility change is posted to the main thread; it applies only when the
                // event's target id equals targetId.
                runOnUiThread(() -> {
                    if (targetId.equals(sessionRefreshMsg.getTargeId())) {
                        tvHelloLayout.setVisibility(View.GONE);
                    }
                });
            }


        }));


        // Opens a DestroyAfterLookMessage when its view asks. Type 1 shows the image full screen,
        // type 2 plays the voice, and type 3 plays the video. Other types open nothing but are
        // still marked.
        disposables.add(RxBus.getInstance().toObservable().map(s -> {
            return (RxMsg) s;
        }).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxDestroyMsg) {
                return true;
            }
            return false;
        }).map(s -> {
            return (RxDestroyMsg) s.getT();
        }).subscribe(rxDestroyMsg -> {
            if (tvTab != null) {
                // A message whose extra is already isRead is ignored, so each one opens only once.
                if (rxDestroyMsg.getMessage().getExtra() != null) {
                    if (rxDestroyMsg.getMessage().getExtra().equals("isRead")) {
                        return;
                    }
                }
                if (((DestroyAfterLookMessage) rxDestroyMsg.getMessage().getContent()).getType() == 1) {
                    DestroyMsgBigImageActivity.jump(this, ((DestroyAfterLookMessage) rxDestroyMsg.getMessage().getContent()).getContent(), ivImageTag);
                } else if (((DestroyAfterLookMessage) rxDestroyMsg.getMessage().getContent()).getType() == 2) {
                    if (!TextUtils.isEmpty(((DestroyAfterLookMessage) rxDestroyMsg.getMessage().getContent()).getContent()))
                        playVioce(((DestroyAfterLookMessage) rxDestroyMsg.getMessage().getContent()).getContent());
                } else if (((DestroyAfterLookMessage) rxDestroyMsg.getMessage().getContent()).getType() == 3) {
                    if (!TextUtils.isEmpty(((DestroyAfterLookMessage) rxDestroyMsg.getMessage().getContent()).getContent()))
                        PlayVideoActivity.jump(this, ((DestroyAfterLookMessage) rxDestroyMsg.getMessage().getContent()).getContent());
                }
                // Stores isRead as the message extra. After the store succeeds, handler case 1003
                // redraws the message 300 ms later. If the store fails the extra stays as it was,
                // so the next tap opens the message again.
                RongIM.getInstance().setMessageExtra(rxDestroyMsg.getMessage().getMessageId(), "isRead", new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ViewUtils.showLog("标记成功");
                        UIMessage uiMessage = rxDestroyMsg.getMessage();
                        uiMessage.setExtra("isRead");
                        Message msg = new Message();
                        msg.obj = uiMessage;
                        msg.what = 1003;
                        handler.sendMessageDelayed(msg, 300);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        }));

        // A recorded clip's URL arrives here. It is sent to the partner as a
        // DestroyAfterLookMessage with the current activity_Id and activity_type.
        disposables.add(RxBus.getInstance().toObservable().map(s -> {
            return (RxMsg) s;
        }).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxDestroyVioceMsg) {
                return true;
            }
            return false;
        }).map(s -> {
            return (RxDestroyVioceMsg) s.getT();
        }).subscribe(rxDestroyVioceMsg -> {
            if (tvTab != null) {
                sendDestroyMsgRong(rxDestroyVioceMsg.getUrl(), activity_Id, activity_type);
            }
        }));

        // Reloads the card when a message in this chat may have changed the enrollment. That is an
        // information notice with any extra, like those sent by sendNotiFicationMsg, or a text
        // containing 同意, 拒绝 or 活动. For example, the accept text 我已同意了你的报名 contains 同意.
        disposables.add(RxBus.getInstance().toObservable().map(s -> {
            return (RxMsg) s;
        }).filter(rxMsg -> {
            if (rxMsg.getT() instanceof MessageRefreshMsg) {
                return true;
            }
            return false;
        }).map(s -> {
            return (MessageRefreshMsg) s.getT();
        }).subscribe(messageRefreshMsg -> {
            if (tvTab != null) {
                if (messageRefreshMsg.getMessage() != null) {
                    if (messageRefreshMsg.getMessage().getTargetId().equals(targetId)) {
                        if (messageRefreshMsg.getMessage().getContent() instanceof InformationNotificationMessage) {
                            if (((InformationNotificationMessage) messageRefreshMsg.getMessage().getContent()).getExtra() != null) {
                                getDatedata();
                            }

                        } else if (messageRefreshMsg.getMessage().getContent() instanceof TextMessage) {
                            String content = ((TextMessage) messageRefreshMsg.getMessage().getContent()).getContent();
                            if (content != null) {
                                if (content.contains("同意") || content.contains("拒绝") || content.contains("活动")) {
                                    getDatedata();
                                }
                            }
                        }
                    }
                }
            }

        }));
        // Asks for camera, storage and phone-state permissions, then opens the single-photo picker
        // with request code 10. onActivityResult uploads and sends the result.
        disposables.add(RxBus.getInstance().toObservable().map(s -> {
            return (RxMsg) s;
        }).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxYuehoujfmsg) {
                return true;
            }
            return false;
        }).map(s -> s.getT()).subscribe(rxYuehoujfmsg -> {
            if (tvTab != null) {
                // 选择图片发送
                permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                    if (granted) {
                        TakePhotoActivity.startActivityForSiglePhoto(ChartNewActivity.this, 10, false);
                    } else {
                        showToast("请打开权限才能使用哦");
                    }
                });
            }
        }));


        // Opens GroupInfoActivity for the event's rid. An event whose username equals lams_qhb is
        // ignored.
        disposables.add(RxBus.getInstance().toObservable().map(s -> {
            return (RxMsg) s;
        }).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxRedPaper) {
                return true;
            }
            return false;
        }).map(s -> {
            return (RxRedPaper) s.getT();
        }).subscribe(rxRedPaper -> {
            if (tvTab != null) {
                if (rxRedPaper.getUsername() != null) {
                    if (rxRedPaper.getUsername().equals("lams_qhb")) {
                        return;
                    }
                }
                GroupInfoActivity.jump(this, rxRedPaper.getRid());
            }
        }));


    }

    /**
     * Replaces Rong's DefaultExtensionModule with a MyExtensionModule that carries the page type
     * and target. If the default module is no longer registered, for example after an earlier call
     * removed it, nothing new is registered. The module from that earlier call then keeps its old
     * type and targetId.
     */
    public static void setMyExtensionModule(String type, String targetId) {

        // 系统通知不替换扩展模块
        if ("系统通知".equals(targetId)) {
            return;
        }
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module1 : moduleList) {
                if (module1 instanceof DefaultExtensionModule) {
                    defaultModule = module1;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                MyExtensionModule module1 = new MyExtensionModule();
                module1.setType(type);
                module1.setTargetId(targetId);
                RongExtensionManager.getInstance().registerExtensionModule(module1);
            }
        }


    }

    /**
     * Entry point for opening a chat. zhPageType must not be null, because it is compared before
     * any check. For "3" the message is the greeting, for "4" and "6" it is the activity id, and
     * it goes into static fields because no instance exists yet. An empty targetId or null context
     * throws IllegalArgumentException, but only after those fields are written.
     */
    public static void jump(Context context, String targetId, String title, String zhPageType, String message) {
        if (zhPageType.equals("3")) {
            helloMsg = message;
        } else if (zhPageType.equals("4")) {
            activity_Id = (message);
        } else if (zhPageType.equals("6")) {
            activity_Id = (message);
        }
        if (context == null || TextUtils.isEmpty(targetId)) {
            //异常
            throw new IllegalArgumentException();
        }
        setMyExtensionModule(zhPageType, targetId);


        // 要显示的界面
        if ("系统通知".equals(targetId) || zhPageType.equals("2")) {
            if ("系统通知".equals(targetId)) {
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.SYSTEM, targetId, title);
            } else {
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.SYSTEM, targetId, title);
            }
        } else {
            Uri uri = Uri.parse("rong://" + context.getApplicationInfo().processName).buildUpon()
                    .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", targetId)
                    .appendQueryParameter("zhPageType", zhPageType)
                    .appendQueryParameter("title", title).build();
            context.startActivity(new Intent("android.intent.action.VIEW", uri));

        }
    }

    @Override
    protected void onDestroy() {
        // Empties the static handoff values so the next chat does not resend an old greeting or
        // activity id. btnOclickType and btnOclickTypeAggre keep their values.
        helloMsg = "";
        dateMsg = "";
        activity_Id = "";
        Constant.targetId = "";
        // Ends every RxBus subscription, including any setReplay listener that has not fired yet.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When Constant.isSendgift is true, a gift message goes out and the flag is cleared right
        // after the send starts. Each time the flag is set gives one send.
        if (Constant.isSendgift) {
            sendpicMessage(targetId);
            Constant.isSendgift = false;
        }
        // 待评论时刷新活动数据
        if (btnOclickType == 3) {
            getDatedata();
        }

    }

    // 发消息
    private void sendRCMessage(final String msg, final String targetId) {
        // Sends msg as text to targetId once RongYunUtil.connect reports back. Every text carries
        // the extra 打招呼 and the push text 有人打招呼哦. A successful send of a rejection notice, i.e.
        // any text containing 已拒绝  原因： as built in jujueActivity, closes the screen.
        RongYunUtil instance = RongYunUtil.getInstance();
        instance.connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage textMessage = new TextMessage(msg);
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                        textMessage);
                message.setExtra("打招呼");
                RongIM.getInstance().sendMessage(message, "有人打招呼哦", null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("message===>send success");
                        if (msg.contains("已拒绝  原因：")) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });


    }

    // 发送礼物消息
    private void sendpicMessage(final String targetId) {
        // Hides the banner at once. It then sends a RichContentMessage titled GIFT_NAME followed
        // by x1, with GIFT_IMAGE as the picture. The shared gift fields are emptied only after a
        // successful send.
        tvHelloLayout.setVisibility(View.GONE);
        RongYunUtil instance = RongYunUtil.getInstance();
        instance.connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                RichContentMessage content = RichContentMessage.obtain(Constant.GIFT_NAME + "x1", Constant.GIFT_NAME, Constant.GIFT_IMAGE);
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                        content);
                RongIM.getInstance().sendMessage(message, "礼物消息", "您在蜜糖圈收到可礼物快去查看哦", new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("send success");
                        Constant.GIFT_NAME = "";
                        Constant.GIFT_IMAGE = "";
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });
    }

    /**
     * One click handler for all bound views. btn_tongyi and btn_juejue have no fixed meaning; they
     * follow the static codes that setEollorData last wrote.
     */
    @OnClick({R.id.iv_back, R.id.iv_chart_date_type_icon, R.id.tv_hello_layout, R.id.btn_tongyi, R.id.btn_juejue, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_chart_date_type_icon:
                //查看个人
                OtherInfoActivity.jump(this, targetId);
                break;
            case R.id.iv_right:
                // Menu position 0 opens OtherInfoActivity with the extra targeId, 1 opens the
                // complaint screen with the title, and 2 asks for confirmation before addBlack.
                ViewUtils.alertChart(ChartNewActivity.this, null, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                // 查看主页
                                startActivity(new Intent(ChartNewActivity.this, OtherInfoActivity.class).putExtra("targeId", targetId));
                                break;
                            case 1:
                                // 投诉
                                ComplaintActivity.Jump(ChartNewActivity.this, targetId, title);
                                break;
                            case 2:
                                // 拉黑
                                ViewUtils.showTwoButtonDialogNo(ChartNewActivity.this, true, "温馨提示", "拉黑后就无法看对方数据了哦！\n您确认要拉黑么？", "留着吧", "再见", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addBlack();
                                    }
                                });
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_hello_layout:
                showToast(showToastStr);
                break;
            case R.id.btn_tongyi:// 接受

                ViewUtils.showLog("btnOclickTypeAggre==>" + btnOclickTypeAggre);
                // 1 means the card shows a rejected or cancelled enrollment and the button reads
                // 结束对话, so the tap only closes the screen.
                if (btnOclickTypeAggre == 1) {
                    finish();
                } else {
                    if (dateInfo == null) {
                        showToast("没有获取到当前活动数据");
                        return;
                    }
                    ViewUtils.showTwoButtonDialogNo(ChartNewActivity.this, true, "温馨提示", "你确定要同意他的报名么？", "再想想", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Accepts the enrollment by its id. On status 200 the partner gets a
                            // text, the banner hides and the card reloads to show the new state.
                            // Other statuses show the server message.
                            MyDateUtils.tongyiDate(dateInfo.getActivity2002Enroll().getId(), new ApiCallBack<BaseEntity1>() {
                                @Override
                                public void onSuccess(BaseEntity1 baseEntity1) {
                                    super.onSuccess(baseEntity1);
                                    if (baseEntity1.getStatus() == 200) {
                                        String msg = "hello!在么？我已同意了你的报名";
                                        sendRCMessage(msg, targetId);
                                        tvHelloLayout.setVisibility(View.GONE);
                                        getDatedata();
                                    } else {
                                        showToast(baseEntity1.getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Throwable e) {

                                }
                            });
                        }
                    });

                }


                break;
            case R.id.btn_juejue: //拒绝
                switch (btnOclickType) {
                    case 0:
                        // Code 0 relies on dateInfo being loaded, because jujueActivity reads the
                        // enrollment id from it.
                        jujueActivity();

                        break;
                    case 1:
                        // 发起完成
                        startFinishActivity();
                        break;
                    case 2:
                        // 确认完成
                        sureFinishActivity();
                        break;
                    case 3:
                        // 完成去评论
                        AddPingjiaActivity.jump(this, dateInfo.getActivity2002().getId(), targetId, title, dateInfo.getOtherUserheads(), tvDatePrice.getText().toString(), dateInfo.getActivity2002().getActivityType());
                        break;
                    case 4:
                        // 查看主页
                        OtherInfoActivity.jump(this, targetId);
                        break;
                    case 5:
                        // 选择图片
                        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                            if (granted) {
                                TakePhotoActivity.startActivityForSiglePhoto(ChartNewActivity.this, 10, false);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                        break;
                }
                break;

        }
    }

    // 发起结束活动
    private void startFinishActivity() {
        // Starts completion of the activity after a confirm dialog. A user with sex 1 sees the
        // complaint hint; any other value sees the advice about earnings. On status 200 it sends
        // an information notice with extra 发起完成 and reloads the card.
        String content = "";
        if (userLoginInfo.getAppUser().getSex() == 1) {
            content = "您确认要发起完成么？若有异议则尽快向官方客服投诉哦！";
        } else {
            content = "建议活动双方协商好后再发起完成哦，若被对方投诉经查证后将影响您的收益哦！";
        }
        ViewUtils.showTwoButtonDialogNo(ChartNewActivity.this, true, "温馨提示", content, "再等等", "确认完成", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDateUtils.startFinshActivity(dateInfo.getActivity2002().getId(), new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 baseEntity1) {
                        super.onSuccess(baseEntity1);
                        if (baseEntity1.getStatus() == 200) {
                            showToast("操作成功");
                            sendNotiFicationMsg(targetId, userLoginInfo.getAppUser().getNick() + "发起了完成活动", "发起完成");
                            getDatedata();
                        } else {
                            showToast(baseEntity1.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
            }
        });

    }

    // 确认结束活动
    private void sureFinishActivity() {
        // Confirms a completion the partner started, with dialog wording picked by sex as in
        // startFinishActivity. On status 200 it sends a notice with extra 完成 and reloads the card.
        String content = "";
        if (userLoginInfo.getAppUser().getSex() == 1) {
            content = "您点击确认完成后钻石将到对方账户哦！如有异议请尽快向客服投诉哦！";
        } else {
            content = "对方已发起完成,您确认完成后将获得相应的钻石奖励哦！";
        }
        ViewUtils.showTwoButtonDialogNo(ChartNewActivity.this, true, "温馨提示", content, "取消", "完成", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDateUtils.sureFinshActivity(dateInfo.getActivity2002().getId(), new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 baseEntity1) {
                        super.onSuccess(baseEntity1);
                        if (baseEntity1.getStatus() == 200) {
                            showToast("操作成功");
                            sendNotiFicationMsg(targetId, userLoginInfo.getAppUser().getNick() + "已确定完成活动", "完成");
                            getDatedata();

                        } else {
                            showToast(baseEntity1.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
            }
        });
    }

    /**
     * Shows the reject dialog for the enrollment. onTag delivers the reason, which is sent as 已拒绝
     * 原因：<reason>; once that text is sent, sendRCMessage closes the screen. Status 200 in
     * onSuccess puts a rejection note in the banner.
     */
    private void jujueActivity() {
        MyDateUtils.showJujueDialog(ChartNewActivity.this, dateInfo.getActivity2002Enroll().getId(), new ApiCallBack<BaseEntity1>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("erro==>" + e.getMessage());
            }

            @Override
            public void onTag(String s) {
                super.onTag(s);
//                通知对方
                sendRCMessage("已拒绝  原因：" + s, targetId);
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1.getStatus() == 200) {
                    // A null card view means the screen is already torn down, so no toast or
                    // banner change is made.
                    if (llChartDateLayout == null)
                        return;
                    showToast("操作成功");
                    tvHelloLayout.setVisibility(View.VISIBLE);
                    tvHelloLayout.setText("您已绝了对方的报名");
                } else {
                    showToast(baseEntity1.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }


    /**
     * Sends an InformationNotificationMessage with text str and the given extra, without push
     * text. The MessageRefreshMsg subscriber reloads the card for a notice that has any extra.
     */
    private void sendNotiFicationMsg(String targetId, String str, String extra) {
        InformationNotificationMessage content = InformationNotificationMessage.obtain(str);
        content.setExtra(extra);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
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

    /**
     * resultCode 1005 is checked first. It carries an image Uri that is sent as a normal
     * ImageMessage, whatever the request code. Request code 10 comes from the photo picker: the
     * file is uploaded with QinNiuYunUtil.DESTROYMSG and its URL is sent as a
     * DestroyAfterLookMessage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1005) {
            ViewUtils.showLog("getpic");
            if (data == null)
                return;
            if (data != null && data.getData() != null) {
                ViewUtils.showLog("pic==>" + data.getStringExtra("picpath"));
                if (data.getData() != null)
                    sendImageMeassge(data.getData());
            }
            return;
        }
        if (requestCode == 10) {
            if (data == null) {
                return;
            }
            String dataPath = TakePhotoActivity.getDataPath(data);

            ArrayList<String> ls = new ArrayList<>();
            ls.add(dataPath);
            UpLoadUtils.uploadImages(this, QinNiuYunUtil.DESTROYMSG, ls, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> uploadImages) throws Exception {
                    // An empty upload result sends nothing.
                    if (uploadImages.size() == 0)
                        return;
                    UploadFileInfo<String> stringUploadFileInfo = uploadImages.get(0);
                    activity_pic = stringUploadFileInfo.getUrl();
                    ViewUtils.showLog("===========scusse");
                    sendDestroyMsgRong(activity_pic, activity_Id, activity_type);

                }
            });

            return;
        }


    }

    // 发送图片消息
    private void sendImageMeassge(Uri uri) {
        // Uses the same local Uri as full image and thumbnail, marks it as full size, and hands it
        // to RongIM.sendImageMessage with no push text.
        ImageMessage imageMessage = new ImageMessage();
        imageMessage.setIsFull(true);
        imageMessage.setLocalUri(uri);
        imageMessage.setThumUri(uri);
        RongIM.getInstance().sendImageMessage(Conversation.ConversationType.PRIVATE, targetId, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                ViewUtils.showLog("发送成功");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }
        });
    }

    /**
     * MD5 of the user id followed by targetId. For ids 12 and 34 the hashed string is 1234.
     */
    private String getSign() {
        return Md5Util.md5(userLoginInfo.getAppUser().getId() + targetId);
    }

    /**
     * Blocks targetId after showing a progress dialog. On status 200 a one-button dialog confirms
     * the block, and tapping it closes the screen.
     */
    private void addBlack() {
        ViewUtils.showprogress(ChartNewActivity.this);
        ApiRequest.addblack(getSign(), targetId, userLoginInfo.getAppUser().getToken(), userLoginInfo.getAppUser().getId(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (tvTab == null)
                    return;
                BaseEntity1 baseEntity1 = (BaseEntity1) o;
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    DialogUtils.getInstance().showDialogOneButton(ChartNewActivity.this, "您已将对方加入黑名单", "知道了", new DialogUtils.OnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });

                } else {
                    ViewUtils.showLog("msg===>" + baseEntity1.getMsg() + "code==>" + baseEntity1.getStatus());
                    showToast(baseEntity1.getMsg() + "");
                }
            }

        });
    }

    /**
     * Loads the activity and enrollment shared with targetId. With status 200 and data it stores
     * them in dateInfo and redraws the card. Any other answer is only logged, so the card keeps
     * its last state.
     */
    private void getDatedata() {
        if (userLoginInfo == null||userLoginInfo.getAppUser()==null)
            return;
        ApiRequest.getdateDatanew_chart(Md5Util.md5(userLoginInfo.getAppUser().getId() + targetId), targetId,
                userLoginInfo.getAppUser().getToken(), userLoginInfo.getAppUser().getId(), new ApiCallBack<BaseEntity1<ActivityBean>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        ViewUtils.showLog("error==>" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.showLog("error==>" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity1<ActivityBean> baseEntity1) {
                        super.onSuccess(baseEntity1);
                        if (llChartDateLayout == null)
                            return;
                        if (baseEntity1.getData() != null && baseEntity1.getStatus() == 200) {
                            dateInfo = baseEntity1.getData();
                            setDateInfo();
                        } else {
                            ViewUtils.showLog("聊天界面没有获取到活动数据" + baseEntity1.getMsg());
                        }


                    }
                });
    }

    /**
     * Redraws the card only when data has been loaded.
     */
    private void setDateInfo() {
        if (dateInfo != null) {
            setNewActivityInfo();
        }
    }

    /**
     * Wraps a media URL, either a voice clip or an uploaded photo, in a DestroyAfterLookMessage
     * with the sender id, mickeId and activity type. It sends it to targetId with push title 活动消息.
     * Errors are only logged.
     */
    private void sendDestroyMsgRong(String mp3path, String mickeId, int activitytype) {
        DestroyAfterLookMessage destroyAfterLookMessage = DestroyAfterLookMessage.obtain(userLoginInfo.getAppUser().getId(),
                mp3path, mickeId, activitytype);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                destroyAfterLookMessage);
        RongIM.getInstance().sendMessage(message, "活动消息", "蜜糖圈有人邀请你参加TA的活动", new IRongCallback.ISendMediaMessageCallback() {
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
            public void onCanceled(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }
        });
    }

    /**
     * Creates the dialog once and shows it only after storage and audio permissions are granted. A
     * refusal does nothing.
     */
    private void startRecordVoice() {
        if (recordVoiceDialog == null)
            recordVoiceDialog = RecordVoiceDialog.newInstance(2);
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                recordVoiceDialog.show(getSupportFragmentManager(), RecordVoiceDialog.class.getSimpleName());
            }
        });

    }


    /**
     * Hands the voice URL to UserUtil.playVoice together with the fragment manager and the current
     * user id.
     */
    private void playVioce(String path) {
        UserUtil.playVoice(getSupportFragmentManager(), path, ChartNewActivity.this, userLoginInfo.getAppUser().getId());
    }

    /**
     * Adds a one-shot listener: take(1) ends it after the first RxSendMsg, which runs rePlaydatamy
     * on the main thread. Each 406 status adds another listener, so two 406 answers before one
     * send give two reports for that send.
     */
    private void setReplay() {
        disposables.add(RxBus.getInstance().toObservable().map(s -> {
            return (RxMsg) s;
        }).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxSendMsg) {
                return true;
            }
            return false;
        }).map(s -> {
            return s.getT();
        }).take(1).subscribe(rxSendMsg -> {
            if (tvTab != null) {
                runOnUiThread(()->{
                    rePlaydatamy();
                });
            }
        }));

    }


    /**
     * Tells the server that the user replied to targetId, using the usual sign and the answer text
     * <userId>回复了<targetId>, e.g. 12回复了34. The outcome is only logged.
     */
    private void rePlaydatamy() {
        if (userLoginInfo == null || userLoginInfo.getAppUser() == null)
            return;
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setOtherId(targetId);
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + targetId));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setAnswerContent(userLoginInfo.getAppUser().getId()+"回复了" + targetId);


        ApiRequest.replySayhello2(baseModel, new ApiCallBack() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("------onError-----" + e.getMessage());

            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                ViewUtils.showLog("------success-----");
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Fills the card from getActivity2002(): price and duration, partner head and type name, then
     * the state text. States below 4 go to setEollorData, 4 to 6 show expired, deleted or removed,
     * and higher values leave the text unchanged. With no activity the card is hidden.
     */
    private void setNewActivityInfo() {
        if (dateInfo.getActivity2002() != null) {
            llChartDateLayout.setVisibility(View.VISIBLE);
            if (dateInfo.getActivity2002().getTimeType() == 1) {
                // For time type 1 the activity time is in minutes. "120" gives "100钻石/2小时" for
                // price 100. "90" is not a whole hour, so 1.5 is formatted by toYuan1. The time
                // must parse as a number.
                double yuShu = Double.parseDouble(dateInfo.getActivity2002().getActivityTime()) % 60;
                if (yuShu == 0) {
                    tvDatePrice.setText(dateInfo.getActivity2002().getPrice() + "钻石" + "/" + (int)(Double.parseDouble(dateInfo.getActivity2002().getActivityTime())/60) + "小时");
                } else {
                    tvDatePrice.setText(dateInfo.getActivity2002().getPrice() + "钻石" + "/" + AppUserUtil.toYuan1(Double.parseDouble(dateInfo.getActivity2002().getActivityTime()) / 60 + "") + "小时");
                }
            } else {
                // Any time type other than 1 shows the price followed by 时长面议.
                tvDatePrice.setText(dateInfo.getActivity2002().getPrice() + "钻石" + "/" + "时长面议");
            }
            LoadImage.getInstance().load(ChartNewActivity.this, ivChartDateTypeIcon, dateInfo.getOtherUserheads());
            tvDateTypeName.setText(MyDateUtils.getActivityType(dateInfo.getActivity2002().getActivityType()));

            if (dateInfo.getActivity2002().getState() < 4) {
                setEollorData();
            } else {
                switch (dateInfo.getActivity2002().getState()) {
                    case 4:
                        tvDateTypeDisc.setText("该活动已过期");
                        break;
                    case 5:
                        tvDateTypeDisc.setText("该活动已删除");
                        break;
                    case 6:
                        tvDateTypeDisc.setText("该活动因违规被系统删除");
                        break;
                }
            }
        } else {
            llChartDateLayout.setVisibility(View.GONE);
        }
        if (zhPageType.equals("0")) {
//            是好友的时候隐藏
            tvHelloLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Sets texts, buttons and the static action codes from the enrollment state. fabuType 2 shows
     * the enrollee's side, as its texts show (您已成功报名, 对方已接受你的报名). Any other value shows the
     * publisher's side, with accept and reject buttons. States outside 1 to 6 change nothing.
     */
    private void setEollorData() {
        if (dateInfo.getFabuType() == 2) {
            switch (dateInfo.getActivity2002Enroll().getState()) {
                // 1: waiting for the partner. Buttons and codes stay as they were.
                case 1:
                    tvDateTypeDisc.setText("您已成功报名,等待对方回应");
                    break;
                case 2:
                    tvHelloLayout.setVisibility(View.GONE);
                    tvDateTypeDisc.setText("对方已接受你的报名,赶紧联系Ta吧");
                    break;
                // 3 (rejected) and 4 (cancelled): the left button closes the chat (Aggre 1) and
                // the right one opens the profile (code 4).
                case 3:
                    btnTongyi.setVisibility(View.VISIBLE);
                    btnTongyi.setText("结束对话");
                    btnOclickTypeAggre = 1;
                    btnJuejue.setVisibility(View.VISIBLE);
                    btnJuejue.setText("查看主页");
                    btnOclickType = 4;
                    btnJuejue.setTextColor(Color.parseColor("#ffffff"));
                    tvDateTypeDisc.setText("对方已拒绝了你的报名");
                    break;
                case 4:

                    btnTongyi.setVisibility(View.VISIBLE);
                    btnTongyi.setText("结束对话");
                    btnOclickTypeAggre = 1;
                    btnJuejue.setVisibility(View.VISIBLE);
                    btnJuejue.setText("查看主页");
                    btnOclickType = 4;
                    btnJuejue.setTextColor(Color.parseColor("#ffffff"));
                    tvDateTypeDisc.setText("您已取消报名");
                    break;



                // 5: the partner started completion. The right button confirms it (code 2), with
                // the text picked by sex.
                case 5:

                    btnOclickType = 2;
                    btnJuejue.setVisibility(View.VISIBLE);
                    btnJuejue.setText("完成");
                    btnJuejue.setTextColor(Color.parseColor("#ffffff"));
                    if (userLoginInfo.getAppUser().getSex() == 1) {
                        tvDateTypeDisc.setText("对方已发起完成,如有异议请尽快向客服投诉!");
                    } else {
                        tvDateTypeDisc.setText("对方已发起完成,您确认完成后将获得相应的钻石奖励哦!");
                    }

                    break;

                case 6:

                    // 6: completed. When EnrollGradeState is 1 the right button leads to rating
                    // (code 3); otherwise the whole card is hidden.
                    if (dateInfo.getActivity2002Enroll().getEnrollGradeState() == 1) {
                        // 已完成,未给对方打分，显示去评论
                        btnJuejue.setVisibility(View.VISIBLE);

                        btnJuejue.setTextColor(Color.WHITE);
                        btnJuejue.setText("去评论");
                        btnOclickType = 3;
                        tvDateTypeDisc.setText("你们已完成该活动，给对方打个分吧！");
                    } else {
                        llChartDateLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            switch (dateInfo.getActivity2002Enroll().getState()) {
                // 1: a new enrollment shows both buttons and resets both codes to 0, so they mean
                // accept and reject.
                case 1:
                    btnTongyi.setVisibility(View.VISIBLE);
                    btnJuejue.setVisibility(View.VISIBLE);


                    btnJuejue.setTextColor(Color.WHITE);
                    btnJuejue.setText("拒绝");
                    btnOclickType = 0;
                    btnOclickTypeAggre = 0;
                    tvDateTypeDisc.setText("对方已成功报名,同意可得对应的钻石哦");
                    break;
                // 2: accepted. Only the right button remains, and it starts completion (code 1).
                case 2:
                    btnOclickType = 1;
                    btnJuejue.setVisibility(View.VISIBLE);
                    btnTongyi.setVisibility(View.GONE);
                    btnJuejue.setText("发起完成");
                    btnJuejue.setTextColor(Color.parseColor("#ffffff"));

                    tvDateTypeDisc.setText("您已同意对方的报名，请尽快联系对方哦");
                    tvHelloLayout.setVisibility(View.GONE);
                    break;
                // 3 and 4: the left button ends up hidden although its code is set to 1. State 3
                // leaves only a profile button (code 4); state 4 hides both buttons and shows the
                // banner.
                case 3:
                    btnTongyi.setVisibility(View.VISIBLE);
                    btnTongyi.setText("结束对话");
                    btnOclickTypeAggre = 1;
                    tvHelloLayout.setVisibility(View.VISIBLE);
                    btnJuejue.setVisibility(View.GONE);
                    btnTongyi.setVisibility(View.GONE);


                    btnJuejue.setVisibility(View.VISIBLE);
                    btnJuejue.setText("查看主页");
                    btnOclickType = 4;
                    btnJuejue.setTextColor(Color.parseColor("#ffffff"));
                    tvDateTypeDisc.setText("您已拒绝对方的报名");
                    break;
                case 4:
                    btnTongyi.setVisibility(View.VISIBLE);
                    btnTongyi.setText("结束对话");
                    btnOclickTypeAggre = 1;
                    tvHelloLayout.setVisibility(View.VISIBLE);
                    btnJuejue.setVisibility(View.GONE);
                    btnTongyi.setVisibility(View.GONE);

                    tvDateTypeDisc.setText("对方已取消报名");
                    break;
                // 5: the right button opens the profile (code 4) while the text asks to start
                // completion.
                case 5:
                    btnJuejue.setVisibility(View.VISIBLE);
                    btnJuejue.setText("查看主页");
                    btnJuejue.setTextColor(Color.parseColor("#ffffff"));
                    btnOclickType = 4;
                    tvDateTypeDisc.setText("若你们已完成活动,请尽快发起完成");
                    break;
                // 6: the same rating choice as on the enrollee side, but keyed on
                // ActivityGradeState.
                case 6:
                    if (dateInfo.getActivity2002Enroll().getActivityGradeState() == 1) {
                        // 已完成,未给对方打分，显示去评论
                        btnJuejue.setVisibility(View.VISIBLE);

                        btnJuejue.setTextColor(Color.WHITE);
                        btnJuejue.setText("去评论");
                        btnOclickType = 3;
                        tvDateTypeDisc.setText("你们已完成该活动，给对方打个分吧！");
                    } else {
                        llChartDateLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }

    }


}
