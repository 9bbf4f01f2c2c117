/*
 * Gathers static helpers shared across the app: canned chat texts, config storage, chat sending
 * and event posting. The global config goes through SharePrefenceUtils, and save and read share
 * one class-level lock. sendMessage connects through RongYunUtil first and sends a private text
 * message only inside the connect callback. isOnline reads the stored config and falls back to 1
 * when none exists.
 */
package com.brivevel.mtq.constent;

import com.brivevel.mtq.bean.GlobalConfigEntity;
import com.brivevel.mtq.model.IMsg;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.SharePrefenceUtils;

import io.reactivex.functions.Consumer;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class Global {
    public static String LOG_TAG = "devtag";
    //发送一个礼物
    public static String sendGiftMsg = "我向你送出一个礼物。";
    //收到礼物
    public static String accepteGiftMsg = "我接受了你的礼物。";
    //拒绝礼物
    public static String refuseGiftMsg = "我拒绝了你的礼物。";
    //完成一个活动
    public static String finishDateMsg = "我已经确认完成了活动。";
    //邀约活动
    public static String inviteMsg = "我已经邀约了你去活动消息里查看吧。";
    /**
     * Synchronized on Global.class, so a save and a read made through these two methods never
     * interleave.
     */
    public synchronized static void setGlobalConfig(GlobalConfigEntity globalConfig){
        SharePrefenceUtils.saveGlobalInfo(globalConfig);
    }

    /**
     * May return null when nothing has been stored; isOnline checks for that.
     */
    public synchronized static GlobalConfigEntity getGlobalConfig(){
        return SharePrefenceUtils.getGlobalInfo();
    }
    /*发布消息*/
    public static void sendMessage(String msg, String targetId) {
        // The send happens inside the connect callback, so this method returns before anything is
        // sent, and if accept is never called, no message goes out.
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage messageContent = new TextMessage(msg);

                // Sends as a PRIVATE conversation with no push content or push data; all three
                // callbacks are empty, so the caller gets no result.
                RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, messageContent, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }
                    @Override
                    public void onSuccess(Message message) {
                    }
                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
            }
        });
    }
    /**
     * Wraps the message in RxMsg so subscribers filtering for RxMsg on the bus receive it.
     */
    public static void sendRXMsg(IMsg myMsg){
        RxMsg<IMsg> rxMsg = new RxMsg<IMsg>();
        rxMsg.setT(myMsg);
        RxBus.getInstance().post(rxMsg);
    }
    /**
     * With no stored config this returns 1; otherwise it returns the config's getYingYongBao
     * value.
     */
    public static int isOnline(){
        if (getGlobalConfig()==null){
            return 1;
        }
        return getGlobalConfig().getYingYongBao();
    }
}
