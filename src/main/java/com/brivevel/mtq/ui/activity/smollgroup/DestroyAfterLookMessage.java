/*
 * Message content for view-once messages, registered with RongCloud under the tag below as a
 * counted and persisted message. It carries a userid, content, rid and an int type, and has two
 * formats. encode and the byte[] constructor turn it into and out of a UTF-8 JSON object for
 * sending. writeToParcel and the Parcel constructor pass the same fields, plus user info, across
 * Android Parcels.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivevel.mtq.utils.ViewUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:lamscustom_destroy",
flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DestroyAfterLookMessage extends MessageContent {

    //type：1 照片，2 语音，3 视频
    private String userid;
    private String content;
    private String rid;
    private int type;

    /**
     * 由参数直接构造对象
     */
    public static DestroyAfterLookMessage obtain(String userid,String content,String rid,int type) {

        // Fields are set directly rather than through the setters, and no user info is set here.
        DestroyAfterLookMessage model = new DestroyAfterLookMessage();
        model.userid=userid;
        model.content = content;
        model.rid=rid;
        model.type=type;

        return model;

    }

    /**
     * 读取接收到的消息
     *
     * @param data
     */
    public DestroyAfterLookMessage(byte[] data) {
        // userid, type, content and rid are required keys: getString and getInt throw
        // JSONException when one is missing. The exception is only logged, so fields after the
        // missing key keep their defaults. For example, JSON without "content" keeps userid and
        // type but leaves content and rid null.
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            setUserid(jsonObj.getString("userid"));
            setType(jsonObj.getInt("type"));
            setContent(jsonObj.getString("content"));
            setRid(jsonObj.getString("rid"));

            // "user" is optional, which matches encode writing it only when user info JSON exists.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            ViewUtils.showLog("JSONException", e.getMessage());

        } catch (UnsupportedEncodingException e1) {
        }
    }

    public DestroyAfterLookMessage() {
    }

    /**
     * 描述了包含在这个 Parcelable 对象的 marshaled 表示中的特殊对象的类型。
     *
     * @return 一个标志位，标识了这个 Parcelable 对象的 marshaled 表示中包含的特殊对象的类型。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("type", type);
            jsonObj.put("rid", rid);
            jsonObj.put("userid", userid);
            // The user key is written only when there is user info JSON, so a message built by
            // obtain with no user info set encodes just the four fields.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            ViewUtils.showLog("JSONException", e.getMessage());
        }

        try {
            // Every Java platform must support UTF-8, so the null returned after this catch is a
            // fallback that should not be reached.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userid, rid, type, content, user info, which differs from the JSON
        // order. The Parcel constructor must read in exactly this order; moving one write without
        // its matching read shifts every later field.
        ParcelUtils.writeToParcel(dest, userid);
        ParcelUtils.writeToParcel(dest, rid);
        ParcelUtils.writeToParcel(dest, type);

        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<DestroyAfterLookMessage> CREATOR = new Creator<DestroyAfterLookMessage>() {

        @Override
        public DestroyAfterLookMessage createFromParcel(Parcel source) {
            return new DestroyAfterLookMessage(source);
        }

        @Override
        public DestroyAfterLookMessage[] newArray(int size) {
            return new DestroyAfterLookMessage[size];
        }
    };

    /**
     * 读取接收到的消息
     *
     * @param in
     */
    public DestroyAfterLookMessage(Parcel in) {
        setUserid(ParcelUtils.readFromParcel(in));
        setRid(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
