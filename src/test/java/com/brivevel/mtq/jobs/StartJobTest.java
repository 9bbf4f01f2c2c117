package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brivevel.mtq.ui.activity.GuideActivity;
import com.brivevel.mtq.ui.activity.LoginSelecteActivity;
import com.brivevel.mtq.ui.activity.StartActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: first start, the privacy dialog, the guide, then the login choice. */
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
        assertNotNull(phone.find("tv_yinsi_xieyi"));

        phone.tap("btn_dialog_right");
        assertEquals(GuideActivity.class, phone.activity().getClass());

        phone.tap("btn_guide_enter");
        assertEquals(LoginSelecteActivity.class, phone.activity().getClass());
        assertEquals(1, SharePrefenceUtils.getInt_start(phone.activity(), "first_open", 0));
        assertNull(phone.dialog());
    }

    @Test
    public void decliningTheTermsClosesTheApp() throws Exception {
        phone.start();
        phone.tap("btn_dialog_left");
        assertNull(phone.activity());
    }
}
