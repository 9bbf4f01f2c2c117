package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.rongYun.ChartSysActivity;
import com.brivevel.mtq.rongYun.RxBindingConfig;
import com.brivevel.mtq.rongYun.SendPositionActivity;
import com.brivevel.mtq.ui.activity.dates.DestroyMsgBigImageActivity;
import com.brivevel.mtq.ui.activity.message.AssistantActivity;

import driver.Phone;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** The messages tab, private chat, system notices, chat extras, customer service. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** A view of the conversation row that shows that name in the messages tab. */
    private TextView row(String name, String id) {
        View v = phone.rowOf(phone.find(name));
        return v.findViewById(v.getResources().getIdentifier(id, "id", v.getContext().getPackageName()));
    }

    private void openMessagesTab() throws Exception {
        phone.tap("消息");
        phone.waitMs(800);
    }

    /** A woman signed in who opens a chat with a new man the way the app does (ChartNewActivity.jump). */
    private Map<String, Object> chatWithNewMan() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Map<String, Object> man = Accounts.user("13900000003", "阿强", 1);
        Accounts.signIn(phone, "13900000002");
        ChartNewActivity.jump(phone.activity(), String.valueOf(man.get("id")), "阿强", "0", "");
        phone.waitMs(800);
        return man;
    }

    private void acceptChatTerms() throws Exception {
        phone.tap("cb_privte");
        phone.tap("btn_dialog_sure");
    }

    private void send(String words) throws Exception {
        phone.type("rc_edit_text", words);
        phone.tap("发送");
    }

    /** The other side sees the conversation in the messages tab with its last message and unread count. */
    @Test
    public void messagesTabListsConversationsWithUnreadCounts() throws Exception {
        chatWithNewMan();
        acceptChatTerms();
        send("你好阿强");
        send("在吗");
        phone.back();
        Accounts.switchTo(phone, "13900000003");
        openMessagesTab();
        assertEquals("在吗", row("小美", "tv_content").getText().toString());
        assertEquals("2", row("小美", "tv_omit").getText().toString());

        phone.tap("小美");
        assertEquals(ChartNewActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("你好阿强"));
        phone.back();
        phone.waitMs(500);
        assertEquals(View.GONE, row("小美", "tv_omit").getVisibility());
    }

    /** Two users exchange texts; the chat is locked (403) until they are friends; the terms must be ticked. */
    @Test
    public void privateChatBothSidesSeeTheMessages() throws Exception {
        chatWithNewMan();
        phone.tap("btn_dialog_sure");
        assertEquals("必须同意该条约才能使用哦", ShadowToast.getTextOfLatestToast());
        acceptChatTerms();
        assertEquals("为避免用户骚扰只有报名活动或者加好友才可解锁聊天哦", text("tv_hello_layout"));
        phone.tap("tv_hello_layout");
        assertEquals("不是好友不能聊天哦！", ShadowToast.getTextOfLatestToast());
        send("你好阿强");
        assertNotNull(phone.find("你好阿强"));
        phone.back();

        Accounts.switchTo(phone, "13900000003");
        openMessagesTab();
        phone.tap("小美");
        send("你好小美");
        assertNotNull(phone.find("你好阿强"));
        assertNotNull(phone.find("你好小美"));
        phone.back();

        Accounts.switchTo(phone, "13900000002");
        openMessagesTab();
        assertEquals("你好小美", row("阿强", "tv_content").getText().toString());
        phone.tap("阿强");
        assertNotNull(phone.find("你好小美"));
    }

    /** A conversation is deleted from the messages tab by its swipe menu, and stays gone. */
    @Test
    public void deletingAConversationFromTheMessagesTab() throws Exception {
        chatWithNewMan();
        acceptChatTerms();
        send("你好阿强");
        phone.back();
        openMessagesTab();
        assertEquals("你好阿强", row("阿强", "tv_content").getText().toString());
        phone.swipeLeft("阿强");
        phone.tap("删除");
        phone.waitMs(500);
        assertNull(phone.find("阿强"));
        phone.tap("首页");
        openMessagesTab();
        assertNull(phone.find("阿强"));
    }

    /** A burn-after-reading photo opens once, full size, on the other side; then it shows as seen and opens no more. */
    @Test
    public void burnAfterReadingPhotoOpensOnce() throws Exception {
        chatWithNewMan();
        acceptChatTerms();
        phone.tap("+");
        phone.tap("阅后即焚");
        phone.tap("从相册选择");
        phone.album();
        Accounts.waitFor(phone, "照片只能看一次");
        assertNotNull(phone.find("照片只能看一次"));
        phone.back();

        Accounts.switchTo(phone, "13900000003");
        openMessagesTab();
        phone.tap("小美");
        phone.tap("照片只能看一次");
        assertEquals(DestroyMsgBigImageActivity.class, phone.activity().getClass());
        phone.back();
        Accounts.waitFor(phone, "照片已查看");
        assertNull(phone.find("照片只能看一次"));
        phone.tap("照片已查看");
        assertEquals(ChartNewActivity.class, phone.activity().getClass());
    }

    /** The location picker sends the phone's position (none yet: the picker's own message); a short video and a picture are sent. */
    @Test
    public void locationAndShortVideoAreSentFromThePlusPanel() throws Exception {
        chatWithNewMan();
        acceptChatTerms();
        phone.tap("+");
        phone.tap("定位");
        assertEquals(SendPositionActivity.class, phone.activity().getClass());
        phone.tap("tv_right");
        assertEquals(phone.activity().getString(R.string.rc_location_temp_failed), ShadowToast.getTextOfLatestToast());
        phone.gps(30.25, 120.16);
        phone.tap("tv_right");
        assertEquals(ChartNewActivity.class, phone.activity().getClass());
        View location = phone.waitFor("[位置] ");
        assertNotNull(location);
        phone.tap("[位置] ");
        assertEquals("安装百度或高德地图可导航到目的地哦！", ShadowToast.getTextOfLatestToast());

        phone.tap("拍视频");
        File video = new File(phone.activity().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        phone.answerOutside(new Intent().setData(Uri.fromFile(video)));
        phone.waitMs(500);
        assertEquals(ChartNewActivity.class, phone.activity().getClass());
        assertNotNull(phone.waitFor("[小视频] 0\""));

        phone.tap("相册");
        phone.album();
        phone.back();
        openMessagesTab();
        assertEquals("[图片]", row("阿强", "tv_content").getText().toString());
    }

    /** The assistants row lists the support agent, free, with the count of its unread messages; a tap opens the chat with it. */
    @Test
    public void assistantsListOpensTheSupportChat() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.signIn(phone, "13900000002");
        Accounts.send(phone, "13900000002", "/lv2/kefu/getCustom");
        openMessagesTab();
        phone.tap("ll_assistant");
        assertEquals(AssistantActivity.class, phone.activity().getClass());
        assertEquals("空闲", text("tv_state"));
        assertEquals("1", text("tv_msg_num"));

        phone.tap("在线客服");
        assertEquals(ChartNewActivity.class, phone.activity().getClass());
        acceptChatTerms();
        assertNotNull(phone.find("有问题随时找我"));
        assertNull(phone.find("tv_hello_layout"));
        send("我想咨询会员");
        assertNotNull(phone.find("我想咨询会员"));
    }

    /** A system notice pushed to everybody is counted on the system row and read in the system notices screen, which has no input. */
    @Test
    public void systemNoticesAreCountedAndRead() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.signIn(phone, "13900000002");
        // what the IM server's console pushes to all users
        RongIMClient.sendFrom(RxBindingConfig.SYSTEMID_KEY, Conversation.ConversationType.SYSTEM, "", TextMessage.obtain("周末有新活动上线"));
        openMessagesTab();
        assertEquals("1", text("tv_omit_sys"));

        phone.tap("ll_system");
        assertEquals(ChartSysActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("周末有新活动上线"));
        assertNull(phone.find("rc_edit_text"));
        phone.back();
        phone.waitMs(500);
        assertEquals(View.GONE, phone.find("ll_system").findViewById(R.id.tv_omit_sys).getVisibility());
    }

    /** The chat's activity bar: the publisher starts completion there; both sides see the notice line and the enrollee is asked to confirm. */
    @Test
    public void activityBarStartsCompletionWithANoticeLine() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Map<String, Object> man = Accounts.user("13900000003", "阿强", 1);
        String activityId = String.valueOf(server.Server.store().createActivity("13900000002", 7, 50, "早上叫你起床").get("id"));
        server.Server.store().setUser("13900000003", "diamondNum", 200); // a balance given by the test
        assertEquals(200, server.Server.call("/lv2/activity2002/enrollActivity2002", "13900000003", "activityId", activityId).get("status"));
        java.util.List<?> rows = (java.util.List<?>) server.Server.call("/lv2/activity2002/getActivityEnrollList", "13900000002", "activityId", activityId).get("data");
        String enrollId = String.valueOf(((Map<?, ?>) rows.get(0)).get("enrollId"));
        assertEquals(200, server.Server.call("/lv2/activity2002/agreeEnroll", "13900000002", "enrollId", enrollId).get("status"));
        Accounts.signIn(phone, "13900000002");
        ChartNewActivity.jump(phone.activity(), String.valueOf(man.get("id")), "阿强", "0", "");
        phone.waitMs(800);
        acceptChatTerms();
        Accounts.waitFor(phone, "您已同意对方的报名，请尽快联系对方哦");
        phone.tap("发起完成");
        phone.tap("确认完成");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Accounts.waitFor(phone, "小美发起了完成活动");
        assertNotNull(phone.find("tv_tishixiaoxi"));
        phone.back();

        Accounts.switchTo(phone, "13900000003");
        openMessagesTab();
        phone.tap("小美");
        Accounts.waitFor(phone, "对方已发起完成,如有异议请尽快向客服投诉!");
        assertEquals("对方已发起完成,如有异议请尽快向客服投诉!", text("tv_date_type_disc"));
        assertEquals("小美发起了完成活动", text("tv_tishixiaoxi"));
        assertEquals("完成", text("btn_juejue"));
    }

    /** A greeting waits for its answer (406); answering it in the chat opens the chat for both sides. */
    @Test
    public void answeringAGreetingInTheChatUnlocksIt() throws Exception {
        Map<String, Object> man = chatWithNewMan();
        acceptChatTerms();
        phone.back();
        String me = String.valueOf(server.Server.store().findUser("13900000002").get("id"));
        server.Server.store().setUser("13900000003", "sayHelloTime", 1);
        Accounts.send(phone, "13900000003", "/sayHello/addSayHello", "passiveId", me, "sayHelloContent", "你好小美");
        ChartNewActivity.jump(phone.activity(), String.valueOf(man.get("id")), "阿强", "0", "");
        phone.waitMs(800);
        assertEquals(406, server.Server.call("/sayHello/getRelations", "13900000002", "otherId", String.valueOf(man.get("id"))).get("status"));
        send("你好阿强");
        phone.waitMs(500);
        assertEquals(200, server.Server.call("/sayHello/getRelations", "13900000002", "otherId", String.valueOf(man.get("id"))).get("status"));
        phone.back();

        Accounts.switchTo(phone, "13900000003");
        openMessagesTab();
        phone.tap("小美");
        assertNotNull(phone.find("你好阿强"));
        assertNull(phone.find("tv_hello_layout"));
    }
}
