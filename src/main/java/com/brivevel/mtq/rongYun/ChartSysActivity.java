/*
 * Shows a RongCloud private conversation screen for a target read from the launching URI, hides or
 * keeps panels according to a page type, and sends text, gift and image messages to that target.
 * initView reads the URI parameters into fields. initEvent and the send methods then use those
 * fields, and initEvent calls equals on targetId, so it relies on initView having set it.
 * Automatic greeting sends go through the Handler with a delay. Every text or gift send first
 * calls RongYunUtil.connect and builds the message only inside its callback. The static fields
 * helloMsg and dateMsg are shared by all instances.
 */
package com.brivevel.mtq.rongYun;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.DateInfo;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.rongYun.plugin.MyExtensionModule;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.functions.Consumer;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class ChartSysActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private String title;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_chart_date_type_icon)
    ImageView iv_chart_date_type_icon;
    @BindView(R.id.tv_hello_layout)
    TextView tvHelloLayout;
    @BindView(R.id.tv_date_type_name)
    TextView tv_date_type_name;
    @BindView(R.id.tv_date_type_disc)
    TextView tv_date_type_disc;
    @BindView(R.id.tv_date_time)
    TextView tv_date_time;
    @BindView(R.id.btn_tongyi)
    Button btn_tongyi;
    @BindView(R.id.btn_juejue)
    Button btn_juejue;
    @BindView(R.id.ll_say_hello)
    LinearLayout llSayHello;
    @BindView(R.id.ll_send_git)
    LinearLayout llSendGit;
    /**
     * Page type from the URI's zhPageType parameter. It stays "2" when the parameter is absent,
     * and it picks the branch taken in initView.
     */
    private String zhPageType = "2";

    private String targetId;
    /**
     * Greeting text sent automatically on page type "3" when it is non-empty. Being static, its
     * value is shared across instances.
     */
    private static String helloMsg = "";
    /**
     * Text sent by Handler message 1002; static like helloMsg.
     */
    private static String dateMsg = "";
    private UserInfoBean userLoginInfo;
    /**
     * Toast text shown when the greeting bar tv_hello_layout is tapped.
     */
    private static String showToastStr = "只需送1个小礼物就可以解锁聊天了哦！";
    private DateInfo dateInfo;
    @BindView(R.id.ll_chart_date_layout)
    LinearLayout ll_chart_date_layout;
    @BindView(R.id.rl_hello_chart)
    RelativeLayout rlHelloChart;

    /**
     * Only the back button and the greeting bar have cases here. The other bound ids reach this
     * method but match no case.
     */
    @OnClick({R.id.iv_back, R.id.tv_hello_layout, R.id.iv_right, R.id.ll_send_git, R.id.btn_tongyi, R.id.btn_juejue, R.id.ll_say_hello})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_hello_layout:
                showToast(showToastStr);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chart;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // getIntent().getData() must be non-null, since each of these lines dereferences it.
        // targetId is also copied into Constant.targetId below for use elsewhere.
        targetId = getIntent().getData().getQueryParameter("targetId");
        title = getIntent().getData().getQueryParameter("title");
        if (getIntent().getData().getQueryParameter("zhPageType") != null) {
            zhPageType = getIntent().getData().getQueryParameter("zhPageType");
        }

        // The right icon, greeting panel and date panel start hidden. Nothing later in this method
        // makes them visible again.
        ivRight.setVisibility(View.GONE);
        rlHelloChart.setVisibility(View.GONE);
        ll_chart_date_layout.setVisibility(View.GONE);

        Constant.targetId = targetId;
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();

        tvTab.setText(title);

        // Type "1" keeps the right icon hidden. Type "2" records the type in
        // UserUtil.SA_ZHPAGETYPE and hides rc_extension if the layout has it. Type "3" queues the
        // greeting. Any other value changes nothing here.
        switch (zhPageType) {
            case "1":
                ivRight.setVisibility(View.GONE);
                break;
            case "2":
                UserUtil.SA_ZHPAGETYPE = "2";
                View extentView = findViewById(R.id.rc_extension);
                if (extentView != null) {
                    extentView.setVisibility(View.GONE);
                }
                break;
            case "3":
                if (!TextUtils.isEmpty(helloMsg)) {
                    // Message 1001 makes handleMessage send helloMsg about 300 ms later.
                    handler.sendEmptyMessageDelayed(1001, 300);
                }
                break;
        }
        // The greeting bar stays only when the page type is "3" and Global.isOnline() is non-zero.
        // For example, type "3" with isOnline() returning 0 still hides it.
        if (!zhPageType.equals("3") || Global.isOnline() == 0) {
            tvHelloLayout.setVisibility(View.GONE);
            rlHelloChart.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initEvent() {
        // The listener is built with the page type, so click handling can depend on it.
        RongIM.getInstance().setConversationClickListener(new MyConversationClickListener(zhPageType));
        // Each fixed target name gets its own avatar, and any other target falls to the last
        // branch. The cached display name is the id itself.
        if (targetId.equals("活动消息")) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, targetId, Uri.parse("https://cdn.example/huodongxiaoxi2.png")));
        } else if (targetId.equals("群通知")) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, targetId, Uri.parse("https://cdn.example/quntongzhi2.png")));
        } else if (targetId.equals("好友通知")) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, targetId, Uri.parse("https://cdn.example/haoyoutongzhi2.png")));
        } else {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, targetId, Uri.parse("https://cdn.example/xitongtongzhi2.png")));
        }
    }

    /**
     * Runs delayed sends. Message 1001 sends helloMsg, 1002 sends dateMsg, and 10010 sends the
     * String in msg.obj; all three go to the current targetId.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    ViewUtils.showLog("sendMessge");
                    sendRCMessage(helloMsg, targetId);
                    break;
                case 1002:
                    ViewUtils.showLog("sendMessge");
                    sendRCMessage(dateMsg, targetId);
                    break;
                case 10010:
                    sendRCMessage((String) msg.obj, targetId);
                    break;
            }
        }
    };

    /**
     * Swaps RongCloud's default input extension module for a MyExtensionModule set up with the
     * page type and target. Only the first DefaultExtensionModule found is replaced. If the list
     * is null or holds none, nothing is registered. The fixed system target returns early and
     * keeps the current modules. The change is made on the shared RongExtensionManager, so it
     * applies to conversations opened afterwards.
     */
    public static void setMyExtensionModule(String zhPageType, String target) {
        if ("系统通知".equals(target)) {
            return;
        }
        IExtensionModule defaultModule = null;
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                defaultModule = new MyExtensionModule();
                ((MyExtensionModule) defaultModule).setType(zhPageType);
                ((MyExtensionModule) defaultModule).setTargetId(target);
                RongExtensionManager.getInstance().registerExtensionModule(defaultModule);
            }
        }
    }

    /**
     * The message is built only inside the connect callback, so the send follows RongYunUtil's
     * connect step. Each text goes out as a private message carrying the fixed extra tag and push
     * content.
     */
    private void sendRCMessage(final String msg, final String targetId) {

        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                TextMessage textMessage = new TextMessage(msg);
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);
                message.setExtra("打招呼");
                RongIM.getInstance().sendMessage(message, "有人打招呼哦", null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("message===>send success");
                        // A text containing the fixed rejection marker closes this screen once it
                        // has been sent; other texts leave it open.
                        if (msg.contains("已拒绝  原因：")) {
                            ChartSysActivity.this.finish();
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
     * Hides the greeting views at once, then sends the current Constant.GIFT_NAME and GIFT_IMAGE
     * as a rich-content message. The title appends "x1", so a gift named "Rose" shows "Rosex1".
     */
    private void sendpicMessage(final String targetId) {
        tvHelloLayout.setVisibility(View.GONE);
        rlHelloChart.setVisibility(View.GONE);
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                RichContentMessage mMessage = RichContentMessage.obtain(Constant.GIFT_NAME + "x1", Constant.GIFT_NAME, Constant.GIFT_IMAGE);
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, mMessage);
                RongIM.getInstance().sendMessage(message, "礼物消息", null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("send success");
                        // The shared gift fields are cleared after a successful send. A later call
                        // sends empty values unless they are set again.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to resultCode 1005 whatever the requestCode is, and needs a data Intent that
        // carries a URI.
        if (resultCode == 1005) {
            ViewUtils.showLog("getpic");
            if (data == null || data.getData() == null) {
                return;
            }
            // The picpath extra is only logged. The image actually sent is the Intent's data URI.
            ViewUtils.showLog("pic==>" + data.getStringExtra("picpath"));
            if (data.getData() == null) {
                return;
            }
            sendImageMeassge(data.getData());

        }
    }

    /**
     * Sends the picked URI as a full-size image, using the same URI for the local file and the
     * thumbnail, to the targetId read in initView.
     */
    private void sendImageMeassge(Uri data) {
        ImageMessage mImage = new ImageMessage();
        mImage.setIsFull(true);
        mImage.setLocalUri(data);
        mImage.setThumUri(data);
        RongIM.getInstance().sendImageMessage(Conversation.ConversationType.PRIVATE, targetId, mImage, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                ViewUtils.showLog("发送成功");
            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {
            }
        });
    }

}
