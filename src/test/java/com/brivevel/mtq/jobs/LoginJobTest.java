/*
 * Drives the app on a simulated phone under Robolectric to check the sign-in paths from start to
 * finish. Each test starts the phone and seeds an account with Accounts, sometimes adjusting its
 * fields in the in-process server store first. It then taps and types by view id and asserts on
 * the latest toast and the foreground activity. Server-side flags such as registerPay or devices
 * are set before signing in, because the login flow reads them. Fixed waits give asynchronous
 * replies time to arrive before each assertion.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;

import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.ui.activity.StartActivity;
import com.brivevel.mtq.ui.activity.user.RegisterPayActivity;
import com.brivevel.mtq.ui.activity.user.login.ForgetPwdPhoneActivity;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** Log in with phone and password, with an SMS code on an unknown device, and reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * A new Phone is built for every test, because JUnit 4 creates a fresh test object per test
     * method.
     */
    private final Phone phone = new Phone();

    /**
     * Runs after every test, including a failed one, so the next test never inherits a running
     * phone.
     */
    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void womanLogsInToTheMainScreen() throws Exception {
        phone.start();
        Accounts.user("13900000002", "小美", 2);
        // Walks by hand from the app's first screens to the login form, so the form's own checks
        // run before a successful login.
        phone.tap("btn_dialog_right");
        phone.tap("btn_guide_enter");
        phone.tap("cb_yinshitiaoli");
        phone.tap("tv_login_btn");
        // Seven digits are too few for a phone number. The toast is asserted right after the tap
        // with no wait, so this rejection happens without a server round trip.
        phone.type("et_phone", "1390000");
        phone.tap("ll_confirm");
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());

        // A valid number with a wrong password does reach the server. After the 1000 ms wait the
        // screen is still LoginActivity and the toast reports the failed match.
        phone.type("et_phone", "13900000002");
        phone.type("et_pwd", "wrong12345");
        phone.tap("ll_confirm");
        phone.waitMs(1000);
        assertEquals(LoginActivity.class, phone.activity().getClass());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

        // The seeded password is accepted, and the 1500 ms wait covers the login reply plus the
        // move to MainActivity.
        phone.type("et_pwd", Accounts.PASSWORD);
        phone.tap("ll_confirm");
        phone.waitMs(1500);
        assertEquals(MainActivity.class, phone.activity().getClass());
    }

    @Test
    public void unpaidManMeetsTheFeeWall() throws Exception {
        phone.start();
        Accounts.user("13900000003", "阿强", 1);
        // registerPay is set to 0 before signing in, so the login reply already marks the account
        // as unpaid.
        server.Server.store().setUser("13900000003", "registerPay", 0);
        Accounts.signIn(phone, "13900000003");
        assertEquals(RegisterPayActivity.class, phone.activity().getClass());

        // the next start of the app (the user saved) meets the same wall
        phone.open(StartActivity.class);
        // Gives the restarted start screen time to run its own check before the activity is
        // asserted.
        phone.waitMs(1500);
        assertEquals(RegisterPayActivity.class, phone.activity().getClass());
    }

    @Test
    public void unknownDeviceLogsInWithTheSmsCode() throws Exception {
        phone.start();
        // Set up before any code is sent, as in the password-reset test; both later read the code
        // back with Accounts.smsCode.
        Accounts.watchLog();
        Accounts.user("13900000004", "小雪", 2);
        // The account's device list holds only another id, so this phone counts as unknown at
        // login.
        server.Server.store().setUser("13900000004", "devices", new ArrayList<>(Collections.singletonList("another-phone")));
        Accounts.signIn(phone, "13900000004");
        assertEquals("非常用设备登录，需要短信验证哦！", ShadowToast.getTextOfLatestToast());

        // Confirming with an empty code field is refused locally, with no wait, before any code
        // has even been sent.
        phone.tap("ll_confirm");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        phone.tap("tv_send_code");
        phone.waitMs(500);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // "0000" is a code that does not match the one sent, so the server answers with the
        // code-error toast.
        phone.type("et_code", "0000");
        phone.tap("ll_confirm");
        phone.waitMs(500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        phone.type("et_code", Accounts.smsCode("13900000004"));
        phone.tap("ll_confirm");
        phone.waitMs(1500);
        assertEquals(MainActivity.class, phone.activity().getClass());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        phone.start();
        Accounts.watchLog();
        Accounts.user("13900000005", "小云", 2);
        phone.tap("btn_dialog_right");
        phone.tap("btn_guide_enter");
        phone.tap("cb_yinshitiaoli");
        phone.tap("tv_login_btn");
        // The forgot-password link replaces the login form with ForgetPwdPhoneActivity.
        phone.tap("tv_forgetpwd");
        assertEquals(ForgetPwdPhoneActivity.class, phone.activity().getClass());

        phone.type("et_phone", "13900000005");
        phone.tap("tv_send_code");
        phone.waitMs(500);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        phone.type("et_code", Accounts.smsCode("13900000005"));
        // "new1" has 4 characters, below the 6–20 letters-and-digits rule, so it is refused.
        // "new12345" has 8 characters and passes.
        phone.type("et_pwd", "new1");
        phone.tap("tv_sure");
        phone.waitMs(500);
        assertEquals("请填写6-20位数字字母组合密码", ShadowToast.getTextOfLatestToast());
        phone.type("et_pwd", "new12345");
        phone.tap("tv_sure");
        phone.waitMs(1000);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // After a successful reset the app sends the user back to LoginActivity rather than
        // logging them in.
        assertEquals(LoginActivity.class, phone.activity().getClass());

        // The old seeded password now fails and the new one succeeds, which proves the server
        // stored the reset.
        phone.type("et_phone", "13900000005");
        phone.type("et_pwd", Accounts.PASSWORD);
        phone.tap("ll_confirm");
        phone.waitMs(1000);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        phone.type("et_pwd", "new12345");
        phone.tap("ll_confirm");
        phone.waitMs(1500);
        assertEquals(MainActivity.class, phone.activity().getClass());
    }
}
