package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** Jobs 13-16: the main screen, the home date lists, a date's page, the lobby chat. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** A date published by another user through the server's own call. */
    private void dateBy(String mobile, String type, String place) throws Exception {
        Accounts.call(phone, "/simpleDate/addDate", "userId", (String) server.Server.store().findUser(mobile).get("id"),
                "type", type, "place", place, "timeType", "1");
    }

    @Test
    public void job13_mainScreenTabsShowTheirContent() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.signIn(phone, "13900000002");
        assertEquals(MainActivity.class, phone.activity().getClass());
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
    public void job13_aChestOnTheSquareOpensIntoDiamondsAndItsList() throws Exception {
        phone.start();
        Accounts.user("13900000011", "阿强", 1);
        Accounts.user("13900000002", "小美", 2);
        // the chest is the backend's own square post (type 4) over a red packet; here it is put out through its calls
        server.Server.store().setUser("13900000011", "diamondNum", 20);
        String packet = Accounts.send(phone, "13900000011", "/lv2/redPackets/addRedPackets",
                "num", "2", "price", "20", "packetsType", "2", "content", "宝箱");
        String id = packet.replaceAll("(?s).*\"data\":\"?(\\d+).*", "$1");
        Accounts.send(phone, "13900000011", "/trends/addTrends", "content", "宝箱", "trendsType", "4", "packetId", id);
        Accounts.signIn(phone, "13900000002");
        phone.tap("动态");
        phone.waitFor("ll_bxg_layout");
        phone.tapRow(0, "ll_bxg_layout");
        phone.waitMs(300);
        assertEquals(android.view.View.VISIBLE, phone.find("rl_gif_layout").getVisibility());
        phone.tap("iv_baoxiang_icon");
        for (int i = 0; i < 50 && !(phone.activity() instanceof BXGInfoActivity); i++) phone.waitMs(100);
        assertEquals(BXGInfoActivity.class, phone.activity().getClass());
        await("tv_txt_2");
        assertEquals("10钻石", text("tv_txt_2"));
        phone.tap("iv_dialog_close");
        assertEquals("10", text("tv_diamand_num"));
        assertEquals(10, ((Number) server.Server.store().findUser("13900000002").get("diamondNum")).intValue());
    }

    @Test
    public void job14_homeListsShowDatesAndPublishingSpendsAKey() throws Exception {
        phone.start();
        Accounts.user("13900000011", "阿强", 1);
        Accounts.user("13900000012", "阿伟", 1);
        Accounts.user("13900000002", "小美", 2);
        dateBy("13900000011", "吃饭", "外滩");
        dateBy("13900000012", "电影", "");
        Accounts.signIn(phone, "13900000002");
        String home = await("阿伟");
        assertTrue(home, home.contains("阿强") && home.contains("外滩") && home.contains("吃饭"));
        assertTrue(home, home.contains("阿伟") && home.contains("地址待定") && home.contains("电影"));
        phone.tap("附近");
        assertTrue(await("阿伟").contains("阿强"));

        phone.tap("iv_fabu");
        phone.tap("喝一杯");
        assertEquals(AddDateActivity.class, phone.activity().getClass());
        phone.tap("btn_dialog_sure");
        assertEquals("必须同意该条约才能使用哦", ShadowToast.getTextOfLatestToast());
        phone.tap("cb_privte");
        phone.tap("btn_dialog_sure");
        assertEquals("(喝一杯)", text("tv_date_type_name"));
        phone.tap("ll_date_adress");
        phone.tap("不显示位置");
        phone.tap("tv_right");
        assertEquals("您还剩1把钥匙，确认发布当前活动吗？", text("tv_message"));
        phone.tap("btn_queren");
        phone.waitMs(500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((Number) server.Server.store().findUser("13900000002").get("freeDateTime")).intValue());

        phone.tap("iv_fabu");
        phone.tap("唱歌");
        phone.tap("tv_right");
        assertEquals("您的免费发布活动已达上限，您还可以去购买钥匙哦！", text("tv_message"));
        phone.tap("btn_queren");
        assertEquals(BuyDateNumActivity.class, phone.activity().getClass());
        assertTrue(await("1把").contains("1把"));
        phone.tap("btn_buy");
        assertNotNull(phone.find("请选择支付方式"));
    }

    @Test
    public void job14_theFilterKeepsOnlyDatesFromMyCity() throws Exception {
        phone.start();
        Accounts.user("13900000011", "阿强", 1).put("city", "上海");
        Accounts.user("13900000012", "阿伟", 1).put("city", "北京");
        Accounts.user("13900000002", "小美", 2).put("city", "上海");
        dateBy("13900000011", "吃饭", "外滩");
        dateBy("13900000012", "电影", "三里屯");
        Accounts.signIn(phone, "13900000002");
        assertTrue(await("三里屯").contains("外滩"));
        phone.tap("iv_back");
        phone.tap("只看同城");
        phone.tap("附近");
        String near = await("外滩");
        assertTrue(near, near.contains("外滩") && !near.contains("三里屯"));
    }

    @Test
    public void job15_datePageShowsThePosterAndRoutesSignUpThroughCertification() throws Exception {
        phone.start();
        Accounts.user("13900000011", "阿强", 1);
        Accounts.user("13900000002", "小美", 2);
        dateBy("13900000011", "运动", "体育馆");
        Accounts.signIn(phone, "13900000002");
        await("体育馆");
        phone.tap("rl_go_info");
        assertEquals(DateInfoActivity.class, phone.activity().getClass());
        await("阿强");
        assertEquals("阿强", text("tv_userName"));
        assertEquals("运动", text("tv_date_type_name"));
        assertEquals("体育馆", text("tv_date_adress"));
        signUp();
        assertEquals("只有真人认证通过后才能报名别人的活动额！", text("tv_dialog_content"));
        phone.tap("btn_dialog_sure");
        assertEquals(RenZhengActivity.class, phone.activity().getClass());
    }

    @Test
    public void job15_aManWithDiamondsSignsUpAndTheDiamondsAreTaken() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.user("13900000011", "阿强", 1);
        server.Server.store().setUser("13900000011", "diamondNum", 30);
        dateBy("13900000002", "下午茶", "咖啡馆");
        Accounts.signIn(phone, "13900000011");
        await("咖啡馆");
        phone.tap("rl_go_info");
        await("小美");
        signUp();
        assertNotNull(phone.find("您还有30钻石，报名成功将扣除10钻石"));
        phone.tap("btn_dialog_sure");
        for (int i = 0; i < 50 && !ShadowToast.showedToast("报名成功"); i++) phone.waitMs(100);
        assertTrue(ShadowToast.showedToast("报名成功"));
        assertEquals(20, ((Number) server.Server.store().findUser("13900000011").get("diamondNum")).intValue());
    }

    @Test
    public void job15_aManShortOfDiamondsIsSentToTopUp() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.user("13900000011", "阿强", 1);
        dateBy("13900000002", "下午茶", "咖啡馆");
        Accounts.signIn(phone, "13900000011");
        await("咖啡馆");
        phone.tap("rl_go_info");
        await("小美");
        signUp();
        assertEquals("您的钻石余额不足，报名活动需10钻石，是否去充值钻石", text("tv_message"));
        phone.tap("btn_queren");
        assertEquals(GiftListActivity.class, phone.activity().getClass());
    }

    @Test
    public void job16_lobbyChatSendsAndShowsMessages() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        // the head image as an approved upload leaves it (content review passes what the app sends)
        server.Server.store().setUser("13900000002", "userheads", "http://127.0.0.1/files/head.png");
        Accounts.signIn(phone, "13900000002");
        phone.tap("群和聊天室");
        assertNotNull(phone.find("@我的"));
        // until the lobby has the user's state it refuses to speak; 完成 closes the input again
        for (int i = 0; i < 20; i++) {
            phone.tap("iv_fabiao_btn");
            if (phone.find("cb_baping") != null) break;
            phone.tap("iv_close");
            phone.waitMs(200);
        }
        phone.tap("tv_send_message");
        assertEquals("消息不能为空哦", ShadowToast.getTextOfLatestToast());

        phone.tap("iv_fabiao_btn");
        phone.type("tv_edit_text", "大家好");
        phone.tap("iv_close");
        phone.tap("iv_fabiao_btn");
        phone.type("tv_edit_text", "今晚有人吗");
        phone.tap("iv_close");
        String lobby = await("今晚有人吗");
        assertTrue(lobby, lobby.contains("大家好") && lobby.contains("今晚有人吗"));

        phone.tap("大厅规则");
        assertEquals("大厅违规", text("tv_tab"));
    }

    @Test
    public void job16_withoutAnApprovedHeadImageTheLobbyRefusesToSpeak() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        Accounts.signIn(phone, "13900000002");
        phone.tap("群和聊天室");
        phone.waitMs(1500);
        phone.tap("iv_fabiao_btn");
        assertEquals("头像未审核通过不能发言哦", ShadowToast.getTextOfLatestToast());
        assertEquals(null, phone.find("cb_baping"));
    }

    /** Taps 报名 until the page knows the relation (before that it asks to try again later). */
    private void signUp() throws Exception {
        for (int i = 0; i < 20 && phone.dialog() == null; i++) {
            phone.tap("btn_baoming");
            if (phone.dialog() == null) phone.waitMs(200);
        }
    }

    /** The screen once it shows that text (the server answers late on a busy machine). */
    private String await(String text) throws Exception {
        for (int i = 0; i < 50 && phone.find(text) == null; i++) phone.waitMs(100);
        return phone.show();
    }

    private String text(String id) {
        return ((android.widget.TextView) phone.find(id)).getText().toString();
    }
}
