/*
 * Drives the app's registration through a Phone driver under Robolectric. Accounts seeds users and
 * reads SMS codes from the server's log, and the helpers chain in a fixed order: openRegister
 * reaches the register screen, phoneCodeAndPassword passes step one, profile fills step two, and
 * takePhoto feeds a bitmap to the camera through the chooser. Each test then checks the latest
 * toast, the current activity class, and the user record or shared preferences that the steps left
 * behind.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import com.brivevel.mtq.ui.activity.user.RegisterPayActivity;
import com.brivevel.mtq.ui.activity.user.UserCardSetActivity;
import com.brivevel.mtq.ui.activity.user.register.RegisterActivity;
import com.brivevel.mtq.ui.activity.user.register.RegisterHeaderActivity;
import com.brivevel.mtq.ui.activity.user.register.RegisterInfoActivity;
import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.ui.facecollect.FaceCalledActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Register with phone, SMS code and password; the profile step; the real-person photo and the first login; the optional profile card. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver and no
     * screen state carries over.
     */
    private final Phone phone = new Phone();

    @After
    public void stop() {
        // Runs after every test, failing ones included, so no phone is left running into the next
        // test.
        phone.stop();
    }

    /** From the first start to the register screen. */
    private void openRegister() throws Exception {
        phone.start();
        // Log watching must begin before any code is requested, because smsCode later reads the
        // code from that log.
        Accounts.watchLog();
        // Accepts the privacy dialog, leaves the guide and ticks the agreement box, which the
        // login-choice buttons need before they lead anywhere.
        phone.tap("btn_dialog_right");
        phone.tap("btn_guide_enter");
        phone.tap("cb_yinshitiaoli");
        phone.tap("tv_register_btn");
    }

    /** Step 1 with the code from the server's log. */
    private void phoneCodeAndPassword(String mobile) throws Exception {
        phone.type("et_phone", mobile);
        phone.type("et_pwd", Accounts.PASSWORD);
        phone.tap("tv_send_code");
        // Gives the send-code request time to reach the server, so the code is in the log before
        // it is typed.
        phone.waitMs(500);
        phone.type("et_code", Accounts.smsCode(null));
        phone.tap("ll_confirm");
        phone.waitMs(500);
    }

    /** The camera of the phone through the app's picture chooser. */
    private void takePhoto(String button) throws Exception {
        phone.tap(button);
        // Picks the chooser's camera entry by its label.
        phone.tap("拍照");
        // A blank 40x40 bitmap is the captured picture; its content is never checked.
        phone.camera(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        phone.waitMs(1000);
    }

    /** Step 2 for a woman with the first age and region of the pickers. */
    private void profile(String nick) throws Exception {
        // Passes ll_gril_sex, so the one-argument form always fills a woman's profile.
        profile(nick, "ll_gril_sex");
    }

    private void profile(String nick, String sex) throws Exception {
        takePhoto("iv_head");
        phone.type("et_username", nick);
        phone.tap(sex);
        // The value is derived from the nick, e.g. 小红 has length 2 and gives "wx_2".
        if (sex.equals("ll_gril_sex")) phone.type("tv_wechart_num", "wx_" + nick.length()); // the WeChat block shows for women only
        phone.tap("tv_brithday");
        // Accepts whatever value the picker offers first.
        phone.tap("确定");
        phone.tap("tv_adress");
        phone.tap("确定");
        phone.tap("ll_next");
        // A confirm dialog may or may not follow next, so it is tapped only when found.
        if (phone.find("确认") != null) phone.tap("确认");
        phone.waitMs(500);
    }

    @Test
    public void registerStepOneChecksTheSmsCode() throws Exception {
        openRegister();
        // Seeds a registered number so that sending a code to it is refused.
        Accounts.user("13700000001", "已注册", 2);
        phone.type("et_phone", "13700000001");
        phone.tap("tv_send_code");
        phone.waitMs(500);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        phone.type("et_phone", "13700000002");
        phone.type("et_pwd", Accounts.PASSWORD);
        // Confirming before any code was requested must stop at the missing-code check.
        phone.tap("ll_confirm");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_send_code");
        phone.waitMs(500);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // A wrong code must keep the user on RegisterActivity.
        phone.type("et_code", "0000");
        phone.tap("ll_confirm");
        phone.waitMs(500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class, phone.activity().getClass());

        phone.type("et_code", Accounts.smsCode(null));
        phone.tap("ll_confirm");
        phone.waitMs(500);
        assertEquals(RegisterHeaderActivity.class, phone.activity().getClass());
    }

    @Test
    public void registerStepTwoTakesTheProfile() throws Exception {
        openRegister();
        // Takes the nick 小红 so that the profile below is refused as a duplicate.
        Accounts.user("13700000003", "小红", 2);
        phoneCodeAndPassword("13700000004");
        // With an empty form, next is refused at the nickname check first.
        phone.tap("ll_next");
        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());

        profile("小红");
        assertEquals("昵称已被使用", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterHeaderActivity.class, phone.activity().getClass());
        // Only the nick changes; the rest of the form keeps its values, so only next and the
        // confirm are repeated.
        phone.type("et_username", "小绿");
        phone.tap("ll_next");
        if (phone.find("确认") != null) phone.tap("确认");
        phone.waitMs(500);
        assertEquals(RegisterInfoActivity.class, phone.activity().getClass());
    }

    @Test
    public void registerStepThreeCreatesTheAccountAndLogsIn() throws Exception {
        openRegister();
        phoneCodeAndPassword("13700000005");
        profile("小青");
        // Registering without the real-person photo is refused.
        phone.tap("ll_register");
        assertEquals("为了保证用户的真实性，必须真人认证哦！", ShadowToast.getTextOfLatestToast());

        takePhoto("iv_head_real");
        phone.tap("ll_register");
        phone.waitMs(2000);
        // the face liveness step (the stand-in hands over a capture at once) and on to the main screen
        assertEquals(FaceCalledActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("认证成功"));
        phone.tap("btn_sure");
        assertEquals(MainActivity.class, phone.activity().getClass());
        // The store record confirms what the screens submitted: sex 2 from the woman's button, a
        // real photo, and authRealPhoto set to 1.
        Map<String, Object> u = server.Server.store().findUser("13700000005");
        assertNotNull(u);
        assertEquals("小青", u.get("nick"));
        assertEquals(2, ((Number) u.get("sex")).intValue());
        assertNotNull(u.get("realPhoto"));
        assertEquals(1, ((Number) u.get("authRealPhoto")).intValue());
    }

    @Test
    public void aRegisteredManMeetsTheFeeWall() throws Exception {
        openRegister();
        phoneCodeAndPassword("13700000006");
        // A man's profile skips the WeChat field in profile.
        profile("阿杰", "ll_boy_sex");
        takePhoto("iv_head_real");
        phone.tap("ll_register");
        phone.waitMs(2000);
        // A man lands on the fee screen instead of the face step, and sex 1 is stored.
        assertEquals(RegisterPayActivity.class, phone.activity().getClass());
        assertEquals(1, ((Number) server.Server.store().findUser("13700000006").get("sex")).intValue());
    }

    @Test
    public void profileCardDetailsGoOnToTheRealPersonStep() throws Exception {
        // nothing in the app starts this screen (its jump() has no caller): started directly
        phone.start();
        phone.tap("btn_dialog_right");
        phone.tap("btn_guide_enter");
        phone.open(UserCardSetActivity.class);
        // Saving with nothing chosen is refused at the my-type check.
        phone.tap("tv_right");
        assertEquals("我的类型需要填写哦", ShadowToast.getTextOfLatestToast());

        phone.tap("ll_user_height");
        phone.tap("确定");
        // Confirming the height picker's first value gives 120cm.
        assertEquals("120cm", text("tv_user_height_value"));
        phone.tap("ll_user_mytype");
        // Keeps the first type row's label so the chosen value can be compared with it.
        String mine = text("tv_type_name");
        phone.tap("ll_user_type");
        assertEquals(mine, text("tv_user_mytype_value"));
        phone.tap("ll_user_liketype");
        // The same first row also picks the liked type.
        phone.tap("ll_user_type");
        phone.tap("ll_user_jineng");
        phone.tap("tv_right");
        // Saving the skill list without a choice is refused.
        assertEquals("请选择技能", ShadowToast.getTextOfLatestToast());
        String skill = text("tv_jineng_name");
        phone.tap("rl_item_jineng");
        phone.tap("tv_right");
        assertEquals(skill, text("tv_user_jineng_value"));

        // Saving returns to RegisterInfoActivity, and the height is stored as 120 without its cm
        // unit.
        phone.tap("tv_right");
        assertEquals(RegisterInfoActivity.class, phone.activity().getClass());
        assertEquals("120", SharePrefenceUtils.getString(phone.activity(), "REGISTER_HIGHT"));
        assertEquals(mine, SharePrefenceUtils.getString(phone.activity(), "REGISTER_MYTYPE"));
        assertEquals(skill, SharePrefenceUtils.getString(phone.activity(), "REGISTER_JINENG"));
    }

    private String text(String id) {
        // A null from find, or a view that is not a TextView, throws here and fails the test.
        return ((android.widget.TextView) phone.find(id)).getText().toString();
    }
}
