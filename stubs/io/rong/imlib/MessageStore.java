// Stand-in for RongCloud IM (not served by any registry here): the one in-memory message store of the
// process. Each sent message is kept once, with its sender and target (a user, a group or, for SYSTEM,
// a user or "" for everybody); every user sees it from their own side: private messages to them come
// with direction RECEIVE and targetId = the sender, group messages reach the members set with
// RongIMClient.setGroupMembers (everybody while a group has no member list). Read marks, extras,
// deletions and removed conversations are kept per user.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Unlike the RongCloud library, where each client keeps its own messages in a local database and
 * exchanges them through RongCloud's servers, this stub holds every user's messages in static
 * collections of one process, so all of it is lost when the process ends. Each user's view of a
 * message is rebuilt on every query from the one shared Record through viewTarget and view. add
 * gives each message an increasing id and a strictly increasing sent time, so two sends in the
 * same millisecond at 1000 get 1000 and 1001. A message whose tag lacks ISPERSISTED still gets an
 * id but is not kept. Per-user marks are keyed as user#id and conversation settings as
 * user|type|target.
 */
public final class MessageStore {
    static final class Record {
        int id;
        String uid;
        ConversationType type;
        String senderId;
        String targetId;
        MessageContent content;
        MessageContent receivedContent;
        String objectName;
        long sentTime;
        boolean counted;
    }

    private static final List<Record> records = new ArrayList<>();
    private static final Map<String, String> extras = new HashMap<>();
    private static final Set<String> read = new HashSet<>();
    private static final Set<String> deleted = new HashSet<>();
    private static final Map<String, Integer> removedAt = new HashMap<>();
    private static final Map<String, Conversation.ConversationNotificationStatus> notification = new HashMap<>();
    private static final Map<String, List<String>> groupMembers = new HashMap<>();
    private static final Map<String, Integer> deliveredUpTo = new HashMap<>();
    private static final List<Runnable> changeListeners = new ArrayList<>();
    private static int nextId = 1;
    private static long lastTime;

    private MessageStore() {
    }

    /** Object name from the body's @MessageTag, or its class name. */
    static String objectName(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.value() : content.getClass().getName();
    }

    private static int flag(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.flag() : MessageTag.ISPERSISTED | MessageTag.ISCOUNTED;
    }

