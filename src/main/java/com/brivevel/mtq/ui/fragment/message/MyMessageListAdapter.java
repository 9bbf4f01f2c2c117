package com.brivevel.mtq.ui.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.ui.activity.smollgroup.DestroyAfterLookMessage;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.smollgroup.RadPaperMessage;
import com.brivevel.mtq.ui.activity.smollgroup.RecommendMessage;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;
import io.rong.eventbus.EventBus;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

import java.sql.Time;
import java.util.concurrent.TimeUnit;

/**
 * Conversation list that uses the my_rc_item_conversation layout, hides a fixed set of target ids,
 * and substitutes preview text for custom message types.
 */
public class MyMessageListAdapter extends ConversationListAdapter {

    private Context context;

    LayoutInflater mInflater;

    public MyMessageListAdapter(Context context) {
        super(context);
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public void add(UIConversation uiConversation) {
        // A conversation whose target id occurs anywhere inside this fixed digit string is never
        // added. The match is by substring, not equality.
        if ("66688811177755515434757093341753231566784958292523816".contains(uiConversation.getConversationTargetId())) {

        } else {
            super.add(uiConversation);
        }
    }

    @Override
    public void add(UIConversation uiConversation, int index) {
        // This index-based overload filters the same way, so neither add path shows the hidden
        // ids.
        if ("66688811177755515434757093341753231566784958292523816".contains(uiConversation.getConversationTargetId())) {

        } else {
            super.add(uiConversation, index);
        }
    }

    @Override
    protected void bindView(View v, int position, final UIConversation data) {
        // The holder comes from the tag set in newView. Rows with no data or no holder are left as
        // they are.
        ViewHolder holder = (ViewHolder) v.getTag();


        if (data != null && holder != null) {
            if (data.isTop()) {
                holder.rl_bg.setBackgroundColor(Color.parseColor("#fafafa"));
            } else {
                holder.rl_bg.setBackgroundColor(Color.WHITE);
            }

            // The placeholder portrait depends on the type: group and discussion get the library
            // defaults, private chats pass 0, and every other type uses nodata_bg.
            int defaultId = R.mipmap.nodata_bg;
            if (data.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                defaultId = R.drawable.rc_default_group_portrait;
            } else if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                defaultId = R.drawable.rc_default_discussion_portrait;
            } else if (data.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                ViewUtils.showLog("---getHeader----");
                defaultId = 0 ;
            }

            // Gathered conversations always show the placeholder, even when an icon URL exists.
            if (data.getConversationGatherState()) {
                LoadImage.getInstance().setImageRes(context, holder.headerView
                        , defaultId);
            } else if (data.getIconUrl() != null) {
                LoadImage.getInstance().load(context, holder.headerView, data.getIconUrl()
                        , defaultId);
            } else {
                LoadImage.getInstance().setImageRes(context
                        , holder.headerView, defaultId);
            }

            holder.titleView.setText(data.getUIConversationTitle());

            // The badge appears only for REMIND_WITH_COUNTING. Other remind types hide it despite
            // unread messages, and counts above 99 show the rc_message_unread_count string instead
            // of the number.
            if (data.getUnReadMessageCount() > 0) {
                holder.unReadMsgCount.setVisibility(View.VISIBLE);
                setUnReadViewLayoutParams(holder.unReadMsgCount, data.getUnReadType());
                if (data.getUnReadType().equals(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING)) {
                    if (data.getUnReadMessageCount() > 99) {
                        holder.unReadMsgCount.setText(context.getResources().getString(R.string.rc_message_unread_count));
                    } else {
                        holder.unReadMsgCount.setText(Integer.toString(data.getUnReadMessageCount()));
                    }
                    holder.unReadMsgCount.setVisibility(View.VISIBLE);
                } else {
                    holder.unReadMsgCount.setVisibility(View.GONE);
                }
            } else {
                holder.unReadMsgCount.setVisibility(View.GONE);
            }


            if (data.getConversationType() == Conversation.ConversationType.GROUP) {
                holder.tv_is_group.setVisibility(View.VISIBLE);
            } else {
                holder.tv_is_group.setVisibility(View.GONE);
            }


            MessageContent messageContent = data.getMessageContent();
            // For burn-after-reading content, if the latest message can no longer be loaded, a
            // MessageDeleteEvent is posted for its id.
            if (messageContent != null && messageContent.isDestruct()) {
                RongIMClient.getInstance().getMessage(data.getLatestMessageId(), new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if (message == null) {
                            EventBus.getDefault().post(new Event.MessageDeleteEvent(data.getLatestMessageId()));
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            if (data.getMessageContent() != null) {
                // The time is filled in asynchronously from the message's sent time, e.g. 7 March
                // 09:05 becomes "03月07日 09:05" (kk is 1-24). A failed lookup or a sent time of 0
                // leaves the previous text.
                RongIMClient.getInstance().getMessage(data.getLatestMessageId(), new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if (message != null && message.getSentTime() > 0) {
                            Time time = new Time(message.getSentTime());
                            holder.timeView.setText(DateFormat.format("MM月dd日 kk:mm", time));
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }


            boolean isDraft = !TextUtils.isEmpty(data.getDraft());
            boolean isMention = data.getMentionedFlag();
            // A mention takes priority over a draft. The mention label is followed by the
            // conversation content, and the draft label by the draft text.
            if (isDraft || isMention) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                if (data.getMentionedFlag()) {
                    SpannableString spannableString = new SpannableString(context.getString(R.string.rc_message_content_mentioned));
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.rc_mentioned_color)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(spannableString).append(" ").append(data.getConversationContent());
                } else {
                    SpannableString spannableString = new SpannableString(context.getString(R.string.rc_message_content_draft));
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.rc_draft_color)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(spannableString).append(" ").append(data.getDraft());
                }
                AndroidEmoji.ensure(builder);
                holder.contentView.setText(builder);
            } else {


                // Content containing "[图文]" is always shown as the gift label, even when other
                // text is present.
                if (data.getConversationContent().toString().contains("[图文]")) {
                    holder.contentView.setText("礼物消息");

                } else {
                    // Empty content falls back to a fixed label for each custom message type.
                    // Notification text is rendered as HTML, and anything unrecognised gets the
                    // "no message yet" text.
                    if (TextUtils.isEmpty(data.getConversationContent())) {
                        if (data.getMessageContent() != null && data.getMessageContent() instanceof RadPaperMessage) {
                            holder.contentView.setText("有人发红包了哦！");
                        } else if (data.getMessageContent() != null && data.getMessageContent() instanceof RecommendMessage) {
                            holder.contentView.setText("群推荐");
                        } else if (data.getMessageContent() != null && data.getMessageContent() instanceof DestroyAfterLookMessage) {
                            holder.contentView.setText("闪图消息");
                        } else if (data.getMessageContent() != null && data.getMessageContent() instanceof InformationNotificationMessage) {
                            String content = ((InformationNotificationMessage) data.getMessageContent()).getMessage();
                            if (TextUtils.isEmpty(content)) {
                                holder.contentView.setText("通知消息");
                            } else {
                                holder.contentView.setText(Html.fromHtml(content));
                            }
                        } else {
                            holder.contentView.setText("暂未收到消息哦");
                        }
                    } else {
                        holder.contentView.setText(data.getConversationContent());
                    }

                }
            }


            // throttleFirst drops taps that arrive within 800 ms of the last accepted one, so a
            // quick double tap opens one screen.
            RxView.clicks(holder.headerView)
                    .throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Groups open group info. System conversations open the chat with the
                            // target id as both id and title and type "2". All others open the
                            // profile with the extra key "targeId".
                            if (data.getConversationType() == Conversation.ConversationType.GROUP) {
                                GroupInfoActivity.jump(context, data.getConversationTargetId());
                            } else if (data.getConversationType() == Conversation.ConversationType.SYSTEM) {
                                ChartNewActivity.jump(context, data.getConversationTargetId(), data.getConversationTargetId(), "2", "");
                            } else {
                                context.startActivity(new Intent(context, OtherInfoActivity.class).putExtra("targeId", data.getConversationTargetId()));
                            }

                        }
                    });
        }


    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        // The holder is stored in the tag so bindView can reuse the looked-up views.
        View result = mInflater.inflate(R.layout.my_rc_item_conversation, null);
        ViewHolder holder = new ViewHolder();
        holder.headerView = (ImageView) findViewById(result, R.id.iv_head_portrait);
        holder.titleView = (TextView) findViewById(result, R.id.tv_name);
        holder.tv_is_group = (TextView) findViewById(result, R.id.tv_is_group);
        holder.contentView = (TextView) findViewById(result, R.id.tv_content);
        holder.timeView = (TextView) findViewById(result, R.id.tv_time);
        holder.unReadMsgCount = (TextView) findViewById(result, R.id.tv_omit);
        holder.rl_bg = (RelativeLayout) findViewById(result, R.id.rc_item_conversation);
        holder.v_message_tag = findViewById(result, R.id.v_message_tag);
        result.setTag(holder);
        return result;
    }

    protected class ViewHolder {
        public ImageView headerView;
        public TextView titleView;
        public TextView tv_is_group;
        public TextView contentView;
        public TextView timeView;
        public TextView unReadMsgCount;
        public RelativeLayout rl_bg;
        public View v_message_tag;

    }
}
