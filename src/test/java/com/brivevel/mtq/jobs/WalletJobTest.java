/*
 * Drives the diamond, gift, wallet, cash-out, refund and VIP screens for signed-in users. woman
 * seeds a woman with extra stored fields, signs her in and opens the Mine tab. The gift tests seed
 * both users instead, then use a private chat opened by giftsInChatWith or the lobby. The tests
 * treat the maps from Accounts.user as live store records: a put sets a balance before sign-in,
 * and a later get sees the server's change. Payments stop at PayActivity, and the balances are
 * checked to stay or change as the server's rules say.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.pay.PayActivity;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.ui.activity.setting.ReFounActivity;
import com.brivevel.mtq.ui.activity.user.MoneyPackageActivity;
import com.brivevel.mtq.ui.activity.user.gift.CashActivity;
import com.brivevel.mtq.ui.activity.user.gift.GIftMallActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.ui.activity.vip.VipShopActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Diamonds, gifts, wallet, cash-out, refunds, VIP. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** A woman signed in on the Mine tab, with the given stored fields (tests only). */
    private Map<String, Object> woman(String mobile, Object... fields) throws Exception {
        phone.start();
        Map<String, Object> u = Accounts.user(mobile, "小美", 2);
        // Fields alternate name and value, e.g. ("balance", 120, "diaIncome", 30) sets two fields;
        // an odd count throws on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) server.Server.store().setUser(mobile, (String) fields[i], fields[i + 1]);
        // Fields are set before sign-in so the first screens load them.
        Accounts.signIn(phone, mobile);
        phone.tap("我的");
        return u;
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A tap on a gift of the lobby's gift pager: its picture takes the tap. */
    private void gift(String name) throws Exception {
        // The name must be on the pager, because the loop has no upper bound.
        int i = 0;
        while (phone.inRow(phone.row(i), name) == null) i++;
        phone.tapRow(i, "iv_gift_icon");
    }

    /** The packages come from the server; paying stops at the pay step and the balance stays. */
    @Test
    public void topUpDiamondsStopsAtThePayStep() throws Exception {
        Map<String, Object> me = woman("13900150055", "diamondNum", 40);
        // The gift card sits below the fold, so it is scrolled into view first.
        phone.scrollTo("cl_gift");
        phone.tap("cl_gift");
        assertEquals(GiftListActivity.class, phone.activity().getClass());
        assertEquals("我的钻石：40", text("tv_dia_num"));
        // show() gives the screen's text; the 300-diamond package at ￥98.00 must be there, taken
        // from the server.
        assertTrue(phone.show(), phone.show().contains("\"300钻石\"") && phone.show().contains("\"￥98.00\""));

        phone.tap("btn_buy");
        // The second pay choice ends in a not-installed toast; the first reaches PayActivity with
        // an order string and then the unsupported-device toast.
        phone.tap("tv_item_2");
        assertTrue(toast(), toast().startsWith("您未安装最新版本微信"));
        phone.tap("btn_buy");
        phone.tap("tv_item_1");
        assertEquals(PayActivity.class, phone.activity().getClass());
        phone.waitMs(500);
        assertTrue(text("tv_content"), text("tv_content").contains("订单：out_trade_no="));
        assertEquals("本设备不支持支付宝支付，请选择其他支付方式", toast());

        phone.back();
        // Going back leaves the balance at 40 both on screen and in the store.
        assertEquals("我的钻石：40", text("tv_dia_num"));
        assertEquals(40, ((Number) me.get("diamondNum")).intValue());
    }

    /** Wallet figures from the server, the fee rates, and a withdrawal checked against the balance. */
    @Test
    public void cashOutIsCheckedAgainstTheBalance() throws Exception {
        Map<String, Object> me = woman("13900150058", "balance", 120, "diaIncome", 30);
        phone.scrollTo("cd_money_layout");
        phone.tap("cd_money_layout");
        assertEquals(MoneyPackageActivity.class, phone.activity().getClass());
        phone.waitMs(500);
        // Balance 120 and diamond income 30 come from the seeded fields; the note gives the 20%
        // and 10% fees.
        assertEquals("120", text("tv_yue"));
        assertEquals("30", text("tv_zuanshi"));
        assertTrue(text("tv_tixian_bili"), text("tv_tixian_bili").contains("普通用户提现将收取20%手续费，会员用户收取10%手续费"));

        phone.tap("ll_tixian");
        assertEquals(CashActivity.class, phone.activity().getClass());
        phone.tap("btn_cash");
        assertEquals("请输入提现金额", toast());
        // 200 exceeds the balance of 120 and is refused; 60 passes and leaves 120 - 60 = 60.
        phone.type("tv_cash_num", "200");
        phone.tap("btn_cash");
        assertEquals("可提现余额不足", toast());
        phone.type("tv_cash_num", "60");
        phone.type("tv_name", "王芳");
        phone.type("tv_aliNum", "wangfang@example.com");
        phone.tap("btn_cash");
        phone.waitMs(500);
        assertEquals("提现申请已提交，请耐心等待", toast());
        assertEquals(MoneyPackageActivity.class, phone.activity().getClass());
        assertEquals("60", text("tv_yue"));
        assertEquals(60, ((Number) me.get("balance")).intValue());
    }

    /** Diamond income exchanged for balance in multiples of 10 at the configured rate. */
    @Test
    public void diamondsAreExchangedForBalance() throws Exception {
        Map<String, Object> me = woman("13900150059", "balance", 5, "diaIncome", 300);
        phone.scrollTo("cd_money_layout");
        phone.tap("cd_money_layout");
        phone.tap("ll_zuanshi_guanli");
        phone.waitMs(500);
        assertEquals("300", text("tv_zuanshi"));
        phone.tap("ll_duihuan");
        // 300 diamond income shows 30 yuan available, so 10 income makes 1 yuan.
        assertEquals("可兑换30元", text("tv_duihuan_value"));
        phone.tap("tv_commit");
        assertEquals("兑换金额不能为空哦", toast());
        phone.type("et_user_shenqing", "25");
        phone.tap("tv_commit");
        assertEquals("只能输入10的整数倍哦", toast());
        // 25 failed the multiple-of-10 rule; 100 passes, so income goes 300 - 100 = 200 and the
        // balance 5 + 10 = 15.
        phone.type("et_user_shenqing", "100");
        phone.tap("tv_commit");
        phone.waitMs(500);
        assertEquals("兑换成功", toast());
        assertEquals(200, ((Number) me.get("diaIncome")).intValue());

        phone.back();
        phone.waitMs(500);
        assertEquals("15", text("tv_yue"));
        assertEquals("200", text("tv_zuanshi"));
        phone.back();
        phone.tap("cd_money_layout");
        phone.waitMs(500);
        // The newest wallet record is row 0, showing the exchange as +10元.
        View row = ((RecyclerView) phone.find("recyclerview")).getChildAt(0);
        assertEquals("钻石兑换成余额", ((TextView) row.findViewById(R.id.tv_details)).getText().toString());
        assertEquals("+10元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    /** Nothing starts the refund screen; started directly, it files a refund request. */
    @Test
    public void refundRequestIsFiled() throws Exception {
        woman("13900150060");
        // An explicit intent from the Mine screen opens it, and the wait lets it come to the
        // front.
        phone.activity().startActivity(new Intent(phone.activity(), ReFounActivity.class));
        phone.waitMs(300);
        assertEquals(ReFounActivity.class, phone.activity().getClass());
        phone.tap("ll_vip_money");
        phone.type("tv_content", "误购了月会员");
        phone.type("tv_name", "王芳");
        phone.scrollTo("btn_sure");
        phone.tap("btn_sure");
        // Submitting before an amount is entered is refused first.
        assertEquals("请输入退款金额", toast());
        phone.scrollTo("tv_cash_num");
        phone.type("tv_cash_num", "68");
        phone.scrollTo("btn_sure");
        // With cb_card_tag ticked, the next check asks for a card number.
        phone.tap("cb_card_tag");
        phone.tap("btn_sure");
        assertEquals("请输入银行卡号", toast());
        phone.type("tv_cardNum", "6222000011112222");
        phone.tap("btn_sure");
        // The confirm dialog repeats the entered amount of 68.
        assertEquals("退款金额：68元", ((TextView) phone.find("tv_dialog_title")).getText().toString());
        phone.tap("btn_dialog_sure");
        phone.waitMs(500);
        assertEquals("退款申请已提交，请耐心等待审核", toast());
        // Once filed, the refund screen has closed.
        assertTrue(phone.activity().getClass() != ReFounActivity.class);
    }

    /** Level and days left from the server; a package reaches the pay step and the status stays. */
    @Test
    public void vipCentreShowsTheStatusAndStopsAtThePayStep() throws Exception {
        // Expiry is 10 days ahead less one minute, about 9.999 days, and the screen must still
        // show 10 days left, so a part day counts as whole.
        Map<String, Object> me = woman("13900150061", "vipState", 3, "vipLv", 2,
                "vipExpiry", System.currentTimeMillis() + 10 * 86400000L - 60000);
        phone.tap("cl_vip");
        assertEquals(VipNewActivity.class, phone.activity().getClass());
        phone.waitMs(500);
        assertEquals("vip2", text("tv_vip_lv"));
        assertEquals("剩余：10天", text("tv_vip_time"));
        assertEquals("￥68.00", text("tv_price30"));

        phone.tap("tv_price30");
        // The first pay choice reaches PayActivity with a month-membership order.
        phone.tap("tv_item_1");
        assertEquals(PayActivity.class, phone.activity().getClass());
        phone.waitMs(500);
        assertTrue(text("tv_content"), text("tv_content").startsWith("开通月会员"));
        phone.back();
        // Back from paying, vipState stays 3 and the days left are unchanged.
        assertEquals(3, ((Number) me.get("vipState")).intValue());
        assertEquals("剩余：10天", text("tv_vip_time"));
    }

    /** The older VIP shop (nothing starts it): diamonds buy VIP days; the server's 403 when short shows its message. */
    @Test
    public void vipShopExchangesDiamondsAndRefusesWhenShort() throws Exception {
        Map<String, Object> me = woman("13900150062", "diamondNum", 1200);
        phone.activity().startActivity(new Intent(phone.activity(), VipShopActivity.class));
        phone.waitMs(300);
        phone.scrollTo("tv_price301");
        phone.tap("tv_price301");
        phone.tap("dialog_two_button_btn_two");
        phone.waitMs(300);
        assertEquals("恭喜您成为VIP用户,快去体验VIP特权功能吧！", ((TextView) phone.find("tv_page_hint")).getText().toString());
        // 1200 - 200 shows that this package costs 1000, so the second try with 200 left is
        // refused and the balance stays.
        assertEquals(200, ((Number) me.get("diamondNum")).intValue());
        assertEquals(3, ((Number) me.get("vipState")).intValue());

        phone.back();
        phone.tap("tv_price301");
        phone.tap("dialog_two_button_btn_two");
        phone.waitMs(300);
        assertEquals("钻石不足", toast());
        assertEquals(200, ((Number) me.get("diamondNum")).intValue());
    }

    /** A private chat opened the way the app does (ChartNewActivity.jump), its terms accepted, and its gift plugin tapped. */
    private void giftsInChatWith(Map<String, Object> other, String nick) throws Exception {
        // jump takes the other user's id and nick; the chat asks for its terms first (cb_privte,
        // then the sure button), and the + panel's gift entry opens the mall.
        ChartNewActivity.jump(phone.activity(), String.valueOf(other.get("id")), nick, "0", "");
        phone.tap("cb_privte");
        phone.tap("btn_dialog_sure");
        phone.tap("+");
        phone.tap("礼物");
        assertEquals(GIftMallActivity.class, phone.activity().getClass());
    }

    /** In a private chat the catalogue and prices come from the server; short of diamonds it offers the top-up; a sent gift reaches the receiver. */
    @Test
    public void giftSentInPrivateChatReachesTheReceiver() throws Exception {
        phone.start();
        Map<String, Object> her = Accounts.user("13900150156", "小美", 2);
        Map<String, Object> me = Accounts.user("13900150056", "阿强", 1);
        // Setting diamondNum on the map gives him 50 diamonds before sign-in.
        me.put("diamondNum", 50);
        Accounts.signIn(phone, "13900150056");
        giftsInChatWith(her, "小美");
        assertEquals("我的钻石：50  去充值>", text("tv_dia_num"));
        assertTrue(phone.show(), phone.show().contains("\"钻戒\"") && phone.show().contains("\"520\""));

        // With 50 diamonds the ring is refused with a top-up prompt that leads to
        // GiftListActivity.
        phone.tap("钻戒");
        phone.tap("支付");
        assertEquals("您的钻石余额不足，是否去充值钻石", text("dialog_two_button_tv_context"));
        phone.tap("去充值");
        assertEquals(GiftListActivity.class, phone.activity().getClass());
        phone.back();

        // The rose costs 10, so reopening shows 50 - 10 = 40; the coffee then leaves 10, so it
        // cost 30.
        phone.tap("玫瑰");
        assertEquals("支付10钻石后自动送出", text("tv_page_hint"));
        phone.tap("支付");
        assertEquals("赠送成功", toast());
        assertEquals(ChartNewActivity.class, phone.activity().getClass());
        phone.waitFor("玫瑰x1\n玫瑰");
        // the plugin panel is still open
        phone.tap("礼物");
        assertEquals("我的钻石：40  去充值>", text("tv_dia_num"));
        phone.tap("咖啡");
        phone.tap("支付");
        phone.waitFor("咖啡x1\n咖啡");
        assertEquals(10, ((Number) me.get("diamondNum")).intValue());
        // Two giftDepot rows owned by her and sent by him record both gifts.
        assertEquals(2, server.Server.store().all("giftDepot", "ownerId", her.get("id"), "fromUserId", me.get("id")).size());

        phone.back();
        Accounts.switchTo(phone, "13900150156");
        phone.tap("消息");
        phone.tap("阿强");
        // Signed in as her, both gift messages show in the chat with him.
        assertTrue(phone.show(), phone.find("玫瑰x1\n玫瑰") != null && phone.find("咖啡x1\n咖啡") != null);
    }

    /** In the lobby: a tap on someone's avatar opens the gift pager; the local balance gate; the gift shows in the lobby. */
    @Test
    public void lobbyGiftPagerSendsToTheTappedUser() throws Exception {
        phone.start();
        Map<String, Object> her = Accounts.user("13900150157", "小美", 2);
        her.put("userheads", "http://127.0.0.1/files/head.png");
        Map<String, Object> me = Accounts.user("13900150057", "阿强", 1);
        me.put("diamondNum", 50);
        Accounts.signIn(phone, "13900150157");
        phone.tap("群和聊天室");
        // Opens the composer until cb_baping shows, closing it between tries, for at most 20
        // tries.
        for (int i = 0; i < 20 && phone.find("cb_baping") == null; i++) {
            phone.tap("iv_fabiao_btn");
            if (phone.find("cb_baping") == null) phone.tap("iv_close");
        }
        phone.type("tv_edit_text", "大家好");
        phone.tap("iv_close");
        Accounts.switchTo(phone, "13900150057");
        phone.tap("群和聊天室");
        // her avatar beside her message
        phone.waitFor("大家好");
        // Tapping it opens the gift pager addressed to her.
        phone.tap("rc_left");
        phone.waitFor("tv_username");
        assertEquals("送给 小美", text("tv_username"));
        assertEquals("钻石：50", text("tv_diamand_num"));

        gift("钻戒");
        phone.tap("支付");
        // Here the ring is refused by its own toast, not by the private chat's dialog.
        assertEquals("您的钻石不足，请点击充值购买钻石", toast());
        gift("玫瑰");
        phone.tap("支付");
        phone.waitFor("玫瑰x1\n玫瑰");
        // 50 - 10 = 40 after the rose, and she now owns one depot row.
        assertEquals(40, ((Number) me.get("diamondNum")).intValue());
        assertEquals(1, server.Server.store().all("giftDepot", "ownerId", her.get("id")).size());
    }

    /** Received gifts are listed and exchanged for diamond income at the server's rate; gifts sent are listed with their receiver. */
    @Test
    public void receivedGiftsAreExchangedAndSentGiftsListed() throws Exception {
        phone.start();
        Map<String, Object> her = Accounts.user("13900150158", "小美", 2);
        Map<String, Object> him = Accounts.user("13900150058", "阿强", 1);
        him.put("diamondNum", 100);
        her.put("diamondNum", 30);
        String heId = String.valueOf(him.get("id"));
        String sheId = String.valueOf(her.get("id"));
        // Two gifts go from him to her and one from her to him, which fills her received list and
        // her sent list.
        Accounts.send(phone, "13900150058", "/gift/buy", "giftId", "1", "targetId", sheId);
        Accounts.send(phone, "13900150058", "/gift/buy", "giftId", "3", "targetId", sheId);
        Accounts.send(phone, "13900150158", "/gift/buy", "giftId", "2", "targetId", heId);
        Accounts.signIn(phone, "13900150158");
        giftsInChatWith(him, "阿强");

        phone.tap("我的礼物");
        assertEquals("蛋糕", ((TextView) phone.inRow(phone.row(0), "tv_gift_name")).getText().toString());
        assertEquals("玫瑰", ((TextView) phone.inRow(phone.row(1), "tv_gift_name")).getText().toString());
        phone.tap("btn_duihuan");
        assertEquals("请选择要兑换的礼物", toast());
        // Selecting only row 0, the cake, offers 52 diamonds; after the exchange the rose alone
        // remains and diaIncome is 52.
        phone.tapRow(0, "cb_select");
        phone.tap("btn_duihuan");
        assertEquals("兑换当前礼物可获得52钻石", text("tv_dialog_title"));
        phone.tap("btn_dialog_sure");
        assertEquals("兑换成功", toast());
        phone.waitMs(300);
        assertEquals(1, ((RecyclerView) phone.find("recyclerview")).getAdapter().getItemCount());
        assertEquals("玫瑰", text("tv_gift_name"));
        assertEquals(52, ((Number) her.get("diaIncome")).intValue());

        phone.tap("赠送记录");
        // Her one sent gift is listed with the receiver's nick.
        assertEquals("咖啡", text("tv_send_gift_name"));
        assertEquals("您送给“阿强”的礼物", text("tv_send_name"));
    }
}