    /**
     * Takes message (targetId, type, content) as sent by senderId, fills in its id, sender, direction
     * SEND, time and object name, and keeps it when its tag says ISPERSISTED.
     */
    static synchronized Record add(Message message, String senderId) {
        Record r = new Record();
        r.id = nextId++;
        long now = System.currentTimeMillis();
        r.sentTime = now > lastTime ? now : lastTime + 1;
        lastTime = r.sentTime;
        r.uid = senderId + "-" + r.id + "-" + r.sentTime;
        r.type = message.getConversationType();
        r.senderId = senderId;
        r.targetId = message.getTargetId() == null ? "" : message.getTargetId();
        r.content = message.getContent();
        r.objectName = objectName(r.content);
        int flag = flag(r.content);
        r.counted = (flag & MessageTag.ISCOUNTED) != 0;
        if ((flag & MessageTag.ISPERSISTED) != 0) {
            records.add(r);
        }
        message.setMessageId(r.id);
        message.setSenderUserId(senderId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(r.sentTime);
        message.setReceivedTime(r.sentTime);
        message.setUId(r.uid);
        message.setObjectName(r.objectName);
        return r;
    }

    private static boolean isGroupType(ConversationType type) {
        return type == ConversationType.GROUP || type == ConversationType.DISCUSSION || type == ConversationType.CHATROOM;
    }

    /** The conversation target of r as user sees it, or null when r does not reach user. */
    static synchronized String viewTarget(Record r, String user) {
        if (user == null) {
            return null;
        }
        boolean mine = user.equals(r.senderId);
        if (isGroupType(r.type)) {
            List<String> members = groupMembers.get(r.targetId);
            return mine || members == null || members.contains(user) ? r.targetId : null;
        }
        if (mine) {
            return r.targetId;
        }
        if (user.equals(r.targetId) || (r.type == ConversationType.SYSTEM && TextUtils.isEmpty(r.targetId))) {
            return r.senderId;
        }
        return null;
    }

    /** r as user sees it; the receiving side gets its own copy of the body, rebuilt from encode(). */
    static synchronized Message view(Record r, String user) {
        Message m = new Message();
        m.setConversationType(r.type);
        m.setTargetId(viewTarget(r, user));
        m.setMessageId(r.id);
        m.setSenderUserId(r.senderId);
        m.setSentTime(r.sentTime);
        m.setReceivedTime(r.sentTime);
        m.setUId(r.uid);
        m.setObjectName(r.objectName);
        m.setExtra(extras.get(key(user, r.id)));
        if (r.senderId.equals(user)) {
            m.setMessageDirection(Message.MessageDirection.SEND);
            m.setContent(r.content);
            m.setRead(true);
        } else {
            if (r.receivedContent == null) {
                r.receivedContent = copyOf(r.content);
            }
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setContent(r.receivedContent);
            m.setRead(read.contains(key(user, r.id)));
        }
        return m;
    }

    private static MessageContent copyOf(MessageContent content) {
        byte[] data = content.encode();
        if (data == null) {
            return content;
        }
        try {
            Constructor<? extends MessageContent> c = content.getClass().getDeclaredConstructor(byte[].class);
            c.setAccessible(true);
            MessageContent copy = c.newInstance(data);
            copy.setDestruct(content.isDestruct());
            return copy;
        } catch (Exception e) {
            return content;
        }
    }

    private static String key(String user, int id) {
        return user + "#" + id;
    }

    private static String convKey(String user, ConversationType type, String target) {
        return user + "|" + type.getValue() + "|" + target;
    }

    private static boolean visible(Record r, String user) {
        return viewTarget(r, user) != null && !deleted.contains(key(user, r.id));
    }

    private static boolean unread(Record r, String user) {
        return r.counted && !r.senderId.equals(user) && !read.contains(key(user, r.id));
    }

    private static boolean inConversation(Record r, String user, ConversationType type, String target) {
        return r.type == type && visible(r, user) && viewTarget(r, user).equals(target);
    }

    /** The messages of one conversation, oldest first. */
    static synchronized List<Message> messages(String user, ConversationType type, String target) {
        List<Message> list = new ArrayList<>();
        for (Record r : records) {
            if (inConversation(r, user, type, target)) {
                list.add(view(r, user));
            }
        }
        return list;
    }

    static synchronized Message get(String user, int id) {
        for (Record r : records) {
            if (r.id == id && visible(r, user)) {
                return view(r, user);
            }
        }
        return null;
    }

    /** The user's conversations, newest first. */
    static synchronized List<Conversation> conversations(String user) {
        Map<String, Conversation> map = new LinkedHashMap<>();
        for (Record r : records) {
            if (!visible(r, user)) {
                continue;
            }
            String target = viewTarget(r, user);
            String k = convKey(user, r.type, target);
            Conversation c = map.get(k);
            if (c == null) {
                c = Conversation.obtain(r.type, target, target);
                c.setNotificationStatus(getNotificationStatus(user, r.type, target));
                map.put(k, c);
            }
            c.setLatestMessage(view(r, user).getContent());
            c.setLatestMessageId(r.id);
            c.setObjectName(r.objectName);
            c.setSenderUserId(r.senderId);
            c.setSentTime(r.sentTime);
            c.setReceivedTime(r.sentTime);
            if (unread(r, user)) {
                c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            }
        }
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Conversation> e : map.entrySet()) {
            Integer removed = removedAt.get(e.getKey());
            if (removed == null || e.getValue().getLatestMessageId() > removed) {
                list.add(e.getValue());
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Integer.compare(b.getLatestMessageId(), a.getLatestMessageId());
            }
        });
        return list;
    }

    static synchronized int unreadCount(String user, ConversationType type, String target) {
        int count = 0;
        for (Record r : records) {
            if (inConversation(r, user, type, target) && unread(r, user)) {
                count++;
            }
        }
        return count;
    }

    static synchronized int totalUnreadCount(String user) {
        int count = 0;
        for (Record r : records) {
            if (visible(r, user) && unread(r, user)) {
                count++;
            }
        }
        return count;
    }

    static synchronized void markRead(String user, ConversationType type, String target) {
        for (Record r : records) {
            if (inConversation(r, user, type, target)) {
                read.add(key(user, r.id));
            }
        }
    }

    static synchronized boolean delete(String user, ConversationType type, String target) {
        boolean any = false;
        for (Record r : records) {
            if (inConversation(r, user, type, target)) {
                deleted.add(key(user, r.id));
                any = true;
            }
        }
        return any;
    }

    static synchronized boolean delete(String user, int[] ids) {
        boolean any = false;
        for (Record r : records) {
            for (int id : ids) {
                if (r.id == id && visible(r, user)) {
                    deleted.add(key(user, r.id));
                    any = true;
                }
            }
        }
        return any;
    }

    /** Hides the conversation from the user's list until a newer message arrives in it. */
    static synchronized boolean remove(String user, ConversationType type, String target) {
        int latest = 0;
        for (Record r : records) {
            if (inConversation(r, user, type, target)) {
                latest = r.id;
            }
        }
        removedAt.put(convKey(user, type, target), latest);
        return true;
    }

    /** The messages from others that reached user since their last delivery, oldest first; marks them delivered. */
    static synchronized List<Message> takeUndelivered(String user) {
        Integer mark = deliveredUpTo.get(user);
        List<Message> list = new ArrayList<>();
        for (Record r : records) {
            if ((mark == null || r.id > mark) && !r.senderId.equals(user) && visible(r, user)) {
                list.add(view(r, user));
            }
        }
        deliveredUpTo.put(user, nextId - 1);
        return list;
    }

    static synchronized void markDelivered(String user, int id) {
        Integer mark = deliveredUpTo.get(user);
        if (mark == null || mark < id) {
            deliveredUpTo.put(user, id);
        }
    }

    static synchronized boolean setExtra(String user, int id, String extra) {
        for (Record r : records) {
            if (r.id == id && visible(r, user)) {
                extras.put(key(user, id), extra);
                return true;
            }
        }
        return false;
    }

    /** Replaces the body of message id (sent by user) by content, for every side. */
    static synchronized boolean replaceContent(String user, int id, MessageContent content) {
        for (Record r : records) {
            if (r.id == id && r.senderId.equals(user)) {
                r.content = content;
                r.receivedContent = null;
                r.objectName = objectName(content);
                r.counted = false;
                return true;
            }
        }
        return false;
    }

    /** The same, for the message with that UId. */
    static synchronized boolean replaceContent(String user, String uid, MessageContent content) {
        for (Record r : records) {
            if (r.uid != null && r.uid.equals(uid)) {
                return replaceContent(user, r.id, content);
            }
        }
        return false;
    }

    static synchronized void setGroupMembers(String groupId, List<String> userIds) {
        if (userIds == null) {
            groupMembers.remove(groupId);
        } else {
            groupMembers.put(groupId, new ArrayList<>(userIds));
        }
    }

    static synchronized void setNotificationStatus(String user, ConversationType type, String target, Conversation.ConversationNotificationStatus status) {
        notification.put(convKey(user, type, target), status);
    }

    static synchronized Conversation.ConversationNotificationStatus getNotificationStatus(String user, ConversationType type, String target) {
        Conversation.ConversationNotificationStatus status = notification.get(convKey(user, type, target));
        return status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status;
    }

    /** Forgets every message and mark (a fresh IM server, as the server replacement starts fresh). */
    public static synchronized void clear() {
        records.clear();
        extras.clear();
        read.clear();
        deleted.clear();
        removedAt.clear();
        groupMembers.clear();
        deliveredUpTo.clear();
        changeListeners.clear();
    }

    /** Views that show the store (conversation and list fragments) refresh through these. */
    public static synchronized void addChangeListener(Runnable listener) {
        if (!changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public static synchronized void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    /** Runs the change listeners on the main thread. */
    public static void notifyChanged() {
        final List<Runnable> copy;
        synchronized (MessageStore.class) {
            copy = new ArrayList<>(changeListeners);
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                for (Runnable listener : copy) {
                    listener.run();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
