/*
 * A RecyclerView adapter for group join requests. bindData picks each row's avatar, name and
 * description by whether the current user made the request, and shows an approve button or a
 * status text by the request's state. Approving sends a signed request through tongyi. When the
 * response has status 200, the row is updated in place, an information notice is posted to the
 * group by sendMsg, and a welcome text is posted by sendTextMessage after a RongYunUtil connect.
 * Row state lives in each GroupBean and is changed from 1 to 2 on approval.
 */
package com.brivevel.mtq.adapter;

import android.text.Html;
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
import com.brivevel.mtq.ui.activity.smollgroup.ShenheInfoActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class GroupMessageManagerAdapter extends BaseRecyclerAdapter<GroupBean> {


    public GroupMessageManagerAdapter(List<GroupBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_shenhe_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, GroupBean data) {
        setItemText(holder.getView(R.id.tv_shenhe_content), data.getContent());
        // createTime is divided by 1000 before formatting; integer division drops the remainder,
        // so 1700000000123 becomes 1700000000.
        setItemText(holder.getView(R.id.tv_time), TimeUtil.stampToYyyyMMddHHmm(data.getCreateTime() / 1000L));
        // Only states 1, 2 and 3 are handled; any other value leaves both views with whatever
        // visibility the recycled holder last had.
        if (data.getState() == 1) {
            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_tongyi_zhuangtai).setVisibility(View.GONE);
        } else if (data.getState() == 2) {
            holder.getView(R.id.tv_tongyi_zhuangtai).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.GONE);
            setItemText(holder.getView(R.id.tv_tongyi_zhuangtai), "已同意");
        } else if (data.getState() == 3) {
            holder.getView(R.id.tv_tongyi_zhuangtai).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.GONE);
            setItemText(holder.getView(R.id.tv_tongyi_zhuangtai), "已拒绝");
        }
        // This branch runs after the state check, so for the user's own request it hides the
        // button even when state 1 just made it visible.
        if (UserUtil.getInstance().getMyUserInfo().getAppUser().getId().equals(data.getUserId())) {
            setItemImageCircle(holder.getView(R.id.iv_head_portrait), data.getGroupHeads());
            setItemText(holder.getView(R.id.tv_name), data.getMinGroupName());
            setItemText(holder.getView(R.id.tv_shenhe_desc), "您已申请加群,等待群主或管理员审核");
            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.GONE);
        } else {
            setItemImageCircle(holder.getView(R.id.iv_head_portrait), data.getUserheads());
            setItemText(holder.getView(R.id.tv_name), data.getNick());
            String desc = "申请加入群<font color=\"#E22B60\">" + data.getMinGroupName() + "</font>";
            ((TextView) holder.getView(R.id.tv_shenhe_desc)).setText(Html.fromHtml(desc));
        }
        // The listener is set again on every bind and captures this bind's holder and data; on
        // success it changes the views directly instead of rebinding, and setting state 2 makes
        // later binds and the row click treat the request as handled.
        holder.getView(R.id.tv_tongyi_anniu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tongyi(data.getId(), new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 res) {
                        super.onSuccess(res);
                        if (res.getStatus() == 200) {
                            holder.getView(R.id.tv_tongyi_zhuangtai).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_tongyi_anniu).setVisibility(View.GONE);
                            setItemText(holder.getView(R.id.tv_tongyi_zhuangtai), "已同意");
                            data.setState(2);
                            sendMsg(data.getGroupId(), data.getNick() + "加入群聊");
                            sendTextMessage(data.getGroupId(), data.getNick());
                        } else {
                            Utils.showToast("" + res.getMsg());
                        }
                    }

                    // Failures show nothing to the user; the progress dialog opened by tongyi is
                    // closed in onComplete.
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ViewUtils.dismissdialog();
                    }
                });

            }
        });
        // Only requests still in state 1 open the detail screen; handled rows ignore the tap.
        holder.getView(R.id.v_onclick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getState() == 1) {
                    ShenheInfoActivity.jump(mContext, data);
                }

            }
        });
    }

    /**
     * Posts an information notification into the group conversation; all three send callbacks are
     * empty, so the outcome is neither logged nor reported.
     */
    private void sendMsg(String targetId, String content) {
        InformationNotificationMessage message = InformationNotificationMessage.obtain(content);
        Message sendMessage = Message.obtain(targetId, Conversation.ConversationType.GROUP, message);
        RongIM.getInstance().sendMessage(sendMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Shows the progress dialog before the request, so every path through the callback should end
     * in onComplete to dismiss it. The sign is the MD5 of the current user id followed directly by
     * applyId; for example, id "7" and applyId "42" hash the string "742".
     */
    private void tongyi(String applyId, ApiCallBack callBack) {
        ViewUtils.showprogress(mContext, "正在操作，请稍后...");
        GroupModle model = new GroupModle();
        model.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        model.setApplyId(applyId);
        model.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        model.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId() + applyId));
        ApiRequest.tongyi(model, callBack);
    }


    /**
     * Unlike sendMsg, this connects through RongYunUtil first and sends only inside the connect
     * consumer, so the welcome text depends on that connect succeeding; only a successful send is
     * logged.
     */
    private void sendTextMessage(final String targetId, final String userName) {
        ViewUtils.showLog("tagrtId==>" + targetId);
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage textMessage = new TextMessage("欢迎" + userName + "加入群聊");
                Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage);
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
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


    /**
     * Delegates unchanged to the base adapter's item id.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
