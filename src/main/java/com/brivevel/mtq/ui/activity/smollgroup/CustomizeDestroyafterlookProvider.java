/*
 * Shows each DestroyAfterLookMessage as a view-once bubble. Its look depends on two things:
 * whether the UIMessage extra marks it as read, and the message type (1 photo, 2 voice, 3 video,
 * as noted in DestroyAfterLookMessage). newView inflates the layout once and tags a ViewHolder on
 * it. bindView restyles the text, text colour, icon and background on every bind. It then sets a
 * click listener on the background layout that posts an RxMsg wrapping an RxDestroyMsg on RxBus.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDestroyMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.ViewUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 阅后即焚消息
 */
@ProviderTag(messageContent = DestroyAfterLookMessage.class)
public class CustomizeDestroyafterlookProvider extends IContainerItemProvider.MessageProvider<DestroyAfterLookMessage> {

    @Override
    public void bindView(View v, int position, DestroyAfterLookMessage radPaperMessage, final UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) v.getTag();
        Message.MessageDirection direction = uiMessage.getMessageDirection();
        // Only an extra equal to "isRead" counts as read; a null extra or any other string falls
        // through to the unread styling. The null check comes first so equals is never called on
        // null.
        if (uiMessage.getExtra() != null && uiMessage.getExtra().equals("isRead")) {
            holder.ll_redpaper_bg.setBackgroundResource(R.mipmap.yuehouyifen_read);
            // A type other than 1, 2 or 3 matches no branch here or in the unread branch. The
            // text, and in the unread case the background, then keep whatever a reused view last
            // showed, while colour and icon are still reset.
            if (radPaperMessage.getType() == 1) {
                holder.message.setText("照片已查看");
            } else if (radPaperMessage.getType() == 2) {
                holder.message.setText("语音已查看");
            } else if (radPaperMessage.getType() == 3) {
                holder.message.setText("视频已查看");
            }
            // Both branches set the text colour and icon explicitly because the holder's views are
            // reused between messages. Without this, a read bubble could keep the white text and
            // unread icon of an earlier message, or the other way round.
            holder.message.setTextColor(Color.parseColor("#999999"));
            holder.iv_yuehoujifen_icon.setImageResource(R.mipmap.yuehouyifen_read_icon);
        } else {
            holder.message.setTextColor(Color.WHITE);
            holder.iv_yuehoujifen_icon.setImageResource(R.mipmap.yuehoujifentubiao);
            if (radPaperMessage.getType() == 1) {
                holder.message.setText("照片只能看一次");
                holder.ll_redpaper_bg.setBackgroundResource(R.mipmap.yuehoujifen_pic);
            } else if (radPaperMessage.getType() == 2) {
                holder.message.setText("语音只能看一次");
                holder.ll_redpaper_bg.setBackgroundResource(R.mipmap.yuehoujifen_yuyin);
            } else if (radPaperMessage.getType() == 3) {
                holder.message.setText("视频只能看一次");
                holder.ll_redpaper_bg.setBackgroundResource(R.mipmap.yuehoujifen_yuyin);
            }
        }
        // Only the background layout gets this listener; onItemClick just logs. The posted event
        // carries the message's rid, userid and UIMessage, so a subscriber can find the exact item
        // that was tapped.
        holder.ll_redpaper_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showLog("点击了哦1");
                RxMsg rxMsg = new RxMsg();
                RxDestroyMsg rxRedPaper = new RxDestroyMsg();
                rxRedPaper.setRid(radPaperMessage.getRid());
                rxRedPaper.setMessage(uiMessage);
                rxRedPaper.setUserid(radPaperMessage.getUserid());
                rxMsg.setT(rxRedPaper);
                RxBus.getInstance().post(rxMsg);

            }
        });
    }

    @Override
    public void onItemClick(View view, int position, DestroyAfterLookMessage content, UIMessage uiMessage) {
        ViewUtils.showLog("点击了哦");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_destroymsg_layout, null);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.tv_yuehoujifen_txt);
        holder.ll_redpaper_bg = (LinearLayout) view.findViewById(R.id.ll_yuehoujifen_bg);
        holder.iv_yuehoujifen_icon = (ImageView) view.findViewById(R.id.iv_yuehoujifen_icon);
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(DestroyAfterLookMessage recommendMessage) {
        return null;
    }


    class ViewHolder {
        LinearLayout ll_redpaper_bg;
        ImageView iv_yuehoujifen_icon;
        TextView message;
    }
}
