/*
 * Manages the Rong IM session for the logged-in user. connect checks the saved login, installs a
 * single receive listener, and then either reuses a live connection for the same user or connects
 * with the token. After that it hands the user id to a callback. sendTextMsg and setRongGroupTs do
 * their work inside that callback, so they run only once a connection exists and do nothing when
 * connect gives up. Each received message is republished on the RxBus as two events.
 */
package com.brivevel.mtq.rongYun;

import android.net.Uri;
import android.text.TextUtils;

import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 融云连接：用登录信息里的 ryToken 连接，连上后把当前用户 id 交给 consumer；
 * 收到消息时在 RxBus 发出 MessageRefreshMsg 和 SessionRefreshMsg
 */
public class RongYunUtil {

    private static RongYunUtil instance;
    /**
     * Set when the receive listener is added. The synchronized setReceiveListener reads and writes
     * it, so the listener is registered at most once per instance.
     */
    private boolean isListener = false;

    public static RongYunUtil getInstance() {
        if (instance == null) {
            synchronized (RongYunUtil.class) {
                if (instance == null) {
                    instance = new RongYunUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 已连上当前登录用户时直接回调；否则用 ryToken 连接，成功后回调。没有登录信息或 token 不对时不回调
     */
    public void connect(final Consumer<String> consumer) {
        UserInfoBean userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        // All four checks are needed because the token and the user id are read from these nested
        // objects below. If any check fails, connect logs and returns without calling consumer.
        if (userInfoBean == null || userInfoBean.getAppUser() == null || userInfoBean.getUserDesc() == null
                || TextUtils.isEmpty(userInfoBean.getUserDesc().getRyToken())) {
            ViewUtils.showLog("rongyun==>no token");
            return;
        }
        // The listener is installed before the status check, so it is in place whether a live
        // connection is reused or a new one is made.
        setReceiveListener();
        String myId = userInfoBean.getAppUser().getId();
        // The connection is reused only when it is connected and the Rong user id equals the
        // logged-in id. If it is connected under a different id, or myId is null, the code falls
        // through and connects with the current token.
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                && myId != null && myId.equals(RongIM.getInstance().getCurrentUserId())) {
            accept(consumer, myId);
            return;
        }
        RongIM.connect(userInfoBean.getUserDesc().getRyToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                // Neither this callback nor onError calls consumer, so any work waiting on the
                // connection is dropped and only a log line remains.
                ViewUtils.showLog("rongyun==>token incorrect");
            }

            @Override
            public void onSuccess(String userid) {
                ViewUtils.showLog("rongyun==>connect success " + userid);
                //自己的名字头像随消息发出
                String header = userInfoBean.getAppUser().getUserheads();
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userid, userInfoBean.getAppUser().getNick(),
                        TextUtils.isEmpty(header) ? null : Uri.parse(header)));
                // Passes on the id reported by the connect callback, not myId read from the login.
                accept(consumer, userid);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ViewUtils.showLog("rongyun==>connect error " + errorCode.getMessage());
            }
        });
    }

    /**
     * A null consumer is a no-op. Any exception from consumer is logged and not propagated to the
     * SDK callback.
     */
    private void accept(Consumer<String> consumer, String userid) {
        if (consumer == null) {
            return;
        }
        try {
            consumer.accept(userid);
        } catch (Exception e) {
            ViewUtils.showLog("rongyun==>" + e.getMessage());
        }
    }

    //收到消息：通知消息列表、聊天页刷新
    private synchronized void setReceiveListener() {
        if (isListener) {
            return;
        }
        isListener = true;
        RongIMClient.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                MessageRefreshMsg messageRefreshMsg = new MessageRefreshMsg();
                messageRefreshMsg.setMessage(message);
                RxMsg<MessageRefreshMsg> rxMsg = new RxMsg<>();
                rxMsg.setT(messageRefreshMsg);
                RxBus.getInstance().post(rxMsg);

                SessionRefreshMsg sessionRefreshMsg = new SessionRefreshMsg();
                // Carries the received message's target id so that subscribers can tell which
                // conversation changed.
                sessionRefreshMsg.setTargeId(message.getTargetId());
                RxMsg<SessionRefreshMsg> sessionRxMsg = new RxMsg<>();
                sessionRxMsg.setT(sessionRefreshMsg);
                RxBus.getInstance().post(sessionRxMsg);
                return false;
            }
        });
    }

    //发送文字消息
    public void sendTextMsg(final String targetId, final Conversation.ConversationType type, final String text) {
        // The message is built and sent inside the connect callback, so nothing is sent when there
        // is no token or the connection fails.
        connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Message message = Message.obtain(targetId, type, TextMessage.obtain(text));
                // The outcome is only logged, and the caller of sendTextMsg gets no result.
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        ViewUtils.showLog("message===>send success");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        ViewUtils.showLog("message===>send error " + errorCode.getMessage());
                    }
                });
            }
        });
    }

    //设置群消息免打扰
    public void setRongGroupTs(final Conversation.ConversationNotificationStatus status, final String groupId) {
        connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Applies only to GROUP conversations. Success is logged and errors are ignored.
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId, status,
                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus notificationStatus) {
                                ViewUtils.showLog("group status===>" + notificationStatus);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
            }
        });
    }
}
