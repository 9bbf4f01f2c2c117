/*
 * Exercises certification, media viewers, web pages, feedback and sharing on a simulated phone.
 * Each test seeds accounts and server-side fields, signs in, and moves through screens by tapping
 * view ids or visible texts. It then checks toasts, view texts, window flags and the fields the
 * server stored. Some screens are opened through their own static jump or through Phone.open
 * rather than by navigation. The very tall screen configuration lets views far down a page be
 * found and tapped.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.brivevel.mtq.R;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Certification, media viewers, web pages, sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MediaJobsTest {
    /**
     * The woman account most tests seed and sign in with; the field helper reads her stored record
     * by this number.
     */
    private static final String WOMAN = "13900000072";

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /**
     * Reads one attribute of a stored user straight from the server store, to check what the app
     * actually submitted. Callers cast the result to Number because only its numeric value
     * matters.
     */
    private static Object field(String user, String key) {
        return server.Server.store().findUser(user).get(key);
    }

    /**
     * Casts the found view to TextView, so it throws ClassCastException if the id names any other
     * kind of view.
     */
    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void certification() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "Lin", 2);
        Accounts.signIn(phone, WOMAN);
        // Login replies asynchronously, so the test waits up to 5 s for the bottom bar. The extra
        // 1000 ms lets the mine tab load the status it shows.
        phone.waitFor("bottom_navigation_bar", 5000);
        phone.tap("我的");
        phone.waitFor("ll_renzheng1", 3000);
        phone.waitMs(1000);
        assertEquals("未认证", text("tv_zhenren"));
        phone.tap("ll_renzheng1");
        phone.camera(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        phone.waitMs(2000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The photo submission sets authRealPhoto to 1 on the server, while the label shows 审核中,
        // meaning under review.
        assertEquals(1, ((Number) field(WOMAN, "authRealPhoto")).intValue());
        assertEquals("审核中", text("tv_zhenren"));
        // voice: a press too short shows the code's own message, a longer one is sent for review
        phone.tap("ll_renzheng2");
        phone.waitFor("btn_start_voice", 3000);
        phone.press("btn_start_voice");
        // press is too short for the 5–20 s recording rule, so the toast repeats that rule. The
        // 6500 ms hold (6.5 s) falls inside the range and leads to the send step.
        assertEquals("录制时长为5-20秒", ShadowToast.getTextOfLatestToast());
        phone.hold("btn_start_voice", 6500);
        phone.waitFor("tv_send", 3000);
        // 播放 plays the recorded file on the phone
        phone.tap("btn_start_voice");
        // While playing, the button's background comes from the suspended drawable, checked
        // through the resource id Robolectric records for it.
        assertEquals(R.drawable.suspended, shadowOf(phone.find("btn_start_voice").getBackground()).getCreatedFromResId());
        phone.tap("tv_send");
        phone.waitMs(2000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((Number) field(WOMAN, "authVoice")).intValue());
    }

    // certification from a screen that needs it: the story is refused until the real-person photo and the
    // face liveness pass; the video goes to review; the mine tab then shows what the server reports
    @Test
    public void certificationLetsTheUserOn() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "Lin", 2);
        Accounts.signIn(phone, WOMAN);
        phone.waitFor("bottom_navigation_bar", 5000);
        phone.tap("动态");
        phone.tap("rl_btn_add_activity");
        // Builds a story post with a title, text and a photo. Publishing it opens a dialog whose
        // confirm button leads to RenZhengActivity.
        phone.tap("iv_gushiqiang");
        phone.tap("ll_gsq_title");
        phone.type("et_title_content", "我的故事");
        phone.tap("tv_right");
        phone.type("tv_content", "很久很久以前");
        phone.tap("iv_gsq_icon");
        phone.tap("拍照");
        phone.camera(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        phone.waitMs(1000);
        phone.tap("tv_right");
        phone.waitMs(1000);
        phone.tap("btn_dialog_sure");
        assertEquals("RenZhengActivity", phone.activity().getClass().getSimpleName());
        assertEquals("未认证", text("tv_renzheng_zhenren"));
        phone.tap("cl_zhenren");
        phone.tap("拍照");
        phone.camera(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // Waits up to 5 s for the face check to finish and show its 完成 text on FaceCalledActivity.
        phone.waitFor("完成", 5000);
        assertEquals("FaceCalledActivity", phone.activity().getClass().getSimpleName());
        assertEquals("认证成功", text("tv_type_title"));
        phone.tap("btn_sure");
        assertEquals("已认证", text("tv_renzheng_zhenren"));
        assertEquals(1, ((Number) field(WOMAN, "authRealPhoto")).intValue());
        // video: no camera app records videos yet, then one does
        phone.tap("cl_shipin");
        phone.waitMs(500);
        assertEquals("未找到可以录像的相机", ShadowToast.getTextOfLatestToast());
        // Before this call no app on the phone can record video, so the first tap only shows the
        // no-camera toast.
        phone.videoCamera();
        phone.tap("cl_shipin");
        phone.waitMs(1500);
        assertEquals("视频提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("审核中", text("tv_renzheng_shipin"));
        assertEquals(1, ((Number) field(WOMAN, "authVideo")).intValue());
        // Back on the story editor, publishing now succeeds because certification has passed.
        phone.tap("iv_back");
        phone.tap("tv_right");
        phone.waitMs(1000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_close");
        phone.tap("我的");
        phone.waitMs(1000);
        assertEquals("已认证", text("tv_zhenren"));
        assertEquals("已认证", text("tv_video"));
    }

    // certification's rule: a voice or video under review (state 0) blocks a new one with the code's own dialog
    @Test
    public void underReviewBlocksANewSubmission() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "Lin", 2);
        // Both states are set to 0 (under review) before sign-in, so the certification screen
        // opens with them already pending.
        server.Server.store().setUser(WOMAN, "authVideo", 0);
        server.Server.store().setUser(WOMAN, "authVoice", 0);
        Accounts.signIn(phone, WOMAN);
        phone.waitFor("bottom_navigation_bar", 5000);
        // as the certification dialogs open it
        phone.open(com.brivevel.mtq.ui.activity.user.RenZhengActivity.class);
        assertEquals("审核中", text("tv_renzheng_shipin"));
        phone.tap("cl_shipin");
        // The dialog is looked up by its message text. 确定 dismisses it so the voice row can be
        // tapped next.
        assertNotNull(phone.find("视频正在审核，不能进行其他操作"));
        phone.tap("确定");
        phone.tap("cl_yuyin");
        assertNotNull(phone.find("语音正在审核，不能进行其他操作"));
    }

    @Test
    public void mediaViewers() throws Exception {
        phone.start();
        java.util.Map<String, Object> man = Accounts.user("13800000071", "Wang", 1);
        man.put("userheads", "http://127.0.0.1:" + phone.port() + "/files/head71");
        Accounts.user(WOMAN, "Lin", 2);
        // The video address points at the files path on the phone's own port, and authVideo 1
        // enables her certified-video entry.
        server.Server.store().setUser(WOMAN, "video", "http://127.0.0.1:" + phone.port() + "/files/video71");
        server.Server.store().setUser(WOMAN, "authVideo", 1); // her video was certified
        Accounts.signIn(phone, WOMAN);
        phone.waitFor("bottom_navigation_bar", 5000);
        // the viewer as its 13 starters open it (their own jump)
        com.brivevel.mtq.ui.activity.dates.BigImageActivity.jump(phone.activity(), (String) man.get("userheads"), phone.find("bottom_navigation_bar"));
        phone.waitMs(500);
        assertEquals("BigImageActivity", phone.activity().getClass().getSimpleName());
        // Tapping the image closes the viewer and returns to MainActivity.
        phone.tap("iv_image");
        assertEquals("MainActivity", phone.activity().getClass().getSimpleName());
        phone.tap("我的");
        phone.waitFor("ll_renzheng3", 3000);
        phone.waitMs(1000);
        phone.tap("ll_renzheng3");
        phone.tap("知道了");
        phone.waitMs(500);
        phone.tap("视频播放");
        phone.waitMs(500);
        assertEquals("PlayVideoActivity", phone.activity().getClass().getSimpleName());
        // The player receives the stored video address unchanged as its videoUrl extra.
        assertEquals(server.Server.store().findUser(WOMAN).get("video"), phone.activity().getIntent().getStringExtra("videoUrl"));
        phone.tap("iv_close");
        assertEquals("MainActivity", phone.activity().getClass().getSimpleName());
    }

    // a post's gallery (PhotoViewActivity) pages through its images; the burn-after-reading viewer shows its
    // notice and closes; my voice intro plays in the app's player
    @Test
    public void galleryBurnViewerAndVoice() throws Exception {
        phone.start();
        Accounts.user("13800000071", "Wang", 1);
        Accounts.user(WOMAN, "Lin", 2);
        String files = "http://127.0.0.1:" + phone.port() + "/files/";
        // Publishes, as the man, a post with two images served from the phone's port. It becomes
        // the first row of the 动态 list she opens next.
        Accounts.send(phone, "13800000071", "/trends/addTrends", "content", "两张照片", "trendsType", "1",
                "image1", files + "a71", "image2", files + "b71");
        Accounts.signIn(phone, WOMAN);
        phone.waitFor("bottom_navigation_bar", 5000);
        phone.tap("动态");
        phone.tapRow(0, "ll_old_item_layout");
        phone.waitMs(500);
        // Opening the second image starts the gallery on page 2 of 2. Setting the ViewPager to
        // index 0 directly then turns the label into 1 / 2 after a short wait.
        phone.tap("civ_image2_2");
        assertEquals("PhotoViewActivity", phone.activity().getClass().getSimpleName());
        assertEquals("2 / 2", text("tvSize"));
        ((androidx.viewpager.widget.ViewPager) phone.find("viewpager")).setCurrentItem(0);
        phone.waitMs(300);
        assertEquals("1 / 2", text("tvSize"));
        phone.back();
        assertEquals("DynamicInfoNewActivity", phone.activity().getClass().getSimpleName());
        // the burn-after-reading viewer, as the chat opens it (its own jump)
        com.brivevel.mtq.ui.activity.dates.DestroyMsgBigImageActivity.jump(phone.activity(), files + "a71", phone.find("civ_image2_1"));
        phone.waitMs(500);
        assertEquals("DestroyMsgBigImageActivity", phone.activity().getClass().getSimpleName());
        // The FLAG_SECURE bit is set on this viewer's window, and its notice text is visible.
        assertTrue((phone.activity().getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(android.view.View.VISIBLE, phone.activity().findViewById(com.brivevel.mtq.R.id.tv_tvdesc).getVisibility());
        phone.tap("tv_btn");
        assertEquals("DynamicInfoNewActivity", phone.activity().getClass().getSimpleName());
        phone.back();
        phone.tap("我的");
        phone.waitMs(1000);
        phone.tap("iv_head");
        // she records her voice intro; its length is read from the server's copy
        phone.scrollTo("ll_user_voice");
        phone.tap("ll_user_voice");
        // A hold of 8500 ms is shown later as 8 seconds, read back from the server's stored copy.
        phone.hold("btn_start_voice", 8500);
        phone.tap("tv_send");
        phone.waitMs(1500);
        phone.scrollTo("ll_yuyin_layout");
        phone.tap("ll_yuyin_layout");
        assertEquals("语音时长：8秒", text("tv_time"));
        phone.tap("关闭");
        phone.waitMs(1000);
        // Tapping 关闭 leaves no dialog open and stays on EditMyInfoActivity.
        assertEquals(null, phone.dialog());
        assertEquals("EditMyInfoActivity", phone.activity().getClass().getSimpleName());
    }

    /**
     * Reads the address loaded by WebViewActivity, whose webview is the SDK's own WebView class
     * rather than android.webkit.WebView.
     */
    private String page() {
        return ((com.tencent.smtt.sdk.WebView) phone.find("webview")).getUrl();
    }

    @Test
    public void webPagesAndFeedback() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "Lin", 2);
        phone.tap("btn_dialog_right");
        // The guide screen may take a while to show its enter button, so the wait allows up to 10
        // s.
        phone.waitFor("btn_guide_enter", 10000);
        phone.tap("btn_guide_enter");
        phone.tap("tv_conceal");
        assertEquals("WebViewActivity", phone.activity().getClass().getSimpleName());
        assertEquals("隐私协议", text("tv_tab"));
        assertEquals("https://www.app-host.example/share/app/privacy", page());
        phone.tap("iv_back");
        phone.tap("tv_protocol");
        assertEquals("用户协议", text("tv_tab"));
        assertEquals("https://www.app-host.example/share/app/user", page());
        phone.tap("iv_back");
        // feedback: 我的 → settings → 意见反馈; an empty text shows the code's message, a text is stored
        phone.tap("cb_yinshitiaoli");
        phone.tap("tv_login_btn");
        phone.type("et_phone", WOMAN);
        phone.type("et_pwd", Accounts.PASSWORD);
        phone.tap("ll_confirm");
        phone.waitFor("bottom_navigation_bar", 5000);
        phone.tap("我的");
        phone.waitFor("iv_user_setting", 3000);
        phone.tap("iv_user_setting");
        phone.waitFor("cl_proposal", 3000);
        phone.tap("cl_proposal");
        // Sending with an empty text is refused with a toast, and the later text is found in the
        // stored reports. String.valueOf keeps the check from throwing if that collection is null.
        phone.tap("btn_sure");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        phone.type("tv_content", "列表加载太慢");
        phone.tap("btn_sure");
        phone.waitMs(1500);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(server.Server.store().all("reports")).contains("列表加载太慢"));
    }

    // the ranking page and the H5 pay page (nothing in the app starts the first; the second only from the
    // WeChat H5 pay step, which needs WeChat installed) open with their title and address, and close
    @Test
    public void rankingAndPayPages() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "Lin", 2);
        Accounts.signIn(phone, WOMAN);
        phone.waitFor("bottom_navigation_bar", 5000);
        phone.open(com.brivevel.mtq.ui.activity.RankingListActivity.class);
        assertEquals("排行榜", text("tv_tab"));
        // This page's webview is android.webkit.WebView, unlike the one WebViewActivity uses.
        assertEquals("http://www.ranking-host.example/h5/about", ((android.webkit.WebView) phone.activity().findViewById(com.brivevel.mtq.R.id.webview)).getUrl());
        phone.tap("iv_back");
        assertEquals("MainActivity", phone.activity().getClass().getSimpleName());
        // The jump takes the title and address directly; the page shows both and closes on 关闭.
        com.brivevel.mtq.ui.activity.PayWebViewActivity.jump(phone.activity(), "微信支付", "https://wx.tenpay.example/pay?no=MTQ1");
        phone.waitMs(500);
        assertEquals("微信支付", text("tv_tab"));
        assertEquals("https://wx.tenpay.example/pay?no=MTQ1", ((android.webkit.WebView) phone.activity().findViewById(com.brivevel.mtq.R.id.webview)).getUrl());
        phone.tap("关闭");
        assertEquals("MainActivity", phone.activity().getClass().getSimpleName());
    }

    @Test
    public void share() throws Exception {
        phone.start();
        java.util.Map<String, Object> me = Accounts.user(WOMAN, "Lin", 2);
        Accounts.signIn(phone, WOMAN);
        phone.waitFor("bottom_navigation_bar", 5000);
        // her card, as its starters open it (its own jump); the share row of its menu
        com.brivevel.mtq.ui.activity.user.CardByIdActivity.jump(phone.activity(), "Lin", String.valueOf(me.get("id")));
        phone.waitMs(1500);
        phone.tap("iv_right");
        phone.tap("tv_share");
        // No sharing app is installed on the simulated phone, so each target only shows a
        // not-installed toast. The menu is opened again before the second target.
        phone.tap("wechat");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_right");
        phone.tap("tv_share");
        phone.tap("qq_friends");
        assertEquals("您还没有安装QQ", ShadowToast.getTextOfLatestToast());
    }
}
