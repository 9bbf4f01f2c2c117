/*
 * Builds the group chat's "my sent" page. Its root is tagged PAGE_MY_SEND, so row buttons post the
 * _3 event classes, and its adapter admits only messages whose sender is the current user.
 */
package com.brivevel.mtq.rongYun.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * 大厅群聊（我发的）：只列出自己发出的消息
 */
public class GroupMySendConversationFragment extends ConversationFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setTag(MyTextMessageProvider.PAGE_MY_SEND);
        return view;
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context) {
            @Override
            public void add(UIMessage message) {
                // With no logged-in id nothing is added. Otherwise a message is kept only when its
                // sender id equals the current user's.
                String myId = RongIM.getInstance().getCurrentUserId();
                if (myId != null && myId.equals(message.getSenderUserId())) {
                    super.add(message);
                }
            }
        };
    }
}
