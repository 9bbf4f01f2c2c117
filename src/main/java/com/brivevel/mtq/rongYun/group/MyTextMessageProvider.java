/*
 * Draws each text message as a vertical stack: an info line, the linkified text, and a row of @TA,
 * recall and mute buttons. bindView parses a group message's pipe-separated extra into the info
 * line. It decides which buttons show from the sender and a per-group admin preference, then binds
 * click listeners. On a tap, each listener asks getPage which of the three
 * Group*ConversationFragment pages holds the row. It then posts the matching event class, wrapped
 * in an RxMsg, on RxBus.
 */
package com.brivevel.mtq.rongYun.group;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivevel.mtq.rx.RxATMsg;
import com.brivevel.mtq.rx.RxATMsg_2;
import com.brivevel.mtq.rx.RxATMsg_3;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxChehuiMsg;
import com.brivevel.mtq.rx.RxChehuiMsg_2;
import com.brivevel.mtq.rx.RxChehuiMsg_3;
import com.brivevel.mtq.rx.RxJingyanMsg;
import com.brivevel.mtq.rx.RxJingyanMsg_2;
import com.brivevel.mtq.rx.RxJingyanMsg_3;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.SharePrefenceUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 文字消息。群聊里按 extra（vipState|sex|age|霸屏|管理员|...|vipLv|...）显示性别年龄、vip、管理员，
 * 别人的消息可点 @TA；本群管理员（IS_GROUP_MANAGER+群id 为 "1"）还可撤回、禁言。
 * 点击按消息所在页面（Group*ConversationFragment 根布局的标记）在 RxBus 发出 RxATMsg / RxChehuiMsg / RxJingyanMsg
 * 或其 _2（@我的）、_3（我发的）
 */
