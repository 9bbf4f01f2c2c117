// Stand-in for RongCloud IM (not served by any registry here): base of every message body. A body
// travels as the bytes of encode(); the receiving side rebuilds it with the class's (byte[]) constructor.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private boolean destruct;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    /** The attached user info as JSON (id, name, portrait), or null when none is attached. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) {
                json.put("name", userInfo.getName());
            }
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
            if (!TextUtils.isEmpty(userInfo.getExtra())) {
                json.put("extra", userInfo.getExtra());
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id");
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        String portrait = json.optString("portrait");
        UserInfo info = new UserInfo(id, json.optString("name"), TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
        if (json.has("extra")) {
            info.setExtra(json.optString("extra"));
        }
        return info;
    }

    /** Writes the attached user info, if any, into json under "user" (used by the bodies in io.rong.message). */
    protected void putUserInfo(JSONObject json) throws JSONException {
        if (getJSONUserInfo() != null) {
            json.putOpt("user", getJSONUserInfo());
        }
    }

    protected void readUserInfo(JSONObject json) throws JSONException {
        if (json.has("user")) {
            setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        }
    }
}
