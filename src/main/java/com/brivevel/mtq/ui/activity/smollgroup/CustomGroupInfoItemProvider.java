/*
 * Shows each RecommendMessage in a RongCloud conversation list as a group-recommendation bubble.
 * newView inflates the layout once and stores a ViewHolder as the view's tag. bindView reads that
 * holder back for the message being shown, picks a blue or white bubble from the message
 * direction, and fills in the text and image. It also sets a click listener that posts an RxMsg
 * wrapping an RxRedPaper on RxBus, where a subscriber can act on it.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxRedPaper;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 群聊推荐消息
 */
@ProviderTag(messageContent = RecommendMessage.class)
public class CustomGroupInfoItemProvider extends IContainerItemProvider.MessageProvider<RecommendMessage> {

    @Override
    public void bindView(View v, int position, RecommendMessage radPaperMessage, final UIMessage uiMessage) {
        // The tag is set only in newView, so bindView relies on the view having come from newView;
        // any other view would give a null holder here.
        ViewHolder holder = (ViewHolder) v.getTag();
        Message.MessageDirection direction = uiMessage.getMessageDirection();
        if (direction == Message.MessageDirection.SEND) {
            //设置气泡布局
            holder.relativew_bg.setBackgroundResource(R.drawable.message_bg_blue);
        } else {
            //设置气泡布局
            holder.relativew_bg.setBackgroundResource(R.drawable.message_bg_white);
        }
        // The message's userid field is what appears inside the quotation marks of the
        // recommendation sentence.
        holder.message.setText("推荐你加入群聊“" + radPaperMessage.getUserid() + "”进入可查看详情");
        // The content field is passed to LoadImage as the image source for the group header
        // ImageView.
        LoadImage.getInstance().load(v.getContext(), holder.ll_redpaper_bg, radPaperMessage.getContent());
        // A new listener replaces the old one on every bind, so a reused view always posts the
        // rid, userid and UIMessage of the message it now shows. onItemClick only logs, so this
        // listener on the bubble layout is where a tap takes effect.
        holder.relativew_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showLog("点击了哦1");
                RxMsg rxMsg = new RxMsg();
                RxRedPaper rxRedPaper = new RxRedPaper();
                rxRedPaper.setRid(radPaperMessage.getRid());
                rxRedPaper.setMessage(uiMessage);
                rxRedPaper.setUserid(radPaperMessage.getUserid());
                rxMsg.setT(rxRedPaper);
                RxBus.getInstance().post(rxMsg);

            }
        });
    }

    @Override
    public void onItemClick(View view, int position, RecommendMessage content, UIMessage uiMessage) {
        ViewUtils.showLog("点击了哦");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.custiomgropinfo_layout, null);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.tv_group_desc);
        holder.ll_redpaper_bg = (ImageView) view.findViewById(R.id.iv_group_header);
        holder.relativew_bg = (RelativeLayout) view.findViewById(R.id.rl_tuijian_bg);
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(RecommendMessage recommendMessage) {
        return null;
    }


    class ViewHolder {
        ImageView ll_redpaper_bg;
        TextView message;
        RelativeLayout relativew_bg;
    }
}
