// Stand-in for RongCloud IM (not served by any registry here): a grey notice line in a conversation.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    private String message;
    private String extra;

    public InformationNotificationMessage() {
    }

    public InformationNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            message = json.has("message") ? json.optString("message") : null;
            extra = json.has("extra") ? json.optString("extra") : null;
            readUserInfo(json);
        } catch (JSONException e) {
            // an unreadable body stays empty
        }
    }

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage m = new InformationNotificationMessage();
        m.message = message;
        return m;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("message", message);
            json.putOpt("extra", extra);
            putUserInfo(json);
        } catch (JSONException e) {
            return null;
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<InformationNotificationMessage> CREATOR = new Creator<InformationNotificationMessage>() {
        @Override
        public InformationNotificationMessage createFromParcel(Parcel source) {
            return new InformationNotificationMessage(source.createByteArray());
        }

        @Override
        public InformationNotificationMessage[] newArray(int size) {
            return new InformationNotificationMessage[size];
        }
    };
}
