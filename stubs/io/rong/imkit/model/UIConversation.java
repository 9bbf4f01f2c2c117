// Stand-in for RongCloud IM (not served by any registry here): a row of the conversation list.
package io.rong.imkit.model;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spannable;

import io.rong.imkit.RongContext;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class UIConversation {
    public enum UnreadRemindType {
        NO_REMIND, REMIND_ONLY, REMIND_WITH_COUNTING
    }

    private Conversation conversation;
    private String title;
    private String iconUrl;
    private Spannable content;
    private boolean gatherState;

    public static UIConversation obtain(Context context, Conversation conversation, boolean gatherState) {
        UIConversation ui = new UIConversation();
        ui.conversation = conversation;
        ui.gatherState = gatherState;
        String target = conversation.getTargetId();
        Uri portrait = null;
        ui.title = target;
        // Discussions take their title and portrait from the group cache here, while the kit looks
        // discussions up through their own discussion info.
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP
                || conversation.getConversationType() == Conversation.ConversationType.DISCUSSION) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(target);
            if (group != null) {
                ui.title = group.getName();
                portrait = group.getPortraitUri();
            }
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(target);
            if (user != null) {
                ui.title = user.getName();
                portrait = user.getPortraitUri();
            }
        }
        ui.iconUrl = portrait == null ? null : portrait.toString();
        ui.content = summary(context, conversation);
        return ui;
    }

    /** The latest message's summary from its provider, or the kit's own for the built-in bodies; never null. */
    private static Spannable summary(Context context, Conversation conversation) {
        MessageContent content = conversation.getLatestMessage();
        if (content == null) {
            return new SpannableString("");
        }
        IContainerItemProvider.MessageProvider provider = RongContext.getInstance().getMessageTemplate(content.getClass());
        CharSequence text;
        if (provider != null) {
            text = provider.getContentSummary(context, content);
        } else if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            text = "[图片]";
        } else if (content instanceof VoiceMessage) {
            text = "[语音]";
        } else if (content instanceof SightMessage) {
            text = "[小视频]";
        } else if (content instanceof LocationMessage) {
            text = "[位置]";
        } else if (content instanceof RichContentMessage) {
            text = "[图文] " + ((RichContentMessage) content).getTitle();
        } else if (content instanceof InformationNotificationMessage) {
            text = ((InformationNotificationMessage) content).getMessage();
        } else if (content instanceof RecallNotificationMessage) {
            text = "撤回了一条消息";
        } else {
            text = null;
        }
        if (text == null || text.length() == 0) {
            return new SpannableString("");
        }
        ProviderTag tag = RongContext.getInstance().getMessageProviderTag(content.getClass());
        boolean withName = tag == null || tag.showSummaryWithName();
        if (withName && conversation.getConversationType() == Conversation.ConversationType.GROUP
                && conversation.getSenderUserId() != null) {
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(conversation.getSenderUserId());
            String name = sender != null ? sender.getName() : conversation.getSenderUserId();
            return new SpannableStringBuilder(name).append(": ").append(text);
        }
        return new SpannableString(text);
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public MessageContent getMessageContent() {
        return conversation.getLatestMessage();
    }

    public Spannable getConversationContent() {
        return content;
    }

    public int getLatestMessageId() {
        return conversation.getLatestMessageId();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public String getDraft() {
        return conversation.getDraft();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Always false in this stub, whereas the kit's row reports whether the latest message
     * mentioned the current user.
     */
    public boolean getMentionedFlag() {
        return false;
    }

    public UnreadRemindType getUnReadType() {
        return conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                ? UnreadRemindType.REMIND_ONLY : UnreadRemindType.REMIND_WITH_COUNTING;
    }

    public boolean getConversationGatherState() {
        return gatherState;
    }

    public boolean isTop() {
        return conversation.isTop();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public String getConversationSenderId() {
        return conversation.getSenderUserId();
    }
}
