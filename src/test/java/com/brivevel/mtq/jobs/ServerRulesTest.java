/*
 * Checks the server's rules by two routes: it calls endpoints directly as a given mobile through
 * call or Accounts, then signs in on the phone to see how the app shows the result. HER and HIM
 * are the mobiles seeded by most tests. The store is read back for effects such as red packets,
 * friend requests and enrolments. lobbyText injects another user's group message through the IM
 * client, so the lobby can be checked with one phone.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brivevel.mtq.rongYun.ChartSysActivity;
import com.brivevel.mtq.ui.activity.dates.MineDateInfoActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateMessage1Activity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupMessageManagerActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The server replacement's rules as the app shows them: diamonds, the support account, follows, notices, VIP labels. */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {
    private static final String HER = "13900000002";
    private static final String HIM = "13900000003";
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /**
     * Sends the path, the acting user's mobile and alternating key/value strings; tests read
     * status and data from the returned map.
     */
    private static Map<String, Object> call(String user, String path, String... kv) {
        return server.Server.call(path, user, kv);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void aDiamondEntryPaysOutOnlyWhatWasPaidIn() throws Exception {
        phone.start();
        Accounts.user(HER, "小美", 2);
        Accounts.user(HIM, "阿强", 1);
        String group = (String) call(HIM, "/lv2/rongMinGroup/addMinGroup", "minGroupName", "读书会").get("data");
        // five shares of one diamond
        assertEquals(406, call(HIM, "/lv2/rongMinGroup/setDiaJoin", "groupId", group, "diaJoin", "2", "diaNum", "1", "redNum", "5").get("status"));
        // Zero diamonds with zero shares is accepted, which makes entry free.
        assertEquals(200, call(HIM, "/lv2/rongMinGroup/setDiaJoin", "groupId", group, "diaJoin", "2", "diaNum", "0", "redNum", "0").get("status"));
        // a free entry makes no red packet
        Map<String, Object> joined = call(HER, "/lv2/rongMinGroup/diaJoinGroup", "groupId", group);
        assertEquals(200, joined.get("status"));
        // No data in the join answer and an empty redPackets table show that no packet was made.
        assertNull(joined.get("data"));
        assertTrue(server.Server.store().all("redPackets").isEmpty());
    }

    @Test
    public void theSupportAccountIsNotLoggedInto() throws Exception {
        phone.start();
        Accounts.watchLog();
        // Password login to the support account must be refused with status 406.
        String answer = Accounts.call(phone, "/appUser/passwordLogin", "phone", "10000000000", "password", "service-only");
        assertTrue(answer, answer.contains("\"status\":406"));
        // Requesting a code first puts one in the log, so the code login below is refused by rule
        // and not for lack of a code.
        Accounts.call(phone, "/lv2/appUser/getLoginCode", "phone", "10000000000");
        answer = Accounts.call(phone, "/appUser/checkCodeLogin", "phone", "10000000000", "checkCode", Accounts.smsCode("10000000000"));
        assertTrue(answer, answer.contains("\"status\":406"));
    }

    @Test
    public void theFansListMarksOnlyMutualFollowing() throws Exception {
        phone.start();
        // The store id is needed as the attentionId and otherId of later requests.
        String me = String.valueOf(Accounts.user(HER, "小美", 2).get("id"));
        Accounts.user(HIM, "阿强", 1);
        String other = String.valueOf(Accounts.user("13900000004", "大壮", 1).get("id"));
        // a friend who follows me, whom I don't follow
        Accounts.send(phone, HIM, "/attentionList/add", "attentionId", me);
        // HIM asks her to be a friend and she agrees, using the first friendRequests row as the
        // apply id; she never follows him back.
        Accounts.send(phone, HIM, "/lv2/relationApply/addRelationApply2", "otherId", me);
        Accounts.send(phone, HER, "/lv2/relationApply/agreeRelationApply2", "applyId", String.valueOf(server.Server.store().all("friendRequests").get(0).get("id")));
        // a fan I follow back
        Accounts.send(phone, "13900000004", "/attentionList/add", "attentionId", me);
        // She follows this fan back, which makes the pair mutual.
        Accounts.send(phone, HER, "/attentionList/add", "attentionId", other);
        Accounts.signIn(phone, HER);
        phone.tap("消息");
        phone.tap("ll_friends");
        phone.tap("ll_type3");
        phone.waitMs(500);
        // rowOf finds the list row that holds a name, and inRow looks for a label inside that row:
        // the one-way friend shows 关注 and the mutual fan 互相关注.
        assertNotNull(phone.inRow(phone.rowOf(phone.find("阿强")), "关注"));
        assertNotNull(phone.inRow(phone.rowOf(phone.find("大壮")), "互相关注"));
    }

    @Test
    public void aJoinRequestReachesTheOwnersGroupNotices() throws Exception {
        phone.start();
        Accounts.user(HER, "小美", 2);
        Accounts.user(HIM, "阿强", 1);
        // The create call returns the new group id in data.
        String group = (String) call(HER, "/lv2/rongMinGroup/addMinGroup", "minGroupName", "读书会").get("data");
        call(HIM, "/lv2/rongMinGroup/applyJoinGroup2", "groupId", group);
        Accounts.signIn(phone, HER);
        phone.tap("消息");
        phone.waitMs(800);
        // The message tab shows the latest notice text with an unread count of 1.
        assertEquals("阿强申请加入读书会", text("tv_content"));
        assertEquals("1", text("tv_omit"));
        phone.tap("rl_quntongzhi");
        assertEquals(GroupMessageManagerActivity.class, phone.activity().getClass());
        // The applicant must appear on the notice manager screen.
        Accounts.waitFor(phone, "阿强");
    }

    @Test
    public void anEnrolmentReachesThePublisherAndHerAnswerTheEnrollee() throws Exception {
        phone.start();
        Accounts.user(HER, "小美", 2);
        Accounts.user(HIM, "阿强", 1);
        // The activity is made in the store directly, and its id feeds the enrol call.
        String activity = String.valueOf(server.Server.store().createActivity(HER, 7, 50, "周末爬山").get("id"));
        server.Server.store().setUser(HIM, "diamondNum", 100); // a balance given by the test
        call(HIM, "/lv2/activity2002/enrollActivity2002", "activityId", activity);
        Accounts.signIn(phone, HER);
        phone.tap("消息");
        phone.tap("活动消息");
        assertEquals(ChartSysActivity.class, phone.activity().getClass());
        // Tapping the system message opens the enrolment detail.
        phone.tap("阿强报名了你的活动");
        assertEquals(MyDateMessage1Activity.class, phone.activity().getClass());
        Accounts.waitFor(phone, "阿强");

        String enroll = String.valueOf(server.Server.store().all("enrolls").get(0).get("id"));
        // Agrees to the first enrolls row, which is this test's only enrolment.
        call(HER, "/lv2/activity2002/agreeEnroll", "enrollId", enroll);
        Accounts.switchTo(phone, HIM);
        phone.tap("消息");
        phone.tap("活动消息");
        phone.tap("对方同意了你的报名");
        assertEquals(MineDateInfoActivity.class, phone.activity().getClass());
        Accounts.waitFor(phone, "对方同意活动进行中,赶紧联系哦!");
    }

    @Test
    public void theLobbyLabelsOnlyAVipSenderVip() throws Exception {
        phone.start();
        Accounts.user(HER, "小美", 2);
        server.Server.store().setUser(HER, "userheads", "http://127.0.0.1/files/head.png");
        Accounts.signIn(phone, HER);
        phone.tap("群和聊天室");
        // extras as the app sends them: vipState|sex|age|霸屏|管理员|...|vipLv
        lobbyText("13900000005", "小红", "1|2|22|0|0|||0|0", "有人吗");
        lobbyText("13900000006", "小丽", "2|2|23|0|0|||0|3", "我在");
        assertNotNull(phone.find("♀22"));
        assertNotNull(phone.find("♀23  vip3"));
    }

    /** Another user's text in the lobby, as her phone sends it through the IM. */
    private void lobbyText(String mobile, String nick, String extra, String text) throws Exception {
        String id = String.valueOf(Accounts.user(mobile, nick, 2).get("id"));
        // Builds the message with its extra fields and sender, refreshes the IM user cache so the
        // nick is known, and sends it as that user into group conversation "666".
        io.rong.message.TextMessage m = io.rong.message.TextMessage.obtain(text);
        m.setExtra(extra);
        io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(id, nick, null);
        m.setUserInfo(info);
        io.rong.imkit.RongIM.getInstance().refreshUserInfoCache(info);
        io.rong.imlib.RongIMClient.sendFrom(id, io.rong.imlib.model.Conversation.ConversationType.GROUP, "666", m);
        // Waits for the text on screen so the next message or assertion sees it in place.
        Accounts.waitFor(phone, text);
    }
}
