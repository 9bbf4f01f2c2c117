package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.rongYun.ChartNewActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 41-45: the messages tab, private chat, system notices, chat extras, customer service. */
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
        View v = phone.find(name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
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

    /** Job 41: the other side sees the conversation in the messages tab with its last message and unread count. */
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

    /** Job 42: two users exchange texts; the chat is locked (403) until they are friends; the terms must be ticked. */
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
}
