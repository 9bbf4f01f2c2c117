/*
 * Defines a custom io.rong chat message with the tag app:mtq_redpaper, flagged ISCOUNTED and
 * ISPERSISTED. It carries three strings (userid, content, rid), an int type, an extra string and
 * optional sender UserInfo. obtain builds a message for sending. encode turns it into UTF-8 JSON
 * bytes, and the byte[] constructor reads that JSON back, so the keys in both must stay identical.
 * writeToParcel and the Parcel constructor move the same six values between processes, and CREATOR
 * is how Android reaches that constructor.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.os.Parcel;

import com.brivevel.mtq.utils.ViewUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包消息：userid 发红包的人，content 红包描述，rid 红包id
 */
@MessageTag(value = "app:mtq_redpaper",
flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RadPaperMessage extends MessageContent {

    private String userid;
    private String content;
    private String rid;
    private int type;
    //发送人信息：vipState|sex|age|...
    private String extra;

    /**
     * 由参数直接构造对象
     */
    public static RadPaperMessage obtain(String userid, String content, String rid, int type, String extra) {
        // Assigns the fields directly instead of through the setters, and leaves the sender
        // UserInfo unset.
        RadPaperMessage model = new RadPaperMessage();
        model.userid = userid;
        model.content = content;
        model.rid = rid;
        model.type = type;
        model.extra = extra;
        return model;
    }

    /**
     * Used by obtain, so every string starts as null and type as 0 until assigned.
     */
    public RadPaperMessage() {
    }

    /**
     * 读取接收到的消息
     *
     * @param data
     */
    public RadPaperMessage(byte[] data) {
        // optString is given a null fallback, so a missing key leaves that string null, and optInt
        // turns a missing or non-numeric type into 0; for {"rid":"7"} the result is userid null,
        // content null, rid "7", type 0, extra null and no user info. If the bytes are not JSON,
        // the exception is logged and every field keeps its default.
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            setUserid(jsonObj.optString("userid", null));
            setContent(jsonObj.optString("content", null));
            setRid(jsonObj.optString("rid", null));
            setType(jsonObj.optInt("type"));
            setExtra(jsonObj.optString("extra", null));
            // A user value that is not a JSON object throws here, after the earlier fields are
            // already set, and ends in the logging branch.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            ViewUtils.showLog("JSONException", e.getMessage());
        } catch (UnsupportedEncodingException e1) {
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public byte[] encode() {
        // putOpt skips null values, so a null field is left out and reads back as null in the
        // byte[] constructor; type uses put, so even 0 is written, e.g. only userid "12" set gives
        // {"userid":"12","type":0}.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.putOpt("userid", userid);
            jsonObj.putOpt("content", content);
            jsonObj.putOpt("rid", rid);
            jsonObj.put("type", type);
            jsonObj.putOpt("extra", extra);
            // The user key is added only when getJSONUserInfo returns non-null.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            ViewUtils.showLog("JSONException", e.getMessage());
        }
        try {
            // UTF-8 matches the charset the byte[] constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 写入顺序须和 Parcel 构造里的读取顺序一致
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written at the same position as it is read in the Parcel
        // constructor, or every later value is read shifted.
        ParcelUtils.writeToParcel(dest, userid);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, rid);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Android looks up this static field by name to rebuild the message; newArray only sizes an
     * empty array.
     */
    public static final Creator<RadPaperMessage> CREATOR = new Creator<RadPaperMessage>() {

        @Override
        public RadPaperMessage createFromParcel(Parcel source) {
            return new RadPaperMessage(source);
        }

        @Override
        public RadPaperMessage[] newArray(int size) {
            return new RadPaperMessage[size];
        }
    };

    /**
     * type is read with readIntFromParcel to match its int write, and UserInfo needs its class to
     * be rebuilt.
     */
    public RadPaperMessage(Parcel in) {
        setUserid(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setRid(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
