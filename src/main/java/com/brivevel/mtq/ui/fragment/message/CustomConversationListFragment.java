/*
 * Supplies a custom adapter to the IM kit's conversation list and decides where a tapped
 * conversation leads. onResolveAdapter creates MyMessageListAdapter and stores it with the Context
 * in fields that onItemClick later reads, so clicks rely on that call having run first. A click on
 * position -1 starts a reconnect. Any other click looks up the item one position lower and routes
 * it by conversation type. System and other non-group conversations open ChartNewActivity
 * directly. Group conversations first go through checkJoin, and the server status in its reply
 * chooses between the group chat, a re-login toast, a renewal dialog, the group info screen or the
 * server's own message.
 */
package com.brivevel.mtq.ui.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;

import io.reactivex.functions.Consumer;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表
 */
public class CustomConversationListFragment extends ConversationListFragment {
    /**
     * Set in onResolveAdapter and used for every navigation and dialog; the group callback checks
     * it for null before using it.
     */
    private Context mContext;
    private MyMessageListAdapter mAdapter;

    /**
     * Called by the base fragment to get its adapter; keeping the instance here is what lets
     * onItemClick read items back by position.
     */
    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        mAdapter = new MyMessageListAdapter(context);
        mContext = context;
        return mAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position -1 is not treated as a conversation row: it triggers a reconnect and returns
        // without opening anything, and the connect callback discards the String it receives.
        if (position == -1) {//重新连接融云
            RongYunUtil.getInstance().connect(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {

                }
            });
            return;
        }
        // The adapter index is one below the clicked position, so a tap at position 3 reads item
        // 2.
        UIConversation data = mAdapter.getItem(position - 1);
        // A null item shows a toast saying the user has been deleted, and nothing is opened.
        if (data == null) {
            Utils.showToast("该用户已被删除");
            return;
        }
        if (data.getConversationType() == Conversation.ConversationType.SYSTEM) {
            // For system conversations the target id is passed both as the id and as the title,
            // with mode "2".
            ChartNewActivity.jump(mContext, data.getConversationTargetId(), data.getConversationTargetId(), "2", "");
        } else if (data.getConversationType() == Conversation.ConversationType.GROUP) {
            //进群聊前先判断是否已加入
            checkJoin(data.getConversationTargetId(), new ApiCallBack<BaseEntity1>() {
                @Override
                public void onSuccess(BaseEntity1 entity) {
                    super.onSuccess(entity);
                    // The reply arrives asynchronously, so the context may be gone by then;
                    // without this check the jumps below would run on a null context.
                    if (mContext == null) {
                        return;
                    }
                    // Status 200 opens the group chat, 402 asks the user to log in again, 405
                    // offers a renewal dialog whose confirm button opens VipNewActivity, 406 opens
                    // GroupInfoActivity, and any other status shows the server message.
                    if (entity.getStatus() == 200) {
                        GroupChartActivity.jump(mContext, data.getConversationTargetId(), data.getUIConversationTitle());
                    } else if (entity.getStatus() == 402) {
                        Utils.showToast("个人信息已过期，请重新登录");
                    } else if (entity.getStatus() == 405) {
                        // The cast requires the hosting Context to be a BaseActivity; any other
                        // host would throw ClassCastException here.
                        DialogUtils.getInstance().showDialogTwoButton((BaseActivity) mContext, entity.getMsg()
                                , "取消", "去续费", new DialogUtils.OnclickListener() {
                                    @Override
                                    public void onClick() {
                                        mContext.startActivity(new Intent(mContext, VipNewActivity.class));
                                    }
                                });
                    } else if (entity.getStatus() == 406) {
                        GroupInfoActivity.jump(mContext, data.getConversationTargetId());
                    } else {
                        Utils.showToast("" + entity.getMsg());
                    }

                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Both onFailure and onError only show a toast with the throwable's message,
                    // and no screen is opened.
                    Utils.showToast("获取群信息失败" + throwable.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Utils.showToast("获取群信息失败" + e.getMessage());
                }
            });
        } else {
            // All remaining conversation types use the UI title and mode "0".
            ChartNewActivity.jump(mContext, data.getConversationTargetId(), data.getUIConversationTitle(), "0", "");

        }

    }

    /**
     * 判断是否加入
     *
     * @param groupId 群id
     */
    private void checkJoin(String groupId, ApiCallBack callBack) {
        // Builds the request from the logged-in user: the user id, the group id, the MD5 of the
        // user id as sign, and the token. It then passes the caller's callback to
        // ApiRequest.getIsJoin. getMyUserInfo().getAppUser() must be non-null, or this throws
        // before any request is sent.
        BaseModel book = new BaseModel();
        book.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        book.setGroupId(groupId);
        book.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        book.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.getIsJoin(book, callBack);
    }


}
