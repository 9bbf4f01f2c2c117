/*
 * Robolectric tests of the main screen's tabs, the home date lists, a date's page and the lobby
 * chat, which is group 666, all driven through the same Phone driver. Each test starts the phone
 * itself, makes accounts and data through Accounts calls and the server store, signs in, and
 * checks views, toasts, activities and stored balances. Server answers and IM messages arrive
 * late, so await, signUp and openLobbyInput poll the screen in short waits instead of reading it
 * once, and text() reads a view's text by id. The phone is stopped after every test.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.ui.activity.dates.AddDateActivity;
import com.brivevel.mtq.ui.activity.dynamic.BXGInfoActivity;
import com.brivevel.mtq.ui.activity.dates.BuyDateNumActivity;
import com.brivevel.mtq.ui.activity.dates.DateInfoActivity;
import com.brivevel.mtq.ui.activity.user.RenZhengActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen, the home date lists, a date's page, the lobby chat. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * One driver per test instance, so each test gets its own phone.
     */
    private final Phone phone = new Phone();

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed.
        phone.stop();
    }

    /** A date published by another user through the server's own call. */
    private void dateBy(String mobile, String type, String place) throws Exception {
        // Accounts.call posts without a signed-in user and names the poster by the id the store
        // holds for that mobile; timeType is 1 for every date made here.
        Accounts.call(phone, "/simpleDate/addDate", "userId", (String) server.Server.store().findUser(mobile).get("id"),
                "type", type, "place", place, "timeType", "1");
    }

    @Test
    public void mainScreenTabsShowTheirContent() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.signIn(phone, "13900000002");
        assertEquals(MainActivity.class, phone.activity().getClass());
        // Each tab is recognised by something it shows: 约会 on home, 广场 and the refresh layout on
        // 动态, 访客 and the friend entry on 消息, her name on 我的, and the publish button back on 首页.
        assertNotNull(phone.find("约会"));
        phone.tap("动态");
        assertEquals("动态", text("tv_tab"));
        assertNotNull(phone.find("广场"));
        assertNotNull(phone.find("refresh_layout"));
        phone.tap("消息");
        assertNotNull(phone.find("访客"));
        assertNotNull(phone.find("ll_friends"));
        phone.tap("我的");
        assertNotNull(phone.find("小美"));
        phone.tap("首页");
        assertNotNull(phone.find("iv_fabu"));
    }

    @Test
    public void aChestOnTheSquareOpensIntoDiamondsAndItsList() throws Exception {
        phone.start();
        Accounts.user("13900000011", "阿强", 1);
        Accounts.user("13900000002", "小美", 2);
        // the chest is the backend's own square post (type 4) over a red packet; here it is put out through its calls
        server.Server.store().setUser("13900000011", "diamondNum", 20);
        // 20 diamonds split into 2 packets with packetsType 2; the asserts below expect 10 for the
        // one who opens it.
        String packet = Accounts.send(phone, "13900000011", "/lv2/redPackets/addRedPackets",
                "num", "2", "price", "20", "packetsType", "2", "content", "宝箱");
        // The new packet id is pulled from the raw reply whether data is quoted or not:
        // {"status":200,"data":"57"} and {"status":200,"data":57} both give 57.
        String id = packet.replaceAll("(?s).*\"data\":\"?(\\d+).*", "$1");
        // A post of trendsType 4 carries the packet, and the square draws it as a chest.
        Accounts.send(phone, "13900000011", "/trends/addTrends", "content", "宝箱", "trendsType", "4", "packetId", id);
        Accounts.signIn(phone, "13900000002");
        phone.tap("动态");
        phone.waitFor("ll_bxg_layout");
        // Tapping the chest shows its gif layer, and tapping the chest icon opens it.
        phone.tapRow(0, "ll_bxg_layout");
        phone.waitMs(300);
        assertEquals(android.view.View.VISIBLE, phone.find("rl_gif_layout").getVisibility());
        phone.tap("iv_baoxiang_icon");
        // Polls up to 50 × 100 ms for the details screen to take over.
        for (int i = 0; i < 50 && !(phone.activity() instanceof BXGInfoActivity); i++) phone.waitMs(100);
        assertEquals(BXGInfoActivity.class, phone.activity().getClass());
        await("tv_txt_2");
        // Her share of 10 shows on the dialog, on her balance once the dialog closes, and in the
        // store.
        assertEquals("10钻石", text("tv_txt_2"));
        phone.tap("iv_dialog_close");
        assertEquals("10", text("tv_diamand_num"));
        assertEquals(10, ((Number) server.Server.store().findUser("13900000002").get("diamondNum")).intValue());
    }

    @Test
    public void homeListsShowDatesAndPublishingSpendsAKey() throws Exception {
        phone.start();
        Accounts.user("13900000011", "阿强", 1);
        Accounts.user("13900000012", "阿伟", 1);
        Accounts.user("13900000002", "小美", 2);
        dateBy("13900000011", "吃饭", "外滩");
        // An empty place is listed as 地址待定.
        dateBy("13900000012", "电影", "");
        Accounts.signIn(phone, "13900000002");
        // Waiting for the second poster's name means both dates have loaded.
        String home = await("阿伟");
        assertTrue(home, home.contains("阿强") && home.contains("外滩") && home.contains("吃饭"));
        assertTrue(home, home.contains("阿伟") && home.contains("地址待定") && home.contains("电影"));
        // The 附近 tab lists both dates as well.
        phone.tap("附近");
        assertTrue(await("阿伟").contains("阿强"));

        phone.tap("iv_fabu");
        phone.tap("喝一杯");
        assertEquals(AddDateActivity.class, phone.activity().getClass());
        // The terms must be ticked before the dialog lets her through.
        phone.tap("btn_dialog_sure");
        assertEquals("必须同意该条约才能使用哦", ShadowToast.getTextOfLatestToast());
        phone.tap("cb_privte");
        phone.tap("btn_dialog_sure");
        // The chosen type shows in brackets.
        assertEquals("(喝一杯)", text("tv_date_type_name"));
        phone.tap("ll_date_adress");
        phone.tap("不显示位置");
        phone.tap("tv_right");
        // The dialog reports 1 key left, and after publishing the stored freeDateTime is 0.
        assertEquals("您还剩1把钥匙，确认发布当前活动吗？", text("tv_message"));
        phone.tap("btn_queren");
        phone.waitMs(500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((Number) server.Server.store().findUser("13900000002").get("freeDateTime")).intValue());

        phone.tap("iv_fabu");
        phone.tap("唱歌");
        phone.tap("tv_right");
        // With no keys left, the dialog sends her to buy more, and the purchase asks for a payment
        // method.
        assertEquals("您的免费发布活动已达上限，您还可以去购买钥匙哦！", text("tv_message"));
        phone.tap("btn_queren");
        assertEquals(BuyDateNumActivity.class, phone.activity().getClass());
        assertTrue(await("1把").contains("1把"));
        phone.tap("btn_buy");
        assertNotNull(phone.find("请选择支付方式"));
    }

    @Test
    public void theFilterKeepsOnlyDatesFromMyCity() throws Exception {
        phone.start();
        // Each account's city is put on the map that Accounts.user returns.
        Accounts.user("13900000011", "阿强", 1).put("city", "上海");
        Accounts.user("13900000012", "阿伟", 1).put("city", "北京");
        Accounts.user("13900000002", "小美", 2).put("city", "上海");
        dateBy("13900000011", "吃饭", "外滩");
        dateBy("13900000012", "电影", "三里屯");
        Accounts.signIn(phone, "13900000002");
        // Both dates show before filtering.
        assertTrue(await("三里屯").contains("外滩"));
        phone.tap("iv_back");
        // 只看同城 from the filter, then the 附近 tab: only 上海's 外滩 is left, matching her city.
        phone.tap("只看同城");
        phone.tap("附近");
        String near = await("外滩");
        assertTrue(near, near.contains("外滩") && !near.contains("三里屯"));
    }

    @Test
    public void datePageShowsThePosterAndRoutesSignUpThroughCertification() throws Exception {
        phone.start();
        Accounts.user("13900000011", "阿强", 1);
        Accounts.user("13900000002", "小美", 2);
        dateBy("13900000011", "运动", "体育馆");
        Accounts.signIn(phone, "13900000002");
        await("体育馆");
        // The date's page shows the poster, type and place given to dateBy.
        phone.tap("rl_go_info");
        assertEquals(DateInfoActivity.class, phone.activity().getClass());
        await("阿强");
        assertEquals("阿强", text("tv_userName"));
        assertEquals("运动", text("tv_date_type_name"));
        assertEquals("体育馆", text("tv_date_adress"));
        signUp();
        // Signing up without real-person certification is turned away, and the dialog's button
        // leads to RenZhengActivity.
        assertEquals("只有真人认证通过后才能报名别人的活动额！", text("tv_dialog_content"));
        phone.tap("btn_dialog_sure");
        assertEquals(RenZhengActivity.class, phone.activity().getClass());
    }

    @Test
    public void aManWithDiamondsSignsUpAndTheDiamondsAreTaken() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.user("13900000011", "阿强", 1);
        // 30 diamonds against a 10-diamond fee: the dialog names both, and 30 − 10 = 20 remain
        // after 报名成功.
        server.Server.store().setUser("13900000011", "diamondNum", 30);
        dateBy("13900000002", "下午茶", "咖啡馆");
        Accounts.signIn(phone, "13900000011");
        await("咖啡馆");
        phone.tap("rl_go_info");
        await("小美");
        signUp();
        assertNotNull(phone.find("您还有30钻石，报名成功将扣除10钻石"));
        phone.tap("btn_dialog_sure");
        // Polls up to 5 s for the toast that follows the server's answer.
        for (int i = 0; i < 50 && !ShadowToast.showedToast("报名成功"); i++) phone.waitMs(100);
        assertTrue(ShadowToast.showedToast("报名成功"));
        assertEquals(20, ((Number) server.Server.store().findUser("13900000011").get("diamondNum")).intValue());
    }

    @Test
    public void aManShortOfDiamondsIsSentToTopUp() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.user("13900000011", "阿强", 1);
        dateBy("13900000002", "下午茶", "咖啡馆");
        Accounts.signIn(phone, "13900000011");
        await("咖啡馆");
        phone.tap("rl_go_info");
        await("小美");
        signUp();
        // With no diamonds set, the dialog asks for a top-up of the 10 needed and leads to
        // GiftListActivity.
        assertEquals("您的钻石余额不足，报名活动需10钻石，是否去充值钻石", text("tv_message"));
        phone.tap("btn_queren");
        assertEquals(GiftListActivity.class, phone.activity().getClass());
    }

    @Test
    public void lobbyChatSendsAndShowsMessages() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        // the head image as an approved upload leaves it (content review passes what the app sends)
        server.Server.store().setUser("13900000002", "userheads", "http://127.0.0.1/files/head.png");
        Accounts.signIn(phone, "13900000002");
        phone.tap("群和聊天室");
        assertNotNull(phone.find("@我的"));
        openLobbyInput();
        // 发送 comes with the emoji board
        assertNull(phone.find("tv_send_message"));
        phone.tap("iv_biaoqin");
        assertNotNull(phone.find("ll_biaoqian_layout"));
        phone.tap("tv_send_message");
        // An empty message is refused.
        assertEquals("消息不能为空哦", ShadowToast.getTextOfLatestToast());

        phone.tap("iv_fabiao_btn");
        // Typed text goes out when iv_close shuts the input, and two messages are sent this way.
        phone.type("tv_edit_text", "大家好");
        phone.tap("iv_close");
        phone.tap("iv_fabiao_btn");
        phone.type("tv_edit_text", "今晚有人吗");
        phone.tap("iv_close");
        String lobby = await("今晚有人吗");
        assertTrue(lobby, lobby.contains("大家好") && lobby.contains("今晚有人吗"));

        // 大厅规则 opens the rules tab titled 大厅违规.
        phone.tap("大厅规则");
        assertEquals("大厅违规", text("tv_tab"));
    }

    @Test
    public void aLobbyAdminRecallsMutesAndSendsQuickPhrases() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Object her = Accounts.user("13900000003", "小红", 2).get("id");
        server.Server.store().setUser("13900000002", "userheads", "http://127.0.0.1/files/head.png");
        // 小美 is an admin of the lobby (the backend's role 2)
        Accounts.send(phone, "13900000002", "/rongGroup/userJoinGroup", "groupId", "666");
        Accounts.send(phone, "13900000003", "/rongGroup/userJoinGroup", "groupId", "666");
        // After both have joined, role 2 is set on 小美's lobby membership record in the store.
        server.Server.store().all("lobbyMembers", "groupId", "666", "userId",
                server.Server.store().findUser("13900000002").get("id")).get(0).put("role", 2);
        Accounts.signIn(phone, "13900000002");
        phone.tap("群和聊天室");
        phone.waitMs(1000);
        // 小红's text arrives through the IM; 撤回 recalls it, and the lobby shows the recall notice
        // instead.
        herLobbyText(her, "我来捣乱");
        phone.tap("撤回");
        await("你撤回了一条消息");
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        assertNull(phone.find("我来捣乱"));

        herLobbyText(her, "再来一次");
        // 禁言 for 10 minutes puts the notice in the lobby and state 2 in 小红's own lobby info.
        phone.tap("禁言");
        phone.tap("rb_jingyan_10");
        phone.tap("btn_dialog_sure");
        await("@小红 由于您的发言违规，已被禁言10分钟");
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.find("@小红 由于您的发言违规，已被禁言10分钟"));
        assertTrue(Accounts.send(phone, "13900000003", "/lv2/rongGroup/getMeGroupInfo", "groupId", "666").contains("\"state\":2"));

        // quick phrases are the admins': picked from the server's list, sent at once, never as a paid pin
        openLobbyInput();
        phone.tap("cb_baping");
        // The 知道了 prompt is dismissed if it shows.
        if (phone.find("知道了") != null) phone.tap("知道了");
        phone.tap("iv_shuyu");
        // The second quick phrase is sent at once, and no pay prompt appears.
        phone.pick(1);
        phone.tap("确定");
        await("有人一起吃饭吗？");
        assertNull(phone.find("确认霸屏需支付10钻石"));
        assertNotNull(phone.find("有人一起吃饭吗？"));
    }

    @Test
    public void aMemberMentionsRecommendsAGroupAndPaysToShowAnActivity() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Object her = Accounts.user("13900000003", "小红", 2).get("id");
        server.Server.store().setUser("13900000002", "userheads", "http://127.0.0.1/files/head.png");
        // One activity for 小美, and a group of hers named 美食群 for the recommend step.
        server.Server.store().createActivity("13900000002", 1, 0, "周末一起吃饭");
        Accounts.send(phone, "13900000002", "/lv2/rongMinGroup/addMinGroup", "minGroupName", "美食群",
                "groupClass", "兴趣", "countNum", "200", "content", "吃遍全城");
        Accounts.signIn(phone, "13900000002");
        phone.tap("群和聊天室");
        phone.waitMs(1000);
        herLobbyText(her, "有人吗");
        // @TA on 小红's message fills the input with "@小红 ".
        phone.tap("@TA");
        assertEquals("@小红 ", ((android.widget.EditText) phone.find("tv_edit_text")).getText().toString());
        phone.type("tv_edit_text", "@小红 我在");
        phone.tap("iv_close");
        await("@小红 我在");
        assertNotNull(phone.find("@小红 我在"));
        // 我发的 lists her own messages only
        phone.tap("我发的");
        // 我发的 shows only her own message, and 全部 brings back the full list.
        assertTrue(phone.show(), phone.find("@小红 我在") != null && phone.find("有人吗") == null);
        phone.tap("全部");

        // a pinned (baping) message costs diamonds: with none the app offers the top-up
        openLobbyInput();
        phone.tap("cb_baping");
        if (phone.find("知道了") != null) phone.tap("知道了");
        phone.type("tv_edit_text", "看我看我");
        phone.tap("iv_close");
        // With no diamonds, the pinned message asks for 10, and paying leads on to the top-up
        // screen.
        assertNotNull(phone.find("确认霸屏需支付10钻石"));
        phone.tap("支付");
        phone.tap("去充值");
        assertEquals(GiftListActivity.class, phone.activity().getClass());
        phone.back();

        // one of my groups, recommended to the lobby
        phone.tap("iv_fabiao_btn");
        phone.tap("cb_baping");
        // tv_tuiqun lists her groups; picking 美食群 posts it to the lobby, and the server logs the
        // sendMinGroupInfo call.
        phone.tap("tv_tuiqun");
        phone.tap("美食群");
        await("美食群");
        assertTrue(server.Server.store().all("groupEvents").toString().contains("/lv2/rongGroup/sendMinGroupInfo"));

        // one of my activities, shown in the lobby for the price table's 10 diamonds
        phone.tap("iv_fabiao_btn");
        phone.tap("iv_huodong");
        await("线上陪练");
        phone.tapRow(0, "rl_mine_date_layout");
        // The first payment fails with 0 diamonds. With 10 set it goes through, the activity
        // message shows, and 10 − 10 = 0 remain.
        phone.tap("支付");
        phone.waitMs(500);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        server.Server.store().setUser("13900000002", "diamondNum", 10);
        phone.tapRow(0, "rl_mine_date_layout");
        phone.tap("支付");
        await("活动消息--------------------");
        assertEquals(0, ((Number) server.Server.store().findUser("13900000002").get("diamondNum")).intValue());
    }

    @Test
    public void aPinnedMessagePaidInDiamondsIsDrawnOverTheLobby() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.user("13900000003", "小红", 2);
        server.Server.store().setUser("13900000002", "userheads", "http://127.0.0.1/files/head.png");
        server.Server.store().setUser("13900000002", "diamondNum", 10);
        server.Server.store().setUser("13900000003", "diamondNum", 10);
        // 小红 pins first through the server call, so hers is the lobby's latest pin when 小美
        // arrives.
        Accounts.send(phone, "13900000003", "/rongGroup/bullyingScreen", "groupId", "666", "content", "我先霸屏");
        Accounts.signIn(phone, "13900000002");
        phone.tap("群和聊天室");
        // the lobby's latest pinned message is the panel over the conversation
        for (int i = 0; i < 30 && phone.find("rl_bapin_layout") == null; i++) phone.waitMs(100);
        // After up to 30 polls of 100 ms the panel names 小红 and shows her text.
        assertEquals("小红", text("tv_bapin_name"));
        assertEquals("我先霸屏", text("tv_content_message"));
        // 展开 slides it out of sight and back; the handle stays in the window
        phone.tap("展开");
        // After each 展开 the panel gets half a second to slide.
        phone.waitMs(500);
        assertNull(phone.find("tv_bapin_name"));
        phone.tap("展开");
        phone.waitMs(500);
        assertNotNull(phone.find("tv_bapin_name"));

        openLobbyInput();
        phone.tap("cb_baping");
        if (phone.find("知道了") != null) phone.tap("知道了");
        phone.type("tv_edit_text", "看我看我");
        phone.tap("iv_close");
        // Paying takes all 10 of 小美's diamonds, and her pin slides in.
        phone.tap("支付");
        // hers slides in with her name and text
        await("ll_baping_donghua");
        assertEquals("小美", text("tv_baping_donghua_name"));
        assertEquals("看我看我", text("tv_baping_donghua"));
        assertEquals(0, ((Number) server.Server.store().findUser("13900000002").get("diamondNum")).intValue());
    }

    @Test
    public void aRedPacketInTheLobbyIsPaidInDiamonds() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        server.Server.store().setUser("13900000002", "userheads", "http://127.0.0.1/files/head.png");
        Accounts.signIn(phone, "13900000002");
        phone.tap("群和聊天室");
        // The form opens when iv_fahongbao is pressed, and it is ready once cb_send shows.
        phone.press("iv_fahongbao");
        phone.waitFor("cb_send");
        phone.type("et_redpaper_num", "2");
        phone.type("et_diamond_num", "10");
        phone.type("et_redpaper_desc", "大厅红包");
        phone.tap("cb_send");
        // At first the balance check refuses. With 30 set, 2 packets totalling 10 leave 20, and
        // the form closes back to MainActivity.
        String gate = ShadowToast.getTextOfLatestToast();
        assertTrue(gate, gate.contains("钻石"));
        server.Server.store().setUser("13900000002", "diamondNum", 30);
        phone.tap("cb_send");
        assertEquals(MainActivity.class, phone.activity().getClass());
        await("大厅红包");
        assertNotNull(phone.find("大厅红包"));
        assertEquals(20, ((Number) server.Server.store().findUser("13900000002").get("diamondNum")).intValue());
    }

    /** 发表 until the input opens: until the lobby has the user's state it refuses to speak; 完成 closes the input again. */
    private void openLobbyInput() throws Exception {
        // Up to 20 tries, 200 ms apart; an input that opened without cb_baping is closed before
        // the next try.
        for (int i = 0; i < 20; i++) {
            phone.tap("iv_fabiao_btn");
            if (phone.find("cb_baping") != null) break;
            phone.tap("iv_close");
            phone.waitMs(200);
        }
    }

    /** Her phone's text in the lobby: her name and head go with it, through the IM. */
    private void herLobbyText(Object her, String text) throws Exception {
        io.rong.message.TextMessage m = io.rong.message.TextMessage.obtain(text);
        // Her id and name go on the message and into the IM's user cache, so the lobby can show
        // her as the sender.
        io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(String.valueOf(her), "小红", null);
        m.setUserInfo(info);
        io.rong.imkit.RongIM.getInstance().refreshUserInfoCache(info);
        // Sent from her id into the GROUP conversation 666, the lobby, then awaited until the text
        // is on screen.
        io.rong.imlib.RongIMClient.sendFrom(String.valueOf(her), io.rong.imlib.model.Conversation.ConversationType.GROUP, "666", m);
        await(text);
    }

    @Test
    public void withoutAnApprovedHeadImageTheLobbyRefusesToSpeak() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.signIn(phone, "13900000002");
        phone.tap("群和聊天室");
        // Without the head image set, publish is refused with a toast and the input never opens.
        phone.waitMs(1500);
        phone.tap("iv_fabiao_btn");
        assertEquals("头像未审核通过不能发言哦", ShadowToast.getTextOfLatestToast());
        assertEquals(null, phone.find("cb_baping"));
    }

    /** Taps 报名 until the page knows the relation (before that it asks to try again later). */
    private void signUp() throws Exception {
        // At most 20 taps, 200 ms apart, stopping once any dialog is up.
        for (int i = 0; i < 20 && phone.dialog() == null; i++) {
            phone.tap("btn_baoming");
            if (phone.dialog() == null) phone.waitMs(200);
        }
    }

    /** The screen once it shows that text (the server answers late on a busy machine). */
    private String await(String text) throws Exception {
        // Polls up to 50 × 100 ms = 5 s. The screen text is returned whether or not the text
        // appeared, so callers assert on it.
        for (int i = 0; i < 50 && phone.find(text) == null; i++) phone.waitMs(100);
        return phone.show();
    }

    private String text(String id) {
        // Expects the view with that id to be on screen and to be a TextView.
        return ((android.widget.TextView) phone.find(id)).getText().toString();
    }
}
