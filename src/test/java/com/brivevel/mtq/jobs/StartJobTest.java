/*
 * Follows the app's first start: the privacy dialog on StartActivity, whose two agreement links
 * open WebViewActivity, then accepting or declining, the guide, and the login choice, whose
 * buttons need the agreement box ticked. After each tap the assertions read the current activity
 * class, view text, dialogs or shared preferences.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brivevel.mtq.ui.activity.GuideActivity;
import com.brivevel.mtq.ui.activity.LoginSelecteActivity;
import com.brivevel.mtq.ui.activity.StartActivity;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.ui.activity.user.register.RegisterActivity;
import com.brivevel.mtq.ui.activity.user.tourist.TouristSelectSexActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First start, the privacy dialog and its links, the guide, then the login choice. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void firstStartAcceptsTermsAndRoutesThroughTheGuide() throws Exception {
        phone.start();
        assertEquals(StartActivity.class, phone.activity().getClass());
        // The privacy link shows before anything is accepted.
        assertNotNull(phone.find("tv_yinsi_xieyi"));

        phone.tap("tv_yonghu_xieyi");
        assertEquals(WebViewActivity.class, phone.activity().getClass());
        assertEquals("用户协议", ((android.widget.TextView) phone.find("tv_tab")).getText().toString());
        // Back from each agreement page returns to the start screen with its dialog still up.
        phone.back();
        phone.tap("tv_yinsi_xieyi");
        assertEquals("隐私权益", ((android.widget.TextView) phone.find("tv_tab")).getText().toString());
        phone.back();
        assertEquals(StartActivity.class, phone.activity().getClass());

        phone.tap("btn_dialog_right");
        assertEquals(GuideActivity.class, phone.activity().getClass());

        phone.tap("btn_guide_enter");
        assertEquals(LoginSelecteActivity.class, phone.activity().getClass());
        // first_open is 1 once the guide is left; 0 is only the default when it is unset.
        assertEquals(1, SharePrefenceUtils.getInt_start(phone.activity(), "first_open", 0));
        assertNull(phone.dialog());
    }

    @Test
    public void decliningTheTermsClosesTheApp() throws Exception {
        phone.start();
        phone.tap("btn_dialog_left");
        // Declining finishes the app, so no activity remains.
        assertNull(phone.activity());
    }

    @Test
    public void loginChoiceNeedsTheAgreementTicked() throws Exception {
        phone.start();
        // A newer version entry makes the login choice offer an update dialog, which is closed
        // before the checks.
        server.Reference.set("version", "version", "661052");
        phone.tap("btn_dialog_right");
        phone.tap("btn_guide_enter");
        assertNotNull(phone.find("有新版本是否选择更新？"));
        phone.tap("关闭");
        assertNull(phone.dialog());

        // Without the box ticked, the login button only shows the must-agree dialog.
        phone.tap("tv_login_btn");
        assertNotNull(phone.find("必须同意《用户协议》和《隐私权政策》才能使用哦！"));
        phone.tap("知道了");
        assertEquals(LoginSelecteActivity.class, phone.activity().getClass());

        // A single tick is enough for tourist, register and login to open their screens in turn.
        phone.tap("cb_yinshitiaoli");
        phone.tap("rl_tourist_btn");
        assertEquals(TouristSelectSexActivity.class, phone.activity().getClass());
        phone.back();
        phone.tap("tv_register_btn");
        assertEquals(RegisterActivity.class, phone.activity().getClass());
        phone.back();
        phone.tap("tv_login_btn");
        assertEquals(LoginActivity.class, phone.activity().getClass());
    }
}
