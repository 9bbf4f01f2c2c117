// Stand-in for RongCloud IM (not served by any registry here): the conversation view: the store's
// messages of the conversation named by the Uri (setUri, else the activity's intent data
// rong://<package>/conversation/<type>?targetId=..) above a RongExtension input bar. It reloads when
// the store changes and when a Message, UIMessage or MessageDeleteEvent is posted on the kit's EventBus,
// and marks the conversation read while shown.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.eventbus.EventBus;
import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment implements IExtensionClickListener {
    private Uri mUri;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private ListView mList;
    private MessageListAdapter mAdapter;
    private RongExtension mExtension;
    private final Runnable mRefresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    public void setUri(Uri uri) {
        mUri = uri;
        mConversationType = null;
        mTargetId = null;
        if (uri != null) {
            String type = uri.getLastPathSegment();
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase(type)) {
                    mConversationType = t;
                }
            }
            mTargetId = uri.getQueryParameter("targetId");
        }
        if (mExtension != null) {
            mExtension.setConversation(mConversationType, mTargetId);
        }
        refresh();
    }

    public Uri getUri() {
        return mUri;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Builds the screen in code instead of inflating the kit's conversation layout, so the
        // only kit resource it looks up is the rc_extension id below.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new ListView(context);
        mList.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mList.setStackFromBottom(true);
        mList.setDivider(null);
        mAdapter = onResolveAdapter(context);
        mList.setAdapter(mAdapter);
        mExtension = new RongExtension(context);
        int extensionId = context.getResources().getIdentifier("rc_extension", "id", context.getPackageName());
        if (extensionId != 0) {
            mExtension.setId(extensionId);
        }
        mExtension.setFragment(this);
        mExtension.setExtensionClickListener(this);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(mExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mUri == null && getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getData() != null) {
            setUri(getActivity().getIntent().getData());
        } else {
            mExtension.setConversation(mConversationType, mTargetId);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageStore.addChangeListener(mRefresher);
        EventBus.getDefault().register(this);
        refresh();
    }

    @Override
    public void onPause() {
        MessageStore.removeChangeListener(mRefresher);
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /** Reloads the conversation's messages, oldest first, and marks them read. */
    private void refresh() {
        if (mAdapter == null || mConversationType == null || TextUtils.isEmpty(mTargetId)) {
            return;
        }
        // Fetches the whole stored history in one call (count Integer.MAX_VALUE) and rebuilds the
        // adapter on every reload, while the kit's own view loads older messages page by page as
        // the list is scrolled up.
        RongIMClient.getInstance().getLatestMessages(mConversationType, mTargetId, Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                mAdapter.removeAll();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    mAdapter.add(UIMessage.obtain(messages.get(i)));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        RongIMClient.getInstance().getUnreadCount(mConversationType, mTargetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (count > 0) {
                    RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void onEvent(Message message) {
        refresh();
    }

    public void onEvent(UIMessage message) {
        refresh();
    }

    public void onEvent(Event.MessageDeleteEvent event) {
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mExtension == null || !mExtension.onActivityPluginResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mExtension == null || !mExtension.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Sends the typed text as a TextMessage to this conversation. */
    @Override
    public void onSendToggleClick(View v, String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()) || mConversationType == null || TextUtils.isEmpty(mTargetId)) {
            return;
        }
        RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text)), null, null, null);
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
    }

    @Override
    public void onEditTextClick(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
