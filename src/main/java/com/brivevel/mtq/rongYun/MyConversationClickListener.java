/*
 * Handles taps in RongIM conversation screens: portrait clicks, message clicks, link clicks and
 * long presses. In group conversations, a portrait tap is posted on the RxBus as an
 * RxRongHeaderMsg for whatever subscribes to handle. In other conversations it opens
 * OtherInfoActivity unless the user is the logged-in one or the system-notice sender, or the
 * listener was built with type "1". A tap on location content opens an installed map app, and taps
 * in SYSTEM conversations go to the friend, group or activity notice screens by target id. Each
 * callback returns true to stop RongIM's default handling and false to let it run.
 */
package com.brivevel.mtq.rongYun;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.brivevel.mtq.rongYun.group.RxRongHeaderMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.MineDateInfoActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateMessage1Activity;
import com.brivevel.mtq.ui.activity.smollgroup.FriendMessageManagerActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupMessageManagerActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.LoactionUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class MyConversationClickListener implements RongIM.ConversationClickListener{
    /**
     * Only the value "1" changes behaviour: it stops a private-chat portrait tap from opening the
     * profile screen. Any other value, including the default "0", allows it.
     */
    private String  type="0";


    public MyConversationClickListener() {
        this.type ="0";
    }

    public MyConversationClickListener(String  type) {
        this.type =type;
    }

    /**
     * 当点击用户头像后执行。
     * <p>
     * 在会话 View 中点击用户头像后执行，或者会话列表界面中的头像被点击后执行。
     *
     * @param context          上下文。
     * @param conversationType 发生点击的会话类型。
     * @param user             被点击的用户的信息。
     * @param targetId         被点击的用户的 ID。
     * @return 如果用户自己处理了点击后的逻辑处理，则返回 true，否则返回 false，false 走融云默认处理方式。
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        // Group taps are not handled here. The tapped user and target id are bundled into an
        // RxRongHeaderMsg and posted on the RxBus singleton, so the subscriber decides what
        // happens.
        if (conversationType == Conversation.ConversationType.GROUP) {
            RxMsg<RxRongHeaderMsg> rxMsg = new RxMsg();
            RxRongHeaderMsg rxRongHeaderMsg=new RxRongHeaderMsg();
            rxRongHeaderMsg.setTargeId(targetId);
            rxRongHeaderMsg.setUserInfo(user);
            rxMsg.setT(rxRongHeaderMsg);
            RxBus.getInstance().post(rxMsg);

        }else {

            // The profile opens only when all three checks pass: the tapped user is not the
            // logged-in app user, type is not "1", and the id is not SYSTEMID_KEY. user is
            // dereferenced on this path, so it must be non-null here.
            if (!user.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())
                    && !type.equals("1")
                    && !user.getUserId().equals(RxBindingConfig.SYSTEMID_KEY)) {
                Intent intent = new Intent(context, OtherInfoActivity.class);
                intent.putExtra("targeId", user.getUserId());
                context.startActivity(intent);
            }

        }
        // Every branch returns false, so RongIM's default portrait handling still runs after this.
        return false;
    }



    /**
     * 当消息内容区域被点击后执行。
     *
     * @param context 上下文。
     * @param view    控件。
     * @param message 消息内容。
     * @return 如果用户自己处理了点击后的逻辑处理，则返回 true, 否则返回 false, false 走融云默认处理方式。
     */
    @Override
    public boolean onMessageClick(Context context, View view, final Message message) {
        // Image, voice and sight content return false so RongIM handles those taps itself.
        // Location and rich content return true, which also skips the system-conversation routing
        // below.
        if (message.getContent() instanceof ImageMessage){
            return false;
        }else if (message.getContent() instanceof LocationMessage) {
            // Two map apps are checked by package name. The first is used if installed, the second
            // is the fallback, and a toast is shown when neither is present.
            boolean isBaiduMap = LoactionUtil.getInstance().isInstalled("com.baidu.BaiduMap");
            boolean isGaodeMap = LoactionUtil.getInstance().isInstalled("com.autonavi.minimap");

                if (isBaiduMap) {
                    // Latitude and longitude become strings by concatenation with "", and the POI
                    // text is passed along unchanged.
                    LoactionUtil.getInstance().goToBaiduMap(context,
                            "" + ((LocationMessage) message.getContent()).getLat(),
                            "" + ((LocationMessage) message.getContent()).getLng(),
                            ((LocationMessage) message.getContent()).getPoi());
                } else if(isGaodeMap) {
                    LoactionUtil.getInstance().goToGaodeMap(context,
                            "" + ((LocationMessage) message.getContent()).getLat(),
                            "" + ((LocationMessage) message.getContent()).getLng(),
                            ((LocationMessage) message.getContent()).getPoi());
                } else {
                    Utils.showToast("安装百度或高德地图可导航到目的地哦！");
                }
            ViewUtils.showLog("weizhi===>"+((LocationMessage) message.getContent()).getLat()+"lng ===>"+((LocationMessage) message.getContent()).getLng());
            ViewUtils.showLog("weizhi1===>"+((LocationMessage) message.getContent()).getPoi());

            // Returns true even when no map app was found, because the toast has already answered
            // the tap.
            return true;
        }else if (message.getContent() instanceof RichContentMessage){
            // Rich content is consumed with no action, so the default handler never runs for it.
            return true;
        }else if (message.getContent() instanceof VoiceMessage){
            return false;
        }else if (message.getContent() instanceof SightMessage){
            return false;
        }

        // Only content of none of the types above reaches this point. Outside SYSTEM conversations
        // it falls through to return true, which consumes the tap with no action.
        if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {

            if (message.getTargetId().equals(RxBindingConfig.FRIEND_KEY)) {//好友通知
                FriendMessageManagerActivity.jump(context);
            }else if (message.getTargetId().equals(RxBindingConfig.GROUP_KEY)) {//群通知
                GroupMessageManagerActivity.jump(context);
            } else if (message.getTargetId().equals(RxBindingConfig.ACTIVITY_KEY)) {//活动通知
                // For activity notices, the TextMessage extra picks the screen. If it contains
                // "my" anywhere, the text from index 4 on goes to MyDateMessage1Activity; for
                // example, "my::42" passes "42". Otherwise the whole extra goes to
                // MineDateInfoActivity. Non-text content or an empty extra does nothing.
                if(message.getContent() instanceof TextMessage){
                    String str=((TextMessage) message.getContent()).getExtra();
                    if(!TextUtils.isEmpty(str)){
                        if(str.contains("my")){
                            MyDateMessage1Activity.Jump(context,str.substring(4));
                        }else {
                            MineDateInfoActivity.Jump(context,str);
                        }
                    }

                }

            }

        }
        return true;
    }

    /**
     * 当点击消息内容中的 Url 后执行。
     *
     * @param context 上下文。
     * @param s       url。
     * @param message 当前点击过 url 的消息对象。
     * @return 如果用户自己处理了点击后的逻辑处理，则返回 true, 否则返回 false, false 走融云默认处理方式。
     */
    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        // Only non-empty strings containing "http" anywhere are opened with an ACTION_VIEW intent,
        // and then the method returns true. Since "https" also contains "http", those links match
        // too. Anything else returns false so RongIM handles the link.
        if (!TextUtils.isEmpty(s)) {
            if(s.contains("http")){
                Intent intent =new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(s);
                intent.setData(content_url);
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * 当长按消息内容后执行。
     *
     * @param context 上下文。
     * @param view    控件。
     * @param message 消息内容。
     * @return 如果用户自己处理了点击后的逻辑处理，则返回 true, 否则返回 false, false 走融云默认处理方式。
     */
    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        // Returning false leaves long presses on message content to RongIM.
        return false;
    }

     /**
       * 当长按用户头像后执行。
       *
       * @param context          上下文。
       * @param conversationType 会话类型。
       * @param userInfo         被点击的用户信息。
       * @param s                会话 id。
       * @return 如果用户自己处理了点击后的逻辑处理，则返回 true, 否则返回 false, false 走融云默认处理方式。
       */

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {

        // Returning false leaves portrait long presses to RongIM.
        return false;
    }
}
