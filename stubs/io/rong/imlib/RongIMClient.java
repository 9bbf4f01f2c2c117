// Stand-in for RongCloud IM (not served by any registry here): the IM client, working on the in-process
// MessageStore instead of a server.
//
// Hooks for the app's server replacement (no RongCloud server exists here):
//  - RongIMClient.registerToken(String token, String userId): call it when the server replacement hands
//    out an IM token; connect(token, ...) accepts exactly the registered tokens (onSuccess(userId)) and
//    answers onTokenIncorrect() for any other.
//  - RongIMClient.setGroupMembers(String groupId, List<String> userIds): who gets the group's messages;
//    a group without a member list reaches everybody who opens it.
//  - RongIMClient.getInstance().insertMessage(type, targetId, senderUserId, content, callback): puts a
//    message from another user (e.g. a system notice; SYSTEM with targetId "" reaches every user).
// Messages that reach the connected user from someone else go to the receive listeners at once; those
// that reached a user while another was connected go to them when they connect.
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        PARAMETER_ERROR(1, "parameter error"),
        NOT_CONNECTED(2, "not connected"),
        TOKEN_INCORRECT(3, "token incorrect"),
        MESSAGE_NOT_FOUND(4, "message not found");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        public static ErrorCode setValue(int code) {
            for (ErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }

    private static final RongIMClient instance = new RongIMClient();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static final List<OnReceiveMessageListener> receiveListeners = new ArrayList<>();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private static String currentUserId;
    private static Context context;
    private static String appKey;

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    /** Hook for the server replacement: the token it handed to userId. */
    public static synchronized void registerToken(String token, String userId) {
        tokens.put(token, userId);
    }

    public static void setGroupMembers(String groupId, List<String> userIds) {
        MessageStore.setGroupMembers(groupId, userIds);
    }

    public static void init(Context ctx) {
        init(ctx, null);
    }

    public static void init(Context ctx, String key) {
        context = ctx == null ? null : ctx.getApplicationContext();
        appKey = key;
    }

    public static Context getContext() {
        return context;
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        String userId;
        synchronized (RongIMClient.class) {
            userId = token == null ? null : tokens.get(token);
        }
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return instance;
        }
        currentUserId = userId;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(userId);
        }
        // What reached the user while away comes to the receive listeners now, like offline messages.
        List<Message> pending = MessageStore.takeUndelivered(userId);
        for (int i = 0; i < pending.size(); i++) {
            dispatch(pending.get(i), pending.size() - 1 - i);
        }
        MessageStore.notifyChanged();
        return instance;
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(s);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        currentUserId = null;
        disconnect();
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static synchronized void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public static synchronized void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public static synchronized void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        messageTypes.put(tag != null ? tag.value() : type.getName(), type);
    }

    private boolean connected() {
        return currentUserId != null && status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /** Stores message as sent by the current user; null (after onError) when it cannot be sent. */
    private MessageStore.Record store(Message message, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || TextUtils.isEmpty(message.getTargetId())
                || message.getConversationType() == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return null;
        }
        if (!connected()) {
            if (callback != null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            }
            return null;
        }
        return MessageStore.add(message, currentUserId);
    }

    /** The server's side: a message from another user (e.g. the support agent), received like any other. */
    public static void sendFrom(String senderId, Conversation.ConversationType type, String targetId, MessageContent content) {
        deliver(MessageStore.add(Message.obtain(targetId, type, content), senderId));
    }

    /** Hands r to the receive listeners when it reaches the current user from someone else. */
    private static void deliver(MessageStore.Record r) {
        String me = currentUserId;
        if (me != null && !me.equals(r.senderId) && status == ConnectionStatusListener.ConnectionStatus.CONNECTED
                && MessageStore.viewTarget(r, me) != null) {
            MessageStore.markDelivered(me, r.id);
            dispatch(MessageStore.view(r, me), 0);
        }
        MessageStore.notifyChanged();
    }

    private static void dispatch(Message m, int left) {
        List<OnReceiveMessageListener> listeners;
        synchronized (RongIMClient.class) {
            listeners = new ArrayList<>(receiveListeners);
        }
        if (receiveListener != null) {
            receiveListener.onReceived(m, left);
        }
        for (OnReceiveMessageListener l : listeners) {
            l.onReceived(m, left);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageStore.Record r = store(message, callback);
        if (r == null) {
            return;
        }
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        deliver(r);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        MessageStore.Record r = store(message, callback);
        if (r == null) {
            return;
        }
        if (callback != null) {
            callback.onAttached(message);
            callback.onProgress(message, 100);
            callback.onSuccess(message);
        }
        deliver(r);
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                                 String pushData, SendImageMessageCallback callback) {
        sendImageMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendImageMessage(final Message message, String pushContent, String pushData, final SendImageMessageCallback callback) {
        MessageStore.Record r = store(message, callback == null ? null : new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                callback.onError(m, errorCode);
            }
        });
        if (r == null) {
            return;
        }
        if (callback != null) {
            callback.onAttached(message);
            callback.onProgress(message, 100);
            callback.onSuccess(message);
        }
        deliver(r);
    }

    /** Hook for the server replacement: stores content as sent by senderUserId to targetId. */
    public void insertMessage(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content,
                              ResultCallback<Message> callback) {
        if (type == null || content == null || TextUtils.isEmpty(senderUserId)) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        Message message = Message.obtain(targetId == null ? "" : targetId, type, content);
        MessageStore.Record r = MessageStore.add(message, senderUserId);
        if (callback != null) {
            callback.onSuccess(message);
        }
        deliver(r);
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        // Typing status is not stored; the peer's typing listener is no part of this build.
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message m = currentUserId == null ? null : MessageStore.get(currentUserId, messageId);
        if (callback != null) {
            callback.onSuccess(m);
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(MessageStore.conversations(currentUserId));
        }
    }

    /** The count newest messages of the conversation, newest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        List<Message> all = MessageStore.messages(currentUserId, type, targetId);
        Collections.reverse(all);
        List<Message> list = new ArrayList<>();
        for (Message m : all) {
            if ((oldestMessageId < 0 || m.getMessageId() < oldestMessageId) && list.size() < count) {
                list.add(m);
            }
        }
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        if (callback != null) {
            callback.onSuccess(currentUserId == null ? 0 : MessageStore.unreadCount(currentUserId, type, targetId));
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (callback != null) {
            callback.onSuccess(currentUserId == null ? 0 : MessageStore.totalUnreadCount(currentUserId));
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId != null) {
            MessageStore.markRead(currentUserId, type, targetId);
            MessageStore.notifyChanged();
        }
        if (callback != null) {
            callback.onSuccess(currentUserId != null);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        boolean done = MessageStore.remove(currentUserId, type, targetId);
        MessageStore.notifyChanged();
        if (callback != null) {
            callback.onSuccess(done);
        }
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        MessageStore.delete(currentUserId, type, targetId);
        MessageStore.notifyChanged();
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean done = currentUserId != null && messageIds != null && MessageStore.delete(currentUserId, messageIds);
        MessageStore.notifyChanged();
        if (callback != null) {
            callback.onSuccess(done);
        }
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        boolean done = currentUserId != null && MessageStore.setExtra(currentUserId, messageId, extra);
        if (callback != null) {
            if (done) {
                callback.onSuccess(true);
            } else {
                callback.onError(ErrorCode.MESSAGE_NOT_FOUND);
            }
        }
    }

    /**
     * What the IM server does when the app's backend recalls a message (e.g. a group admin's recall):
     * the message with that UId, sent by senderId, becomes a recall notice by operatorId on every side.
     */
    public static boolean recallMessageByServer(String uid, String senderId, String operatorId) {
        boolean done = senderId != null && MessageStore.replaceContent(senderId, uid, new RecallNotificationMessage(operatorId, System.currentTimeMillis(), null));
        if (done) {
            MessageStore.notifyChanged();
        }
        return done;
    }

    /** Replaces the current user's sent message by a recall notice on every side. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        RecallNotificationMessage notice = new RecallNotificationMessage(currentUserId, System.currentTimeMillis(),
                message == null ? null : message.getObjectName());
        if (currentUserId == null || message == null || !MessageStore.replaceContent(currentUserId, message.getMessageId(), notice)) {
            if (callback != null) {
                callback.onError(currentUserId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.MESSAGE_NOT_FOUND);
            }
            return;
        }
        message.setContent(notice);
        MessageStore.notifyChanged();
        if (callback != null) {
            callback.onSuccess(notice);
        }
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        MessageStore.setNotificationStatus(currentUserId, type, targetId, notificationStatus);
        if (callback != null) {
            callback.onSuccess(notificationStatus);
        }
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (callback != null) {
            callback.onSuccess(MessageStore.getNotificationStatus(currentUserId, type, targetId));
        }
    }
}
