/*
 * Swipe-menu RecyclerView adapter listing customer-service agents as PersonInfoBean rows. Rows
 * live in the base class's list and are read with getItem. Each bind sets a fixed agent avatar and
 * name, then asks the RongIM client for that agent's unread private-message count to drive a
 * badge. The agent's connect count picks busy or idle: busy rows show a one-button dialog when
 * tapped. Idle rows refresh the IM user-info cache for the agent and open the chat screen with
 * their id and nickname.
 */
package com.brivevel.mtq.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.ViewUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * 客服列表适配器
 *
 */

public class AssistantAdapter extends BaseSwipeMenuAdapter<PersonInfoBean> {
    private BaseActivity activity;

    public AssistantAdapter(BaseActivity context) {
        // The layout id passed up is only stored by the base class; views are actually inflated in
        // onCreateContentView.
        super(R.layout.item_asstentlist);
        this.activity = context;
    }

    @Override
    public int getItemCount() {
        return getListInfo().size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflates with the activity as the context and attaches to parent later (attachToRoot
        // false), as RecyclerView requires.
        return LayoutInflater.from(activity).inflate(R.layout.item_asstentlist, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(final View realContentView, int viewType) {
        return new ItemViewHolder(realContentView);
    }

    private BaseActivity getActivity() {
        return activity;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ItemViewHolder itemViewHolder = ((ItemViewHolder) viewHolder);
        final PersonInfoBean infoBean = getItem(position);

        ViewUtils.showLog("path==>"+infoBean.getHeadImage());

        // Every agent gets the same bundled avatar, whatever getHeadImage returns.
        itemViewHolder.mIvHeadPortrait.setImageResource(R.mipmap.kefu_touxiang);
        itemViewHolder.mTvName.setText(infoBean.getNick());
        // The count arrives asynchronously and updates the holder it was captured with. A count
        // above 0 shows the badge with the number, and 0 hides it. onError leaves the badge as it
        // was.
        RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, infoBean.getId(), new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if ( integer > 0) {
                    itemViewHolder.mTvMsgNum.setVisibility(View.VISIBLE);
                    itemViewHolder.mTvMsgNum.setText(integer.toString());
                } else {
                    itemViewHolder.mTvMsgNum.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        // More than 9 connections counts as busy: 10 shows the busy label and tapping opens the
        // dialog, while 9 shows idle and tapping opens the chat.
        if (infoBean.getConnect() > 9) {
            itemViewHolder.mTvState.setText("繁忙");
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().showDialogOneButton(activity, "当前客服繁忙，请换其他客服人员咨询", "知道了");
                }
            });
        } else {
            itemViewHolder.mTvState.setText("空闲");

            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Registers the agent's id, nickname and a fixed avatar URI with the IM user
                    // cache before the chat opens, so the conversation screen can show them.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(infoBean.getId(), infoBean.getNick(), Uri.parse("https://assets.example/kefu20200322.jpg")));
                    ChartNewActivity.jump(activity, infoBean.getId(), infoBean.getNick(), "1", "");
                }
            });
        }
    }

    /**
     * Looks up its child views once at creation so binding does no further findViewById calls.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        View itemView;//完整布局
        ImageView mIvHeadPortrait;//头像
        TextView mTvName;//名称
        TextView mTvState;//状态
        TextView mTvMsgNum;//消息数量

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.mIvHeadPortrait = (ImageView) itemView.findViewById(R.id.iv_header);
            this.mTvState = (TextView) itemView.findViewById(R.id.tv_state);
            this.mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            this.mTvMsgNum = (TextView) itemView.findViewById(R.id.tv_msg_num);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so any holder can be reused for any row.
        return 1;
    }
}
