/*
 * Shows every message of the group chat in a stock conversation list. Its root is tagged PAGE_ALL,
 * so taps on row buttons inside it post the plain RxATMsg, RxChehuiMsg and RxJingyanMsg events.
 */
package com.brivevel.mtq.rongYun.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.rong.imkit.fragment.ConversationFragment;

/**
 * 大厅群聊（全部消息）：PageFragment 里的会话列表，输入栏由 PageFragment 自己的代替。
 * 根布局打上页面标记，MyTextMessageProvider 据此发出对应页面的 @/撤回/禁言 消息
 */
public class GroupConversationFragment extends ConversationFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setTag(MyTextMessageProvider.PAGE_ALL);
        return view;
    }
}
