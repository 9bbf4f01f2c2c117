/*
 * Lists group conversations from the IM library as swipe-menu rows. Each row's title and avatar
 * come from the list given to setGroupBeanList when a group matches the conversation's targetId.
 * onBindViewHolder wraps the Conversation in a UIConversation to get the default title, icon,
 * unread count, content and time. A matching GroupBean then overrides the title and icon. Taps on
 * the avatar and on the row are throttled to one per 800 ms.
 */
package com.brivevel.mtq.adapter;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mylibrary.image.LoadImage;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 群消息列表：每行是一个群会话，群名和群头像取自 setGroupBeanList 给的群列表，右滑可删除
 */
public class MessageGroupAdapter extends BaseSwipeMenuAdapter<Conversation> {

    private BaseActivity activity;
    /**
     * 所有群的资料，按会话的 targetId 找群名和头像；没有时用会话自己的
     */
    private List<GroupBean> groupBeanList;

    public MessageGroupAdapter(BaseActivity activity) {
        super(R.layout.my_rc_item_conversation);
        this.activity = activity;
    }

    /**
     * Replaces the list and rebinds every row, so rows that showed fallback names can switch to
     * group names.
     */
    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
        notifyDataSetChanged();
    }

    /**
     * Linear scan that matches targetId against either id or groupId; the first match in list
     * order wins. It returns null for a null list or a null targetId, and the row then keeps the
     * conversation's own data.
     */
    private GroupBean findGroup(String targetId) {
        if (groupBeanList == null || targetId == null) {
            return null;
        }
        for (GroupBean bean : groupBeanList) {
            if (targetId.equals(bean.getId()) || targetId.equals(bean.getGroupId())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return getListInfo().size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(activity).inflate(R.layout.my_rc_item_conversation, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ItemViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Conversation conversation = getItem(position);
        UIConversation data = UIConversation.obtain(activity, conversation, false);
        final String targetId = conversation.getTargetId();

        GroupBean group = findGroup(targetId);
        String name = data.getUIConversationTitle();
        String head = data.getIconUrl();
        // Group values override only when they are non-empty. For example, a group name of "" with
        // conversation title "A" keeps "A". When both are empty, the title falls back to targetId.
        if (group != null) {
            if (!TextUtils.isEmpty(group.getMinGroupName())) {
                name = group.getMinGroupName();
            }
            if (!TextUtils.isEmpty(group.getGroupHeads())) {
                head = group.getGroupHeads();
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = targetId;
        }
        // Final copy needed so the click lambda can capture the resolved title.
        final String title = name;
        holder.titleView.setText(title);
        if (TextUtils.isEmpty(head)) {
            LoadImage.getInstance().setImageRes(activity, holder.headerView, R.drawable.rc_default_group_portrait);
        } else {
            LoadImage.getInstance().load(activity, holder.headerView, head);
        }
        holder.tv_is_group.setVisibility(View.VISIBLE);

        //未读数，超过99显示99+
        int unread = data.getUnReadMessageCount();
        if (unread > 0) {
            holder.unReadMsgCount.setVisibility(View.VISIBLE);
            // For example, 5 shows "5" and 150 shows "99+".
            holder.unReadMsgCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            holder.unReadMsgCount.setVisibility(View.GONE);
        }

        //最后一条消息
        if (TextUtils.isEmpty(data.getConversationContent())) {
            holder.contentView.setText("暂未收到消息哦");
        } else {
            holder.contentView.setText(data.getConversationContent());
        }
        // A time of 0 or less clears the field instead of formatting a date near the epoch.
        // Clearing it also removes text left by the previous use of this holder.
        if (data.getUIConversationTime() > 0) {
            holder.timeView.setText(DateFormat.format("MM月dd日 kk:mm", data.getUIConversationTime()));
        } else {
            holder.timeView.setText("");
        }

        //头像进群资料，整行进群聊
        RxView.clicks(holder.headerView)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(o -> GroupInfoActivity.jump(activity, targetId));
        // throttleFirst lets the first tap through and drops further taps for 800 ms, so a double
        // tap does not open the chat twice. targetId and title are the values captured in this
        // bind.
        RxView.clicks(holder.itemView)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(o -> GroupChartActivity.jump(activity, targetId, title));
    }

    /**
     * Returns the same constant for every position, so all rows share one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        // 每一行右侧都有删除按钮
        return 1;
    }

    /**
     * Looks up the views once per holder, using ids from my_rc_item_conversation.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView headerView;
        TextView titleView;
        TextView tv_is_group;
        TextView contentView;
        TextView timeView;
        TextView unReadMsgCount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.iv_head_portrait);
            titleView = itemView.findViewById(R.id.tv_name);
            tv_is_group = itemView.findViewById(R.id.tv_is_group);
            contentView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
            unReadMsgCount = itemView.findViewById(R.id.tv_omit);
        }
    }
}
