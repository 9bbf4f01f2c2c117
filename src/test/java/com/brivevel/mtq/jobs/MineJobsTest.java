/*
 * Robolectric tests that sign in one account, open the 我的 tab and work through its screens by
 * tapping views by id or by visible text. Each test checks two sides of an action: the toast or
 * screen the app shows, and the record the in-process server store holds afterwards, read through
 * findUser or all. The phone is started in signIn, or directly in hobbyRules, and stopped by stop
 * after each test.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mine tab, profile, photos and videos, WeChat id, settings and log out, password, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Every test except hobbyRules creates and signs in this account. The server lookups in the
     * assertions use it as the key, so the account and the lookups change together.
     */
    private static final String MOBILE = "13900000062";
    /**
     * JUnit 4 makes a new test-class instance for each test method, so every test drives its own
     * Phone.
     */
    private final Phone phone = new Phone();

    @After
    public void stop() {
        // @After runs even when a test fails, so a phone started by a failing test is still
        // stopped before the next test starts.
        phone.stop();
    }

    /**
     * The phone is started before the account is created and signed in. The method ends on the 我的
     * tab, which is the starting screen every caller assumes.
     */
    private void signIn() throws Exception {
        phone.start();
        Accounts.user(MOBILE, "小美", 2);
        Accounts.signIn(phone, MOBILE);
        phone.tap("我的");
    }

    /**
     * Expects the login screen to be showing already, as it is in cancelAccount once the account
     * is gone. The one-second wait gives the login reply time to come back before the caller
     * asserts.
     */
    private void login(String password) throws Exception {
        phone.type("et_phone", MOBILE);
        phone.type("et_pwd", password);
        phone.tap("ll_confirm");
        phone.waitMs(1000);
    }

    // my details on the mine tab, then settings, log out back to the login screen
    @Test
    public void mineTabShowsMeAndSettingsLogOut() throws Exception {
        signIn();
        assertNotNull(phone.find("小美"));
        // The settings icon sits further down the tab, so it is scrolled into view before the tap.
        phone.scrollTo("iv_user_setting");
        phone.tap("iv_user_setting");
        phone.tap("ll_loginout");
        phone.tap("确认");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        // Logging out must also clear the stored user info, not only switch to the login screen.
        assertNull(com.brivevel.mtq.utils.SharePrefenceUtils.getUserInfo(phone.activity()));
    }

    // the old password is checked, a mismatch is refused, the new one logs in
    @Test
    public void changePassword() throws Exception {
        signIn();
        phone.scrollTo("iv_user_setting");
        phone.tap("iv_user_setting");
        phone.tap("cl_modify_pwd");
        // Confirming with every field empty shows that the old password is checked first.
        phone.tap("btn_sure");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // Both new fields match here, so only the wrong old password can cause the refusal.
        phone.type("et_old_pwd", "wrong123");
        phone.type("et_new_pwd", "newpass1");
        phone.type("et_new_pwd2", "newpass1");
        phone.tap("btn_sure");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // Only the old password and the second new field are retyped. et_new_pwd still holds
        // newpass1, so the mismatch is newpass1 against newpass2.
        phone.type("et_old_pwd", Accounts.PASSWORD);
        phone.type("et_new_pwd2", "newpass2");
        phone.tap("btn_sure");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // With the second field back to newpass1 both new entries agree, so the change goes
        // through.
        phone.type("et_new_pwd2", "newpass1");
        phone.tap("btn_sure");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The store holds the new password exactly as it was typed.
        assertEquals("newpass1", server.Server.store().findUser(MOBILE).get("password"));
    }

    // after cancelling, the account is gone and the login fails
    @Test
    public void cancelAccount() throws Exception {
        signIn();
        phone.scrollTo("iv_user_setting");
        phone.tap("iv_user_setting");
        phone.tap("cl_cancel_phone");
        // The first confirm opens a dialog, and its 注销 button performs the cancellation.
        phone.tap("btn_sure");
        phone.tap("注销");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        // The server record is removed, not just the session.
        assertNull(server.Server.store().findUser(MOBILE));
        // Logging in again with the old credentials must fail with the generic
        // wrong-phone-or-password message and stay on the login screen.
        login(Accounts.PASSWORD);
        assertEquals(LoginActivity.class, phone.activity().getClass());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    // my WeChat id is saved on the server; an empty one is refused
    @Test
    public void weChatIdIsSaved() throws Exception {
        signIn();
        phone.tap("cl_wechat");
        // Saving with nothing typed is refused before any request is made.
        phone.tap("tv_right");
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "xiaomei_wx");
        phone.tap("tv_right");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xiaomei_wx", server.Server.store().findUser(MOBILE).get("wechatNum"));
        // After a successful save the edit screen closes and the main screen is current again.
        assertEquals(MainActivity.class, phone.activity().getClass());
    }

    // message and privacy switches keep their state; invisibility reaches the server
    @Test
    public void messageAndPrivacySettingsKeepTheirState() throws Exception {
        signIn();
        phone.scrollTo("iv_user_setting");
        phone.tap("iv_user_setting");
        phone.tap("cl_message");
        // One tap on each switch. The vibration setting is then stored locally as close and
        // invisibility as open.
        phone.tap("switch_btn_zhendong");
        phone.tap("switch_btn_yinshen");
        assertEquals("close", com.brivevel.mtq.utils.SharePrefenceUtils.getString(phone.activity(), "zhendongseting"));
        assertEquals("open", com.brivevel.mtq.utils.SharePrefenceUtils.getString(phone.activity(), "yinshenseting"));
        // Only invisibility is checked on the server, where the user's hide value becomes 2.
        assertEquals("2", String.valueOf(server.Server.store().findUser(MOBILE).get("hide")));
        // Leaving and reopening the message screen rebuilds it, so the switch states below come
        // from what was stored, not from views that were kept alive.
        phone.back();
        phone.tap("cl_message");
        assertEquals(false, ((android.widget.CompoundButton) phone.find("switch_btn_zhendong")).isChecked());
        assertEquals(true, ((android.widget.CompoundButton) phone.find("switch_btn_yinshen")).isChecked());
    }

    /**
     * Casts whatever view the id finds. A missing view or a view that is not a TextView makes the
     * calling test fail with an exception.
     */
    private String text(String id) {
        return ((android.widget.TextView) phone.find(id)).getText().toString();
    }

    // hobbies, my type, height and signature are saved on the server and shown again on reopening
    @Test
    public void editedProfileIsSavedAndShownAgain() throws Exception {
        signIn();
        phone.tap("iv_head");
        phone.scrollTo("ll_user_aihao");
        phone.tap("ll_user_aihao");
        // Saving hobbies with none chosen is refused with an empty-content toast.
        phone.tap("tv_right");
        assertEquals("内容不能为空哦", ShadowToast.getTextOfLatestToast());
        // Each tapped hobby is added followed by a space, which is why the stored value is "篮球 看书
        // " with a trailing space.
        phone.tap("tv_lanqiu");
        phone.tap("tv_kanshu");
        phone.tap("tv_right");
        phone.scrollTo("ll_user_mytype");
        phone.tap("ll_user_mytype");
        phone.tap("温柔");
        phone.scrollTo("cl_stature");
        phone.tap("cl_stature");
        // Picks position 50 in the height picker; the server then holds 170 for it, as asserted
        // below.
        phone.pick(50);
        phone.tap("确定");
        phone.scrollTo("ll_user_qianming");
        phone.tap("ll_user_qianming");
        phone.type("et_content", "爱笑的女孩");
        // This tv_right saves the signature screen. The next tv_right is the profile editor's own
        // save, which sends all the edits to the server.
        phone.tap("tv_right");
        phone.scrollTo("tv_right");
        phone.tap("tv_right");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        java.util.Map<String, Object> me = server.Server.store().findUser(MOBILE);
        assertEquals("篮球 看书 ", me.get("hobby"));
        assertEquals("温柔", me.get("myType"));
        assertEquals("170", me.get("bodyHeight"));
        assertEquals("爱笑的女孩", me.get("personalized"));
        assertEquals(MainActivity.class, phone.activity().getClass());
        // Reopening the profile shows the values reloaded, including the cm suffix added to the
        // stored height.
        phone.tap("iv_head");
        assertEquals("170cm", text("tv_stature"));
        phone.scrollTo("ll_user_qianming");
        assertEquals("篮球 看书 ", text("tv_user_aihao_value"));
        assertEquals("温柔", text("tv_user_mytype_value"));
        assertEquals("爱笑的女孩", text("tv_user_qianming_value"));
    }

    /**
     * Counts the items in the adapter of the current screen's recyclerview; the photo and video
     * screens reuse this id.
     */
    private int rows() {
        return ((androidx.recyclerview.widget.RecyclerView) phone.find("recyclerview")).getAdapter().getItemCount();
    }

    // photos from the album and videos from the camera are stored on the server, shown, opened and deleted
    @Test
    public void myPhotosAndVideos() throws Exception {
        signIn();
        // The user's id is the key the albums and videos records are filtered by.
        Object me = server.Server.store().findUser(MOBILE).get("id");
        phone.tap("cv_photo");
        // Two rounds of add and choose-from-album, with a one-second wait each for the upload, so
        // two album records are expected.
        for (int i = 0; i < 2; i++) {
            phone.tap("tv_right");
            phone.tap("从相册选择");
            phone.album();
            phone.waitMs(1000);
        }
        assertEquals(2, server.Server.store().all("albums", "userId", me).size());
        assertEquals(2, rows());
        // Tapping the second photo opens the full-size image screen.
        phone.tapRow(1);
        phone.waitMs(500);
        assertEquals("BigImageActivity", phone.activity().getClass().getSimpleName());
        phone.back();
        // A one-second long press on row 1 brings up the delete option for that photo.
        phone.hold("recyclerview#1", 1000);
        phone.tap("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.Server.store().all("albums", "userId", me).size());
        assertEquals(1, rows());
        phone.back();
        phone.scrollTo("cv_video");
        phone.tap("cv_video");
        // the phone holds no video of its own
        phone.tap("tv_right");
        phone.tap("本地视频");
        // The local-video picker shows its empty-state text.
        assertEquals("手机里还没有视频", ((android.widget.TextView) phone.find("tv_nodata_txt")).getText().toString());
        phone.tap("iv_back");
        // no camera app on the phone yet: the code's own message
        phone.tap("tv_right");
        phone.tap("拍摄");
        assertEquals("未找到可以录像的相机", ShadowToast.getTextOfLatestToast());
        // Once the phone has a camera, the same 拍摄 path records and uploads, ending in the 添加成功
        // toast.
        phone.videoCamera();
        for (int i = 0; i < 2; i++) {
            phone.tap("tv_right");
            phone.tap("拍摄");
            phone.waitMs(1000);
        }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.Server.store().all("videos", "userId", me).size());
        // The first video's item opens the player screen, which iv_close leaves again.
        phone.tap("视频1");
        assertEquals("PlayVideoActivity", phone.activity().getClass().getSimpleName());
        phone.tap("iv_close");
        // Taps the tv_right of row 0 to get that video's delete option.
        phone.tapRow(0, "tv_right");
        phone.tap("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.Server.store().all("videos", "userId", me).size());
        assertEquals(1, rows());
    }

    // the hobby rules: a hobby is taken once, four at most, by taps or typed
    @Test
    public void hobbyRules() throws Exception {
        // No account is signed in here. The first-launch dialog and guide are passed, with up to
        // 10000 ms allowed for the guide button, and then the hobby screen is opened directly.
        phone.start();
        phone.tap("btn_dialog_right");
        phone.waitFor("btn_guide_enter", 10000);
        phone.tap("btn_guide_enter");
        phone.open(com.brivevel.mtq.ui.activity.user.UserLikeActivity.class);
        phone.tap("tv_lanqiu");
        // Tapping the same hobby twice is refused, so it is listed only once.
        phone.tap("tv_lanqiu");
        assertEquals("已选择该爱好，请选择其他爱好", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_kanshu");
        phone.tap("tv_lvyou");
        phone.tap("tv_jianshen");
        // The fifth tap is refused and the field keeps the first four, each followed by a space.
        phone.tap("tv_tiaowu");
        assertEquals("最多只能选择4个爱好", ShadowToast.getTextOfLatestToast());
        assertEquals("篮球 看书 旅游 健身 ", ((android.widget.EditText) phone.find("et_content")).getText().toString());
        // Typing five names separated by spaces gets round the tap limit, so the save counts them
        // too and refuses. The screen stays open.
        phone.type("et_content", "篮球 看书 旅游 健身 跳舞");
        phone.tap("tv_right");
        assertEquals("最多只能填写4个爱好哦！", ShadowToast.getTextOfLatestToast());
        assertEquals("UserLikeActivity", phone.activity().getClass().getSimpleName());
    }
}
