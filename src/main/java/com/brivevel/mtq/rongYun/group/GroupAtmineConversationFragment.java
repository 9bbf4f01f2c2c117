/*
 * Builds the group chat's "@ me" page as a stock conversation list with two changes. Its root view
 * carries PAGE_AT_MINE, so MyTextMessageProvider posts the _2 event classes for taps inside it.
 * Its adapter keeps a message only if it is a text message that mentions the logged-in user's
 * nickname.
 */
package com.brivevel.mtq.rongYun.group;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.utils.UserUtil;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.message.TextMessage;

/**
 * 大厅群聊（@我的）：只列出内容里 @了自己昵称的文字消息
 */
public class GroupAtmineConversationFragment extends ConversationFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // MyTextMessageProvider.getPage climbs from a tapped button to this root, and the tag is
        // how it tells this page from the other two.
        view.setTag(MyTextMessageProvider.PAGE_AT_MINE);
        return view;
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context) {
            @Override
            public void add(UIMessage message) {
                // Login info is read again on every add. With no user, no app user or an empty
                // nick, every message is dropped.
                UserInfoBean userInfoBean = UserUtil.getInstance().getUserLoginInfo();
                if (userInfoBean == null || userInfoBean.getAppUser() == null
                        || TextUtils.isEmpty(userInfoBean.getAppUser().getNick())) {
                    return;
                }
                if (message.getContent() instanceof TextMessage) {
                    String content = ((TextMessage) message.getContent()).getContent();
                    // This is a plain substring test. With nick "Ann", both "hi @Ann" and "@Anna"
                    // pass, while "Ann" without the @ does not.
                    if (content != null && content.contains("@" + userInfoBean.getAppUser().getNick())) {
                        super.add(message);
                    }
                }
            }
        };
    }
}
