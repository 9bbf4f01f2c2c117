// Stand-in for RongCloud IM (not served by any registry here): the conversation view's adapter. Each row
// has the sender's portrait (id rc_left for others, rc_right for one's own) and name and a body drawn by
// the MessageProvider registered for the body's class (RongIM.registerMessageTemplate), else by a plain
// row (text in an AutoLinkTextView with id android.R.id.text1, pictures as an image, other bodies as
// their summary); a text sits in a bubble. Clicks go first to RongIM's ConversationClickListener, then
// to the provider.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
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

/**
 * Unlike RongCloud's adapter, which inflates an XML row layout, this stub builds each row in code:
 * a horizontal line holding a portrait on each side and a column of name and body. The body is
 * drawn by the registered provider or, failing that, by plainBody, which renders text, pictures
 * and a few other kinds as fixed text summaries. Text bodies get a flat background colour in
 * bindView.
 */
public class MessageListAdapter extends BaseAdapter<UIMessage> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    private static class Holder {
        LinearLayout line;
        ImageView leftPortrait;
        ImageView rightPortrait;
        LinearLayout column;
        TextView name;
        FrameLayout body;
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        int pad = ConversationListAdapter.dp(context, 8);
        int size = ConversationListAdapter.dp(context, 40);
        Holder holder = new Holder();
        holder.line = new LinearLayout(context);
        holder.line.setOrientation(LinearLayout.HORIZONTAL);
        holder.line.setPadding(pad, pad, pad, pad);
        holder.leftPortrait = new ImageView(context);
        holder.rightPortrait = new ImageView(context);
        holder.leftPortrait.setId(context.getResources().getIdentifier("rc_left", "id", context.getPackageName()));
        holder.rightPortrait.setId(context.getResources().getIdentifier("rc_right", "id", context.getPackageName()));
        holder.column = new LinearLayout(context);
        holder.column.setOrientation(LinearLayout.VERTICAL);
        holder.column.setPadding(pad, 0, pad, 0);
        holder.name = new TextView(context);
        holder.name.setTextSize(12);
        holder.body = new FrameLayout(context);
        holder.column.addView(holder.name);
        holder.column.addView(holder.body);
        holder.line.addView(holder.leftPortrait, new LinearLayout.LayoutParams(size, size));
        holder.line.addView(holder.column, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.line.addView(holder.rightPortrait, new LinearLayout.LayoutParams(size, size));
        holder.line.setTag(holder);
        return holder.line;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindView(View v, final int position, final UIMessage data) {
        final Holder holder = (Holder) v.getTag();
        if (holder == null || data == null) {
            return;
        }
        final Context context = v.getContext();
        MessageContent content = data.getContent();
        final IContainerItemProvider.MessageProvider provider = content == null ? null
                : RongContext.getInstance().getMessageTemplate(content.getClass());
        ProviderTag tag = content == null ? null : RongContext.getInstance().getMessageProviderTag(content.getClass());
        boolean center = tag != null ? tag.centerInHorizontal() : content instanceof InformationNotificationMessage
                || content instanceof RecallNotificationMessage;
        boolean showPortrait = !center && (tag == null || tag.showPortrait());
        boolean send = data.getMessageDirection() == Message.MessageDirection.SEND;

        final UserInfo user = data.getUserInfo();
        holder.line.setGravity(center ? Gravity.CENTER_HORIZONTAL : (send ? Gravity.END : Gravity.START));
        holder.column.setGravity(send ? Gravity.END : Gravity.START);
        holder.leftPortrait.setVisibility(showPortrait && !send ? View.VISIBLE : View.GONE);
        holder.rightPortrait.setVisibility(showPortrait && send ? View.VISIBLE : View.GONE);
        ImageView portrait = send ? holder.rightPortrait : holder.leftPortrait;
        if (showPortrait) {
            if (user != null && user.getPortraitUri() != null) {
                Glide.with(context).load(user.getPortraitUri()).into(portrait);
            } else {
                portrait.setImageResource(android.R.drawable.sym_def_app_icon);
            }
            portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RongIM.ConversationClickListener listener = RongContext.getInstance().getConversationClickListener();
                    if (listener != null) {
                        UserInfo clicked = user != null ? user : new UserInfo(data.getSenderUserId(), data.getSenderUserId(), null);
                        listener.onUserPortraitClick(context, data.getConversationType(), clicked, data.getSenderUserId());
                    }
                }
            });
        }
        boolean showName = showPortrait && !send && data.getConversationType() != Conversation.ConversationType.PRIVATE;
        holder.name.setVisibility(showName ? View.VISIBLE : View.GONE);
        holder.name.setText(user != null ? user.getName() : data.getSenderUserId());

        holder.body.removeAllViews();
        final View bodyView;
        if (provider != null) {
            bodyView = provider.newView(context, holder.body);
            holder.body.addView(bodyView);
            provider.bindView(bodyView, position, data);
        } else {
            bodyView = plainBody(context, data);
            holder.body.addView(bodyView);
        }
        // the sender's bubble is coloured, the other's grey (own texts may be drawn white)
        View bubble = bodyView.findViewById(android.R.id.text1);
        if (bubble != null && !center) {
            bubble.setBackgroundColor(send ? 0xFFFF6F61 : 0xFFF4F4F4);
        }
        bodyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RongIM.ConversationClickListener listener = RongContext.getInstance().getConversationClickListener();
                if ((listener == null || !listener.onMessageClick(context, view, data.getMessage())) && provider != null) {
                    provider.onItemClick(view, position, data.getContent(), data);
                }
            }
        });
        bodyView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                RongIM.ConversationClickListener listener = RongContext.getInstance().getConversationClickListener();
                if ((listener == null || !listener.onMessageLongClick(context, view, data.getMessage())) && provider != null) {
                    provider.onItemLongClick(view, position, data.getContent(), data);
                }
                return true;
            }
        });
    }

    private View plainBody(final Context context, final UIMessage data) {
        MessageContent content = data.getContent();
        int pad = ConversationListAdapter.dp(context, 8);
        if (content instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) content;
            ImageView view = new ImageView(context);
            int size = ConversationListAdapter.dp(context, 120);
            view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(image.getThumUri() != null ? image.getThumUri() : image.getMediaUrl()).into(view);
            return view;
        }
        AutoLinkTextView text = new AutoLinkTextView(context);
        text.setId(android.R.id.text1);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(Color.BLACK);
        if (content instanceof TextMessage) {
            text.setText(((TextMessage) content).getContent());
            linkify(context, text, data.getMessage());
        } else if (content instanceof InformationNotificationMessage) {
            text.setText(((InformationNotificationMessage) content).getMessage());
            text.setTextColor(Color.GRAY);
        } else if (content instanceof RecallNotificationMessage) {
            text.setText("撤回了一条消息");
            text.setTextColor(Color.GRAY);
        } else if (content instanceof RichContentMessage) {
            text.setText(((RichContentMessage) content).getTitle() + "\n" + ((RichContentMessage) content).getContent());
        } else if (content instanceof LocationMessage) {
            text.setText("[位置] " + ((LocationMessage) content).getPoi());
        } else if (content instanceof VoiceMessage) {
            text.setText("[语音] " + ((VoiceMessage) content).getDuration() + "\"");
        } else if (content instanceof SightMessage) {
            text.setText("[小视频] " + ((SightMessage) content).getDuration() + "\"");
        } else {
            text.setText(content == null ? "" : "[" + content.getClass().getSimpleName() + "]");
        }
        return text;
    }

    /** Web links in the text go to ConversationClickListener.onMessageLinkClick, else open as links. */
    private void linkify(final Context context, TextView text, final Message message) {
        if (!Linkify.addLinks(text, Linkify.WEB_URLS)) {
            return;
        }
        SpannableString spannable = new SpannableString(text.getText());
        for (final URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    RongIM.ConversationClickListener listener = RongContext.getInstance().getConversationClickListener();
                    if (listener == null || !listener.onMessageLinkClick(context, span.getURL(), message)) {
                        span.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(spannable);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