@ProviderTag(messageContent = TextMessage.class)
public class MyTextMessageProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    /**
     * These are the root-view tags set by the three group fragments. getPage recognizes only these
     * exact strings and skips any other tag, including the ViewHolder set on each row.
     */
    public static final String PAGE_ALL = "group_page_1";
    public static final String PAGE_AT_MINE = "group_page_2";
    public static final String PAGE_MY_SEND = "group_page_3";

    /**
     * Per-row view references are stored as the row's tag in newView and read back in bindView.
     * This lets a recycled row be rebound without lookups.
     */
    class ViewHolder {
        TextView info;
        TextView message;
        LinearLayout actions;
        TextView at;
        TextView chehui;
        TextView jingyan;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // The row is built in code: info line on top, then the message text, then a horizontal bar
        // holding all three buttons. bindView only toggles their visibility.
        int pad = dp(context, 8);
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        ViewHolder holder = new ViewHolder();
        holder.info = new TextView(context);
        holder.info.setTextSize(11);
        holder.info.setTextColor(Color.GRAY);
        holder.message = new AutoLinkTextView(context);
        holder.message.setId(android.R.id.text1);
        holder.message.setPadding(pad, pad, pad, pad);
        holder.message.setTextColor(Color.BLACK);
        holder.actions = new LinearLayout(context);
        holder.actions.setOrientation(LinearLayout.HORIZONTAL);
        holder.at = action(context, "@TA");
        holder.chehui = action(context, "撤回");
        holder.jingyan = action(context, "禁言");
        holder.actions.addView(holder.at);
        holder.actions.addView(holder.chehui);
        holder.actions.addView(holder.jingyan);
        view.addView(holder.info);
        view.addView(holder.message);
        view.addView(holder.actions);
        view.setTag(holder);
        return view;
    }

    /**
     * Makes one pink 12sp action label with 8dp side padding. Its click handler is attached later,
     * in bindView.
     */
    private TextView action(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#FF6A8B"));
        textView.setPadding(dp(context, 8), 0, dp(context, 8), 0);
        return textView;
    }

    @Override
    public void bindView(View v, int position, final TextMessage content, final UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The text is set before Linkify runs, so web URLs in it become clickable spans. Other
        // link kinds stay plain text.
        holder.message.setText(content.getContent());
        Linkify.addLinks(holder.message, Linkify.WEB_URLS);

        String[] extra = null;
        // Extra is parsed only for group conversations, and only when it contains at least one
        // "|". In every other case the info line is hidden.
        if (message.getConversationType() == Conversation.ConversationType.GROUP
                && content.getExtra() != null && content.getExtra().contains("|")) {
            // String.split drops trailing empty fields, so "2|1|25||" yields three items. The
            // later length checks then treat the missing fields as absent.
            extra = content.getExtra().split("\\|");
        }
        // Needs at least the sex and age fields. Example: "2|1|25|0|1|x|x|x|5" gives "♂25  vip5
        // 管理员", and "0|2|30" gives "♀30". Any sex value other than "1", including an empty one,
        // shows ♀.
        if (extra != null && extra.length > 2) {
            // sex "1" 为男
            String info = ("1".equals(extra[1]) ? "♂" : "♀") + extra[2];
            // vipState above 1 is a VIP, as the rest of the app reads it
            if (extra.length > 8 && parseIntOr(extra[0], 0) > 1) {
                // A vipState that is not a number counts as 0 through parseIntOr, so no vip label
                // is added.
                info += "  vip" + extra[8];
            }
            if (extra.length > 4 && "1".equals(extra[4])) {
                info += "  管理员";
            }
            holder.info.setText(info);
            holder.info.setVisibility(View.VISIBLE);
        } else {
            holder.info.setVisibility(View.GONE);
        }

        // Outside group chats the action bar is hidden and no listeners are bound, so none of the
        // buttons can be tapped there.
        if (message.getConversationType() != Conversation.ConversationType.GROUP) {
            holder.actions.setVisibility(View.GONE);
            return;
        }
        String myId = RongIM.getInstance().getCurrentUserId();
        boolean isMine = myId != null && myId.equals(message.getSenderUserId());
        // Admin rights come from a locally saved preference keyed by "IS_GROUP_MANAGER" plus this
        // group's id. Only the value "1" counts, and it is read at bind time, so a change shows on
        // the next bind.
        boolean isManager = "1".equals(SharePrefenceUtils.getString(v.getContext(), "IS_GROUP_MANAGER" + message.getTargetId()));
        // Resulting buttons: an own message as non-admin hides the whole bar, and an own message
        // as admin shows recall only. Someone else's message as admin shows all three, and as
        // non-admin shows @TA only.
        holder.at.setVisibility(isMine ? View.GONE : View.VISIBLE);
        holder.chehui.setVisibility(isManager ? View.VISIBLE : View.GONE);
        holder.jingyan.setVisibility(isManager && !isMine ? View.VISIBLE : View.GONE);
        holder.actions.setVisibility(isMine && !isManager ? View.GONE : View.VISIBLE);

        // The name is computed once per bind and captured by all three listeners. Each tap
        // therefore sends the name as it was when the row was bound.
        final String name = getName(message);
        // 霸屏消息的撤回会在群里公告
        final int isBaping = extra != null && extra.length > 3 && "1".equals(extra[3]) ? 1 : 0;
        // getPage runs at tap time, not bind time, so it uses the row's current place in the view
        // tree. Every branch sends tag 2; only the event class differs by page.
        holder.at.setOnClickListener(view -> {
            String page = getPage(view);
            RxMsg rxMsg = new RxMsg();
            if (PAGE_AT_MINE.equals(page)) {
                RxATMsg_2 atMsg = new RxATMsg_2();
                atMsg.setName(name);
                atMsg.setTag(2);
                rxMsg.setT(atMsg);
            } else if (PAGE_MY_SEND.equals(page)) {
                RxATMsg_3 atMsg = new RxATMsg_3();
                atMsg.setName(name);
                atMsg.setTag(2);
                rxMsg.setT(atMsg);
            } else {
                RxATMsg atMsg = new RxATMsg();
                atMsg.setName(name);
                atMsg.setTag(2);
                rxMsg.setT(atMsg);
            }
            RxBus.getInstance().post(rxMsg);
        });
        // Each branch copies the same six values. isManager receives the extra[3] flag computed
        // above, and the sent time is turned into a decimal string.
        holder.chehui.setOnClickListener(view -> {
            String page = getPage(view);
            RxMsg rxMsg = new RxMsg();
            if (PAGE_AT_MINE.equals(page)) {
                RxChehuiMsg_2 chehuiMsg = new RxChehuiMsg_2();
                chehuiMsg.setUser_id(message.getSenderUserId());
                chehuiMsg.setUser_name(name);
                chehuiMsg.setContent(content.getContent());
                chehuiMsg.setSendTime("" + message.getSentTime());
                chehuiMsg.setMsgUid(message.getUId());
                chehuiMsg.setIsManager(isBaping);
                rxMsg.setT(chehuiMsg);
            } else if (PAGE_MY_SEND.equals(page)) {
                RxChehuiMsg_3 chehuiMsg = new RxChehuiMsg_3();
                chehuiMsg.setUser_id(message.getSenderUserId());
                chehuiMsg.setUser_name(name);
                chehuiMsg.setContent(content.getContent());
                chehuiMsg.setSendTime("" + message.getSentTime());
                chehuiMsg.setMsgUid(message.getUId());
                chehuiMsg.setIsManager(isBaping);
                rxMsg.setT(chehuiMsg);
            } else {
                RxChehuiMsg chehuiMsg = new RxChehuiMsg();
                chehuiMsg.setUser_id(message.getSenderUserId());
                chehuiMsg.setUser_name(name);
                chehuiMsg.setContent(content.getContent());
                chehuiMsg.setSendTime("" + message.getSentTime());
                chehuiMsg.setMsgUid(message.getUId());
                chehuiMsg.setIsManager(isBaping);
                rxMsg.setT(chehuiMsg);
            }
            RxBus.getInstance().post(rxMsg);
        });
        // Mute events carry only the sender id, the name and the text; they have no time, UID or
        // flag.
        holder.jingyan.setOnClickListener(view -> {
            String page = getPage(view);
            RxMsg rxMsg = new RxMsg();
            if (PAGE_AT_MINE.equals(page)) {
                RxJingyanMsg_2 jingyanMsg = new RxJingyanMsg_2();
                jingyanMsg.setUser_id(message.getSenderUserId());
                jingyanMsg.setUser_name(name);
                jingyanMsg.setContent(content.getContent());
                rxMsg.setT(jingyanMsg);
            } else if (PAGE_MY_SEND.equals(page)) {
                RxJingyanMsg_3 jingyanMsg = new RxJingyanMsg_3();
                jingyanMsg.setUser_id(message.getSenderUserId());
                jingyanMsg.setUser_name(name);
                jingyanMsg.setContent(content.getContent());
                rxMsg.setT(jingyanMsg);
            } else {
                RxJingyanMsg jingyanMsg = new RxJingyanMsg();
                jingyanMsg.setUser_id(message.getSenderUserId());
                jingyanMsg.setUser_name(name);
                jingyanMsg.setContent(content.getContent());
                rxMsg.setT(jingyanMsg);
            }
            RxBus.getInstance().post(rxMsg);
        });
    }

    //发送人昵称：用户缓存，其次消息带的用户信息
    private String getName(UIMessage message) {
        UserInfo userInfo = message.getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
            return userInfo.getName();
        }
        // When there is no user info or the name is empty, the raw sender id is shown and sent
        // instead.
        return message.getSenderUserId();
    }

    //向上找 Group*ConversationFragment 的页面标记，找不到按全部消息页
    static String getPage(View view) {
        // Starts at the button's parent and climbs while each parent is a View. The first ancestor
        // tagged with one of the three page strings wins. A row not inside a tagged fragment, or
        // already detached, falls back to PAGE_ALL.
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            Object tag = ((View) parent).getTag();
            if (PAGE_ALL.equals(tag) || PAGE_AT_MINE.equals(tag) || PAGE_MY_SEND.equals(tag)) {
                return (String) tag;
            }
            parent = parent.getParent();
        }
        return PAGE_ALL;
    }

    /**
     * Returns def for any text that Integer.parseInt rejects, such as "" or "vip". A null string
     * also ends here, because parseInt throws NumberFormatException for null.
     */
    private static int parseIntOr(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Converts dp to pixels, rounded to nearest. For example, 8dp at density 1.33 is 10.64 + 0.5,
     * which truncates to 11.
     */
    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        // A null text gives an empty summary instead of failing.
        return new SpannableString(data.getContent() == null ? "" : data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
