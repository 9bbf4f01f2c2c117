/*
 * Shows friend-request records as rows of item_message_shenhe_layout, where state 1 shows an
 * accept button and states 2 and 3 show a fixed status label. When the current user sent the
 * request, the row only reports that it was submitted and the button stays hidden. Otherwise the
 * other party's nick is HTML-escaped into a coloured prompt. Tapping the button calls tongyi,
 * which posts an accept request signed with the user's token, id and an MD5 of the id. On status
 * 200 it updates both the row and the bean, then sends a private greeting through the Rong IM
 * library once a connection is made.
 */
package com.brivevel.mtq.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.ui.activity.smollgroup.ShenheInfoFriendActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class FriendMessageManagerAdapter extends BaseRecyclerAdapter<GroupBean> {
    public FriendMessageManagerAdapter(List<GroupBean> mData) {
        super(mData);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, final GroupBean groupBean) {
        setItemText(holder.getView(R.id.tv_shenhe_content), groupBean.getContent());
        // createTime is numeric epoch milliseconds here, divided by 1000 before formatting.
        setItemText(holder.getView(R.id.tv_time), TimeUtil.stampToYyyyMMddHHmm(groupBean.getCreateTime() / 1000));
        //1.申请中，2.同意，3.拒绝
        if (groupBean.getApplyState() == 1) {
            // Every handled state sets both views so that a recycled row does not keep the other
            // state's view. A state outside 1 to 3 leaves the views as the last bind left them.
            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_tongyi_zhuangtai).setVisibility(View.GONE);
        } else if (groupBean.getApplyState() == 2) {
            holder.getView(R.id.tv_tongyi_zhuangtai).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.GONE);
            setItemText(holder.getView(R.id.tv_tongyi_zhuangtai), "已同意");
        } else if (groupBean.getApplyState() == 3) {
            holder.getView(R.id.tv_tongyi_zhuangtai).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.GONE);
            setItemText(holder.getView(R.id.tv_tongyi_zhuangtai), "已拒绝");
        }
        // Requires a logged-in user, since the id chain is dereferenced directly. In this branch
        // the button is hidden even in state 1, because the sender cannot accept their own
        // request.
        if (UserUtil.getInstance().getMyUserInfo().getAppUser().getId().equals(groupBean.getUserId())) {
            setItemImageCircle(holder.getView(R.id.iv_head_portrait), groupBean.getOtherPartyHead());
            setItemText(holder.getView(R.id.tv_name), groupBean.getOtherPartyNick());
            setItemText(holder.getView(R.id.tv_shenhe_desc), "您已提交添加好友申请。");
            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.GONE);
        } else {
            setItemImageCircle(holder.getView(R.id.iv_head_portrait), groupBean.getOtherPartyHead());
            setItemText(holder.getView(R.id.tv_name), groupBean.getOtherPartyNick());
            // htmlEncode escapes the nick before it is wrapped in font markup, so characters such
            // as < or & show as text instead of being parsed by Html.fromHtml. String.valueOf
            // turns a null nick into the text "null".
            String desc = "<font color=\"#E22B60\">" + TextUtils.htmlEncode(String.valueOf(groupBean.getOtherPartyNick())) + "</font>请求添加您为好友";
            ((TextView) holder.getView(R.id.tv_shenhe_desc)).setText(Html.fromHtml(desc));
        }
        // Only pending requests open the detail screen, and taps on accepted or refused rows do
        // nothing.
        holder.getView(R.id.v_onclick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupBean.getApplyState() == 1) {
                    ShenheInfoFriendActivity.jump(mContext, groupBean);

                }
            }
        });
        holder.getView(R.id.tv_tongyi_anniu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are fetched from the holder at tap time and passed in so that tongyi
                // can update this row directly without a rebind.
                tongyi(groupBean.getId(), (TextView) holder.getView(R.id.tv_tongyi_zhuangtai), (TextView) holder.getView(R.id.tv_tongyi_anniu), groupBean.getUserId(), groupBean);
            }
        });
    }

    /**
     * id is the request id sent as applyId, and userid is the requester who later receives the
     * greeting. The progress dialog shown at the start is closed in onComplete.
     */
    private void tongyi(String id, TextView textView, TextView tvAnniu, String userid, GroupBean groupBean) {
        ViewUtils.showprogress(mContext, "正在操作，请稍后...");
        GroupModle groupModle = new GroupModle();
        groupModle.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        groupModle.setApplyId(id);
        groupModle.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        // The sign field is the MD5 of the current user's id.
        groupModle.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        ApiRequest.tongyi_jiahaoyou(groupModle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (tvAnniu == null) {
                    return;
                }
                // Status 200 means the request was accepted. The row shows it, and groupBean keeps
                // it for the next bind.
                if (baseEntity1.getStatus() == 200) {
                    Utils.showToast("操作成功");
                    groupBean.setApplyState(2);
                    textView.setVisibility(View.VISIBLE);
                    tvAnniu.setVisibility(View.GONE);
                    setItemText(textView, "已同意");
                    // The greeting is sent only after a 200 response, addressed to the requester's
                    // id.
                    sendTextMessage(userid);
                } else {
                    Utils.showToast("" + baseEntity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the progress dialog opened at the start of tongyi. onFailure is empty, so
                // a failed request shows no message.
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void sendTextMessage(String tagrtId) {
        ViewUtils.showLog("tagrtId==>" + tagrtId);
        // The message is built and sent inside the connect callback, so it goes out only after
        // RongYunUtil passes a value to the Consumer.
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage textMessage=new TextMessage("我们现在是好友啦，你可以畅所欲言了");
                // Addresses a PRIVATE conversation whose target is the requester's id.
                Message message=Message.obtain(tagrtId, Conversation.ConversationType.PRIVATE,textMessage);
                // In the Rong IM sendMessage call, the two strings after the message are the push
                // content and the push data used for the notification.
                RongIM.getInstance().sendMessage(message, "好友消息", "您有一条新的好友消息", new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        ViewUtils.showLog("message===>send success");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_shenhe_layout;
    }
}
