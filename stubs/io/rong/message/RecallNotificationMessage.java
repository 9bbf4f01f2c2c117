// Stand-in for RongCloud IM (not served by any registry here): what a recalled message becomes.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallTime;
    private String originalObjectName;

    public RecallNotificationMessage() {
    }

    public RecallNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operatorId = json.has("operatorId") ? json.optString("operatorId") : null;
            recallTime = json.optLong("recallTime");
            originalObjectName = json.has("originalObjectName") ? json.optString("originalObjectName") : null;
            readUserInfo(json);
        } catch (JSONException e) {
            // an unreadable body stays empty
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("operatorId", operatorId);
            json.put("recallTime", recallTime);
            json.putOpt("originalObjectName", originalObjectName);
            putUserInfo(json);
        } catch (JSONException e) {
            return null;
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public long getRecallTime() {
        return recallTime;
    }

    public void setRecallTime(long recallTime) {
        this.recallTime = recallTime;
    }

    public String getOriginalObjectName() {
        return originalObjectName;
    }

    public void setOriginalObjectName(String originalObjectName) {
        this.originalObjectName = originalObjectName;
    }

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<RecallNotificationMessage> CREATOR = new Creator<RecallNotificationMessage>() {
        @Override
        public RecallNotificationMessage createFromParcel(Parcel source) {
            return new RecallNotificationMessage(source.createByteArray());
        }

        @Override
        public RecallNotificationMessage[] newArray(int size) {
            return new RecallNotificationMessage[size];
        }
    };
}
