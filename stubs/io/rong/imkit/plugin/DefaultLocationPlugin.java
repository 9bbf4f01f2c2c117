// Stand-in for RongCloud IM (not served by any registry here): the location entry of the "+" panel.
// The kit's own map screen is no part of this build, so onClick opens nothing; a subclass opens its
// picker with RongExtension.startActivityForPluginResult (which tells it the conversation), and a result carrying the doubles "lat",
// "lng" and the strings "poi", "thumb" is sent as a LocationMessage.
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

public class DefaultLocationPlugin implements IPluginModule {
    protected Conversation.ConversationType conversationType;
    protected String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_mylocation);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("lat") && data.hasExtra("lng") && targetId != null) {
            String thumb = data.getStringExtra("thumb");
            LocationMessage content = LocationMessage.obtain(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0),
                    data.getStringExtra("poi"), thumb == null ? null : Uri.parse(thumb));
            RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null);
        }
    }
}
