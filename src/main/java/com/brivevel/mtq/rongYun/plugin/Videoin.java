/*
 * Short-video entry. A tap checks the kit's media-operation permit and four runtime permissions;
 * if any are missing, the extension requests them, and with all granted SightRecordActivity opens.
 * When recording returns, the file is sent as a SightMessage to the conversation captured at the
 * tap. onClick and onActivityResult share conversationType and targetId, so a result is only sent
 * correctly after onClick has run on the same instance.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivevel.mtq.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;

public class Videoin implements IPluginModule,IPluginRequestPermissionResultCallback {
    /**
     * Used when starting the recorder; onActivityResult checks the literal 104, so both must
     * change together.
     */
    private static final int REQUEST_SIGHT = 104;
    protected Context context;
    protected Conversation.ConversationType conversationType;
    /**
     * onClick overwrites this with the extension's target, so a value set through setTargetId only
     * lasts until the first tap.
     */
    protected String targetId;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.rc_ext_plugin_video_selector_group);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍视频";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // When the kit refuses media operations, the tap does nothing and no permission is
        // requested.
        if (RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.getActivity())) {
            String[] requestPermissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            conversationType = extension.getConversationType();
            // Captured here because onActivityResult gets no extension to read the conversation
            // from.
            targetId = extension.getTargetId();
            if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), requestPermissions)) {
                this.startSightRecord(currentFragment, extension);
            } else {
                // 255 is the permission request code; the answer comes to
                // onRequestPermissionResult because this instance is passed as the callback.
                extension.requestPermissionForPluginResult(requestPermissions, 255, this);
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // -1 is Activity.RESULT_OK; a missing intent or another code sends nothing.
        if(i1 == -1 && i == 104 && intent != null) {
            String path = intent.getStringExtra("recordSightUrl");
            File sightFile = new File(path);
            // If the recorded file is missing, nothing is sent and no error is shown.
            if(sightFile.exists()) {
                // Falls back to 0 when the recorder reply has no "recordSightTime".
                int duration = intent.getIntExtra("recordSightTime", 0);
                SightMessage sightMessage = SightMessage.obtain(Uri.fromFile(sightFile), duration);
                Message message = Message.obtain(this.targetId, this.conversationType, sightMessage);
                // The second argument is the push content shown for the message; with a null
                // callback, send progress and failure are not reported here.
                RongIM.getInstance().sendMediaMessage(message, "您收到一条小视频消息", "", (IRongCallback.ISendMediaMessageCallback)null);
            }
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        // Re-checks the actual grant state rather than reading ints. If any permission is still
        // missing, the extension's alert lists the permissions that were not granted.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), strings)) {
            this.startSightRecord(fragment, rongExtension);
        } else {
            rongExtension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), strings, ints));
        }

        // Returning true tells the extension this plugin has handled the permission result.
        return true;
    }

    private void startSightRecord(Fragment currentFragment, RongExtension extension) {
        File sightCacheDir = null;
        // 0 is PackageManager.PERMISSION_GRANTED. The "RongCloud/Media" folder under external
        // storage is created if missing, and the result of mkdirs is ignored.
        if (ContextCompat.checkSelfPermission(currentFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            sightCacheDir = new File(Environment.getExternalStorageDirectory(), "RongCloud/Media");
            sightCacheDir.mkdirs();
        }

        Intent intent = new Intent(currentFragment.getActivity(), SightRecordActivity.class);
        intent.putExtra("recordSightDir", sightCacheDir.getAbsolutePath());
        // 10 is the fallback when the duration resource cannot be found; the exception is only
        // printed.
        int maxVideoDuration = 10;

        try {
            maxVideoDuration = currentFragment.getActivity().getResources().getInteger(R.integer.rc_sight_max_record_duration);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        intent.putExtra("maxRecordDuration", maxVideoDuration);
        // The reply comes back to onActivityResult under 104, tied to this instance.
        extension.startActivityForPluginResult(intent, 104, this);
    }
}
