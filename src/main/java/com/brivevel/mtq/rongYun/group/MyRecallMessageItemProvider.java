/*
 * Renders a recalled message as a centered line of gray 12sp text with no portrait. bindView picks
 * the wording by comparing the recall's operator with the current user and with the original
 * sender. The list summary is a fixed phrase without any name.
 */
package com.brivevel.mtq.rongYun.group;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

/**
 * 撤回后的消息：居中一行灰字，不显示头像和名字；管理员撤回别人的消息时写"管理员"
 */
@ProviderTag(messageContent = RecallNotificationMessage.class, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MyRecallMessageItemProvider extends IContainerItemProvider.MessageProvider<RecallNotificationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView view = new TextView(context);
        view.setTextSize(12);
        view.setTextColor(Color.GRAY);
        // Converts 6dp to pixels rounded to nearest: at density 1.33 that is 7.98 + 0.5, giving 8.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density + 0.5f);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    public void bindView(View v, int position, RecallNotificationMessage content, UIMessage message) {
        ((TextView) v).setText(getText(content, message));
    }

    /**
     * The checks run in order. If the operator is me, the text reads "you"; if an operator is set
     * but differs from the sender, it reads admin; otherwise it uses the sender's display name,
     * falling back to the sender id. Example: operator A recalls sender B's message while C is
     * logged in, which gives the admin text. A null operator id always reaches the name branch.
     */
    private String getText(RecallNotificationMessage content, UIMessage message) {
        String operatorId = content.getOperatorId();
        String myId = RongIM.getInstance().getCurrentUserId();
        if (operatorId != null && operatorId.equals(myId)) {
            return "你撤回了一条消息";
        }
        if (operatorId != null && !operatorId.equals(message.getSenderUserId())) {
            return "管理员撤回了一条消息";
        }
        UserInfo userInfo = message.getUserInfo();
        String name = userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : message.getSenderUserId();
        return name + "撤回了一条消息";
    }

    @Override
    public Spannable getContentSummary(RecallNotificationMessage data) {
        // The summary never includes a name, which matches showSummaryWithName = false on the
        // class tag.
        return new SpannableString("撤回了一条消息");
    }

    @Override
    public void onItemClick(View view, int position, RecallNotificationMessage content, UIMessage message) {
    }
}
