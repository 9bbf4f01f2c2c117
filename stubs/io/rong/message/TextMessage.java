// Stand-in for RongCloud IM (not served by any registry here): a text message body.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    public TextMessage(String content) {
        this.content = content;
    }

    public TextMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content");
            extra = json.has("extra") ? json.optString("extra") : null;
            readUserInfo(json);
        } catch (JSONException e) {
            content = "";
        }
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            json.putOpt("extra", extra);
            putUserInfo(json);
        } catch (JSONException e) {
            return null;
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source.createByteArray());
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };
}
