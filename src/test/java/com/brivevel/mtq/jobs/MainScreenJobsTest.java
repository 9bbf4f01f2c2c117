/*
 * Checks that logging out after using the main screen leaves no main screen behind. The test signs
 * in, publishes a photo post, then logs out through the settings of the 我的 tab. It then presses
 * back until no activity remains, so a lingering MainActivity would make the final null check
 * fail.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.brivevel.mtq.ui.activity.LoginSelecteActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One main screen (singleTask): a screen that starts it again brings it back; logging out closes it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private static final String HE = "13900000011";
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void afterAPostLoggingOutLeavesNoMainScreen() throws Exception {
        phone.start();
        Accounts.user(HE, "阿强", 1);
        Accounts.signIn(phone, HE);
        phone.tap("动态");
        phone.tap("rl_btn_add_activity");
        phone.tap("iv_guangchang");
        phone.type("tv_content", "今天天气很好");
        // A long press on the image grid opens the picker menu. 拍照 then takes a picture from the
        // simulated camera, here an 8×8 bitmap.
        phone.press("gv_image");
        phone.tap("拍照");
        phone.camera(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        phone.tap("tv_right");
        phone.waitMs(2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_close");
        phone.tap("我的");
        phone.scrollTo("iv_user_setting");
        phone.tap("iv_user_setting");
        phone.tap("ll_loginout");
        phone.tap("确认");
        // The first back lands on the login-choice screen and the second closes it. A null
        // activity means nothing else, including the main screen, is left to return to.
        phone.back();
        assertEquals(LoginSelecteActivity.class, phone.activity().getClass());
        phone.back();
        assertNull(phone.activity());
    }
}
