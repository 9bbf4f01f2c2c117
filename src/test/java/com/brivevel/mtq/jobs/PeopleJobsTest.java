/*
 * Robolectric tests of the screens where the signed-in account deals with other users: profiles,
 * follows, greetings, friend requests, diamond unlocks, reports, blocks, friend lists, visitors
 * and user cards. Before each test, users starts the phone and creates three accounts, keeping two
 * records whose ids go into later requests. The other side's actions are made with Accounts.send
 * as another account, or with setUser on the store, before or between UI steps. The UI is then
 * driven through Phone, and results are checked both on screen and in the store. search,
 * openProfile, home and menu hold the shared navigation.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.user.SearchUserActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;


/** Another user's profile, greetings, friend requests, paid unlocks, reports, friend lists, visitors, cards. */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {
    private final Phone phone = new Phone();
    /**
     * Only the id of these records is read; it fills otherId, targetId and similar request fields.
     */
    private Map<String, Object> me;
    private Map<String, Object> him;

    @Before
    public void users() throws Exception {
        // The phone is started before the accounts are created, and each test then signs in on its
        // own.
        phone.start();
        him = Accounts.user("13900000001", "阿强", 1);
        Accounts.user("13900000003", "大壮", 1);
        me = Accounts.user("13900000002", "小美", 2);
    }

    @After
    public void stop() {
        phone.stop();
    }

    /** All the texts a row shows. */
    private static String texts(android.view.View v) {
        // Depth first: a TextView adds its text plus a bar, then each child of a group adds its
        // own texts in order. Other views add nothing. A row holding texts A and B gives "A|B|",
        // so a test can check a reply with contains.
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private String text(String key) {
        return ((TextView) phone.find(key)).getText().toString();
    }

    /** SearchUserActivity (nothing starts it; started directly), then the row of the user found. */
    private void search(String nick) throws Exception {
        // Opens the search screen directly, searches for the given text and waits 500 ms for the
        // results.
        phone.open(SearchUserActivity.class);
        phone.type("et_search", nick);
        phone.tap("tv_search");
        phone.waitMs(500);
    }

    private void openProfile(String nick) throws Exception {
        search(nick);
        // Taps the tv_user_name found in the results and waits 800 ms for that profile to load.
        phone.tap("tv_user_name");
        phone.waitMs(800);
    }

    /** Back to the main screen. */
    private void home() throws Exception {
        // Keeps pressing back while a dialog is open or the main screen is not current, so a
        // dialog lying over the main screen is closed too. If back never reaches the main screen,
        // the loop does not end.
        while (phone.dialog() != null || !(phone.activity() instanceof com.brivevel.mtq.MainActivity)) {
            phone.back();
        }
    }

    /** The profile's menu (a PopupWindow): rb_all 投诉, rb_male 拉黑. */
    private void menu(String item) throws Exception {
        phone.tap("iv_right");
        phone.tap(item);
    }

    @Test
    public void otherProfileShowsDetailsFollowsAndOpensDetails() throws Exception {
        Accounts.signIn(phone, "13900000002");
        openProfile("阿强");
        assertEquals(OtherInfoActivity.class, phone.activity().getClass());
        assertEquals("阿强", text("tv_name"));
        assertEquals("18岁", text("tv_age_other"));
        phone.tap("cb_follow");
        // Following changes the button's label at once.
        assertEquals("已关注", text("cb_follow"));
        phone.back();
        // The search results are still open beneath the profile, so the profile is reopened and
        // its follow state reloaded.
        phone.tap("tv_user_name");
        Accounts.waitFor(phone, "cb_follow");
        assertEquals("已关注", text("cb_follow"));
        // Unfollowing asks for confirmation first, and the label changes back only after 确定.
        phone.tap("cb_follow");
        assertEquals("您确认取消么", text("dialog_two_button_tv_context"));
        phone.tap("确定");
        phone.waitMs(300);
        assertEquals("关注+", text("cb_follow"));
        phone.scrollTo("ll_other_userinfo");
        phone.tap("ll_other_userinfo");
        assertEquals("阿强", text("tv_name"));
    }

    @Test
    public void greetingCounterAndBuyingGreetings() throws Exception {
        Accounts.signIn(phone, "13900000002");
        phone.tap("我的");
        phone.scrollTo("cl_hello");
        phone.tap("cl_hello");
        Accounts.waitFor(phone, "btn_buy");
        // A fresh account starts with 5 greetings.
        assertEquals("剩余打招呼次数：5", text("tv_dia_num"));
        assertNotNull(phone.find("打招呼5次"));
        assertNotNull(phone.find("打招呼20次"));
        phone.tap("btn_buy");
        assertEquals("请选择支付方式", text("tv_hint"));
        // Tapping buy only asks for a payment method; the server count is still 5.
        assertEquals(5, ((Number) server.Server.store().findUser("13900000002").get("sayHelloTime")).intValue());
    }

    /**
     * The greeting chat (ChartActivity, the older chat whose bar ll_say_hello opens the greeting dialog), as a date's
     * sign-up opens it (page type 3). Its jump() builds the conversation URI, which the newer chat owns in the
     * manifest, so nothing shows it: started directly with the URI its jump() builds.
     */
    private void greetingChat() throws Exception {
        Accounts.signIn(phone, "13900000002");
        // The URI carries him's id as targetId, page type 3 and the URL-encoded title. setClass
        // forces ChartActivity instead of whatever activity would resolve the URI.
        phone.open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("rong://com.brivevel.mtq/conversation/private?targetId="
                + him.get("id") + "&zhPageType=3&title=" + java.net.URLEncoder.encode("阿强", "UTF-8")))
                .setClass(phone.activity(), com.brivevel.mtq.rongYun.ChartActivity.class));
        // If the privacy checkbox dialog is shown, it is ticked and confirmed so that the greeting
        // bar can be reached.
        if (phone.find("cb_privte") != null) {
            phone.tap("cb_privte");
            phone.tap("btn_dialog_sure");
        }
        phone.tap("ll_say_hello");
        // Waits until the template greeting list has loaded.
        Accounts.waitFor(phone, "你好呀");
    }

    @Test
    public void aTemplateGreetingIsSentAndCounted() throws Exception {
        greetingChat();
        assertNotNull(phone.find("嗨，在忙吗？"));
        phone.tap("你好呀");
        phone.waitMs(500);
        // One template greeting is counted: 5 becomes 4.
        assertEquals(4, ((Number) server.Server.store().findUser("13900000002").get("sayHelloTime")).intValue());
        // Asked as him, the relation reply carries 406.
        String relation = Accounts.send(phone, "13900000001", "/sayHello/getRelations", "otherId", String.valueOf(me.get("id")));
        assertTrue(relation, relation.contains("406")); // he now has a greeting to answer
        phone.tap("ll_say_hello");
        Accounts.waitFor(phone, "tv_dissatisfied");
        phone.tap("tv_dissatisfied");
        // A non-member asking for a custom greeting is refused and shown the membership offer.
        assertEquals("会员才可以自定义消息哦", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.find("成为会员可自定打招呼"));
    }

    @Test
    public void outOfGreetingsOffersBuyingThemOrVip() throws Exception {
        // With zero greetings left, sending a template is refused and the buy-or-membership dialog
        // appears.
        server.Server.store().setUser("13900000002", "sayHelloTime", 0);
        greetingChat();
        phone.tap("你好呀");
        phone.waitMs(500);
        assertEquals("今日打招呼次数已用完", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.find("打招呼次数不足需购买"));
        // The left button leads to the buy screen, which shows the count of 0.
        phone.tap("btn_dialog_left");
        Accounts.waitFor(phone, "btn_buy");
        assertEquals("BuySayHelloNumActivity", phone.activity().getClass().getSimpleName());
        assertEquals("剩余打招呼次数：0", text("tv_dia_num"));
    }

    @Test
    public void aMemberSendsACustomGreeting() throws Exception {
        // vipState 2 is the member state the custom-greeting path accepts here.
        server.Server.store().setUser("13900000002", "vipState", 2);
        greetingChat();
        phone.tap("tv_dissatisfied");
        phone.type("et_custom_hello", "周末一起去爬山吗");
        phone.tap("btn_sure");
        phone.waitMs(500);
        // Reads the first greeting stored for this account.
        Map<String, Object> greeting = server.Server.store().all("greetings", "userId", me.get("id")).get(0);
        assertEquals("周末一起去爬山吗", greeting.get("content"));
        assertEquals("2", String.valueOf(greeting.get("type"))); // sent as a custom greeting
        assertEquals(5, ((Number) server.Server.store().findUser("13900000002").get("sayHelloTime")).intValue()); // a member's are not counted
    }

    @Test
    public void friendRequestSentAcceptedAndListed() throws Exception {
        Accounts.signIn(phone, "13900000002");
        openProfile("阿强");
        phone.scrollTo("btn_say_hello");
        phone.tap("btn_say_hello");
        // Submitting with an empty explanation is refused.
        phone.tap("tv_commit");
        assertEquals("添加说明不能为空哦！", ShadowToast.getTextOfLatestToast());
        phone.type("et_user_shenqing", "你好，交个朋友");
        phone.tap("tv_commit");
        phone.waitMs(500);
        assertEquals("你已成功经发送请求，等待对方回应", ShadowToast.getTextOfLatestToast());

        // A second account sends her a request through the server, so the notification list has a
        // row to accept after she goes home.
        Accounts.send(phone, "13900000003", "/lv2/relationApply/addRelationApply2", "otherId", String.valueOf(me.get("id")), "content", "想认识你");
        home();
        phone.tap("消息");
        phone.tap("rl_haoyoutongzhi");
        phone.waitMs(800);
        phone.tap("tv_tongyi_anniu");
        phone.waitMs(500);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // an accepted request no longer opens its accept page
        phone.tapRow(0, "v_onclick");
        assertEquals("FriendMessageManagerActivity", phone.activity().getClass().getSimpleName());
        phone.back();
        // The account she accepted now appears in her friends list.
        phone.tap("ll_friends");
        phone.waitMs(800);
        assertNotNull(phone.find("大壮"));
    }

    @Test
    public void aRequestRefusedOnItsDetailPage() throws Exception {
        // The request exists before sign-in, so the notification list loads it on opening.
        Accounts.send(phone, "13900000003", "/lv2/relationApply/addRelationApply2", "otherId", String.valueOf(me.get("id")), "content", "想认识你");
        Accounts.signIn(phone, "13900000002");
        phone.tap("消息");
        phone.tap("rl_haoyoutongzhi");
        Accounts.waitFor(phone, "v_onclick");
        phone.tap("v_onclick");
        Accounts.waitFor(phone, "tv_jujue");
        assertEquals("验证信息：想认识你", text("tv_jieshao"));
        phone.tap("tv_jujue");
        assertEquals("您确定要拒绝吗", text("dialog_two_button_tv_context"));
        phone.tap("确定");
        phone.waitMs(500);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Accounts.waitFor(phone, "已拒绝");
        assertNotNull(phone.find("已拒绝"));
        // Asked from the server, her friends list does not include the refused sender.
        String friends = Accounts.send(phone, "13900000002", "/appUser/getMyFriend");
        assertTrue(friends, !friends.contains("大壮"));
    }

    @Test
    public void wechatUnlockMeetsTheDiamondGateThenShowsTheId() throws Exception {
        // Him's id is set up to be unlocked. A second woman with a private album (type 2) provides
        // the album unlock used later.
        Accounts.send(phone, "13900000001", "/appUserDesc/setWechat", "wechat", "aqiang88");
        Accounts.user("13900000004", "小丽", 2); // the code offers 解锁 on a woman's private album only
        Accounts.send(phone, "13900000004", "/album/addAlbum", "photo", "http://127.0.0.1/files/p1.jpg", "type", "2");
        Accounts.signIn(phone, "13900000002");
        openProfile("阿强");
        phone.scrollTo("btn_look_wx");
        phone.tap("btn_look_wx");
        // The prompt quotes 100 diamonds. A balance of zero leads to the recharge prompt instead
        // of the unlock.
        assertTrue(text("dialog_two_button_tv_context").contains("100钻石"));
        phone.tap("确定");
        phone.waitMs(500);
        assertEquals("您的钻石余额不足，是否去充值钻石", text("dialog_two_button_tv_context"));
        phone.tap("取消");
        // With 150 diamonds the unlock succeeds and 150 − 100 leaves 50.
        server.Server.store().setUser("13900000002", "diamondNum", 150);
        phone.tap("btn_look_wx");
        phone.tap("确定");
        phone.waitMs(500);
        assertNotNull(phone.find("aqiang88"));
        assertEquals(50, ((Number) server.Server.store().findUser("13900000002").get("diamondNum")).intValue());
        openProfile("小丽");
        phone.scrollTo("tv_go_pic");
        phone.tap("tv_go_pic");
        phone.waitMs(800);
        phone.tap("btn_open");
        // Unlocking the album takes the remaining 50, leaving 0, and the pay overlay is hidden.
        phone.tap("直接解锁");
        phone.waitMs(500);
        assertEquals(0, ((Number) server.Server.store().findUser("13900000002").get("diamondNum")).intValue());
        assertEquals(android.view.View.GONE, phone.activity().findViewById(com.brivevel.mtq.R.id.ll_ispay_pic_layout).getVisibility());
    }

    @Test
    public void reportAndBlockAUser() throws Exception {
        Accounts.signIn(phone, "13900000002");
        openProfile("阿强");
        menu("rb_all");
        // Submitting with no reason chosen is refused.
        phone.tap("btn_submit");
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        phone.tap("广告骚扰");
        phone.type("et_content", "一直发广告");
        phone.tap("btn_submit");
        phone.waitMs(500);
        assertEquals("投诉已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertEquals(OtherInfoActivity.class, phone.activity().getClass());
        // After the report, the same menu's second item blocks the user, confirmed with 再见.
        menu("rb_male");
        phone.tap("再见");
        phone.waitMs(500);
        assertEquals("已将该用户拉黑", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportAGroupFromItsInfoPage() throws Exception {
        // Him creates a group; the reply's data field is the new group's id.
        String group = com.google.gson.JsonParser.parseString(Accounts.send(phone, "13900000001", "/lv2/rongMinGroup/addMinGroup",
                "minGroupName", "户外群", "groupClass", "兴趣", "countNum", "200", "content", "户外群的介绍")).getAsJsonObject().get("data").getAsString();
        Accounts.send(phone, "13900000002", "/lv2/rongMinGroup/applyJoinGroup2", "groupId", group);
        // Him reads his first pending application and accepts it, so the group has two members
        // before she signs in.
        String applyId = com.google.gson.JsonParser.parseString(Accounts.send(phone, "13900000001", "/lv2/rongMinGroup/getApplyList"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Accounts.send(phone, "13900000001", "/lv2/rongMinGroup/agreeJoin2", "applyId", applyId);
        Accounts.signIn(phone, "13900000002");
        phone.tap("我的");
        phone.scrollTo("cl_group_layout");
        phone.tap("cl_group_layout");
        phone.tap("cb_add_group");
        phone.tap("ll_itme_grop_layout");
        phone.tap("iv_right"); // the group chat's menu: the group's info page
        Accounts.waitFor(phone, "共2名群成员");
        // On the info page, iv_right opens a menu holding 举报群聊.
        phone.tap("iv_right");
        phone.tap("举报群聊");
        assertEquals("举报群组", text("tv_tab"));
        phone.tap("btn_submit");
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        phone.tap("诈骗/托");
        phone.type("et_content", "群里有人骗钱");
        phone.tap("btn_submit");
        phone.waitMs(500);
        assertEquals("投诉已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertEquals("GroupInfoActivity", phone.activity().getClass().getSimpleName());
        // The first report stored against the group holds the typed content.
        Map<String, Object> report = server.Server.store().all("reports", "groupId", group).get(0);
        assertEquals("群里有人骗钱", report.get("content"));
    }

    @Test
    public void followingFollowersAndBlacklistWithUnblocking() throws Exception {
        // The third account follows her, so she has a follower.
        Accounts.send(phone, "13900000003", "/attentionList/add", "attentionId", String.valueOf(me.get("id")));
        Accounts.signIn(phone, "13900000002");
        openProfile("阿强");
        // She follows him and then blocks him, so he appears in both her following list and her
        // blacklist.
        phone.tap("cb_follow");
        menu("rb_male");
        phone.tap("再见");
        home();
        phone.tap("消息");
        phone.tap("ll_friends");
        // The second tab lists him and the third lists the follower. tv_right opens the blacklist,
        // where 移除 removes him.
        phone.tap("ll_type2");
        phone.waitMs(500);
        assertNotNull(phone.find("阿强"));
        phone.tap("ll_type3");
        phone.waitMs(500);
        assertNotNull(phone.find("大壮"));
        phone.tap("tv_right");
        phone.waitMs(500);
        assertNotNull(phone.find("阿强"));
        phone.tap("移除");
        phone.waitMs(500);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitorsBothWaysForAMember() throws Exception {
        server.Server.store().setUser("13900000002", "vipState", 2);
        // 大壮 sees her twice: he is listed once
        Accounts.send(phone, "13900000003", "/lv2/appUser/otherPage2", "targetId", String.valueOf(me.get("id")));
        Accounts.send(phone, "13900000003", "/lv2/appUser/otherPage2", "targetId", String.valueOf(me.get("id")));
        Accounts.signIn(phone, "13900000002");
        // Opening his profile records her visit, which the second visitors tab then lists.
        openProfile("阿强");
        home();
        phone.tap("消息");
        phone.tap("ll_visit");
        phone.waitMs(800);
        assertNotNull(phone.find("大壮"));
        // Two visits from the same account give a single row.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) phone.find("recyclerview")).getAdapter().getItemCount());
        phone.tap("ll_type2");
        phone.waitMs(800);
        assertNotNull(phone.find("阿强"));
    }

    @Test
    public void friendCardFoundBySearch() throws Exception {
        Accounts.signIn(phone, "13900000002");
        phone.open(SearchUserActivity.class);
        // An empty search is refused before any request is made.
        phone.tap("tv_search");
        assertEquals("搜索内容不能为空哦", ShadowToast.getTextOfLatestToast());
        phone.back();
        search("阿强");
        phone.tap("tv_user_name");
        phone.scrollTo("cl_mingpian");
        phone.tap("cl_mingpian");
        Accounts.waitFor(phone, "tv_user_card_id");
        assertEquals("阿强", text("tv_user_name"));
        // he has recorded no voice: his card has no 语音 block
        assertNull(phone.find("ll_yuyin_layout"));
        // Drops the first three characters of the card text, leaving the card id.
        String cardId = text("tv_user_card_id").substring(3);
        home();
        // Searching by that id returns exactly one result, him.
        search(cardId);
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) phone.find("recyclerView")).getAdapter().getItemCount());
        assertEquals("阿强", text("tv_user_name"));
    }

    @Test
    public void myCardSharedPublishedToTheSquareCommentedAndReplied() throws Exception {
        Accounts.signIn(phone, "13900000002");
        // my own card's entry is on FgMineNew, which no screen hosts (the 我的 tab is FgMine): started as its row starts it
        com.brivevel.mtq.ui.activity.user.CardByIdActivity.jump(phone.activity(), "我", String.valueOf(me.get("id")));
        Accounts.waitFor(phone, "tv_user_card_id");
        phone.tap("iv_right");
        phone.tap("tv_share");
        phone.tap("copy_the_link");
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) phone.activity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied link ends with her own user id.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith(String.valueOf(me.get("id"))));
        // The menu is reopened if the share step closed it.
        if (phone.find("tv_fabu") == null) phone.tap("iv_right");
        phone.tap("tv_fabu");
        assertEquals("您将发布名片到动态，是否确认发送？", text("dialog_two_button_tv_context"));
        phone.tap("确认");
        phone.waitMs(500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        home();
        phone.tap("动态");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) phone.find("refresh_layout")).autoRefresh(); // pulled down: the square reloads
        phone.waitMs(1500);
        // Row 0 of the refreshed square is the card just published.
        phone.tapRow(0, "ll_old_item_layout");
        Accounts.waitFor(phone, "btn_send");
        assertEquals("UserCardActivity", phone.activity().getClass().getSimpleName());
        phone.tap("btn_send");
        assertEquals("评论不能为空哦！", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "名片很用心");
        phone.tap("btn_send");
        phone.waitMs(500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        phone.waitMs(500);
        assertNotNull(phone.inRow(phone.row(1), "名片很用心")); // under the card's header
        // Row 1 holds her comment; its tv_huifu opens the reply screen.
        phone.tapRow(1, "tv_huifu");
        Accounts.waitFor(phone, "btn_send");
        phone.type("et_content", "谢谢夸奖");
        phone.tap("btn_send");
        phone.waitMs(500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        phone.waitMs(500);
        // On the reply screen, row 0 shows the reply text after a colon.
        String reply = texts(phone.row(0));
        assertTrue(reply, reply.contains(":谢谢夸奖"));
    }

    @Test
    public void friendRequestToSomeoneWhoBlockedMeShowsTheServersNotice() throws Exception {
        // Him blocks her before she signs in, so her request is answered with the server's blocked
        // notice.
        Accounts.send(phone, "13900000001", "/blackList/add", "blackId", String.valueOf(me.get("id")));
        Accounts.signIn(phone, "13900000002");
        openProfile("阿强");
        phone.scrollTo("btn_say_hello");
        phone.tap("btn_say_hello");
        phone.type("et_user_shenqing", "你好");
        phone.tap("tv_commit");
        phone.waitMs(500);
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatFromTheFriendsListStopsWhenTheFriendBlockedMe() throws Exception {
        // A request and its acceptance are made through the server to make them friends. The
        // friend then blocks her, so opening the chat shows the blocked notice.
        Accounts.send(phone, "13900000003", "/lv2/relationApply/addRelationApply2", "otherId", String.valueOf(me.get("id")), "content", "想认识你");
        String applies = Accounts.send(phone, "13900000002", "/lv2/relationApply/getRelationApply");
        String applyId = com.google.gson.JsonParser.parseString(applies).getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        Accounts.send(phone, "13900000002", "/lv2/relationApply/agreeRelationApply2", "applyId", applyId);
        Accounts.send(phone, "13900000003", "/blackList/add", "blackId", String.valueOf(me.get("id")));
        Accounts.signIn(phone, "13900000002");
        phone.tap("消息");
        phone.tap("ll_friends");
        phone.tap("大壮");
        Accounts.waitFor(phone, "您已被对方拉黑了,无法继续沟通哦");
        assertNotNull(phone.find("您已被对方拉黑了,无法继续沟通哦"));
    }

    @Test
    public void followingMoreThanTwentyOffersVip() throws Exception {
        // Follows 20 accounts, numbered 13700000010 to 13700000029, through the server. Following
        // him would then be the 21st, and that triggers the membership offer.
        for (int i = 0; i < 20; i++) {
            Map<String, Object> u = Accounts.user("137000000" + (10 + i), "路人" + i, 1);
            Accounts.send(phone, "13900000002", "/attentionList/add", "attentionId", String.valueOf(u.get("id")));
        }
        Accounts.signIn(phone, "13900000002");
        openProfile("阿强");
        phone.tap("cb_follow");
        assertNotNull(phone.find("您还不是会员"));
    }

    @Test
    public void visitorsWhoSawMeNeedVip() throws Exception {
        Accounts.signIn(phone, "13900000002");
        phone.tap("消息");
        phone.tap("ll_visit");
        // A non-member opening the visitors screen gets the membership prompt instead of the list.
        assertNotNull(phone.find("开通会员即可查看谁看过我"));
        phone.tap("btn_go_vip");
    }
}
