// Stand-in for RongCloud IM (not served by any registry here): a read receipt. It is a status message:
// the store hands it to the peer's receive listeners but does not keep it.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ReadNtf", flag = MessageTag.NONE)
public class ReadReceiptMessage extends MessageContent {
    public enum ReadReceiptType {
        SEND(1);

        private final int value;

        ReadReceiptType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ReadReceiptType setValue(int code) {
            return SEND;
        }
    }

    private long lastMessageSendTime;
    private String messageUId;
    private ReadReceiptType type = ReadReceiptType.SEND;

    public ReadReceiptMessage() {
    }

    public ReadReceiptMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            lastMessageSendTime = json.optLong("lastMessageSendTime");
            messageUId = json.has("messageUId") ? json.optString("messageUId") : null;
            type = ReadReceiptType.setValue(json.optInt("type", 1));
        } catch (JSONException e) {
            // an unreadable receipt stays empty
        }
    }

    public static ReadReceiptMessage obtain(long lastMessageSendTime) {
        ReadReceiptMessage m = new ReadReceiptMessage();
        m.lastMessageSendTime = lastMessageSendTime;
        return m;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("lastMessageSendTime", lastMessageSendTime);
            json.putOpt("messageUId", messageUId);
            json.put("type", type.getValue());
        } catch (JSONException e) {
            return null;
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public ReadReceiptType getType() {
        return type;
    }

    public void setType(ReadReceiptType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<ReadReceiptMessage> CREATOR = new Creator<ReadReceiptMessage>() {
        @Override
        public ReadReceiptMessage createFromParcel(Parcel source) {
            return new ReadReceiptMessage(source.createByteArray());
        }

        @Override
        public ReadReceiptMessage[] newArray(int size) {
            return new ReadReceiptMessage[size];
        }
    };
}
