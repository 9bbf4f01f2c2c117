/*
 * Runs a one-to-one RongIM chat screen and reads targetId, title and zhPageType from the intent's
 * data URI, in the form that jump builds. zhPageType picks the screen mode: it can hide the menu
 * icon or the input extension, queue a stored greeting or activity message for automatic sending
 * through the Handler, load enrollment data that setDateInfo draws as a card, or listen for sent
 * messages so a reply is recorded. The static helloMsg and dateMsg carry text from the static jump
 * to the instance it opens, and onDestroy empties them. RxBus subscriptions kept in disposables
 * refresh the hello bar and the enrollment card when a SessionRefreshMsg for this target arrives,
 * and onPause posts a MessageRefreshMsg. Every text and gift send first waits for RongYunUtil to
 * connect and then sends through RongIM.
 */
package com.brivevel.mtq.rongYun;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateInfo;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.plugin.MyExtensionModule;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxSendMsg;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.user.ComplaintActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.user.gift.GIftMallActivity;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SayHelloUtil;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

public class ChartActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_send_git)
    LinearLayout llSendGit;
    @BindView(R.id.ll_say_hello)
    LinearLayout llSayHello;
    @BindView(R.id.tv_hello_layout)
    TextView tvHelloLayout;
    /**
     * Shown and hidden together with tvHelloLayout in most paths; initView keeps it only in mode
     * "3" while Global.isOnline() is not 0, and setDateInfo shows it again for most enroll states.
     */
    @BindView(R.id.rl_hello_chart)
    RelativeLayout rlHelloChart;
    @BindView(R.id.btn_tongyi)
    Button btn_tongyi;
    @BindView(R.id.btn_juejue)
    Button btn_juejue;
    @BindView(R.id.tv_date_type_name)
    TextView tv_date_type_name;
    @BindView(R.id.iv_chart_date_type_icon)
    ImageView iv_chart_date_type_icon;
    @BindView(R.id.tv_date_type_disc)
    TextView tv_date_type_disc;
    @BindView(R.id.tv_date_time)
    TextView tv_date_time;
    /**
     * Card for the activity enrollment, filled by getDatedata and setDateInfo; its visibility also
     * decides whether a SessionRefreshMsg reloads the data.
     */
    @BindView(R.id.ll_chart_date_layout)
    LinearLayout ll_chart_date_layout;
    private UserInfoBean userLoginInfo;
    /**
     * Static so the static jump can pass it to the instance it starts; set only when the type is
     * "3", sent 300 ms after initView, and emptied in onDestroy.
     */
    private static String helloMsg = "";
    /**
     * Same hand-off as helloMsg, but for type "4", sent as handler message 1002.
     */
    private static String dateMsg = "";
    /**
     * Stays "2" when the URI has no zhPageType parameter; initView handles "1" to "5", and only
     * "3" keeps the hello bar.
     */
    private String zhPageType = "2";
    private String title;
    /**
     * The other user's id from the URI; it goes into every send, sign and request here, and the
     * special system-notice value skips the consent dialog.
     */
    private String targetId;
    /**
     * Per instance, so each chat starts with the default hint when the hello bar is tapped, until
     * setDateInfo or a rejection overwrites it.
     */
    private String showToastStr = "只需送1个小礼物就可以解锁聊天了哦！";
    /**
     * Set only by a successful getDatedata; both the reject and the agree buttons read its enroll
     * id from it.
     */
    private DateInfo dateInfo;
    /**
     * Holds the RxBus subscriptions from initEvent and setReplay; onDestroy clears it so that
     * events stop reaching a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chart;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Every later step depends on this value, which comes from the conversation URI query.
        targetId = getIntent().getData().getQueryParameter("targetId");
        if (!targetId.equals("系统通知")) {
            // The consent dialog appears for every target except the system notice until the
            // stored "isfist_chart" flag becomes 1.
            int sign = SharePrefenceUtils.getInt(ChartActivity.this, "isfist_chart", 0);

            if (sign == 0) {
                DialogUtils.getInstance().showDialogChartPrivte(ChartActivity.this, "https://www.chat-app.example/share/social/user", new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Only the confirm button is handled; with the checkbox unticked, the
                        // dialog stays open, a toast is shown and the flag stays 0, so the dialog
                        // returns on the next chat.
                        if (view.getId() == R.id.btn_dialog_sure) {
                            boolean checked = ((CheckBox) viewHolder.getView(R.id.cb_privte)).isChecked();
                            if (checked) {
                                SharePrefenceUtils.putInt(ChartActivity.this, "isfist_chart", 1);
                                tDialog.dismiss();
                            } else {
                                Utils.showToast(ChartActivity.this, "必须同意该条约才能使用哦");
                            }
                        }
                    }
                });
            }
        }
        title = getIntent().getData().getQueryParameter("title");
        // A missing parameter leaves the default "2" in place instead of null, which the switch
        // below could not handle.
        if (getIntent().getData().getQueryParameter("zhPageType") != null) {
            zhPageType = getIntent().getData().getQueryParameter("zhPageType");
        }
        // Publishes the open chat's id globally; onDestroy resets it to "".
        Constant.targetId = targetId;
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        ivRight.setImageResource(R.drawable.little_point);
        tvTab.setText(title);
        // Chooses the screen mode. For example, jump with type "4" gives zhPageType "4": a
        // non-empty dateMsg is sent after 300 ms and the enrollment card is loaded.
        switch (zhPageType) {
            case "1":
                ivRight.setVisibility(View.GONE);
                break;
            // Besides hiding the menu icon, records the mode in UserUtil and hides RongIM's input
            // extension when the layout contains it.
            case "2":
                UserUtil.SA_ZHPAGETYPE = "2";
                View viewById = findViewById(io.rong.imkit.R.id.rc_extension);
                if (viewById != null) {
                    viewById.setVisibility(View.GONE);
                }
                ivRight.setVisibility(View.GONE);
                break;
            // The greeting is queued as message 1001 only when jump stored a non-empty one, so
            // reopening without a message sends nothing.
            case "3":
                if (!TextUtils.isEmpty(helloMsg)) {
                    handler.sendEmptyMessageDelayed(1001, 300);
                }
                getDatedata();
                break;
            case "4":
                if (!TextUtils.isEmpty(dateMsg)) {
                    handler.sendEmptyMessageDelayed(1002, 300);
                }
                getDatedata();
                break;
            // Only this mode listens for RxSendMsg events and records replies through
            // rePlaydatamy.
            case "5":
                setReplay();
                break;
            default:
                break;
        }

        // Any mode other than "3", or mode "3" while Global.isOnline() returns 0, hides the hello
        // bar; mode "3" while online leaves it as the layout sets it.
        if (!zhPageType.equals("3")) {
            tvHelloLayout.setVisibility(View.GONE);
            rlHelloChart.setVisibility(View.GONE);
        } else if (Global.isOnline() == 0) {
            tvHelloLayout.setVisibility(View.GONE);
            rlHelloChart.setVisibility(View.GONE);
        }
    }


    /**
     * Created during construction on the main thread, so handleMessage runs on the UI thread.
     * Message 10010 sends the String in obj, 1001 sends helloMsg and 1002 sends dateMsg, always to
     * targetId; other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // This handler is passed to SayHelloUtil.sayHellToserver from the say-hello click,
                // along with the target and title.
                case 10010:
                    sendRCMessage((String) msg.obj,targetId);
                    break;
                case 1001:
                    ViewUtils.showLog("sendMessge");
                    sendRCMessage(helloMsg,targetId);
                    break;
                case 1002:
                    ViewUtils.showLog("sendMessge");
                    sendRCMessage(dateMsg,targetId);
                    break;
            }
        }
    };

    @SuppressLint("CheckResult")
    @Override
    protected void initEvent() {
        RongIM.getInstance();
        // The click listener captures zhPageType as it stands at this call.
        RongIM.setConversationClickListener(new MyConversationClickListener(zhPageType));
        // Uses userLoginInfo, which initView loaded.
        AppUserUtil.getRongUserHeader(userLoginInfo.getAppUser().getId(), null, true);


        // Keeps only RxMsg events whose payload is a SessionRefreshMsg.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(msg -> {
            boolean equals = msg.getT() instanceof SessionRefreshMsg;
            if (equals) {
                return true;
            } else {
                return false;
            }
        }).map(msg -> (SessionRefreshMsg) msg.getT()).subscribe(msg -> {
            ViewUtils.showLog("shoutost==>" + targetId + "receveid==>" + msg.getTargeId());
            // A null tvTab ends the update, so no view is touched when the bound views are not
            // there.
            if (tvTab != null) {
                // The event may arrive off the main thread, so the view changes are posted to the
                // UI thread.
                runOnUiThread(() -> {
                    // Events for other targets are ignored; a visible hello bar is hidden and the
                    // reply is reported once through rePlaydata, because the bar is then GONE and
                    // the check fails on the next event.
                    if (targetId.equals(msg.getTargeId())) {//是当前聊天对象
                        if (rlHelloChart.getVisibility() == View.VISIBLE) {
                            tvHelloLayout.setVisibility(View.GONE);
                            rlHelloChart.setVisibility(View.GONE);
                            rePlaydata();
                        }
                    }
                    if (targetId.equals(msg.getTargeId())) {//是当前聊天对象
                        // The enrollment data is reloaded only while the card is on screen.
                        if (ll_chart_date_layout.getVisibility() == View.VISIBLE) {
                            getDatedata();
                        }
                    }

                });
            }
        }));

    }

    /**
     * Subscribes for mode "5" only. Any RxSendMsg, whatever its target, hides the hello bar and
     * posts a reply record, and the subscription lasts until onDestroy.
     */
    private void setReplay() {
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(msg -> {
            boolean equals = msg.getT() instanceof RxSendMsg;
            if (equals) {
                return true;
            } else {
                return false;
            }
        }).map(msg -> (RxSendMsg) msg.getT()).subscribe(msg -> {
            ViewUtils.showLog("shoutost==>" + targetId + "receveid==>" + msg.getText());
            if (tvTab != null) {
                runOnUiThread(() -> {
                    if (zhPageType.equals("5")) {
                        tvHelloLayout.setVisibility(View.GONE);
                        rlHelloChart.setVisibility(View.GONE);
                        rePlaydatamy();
                    }
                });
            }
        }));
    }

    /**
     * Records that the current user replied to the target. The sign is md5(userId + otherId): with
     * own id "12" and target "34" it is md5("1234"). The result is only logged.
     */
    private void rePlaydatamy() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setOtherId(targetId);
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + targetId));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setAnswerContent(userLoginInfo.getAppUser().getId() + "回复了" + targetId);
        ApiRequest.replySayhello2(baseModel, new ApiCallBack() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ViewUtils.showLog("------onError-----" + t.getMessage());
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
     * Mirror of rePlaydatamy with the roles swapped: the target is userId and the current user is
     * otherId, so the sign is md5(target + self), for example md5("3412"). The answer text follows
     * the same order.
     */
    private void rePlaydata() {
        BaseModel baseModel = new BaseModel();
        baseModel.setOtherId(userLoginInfo.getAppUser().getId());
        baseModel.setUserId(targetId);
        baseModel.setSign(Md5Util.md5(targetId + userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setAnswerContent(targetId + "回复了" + userLoginInfo.getAppUser().getId());
        ApiRequest.replySayhello(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Replaces the first registered DefaultExtensionModule with a MyExtensionModule that holds
     * this chat's type and target. With no such module registered, a null list or the
     * system-notice target, nothing changes.
     */
    public static void setMyExtensionModule(String type, String targetId) {
        if("系统通知".equals(targetId)){
            return;
        }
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
                MyExtensionModule myExtensionModule = new MyExtensionModule();
                myExtensionModule.setType(type);
                myExtensionModule.setTargetId(targetId);
                RongExtensionManager.getInstance().registerExtensionModule(myExtensionModule);
            }
        }
    }

    /**
     * Stores msg for types "3" and "4" and ignores it for other types, then opens the chat once
     * RongYunUtil has connected. A null context or an empty targetId makes the callback throw
     * IllegalArgumentException.
     */
    public static void jump(Context context, String targetId, String title, String type, String msg) {
        if (type.equals("3")) {
            helloMsg = msg;
        } else if (type.equals("4")) {
            dateMsg = msg;
        }
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (context == null || TextUtils.isEmpty(targetId)) {
                    throw new IllegalArgumentException();
                }
                // Done before the conversation starts, so the input plugins carry this chat's type
                // and target.
                setMyExtensionModule(type, targetId);
                // The system-notice target opens a SYSTEM conversation directly and bypasses the
                // URI, so no zhPageType is passed for it.
                if("系统通知".equals(targetId)){
                    RongIM.getInstance()
                            .startConversation(context, Conversation.ConversationType.SYSTEM, targetId, title);
                }else {
                    Uri uri = Uri.parse("rong://" + context.getApplicationInfo().processName).buildUpon()
                            .appendPath("conversation")
                            .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                            .appendQueryParameter("targetId", targetId)
                            .appendQueryParameter("zhPageType", type)
                            .appendQueryParameter("title", title)
                            .build();
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
            }
        });

    }

    @Override
    protected void onPause() {
        // Posted on every pause, before super.onPause, so subscribers can refresh their message
        // lists.
        RxMsg<MessageRefreshMsg> rxMsg = new RxMsg<>();
        rxMsg.setT(new MessageRefreshMsg());
        RxBus.getInstance().post(rxMsg);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Emptying the statics stops the next chat from sending this chat's greeting or activity
        // message again.
        helloMsg = "";
        dateMsg = "";
        Constant.targetId = "";
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset after the send is started, so a later resume does not send the gift
        // again.
        if (Constant.isSendgift) {
            sendpicMessage(targetId);
            Constant.isSendgift = false;
        }
    }

    /**
     * Connects first, then sends msg as a private TextMessage with an extra and push content. Send
     * errors are ignored.
     */
    private void sendRCMessage(String msg,String targetId) {
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage myTextMessage = new TextMessage(msg);
                io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myTextMessage);
                myMessage.setExtra("打招呼");
                RongIM.getInstance().sendMessage(myMessage, "有人打招呼哦", null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("message===>send success");
                        // A sent rejection text, which the reject dialog's onTag builds with this
                        // same prefix, closes the screen once it has gone out.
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

    /**
     * Hides the hello bar before sending, then sends a RichContentMessage whose title is GIFT_NAME
     * followed by "x1". Only a successful send clears GIFT_NAME and GIFT_IMAGE, so they are kept
     * after an error.
     */
    private void sendpicMessage(String targetId) {
        tvHelloLayout.setVisibility(View.GONE);
        rlHelloChart.setVisibility(View.GONE);
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                RichContentMessage myTextMessage = RichContentMessage.obtain(Constant.GIFT_NAME + "x1",
                        Constant.GIFT_NAME, Constant.GIFT_IMAGE);
                io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myTextMessage);
                RongIM.getInstance().sendMessage(myMessage, "礼物消息", "您在蜜糖圈收到可礼物快去查看哦", new IRongCallback.ISendMessageCallback() {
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

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.ll_send_git, R.id.ll_say_hello, R.id.tv_hello_layout, R.id.btn_juejue, R.id.btn_tongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dialog gets the enroll id from dateInfo, so getDatedata must have succeeded
            // first. onTag sends the rejection reason, and status 200 turns the card into its
            // rejected state and changes the hint toast.
            case R.id.btn_juejue:
                MyDateUtils.showJujueDialog(this, dateInfo.getEnrollId(), new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ViewUtils.showLog("erro==>" + t.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onTag(String tag) {
                        super.onTag(tag);
                        sendRCMessage("已拒绝  原因：" + tag,targetId);
                    }

                    @Override
                    public void onSuccess(BaseEntity1 o) {
                        super.onSuccess(o);
                        if (o.getStatus() == 200) {
                            // Ends early when the views are no longer bound by the time the reply
                            // arrives.
                            if (ll_chart_date_layout == null) return;
                            showToast("操作成功");
                            ll_chart_date_layout.setVisibility(View.VISIBLE);
                            tvHelloLayout.setVisibility(View.VISIBLE);
                            btn_juejue.setVisibility(View.GONE);
                            btn_tongyi.setVisibility(View.GONE);
                            iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                            tv_date_type_disc.setText("您已拒绝对方的活动邀请");
                            tvHelloLayout.setText("您已绝了对方的报名");
                            showToastStr = "您已拒绝了对方的报名";
                            tv_date_type_disc.setTextColor(Color.parseColor("#ED7DA8"));
                        } else {
                            showToast("" + o.getMsg());
                        }
                    }
                });
                break;
            // On status 200, tells the target that the enrollment was accepted and hides the hello
            // bar and the card; other statuses change nothing.
            case R.id.btn_tongyi:
                ViewUtils.showprogress(this, "操作中,请稍后...");
                MyDateUtils.tongyiDate(dateInfo.getEnrollId(), new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 o) {
                        super.onSuccess(o);
                        if (o.getStatus() == 200) {
                            sendRCMessage("hello!在么？我已同意了你的报名",targetId);
                            tvHelloLayout.setVisibility(View.GONE);
                            rlHelloChart.setVisibility(View.GONE);
                            ll_chart_date_layout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            // Menu positions: 0 opens the target's profile, 1 opens a complaint, and 2 asks for
            // confirmation, where the listener passed in runs addBlack.
            case R.id.iv_right:
                ViewUtils.alertChart(this, null, new com.bigkoo.alertview.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                startActivity(new Intent(ChartActivity.this, OtherInfoActivity.class).putExtra("targeId", targetId));
                                break;
                            case 1:
                                ComplaintActivity.Jump(ChartActivity.this, targetId, title);
                                break;
                            case 2:
                                ViewUtils.showTwoButtonDialogNo(ChartActivity.this, true, "温馨提示", "拉黑后就无法看对方数据了哦！\n您确认要拉黑么？",
                                        "留着吧", "再见", null, new View.OnClickListener() {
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
            case R.id.ll_send_git:
                startNewActivity(GIftMallActivity.class);
                break;
            // The listener hands the chosen greeting to sayHellToserver along with this screen's
            // handler.
            case R.id.ll_say_hello:
                SayHelloUtil sayHelloUtil2 = new SayHelloUtil(this, true);
                sayHelloUtil2.setJumpChartListhener(msg ->sayHelloUtil2.sayHellToserver(handler,targetId, msg,title));
                break;
            // Shows the default unlock hint, or whatever setDateInfo or a rejection last stored.
            case R.id.tv_hello_layout:
                showToast(showToastStr);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1005 with a non-null data URI sends an image; requestCode is not
        // checked.
        if (resultCode == 1005) {
            ViewUtils.showLog("getpic");
            if (data != null) {
                if (data.getData() != null) {
                    ViewUtils.showLog("pic==>" + data.getStringExtra("picpath"));
                    if (data.getData() != null) {
                        sendImageMeassge(data.getData());
                    }
                }
            }
        }
    }

    /**
     * Uses the same local Uri for the full image and the thumbnail and sends it to targetId as a
     * private message; only a successful send is logged.
     */
    private void sendImageMeassge(Uri localpath) {
        ImageMessage imageMessage = new ImageMessage();
        imageMessage.setIsFull(true);
        imageMessage.setLocalUri(localpath);
        imageMessage.setThumUri(localpath);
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
     * md5 of own id followed by the target id, for example md5("1234") for ids "12" and "34".
     */
    private String getSign() {
        return Md5Util.md5(userLoginInfo.getAppUser().getId() + targetId);
    }

    /**
     * On status 200, a one-button dialog is shown whose button closes the chat; any other status
     * logs the code and shows the server message as a toast.
     */
    private void addBlack() {
        ViewUtils.showprogress(this);
        ApiRequest.addblack(getSign(), targetId, userLoginInfo.getAppUser().getToken(), userLoginInfo.getAppUser().getId(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                BaseEntity1 baseEntity = (BaseEntity1) o;
                if (baseEntity != null && baseEntity.getStatus() == 200) {
                    DialogUtils.getInstance().showDialogOneButton(ChartActivity.this, "您已将对方加入黑名单", "知道了", new DialogUtils.OnclickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                } else {
                    ViewUtils.showLog("msg===>" + baseEntity.getMsg() + "code==>" + baseEntity.getStatus());
                    showToast(baseEntity.getMsg() + "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Signed with md5 of own id only. A reply with status 200 and data stores dateInfo and redraws
     * the card; any other reply is only logged.
     */
    private void getDatedata() {
        ApiRequest.getdateData_chart(Md5Util.md5(userLoginInfo.getAppUser().getId()), targetId,
                userLoginInfo.getAppUser().getToken(), userLoginInfo.getAppUser().getId(),
                new ApiCallBack<BaseEntity1<DateInfo>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ViewUtils.showLog("error==>" + t.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ViewUtils.showLog("error==>" + e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseEntity1<DateInfo> obj) {
                        super.onSuccess(obj);
                        // A null view means the screen is gone, so the reply is dropped.
                        if (tv_date_type_name == null) return;
                        if (obj.getData() != null && obj.getStatus() == 200) {
                            dateInfo = obj.getData();
                            ViewUtils.showLog("dateType==>" + dateInfo.getType());
                            tv_date_type_name.setText("活动内容：" + dateInfo.getType());
                            setDateInfo();
                        } else {
                            ViewUtils.showLog("聊天界面获取活动数据失败：" + obj.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * The first branch runs when the activity's dateUserId equals targetId and the second runs
     * otherwise, as with dateUserId "34" and targetId "34". Each branch matches enroll states "0"
     * to "6". An unlisted state, or a null dateInfo, leaves the views unchanged.
     */
    private void setDateInfo() {

        if (dateInfo != null) {
            ViewUtils.showLog("getEnrollState==>" + dateInfo.getEnrollState());
            if (dateInfo.getDateUserId().equals(targetId)) {
                // Only states "0" and "3" here replace the hint toast, and state "1" hides the
                // card and the whole hello bar.
                switch (dateInfo.getEnrollState()) {
                    case "0":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.GONE);
                        showToastStr = "请耐心等待，我们会尽快通知对方上线处理哦！";
                        tvHelloLayout.setText("您已成功报名他的活动，我们立即通知对方上线处理。");
                        break;
                    case "1":
                        ll_chart_date_layout.setVisibility(View.GONE);
                        rlHelloChart.setVisibility(View.GONE);
                        tvHelloLayout.setVisibility(View.GONE);
                        break;
                    case "2":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("已报名活动，对方已拒绝");
                        tv_date_type_disc.setTextColor(Color.parseColor("#ED7DA8"));
                        break;
                    case "3":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("您已取消报名对方的活动");
                        showToastStr = "您取消了报名，可以打招呼或者送礼物解锁聊天哦！";
                        tvHelloLayout.setText("对方回复您，或者您赠送对方一个小礼物解锁聊天！");
                        tv_date_type_disc.setTextColor(Color.parseColor("#999999"));
                        break;
                    case "4":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("对方未处理,已自动取消");
                        tv_date_type_disc.setTextColor(Color.parseColor("#ED7DA8"));
                        break;
                    case "5":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("活动已到期");
                        tv_date_type_disc.setTextColor(Color.parseColor("#999999"));
                        break;
                    case "6":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("对方已删除了该条活动");
                        tv_date_type_disc.setTextColor(Color.parseColor("#ED7DA8"));
                        break;
                }
            } else {
                // Only state "0" here shows the reject and agree buttons. State "2" leaves
                // rlHelloChart as it is, and states "4" to "6" show the same text.
                switch (dateInfo.getEnrollState()) {
                    case "0":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setText("同意活动即可聊天哦！");
                        btn_juejue.setVisibility(View.VISIBLE);
                        btn_tongyi.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.GONE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.date_tongyi_jujueicon);
                        tv_date_type_disc.setText("是否同意对方的活动");
                        tv_date_type_disc.setTextColor(Color.parseColor("#81BCC9"));
                        break;
                    case "1":
                        ll_chart_date_layout.setVisibility(View.GONE);
                        tvHelloLayout.setVisibility(View.GONE);
                        rlHelloChart.setVisibility(View.GONE);
                        break;
                    case "2":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("您已拒绝对方的活动邀请");
                        tv_date_type_disc.setTextColor(Color.parseColor("#ED7DA8"));
                        break;
                    case "3":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("对方已取消了报名");
                        tv_date_type_disc.setTextColor(Color.parseColor("#ED7DA8"));
                        break;
                    case "4":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("由于您长时间未处理，已自动拒绝");
                        tv_date_type_disc.setTextColor(Color.parseColor("#999999"));
                        break;
                    case "5":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("由于您长时间未处理，已自动拒绝");
                        tv_date_type_disc.setTextColor(Color.parseColor("#999999"));
                        break;
                    case "6":
                        ll_chart_date_layout.setVisibility(View.VISIBLE);
                        tvHelloLayout.setVisibility(View.VISIBLE);
                        rlHelloChart.setVisibility(View.VISIBLE);
                        iv_chart_date_type_icon.setImageResource(R.mipmap.datechart_jujue);
                        tv_date_type_disc.setText("由于您长时间未处理，已自动拒绝");
                        tv_date_type_disc.setTextColor(Color.parseColor("#ED7DA8"));
                        break;
                }
            }
        }
    }
}
