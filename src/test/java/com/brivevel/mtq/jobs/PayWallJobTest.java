/*
 * Robolectric tests of the screen an unpaid account lands on after sign-in, and of the pay step it
 * opens. Each test reaches that screen through wall, then checks the price text, toasts, screens
 * and the server record. Neither completes a payment: both payment routes end on the app's message
 * that they cannot be used on this device.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brivevel.mtq.pay.PayActivity;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.pay.PayHelpActivity;
import com.brivevel.mtq.ui.activity.user.RegisterPayActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The registration-fee wall and the shared pay step; nothing here completes a payment. */
@RunWith(RobolectricTestRunner.class)
public class PayWallJobTest {
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** An unpaid man signed in: the fee wall. */
    private void wall() throws Exception {
        phone.start();
        Accounts.user("13600000001", "阿明", 1);
        // registerPay is set to 0 before sign-in, so sign-in sends the account to the fee screen;
        // the assertion below confirms this.
        server.Server.store().setUser("13600000001", "registerPay", 0);
        Accounts.signIn(phone, "13600000001");
        phone.waitMs(500);
        assertEquals(RegisterPayActivity.class, phone.activity().getClass());
    }

    @Test
    public void feeWallShowsTheServersPriceAndStays() throws Exception {
        wall();
        assertEquals("99元成为永久优质用户", text("btn_pay"));

        phone.tap("btn_pay");
        phone.tap("微信支付");
        // No supported payment app is installed, so a toast is shown and the wall stays current.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您未安装最新版本微信"));
        assertEquals(RegisterPayActivity.class, phone.activity().getClass());

        // the wall asked the server for a support agent, who has written: contact opens that chat
        phone.waitMs(3000);
        phone.tap("tv_lianxi_women");
        assertEquals(ChartNewActivity.class, phone.activity().getClass());
        // Opening the support chat leaves the fee unpaid on the server.
        assertEquals(0, ((Number) server.Server.store().findUser("13600000001").get("registerPay")).intValue());
    }

    @Test
    public void payStepCreatesTheOrderOnTheServer() throws Exception {
        wall();
        phone.tap("btn_pay");
        phone.tap("iv_hlep");
        assertEquals(PayHelpActivity.class, phone.activity().getClass());
        phone.back();
        // This route does open PayActivity, which shows the order the server created alongside its
        // can't-pay toast.
        phone.tap("支付宝支付");
        phone.waitMs(1000);
        assertEquals(PayActivity.class, phone.activity().getClass());
        assertEquals("本设备不支持支付宝支付，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        // The actual text is the failure message, so a mismatch shows what the screen held.
        assertTrue(text("tv_content"), text("tv_content").contains("金额：99.00元"));
        assertTrue(text("tv_content"), text("tv_content").contains("订单：out_trade_no=MTQ"));
        phone.back();
        assertEquals(RegisterPayActivity.class, phone.activity().getClass());
    }
}
