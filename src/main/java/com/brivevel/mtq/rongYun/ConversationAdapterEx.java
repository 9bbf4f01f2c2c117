/*
 * Extends RongCloud's message list adapter so that, after the default binding, text colour depends
 * on who sent the message and rich-content messages show a custom tag.
 */
package com.brivevel.mtq.rongYun;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

public class ConversationAdapterEx extends MessageListAdapter {


    public ConversationAdapterEx(Context context) {
        super(context);
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        // The default binding runs first; the changes below are then applied to the same row.
        super.bindView(v, position, data);
        boolean flag = data.getContent() instanceof TextMessage;
        AutoLinkTextView textView = (AutoLinkTextView) v.findViewById(android.R.id.text1);
        if (textView != null) {
            // Text is white when the sender id equals the logged-in user's id and black otherwise.
            // The whole user-info chain must be non-null here.
            if (UserUtil.getInstance().getMyUserInfo().getAppUser().getId().equals(data.getSenderUserId())) {
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setTextColor(Color.BLACK);
            }
        }
        TextView tvCustomTag = v.findViewById(R.id.tv_custom_tag);
        // Rows without tv_custom_tag are skipped. Rich-content rows show the tag on a transparent
        // background, and all other rows hide it.
        if(tvCustomTag != null){
            if(data.getContent() instanceof RichContentMessage){
                ViewUtils.showLog("getExtra==>" +  data.getExtra());
                tvCustomTag.setVisibility(View.VISIBLE);
                v.setBackgroundColor(Color.TRANSPARENT);
            }else{
                tvCustomTag.setVisibility(View.GONE);
            }
        }

    }
}
