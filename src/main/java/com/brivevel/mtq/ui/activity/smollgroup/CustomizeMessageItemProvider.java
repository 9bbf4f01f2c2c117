/*
 * Shows each RadPaperMessage as a red-packet bubble. newView inflates the layout and tags a
 * ViewHolder on it. bindView sets the text from the message content and picks an open or closed
 * background from the UIMessage extra. It then sets a click listener that posts an RxMsg wrapping
 * an RxRedPaper on RxBus.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxRedPaper;
import com.brivevel.mtq.utils.ViewUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 红包消息
 */
@ProviderTag(messageContent = RadPaperMessage.class)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<RadPaperMessage> {

    @Override
    public void bindView(View v, int position, RadPaperMessage radPaperMessage, final UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) v.getTag();
        Message.MessageDirection direction = uiMessage.getMessageDirection();
        holder.message.setText(radPaperMessage.getContent());
        // Only an extra equal to "open" gives the open background; null or any other value gives
        // the closed one. Setting one of the two on every bind clears whatever state a reused view
        // held.
        if(uiMessage.getExtra()!=null&&uiMessage.getExtra().equals("open")){
            holder.ll_redpaper_bg.setBackgroundResource(R.drawable.shape_redpaper_bg_open);
        }else {
            holder.ll_redpaper_bg.setBackgroundResource(R.drawable.shape_redpaper_bg_close);
        }
        // The listener is replaced on each bind, so a reused view always posts the rid, userid and
        // UIMessage of the message it currently shows.
        holder.ll_redpaper_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showLog("点击了哦1");
                RxMsg rxMsg=new RxMsg();
                RxRedPaper rxRedPaper=new RxRedPaper();
                rxRedPaper.setRid(radPaperMessage.getRid());
                rxRedPaper.setMessage(uiMessage);
                rxRedPaper.setUserid(radPaperMessage.getUserid());
                // This provider sets a constant username on the event; the RxRedPaper posted by
                // CustomGroupInfoItemProvider leaves it unset.
                rxRedPaper.setUsername("lams_qhb");
                rxMsg.setT(rxRedPaper);
                RxBus.getInstance().post(rxMsg);

            }
        });
    }

    /**
     * Item clicks are only logged; the real action sits on the background layout's listener set in
     * bindView.
     */
    @Override
    public void onItemClick(View view, int position, RadPaperMessage content, UIMessage uiMessage) {
        ViewUtils.showLog("点击了哦");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_redpager_message, null);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.text1);
        holder.ll_redpaper_bg = (LinearLayout) view.findViewById(R.id.ll_redpaper_bg);
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(RadPaperMessage recommendMessage) {
        return null;
    }


    class ViewHolder {
        LinearLayout ll_redpaper_bg;
        TextView message;
    }
}
