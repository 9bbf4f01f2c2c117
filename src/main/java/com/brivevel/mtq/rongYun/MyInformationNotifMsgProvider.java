/*
 * Renders RongIM InformationNotificationMessage items as a horizontally centered line of text,
 * with no portrait and no name in the summary, as set by the ProviderTag. newView inflates the
 * item layout and stores a ViewHolder in the view's tag. bindView reads that tag back to fill the
 * TextView, so it only works on views that newView created.
 */
package com.brivevel.mtq.rongYun;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivevel.mtq.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.InformationNotificationMessage;

@ProviderTag(messageContent = InformationNotificationMessage.class,showSummaryWithName = false,showPortrait=false,centerInHorizontal = true)
public class MyInformationNotifMsgProvider extends IContainerItemProvider.MessageProvider<InformationNotificationMessage> {

    /**
     * Caches the TextView so bindView does not search the layout again on each bind.
     */
    class ViewHolder {
        TextView message;
    }
    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.informationnotifmsg_layout, null);

        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.tv_tishixiaoxi);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, InformationNotificationMessage content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();

       // The message text is parsed as HTML, so any markup in it is shown as styling rather than
       // as literal tags.
       holder.message.setText(Html.fromHtml(content.getMessage()));
    }

    @Override
    public Spannable getContentSummary(InformationNotificationMessage data) {
        // Returns null, so this provider supplies no summary text.
        return null;
    }

    /**
     * Taps on these items are deliberately ignored.
     */
    @Override
    public void onItemClick(View view, int position, InformationNotificationMessage content, UIMessage message) {
    }
}
