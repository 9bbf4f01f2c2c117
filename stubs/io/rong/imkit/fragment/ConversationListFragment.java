// Stand-in for RongCloud IM (not served by any registry here): the list of the current user's
// conversations from the store, newest first, with a connection bar as the list's header (so items sit
// one below the list position; tapping the bar while disconnected calls onItemClick with position -1).
// A Uri (setUri, else the activity's intent data) whose query names conversation types limits the list
// to those types. It reloads when the store changes.
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private Uri mUri;
    private ListView mList;
    private TextView mStatusBar;
    private ConversationListAdapter mAdapter;
    private final Runnable mRefresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    public void setUri(Uri uri) {
        mUri = uri;
        refresh();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        if (mUri == null && getActivity() != null && getActivity().getIntent() != null) {
            mUri = getActivity().getIntent().getData();
        }
        mList = new ListView(context);
        mStatusBar = new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        mStatusBar.setPadding(pad, pad, pad, pad);
        mStatusBar.setBackgroundColor(Color.parseColor("#fff3cd"));
        // One fixed notice stands for every state other than CONNECTED, whereas the kit's list
        // shows different notices for connecting, network loss and disconnection.
        mStatusBar.setText("连接已断开，点击重新连接");
        mStatusBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(mList, v, -1, -1);
            }
        });
        mList.addHeaderView(mStatusBar, null, false);
        mAdapter = onResolveAdapter(context);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(this);
        mList.setOnItemLongClickListener(this);
        return mList;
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

    public void onEvent(Event.MessageDeleteEvent event) {
        refresh();
    }

    private boolean shows(Conversation.ConversationType type) {
        if (mUri == null || mUri.getQueryParameterNames().isEmpty()) {
            return true;
        }
        return mUri.getQueryParameter(type.getName()) != null;
    }

    private void refresh() {
        if (mAdapter == null || getContext() == null) {
            return;
        }
        boolean connected = RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        mStatusBar.setVisibility(connected ? View.GONE : View.VISIBLE);
        final Context context = getContext();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                mAdapter.removeAll();
                for (Conversation conversation : conversations) {
                    if (shows(conversation.getConversationType())) {
                        mAdapter.add(UIConversation.obtain(context, conversation, false));
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mAdapter.removeAll();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /** Opens the conversation of the tapped row. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UIConversation data = mAdapter.getItem(position - mList.getHeaderViewsCount());
        if (data != null) {
            RongIM.getInstance().startConversation(getActivity(), data.getConversationType(), data.getConversationTargetId(),
                    data.getUIConversationTitle());
        }
    }

    /**
     * Long press does nothing here and returns false, so the tap goes on as a normal click, unlike
     * the kit's list, which offers options such as pinning or removing the conversation.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
